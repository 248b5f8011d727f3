/*
 * Runs the home-page dashboard counts and lookups over sales order headers (QSalSoDO) and their
 * detail lines (QSalSoDDO), all through one injected Querydsl JPAQueryFactory. Most queries
 * inner-join detail lines to headers on masId = id and count distinct header docNo, so an order
 * with several matching lines counts once. Many counts come in pairs with a BuCode method: the
 * list variant returns the distinct business-unit codes that match a similar join, and the count
 * variant takes a buCodeList and restricts headers to it. Every count except the four
 * suppId-scoped drop-ship counts adds the predicate built by DataAuthJpaUtil. The class holds no
 * mutable state; the Q-type fields and constants are shared read-only by every query.
 */
package com.dortera.order.repo.homepage;

import com.dortera.order.api.vo.param.homepage.SalHomePageSearchParam;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Spring bean; its single constructor receives the JPAQueryFactory.
 */
@Component
public class SalHomePageRepoProc {

  /**
   * Detail-line allocation-status codes a line must carry for its order to count in the B and C
   * settled queries.
   */
  private static final List<String> ALLOC_STATUS = List.of(
      UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode(),
      UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode()
  );

  private static final List<String> LOGINS_STATUS = List.of(
      UdcEnum.SAL_SO_LOGIS_STATUS_0.getValueCode(),
      UdcEnum.SAL_SO_LOGIS_STATUS_15.getValueCode()
  );

  /**
   * Header status codes used by every not-shipped and shipped drop-ship query to pick orders still
   * awaiting delivery.
   */
  private static final List<String> DO_STATUS = List.of(
      UdcEnum.SAL_DO_STATUS_CF.getValueCode(),
      UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode()
  );

  /**
   * Header status codes for return orders; getDropShipPendingReturnOrder combines them with docCls
   * = DOC_CLS_RSO.
   */
  private static final List<String> DO_STATUS2 = List.of(
      UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(),
      UdcEnum.SAL_RSO_STATUS_WH.getValueCode()
  );

  private static final String DOC_CLS_RSO = UdcEnum.COM_DOC_CLS_RSO.getValueCode();

  /**
   * docType2 code; B and C below split the settled and pending queries.
   */
  private static final String DOC_TYPE2_A = "A";

  private static final String DOC_TYPE2_B = "B";

  private static final String DOC_TYPE2_C = "C";

  private final JPAQueryFactory jpaQueryFactory;

  /**
   * Header query type; detail rows reference it through qSalSoDDO.masId = qSalSoDO.id.
   */
  private final QSalSoDO qSalSoDO = QSalSoDO.salSoDO;

  private final QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

  /**
   * Counts header rows, each once since it selects straight from the header without a join, under
   * the optional filters in the search param plus the data-authorization predicate; the long count
   * is narrowed to int.
   */
  public Integer getHomePageSalSoInfo(SalHomePageSearchParam salHomePageSearchParam,
                                      List<String> buCodeList) {

    List<Predicate> predicateList = new ArrayList<>();
    // A blank or null docType2 adds no filter, so all document types are counted.
    if (StringUtils.isNotBlank(salHomePageSearchParam.getDocType2())) {
      predicateList.add(
          qSalSoDO.docType2.eq(salHomePageSearchParam.getDocType2()));
    }
    if (CollectionUtils.isNotEmpty(salHomePageSearchParam.getDocStatus())) {
      // Null entries are dropped before building the IN list.
      List<String> docStatus = salHomePageSearchParam.getDocStatus().stream().filter(Objects::nonNull).collect(Collectors.toList());
      predicateList.add(qSalSoDO.docStatus.in(docStatus));
    }
    // buCodeList is optional; a null or empty list, or one holding only nulls, leaves business
    // units unrestricted.
    if (CollectionUtils.isNotEmpty(buCodeList)) {
      List<String> noNullBuCOde = buCodeList.stream().filter(Objects::nonNull).collect(Collectors.toList());
      if (CollectionUtils.isNotEmpty(noNullBuCOde)) {
        predicateList.add(qSalSoDO.buCode.in(noNullBuCOde));
      }
    }
    // Always added, so the count never exceeds what the caller's data permissions allow.
    predicateList.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    return (int) jpaQueryFactory.selectFrom(qSalSoDO).where(ExpressionUtils.allOf(predicateList)).fetchCount();
  }

