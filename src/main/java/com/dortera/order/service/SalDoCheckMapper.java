/*
 * Declares MyBatis annotation queries for two reconciliation reports, each a paged list query with
 * a count query that takes the same filters. The first pair sets confirmed delivery order lines of
 * B-type sales orders against summed revenue settlement quantities and amounts. The second pair
 * sets each sales order's line total against its summed receipt settlement amounts and keeps
 * orders that differ beyond a 0.05 tolerance. Filter fragments in ${...} are pasted into the SQL
 * text unchanged, while settingVal is bound as a parameter through #{...}. A caller paging through
 * a report passes the same fragments to the list and the count method.
 */
package com.dortera.order.service;

import com.dortera.order.api.vo.resp.SalCheckDataVo;
import com.dortera.order.api.vo.resp.SalDataCheckReceiptDetailPageRespVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * MyBatis builds the implementation of this interface. In queryCheckData, the inner query sal
 * takes delivery order lines with nonzero confirm_qty and delete_flag '0' whose relate_doc_no
 * names a B-type sales order. erpCode is the customer's cust_code2, or the bound settingVal when
 * cust_group2 is 20. The five filter fragments follow the delete_flag condition directly, so each
 * needs its own leading "and". settle sums settle_qty and settle_amt of B settlement lines, and
 * the left join leaves qty and amt null for unsettled lines. pageNo is the LIMIT offset: pageNo 20
 * with pageSize 10 returns rows 21 to 30.
 */
@Mapper
public interface SalDoCheckMapper {

    //出库明细与结算数据核对
    @Select("select ouId,ouCode,ouName,soNo,docType,doNo,doId,dodId,dItemName,confirmTime,dDocTime,sDocTime,itemId," +
            "itemSpec,itemBrand,itemCode,confirmQty,confirmAmt,custCode,custName,custGroup2,erpCode, qty, amt from " +
            "( " +
            "         select so.ou_id ouId, " +
            "                so.ou_code ouCode, " +
            "                so.ou_name  ouName, " +
            "                so.doc_no   soNo, " +
            "                so.doc_type  docType, " +
            "                do.doc_no  doNo, " +
            "                do.id       doId, " +
            "                dod.id      dodId, " +
            "                dod.item_name   dItemName, " +
            "                dod.confirm_time confirmTime, " +
            "                do.doc_time dDocTime , " +
            "                so.doc_time sDocTime, " +
            "                dod.item_id itemId, " +
            "                dod.item_spec itemSpec, " +
            "                dod.item_brand itemBrand, " +
            "                dod.item_code itemCode, " +
            "                dod.confirm_qty confirmQty, " +
            "                dod.confirm_amt confirmAmt, " +
            "                so.cust_code custCode, " +
            "                so.cust_name custName, " +
            "                cust.cust_group2 custGroup2, " +
            "                case " +
            "                    when cust.cust_group2 != 20 then cust.cust_code2 " +
            "                    else " +
            "                        (#{settingVal}) " +
            "                    end     erpCode " +
            "         from sal_do_d dod " +
            "                  inner join sal_so so " +
            "                             on so.doc_no = dod.relate_doc_no and so.doc_type2 = 'B' " +   //订单类型
            "                  inner join sal_do do " +
            "                             on dod.mas_id = do.id " +
            "                  inner join crm_cust cust " +
            "                             on cust.id = so.cust_id " +
            "         where dod.confirm_qty != 0 " +
            "           and dod.delete_flag = '0' " +
            "${ouNameS}${ouIdS}${confirmTimeS}${ddocTimeS}${createTimeS}" +
            ") sal " +
            "         left join " +
            "     ( " +
            "         select " +
            "                sdd.do_d_id, " +
            "                sum(sdd.settle_qty) qty, " +
            "                sum(sdd.settle_amt) amt " +
            "         from sal_revenue_settledd sdd " +
            "                  inner join sal_revenue_settle sh " +
            "                             on sh.doc_no = sdd.revenue_settle_docno " +
            "         where sdd.doc_type2 = 'B' " +
            "           and sdd.delete_flag = '0' " +
            "         group by sdd.doc_no, " +
            "                  sdd.doc_d_id, " +
            "                  sdd.do_d_id, " +
            "                  sdd.item_code " +
            "     ) settle " +
            "     on sal.dodId = settle.do_d_id ${whereParm} limit ${pageNo},${pageSize}")

