package com.dortera.order.repo;

import com.dortera.order.entity.SalLogisticsErrorInfosDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository for SalLogisticsErrorInfosDO (物流错误信息) by Long id.
 */
@Repository
public interface SalLogisticsErrorInfosRepo extends JpaRepository<SalLogisticsErrorInfosDO, Long> {

}
