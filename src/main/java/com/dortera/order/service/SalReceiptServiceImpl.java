/*
 * Dubbo-exposed service that returns receipt-settlement detail rows for a list of settlement
 * document numbers. It uses a Querydsl query built with the jpaQueryFactory inherited from
 * BaseServiceImpl and projects each row straight into a SalReceiptSettleddDTO, with no paging and
 * no further mapping.
 */
package com.dortera.order.service;

import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.resp.SalReceiptSettleddDTO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.querydsl.core.types.Projections;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.config.annotation.DubboService;

@Slf4j
@DubboService
public class SalReceiptServiceImpl extends BaseServiceImpl implements SalReceiptService {

    /**
     * The shared Querydsl path root for the settlement-detail entity. Every column in the select
     * and the filter is referenced through it.
     */
    private final QSalReceiptSettleddDO qSalReceiptSettleddDO = QSalReceiptSettleddDO.salReceiptSettleddDO;


    @Override
    public List<SalReceiptSettleddDTO> search(@NotNull(message = "参数值不能为空") List<String> queryParam) {

       // Projections.bean creates each DTO with its no-argument constructor and sets properties
       // whose names match the listed paths, so the DTO needs a setter of a compatible type for
       // every path here. The in filter matches rows whose settlement document number equals any
       // list entry. Repeated numbers in the list do not repeat rows, and one document number can
       // return several detail rows.
       return jpaQueryFactory.select(Projections.bean(SalReceiptSettleddDTO.class,
               qSalReceiptSettleddDO.id,
               qSalReceiptSettleddDO.receiptSettleDocno,
               qSalReceiptSettleddDO.settleitemId,
               qSalReceiptSettleddDO.docId,
               qSalReceiptSettleddDO.docCls,
               qSalReceiptSettleddDO.docType,
               qSalReceiptSettleddDO.docNo,
               qSalReceiptSettleddDO.docType2,
               qSalReceiptSettleddDO.soSource,
               qSalReceiptSettleddDO.docDId,
               qSalReceiptSettleddDO.lineNo,
               qSalReceiptSettleddDO.docTime,
               qSalReceiptSettleddDO.pno,
               qSalReceiptSettleddDO.receiptType,
               qSalReceiptSettleddDO.receiptMethod,
               qSalReceiptSettleddDO.ouId,
               qSalReceiptSettleddDO.ouCode,
               qSalReceiptSettleddDO.ouName,
               qSalReceiptSettleddDO.buId,
               qSalReceiptSettleddDO.buCode,
               qSalReceiptSettleddDO.buName,
               qSalReceiptSettleddDO.custId,
               qSalReceiptSettleddDO.custCode,
               qSalReceiptSettleddDO.custName,
               qSalReceiptSettleddDO.settleBuType,
               qSalReceiptSettleddDO.currCode,
               qSalReceiptSettleddDO.agentEmpId,
               qSalReceiptSettleddDO.agentUserId,
               qSalReceiptSettleddDO.agentCode,
               qSalReceiptSettleddDO.agentName,
               qSalReceiptSettleddDO.lineType,
               qSalReceiptSettleddDO.itemId,
               qSalReceiptSettleddDO.itemCode,
               qSalReceiptSettleddDO.itemName,
               qSalReceiptSettleddDO.itemName2,
               qSalReceiptSettleddDO.itemSpec,
               qSalReceiptSettleddDO.itemCat,
               qSalReceiptSettleddDO.finCat,
               qSalReceiptSettleddDO.qty,
               qSalReceiptSettleddDO.uom,
               qSalReceiptSettleddDO.taxRateNo,
               qSalReceiptSettleddDO.taxRate,
               qSalReceiptSettleddDO.originAmt,
               qSalReceiptSettleddDO.apAmt,
               qSalReceiptSettleddDO.cardAmt,
               qSalReceiptSettleddDO.giftAmt,
               qSalReceiptSettleddDO.usepointAmt,
               qSalReceiptSettleddDO.receiptAmt,
               qSalReceiptSettleddDO.receiptTax,
               qSalReceiptSettleddDO.receiptDate,
               qSalReceiptSettleddDO.approvedUserId,
               qSalReceiptSettleddDO.couponAmt
       ))
                .from(qSalReceiptSettleddDO).where(qSalReceiptSettleddDO.receiptSettleDocno.in(queryParam)).fetch();
    }


}
