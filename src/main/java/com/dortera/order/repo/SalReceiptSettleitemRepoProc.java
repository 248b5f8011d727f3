package com.dortera.order.repo;

import com.querydsl.jpa.impl.JPAQueryFactory;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Data access for the receipt settlement items (sal_receipt_settleitem) beyond the repository;
 * the settlement service injects it and calls nothing on it yet.
 */
@Component
@RequiredArgsConstructor
public class SalReceiptSettleitemRepoProc {

    /**
     * Injected through the Lombok-generated constructor, like the other RepoProc classes.
     */
    private final JPAQueryFactory jpaQueryFactory;
}
