/*
 * Covers supplier and contract lookups on sales order lines, the purchase status write-back, the
 * storage of logistics errors and the batch delete of logistics rows. Each test saves its own
 * orders through the base class and uses nextId for supplier ids, contract codes and document
 * numbers, so queries match only the rows it created. Results are checked by reading the
 * repositories back, and the delete test checks that a refused batch leaves every row in place.
 */
package com.dortera.order.salso;

import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.dto.query.QueryContractDTO;
import com.dortera.order.dto.query.SuppInfoDTO;
import com.dortera.order.dto.resp.ContractQtyDTO;
import com.dortera.order.dto.save.SalLogisticsErrorInfosDTO;
import com.dortera.order.dto.save.SalSoSaveDTO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalLogisticsErrorInfosDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalLogisticsErrorInfosRepo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.groups.Tuple.tuple;

/**
 * Supplier/contract info, purchase status write-back, logistics errors (SalSoRpcService.getSuppInfo,
 * findHaveOrderQty, updatePurStatus, saveLogistErrorInfos) and the batch delete of logistics rows
 * (SalLogislogService.deleteBatch).
 */
class SalSoSupplyJobTest extends SalSoJobTestBase {

    @Autowired
    private SalLogisticsErrorInfosRepo logisticsErrorRepo;
    @Autowired
    private SalLogislogService salLogislogService;
    @Autowired
    private SalLogislogRepo salLogislogRepo;

    @Test
    void getSuppInfoGivesTheSupplierOfTheLine() throws Exception {
        // A fresh supplier id means the lookup can only find this test's order.
        long suppId = nextId();
        Long soId = supplierOrder(suppId);
        SalSoDDO line = lines(soId).get(1);
        // The supplier is looked up by the order's doc number and the line's item code.
        SuppInfoDTO info = salSoRpc().getSuppInfo(salSoRepo.findById(soId).orElseThrow().getDocNo(), line.getItemCode());
        assertThat(info.getSuppId()).isEqualTo(suppId);
        assertThat(info.getSuppFlag()).isEqualTo("1");
    }

    @Test
    void findHaveOrderQtyAddsUpWhatTheContractLinesHaveOrdered() throws Exception {
        SalSoSaveDTO order = groupOrder("SO");
        order.setContractCode("CT" + nextId());
        order.getSalSoDSaveVOList().get(0).setRelateDocLineno(BigDecimal.ONE);
        order.getSalSoDSaveVOList().get(1).setRelateDocLineno(new BigDecimal("2"));
        salSoRpc().groupOrderSave(order);
        QueryContractDTO query = new QueryContractDTO();
        query.setContractCode(order.getContractCode());
        query.setRelateDocLinenos(new ArrayList<>(List.of(BigDecimal.ONE, new BigDecimal("2"))));
        List<ContractQtyDTO> ordered = salSoRpc().findHaveOrderQty(query);
        // Each contract line gets the quantity and amount of the order line that points to it: 2
        // pieces for 20 and 3 pieces for 60.
        assertThat(ordered).extracting(c -> c.getRelateDocLineno().intValue(), c -> c.getHaveOrderedQty().intValue(), c -> c.getHaveOrderedAmt().intValue())
                .containsExactlyInAnyOrder(tuple(1, 2, 20), tuple(2, 3, 60));
    }

    @Test
    void updatePurStatusWritesTheStatusAndNotPurchasedResetsTheQuantities() throws Exception {
        Long soId = salSoRpc().groupOrderSave(groupOrder("SO")).getData();
        List<Long> ids = lines(soId).stream().map(SalSoDDO::getId).collect(Collectors.toList());
        assertThat(salSoRpc().updatePurStatus(ids, "1").isSuccess()).isTrue();
        assertThat(lines(soId)).extracting(SalSoDDO::getPurStatus).containsOnly("1");
        // Setting the status back to 0 resets each line to buy its whole quantity again (2 and 3)
        // with nothing bought.
        salSoRpc().updatePurStatus(ids, "0");
        assertThat(lines(soId)).extracting(SalSoDDO::getPurStatus, l -> l.getTobuyQty().intValue(), l -> l.getBuyedQty().intValue())
                .containsExactly(tuple("0", 2, 0), tuple("0", 3, 0));
        // An empty id list is refused.
        assertThatThrownBy(() -> salSoRpc().updatePurStatus(new ArrayList<>(), "1")).hasMessageContaining("订单明细为空");
    }

    @Test
    void saveLogistErrorInfosKeepsTheError() {
        SalLogisticsErrorInfosDTO error = new SalLogisticsErrorInfosDTO();
        error.setDoNo("DO" + nextId());
        error.setLogisDocNo("SF" + nextId());
        error.setLogisStatus("ERR");
        error.setLogisCarrierCode("SF");
        assertThat(salSoRpc().saveLogistErrorInfos(error).isSuccess()).isTrue();
        // Probing by the unique DO number finds exactly one row, and it carries the submitted
        // logistics doc number.
        SalLogisticsErrorInfosDO probe = new SalLogisticsErrorInfosDO();
        probe.setDoNo(error.getDoNo());
        assertThat(logisticsErrorRepo.findAll(Example.of(probe))).singleElement()
                .satisfies(saved -> assertThat(saved.getLogisDocNo()).isEqualTo(error.getLogisDocNo()));
    }

    @Test
    void deleteBatchChecksTheOrderOfEveryLogisticsRow() throws Exception {
        Long businessOrder = salSoRpc().groupOrderSave(groupOrder("SO")).getData();
        SalSoDO consumerOrder = salSoRepo.findById(salSoRpc().groupOrderSave(groupOrder("SO")).getData()).orElseThrow();
        // The second order is given doc type 2 "C" and saved directly through the repository.
        consumerOrder.setDocType2("C");
        salSoRepo.save(consumerOrder);
        List<Long> ids = new ArrayList<>();
        // One logistics row is saved per order, each with its own DO id and doc number.
        for (Long soId : List.of(businessOrder, consumerOrder.getId())) {
            SalLogislogDO logis = new SalLogislogDO();
            logis.setSoId(soId);
            logis.setDoId(nextId());
            logis.setLogisDocNo("W" + nextId());
            ids.add(salLogislogRepo.save(logis).getId());
        }
        // The batch that holds the "C" order's row is refused, and neither row is deleted, not
        // even the row of the other order.
        assertThat(salLogislogService.deleteBatch(ids).isSuccess()).isFalse();
        assertThat(salLogislogRepo.findAllById(ids)).hasSize(2);
    }
}
