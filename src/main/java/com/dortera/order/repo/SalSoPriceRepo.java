package com.dortera.order.repo;

import com.dortera.order.entity.SalSoPriceDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalSoPriceDO (订单价格) by Long id.
 */
@Repository
public interface SalSoPriceRepo extends JpaRepository<SalSoPriceDO, Long> {

}
