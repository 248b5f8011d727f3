package com.dortera.order.repo;

import com.dortera.order.entity.SalSoReceiptDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data repository of the order receipts by Long id, with Querydsl predicate support.
 */
@Repository
public interface SalSoReceiptRepo extends JpaRepository<SalSoReceiptDO, Long>, QuerydslPredicateExecutor<SalSoReceiptDO> {

    List<SalSoReceiptDO> findByCardNoIn(List<String> cardNos);

    /**
     * Every receipt of the given sales orders.
     */
    List<SalSoReceiptDO> findBySoIdIn(List<Long> soIds);

    /**
     * Of the given C-end receipt serials, those already stored (one element per stored row), so a
     * caller can skip receipts it has seen before.
     */
    @Query("select r.cReceiptSerial from SalSoReceiptDO r where r.cReceiptSerial in ?1")
    List<String> queryAllByCReceiptSerialIn(List<String> cReceiptSerials);
}