    List<SalCheckDataVo> queryCheckData(int pageNo, int pageSize, String settingVal, String ouNameS, String ouIdS,
                                        String confirmTimeS, String ddocTimeS, String createTimeS, String whereParm);

    /**
     * Counts the unpaged rows of queryCheckData using the same joins, filters, settingVal and
     * whereParm. settle groups by doc_no, doc_d_id, do_d_id and item_code, so a delivery line
     * found in several such groups gives one row per group in both list and count. whereParm
     * follows the ON condition: text starting with "and" adds to the join condition, and text
     * starting with "where" filters the joined rows. Column names in sal differ between the two
     * queries (ouId here is ou_id, confirmTime is confirm_time). A whereParm meant for both must
     * use shared names such as dodId, soNo or confirmQty.
     */
    @Select("select count(1) from (" +
            " select sal.*, settle.qty, settle.amt " +
            " from (select so.ou_id," +
            "                       so.ou_code," +
            "                       so.ou_name," +
            "                       so.doc_no  soNo," +
            "                       so.doc_type," +
            "                       do.doc_no   doNo," +
            "                       do.id   doId," +
            "                       dod.id  dodId," +
            "                       dod.confirm_time," +
            "                       do.doc_time d_doc_time," +
            "                       so.doc_time s_doc_time," +
            "                       dod.item_id," +
            "                       dod.item_spec," +
            "                       dod.item_brand," +
            "                       dod.item_code," +
            "                       dod.confirm_qty confirmQty," +
            "                       dod.confirm_amt confirmAmt," +
            "                       so.cust_code," +
            "                       so.cust_name," +
            "                       case" +
            "                           when cust.cust_group2 != 20 then cust.cust_code2" +
            "                           else" +
            "                               (#{settingVal})" +
            "                           end     erp_code," +
            "                       cust.cust_group2" +
            "                from sal_do_d dod" +
            "                         inner join sal_so so" +
            "                                    on so.doc_no = dod.relate_doc_no and so.doc_type2 = 'B'" +
            "                         inner join sal_do do" +
            "                                    on dod.mas_id = do.id" +
            "                         inner join crm_cust cust" +
            "                                    on cust.id = so.cust_id" +
            "                where dod.confirm_qty != 0" +
            "                  and dod.delete_flag = '0'" +
            "${ouNameS}${ouIdS}${confirmTimeS}${ddocTimeS}${createTimeS}" +
            ") sal" +
            "                   left join" +
            "               (" +
            "                   select sdd.doc_no," +
            "                          sdd.doc_d_id," +
            "                          sdd.do_d_id," +
            "                          sdd.item_code," +
            "                          sum(sdd.settle_qty) qty," +
            "                          sum(sdd.settle_amt) amt" +
            "                   from sal_revenue_settledd sdd" +
            "                            inner join sal_revenue_settle sh" +
            "                                       on sh.doc_no = sdd.revenue_settle_docno" +
            "                   where sdd.doc_type2 = 'B'" +
            "                     and sdd.delete_flag = '0'" +
            "                   group by sdd.doc_no," +
            "                            sdd.doc_d_id," +
            "                            sdd.do_d_id," +
            "                            sdd.item_code" +
            "               ) settle" +
            "               on sal.dodId = settle.do_d_id  ${whereParm}) tem")
    Long countCheckData(String settingVal, String ouNameS, String ouIdS, String confirmTimeS, String ddocTimeS, String createTimeS, String whereParm);

