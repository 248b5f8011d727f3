package com.dortera.order.saldo;

import com.dortera.order.core.service.UserService;

import org.apache.dubbo.rpc.RpcContext;

import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.dto.query.SalDoLogisQueryDTO;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.query.SalDoReqDTO;
import com.dortera.order.dto.query.SalDoReqPageDTO;
import com.dortera.order.dto.query.SalDoUpdateLogisDTO;
import com.dortera.order.repo.SalLogislogRepo;
import dortera.tms.provider.TmsLogisticsInfoProviderStandIn;
import org.springframework.beans.factory.annotation.Autowired;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.dto.resp.CheckInvAndSaleRpcDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.dortera.order.dto.resp.SalDoLogisRespDTO;
import com.dortera.order.dto.resp.SalDoRespDTO;
import com.dortera.order.dto.resp.SalSoStatusRespDTO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import org.junit.jupiter.api.Test;

import java.time.LocalDateTime;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Supplier queries, logistics query, delivery/order status and cancel, reconciliation
 * queries (SalDoRpcService).
 */
class SalDoQueryJobsTest extends SalDoJobTestBase {

    /**
     * Reads the logistics log rows written for an order's waybills.
     */
    @Autowired
    private SalLogislogRepo salLogislogRepo;
    @Autowired
    private TmsLogisticsInfoProviderStandIn tms;

    @Test
    void queryForSuppListsTheSuppliersDeliveriesWithTheirLines() {
        // Lines of 2 and 3 shipped in full by the supplier give one delivery with two lines. The
        // supplier id comes from this test's own order, so only that delivery matches.
        Order o = order("B", "1", "RSV_OH", 2, 3);
        SalDoDO d = shippedBySupp(o);
        SalDoReqDTO q = new SalDoReqDTO();
        q.setDocCls("DO");
        q.setSuppFlag("1");
        q.setSuppId(o.suppId);
        ApiResult<List<SalDoRespDTO>> r = salDo().queryForSupp(q);

        assertThat(r.getData()).extracting(SalDoRespDTO::getDocNo).containsExactly(d.getDocNo());
        assertThat(r.getData().get(0).getSalDoDRespDTOList()).hasSize(2);
        assertThat(r.getData().get(0).getSoTime()).isNotNull();
        // A missing doc class comes back as the result's message, not as an exception.
        q.setDocCls(null);
        assertThat(salDo().queryForSupp(q).getMsg()).isEqualTo("单据类别不能为空！");
        q.setDocCls("DO");
        // A start date later than the end date is refused the same way.
        q.setDocDateStart("2024-02-01");
        q.setDocDateEnd("2024-01-01");
        assertThat(salDo().queryForSupp(q).getMsg()).isEqualTo("发货单日期开始不能晚于发货单日期结束");
    }

    @Test
    void queryForSuppPageGivesTheSignedDeliveriesOfBOrdersWithTheirLines() {
        Order o = order("B", "1", "RSV_OH", 2, 3);
        shippedBySupp(o);
        SalDoReqPageDTO q = new SalDoReqPageDTO();
        q.setDocCls(list("DO"));
        // Every order gets its own operating unit id, so filtering by the order's ouId isolates
        // this test's deliveries.
        q.setOuId(o.so.getOuId());
        q.setCurrent(0);
        q.setSize(10);
        // shipped, not signed: listed without its lines
        assertThat(salDo().queryForSuppPage(q).getData().getRecords().get(0).getSalDoDRespDTOList()).isNull();

        // An own-stock order (suppFlag 0) that is shipped and signed is listed with its one line
        // and is the only match for its ouId.
        Order signed = order("B", "0", "RSV_OH", 4);
        SalDoDO s = shippedAndSigned(signed);
        q.setOuId(signed.so.getOuId());
        PagingVO<SalDoRespDTO> page = salDo().queryForSuppPage(q).getData();
        assertThat(page.getTotal()).isEqualTo(1);
        assertThat(page.getRecords().get(0).getDocNo()).isEqualTo(s.getDocNo());
        assertThat(page.getRecords().get(0).getSalDoDRespDTOList()).hasSize(1);
        // With no doc class, this paged query answers with a message rather than an exception.
        q.setDocCls(null);
        assertThat(salDo().queryForSuppPage(q).getMsg()).isEqualTo("单据类别不能为空");
    }

