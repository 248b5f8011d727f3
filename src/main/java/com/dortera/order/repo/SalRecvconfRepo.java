/*
 * Spring Data repository for the sign-off records by Long id, with Querydsl predicates and a
 * lookup by delivery line.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalRecvconfDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * findByDoDIdIn has no flag condition, so it returns matching rows whether deleted or not.
 */
@Repository
public interface SalRecvconfRepo extends JpaRepository<SalRecvconfDO, Long>, QuerydslPredicateExecutor<SalRecvconfDO> {

    /**
     * Sign-off records of the given delivery lines.
     */
    List<SalRecvconfDO> findByDoDIdIn(List<Long> doDIds);
}