  /**
   * Distinct business-unit codes of headers matching the same docType2 and docStatus filters as
   * getHomePageSalSoInfo; unlike that count, neither the data-authorization predicate nor a bu
   * filter is applied here.
   */
  public List<String> getBuCodes(SalHomePageSearchParam salHomePageSearchParam) {
    List<Predicate> predicateList = new ArrayList<>();
    if (StringUtils.isNotBlank(salHomePageSearchParam.getDocType2())) {
      predicateList.add(
          qSalSoDO.docType2.eq(salHomePageSearchParam.getDocType2()));
    }
    if (CollectionUtils.isNotEmpty(salHomePageSearchParam.getDocStatus())) {
      List<String> docStatus = salHomePageSearchParam.getDocStatus().stream().filter(Objects::nonNull).collect(Collectors.toList());
      predicateList.add(qSalSoDO.docStatus.in(docStatus));
    }
    return jpaQueryFactory
        .selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDO)
        .where(ExpressionUtils.allOf(predicateList))
        .fetch();
  }

  /**
   * Counts distinct docNo of B orders in the given business units that have at least one line with
   * an ALLOC_STATUS code; an order with three such lines counts as 1.
   */
  public Integer getBSettledOrdersByThirdParty(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    predicates.add(qSalSoDO.docType2.eq(DOC_TYPE2_B));
    predicates
        .add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    // The header filters sit in the ON clause; with an inner join this has the same effect as
    // putting them in WHERE.
    return (int) jpaQueryFactory
        .selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .where()
        .fetchCount();
  }

  /**
   * Business-unit codes having B orders with an ALLOC_STATUS line; no data-authorization or bu
   * filter, so it can feed the buCodeList of the count above.
   */
  public List<String> getBSettledOrdersByThirdPartyBuCode() {
    return jpaQueryFactory
        .selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(qSalSoDO.docType2.eq(DOC_TYPE2_B)))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetch();
  }

  /**
   * Same shape as the B count, but for C orders and excluding headers whose docType is the
   * SAL_SO_TYPE_SD code.
   */
  public Integer getCSettledOrdersByThirdParty(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    predicates.add(qSalSoDO.docType2.eq(DOC_TYPE2_C));
    predicates.add(qSalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_SD.getValueCode()));
    predicates
        .add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    return (int) jpaQueryFactory
        .selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId)
            .and(ExpressionUtils.allOf(predicates)
            ))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetchCount();
  }

  /**
   * Business-unit list matching the C count's join conditions, with the same docType exclusion.
   */
  public List<String> getCSettledOrdersByThirdPartyBuCode() {
    return jpaQueryFactory
        .selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId)
            .and(qSalSoDO.docType2.eq(DOC_TYPE2_C))
            .and(qSalSoDO.docType.ne(UdcEnum.SAL_SO_TYPE_SD.getValueCode())))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetch();
  }

  /**
   * Business-unit codes of orders aged more than 24 and at most 48 whole hours, in a DO_STATUS
   * status, with a detail line whose suppFlag is "1".
   */
  public List<String> getNotBeenShippedThirdParty24BuCode() {
    List<Predicate> predicates = new ArrayList<>();
    // TIMESTAMPDIFF in hours between docTime and now: an order created 30 hours ago gives 30 and
    // falls in this window; one at exactly 48 also stays here, while 49 moves to the 48-hour
    // queries.
    predicates.add(ExpressionUtils.predicateTemplate(
        "(TIMESTAMPDIFF(HOUR,{0},NOW())) > 24 and (TIMESTAMPDIFF(HOUR,{0},NOW())) <= 48",
        qSalSoDO.docTime));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    return jpaQueryFactory
        .selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
          .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetch();
  }

  /**
   * Count companion of the list above, limited to buCodeList and counting each docNo once even
   * when several suppFlag "1" lines match.
   */
  public Integer getNotBeenShippedThirdParty24(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 24 and (TIMESTAMPDIFF(HOUR,{0},NOW())) <= 48",qSalSoDO.docTime));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    // 单据状态
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    return (int) jpaQueryFactory.selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetchCount();
  }

  /**
   * Business-unit codes for the older band, strictly over 48 hours, so it never overlaps the
   * 24-to-48 band.
   */
  public List<String> getNotBeenShippedThirdParty48BuCode() {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW()))> 48",qSalSoDO.docTime));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    return jpaQueryFactory.selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
            .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetch();
  }

  /**
   * Counts distinct docNo in the over-48-hour band for the given business units, with the same
   * status and suppFlag conditions.
   */
  public Integer getNotBeenShippedThirdParty48(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW()))> 48",qSalSoDO.docTime));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    /* 单据状态 */
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    return (int) jpaQueryFactory.selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetchCount();
  }

  /**
   * Builds the same predicates as getBSettledOrdersByThirdParty, so it returns the same count for
   * the same buCodeList.
   */
  public Integer getBSettledOrdersBySelfSupport(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(qSalSoDO.docType2.eq(DOC_TYPE2_B));
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    predicates
        .add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    return (int) jpaQueryFactory.selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetchCount();
  }

  /**
   * Business-unit list for B orders with an ALLOC_STATUS line, without data authorization.
   */
  public List<String> getBSettledOrdersBySelfSupportBuCode() {
    return jpaQueryFactory.selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(qSalSoDO.docType2.eq(DOC_TYPE2_B)))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetch();
  }

  /**
   * Unlike getCSettledOrdersByThirdPartyBuCode, this list does not exclude the SAL_SO_TYPE_SD
   * docType.
   */
  public List<String> getCSettledOrdersBySelfSupportBuCode() {
    return jpaQueryFactory.selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(qSalSoDO.docType2.eq(DOC_TYPE2_C)))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetch();
  }

  /**
   * C settled count for the given business units, with no docType exclusion.
   */
  public Integer getCSettledOrdersBySelfSupport(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(qSalSoDO.docType2.eq(DOC_TYPE2_C));
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    return (int) jpaQueryFactory.selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetchCount();
  }

  /**
   * Business-unit list for the 24-to-48-hour not-shipped band, built from the same predicates as
   * getNotBeenShippedThirdParty24BuCode.
   */
  public List<String> getNotBeenShippedSelfOneDrop24BuCode() {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 24 and (TIMESTAMPDIFF(HOUR,{0},NOW())) <= 48",qSalSoDO.docTime));
    // 单据状态
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    return jpaQueryFactory.selectDistinct(qSalSoDO.buCode)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetch();
  }

  /**
   * Count for that band restricted to buCodeList; the predicate order differs from the third-party
   * version, but the combined AND condition is the same.
   */
  public Integer getNotBeenShippedSelfOneDrop24(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 24 and (TIMESTAMPDIFF(HOUR,{0},NOW())) <= 48",qSalSoDO.docTime));
    // 单据状态
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    return (int) jpaQueryFactory.selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetchCount();
  }

    /**
     * Business-unit list for orders older than 48 hours in a DO_STATUS status with a suppFlag "1"
     * line.
     */
    public List<String> getNotBeenShippedSelfOneDrop48BuCode() {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 48",qSalSoDO.docTime));
        // 单据状态
        predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
        predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
        return jpaQueryFactory.selectDistinct(qSalSoDO.buCode)
                .from(qSalSoDDO)
                .innerJoin(qSalSoDO)
                .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
                .where(qSalSoDDO.suppFlag.eq("1"))
                .fetch();
    }

  /**
   * Counts distinct docNo over 48 hours old for the given business units.
   */
  public Integer getNotBeenShippedSelfOneDrop48(List<String> buCodeList) {
    List<Predicate> predicates = new ArrayList<>();
    predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 48",qSalSoDO.docTime));
    // 单据状态
    predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
    predicates.add(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()));
    predicates.add(qSalSoDO.buCode.in(buCodeList));
    return (int) jpaQueryFactory.selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(ExpressionUtils.allOf(predicates)))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .fetchCount();
  }

  /**
   * Counts B headers in the SAL_SO_STATUS_SHIP status; the two where calls are combined with AND.
   */
  public Integer getBEndPendingOrder() {
    return (int) jpaQueryFactory.selectFrom(qSalSoDO)
        .where(qSalSoDO.docStatus.eq(UdcEnum.SAL_SO_STATUS_SHIP.getValueCode())
            .and(qSalSoDO.docType2.eq(DOC_TYPE2_B)))
        .where(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata()))
        .fetchCount();
  }

  /**
   * Counts every B order with an ALLOC_STATUS line that data permissions allow, with no
   * business-unit filter.
   */
  public Integer getBSettledOrders() {
    return (int) jpaQueryFactory
        .selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId).and(qSalSoDO.docType2.eq(DOC_TYPE2_B))
            .and(DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata())))
        .where(qSalSoDDO.allocStatus.in(ALLOC_STATUS))
        .fetchCount();
  }

  /**
   * Supplier-scoped: counts distinct orders in a DO_STATUS status having a suppFlag "1" line for
   * this suppId; a null suppId goes straight into the equality test.
   */
  public Integer getDropShipOrdersBeShipped(Long suppId) {
    return (int) jpaQueryFactory
        .selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDDO)
        .innerJoin(qSalSoDO)
        .on(qSalSoDO.id.eq(qSalSoDDO.masId))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .where(qSalSoDO.docStatus.in(DO_STATUS))
        .where(qSalSoDDO.suppId.eq(suppId))
        .fetchCount();
  }

  /**
   * Joins from header to detail, the reverse of the other queries, and counts return orders
   * (docCls RSO, DO_STATUS2 status) with a suppFlag "1" line for this supplier.
   */
  public Integer getDropShipPendingReturnOrder(Long suppId) {
    return (int) jpaQueryFactory
        .selectDistinct(qSalSoDO.docNo)
        .from(qSalSoDO)
        .innerJoin(qSalSoDDO)
        .on(qSalSoDDO.masId.eq(qSalSoDO.id))
        .where(qSalSoDDO.suppFlag.eq("1"))
        .where(qSalSoDO.docStatus.in(DO_STATUS2).and(qSalSoDO.docCls.eq(DOC_CLS_RSO)))
        .where(qSalSoDDO.suppId.eq(suppId))
        .fetchCount();
  }

    /**
     * Supplier-scoped 24-to-48-hour not-shipped count; header and detail conditions all go in
     * WHERE, which for an inner join matches the ON placement used elsewhere.
     */
    public Integer getDropShipOrdersUnShippedMore24(Long suppId) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 24 and (TIMESTAMPDIFF(HOUR,{0},NOW())) <= 48",qSalSoDO.docTime));
        predicates.add(qSalSoDO.docStatus.in(DO_STATUS));

        predicates.add(qSalSoDDO.suppFlag.eq("1"));
        predicates.add(qSalSoDDO.suppId.eq(suppId));
        return (int) jpaQueryFactory
                .selectDistinct(qSalSoDO.docNo)
                .from(qSalSoDDO)
                .innerJoin(qSalSoDO)
                .on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(ExpressionUtils.allOf(predicates))
                .fetchCount();
    }

    /**
     * Same as the 24-hour supplier count but for orders strictly over 48 hours old, so the two
     * bands never count the same order.
     */
    public Integer getDropShipOrdersUnShippedMore48(Long suppId) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(ExpressionUtils.predicateTemplate("(TIMESTAMPDIFF(HOUR,{0},NOW())) > 48",qSalSoDO.docTime));
        predicates.add(qSalSoDO.docStatus.in(DO_STATUS));
        predicates.add(qSalSoDDO.suppFlag.eq("1"));
        predicates.add(qSalSoDDO.suppId.eq(suppId));
        return (int) jpaQueryFactory
                .selectDistinct(qSalSoDO.docNo)
                .from(qSalSoDDO)
                .innerJoin(qSalSoDO)
                .on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(ExpressionUtils.allOf(predicates))
                .fetchCount();
    }

  /**
   * Sole constructor; the factory is stored in a final field and used by every query method.
   */
  public SalHomePageRepoProc(final JPAQueryFactory jpaQueryFactory) {
    this.jpaQueryFactory = jpaQueryFactory;
  }
}