    /**
     * Inner query a has one row per sales order and receipt settlement document. sod_receipt_amt
     * sums amt minus card, gift and coupon amounts over the order's lines, with null deductions
     * counted as 0. rsd_receipt_amt sums receipt_amt. whereParm sits between the join and GROUP
     * BY, so it must begin with WHERE. A row is dropped when both amounts are equal, when an order
     * whose doc_type starts with R has exactly the negated receipt, when doc_type is SF, or when
     * its settlement document is in a fixed exclusion list. An order with no lines has a null line
     * total and never passes the <> test.
     */
    @Select("SELECT receiptSettleDocno,docNo,masId," +
            "                                                          docType,sodReceiptAmt,rsdReceiptAmt " +
            " from (" +
            "          select " +
            "\ta.receipt_settle_docno receiptSettleDocno," +
            "\ta.doc_no docNo," +
            "\ta.id masId," +
            "\ta.doc_type docType," +
            "\ta.doc_time docTime," +
            "\ta.sod_receipt_amt sodReceiptAmt," +
            "\tsum( a.rsd_receipt_amt ) rsdReceiptAmt " +
            "FROM" +
            "\t(" +
            "\tSELECT" +
            "\t\trsd.receipt_settle_docno," +
            "\t\tso.doc_no," +
            "\t\tso.id," +
            "\t\tso.doc_type," +
            "\t\tso.doc_time," +
            "\t\t(" +
            "\t\tSELECT" +
            "\t\t\tsum(" +
            "\t\t\tsod.amt - ifnull( sod.card_amt, 0 )" +
            "\t\t\t- ifnull( sod.gift_amt, 0 )" +
            "\t\t\t- ifnull( sod.coupon_amt, 0 ))" +
            "\t\tFROM" +
            "\t\t\tsal_so_d sod" +
            "\t\tWHERE" +
            "\t\t\tso.id = sod.mas_id" +
            "\t\t) sod_receipt_amt," +
            "\t\tsum( rsd.receipt_amt ) rsd_receipt_amt" +
            "\tFROM" +
            "\t\tsal_receipt_settledd rsd" +
            "\t\tINNER JOIN sal_so so ON rsd.doc_no = so.doc_no" +
            "\t\t${whereParm}" +
            "\tGROUP BY" +
            "\t\tso.doc_no," +
            "\t\tso.doc_type," +
            "\t\tso.id," +
            "\t\tso.doc_time," +
            "\t\trsd.receipt_settle_docno" +
            "\tORDER BY" +
            "\t\tso.doc_time," +
            "\t\tso.doc_no" +
            "\t) a " +
            "WHERE" +
            "\ta.sod_receipt_amt <> a.rsd_receipt_amt" +
            "\tAND NOT (" +
            "\ta.sod_receipt_amt = a.rsd_receipt_amt * (- 1 ) AND a.doc_type LIKE 'R%' )" +
            "\tAND a.doc_type <> 'SF'" +
            "\tAND a.receipt_settle_docno NOT IN (" +
            "\t\t'SP2021100400012'," +
            "\t\t'SP2021100400014'," +
            "\t\t'SP2021100900005'," +
            "\t\t'SP2021100900036'," +
            "\t\t'SP2021100900028'," +
            "\t\t'SP2021112300015'," +
            "\t\t'SP2021112300069'," +
            "\t\t'SP2021112300126'," +
            "\t\t'SP2021112300147'," +
            "\t\t'SP2021112300018'," +
            "\t\t'SP2021112300070'," +
            "\t\t'SP2021112300107'," +
            "\t\t'SP2021112300037'," +
            "\t\t'SP2021112300079'," +
            "\t\t'SP2021112300137'," +
            "\t\t'SP2021112300113'," +
            "\t\t'SP2021112300090'," +
            "\t\t'SP2021112300089'," +
            "\t\t'SP2021112500032'," +
            "\t\t'SP2021112500027'," +
            "\t\t'SP2021112500030'," +
            "\t\t'SP2021112500037'," +
            "\t\t'SP2021112900015' " +
            "\t) " +
            "GROUP BY" +
            "\ta.doc_no" +
            "\tHAVING ABS( a.sod_receipt_amt - sum( ABS(a.rsd_receipt_amt) ) ) > 0.05" +
            "\tAND ABS( (a.sod_receipt_amt)*2 - sum( ABS(a.rsd_receipt_amt) ) ) > 0.05 limit ${start},${pageSize}) b ")
    List<SalDataCheckReceiptDetailPageRespVO> querySalReceiptDetail(long start, long pageSize, String whereParm);

