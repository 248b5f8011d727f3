package com.dortera.order;

import com.alibaba.fastjson.JSON;
import org.apache.dubbo.config.ReferenceConfig;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;
import org.springframework.web.client.RestTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the job tests: the service as its start class joins it, reached as its callers reach it:
 * the RPC jobs over the Dubbo port, the XXL-JOB handlers by a POST to the executor's own port. The
 * tests have a database of their own, with its tables made anew at each run.
 */
@SpringBootTest(classes = OrderApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/yst_order_test?sessionVariables=innodb_strict_mode=0",
        "spring.jpa.hibernate.ddl-auto=create"})
public abstract class JobTestSupport {

    // This is static and shared by every test class in the JVM, so each interface and group pair
    // builds its Dubbo reference only once. A null group gives the key "Name:null".
    private static final Map<String, Object> REFERENCES = new ConcurrentHashMap<>();

    @Autowired
    protected Environment environment;

    /**
     * A Dubbo reference to a service of this process, called through its dubbo port.
     */
    protected <T> T rpc(Class<T> type) {
        return rpc(type, null);
    }

    @SuppressWarnings("unchecked")
    protected <T> T rpc(Class<T> type, String group) {
        String url = "dubbo://127.0.0.1:" + environment.getProperty("dubbo.protocol.port");
        // The URL is read only when a key is first built. A cached reference keeps the port it was
        // made with.
        return (T) REFERENCES.computeIfAbsent(type.getName() + ":" + group, key -> {
            ReferenceConfig<T> reference = new ReferenceConfig<>();
            reference.setInterface(type);
            reference.setGroup(group);
            reference.setUrl(url);
            // Sixty seconds lets slow jobs finish. Zero retries keep a failed call from running
            // the service a second time.
            reference.setTimeout(60000);
            reference.setRetries(0);
            return reference.get();
        });
    }

    /**
     * Runs an XXL-JOB handler as the admin would: a POST of the trigger to the executor's {@code /run}.
     * The handler runs in the executor's job thread; the answer only says the trigger was taken.
     */
    protected String runJob(String handler, String param) {
        Map<String, Object> trigger = new HashMap<>();
        // The same handler always gets the same jobId, so its triggers share one job thread and
        // run in series.
        trigger.put("jobId", Math.abs(handler.hashCode()));
        trigger.put("executorHandler", handler);
        trigger.put("executorParams", param);
        trigger.put("executorBlockStrategy", "SERIAL_EXECUTION");
        trigger.put("executorTimeout", 0);
        // Each trigger gets its own logId so that runs are told apart.
        trigger.put("logId", System.nanoTime());
        trigger.put("logDateTime", System.currentTimeMillis());
        trigger.put("glueType", "BEAN");
        // Index 0 of 1 makes this a single, unsharded run.
        trigger.put("broadcastIndex", 0);
        trigger.put("broadcastTotal", 1);
        // Only the executor's answer body comes back, not the job's outcome.
        return new RestTemplate().postForObject("http://127.0.0.1:" + environment.getProperty("xxl.job.executor.port") + "/run", JSON.toJSONString(trigger), String.class);
    }
}
