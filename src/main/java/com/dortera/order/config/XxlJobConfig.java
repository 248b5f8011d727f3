package com.dortera.order.config;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The XXL-JOB executor that runs the {@code @XxlJob} handlers.
 * <p>
 * With {@code xxl.job.admin.addresses} empty the executor registers with no admin; it still serves
 * its own port, where a handler is run by a POST to {@code /run} as the admin would send it.
 */
@Slf4j
@Configuration
public class XxlJobConfig {

    @Bean
    public XxlJobSpringExecutor xxlJobExecutor(@Value("${xxl.job.admin.addresses:}") String adminAddresses,
                                               @Value("${xxl.job.accessToken:}") String accessToken,
                                               @Value("${xxl.job.executor.appname:yst-order}") String appname,
                                               @Value("${xxl.job.executor.address:}") String address,
                                               @Value("${xxl.job.executor.ip:127.0.0.1}") String ip,
                                               @Value("${xxl.job.executor.port:9999}") int port,
                                               @Value("${xxl.job.executor.logpath:${java.io.tmpdir}/yst-order/xxl-job}") String logPath,
                                               @Value("${xxl.job.executor.logretentiondays:7}") int logRetentionDays) {
        // The access token is not logged. Only the app name, ip, port and admin list appear at
        // startup.
        log.info("XXL-JOB执行器：appname={}，ip={}，port={}，admin={}", appname, ip, port, adminAddresses);
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(adminAddresses);
        executor.setAccessToken(accessToken);
        executor.setAppname(appname);
        // With address left empty the executor registers as ip and port. The default ip is the
        // loopback address, so a remote admin reaches it only if ip or address is set.
        executor.setAddress(address);
        executor.setIp(ip);
        // Each executor on a host needs its own port. Two instances left at the default 9999
        // cannot both bind it.
        executor.setPort(port);
        executor.setLogPath(logPath);
        executor.setLogRetentionDays(logRetentionDays);
        return executor;
    }
}
