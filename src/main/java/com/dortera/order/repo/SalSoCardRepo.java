/*
 * Spring Data repository of the cards sold on order lines by Long id. Its finders are derived from
 * their method names and look cards up by card number or by order line.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoCardDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SalSoCardRepo extends JpaRepository<SalSoCardDO, Long>, QuerydslPredicateExecutor<SalSoCardDO> {

    List<SalSoCardDO> findByCardNoIn(List<String> cardNos);

    List<SalSoCardDO> findBySoDIdIn(List<Long> soDIds);

    /**
     * The cards sold on one order line.
     */
    List<SalSoCardDO> findSalSoCardDOBySoDId(Long soDId);
}