    /**
     * Counts the orders querySalReceiptDetail returns over all pages; that query takes start as a
     * row offset, so start 40 with pageSize 20 gives rows 41 to 60. With S the sum of absolute
     * receipts per order, HAVING keeps an order only if both |total − S| and |2·total − S| exceed
     * 0.05. Example: total 100 with receipts 100 and −100 gives S 200, which equals 2·100, so the
     * order is dropped. A single receipt of 99 differs by 1 and by 101, so that order is kept.
     */
    @Select("SELECT count(1) from (" +
            "          select * " +
            "FROM" +
            "\t(" +
            "\tSELECT" +
            "\t\trsd.receipt_settle_docno," +
            "\t\tso.doc_no," +
            "\t\tso.id," +
            "\t\tso.doc_type," +
            "\t\tso.doc_time," +
            "\t\t(" +
            "\t\tSELECT" +
            "\t\t\tsum(" +
            "\t\t\tsod.amt - ifnull( sod.card_amt, 0 )" +
            "\t\t\t- ifnull( sod.gift_amt, 0 )" +
            "\t\t\t- ifnull( sod.coupon_amt, 0 ))" +
            "\t\tFROM" +
            "\t\t\tsal_so_d sod" +
            "\t\tWHERE" +
            "\t\t\tso.id = sod.mas_id" +
            "\t\t) sod_receipt_amt," +
            "\t\tsum( rsd.receipt_amt ) rsd_receipt_amt" +
            "\tFROM" +
            "\t\tsal_receipt_settledd rsd" +
            "\t\tINNER JOIN sal_so so ON rsd.doc_no = so.doc_no" +
            "\t\t${whereParm}" +
            "\tGROUP BY" +
            "\t\tso.doc_no," +
            "\t\tso.doc_type," +
            "\t\tso.id," +
            "\t\tso.doc_time," +
            "\t\trsd.receipt_settle_docno" +
            "\tORDER BY" +
            "\t\tso.doc_time," +
            "\t\tso.doc_no" +
            "\t) a " +
            "WHERE" +
            "\ta.sod_receipt_amt <> a.rsd_receipt_amt" +
            "\tAND NOT (" +
            "\ta.sod_receipt_amt = a.rsd_receipt_amt * (- 1 ) AND a.doc_type LIKE 'R%' )" +
            "\tAND a.doc_type <> 'SF'" +
            "\tAND a.receipt_settle_docno NOT IN (" +
            "\t\t'SP2021100400012'," +
            "\t\t'SP2021100400014'," +
            "\t\t'SP2021100900005'," +
            "\t\t'SP2021100900036'," +
            "\t\t'SP2021100900028'," +
            "\t\t'SP2021112300015'," +
            "\t\t'SP2021112300069'," +
            "\t\t'SP2021112300126'," +
            "\t\t'SP2021112300147'," +
            "\t\t'SP2021112300018'," +
            "\t\t'SP2021112300070'," +
            "\t\t'SP2021112300107'," +
            "\t\t'SP2021112300037'," +
            "\t\t'SP2021112300079'," +
            "\t\t'SP2021112300137'," +
            "\t\t'SP2021112300113'," +
            "\t\t'SP2021112300090'," +
            "\t\t'SP2021112300089'," +
            "\t\t'SP2021112500032'," +
            "\t\t'SP2021112500027'," +
            "\t\t'SP2021112500030'," +
            "\t\t'SP2021112500037'," +
            "\t\t'SP2021112900015' " +
            "\t) " +
            "GROUP BY" +
            "\ta.doc_no" +
            "\tHAVING ABS( a.sod_receipt_amt - sum( ABS(a.rsd_receipt_amt) ) ) > 0.05" +
            "\tAND ABS( (a.sod_receipt_amt)*2 - sum( ABS(a.rsd_receipt_amt) ) ) > 0.05 ) b ")
    Long countSalReceiptDetail(String whereParm);
}