    @Test
    void queryForSuppByIdListAndByDocNoListTellDropShippedDeliveries() {
        Order supp = order("B", "1", "RSV_OH", 1);
        SalDoDO b = shippedBySupp(supp);
        Order own = order("B", "0", "RSV_OH", 1);
        SalDoDO a = shippedAndSigned(own);

        // Both lookups give each delivery's suppFlag: 1 for the supplier's shipment and 0 for the
        // own-stock one.
        assertThat(salDo().queryForSuppByIdList(list(b.getId(), a.getId())).getData())
                .extracting(SalDoForSuppRespDTO::getDocNo, SalDoForSuppRespDTO::getSuppFlag)
                .containsExactlyInAnyOrder(org.assertj.core.groups.Tuple.tuple(b.getDocNo(), "1"), org.assertj.core.groups.Tuple.tuple(a.getDocNo(), "0"));
        assertThat(salDo().queryForSuppByDocNoList(list(b.getDocNo())).getData())
                .extracting(SalDoForSuppRespDTO::getId).containsExactly(b.getId());
        // An empty id or doc number list makes both lookups throw.
        assertThatThrownBy(() -> salDo().queryForSuppByIdList(list())).hasMessageContaining("参数不能为空");
        assertThatThrownBy(() -> salDo().queryForSuppByDocNoList(list())).hasMessageContaining("参数不能为空");
    }

