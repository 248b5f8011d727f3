package com.dortera.order.repo;

import com.dortera.order.entity.SalOuRestrictDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Records with a null deleteFlag are not returned, because SQL <> against null never holds.
 */
@Repository
public interface SalOuRestrictRepo extends JpaRepository<SalOuRestrictDO, Long> {

    /**
     * Company restrictions whose deleteFlag differs from the given value (callers pass 1).
     */
    List<SalOuRestrictDO> findByDeleteFlagNot(Integer deleteFlag);
}
