package com.dortera.order;

import org.apache.dubbo.config.spring.context.annotation.EnableDubbo;
import org.mybatis.spring.annotation.MapperScan;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * The start of the order service. Besides the service's own packages it scans the stand-ins of
 * stubs/ (the sibling services, the workflow engine, the export host and the JD ECLP server), so
 * that the service's Dubbo references resolve in the same process.
 */
@SpringBootApplication(scanBasePackages = {"com.dortera", "dortera.tms", "com.el.coordinator", "com.jd.open.api.sdk.standin"})
@EnableDubbo(scanBasePackages = {"com.dortera", "dortera.tms", "com.el.coordinator"})
@MapperScan(basePackages = "com.dortera.order.service", annotationClass = Mapper.class)
@EnableAspectJAutoProxy(exposeProxy = true)
public class OrderApplication {

    // Only interfaces annotated with @Mapper under com.dortera.order.service become MyBatis
    // mappers. exposeProxy = true lets a bean call itself through AopContext.currentProxy(), so
    // that call still passes through its aspects.
    public static void main(String[] args) {
        SpringApplication.run(OrderApplication.class, args);
    }
}
