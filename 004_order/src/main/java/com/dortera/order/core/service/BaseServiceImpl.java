package com.dortera.order.core.service;

import com.querydsl.jpa.impl.JPAQueryFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the service implementations: gives them the QueryDSL query factory.
 */
public abstract class BaseServiceImpl {

    /**
     * The QueryDSL factory over the service's JPA entity manager.
     */
    @Autowired
    protected JPAQueryFactory jpaQueryFactory;
}
