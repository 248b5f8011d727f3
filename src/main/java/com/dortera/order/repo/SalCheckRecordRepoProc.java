/*
 * Builds one Querydsl predicate from the optional filters of SalDoQueryCheckParamVO, counts the
 * matching rows, then fetches one page ordered by id. Each row is copied into a SalCheckRecordVO
 * by matching property names. toTime turns the loosely typed time filters into LocalDateTime
 * bounds, so each filter accepts several input forms. Only rows whose deleteFlag is 0 or null take
 * part in any result.
 */
package com.dortera.order.repo;

import com.dortera.order.api.vo.param.SalDoQueryCheckParamVO;
import com.dortera.order.api.vo.resp.SalCheckRecordVO;
import com.dortera.order.entity.QSalCheckRecordDO;
import com.dortera.order.entity.SalCheckRecordDO;
import com.dortera.yst.common.base.PagingVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Pages the stored results of the B2B delivery/settlement check (sal_check_record).
 */
@Component
@RequiredArgsConstructor
public class SalCheckRecordRepoProc {

    private final JPAQueryFactory jpaQueryFactory;

    private static final QSalCheckRecordDO Q_SAL_CHECK_RECORD_DO = QSalCheckRecordDO.salCheckRecordDO;

    /**
     * Filters as the live check does (company name substring, company id, sign-off time range,
     * delivery document time range, creation time from the given day, only mismatches when
     * whereParam is set); page number current counts from 0 and holds size rows.
     */
    public PagingVO<SalCheckRecordVO> page(SalDoQueryCheckParamVO param) {
        QSalCheckRecordDO q = Q_SAL_CHECK_RECORD_DO;
        // Starts from an always-true condition so that each later step can AND onto a non-null
        // predicate. A request with no filters still yields a valid where clause.
        Predicate predicate = ExpressionUtils.allOf(Expressions.ONE.eq(Expressions.ONE));
        predicate = ExpressionUtils.and(predicate, q.deleteFlag.eq(0).or(q.deleteFlag.isNull()));
        if (!StringUtils.isEmpty(param.getOuName())) {
            // Substring match: "abc" finds any company name that contains abc anywhere.
            predicate = ExpressionUtils.and(predicate, q.ouName.like("%" + param.getOuName() + "%"));
        }
        if (!StringUtils.isEmpty(param.getOuId())) {
            // Both sides are turned into text, so the parameter matches the same rows whether it
            // holds 1001 or "1001". The isEmpty check above skips only null or an empty string.
            predicate = ExpressionUtils.and(predicate, q.ouId.stringValue().eq(String.valueOf(param.getOuId())));
        }
        // Each time bound is applied only when toTime gives a value, so either end of a range may
        // be left open.
        LocalDateTime confirmFrom = toTime(param.getConfirmTimeS());
        if (confirmFrom != null) {
            predicate = ExpressionUtils.and(predicate, q.confirmTime.goe(confirmFrom));
        }
        LocalDateTime confirmTo = toTime(param.getConfirmTimeE());
        if (confirmTo != null) {
            // loe makes the end inclusive. A date-only end becomes midnight at the start of that
            // day, so rows later on that day are left out.
            predicate = ExpressionUtils.and(predicate, q.confirmTime.loe(confirmTo));
        }
        LocalDateTime docFrom = toTime(param.getDDocTimeS());
        if (docFrom != null) {
            predicate = ExpressionUtils.and(predicate, q.dDocTime.goe(docFrom));
        }
        LocalDateTime docTo = toTime(param.getDDocTimeE());
        if (docTo != null) {
            predicate = ExpressionUtils.and(predicate, q.dDocTime.loe(docTo));
        }
        // Only the day part of createTime is used, as a lower bound from midnight of that day,
        // with no upper bound.
        if (param.getCreateTime() != null) {
            predicate = ExpressionUtils.and(predicate,
                    q.createTime.goe(LocalDateTime.of(param.getCreateTime().toLocalDate(), LocalTime.MIN)));
        }
        // Example: a stored confirmQty of -5 against qty 5 is not a mismatch. When any compared
        // value is null, its SQL comparison is unknown, so the row counts only if the other pair
        // differs.
        if (param.isWhereParam()) {
            // Same rule as the live check: the signed quantity or amount differs from the
            // settled one, by absolute value.
            predicate = ExpressionUtils.and(predicate,
                    q.confirmQty.abs().ne(q.qty.abs()).or(q.confirmAmt.abs().ne(q.amt.abs())));
        }
        JPAQuery<SalCheckRecordDO> query = jpaQueryFactory.selectFrom(q).where(predicate);
        // fetchCount runs a separate count query with the same predicate before offset and limit
        // are set, so total is the full match count, not the page size.
        long total = query.fetchCount();
        // Missing paging values default to 10 rows on page 0. For example, current 2 with size 10
        // skips 20 rows and returns rows 21 to 30.
        int size = param.getSize() == null ? 10 : param.getSize().intValue();
        int current = param.getCurrent() == null ? 0 : param.getCurrent().intValue();
        // Ordering by id keeps the page boundaries stable, so consecutive pages do not repeat or
        // skip rows.
        List<SalCheckRecordDO> rows = query.orderBy(q.id.asc())
                .offset((long) current * size)
                .limit(size)
                .fetch();
        List<SalCheckRecordVO> records = rows.stream().map(row -> {
            SalCheckRecordVO vo = new SalCheckRecordVO();
            // Copies properties whose names and types match; properties the VO lacks are ignored,
            // and VO properties without a source stay unset.
            BeanUtils.copyProperties(row, vo);
            return vo;
        }).collect(Collectors.toList());
        return new PagingVO<>(total, records);
    }

    /**
     * Accepts a LocalDateTime, a LocalDate (start of day) or text in "yyyy-MM-dd HH:mm:ss",
     * ISO or "yyyy-MM-dd" form; null or blank gives null.
     */
    private static LocalDateTime toTime(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof LocalDateTime) {
            return (LocalDateTime) value;
        }
        if (value instanceof LocalDate) {
            return ((LocalDate) value).atStartOfDay();
        }
        // Any other object type is read through its toString, so the text rules below apply to it.
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // Any 10-character text is parsed as yyyy-MM-dd; text of that length in another form
        // throws a DateTimeParseException.
        if (text.length() == 10) {
            return LocalDate.parse(text).atStartOfDay();
        }
        // A 'T' after the first character marks ISO form, such as a date followed by T10:15:30.
        if (text.indexOf('T') > 0) {
            return LocalDateTime.parse(text);
        }
        // Everything else must be exactly yyyy-MM-dd HH:mm:ss. Other text throws a
        // DateTimeParseException, which propagates out of page.
        return LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