    @Test
    void querySalDoDGivesOneRowPerDeliveryLineWithItsWaybill() {
        Order o = order("B", "1", "RSV_OH", 2, 3);
        SalDoDO d = shippedBySupp(o);
        SalDoQueryDTO q = new SalDoQueryDTO();
        q.setDocNo(o.so.getDocNo());
        PagingVO<SalDoDAndSoRespDTO> page = salDo().querySalDoD(q).getData();

        // Two delivery lines give two rows, each with its shipped quantity (2 and 3) and the
        // waybill both lines share.
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRecords()).extracting(SalDoDAndSoRespDTO::getDocNo).containsOnly(d.getDocNo());
        assertThat(page.getRecords()).extracting(r -> r.getShippedQty().intValue()).containsExactlyInAnyOrder(2, 3);
        assertThat(page.getRecords()).extracting(SalDoDAndSoRespDTO::getLogisDocNo).containsOnly("WB" + o.so.getDocNo());
    }

    @Test
    void querySalDoDLogisGivesOneRowPerOrderAndWaybill() {
        Order o = order("B", "1", "RSV_OH", 2, 3);
        SalDoDO d = shippedBySupp(o);
        SalDoLogisQueryDTO q = new SalDoLogisQueryDTO();
        q.setDocNo(o.so.getDocNo());
        PagingVO<SalDoLogisRespDTO> page = salDo().querySalDoDLogis(q).getData();

        // Both lines went under one waybill, so there is one row for the order and that waybill.
        // Its id is the order's doc number followed directly by the waybill number.
        assertThat(page.getTotal()).isEqualTo(1);
        SalDoLogisRespDTO row = page.getRecords().get(0);
        assertThat(row.getId()).isEqualTo(o.so.getDocNo() + "WB" + o.so.getDocNo());
        assertThat(row.getDoId()).isEqualTo(d.getId());
        // The receiver shown is the order's customer contact.
        assertThat(row.getRecvContactName()).isEqualTo("张三");
    }

    @Test
    void updateLogisReplacesTheWaybillOfACEndDeliveryAndTellsTheCEnd() {
        // A C-end order shipped by its supplier has already been reported to the C end, which
        // shows as intfStatus2 S.
        Order o = cOrder(2, 3);
        SalDoDO d = shippedBySupp(o);
        assertThat(d.getIntfStatus2()).isEqualTo("S");
        SalDoUpdateLogisDTO u = new SalDoUpdateLogisDTO();
        u.setIdList(list(d.getId()));
        u.setDeliverMethod("EX");
        u.setLogisCarrierId(3L);
        u.setLogisCarrierCode("YTO");
        u.setLogisCarrierName("圆通");
        u.setLogisDocNo("YT" + o.so.getDocNo());
        ApiResult<Boolean> r = salDo().updateLogis(u);

        assertThat(r.getData()).as(r.getMsg()).isTrue();
        // Both of the order's logistics log rows take the new waybill.
        assertThat(salLogislogRepo.findBySoIdAndDeleteFlagNot(o.so.getId(), 1)).hasSize(2)
                .allSatisfy(l -> assertThat(l.getLogisDocNo()).isEqualTo("YT" + o.so.getDocNo()));
        assertThat(jiDang.getCalls("ykcloud.order.new.order.logistic.update"))
                .anySatisfy(c -> assertThat(c.params.getString("shiptranno")).isEqualTo("YT" + o.so.getDocNo()));
        assertThat(tms.getSubscriptions()).containsKey("YT" + o.so.getDocNo());
        // The report status stays S after the change.
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getIntfStatus2()).isEqualTo("S");

        // Self pickup (SE) is refused for a C-end delivery. A B-end delivery is refused for any
        // method, and its doc number appears in the message.
        u.setDeliverMethod("SE");
        assertThat(salDo().updateLogis(u).getMsg()).isEqualTo("修改物流失败：C端的配送方式不能是自提");
        SalDoDO b = shippedBySupp(order("B", "1", "RSV_OH", 1));
        u.setDeliverMethod("EX");
        u.setIdList(list(b.getId()));
        assertThat(salDo().updateLogis(u).getMsg()).isEqualTo("修改物流失败：本功能只能用于C端的发货单，发货单号:" + b.getDocNo() + "不是C端发货单");
    }

    @Test
    void updateGenStatusMarksTheDeliveryPushed() {
        SalDoDO d = shippedBySupp(order("B", "1", "RSV_OH", 1));
        SalDoGenReqDTO g = new SalDoGenReqDTO();
        g.setId(d.getId());
        g.setGenStatus("1");

        // Setting the gen status writes it to the delivery's intfStatus.
        assertThat(salDo().updateGenStatus(g).getData()).isTrue();
        assertThat(salDoRepo.findById(d.getId()).orElseThrow().getIntfStatus()).isEqualTo("1");
        // An id a billion past the delivery's is expected to match no delivery, so the update
        // answers false instead of throwing.
        g.setId(d.getId() + 1_000_000_000L);
        assertThat(salDo().updateGenStatus(g).getData()).isFalse();
    }

    @Test
    void querySalSoStatusGivesTheOrdersStatusAndWaybills() {
        Order o = order("B", "1", "RSV_OH", 2, 3);
        shippedBySupp(o);
        List<SalSoStatusRespDTO> r = salDo().querySalSoStatus(list(o.so.getDocNo())).getData();

        assertThat(r).hasSize(1);
        // After a full supplier shipment, the order is in SHIP and lists its waybills.
        assertThat(r.get(0).getDocStatus()).isEqualTo("SHIP");
        assertThat(r.get(0).getSalLogislogRespDTOList()).isNotEmpty()
                .allSatisfy(l -> assertThat(l.getLogisDocNo()).isEqualTo("WB" + o.so.getDocNo()));
        // An empty doc number list throws.
        assertThatThrownBy(() -> salDo().querySalSoStatus(list())).hasMessageContaining("入参不能为空，请检查");
    }

    @Test
    void cancelSalSoCancelsAnOrderNothingWasShippedOf() {
        Order o = order("B", "0", "RSV_OH", 2, 3);
        // The cancelling user's id travels as a Dubbo client attachment. It is set just before the
        // call it must reach and ends up as cancelUserId 7.
        RpcContext.getClientAttachment().setAttachment(UserService.ATTACHMENT_USER_ID, "7");
        assertThat(salDo().cancelSalSo(o.so.getDocNo(), "客户取消").isSuccess()).isTrue();

        assertThat(salSoRepo.findByDocNo(o.so.getDocNo()).getDocStatus()).isEqualTo("CL");
        assertThat(salSoRepo.findByDocNo(o.so.getDocNo()).getCancelUserId()).isEqualTo(7L);
        assertThat(salSoRepo.findByDocNo(o.so.getDocNo()).getCancelReason()).isEqualTo("客户取消");
        assertThat(soLine(o, 1).getLineStatus()).isEqualTo("C");
        assertThat(soLine(o, 1).getCancelQty()).isEqualByComparingTo("3");

        Order shipped = order("B", "1", "RSV_OH", 1);
        shippedBySupp(shipped);
        // An order with a shipment cannot be cancelled.
        assertThatThrownBy(() -> salDo().cancelSalSo(shipped.so.getDocNo(), "x")).hasMessageContaining(shipped.so.getDocNo() + "等订单已经发过货，不能取消");
        // An order whose allocation type is PO is refused with a message ending in a request to
        // cancel the purchase order first. An unknown doc number throws.
        assertThat(salDo().cancelSalSo(order("B", "0", "PO", 1).so.getDocNo(), "x").getMsg()).endsWith("的明细关联了采购订单，请先取消采购订单");
        assertThatThrownBy(() -> salDo().cancelSalSo("NO" + next(), "x")).hasMessageContaining("未查询到数据");
    }

    @Test
    void reconciliationQueriesSumTheDeliveryAndTheOrderLines() {
        // The one-minute margin keeps the rows created below after this time. A time an hour ahead
        // excludes them all.
        LocalDateTime before = LocalDateTime.now().minusMinutes(1);
        Order o = order("B", "0", "RSV_OH", 2, 3);
        SalDoDO d = shippedAndSigned(o);

        List<CheckInvAndPurRpcDTO> dos = salDo().selectCheckData(d.getDocNo()).getData();
        assertThat(dos).hasSize(1);
        // The signed delivery's line quantities add up: 2 + 3 = 5 delivered and 5 confirmed.
        assertThat(dos.get(0).getDodQty()).isEqualByComparingTo("5");
        assertThat(dos.get(0).getConfirmQty()).isEqualByComparingTo("5");
        assertThat(salDo().selectCheckDataAndCreateTime(d.getDocNo(), before).getData()).hasSize(1);
        assertThat(salDo().selectCheckDataAndCreateTime(d.getDocNo(), LocalDateTime.now().plusHours(1)).getData()).isEmpty();
        // A delivery shipped by the supplier gives no reconciliation rows.
        assertThat(salDo().selectCheckData(shippedBySupp(order("B", "1", "RSV_OH", 1)).getDocNo()).getData()).isEmpty();

        List<CheckInvAndSaleRpcDTO> lines = salDo().selectCheckInvAndSale(o.so.getDocNo()).getData();
        // Each order line's shipped quantity equals its end quantity: (2, 2) and (3, 3).
        assertThat(lines).extracting(l -> l.getShippedQty().intValue(), l -> l.getSodEndQty().intValue())
                .containsExactlyInAnyOrder(org.assertj.core.groups.Tuple.tuple(2, 2), org.assertj.core.groups.Tuple.tuple(3, 3));
        assertThat(salDo().selectCheckInvAndSaleAndCreateTime(o.so.getDocNo(), before).getData()).hasSize(2);
        assertThat(salDo().selectCheckInvAndSaleAndCreateTime(o.so.getDocNo(), LocalDateTime.now().plusHours(1)).getData()).isEmpty();
    }
}
