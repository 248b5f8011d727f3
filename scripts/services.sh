#!/usr/bin/env bash
# Installs (from Debian's packages, when missing) and starts on loopback what the order service needs:
# MariaDB with the database and user of application.yml, Redis, nc for the QoS console, and a RocketMQ
# name server and broker (run from Maven Central's org.apache.rocketmq jars, see scripts/rocketmq; store
# and logs in target/rocketmq).
# Safe to run twice.
set -euo pipefail

DB_NAME=${DB_NAME:-yst_order}
DB_USER=${DB_USER:-yst_order}
DB_PASS=${DB_PASS:-yst_order}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
RMQ=$ROOT/target/rocketmq

need=()
command -v mariadbd >/dev/null 2>&1 || need+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || need+=(redis-server)
command -v java >/dev/null 2>&1 || need+=(openjdk-17-jdk-headless)
command -v mvn >/dev/null 2>&1 || need+=(maven)
command -v nc >/dev/null 2>&1 || need+=(netcat-openbsd) # the README's QoS examples
if [ ${#need[@]} -gt 0 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi

# MariaDB
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
    (mariadbd --user=mysql --datadir=/var/lib/mysql --bind-address=127.0.0.1 --port=3306 \
        --socket=/run/mysqld/mysqld.sock >/tmp/mariadb.log 2>&1 &)
    for _ in $(seq 1 60); do
        mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi
mariadb -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`${DB_NAME}\` DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS \`${DB_NAME}_test\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASS}';
CREATE USER IF NOT EXISTS '${DB_USER}'@'127.0.0.1' IDENTIFIED BY '${DB_PASS}';
GRANT ALL PRIVILEGES ON \`${DB_NAME}\`.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON \`${DB_NAME}\`.* TO '${DB_USER}'@'127.0.0.1';
GRANT ALL PRIVILEGES ON \`${DB_NAME}_test\`.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON \`${DB_NAME}_test\`.* TO '${DB_USER}'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

# Redis
if ! redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1; then
    redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --save '' --appendonly no >/dev/null
    for _ in $(seq 1 30); do
        redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1 && break
        sleep 1
    done
fi

# RocketMQ 4.9 (name server 9876, broker 10911; 4.9 binds every interface, the broker announces 127.0.0.1)
answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
rmq() { # rmq LOG CLASS ARGS...: runs a RocketMQ main class in the background, its output in target/rocketmq/LOG
    local log=$1; shift
    (ROCKETMQ_HOME="$ROOT/scripts/rocketmq" nohup java -Xms256m -Xmx256m -Duser.home="$RMQ" \
        --add-opens java.base/java.nio=ALL-UNNAMED --add-opens java.base/jdk.internal.ref=ALL-UNNAMED \
        --add-exports java.base/sun.nio.ch=ALL-UNNAMED -cp "$(cat "$RMQ/classpath.txt")" "$@" >"$RMQ/$log" 2>&1 &)
}
if ! answers 9876 || ! answers 10911; then
    mkdir -p "$RMQ"
    mvn -q -f "$ROOT/scripts/rocketmq/pom.xml" dependency:build-classpath -Dmdep.outputFile="$RMQ/classpath.txt" >/dev/null
    if ! answers 9876; then
        rmq namesrv.log org.apache.rocketmq.namesrv.NamesrvStartup
        for _ in $(seq 1 60); do answers 9876 && break; sleep 1; done
    fi
    if ! answers 10911; then
        printf '%s\n' brokerClusterName=DefaultCluster brokerName=broker-a brokerId=0 brokerIP1=127.0.0.1 \
            listenPort=10911 autoCreateTopicEnable=true storePathRootDir="$RMQ/store" \
            storePathCommitLog="$RMQ/store/commitlog" >"$RMQ/broker.conf"
        rmq broker.log org.apache.rocketmq.broker.BrokerStartup -n 127.0.0.1:9876 -c "$RMQ/broker.conf"
        for _ in $(seq 1 60); do grep -qs 'boot success' "$RMQ/broker.log" && break; sleep 1; done
    fi
fi
echo "services up: MariaDB 127.0.0.1:3306 (${DB_NAME}, tests: ${DB_NAME}_test), Redis 127.0.0.1:6379, RocketMQ name server 127.0.0.1:9876 (broker 127.0.0.1:10911)"
