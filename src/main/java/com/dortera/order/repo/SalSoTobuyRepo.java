/*
 * Spring Data repository for SalSoTobuyDO rows, with a bulk delete keyed by line id.
 */
package com.dortera.order.repo;

import com.dortera.order.entity.SalSoTobuyDO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SalSoTobuyRepo extends JpaRepository<SalSoTobuyDO, Long>, QuerydslPredicateExecutor<SalSoTobuyDO> {

    /**
     * Derived deletes load the matching entities and remove them one by one, which needs the
     * transaction declared here.
     */
    @Transactional
    void deleteBySoDIdIn(@Param("ids") List<Long> ids);
}
