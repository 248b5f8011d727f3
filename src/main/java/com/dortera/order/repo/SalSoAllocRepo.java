/*
 * Spring Data repository of sales order allocation rows by Long id. Each finder is derived from
 * its method name and looks rows up by order (masId) or by order line (soDId), for one id or a
 * list of ids.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoAllocDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SalSoAllocRepo extends JpaRepository<SalSoAllocDO, Long>, QuerydslPredicateExecutor<SalSoAllocDO> {

    List<SalSoAllocDO> findByMasId(Long masId);

    List<SalSoAllocDO> findByMasIdIn(List<Long> masIds);

    List<SalSoAllocDO> findBySoDId(Long soDId);

    List<SalSoAllocDO> findBySoDIdIn(List<Long> soDIds);

    /**
     * Allocation rows of the given order lines with one allocation type (for instance PO).
     */
    List<SalSoAllocDO> findBySoDIdInAndAllocType(List<Long> soDIds, String allocType);
}
