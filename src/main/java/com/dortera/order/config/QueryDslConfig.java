package com.dortera.order.config;

import com.querydsl.jpa.impl.JPAQueryFactory;

import javax.persistence.EntityManager;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Provides the QueryDSL query factory that the repository procedures and services inject. It is
 * built on the shared, transaction-bound EntityManager proxy, so each query runs in the caller's
 * transaction.
 */
@Configuration
public class QueryDslConfig {

    @Bean
    public JPAQueryFactory jpaQueryFactory(EntityManager entityManager) {
        // The factory keeps no per-query state and each query it starts is new, so this one
        // singleton serves all concurrent callers.
        return new JPAQueryFactory(entityManager);
    }
}
