/*
 * Handles card and voucher sales orders: it imports order headers and lines from spreadsheets,
 * imports and checks the card numbers attached to an order line, activates those cards on an
 * external platform, and answers card usage queries. Spreadsheet imports read the first sheet with
 * one header row through ExcelEntityDataListener and check the rows against organisation,
 * customer, item and price services. Detail and card imports hand the enriched rows back to the
 * caller, while salSoImport saves headers, lines and header totals in one transaction. Card saving
 * and updating run audit or updateAudit against the owning line before any SalSoCardDO row is
 * written. Activation calls the remote service before marking cards active locally. The usage
 * queries join orders with their cards, look up receipts by card number, and turn receipts on
 * orders of class "RSO" into negative amounts before listing or summing them.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoCardService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.CardActiveInnerVO;
import com.dortera.order.api.vo.param.CardActiveVO;
import com.dortera.order.api.vo.param.CardSaleQueryParamVO;
import com.dortera.order.api.vo.param.GiftActiveVO;
import com.dortera.order.api.vo.param.ItmItemQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.CardOrderRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.CardImportVO;
import com.dortera.order.api.vo.save.SalSoCardImportVO;
import com.dortera.order.api.vo.save.SalSoCardImportVO2;
import com.dortera.order.api.vo.save.SalSoCardRespVO;
import com.dortera.order.api.vo.save.SalSoCardSaveVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoDetaiImportVO;
import com.dortera.order.api.vo.save.SalSoImportVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.config.JiDangConfigProperties;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.order.core.util.excel.support.ExcelEntityDataListener;
import com.dortera.order.entity.QSalSoCardDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoReceiptDO;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalSoCardRepo;
import com.dortera.order.repo.SalSoCardRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.sale.dto.CrmCustJudgeDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.PriSalePriceDTO;
import com.dortera.sale.dto.PriSalePriceSimpleDTO;
import com.dortera.sale.dto.SalContractRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.sale.dto.query.PriSaleItemReqDTO;
import com.dortera.sale.dto.query.PriSalePriceReqDTO;
import com.dortera.sale.service.PriSalePriceRpcService;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemStatusConfigRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckBusinessStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckLifeStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcPagingParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemStatusConfigRpcParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysUdcComboVO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.multipart.MultipartFile;

@Service(value = "cardOrderService")
@RequiredArgsConstructor(
    onConstructor = @__(@Autowired))
@Slf4j
public class CardOrderService extends BaseServiceImpl {
    /**
     * Order line repository. The card methods read a line here to check card counts and face
     * values and to set its card flag, and salSoImport bulk-saves imported lines through it.
     */
    private final SalSoDRepo salSoDRepo;
    /**
     * Card rows attached to order lines. Lookups by card number drive the duplicate checks, and
     * lookups by line id drive activation and updates.
     */
    private final SalSoCardRepo salSoCardRepo;
    /**
     * Source of all line types. The imports deduplicate its list by line type code and then match
     * sheet rows by the display name.
     */
    private final SalLinetypeServiceImpl salLinetypeService;
    private final RmiItemService rmiItemService;
    private final RmiInvStkService rmiInvStkService;
    private final UdcService udcService;
    private final RmiSalService rmiSalService;
    private final SalSceneService salSceneService;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;

    private final SalSoRepo salSoRepo;

    private final PriSalePriceRpcService priSalePriceRpcService;

    /**
     * Supplies the app key, request address and app secret for the two activation calls. It is not
     * final, so it is filled by field injection rather than by the Lombok constructor.
     */
    @Autowired
    private JiDangConfigProperties jiDangConfigProperties;

    private final UserService userService;

    /**
     * Issues the document number for each order header that salSoImport creates, one call per
     * header.
     */
    private final RmiSysNextNumberService sysNextNumberService;

    /**
     * Builds the QueryDSL queries behind the card usage lookups.
     */
    @Autowired
    protected JPAQueryFactory jpaQueryFactory;

    /**
     * Receipt rows keyed by card number. Any receipt counts as usage in the queries, and any
     * receipt blocks deleteCard.
     */
    private final SalSoReceiptRepo salSoReceiptRepo;

    private final SalSoCardRepoProc salSoCardRepoProc;

    /**
     * cardList hands its line ids to this service unchanged.
     */
    private final SalSoCardService salSoCardService;


    /**
     * Checks the cards about to be attached to a new order line and throws BusinessException at
     * the first failed rule. The line must have a face value, and every card's face value must
     * equal it. The card count must equal the line quantity, and none of the card numbers may
     * already be stored. Face values and quantity are compared through intValue, which drops
     * fractions, so a card of 100.50 passes against a line of 100.
     */
    public void audit(SalSoCardSaveVO salSoCardSaveVO, SalSoDDO salSoDDO, String docType) {
        if (Objects.isNull(salSoDDO.getCardValue())) {
            throw new BusinessException("订单行面值必填");
        }
        int cardValue = salSoDDO.getCardValue().intValue();
        BigDecimal qty = salSoDDO.getQty();
        salSoCardSaveVO.getSalSoCardImportVOS().stream().forEach(salSoCardImportVO -> {
            if (salSoCardImportVO.getCardValue().intValue() != cardValue) {
                // The reported row is the list position plus 2, which is the first data row of a
                // sheet with one header row. indexOf gives the first equal entry, so equal entries
                // all report the earlier row. Example: the third card in the list, at index 2, is
                // reported as row 4.
                int lineno = salSoCardSaveVO.getSalSoCardImportVOS().indexOf(salSoCardImportVO) + 2;
                throw new BusinessException(("第" + lineno + "行，购物卡面值和行面值不一致"));
            }
        });
        int size = salSoCardSaveVO.getSalSoCardImportVOS().size();
        // Example: a line quantity of 5 needs exactly 5 card entries; 4 or 6 entries fail.
        if (qty.intValue() != size) {
            throw new BusinessException("导入的购物卡数量和订单行数量不一致");
        }
        List<String> cardNos = salSoCardSaveVO.getSalSoCardImportVOS().stream().map(SalSoCardImportVO::getCardNo).collect(Collectors.toList());
        // One query covers all numbers in the request, and a single hit fails the whole batch,
        // listing every stored number joined with commas. Repeats inside the request itself are
        // not compared here; cardImport and cardImport2 look for those when the sheet is read.
        List<SalSoCardDO> re = salSoCardRepo.findByCardNoIn(cardNos);
        if (CollUtil.isNotEmpty(re)) {
            List<String> nos = re.stream().map(SalSoCardDO::getCardNo).collect(Collectors.toList());
            String nos2 = String.join(",", nos);
            throw new BusinessException(nos2 + "购物卡号已存在，不能重复导入");
        }
    }

    /**
     * Applies the same checks as audit to a line whose cards are being replaced, with two
     * differences. The card count must equal the line's effective quantity: quantity minus
     * cancelled minus returned. Only entries without an id are checked against stored card
     * numbers, because entries with an id are the line's own existing cards.
     */
    public void updateAudit(SalSoCardSaveVO salSoCardSaveVO, SalSoDDO salSoDDO) {
        int cardValue = salSoDDO.getCardValue().intValue();
        BigDecimal qty = salSoDDO.getQty();
        // Cancelled and returned quantities pass through AmountUnify.getNormal before the
        // subtraction below.
        BigDecimal cancelQty = AmountUnify.getNormal(salSoDDO.getCancelQty());
        BigDecimal returnedQty = AmountUnify.getNormal(salSoDDO.getReturnedQty());

        salSoCardSaveVO.getSalSoCardImportVOS().stream().forEach(salSoCardImportVO -> {
            if (salSoCardImportVO.getCardValue().intValue() != cardValue) {
                int lineno = salSoCardSaveVO.getSalSoCardImportVOS().indexOf(salSoCardImportVO) + 2;
                throw new BusinessException(("第" + lineno + "行，购物卡面值和行面值不一致"));
            }
        });
        int size = salSoCardSaveVO.getSalSoCardImportVOS().size();
        // Example: quantity 10 with 2 cancelled and 1 returned needs exactly 7 entries, kept cards
        // and new ones together.
        if (qty.subtract(cancelQty).subtract(returnedQty).intValue() != size) {
            throw new BusinessException("导入的购物卡数量和订单行有效数量(总数量-已取消数量-已退货数量)不一致");
        }
        List<String> cardNos = salSoCardSaveVO.getSalSoCardImportVOS().stream().filter(salSoCardImportVO -> Objects.isNull(salSoCardImportVO.getId())).map(SalSoCardImportVO::getCardNo).collect(Collectors.toList());
        List<SalSoCardDO> re = salSoCardRepo.findByCardNoIn(cardNos);
        if (CollUtil.isNotEmpty(re)) {
            List<String> nos = re.stream().map(SalSoCardDO::getCardNo).collect(Collectors.toList());
            String nos2 = String.join(",", nos);
            throw new BusinessException(nos2 + "购物卡号已存在，不能重复导入");
        }
    }

    /**
     * Routes on docType: "SE" goes to saveCard and "SH" to saveCard2. Any other value, null
     * included, saves nothing and returns an empty success.
     */
    public ApiResult<List<SalSoCardImportVO>> saveSalSoCard(SalSoCardSaveVO salSoCardSaveVO) {
        if ("SE".equals(salSoCardSaveVO.getDocType())) {
            return saveCard(salSoCardSaveVO);
        } else if ("SH".equals(salSoCardSaveVO.getDocType())) {
            return saveCard2(salSoCardSaveVO);
        }
        return ApiResult.ok();
    }

    /**
     * Attaches imported cards to one order line. It converts each entry to SalSoCardDO, marks the
     * line with card flag "1" and validates through audit. It then links every card to the line
     * and to the line's order and saves them all in one batch. The steps are the same as in
     * saveCard.
     */
    public ApiResult saveCard2(SalSoCardSaveVO salSoCardSaveVO) {
        List<SalSoCardDO> dos = salSoCardSaveVO.getSalSoCardImportVOS().stream().map(salSoCardImportVO -> {
            SalSoCardDO salSoCardDO = new SalSoCardDO();
            // makeDate and dueDate are left out of the property copy because the entry holds them
            // as text. They are parsed with the full date-time pattern below, and text in another
            // layout fails parsing before the line is even read.
            BeanUtils.copyProperties(salSoCardImportVO, salSoCardDO, "makeDate", "dueDate");
            salSoCardDO.setMakeDate(DateUtil.parseLocalDateTime(salSoCardImportVO.getMakeDate(), "yyyy-MM-dd HH:mm:ss"));
            salSoCardDO.setDueDate(DateUtil.parseLocalDateTime(salSoCardImportVO.getDueDate(), "yyyy-MM-dd HH:mm:ss"));

            return salSoCardDO;
        }).collect(Collectors.toList());
        // orElseThrow without a supplier throws NoSuchElementException when the line id is
        // unknown.
        SalSoDDO salSoDDO = salSoDRepo.findById(salSoCardSaveVO.getSalsoDId()).orElseThrow();
        salSoDDO.setCardFlag("1");
        salSoDRepo.save(salSoDDO);
        // 校验导入的卡数据
        audit(salSoCardSaveVO, salSoDDO, salSoCardSaveVO.getDocType());
        // The line's masId is the id of its order header. It is stored on each card as soId, which
        // the usage queries join on.
        Long salsoId = salSoDDO.getMasId();

        dos.stream().forEach(salSoCardDO -> {
            salSoCardDO.setSoDId(salSoCardSaveVO.getSalsoDId());
            salSoCardDO.setSoId(salsoId);
        });
        salSoCardRepo.saveAll(dos);
        return ApiResult.ok();
    }

    /**
     * Follows the same sequence as saveCard2 for docType "SE": convert, flag the line, audit, link
     * to the line and order, then save.
     */
    public ApiResult saveCard(SalSoCardSaveVO salSoCardSaveVO) {
        List<SalSoCardDO> dos = salSoCardSaveVO.getSalSoCardImportVOS().stream().map(salSoCardImportVO -> {
            SalSoCardDO salSoCardDO = new SalSoCardDO();
            BeanUtils.copyProperties(salSoCardImportVO, salSoCardDO, "makeDate", "dueDate");
            salSoCardDO.setMakeDate(DateUtil.parseLocalDateTime(salSoCardImportVO.getMakeDate(), "yyyy-MM-dd HH:mm:ss"));
            salSoCardDO.setDueDate(DateUtil.parseLocalDateTime(salSoCardImportVO.getDueDate(), "yyyy-MM-dd HH:mm:ss"));

            return salSoCardDO;
        }).collect(Collectors.toList());
        SalSoDDO salSoDDO = salSoDRepo.findById(salSoCardSaveVO.getSalsoDId()).orElseThrow();
        salSoDDO.setCardFlag("1");
        salSoDRepo.save(salSoDDO);
        // 校验导入的卡数据
        audit(salSoCardSaveVO, salSoDDO, salSoCardSaveVO.getDocType());
        Long salsoId = salSoDDO.getMasId();

        dos.stream().forEach(salSoCardDO -> {
            salSoCardDO.setSoDId(salSoCardSaveVO.getSalsoDId());
            salSoCardDO.setSoId(salsoId);
        });
        salSoCardRepo.saveAll(dos);
        return ApiResult.ok();
    }

    /**
     * Replaces the card set of one line in a single transaction. After updateAudit passes, stored
     * cards whose id is not in the request are deleted and entries without an id are inserted.
     * Entries with an id are left as stored, so changes to their other fields are not written.
     * Example: stored ids 1, 2 and 3 with a request holding ids 1 and 3 plus one new entry deletes
     * card 2 and inserts one card.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult updateCardConfirm(SalSoCardSaveVO salSoCardSaveVO) {
        SalSoDDO salSoDDO = salSoDRepo.findById(salSoCardSaveVO.getSalsoDId()).orElseThrow();
        // 校验
        updateAudit(salSoCardSaveVO, salSoDDO);
        List<Long> all = salSoCardRepo.findSalSoCardDOBySoDId(salSoCardSaveVO.getSalsoDId()).stream().map(BaseModel::getId).collect(Collectors.toList());

        List<Long> existList = salSoCardSaveVO.getSalSoCardImportVOS().stream().filter(salSoCardImportVO -> Objects.nonNull(salSoCardImportVO.getId())).map(SalSoCardImportVO::getId).collect(Collectors.toList());
        // After the removal, all holds only the ids to delete. Ids in the request that do not
        // belong to this line have no effect here.
        all.removeAll(existList);
        List<SalSoCardDO> alldo = salSoCardRepo.findAllById(all);
        salSoCardRepo.deleteAll(alldo);

        List<SalSoCardImportVO> addList = salSoCardSaveVO.getSalSoCardImportVOS().stream().filter(salSoCardImportVO -> Objects.isNull(salSoCardImportVO.getId())).collect(Collectors.toList());
        List<SalSoCardDO> dos = addList.stream().map(salSoCardImportVO -> {
            SalSoCardDO salSoCardDO = new SalSoCardDO();
            BeanUtils.copyProperties(salSoCardImportVO, salSoCardDO, "makeDate", "dueDate");
            salSoCardDO.setMakeDate(DateUtil.parseLocalDateTime(salSoCardImportVO.getMakeDate(), "yyyy-MM-dd HH:mm:ss"));
            salSoCardDO.setDueDate(DateUtil.parseLocalDateTime(salSoCardImportVO.getDueDate(), "yyyy-MM-dd HH:mm:ss"));

            return salSoCardDO;
        }).collect(Collectors.toList());
        // The flag is set on this path too, so a line that never had cards is marked once cards
        // are added here.
        salSoDDO.setCardFlag("1");
        salSoDRepo.save(salSoDDO);
        Long salsoId = salSoDDO.getMasId();

        dos.stream().forEach(salSoCardDO -> {
            salSoCardDO.setSoDId(salSoCardSaveVO.getSalsoDId());
            salSoCardDO.setSoId(salsoId);
        });
        salSoCardRepo.saveAll(dos);
        return ApiResult.ok();
    }

    /**
     * Routes a card spreadsheet by docType: "SE" goes to cardImport and "SH" to cardImport2. Other
     * values read nothing and return an empty success. The id is the order header id, used for the
     * company name check.
     */
    public ApiResult<List<SalSoCardImportVO>> salSoCardImport(CardImportVO cardImportVO) {
        if ("SE".equals(cardImportVO.getDocType())) {
            return cardImport(cardImportVO.getFile(), cardImportVO.getId());
        } else if ("SH".equals(cardImportVO.getDocType())) {
            return cardImport2(cardImportVO.getFile(), cardImportVO.getId());
        }
        return ApiResult.ok();

    }

    /**
     * Reads a voucher sheet for the order with the given id and returns its rows after checks,
     * without saving anything. Every row's company name must equal the order's, display status
     * names are turned into status codes, and no card number may appear twice. The result comes
     * back sorted by card number, not in sheet order.
     */
    public ApiResult cardImport2(MultipartFile file, Long id) {
        ExcelEntityDataListener<SalSoCardImportVO2> dataListener = new ExcelEntityDataListener<>();

        try {
            // Reads the first sheet with one header row. Any read or mapping failure, including a
            // file that cannot be opened, becomes one BusinessException asking to check the
            // columns against the template.
            EasyExcel.read(file.getInputStream(), SalSoCardImportVO2.class, dataListener)
                     .sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoCardImportVO2> salSoCardImportVOS = dataListener.getDatas();
        log.info("提货券信息读取结果：" + JSONUtil.toJsonStr(dataListener.getDatas()));

        if (CollectionUtils.isEmpty(salSoCardImportVOS)) {
            throw new BusinessException("提货券信息数据为空");
        }
        SalSoDO salSoDO = salSoRepo.findById(id).orElseThrow(() -> new BusinessException("订单id不存在" + id));
        String ouName = "";
        // The order's stored company name wins. Only when it is empty is the name fetched by
        // company id, taking the first match; no match at all is an error.
        if (StringUtils.isEmpty(salSoDO.getOuName())) {
            //通过公司id获取数据
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(Lists.newArrayList(salSoDO.getOuId()));
            List<OrgOuRpcDTO> ous = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isNotEmpty(ous)) {
                ouName = ous.get(0).getOuName();
            } else {
                throw new BusinessException("公司id不存在" + salSoDO.getOuId());
            }
        } else {
            ouName = salSoDO.getOuName();
        }

        String finalOuName = ouName;
        salSoCardImportVOS.stream().forEach(salSoCardImportVO -> {
            // The comparison is exact, so a row with no company name or with extra spaces counts
            // as a mismatch and fails the whole sheet.
            if (!finalOuName.equals(salSoCardImportVO.getOuName())) {
                throw new BusinessException("公司名称和订单上的销售公司名称必须一致");
            }
        });
        salSoCardImportVOS.stream().forEach(salSoCardImportVO -> {
            // Rows whose status matches none of the four display names keep their text unchanged,
            // null included.
            String cardStatus = salSoCardImportVO.getCardStatus();
            if (UdcEnum.SAL_CARD_STATUS_CREATED.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_CREATED.getValueCode());
            } else if (UdcEnum.SAL_CARD_STATUS_MAKED.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_MAKED.getValueCode());
            } else if (UdcEnum.SAL_CARD_STATUS_MAKING.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_MAKING.getValueCode());
            } else if (UdcEnum.SAL_CARD_STATUS_ACTIVE.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_ACTIVE.getValueCode());
            }
        });
        // The TreeSet keeps the first row for each card number, in card-number order, and removing
        // those rows from the read list leaves only the extra rows. Example: rows 003, 001, 003,
        // with the two 003 rows differing in another column, give a result of 001, 003 and a
        // leftover 003. The leftover fails the import with the numbers joined by hyphens. A row
        // without a card number makes the comparator throw NullPointerException.
        ArrayList<SalSoCardImportVO2> filter = salSoCardImportVOS.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalSoCardImportVO2::getCardNo))), ArrayList::new));
        salSoCardImportVOS.removeAll(filter);
        if (CollUtil.isNotEmpty(salSoCardImportVOS)) {
            List<String> list = salSoCardImportVOS.stream().map(SalSoCardImportVO2::getCardNo).collect(Collectors.toList());
            String cards = String.join("-", list);
            throw new BusinessException("提货券重复，卡号为：" + cards);
        }
        return ApiResult.ok(filter);
    }


    /**
     * Applies the same steps as cardImport2 to the shopping-card sheet. Rows are read into
     * SalSoCardImportVO, the type that saveCard and audit take.
     */
    public ApiResult cardImport(MultipartFile file, Long id) {
        ExcelEntityDataListener<SalSoCardImportVO> dataListener = new ExcelEntityDataListener<>();

        try {
            EasyExcel.read(file.getInputStream(), SalSoCardImportVO.class, dataListener)
                     .sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoCardImportVO> salSoCardImportVOS = dataListener.getDatas();
        log.info("购物卡信息读取结果：" + JSONUtil.toJsonStr(dataListener.getDatas()));

        if (CollectionUtils.isEmpty(salSoCardImportVOS)) {
            throw new BusinessException("购物卡信息数据为空");
        }
        SalSoDO salSoDO = salSoRepo.findById(id).orElseThrow(() -> new BusinessException("订单id不存在" + id));
        String ouName = "";
        if (StringUtils.isEmpty(salSoDO.getOuName())) {
            //通过公司id获取数据
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(Lists.newArrayList(salSoDO.getOuId()));
            List<OrgOuRpcDTO> ous = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isNotEmpty(ous)) {
                ouName = ous.get(0).getOuName();
            } else {
                throw new BusinessException("公司id不存在" + salSoDO.getOuId());
            }
        } else {
            ouName = salSoDO.getOuName();
        }

        String finalOuName = ouName;
        salSoCardImportVOS.stream().forEach(salSoCardImportVO -> {
            if (!finalOuName.equals(salSoCardImportVO.getOuName())) {
                throw new BusinessException("公司名称和订单上的销售公司名称必须一致");
            }
        });
        salSoCardImportVOS.stream().forEach(salSoCardImportVO -> {
            String cardStatus = salSoCardImportVO.getCardStatus();
            if (UdcEnum.SAL_CARD_STATUS_CREATED.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_CREATED.getValueCode());
            } else if (UdcEnum.SAL_CARD_STATUS_MAKED.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_MAKED.getValueCode());
            } else if (UdcEnum.SAL_CARD_STATUS_MAKING.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_MAKING.getValueCode());
            } else if (UdcEnum.SAL_CARD_STATUS_ACTIVE.getValueCodeName().equals(cardStatus)) {
                salSoCardImportVO.setCardStatus(UdcEnum.SAL_CARD_STATUS_ACTIVE.getValueCode());
            }
        });
        // Uses the same duplicate check as cardImport2. The list returned is the deduplicated one,
        // ordered by card number.
        ArrayList<SalSoCardImportVO> filter = salSoCardImportVOS.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalSoCardImportVO::getCardNo))), ArrayList::new));
        salSoCardImportVOS.removeAll(filter);
        if (CollUtil.isNotEmpty(salSoCardImportVOS)) {
            List<String> list = salSoCardImportVOS.stream().map(SalSoCardImportVO::getCardNo).collect(Collectors.toList());
            String cards = String.join("-", list);
            throw new BusinessException("购物卡重复，卡号为：" + cards);
        }
        return ApiResult.ok(filter);
    }

    /**
     * Checks the three columns a detail row cannot do without and stops at the first gap. Hutool's
     * Assert throws IllegalArgumentException carrying the row prefix, with rows numbered from 2 as
     * in audit.
     */
    private void detailAudit(List<SalSoDetaiImportVO> salSoDetaiImportVOS) {
        salSoDetaiImportVOS.stream().forEach(salSoDetaiImportVO -> {
            int lineNo = salSoDetaiImportVOS.indexOf(salSoDetaiImportVO) + 2;
            String pre = "第" + lineNo + "行 ,";
            Assert.notNull(salSoDetaiImportVO.getItemCode(), pre + "商品编码不能为空");
            Assert.notNull(salSoDetaiImportVO.getQty(), pre + "数量不能为空");
            Assert.notNull(salSoDetaiImportVO.getLineType(), pre + "行类型不能为空");
        });
    }

    /**
     * Turns a detail sheet into unsaved order line drafts for the caller's order form. It checks
     * required columns and runs the sale-freeze check for the items. Each row is then filled with
     * its line type, item master data, allocation type, the policies of the first active sales
     * scene, warehouse and dates. Price, tax rate and base price come last, from one price lookup.
     * Any failed lookup or check throws, so the caller gets either a draft for every row or an
     * exception.
     */
    public ApiResult<List<SalSoDSaveVO>> salSoDetailImport(MultipartFile file, ItmItemQueryParamVO param) {
        ExcelEntityDataListener<SalSoDetaiImportVO> dataListener = new ExcelEntityDataListener<>();
        try {
            EasyExcel.read(file.getInputStream(), SalSoDetaiImportVO.class, dataListener)
                     .sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoDetaiImportVO> salSoDetaiImportVOS = dataListener.getDatas();
        if (CollectionUtils.isEmpty(salSoDetaiImportVOS)) {
            throw new BusinessException("订单明细数据为空");
        }
        detailAudit(salSoDetaiImportVOS);

        //获取行类型信息
        ArrayList<SalLinetypeRespVO> linetypes = salLinetypeService.findAll().stream().collect(
            Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing((SalLinetypeRespVO o) -> o.getLineType()))), ArrayList::new));

        //检查商品管控
        List<String> itemCodes = salSoDetaiImportVOS.stream().map(SalSoDetaiImportVO::getItemCode).collect(Collectors.toList());
        // The freeze check is dated at the order's document time when an order id is given, and at
        // the current time otherwise. Lines added to an older order are therefore judged as of
        // that order's date.
        ItmCheckLifeStatusRpcParam itmCheckLifeStatusRpcParam = new ItmCheckLifeStatusRpcParam();
        itmCheckLifeStatusRpcParam.setItemLifeStatus(UdcEnum.ITM_ITEM_LIFE_STATUS_SALE_FREEZE.getValueCode());
        if (Objects.nonNull(param.getSalSoId())) {
            SalSoDO so = salSoRepo.findById(Long.valueOf(param.getSalSoId())).orElseThrow(() -> new BusinessException("订单id不存在" + param.getSalSoId()));
            itmCheckLifeStatusRpcParam.setStatusTime(so.getDocTime());
        } else {
            itmCheckLifeStatusRpcParam.setStatusTime(LocalDateTime.now());
        }
        // Builds one check entry per sheet row, repeated item codes included, each under the
        // company code from the query parameters.
        List<ItmCheckBusinessStatusRpcParam> itmCheckBusinessStatusRpcParams = itemCodes.stream().map(itmcode -> {
            ItmCheckBusinessStatusRpcParam itmCheckBusinessStatusRpcParam = new ItmCheckBusinessStatusRpcParam();
            itmCheckBusinessStatusRpcParam.setItemCode(itmcode);
            itmCheckBusinessStatusRpcParam.setBuCode(param.getOuCode());
            return itmCheckBusinessStatusRpcParam;
        }).collect(Collectors.toList());
        itmCheckLifeStatusRpcParam.setBusinessCode("S003");
        itmCheckLifeStatusRpcParam.setBusinessList(itmCheckBusinessStatusRpcParams);

        rmiItemService.checkItemLifeStatusConfigByParam(itmCheckLifeStatusRpcParam);


        //获取商品信息
        ItmItemBusinessRpcPagingParam itmItemBusinessRpcPagingParam = new ItmItemBusinessRpcPagingParam();
        itmItemBusinessRpcPagingParam.setItemCodes(itemCodes);
        itmItemBusinessRpcPagingParam.setBuCodes(Lists.newArrayList(param.getOuCode()));
        // The very large page size asks for all matching records in one page. The result is then
        // reduced to one record per company code plus item code.
        itmItemBusinessRpcPagingParam.setSize(100000000);
        PagingVO<ItmItemBusinessRpcPagingDTO> page = rmiItemService.findItemBusinessRpcDtoByParam(itmItemBusinessRpcPagingParam);
        List<ItmItemBusinessRpcPagingDTO> businesses = new ArrayList<>();
        if (Objects.nonNull(page)) {
            businesses = page.getRecords().stream().collect(
                Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing((ItmItemBusinessRpcPagingDTO o) -> (o.getBuCode() + o.getItemCode())))), ArrayList::new));
        }

        //功能类型信息
        List<SysUdcComboVO> udcComboVOS = udcService.listCodeCombos("INV", "FUNC_TYPE");
        //商品信息
        List<ItmItemBusinessRpcPagingDTO> finalBusinesses = businesses;
        //销售场景配置
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(param.getSoType2());
        salSceneSelectQueryParamVO.setSoSource(param.getSoSource());
        salSceneSelectQueryParamVO.setSceneType(param.getSceneType());
        salSceneSelectQueryParamVO.setSceneCls(param.getSceneCls());
        salSceneSelectQueryParamVO.setOuId(param.getOuId());
        salSceneSelectQueryParamVO.setSoType(param.getSoType());
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
        // Only the first active scene found is used, for every row; finding none at all is an
        // error.
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        if (CollUtil.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException("未找到销售场景配置");
        }

        // Price items come from the item records found, not from the sheet rows, so an item code
        // with no record gets no price request.
        List<PriSaleItemReqDTO> itemParams = finalBusinesses.stream().map(itmItemRespVO -> {
            PriSaleItemReqDTO priSaleItemReqDTO = new PriSaleItemReqDTO();
            priSaleItemReqDTO.setItemId(itmItemRespVO.getItemId());
            priSaleItemReqDTO.setUom(itmItemRespVO.getUom());
            return priSaleItemReqDTO;
        }).collect(Collectors.toList());

        //获取价格
        PriSalePriceReqDTO priSalePriceReqDTO = new PriSalePriceReqDTO();
        priSalePriceReqDTO.setCustId(param.getCustId());
        priSalePriceReqDTO.setOuId(param.getOuId());
        priSalePriceReqDTO.setItems(itemParams);
        priSalePriceReqDTO.setCurrCode(param.getCurrCode());
        ApiResult<PriSalePriceDTO> priceResult = null;
        priceResult = rmiSalService.findSalePriceDto(priSalePriceReqDTO);
        // A result flagged FAIL becomes a BusinessException carrying the service's message; a null
        // result passes this check.
        if (Objects.nonNull(priceResult) && priceResult.getCode() == ApiCode.FAIL.getCode()) {
            throw new BusinessException(priceResult.getMsg());
        }
        if (Objects.nonNull(priceResult) && priceResult.getCode() == ApiCode.FAIL.getCode()) {
            throw new BusinessException(priceResult.getMsg());
        }
        // Code-to-name maps for weight and volume units, used to label the units taken from the
        // item record.
        Map<String, String> weightUomMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> volumeUomMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
        List<SalSoDSaveVO> returns = salSoDetaiImportVOS.stream().map(salSoDetaiImportVO -> {
            SalSoDSaveVO salSoDSaveVO = new SalSoDSaveVO();
            BeanUtils.copyProperties(salSoDetaiImportVO, salSoDSaveVO);
            // The sheet holds the function type's description. It is replaced by the UDC value
            // when a description matches exactly; otherwise the text stays as read.
            if (!StringUtils.isEmpty(salSoDSaveVO.getDeter2()) && CollUtil.isNotEmpty(udcComboVOS)) {
                udcComboVOS.stream().filter(sysUdcComboVO -> sysUdcComboVO.getValDesc().equals(salSoDSaveVO.getDeter2())).
                    findFirst().ifPresent(sysUdcComboVO -> {
                        salSoDSaveVO.setDeter2(sysUdcComboVO.getUdcVal());
                        salSoDSaveVO.setDeter2Name(sysUdcComboVO.getValDesc());
                    });
            }

            //行类型
            String lineType = salSoDetaiImportVO.getLineType();
            // Rows name the line type by its display name. The first deduplicated type with that
            // name sets the code and a one-element list for the form. With no match, the line type
            // keeps whatever the property copy gave it.
            linetypes.stream().filter(salLinetypeRespVO -> lineType.equals(salLinetypeRespVO.getLinetypeName()))
                     .findFirst().ifPresent(salLinetypeRespVO -> {
                    salSoDSaveVO.setLineType(salLinetypeRespVO.getLineType());
                    salSoDSaveVO.setSalLinetypeRespVOS(Lists.newArrayList(salLinetypeRespVO));
                });
            String itemCode = salSoDetaiImportVO.getItemCode();
            //填充商品信息
            finalBusinesses.stream().filter(itmItemRpcDTO -> itemCode.equals(itmItemRpcDTO.getItemCode()))
                           .findFirst().ifPresent(itmItemRpcDTO -> {
                    // Copies same-named properties from the item record first, then sets the
                    // fields whose names differ; the later setters win over the copy.
                    BeanUtils.copyProperties(itmItemRpcDTO, salSoDSaveVO);
                    //商品规格
                    salSoDSaveVO.setItemSpec(itmItemRpcDTO.getSpec());
                    //商品毛重
                    salSoDSaveVO.setSingleGrossWeight(itmItemRpcDTO.getGrossWeight());
                    //商品体积
                    salSoDSaveVO.setSingleVolume(itmItemRpcDTO.getVolume());
                    //单位
                    salSoDSaveVO.setUom(itmItemRpcDTO.getUom());
                    salSoDSaveVO.setUomName(itmItemRpcDTO.getUomName());
                    //商品分类
                    salSoDSaveVO.setItemCateCode(itmItemRpcDTO.getItemCateCode());
                    //重量单位
                    salSoDSaveVO.setWeightUom(itmItemRpcDTO.getWeightUnit());
                    //体积单位
                    salSoDSaveVO.setVolumeUom(itmItemRpcDTO.getVolumeUnit());
                    //条码
                    salSoDSaveVO.setBarcode(itmItemRpcDTO.getBarCode());
                    //品牌
                    salSoDSaveVO.setItemBrand(itmItemRpcDTO.getBrand());
                    salSoDSaveVO.setBrandName(itmItemRpcDTO.getBrandName());
                    //商品id
                    salSoDSaveVO.setItemId(itmItemRpcDTO.getItemId());
                    //商品Code
                    salSoDSaveVO.setItemCode(itmItemRpcDTO.getItemCode());
                    //商品名称
                    salSoDSaveVO.setItemName(itmItemRpcDTO.getItemName());

                    //供应商id
                    salSoDSaveVO.setSuppId(itmItemRpcDTO.getSuppId());

                    //供应商名称
                    salSoDSaveVO.setSuppName(itmItemRpcDTO.getSuppName());
                    //重量单位名字
                    salSoDSaveVO.setWeightUomName(weightUomMap.get(salSoDSaveVO.getWeightUom()));
                    //体积单位名字
                    salSoDSaveVO.setVolumeUomName(volumeUomMap.get(salSoDSaveVO.getVolumeUom()));

                    //分配方式
                    //商品来源
                    if (!param.getOuCode().trim().equals(itmItemRpcDTO.getItemSource().trim())) {
                        // Reached when the trimmed company code differs from the item's trimmed
                        // source: the line is then non-supplier whatever the item's own allocation
                        // type. Example: company "A01 " and source "A01" match after trimming, so
                        // the item's allocation type decides instead. A type that matches neither
                        // constant leaves allocation and supplier flag unset.
                        salSoDSaveVO.setSuppFlag("0");
                        salSoDSaveVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode());
                        salSoDSaveVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCodeName());
                        //分配方式 根据公司商品中配置
                    } else if (UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode().equals(itmItemRpcDTO.getAllocType())) {
                        salSoDSaveVO.setSuppFlag("0");
                        salSoDSaveVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode());
                        salSoDSaveVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCodeName());
                    } else if (UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(itmItemRpcDTO.getAllocType())) {
                        salSoDSaveVO.setSuppFlag("1");
                        salSoDSaveVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode());
                        salSoDSaveVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCodeName());
                    }
                }
            );
            //价格政策
            SalSceneSelectPageRespVO salSceneSelectPageRespVO = sceneSelectPageRespVOS.get(0);
            // Price modify and amount policies come from the single scene picked above and are the
            // same for every row.
            salSoDSaveVO.setPriceModifyPolicy(salSceneSelectPageRespVO.getPriceModifyPolicy());
            salSoDSaveVO.setAmtPolicy(salSceneSelectPageRespVO.getAmtPolicy());
            //要求发货日期
            String demandDate = salSoDetaiImportVO.getDemandDate();
            if (!StringUtils.isEmpty(demandDate)) {
                // LocalDate.parse accepts only ISO yyyy-MM-dd text, and the time is set to
                // midnight. Text in another layout throws DateTimeParseException unwrapped.
                salSoDSaveVO.setDemandDate(LocalDateTime.of(LocalDate.parse(demandDate), LocalTime.MIN));
            }
            //获取仓库
            String whName = salSoDetaiImportVO.getWhName();
            if (!StringUtils.isEmpty(whName)) {
                // The warehouse is searched by name and the first record returned is used; no
                // record at all is an error naming the warehouse.
                InvWhRpcDtoParam invWhRpcDtoParam = new InvWhRpcDtoParam();
                invWhRpcDtoParam.setWhName(whName);
                List<InvWhPartRpcDTO> wh = rmiInvStkService.findWhPartDTOByParam(invWhRpcDtoParam).getData();
                if (CollUtil.isEmpty(wh)) {
                    throw new BusinessException("仓库不存在：" + whName);
                }
                if (CollUtil.isNotEmpty(wh)) {
                    salSoDSaveVO.setWhId(wh.get(0).getId());
                    salSoDSaveVO.setWhName(wh.get(0).getWhName());
                    salSoDSaveVO.setWhCode(wh.get(0).getWhCode());
                }
            }
            //是否需要服务
            String needServiceFlag = salSoDetaiImportVO.getNeedServiceFlag();
            // Only the exact words 是 and 否 map to "1" and "0"; any other text leaves the flag
            // alone here.
            if ("是".equals(needServiceFlag)) {
                salSoDSaveVO.setNeedServiceFlag("1");
            } else if ("否".equals(needServiceFlag)) {
                salSoDSaveVO.setNeedServiceFlag("0");
            }
            //要求服务时间
            String planServiceDate = salSoDetaiImportVO.getPlanServiceDate();
            if (!StringUtils.isEmpty(planServiceDate)) {
                salSoDSaveVO.setPlanServiceDate(LocalDateTime.of(LocalDate.parse(planServiceDate), LocalTime.MIN));
            }

            return salSoDSaveVO;
        }).collect(Collectors.toList());
        ApiResult<PriSalePriceDTO> finalPriceResult = priceResult;
        returns.stream().forEach(salSoDSaveVO -> {
            // Each line takes the first price entry whose item id equals its own. A line with no
            // matching entry, such as an item without a business record, makes get(0) throw
            // IndexOutOfBoundsException.
            PriSalePriceSimpleDTO priSalePriceSimpleDTO = finalPriceResult.getData().getPriceList().stream().filter(priSalePriceSimpleDTO1 ->
                priSalePriceSimpleDTO1.getItemId().equals(salSoDSaveVO.getItemId())).collect(Collectors.toList()).get(0);
            salSoDSaveVO.setBasePrice(priSalePriceSimpleDTO.getBasePrice());
            salSoDSaveVO.setPrice(priSalePriceSimpleDTO.getSalePrice());
            salSoDSaveVO.setTaxRate(priSalePriceSimpleDTO.getTaxRate());
            salSoDSaveVO.setTaxRateNo(priSalePriceSimpleDTO.getTaxRateNo());

        });
        return ApiResult.ok(returns);

    }


    /**
     * Checks the order import rows once the lookups are done. It first asks the sales service to
     * judge each agent and customer pair. Then, for each row, it requires the listed columns, a
     * line type of 虚拟 or 虚拟免值, and an item name matching one of the item records for its code.
     * empMap must hold every agent code, because a missing agent fails with NullPointerException
     * while the pairs are built.
     */
    private void orderAudit(List<SalSoImportVO> salSoImportVOS, Map<String, List<OrgEmpRpcDTO>> empMap) {
        List<String> itemCodes = salSoImportVOS.stream().map(SalSoImportVO::getItemCode).distinct().collect(Collectors.toList());
        List<CrmCustJudgeDTO> crmCustJudgeDTOS = salSoImportVOS.stream().map(salSoImportVO -> {
            CrmCustJudgeDTO crmAgentReqDTO = new CrmCustJudgeDTO();
            crmAgentReqDTO.setAgentEmpCode(salSoImportVO.getAgentCode());
            crmAgentReqDTO.setAgentEmpId(empMap.get(salSoImportVO.getAgentCode()).get(0).getId());
            crmAgentReqDTO.setCustCode(salSoImportVO.getCustCode());
            return crmAgentReqDTO;
        }).collect(Collectors.toList());
        rmiSalService.judgeDependEmpAndCust(crmCustJudgeDTOS);
        //商品档案
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        Map<String, List<ItmItemRpcDTO>> itemMap = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam).stream().collect(Collectors.groupingBy(o -> o.getItemCode()));

        salSoImportVOS.stream().forEach(salSoImportVO -> {
            // Rows are reported from 3, so index 0 is shown as row 3.
            int lineNo = salSoImportVOS.indexOf(salSoImportVO) + 3;
            String pre = "第" + lineNo + "行 ,";
            Assert.notBlank(salSoImportVO.getAgentCode(), pre + "业务员code不能为空");
            Assert.notBlank(salSoImportVO.getOuCode(), pre + "公司code不能为空");
            Assert.notBlank(salSoImportVO.getBuCode(), pre + "组织code不能为空");
            Assert.notBlank(salSoImportVO.getCustCode(), pre + "客户code不能为空");
            Assert.notBlank(salSoImportVO.getCurrCode(), pre + "币种不能为空");
            Assert.notBlank(salSoImportVO.getCustContactName(), pre + "客户联系人不能为空");
            Assert.notBlank(salSoImportVO.getCustContactTel(), pre + "联系人电话不能为空");
            Assert.notBlank(salSoImportVO.getDemandDate(), pre + "要求发货日期不能为空");
            Assert.notBlank(salSoImportVO.getLineType(), pre + "行类型不能为空");
            Assert.notBlank(salSoImportVO.getItemCode(), pre + "商品编码不能为空");
            Assert.notBlank(salSoImportVO.getItemName(), pre + "商品名称不能为空");
            Assert.notNull(salSoImportVO.getQty(), pre + "数量不能为空");
            if (!salSoImportVO.getLineType().equals("虚拟") && !salSoImportVO.getLineType().equals("虚拟免值")) {
                throw new BusinessException("行类型必须为虚拟或虚拟免值");
            }
            // Several records may share a code, so any one with the exact name is enough. A code
            // with no record at all makes get return null, and the stream call then throws
            // NullPointerException.
            ItmItemRpcDTO itemre = itemMap.get(salSoImportVO.getItemCode()).stream().filter(item -> item.getItemName().equals(salSoImportVO.getItemName())).findAny().
                                          orElseThrow(() -> new BusinessException(salSoImportVO.getItemCode() + "商品编码和商品名称" + salSoImportVO.getItemName() + "不匹配"));

        });
    }


    /**
     * Runs the sale-freeze life-status check only when the status configuration for business
     * "S003" calls for it. A false BusinExcuSignStatus2 on the first record means check, and true
     * means skip. No configuration at all is an error. Each row is checked at the current time
     * under its own company code.
     */
    public void checkItemStatus(List<SalSoImportVO> salSoImportVOS) {
        ItmItemStatusConfigRpcParam itmItemStatusConfigRpcParam = new ItmItemStatusConfigRpcParam();
        itmItemStatusConfigRpcParam.setBusinessCodes(Lists.newArrayList("S003"));
        List<ItmItemStatusConfigRpcDTO> configs = rmiItemService.findItmItemStatusConfigByParam(itmItemStatusConfigRpcParam);
        if (CollUtil.isNotEmpty(configs)) {
            if (!configs.get(0).getBusinExcuSignStatus2()) {
                ItmCheckLifeStatusRpcParam itmCheckLifeStatusRpcParam = new ItmCheckLifeStatusRpcParam();
                itmCheckLifeStatusRpcParam.setItemLifeStatus(UdcEnum.ITM_ITEM_LIFE_STATUS_SALE_FREEZE.getValueCode());
                itmCheckLifeStatusRpcParam.setStatusTime(LocalDateTime.now());
                List<ItmCheckBusinessStatusRpcParam> itmCheckBusinessStatusRpcParams = salSoImportVOS.stream().map(salSoImportVO -> {
                    ItmCheckBusinessStatusRpcParam itmCheckBusinessStatusRpcParam = new ItmCheckBusinessStatusRpcParam();
                    itmCheckBusinessStatusRpcParam.setItemCode(salSoImportVO.getItemCode());
                    itmCheckBusinessStatusRpcParam.setBuCode(salSoImportVO.getOuCode());
                    return itmCheckBusinessStatusRpcParam;
                }).collect(Collectors.toList());

                itmCheckLifeStatusRpcParam.setBusinessCode("S003");
                itmCheckLifeStatusRpcParam.setBusinessList(itmCheckBusinessStatusRpcParams);
                rmiItemService.checkItemLifeStatusConfigByParam(itmCheckLifeStatusRpcParam);

            }

        } else {
            throw new BusinessException("商品冻结获取场景配置为空");
        }
    }

    /**
     * Imports whole orders from one sheet in a transaction that rolls back on any exception. Rows
     * sharing agent, company, organisation and customer codes become one header, and every row
     * becomes one line. Prices and amounts are computed per line, and header totals are summed
     * from the saved lines. All lookups and orderAudit run before the first save, which writes the
     * headers.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult salSoImport(MultipartFile file) throws InterruptedException {

        ExcelEntityDataListener<SalSoImportVO> dataListener = new ExcelEntityDataListener<>();

        try {
            EasyExcel.read(file.getInputStream(), SalSoImportVO.class, dataListener)
                     .sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoImportVO> salSoImportVOS = dataListener.getDatas();
        if (CollectionUtils.isEmpty(salSoImportVOS)) {
            throw new BusinessException("购物卡订单数据为空");
        }
        // The freeze check runs before any other lookup, so a frozen item stops the import early.
        checkItemStatus(salSoImportVOS);

        //获取销售区域信息
        List<SysUdcComboVO> regions = udcService.listCodeCombos("ORG", "OU_REGION");
        // Sale regions are matched by their description. groupingBy keeps every entry per
        // description, and the header takes the first.
        Map<String, List<SysUdcComboVO>> regionMap = regions.stream().collect(Collectors.groupingBy(o -> o.getValDesc()));
        //订单信息
        List<SalSoImportVO> orders = salSoImportVOS.stream().collect(
            Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing((SalSoImportVO o) -> (o.getAgentCode() + o.getOuCode() + o.getBuCode() + o.getCustCode())))), ArrayList::new)).stream().collect(Collectors.toList());

        //行政区域
        List<String> areaNames = new ArrayList<String>();
        // Each receiving province cell is split on hyphens into names, and the names from all rows
        // go into one lookup. Example: a cell "P-C-D" adds the three names P, C and D.
        salSoImportVOS.stream().forEach(salSoImportVO -> {
            String province = salSoImportVO.getRecvProvince();
            if (!StringUtils.isEmpty(province)) {
                List<String> names = Arrays.asList(province.split("-"));
                areaNames.addAll(names);
            }
        });
        //行类型
        ArrayList<SalLinetypeRespVO> linetypes = salLinetypeService.findAll().stream().
                                                                   collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing((SalLinetypeRespVO o) -> o.getLineType()))), ArrayList::new));
        // Codes are made distinct before nulls are dropped. ouCodes is later extended in place
        // with the card management company codes.
        List<String> itemCodes = salSoImportVOS.stream().map(SalSoImportVO::getItemCode).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        List<String> ouCodes = salSoImportVOS.stream().map(SalSoImportVO::getOuCode).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        List<String> contractCodes = salSoImportVOS.stream().map(SalSoImportVO::getContractCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        //获取商品来源和分配方式
        ItmItemBusinessRpcPagingParam itmItemBusinessRpcPagingParam = new ItmItemBusinessRpcPagingParam();
        itmItemBusinessRpcPagingParam.setItemCodes(itemCodes);
        itmItemBusinessRpcPagingParam.setBuCodes(ouCodes);
        itmItemBusinessRpcPagingParam.setSize(100000000);
        PagingVO<ItmItemBusinessRpcPagingDTO> page = rmiItemService.findItemBusinessRpcDtoByParam(itmItemBusinessRpcPagingParam);
        List<ItmItemBusinessRpcPagingDTO> businesses = new ArrayList<>();
        if (Objects.nonNull(page)) {
            businesses = page.getRecords().stream().collect(
                Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing((ItmItemBusinessRpcPagingDTO o) -> (o.getBuCode() + o.getItemCode())))), ArrayList::new));
            //业务校验:商品类型为虚拟类商品
            businesses.stream().forEach(businesse -> {
                // Every item record found must have item type "30", or the whole import fails. The
                // check is skipped when the paged call returns null.
                if (!"30".equals(businesse.getItemType())) {
                    throw new BusinessException("商品类型和行类型不匹配，必须是虚拟类商品");
                }
            });
        }


        //获取行政编码
        Map<String, String> areaMap = new HashMap<>();
        if (CollUtil.isNotEmpty(areaNames)) {
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaNames(areaNames);
            // Maps area name to code; when two records share a name, the first is kept.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getAreaName(), t -> t.getAreaCode(), (t1, t2) -> t1));
        }
        //校验1 业务员 客户 公司 组织是否匹配正确
        //获取业务员信息
        List<String> agentCodes = salSoImportVOS.stream().map(SalSoImportVO::getAgentCode).distinct().collect(Collectors.toList());
        //获取客户信息
        List<String> custCodes = salSoImportVOS.stream().map(SalSoImportVO::getCustCode).distinct().collect(Collectors.toList());
        //组织信息
        List<String> buCodes = salSoImportVOS.stream().map(SalSoImportVO::getBuCode).distinct().collect(Collectors.toList());
        //公司信息
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        List<String> ouCodes2 = salSoImportVOS.stream().map(SalSoImportVO::getOuCode2).distinct().collect(Collectors.toList());
        orgEmpRpcDtoParam.setEmpCodes(agentCodes);
        List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
        Map<String, List<OrgEmpRpcDTO>> empMap = empDtoByParam.stream().collect(Collectors.groupingBy(orgEmpRpcDTO -> orgEmpRpcDTO.getEmpCode()));
        //业务属性 根据公司code获取公司id
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        // The two company code lists are merged and deduplicated only when the sales company list
        // is not empty; otherwise the query carries no codes.
        if (CollUtil.isNotEmpty(ouCodes)) {
            ouCodes.addAll(ouCodes2);
            List<String> filter = ouCodes.stream().distinct().collect(Collectors.toList());
            orgOuRpcDtoParam.setOuCodes(filter);
        }

        List<OrgOuRpcDTO> orgOus = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        Map<String, List<OrgOuRpcDTO>> ouMap = orgOus.stream().collect(Collectors.groupingBy(ou -> ou.getOuCode()));
        //buCode转换成buId
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        orgBuRpcDtoParam.setBuCodes(buCodes);
        List<OrgBuRpcDTO> orgBus = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
        Map<String, List<OrgBuRpcDTO>> buMap = orgBus.stream().collect(Collectors.groupingBy(bu -> bu.getBuCode()));

        //custCode转换成custId
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustCodes(custCodes);
        List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
        Map<String, List<CrmCustRespDTO>> custMap = crmCustRespDTOS.stream().collect(Collectors.groupingBy(cust -> cust.getCustCode()));
        Map<String, List<SalContractRespDTO>> contractMap = new HashMap<>();
        if (CollUtil.isNotEmpty(contractCodes)) {
            // Contracts are grouped by contract number; rows without a contract code never reach
            // this lookup.
            contractMap = rmiSalService.queryContractByCode(contractCodes).getData().stream().collect(Collectors.groupingBy(o -> o.getContractNo()));
        }
        // orderAudit runs after all lookups and before the first write.
        orderAudit(salSoImportVOS, empMap);
        Map<String, List<SalContractRespDTO>> finalContractMap = contractMap;
        Map<String, String> finalAreaMap = areaMap;
        // orders holds one row per agent, company, organisation and customer combination, built by
        // a TreeSet on the four codes joined together. TreeSet.add keeps the first row met, so all
        // header fields come from the earliest row of each group in sheet order. Example: rows
        // (E1, O1, B1, C1), (E1, O1, B1, C1) and (E1, O1, B1, C2) give two headers, the first
        // filled from the first row.
        List<SalSoDO> salSos = orders.stream().map(salSoImportVO -> {
            SalSoDO salSoDO = new SalSoDO();
            // One document number is requested per header, in header order.
            String docNo = sysNextNumberService.generateCode("SO", null);
            salSoDO.setDocNo(docNo);
            List<SalContractRespDTO> contracts = finalContractMap.get(salSoImportVO.getContractCode());
            if (CollUtil.isNotEmpty(contracts)) {
                salSoDO.setContractCode(contracts.get(0).getContractNo());
                salSoDO.setContractId(contracts.get(0).getContractId());
                salSoDO.setContractName(contracts.get(0).getContractName());

            } else if (!StringUtils.isEmpty(salSoImportVO.getContractCode())) {
                // A contract code that is given but not found fails the import; a blank one leaves
                // the contract fields empty.
                throw new BusinessException("合同号不存在" + salSoImportVO.getContractCode());
            }
            salSoDO.setDocType(UdcEnum.SAL_SO_TYPE_SE.getValueCode());
            salSoDO.setDocType2("B");
            salSoDO.setSoScene("SE");
            salSoDO.setDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_DR.getValueCode());
            salSoDO.setCustCode(salSoImportVO.getCustCode());
            List<CrmCustRespDTO> custs = custMap.get(salSoImportVO.getCustCode());
            if (CollUtil.isNotEmpty(custs)) {
                salSoDO.setCustId(custs.get(0).getId());
                salSoDO.setCustCode(custs.get(0).getCustCode());
                salSoDO.setCustName(custs.get(0).getCustName());

            }
            //销售公司
            salSoDO.setOuCode(salSoImportVO.getOuCode());
            List<OrgOuRpcDTO> ous = ouMap.get(salSoImportVO.getOuCode());
            if (CollUtil.isNotEmpty(ous)) {
                salSoDO.setOuName(ous.get(0).getOuName());
                salSoDO.setOuId(ous.get(0).getId());
            }

            //所属主体:卡券管理公司
            List<OrgOuRpcDTO> ous2 = ouMap.get(salSoImportVO.getOuCode2());
            // The card management company must exist. A missing sales company or organisation
            // record only leaves its name and id empty.
            if (CollUtil.isNotEmpty(ous2)) {
                salSoDO.setOuName2(ous2.get(0).getOuName());
                salSoDO.setOuCode2(ous2.get(0).getOuCode());
                salSoDO.setOuId2(ous2.get(0).getId());
            } else {
                throw new BusinessException("卡券管理公司不存在" + salSoImportVO.getOuCode2());
            }
            //销售组织
            salSoDO.setBuCode(salSoImportVO.getBuCode());
            List<OrgBuRpcDTO> bus = buMap.get(salSoImportVO.getBuCode());
            if (CollUtil.isNotEmpty(bus)) {
                salSoDO.setBuName(bus.get(0).getBuName());
                salSoDO.setBuId(bus.get(0).getId());
            }
            //销售区域

            Optional.ofNullable(regionMap.get(salSoImportVO.getSaleRegion())).ifPresent(sysUdcComboVOS -> {
                // The first UDC entry with the sheet's region description supplies the code. When
                // none matches, the raw sheet text is stored further down instead.
                salSoDO.setSaleRegion(sysUdcComboVOS.get(0).getUdcVal());
            });
            //业务员信息
            salSoDO.setAgentCode(salSoImportVO.getAgentCode());
            List<OrgEmpRpcDTO> emps = empMap.get(salSoImportVO.getAgentCode());
            if (CollUtil.isNotEmpty(emps)) {
                salSoDO.setAgentEmpId(emps.get(0).getId());
                salSoDO.setAgentName(emps.get(0).getEmpName());
                // The agent's user id also becomes the header's secUserId, and the organisation
                // and company ids are copied to the sec fields below.
                salSoDO.setSecUserId(emps.get(0).getUserId());
            }

            //内勤信息
            //内勤组织
            salSoDO.setSecBuId(salSoDO.getBuId());
            //内勤公司
            salSoDO.setSecOuId(salSoDO.getOuId());
            //销售区域
            if (Objects.isNull(salSoDO.getSaleRegion())) {
                salSoDO.setSaleRegion(salSoImportVO.getSaleRegion());
            }

            //订单失效日期
            String invalidDate = salSoImportVO.getInvalidDate();
            if (!StringUtils.isEmpty(invalidDate)) {
                // The invalid date, like the demand date, must be ISO yyyy-MM-dd text and is
                // stored at midnight.
                salSoDO.setInvalidDate(LocalDateTime.of(LocalDate.parse(invalidDate), LocalTime.MIN));
            }
            //币种
            salSoDO.setCurrCode(salSoImportVO.getCurrCode());
            //客户采购订单号
            salSoDO.setCustSoNo(salSoImportVO.getCustSoNo());
            //业务信息
            //创建日期
            salSoDO.setDocTime(LocalDateTime.now());
            //创建人
            salSoDO.setCreateUserId(UserService.currentUser().getUserId());
            // Creator id, name and mobile all come from UserService.currentUser at import time.
            salSoDO.setCreator(UserService.currentUser().getUserName());
            salSoDO.setCreatorTel(UserService.currentUser().getDetail().getMobile());
            //单据来源
            salSoDO.setSoSource("PC");
            //支付条款
            salSoDO.setPaymentTerm(salSoImportVO.getPaymentTerm());
            //发货方式
            salSoDO.setDeliverMethod(salSoImportVO.getDeliverMethod());
            //承运商
            salSoDO.setCarrier(salSoImportVO.getCarrier());
            //物流-发货指示
            salSoDO.setDeliverInstruct(salSoImportVO.getDeliverInstruct());
            //物流-卸货指示
            salSoDO.setDeliverInstruc2(salSoImportVO.getDeliverInstruc2());
            //物流-备注
            salSoDO.setRemark(salSoImportVO.getRemark());
            //客户信息
            //客户telephone
            salSoDO.setCustContactTel(salSoImportVO.getCustContactTel());
            //客户联系人
            salSoDO.setCustContactName(salSoImportVO.getCustContactName());
            //要求发货日期
            salSoDO.setDemandDate(LocalDateTime.of(LocalDate.parse(salSoImportVO.getDemandDate()), LocalTime.MIN));
            //是否允许部分发货
            if ("是".equals(salSoImportVO.getAllowPartalDeliver())) {
                // Only 是 and 否 map to "1" and "0"; any other text leaves the partial-delivery flag
                // unset.
                salSoDO.setAllowPartalDeliver("1");
            } else if ("否".equals(salSoImportVO.getAllowPartalDeliver())) {
                salSoDO.setAllowPartalDeliver("0");
            }
            //收货地址
            salSoDO.setRecvCountry(salSoImportVO.getRecvCountry());
            //收货所属省
            if (!StringUtils.isEmpty(salSoImportVO.getRecvProvince())) {
                // The cell must hold at least three hyphen-separated parts; fewer make areas[1] or
                // areas[2] throw ArrayIndexOutOfBoundsException. Names not found in the area
                // lookup store null.
                String[] areas = salSoImportVO.getRecvProvince().split("-");
                salSoDO.setRecvCountry(salSoImportVO.getRecvCountry());
                salSoDO.setRecvProvince(finalAreaMap.get(areas[0]));
                salSoDO.setRecvCity(finalAreaMap.get(areas[1]));
                salSoDO.setRecvCounty(finalAreaMap.get(areas[2]));

            }
            //详细地址
            salSoDO.setRecvDetailaddr(salSoImportVO.getRecvDetailaddr());
            salSoDO.setAutoCheckFlag(false);
            return salSoDO;
        }).collect(Collectors.toList());
        // The saved headers come back with ids, which getSalId uses to link each line to its
        // header.
        List<SalSoDO> saldos = salSoRepo.saveAll(salSos);

        List<ItmItemBusinessRpcPagingDTO> finalBusinesses = businesses;
        // Line numbers run across the whole file, not per header. Example: three rows split over
        // two headers get 1, 2 and 3.
        AtomicInteger lineNo = new AtomicInteger(1);
        List<SalSoDDO> ddos = salSoImportVOS.stream().map(salSoImportVO -> {
            SalSoDDO salSoDDO = new SalSoDDO();
            // Finds the single saved header with this row's four codes, and throws when there is
            // none or more than one.
            SalSoDO salSoDO = getSalId(salSoImportVO.getAgentCode(), salSoImportVO.getOuCode(), salSoImportVO.getBuCode(), salSoImportVO.getCustCode(), saldos);
            salSoDDO.setMasId(salSoDO.getId());
            salSoDDO.setCustId(salSoDO.getCustId());
            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setOuCode(salSoDO.getOuCode());
            salSoDDO.setOuName(salSoDO.getOuName());
            salSoDDO.setBuId(salSoDO.getBuId());
            salSoDDO.setBuName(salSoDO.getBuName());
            String lineType = salSoImportVO.getLineType();
            linetypes.stream().filter(salLinetypeRespVO -> lineType.equals(salLinetypeRespVO.getLinetypeName()))
                     .findFirst().ifPresent(salLinetypeRespVO -> {
                    salSoDDO.setLineType(salLinetypeRespVO.getLineType());
                    // The matched line type is stored as a JSON array holding one element.
                    String linetypelist = JSON.toJSONString(Lists.newArrayList(salLinetypeRespVO)).toString();
                    salSoDDO.setLineTypeList(linetypelist);
                });
            // Code and name start from the sheet and are overwritten from the item record when one
            // is found. The record is matched by item code alone, so when one item exists under
            // several companies, the first in company-code-plus-item-code order is used. The card
            // type is set only when a record is found.
            salSoDDO.setItemCode(salSoImportVO.getItemCode());
            salSoDDO.setItemName(salSoImportVO.getItemName());

            //填充商品信息
            finalBusinesses.stream().filter(itmItemRpcDTO -> salSoImportVO.getItemCode().equals(itmItemRpcDTO.getItemCode()))
                           .findFirst().ifPresent(itmItemRpcDTO -> {
                    //商品规格
                    salSoDDO.setItemSpec(itmItemRpcDTO.getSpec());
                    //商品毛重
                    salSoDDO.setSingleGrossWeight(itmItemRpcDTO.getGrossWeight());
                    //商品体积
                    salSoDDO.setSingleVolume(itmItemRpcDTO.getVolume());
                    //单位
                    salSoDDO.setUom(itmItemRpcDTO.getUom());
                    //商品分类
                    salSoDDO.setItemCateCode(itmItemRpcDTO.getItemCateCode());
                    //重量单位
                    salSoDDO.setWeightUom(itmItemRpcDTO.getWeightUnit());
                    //体积单位
                    salSoDDO.setVolumeUom(itmItemRpcDTO.getVolumeUnit());
                    //条码
                    salSoDDO.setBarcode(itmItemRpcDTO.getBarCode());
                    //品牌
                    salSoDDO.setItemBrand(itmItemRpcDTO.getBrand());
                    //商品id
                    salSoDDO.setItemId(itmItemRpcDTO.getItemId());
                    //商品Code
                    salSoDDO.setItemCode(itmItemRpcDTO.getItemCode());
                    //商品名称
                    salSoDDO.setItemName(itmItemRpcDTO.getItemName());

                    //供应商id
                    salSoDDO.setSuppId(itmItemRpcDTO.getSuppId());

                    //供应商名称
                    salSoDDO.setSuppName(itmItemRpcDTO.getSuppName());
                    //虚拟卡类型 SAL_CARD_TYPE
                    salSoDDO.setCardType(UdcEnum.SAL_CARD_TYPE_SHOPCARD.getValueCode());
                }
            );
            //面值
            salSoDDO.setCardValue(salSoImportVO.getCardValue());
            //备注
            salSoDDO.setRemark(salSoImportVO.getRemarkDetail());
            //数量
            salSoDDO.setQty(salSoImportVO.getQty());
            return salSoDDO;
        }).collect(Collectors.toList());
        //查询明细价格
        List<PriSalePriceReqDTO> priceReqs = salSoImportVOS.stream().map(salSoImportVO -> {
            // Builds one price request per row, each for a single item. The item id and unit come
            // from the first built line with the same item code.
            PriSalePriceReqDTO priSalePriceReqDTO = new PriSalePriceReqDTO();
            List<CrmCustRespDTO> custs = custMap.get(salSoImportVO.getCustCode());
            if (CollUtil.isNotEmpty(custs)) {
                priSalePriceReqDTO.setCustId(custs.get(0).getId());
            }
            List<OrgOuRpcDTO> ous = ouMap.get(salSoImportVO.getOuCode());
            if (CollUtil.isNotEmpty(ous)) {
                priSalePriceReqDTO.setOuId(ous.get(0).getId());
            }
            // A line with this item code exists, since each row built one with its own code.
            SalSoDDO filter1 = ddos.stream().filter(salSoDDO -> salSoDDO.getItemCode().equals(salSoImportVO.getItemCode())).findFirst().get();
            PriSaleItemReqDTO priSaleItemReqDTO = new PriSaleItemReqDTO();
            priSaleItemReqDTO.setItemId(filter1.getItemId());
            priSaleItemReqDTO.setUom(filter1.getUom());
            priSalePriceReqDTO.setItems(Lists.newArrayList(priSaleItemReqDTO));
            priSalePriceReqDTO.setCurrCode(salSoImportVO.getCurrCode());
            return priSalePriceReqDTO;
        }).collect(Collectors.toList());

        // All price requests go out in one remote call.
        List<PriSalePriceDTO> priceResusts = priSalePriceRpcService.findSalePriceListDto(priceReqs).getData();
        // Results are keyed by customer id, company id, item id and unit joined as text, taken
        // from the first price entry of each result, and lines build the same key below. Example:
        // customer 7, company 12, item 345 and unit EA give the key 712345EA. A missing id reads
        // as null in the key.
        Map<String, List<PriSalePriceDTO>> priceMap = priceResusts.stream().collect(Collectors.groupingBy(o -> ("" + o.getCustId() + o.getOuId() + o.getPriceList().get(0).getItemId() + o.getPriceList().get(0).getUom())));
        ddos.stream().forEach(salSoDDO -> {
            String key = "" + salSoDDO.getCustId() + salSoDDO.getOuId() + salSoDDO.getItemId() + salSoDDO.getUom();
            List<PriSalePriceDTO> priSalePriceDTOs = priceMap.get(key);
            if (CollUtil.isEmpty(priSalePriceDTOs)) {
                // A line without a price fails the whole import, and the transaction rolls back
                // the headers already saved.
                throw new BusinessException("商品价格不存在,");
            }
            if (CollUtil.isNotEmpty(priSalePriceDTOs)) {
                salSoDDO.setBasePrice(priSalePriceDTOs.get(0).getPriceList().get(0).getBasePrice());
                salSoDDO.setPrice(priSalePriceDTOs.get(0).getPriceList().get(0).getSalePrice());
                salSoDDO.setTaxRate(priSalePriceDTOs.get(0).getPriceList().get(0).getTaxRate());
                salSoDDO.setTaxRateNo(priSalePriceDTOs.get(0).getPriceList().get(0).getTaxRateNo());
                // 商品原单价
                BigDecimal basePrice = salSoDDO.getBasePrice();
                // 数量
                BigDecimal qty = salSoDDO.getQty();
                // 增值税率
                BigDecimal taxRate = salSoDDO.getTaxRate();
                // 含税单价
                BigDecimal price = salSoDDO.getPrice();
                // 不含税单价 = 含税单价/(1+增值税率)
                BigDecimal netPrice = price.divide(taxRate.add(new BigDecimal("1")), 4, RoundingMode.HALF_UP);
                // 含税金额 = 含税单价*数量
                BigDecimal amt = price.multiply(qty).setScale(2, RoundingMode.HALF_UP);
                // 不含税金额 = 不含税单价*数量 = (含税单价*数量)/(1+增值税率)
                BigDecimal netAmt = amt.divide(taxRate.add(new BigDecimal("1")), 2, RoundingMode.HALF_UP);

                // Example with price 100, quantity 3 and tax rate 0.13: net price 100 / 1.13 =
                // 88.4956 at four places, amount 300.00, net amount 300.00 / 1.13 = 265.49, and
                // tax amount 34.51. The tax rate is a fraction, since it is added to 1.
                salSoDDO.setNetPrice(netPrice);
                salSoDDO.setAmt(amt);
                // Uninvoiced amount and quantity start at the full amount and quantity.
                salSoDDO.setNoinvAmt(amt);
                salSoDDO.setNoinvQty(qty);
                salSoDDO.setNetAmt(netAmt);
                salSoDDO.setTaxAmt(amt.subtract(netAmt));
                if (Objects.nonNull(basePrice)) {
                    //折扣比例 = (原单价-含税单价)/原单价
                    BigDecimal discRatio = new BigDecimal("0");
                    // Checking intValue means a base price between -1 and 1, such as 0.50, keeps
                    // the ratio at 0. Example: base 120, price 100 and quantity 3 give a ratio of
                    // 20 / 120 = 0.1667 and a discount amount of 60.00.
                    if (basePrice.intValue() != 0) {
                        discRatio = basePrice.subtract(price).divide(basePrice, 4, RoundingMode.HALF_UP);
                    }
                    //折扣金额 = （原单价-含税单价）*数量
                    BigDecimal discAmt = basePrice.subtract(price).multiply(qty).setScale(2, RoundingMode.HALF_UP);
                    salSoDDO.setDiscRatio(discRatio);
                    salSoDDO.setDiscAmt(discAmt);
                }
                // Payable starts at the line amount, and paid keeps any existing value or 0. Open,
                // paying, held, shipped and confirmed all start at zero.
                salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
                salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
                salSoDDO.setOpenAmt(new BigDecimal("0"));
                salSoDDO.setPayingAmt(new BigDecimal("0"));
                salSoDDO.setHoldQty(new BigDecimal("0"));
                salSoDDO.setShippedQty(new BigDecimal("0"));
                salSoDDO.setConfirmQty(new BigDecimal("0"));
            }

        });
        // Lines are saved before the header totals, so each header sums lines that carry their
        // stored ids and masId.
        List<SalSoDDO> ddos2 = salSoDRepo.saveAll(ddos);
        //更新订单 计算相关数据
        saldos.stream().forEach(salSoDO -> {
            List<SalSoDDO> filterDdos = ddos2.stream().filter(ddo -> ddo.getMasId().equals(salSoDO.getId())).collect(Collectors.toList());
            setPro(filterDdos, salSoDO);
        });

        return ApiResult.ok();

    }

    /**
     * Rolls a header's saved lines up into it and saves the header. Amount, net amount, quantity,
     * payable, paid and open are sums over the lines, and a null line amount counts as 0. Tax is
     * amount minus net, and uninvoiced amount and quantity equal the totals. Example: lines of
     * 300.00 and 200.00 with net 265.49 and 176.99 give amount 500.00, net 442.48 and tax 57.52.
     */
    private void setPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO) {
        //金额= 明细总和
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getAmt() == null ? new BigDecimal("0") : salSoDSaveVO.getAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getNetAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        //数量= 明细总和
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getQty()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setQty(qty);
        // These per-line values repeat the ones salSoImport set before saving; only the header is
        // written here.
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(new BigDecimal("0"));
            return salSoDDO;
        }).collect(Collectors.toList());

        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getApAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getPayedAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getOpenAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        salSoDO.setNoinvAmt(salSoDO.getAmt());
        salSoDO.setNoinvQty(salSoDO.getQty());
        salSoDO.setAutoCheckFlag(false);
        salSoRepo.save(salSoDO);
    }

    /**
     * Returns the one header whose agent, company, customer and organisation codes all equal the
     * arguments, and throws 主数据不唯一 when none or several match. A null argument fails with
     * NullPointerException, since equals is called on the arguments.
     */
    public SalSoDO getSalId(String agentCode, String ouCode, String buCode, String custCode, List<SalSoDO> dos) {
        List<SalSoDO> filterlist = dos.stream().filter(salSoDO ->
            agentCode.equals(salSoDO.getAgentCode()) &&
            ouCode.equals(salSoDO.getOuCode()) &&
            custCode.equals(salSoDO.getCustCode())
            && buCode.equals(salSoDO.getBuCode())
        ).collect(Collectors.toList());
        if (CollUtil.isEmpty(filterlist) || filterlist.size() > 1) {
            throw new BusinessException("主数据不唯一");
        }
        return filterlist.get(0);
    }

    /**
     * Sets the order to the SAL_SO_STATUS_CF status, with the approval comment and the current
     * user as approver. The status is overwritten whatever it was, and an unknown id throws
     * NoSuchElementException.
     */
    public ApiResult cardOrderApprove(@RequestBody SalSoSaveVO salSoSaveVO) {
        SalSoDO salSoDO = salSoRepo.findById(salSoSaveVO.getId()).orElseThrow();
        salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CF.getValueCode());
        salSoDO.setApprComment(salSoSaveVO.getApprComment());
        salSoDO.setApprUserId(UserService.currentUser().getUserId());
        salSoRepo.save(salSoDO);
        return ApiResult.ok();

    }

    /**
     * Sets the order to the SAL_SO_STATUS_REJECTED status, with the comment and the current user
     * as approver. The status is overwritten whatever it was, and an unknown id throws
     * NoSuchElementException.
     */
    public ApiResult cardOrderReject(@RequestBody SalSoSaveVO salSoSaveVO) {
        SalSoDO salSoDO = salSoRepo.findById(salSoSaveVO.getId()).orElseThrow();
        salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_REJECTED.getValueCode());
        salSoDO.setApprComment(salSoSaveVO.getApprComment());
        salSoDO.setApprUserId(UserService.currentUser().getUserId());
        salSoRepo.save(salSoDO);
        return ApiResult.ok();
    }

    /**
     * Returns the cards of the given lines as SalSoCardService finds them.
     */
    public ApiResult<List<SalSoCardRespVO>> cardList(List<Long> salSoDId) {
        return salSoCardService.findSalSoCardDOBySoDId(salSoDId);

    }

    /**
     * Activates every card on the given lines. Each card becomes an entry with status "1" and
     * change reason type "666", and all entries go out in one remote call. Only after that call
     * returns are the local rows set to the active status with the current time. A remote failure
     * throws before any local change. A database failure after the call rolls back the local rows
     * but not the remote activation.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult activeCard(List<Long> salSoDId) {
        List<SalSoCardDO> dos = salSoCardRepo.findBySoDIdIn(salSoDId);
        List<CardActiveInnerVO> vos = dos.stream().map(salSoCardDO -> {
            CardActiveInnerVO cardActiveVO = new CardActiveInnerVO();
            cardActiveVO.setCardNo(salSoCardDO.getCardNo());
            cardActiveVO.setStatus("1");
            cardActiveVO.setChangeReasonType("666");
            return cardActiveVO;
        }).collect(Collectors.toList());

        //批量激活
        jiDangYunCardActive(vos);
        //修改卡状态为激活
        dos.stream().forEach(salSoCardDO -> {
            salSoCardDO.setCardStatus(UdcEnum.SAL_CARD_STATUS_ACTIVE.getValueCode());
            salSoCardDO.setActiveDate(LocalDateTime.now());
        });
        salSoCardRepo.saveAll(dos);

        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult activeGift(List<Long> salSoDId) {
        // Follows the same flow as activeCard for vouchers, sending only the card numbers to the
        // batch activation call.
        List<SalSoCardDO> dos = salSoCardRepo.findBySoDIdIn(salSoDId);
        List<String> vos = dos.stream().map(salSoCardDO -> salSoCardDO.getCardNo()).collect(Collectors.toList());
        //批量激活
        jiDangYunGiftActive(vos);
        //修改卡状态为激活
        dos.stream().forEach(salSoCardDO -> {
            salSoCardDO.setCardStatus(UdcEnum.SAL_CARD_STATUS_ACTIVE.getValueCode());
            salSoCardDO.setActiveDate(LocalDateTime.now());
        });
        salSoCardRepo.saveAll(dos);

        return ApiResult.ok();
    }

    /**
     * Calls the external card activation endpoint at the configured request address. The JSON
     * payload is Base64-encoded as UTF-8, and a local timestamp in yyyyMMddHHmmss form is added.
     * The method, app key, params and timestamp are signed with the app secret by
     * ToCOrderCallUtil.md5Signature. These fields plus the sign are posted as a form, and the
     * response message is returned unless its code is negative.
     */
    public String jiDangYunCardActive(List<CardActiveInnerVO> list) {
        CardActiveVO cardActiveVO = new CardActiveVO();
        cardActiveVO.setActivateList(list);
        String params = JSON.toJSONString(cardActiveVO);
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "ykcloud.scrm.card.prepaidcard.activate";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();

        String base64Params = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice.
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:", e);
        }


        // The TreeMap keeps the keys in natural order (app_key, method, params, timestamp) for the
        // signature. The posted map below carries the same four values plus sign.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("method", method);
        treeMap.put("app_key", appKey);
        treeMap.put("params", base64Params);
        treeMap.put("timestamp", timestamp);

        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        log.info("调用激荡云接口：addr:{},params:{}", jiDangConfigProperties.getReqAddr());

        Map<String, Object> param = Maps.newHashMap();
        param.put("method", method);
        param.put("app_key", appKey);
        param.put("params", base64Params);
        param.put("timestamp", timestamp);
        param.put("sign", sign);
        log.info("请求完整参数:{}", JSON.toJSONString(param));
        // Hutool posts the map as form fields and returns the response body as text.
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);

        // String.matches tests the whole code, so "-1" or "-20" fail and "0" or "1" pass. A
        // response without a code fails here with NullPointerException.
        if (jsonObject.getString("code").matches("-[0-9]*$")) {
            throw new BusinessException("数据同步失败:" + jsonObject.getString("message"));
        }
        return jsonObject.getString("message");
    }

    /**
     * Uses the same signing and posting as jiDangYunCardActive, sending the card numbers as the
     * qbarcodes list under the batch activation method.
     */
    public String jiDangYunGiftActive(List<String> list) {
        GiftActiveVO giftActiveVO = new GiftActiveVO();
        giftActiveVO.setQbarcodes(list);
        String params = JSON.toJSONString(giftActiveVO);
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "ykcloud.scrm.card.qbarcode.batch.activate";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();

        String base64Params = null;
        try {
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:", e);
        }


        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("method", method);
        treeMap.put("app_key", appKey);
        treeMap.put("params", base64Params);
        treeMap.put("timestamp", timestamp);

        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        log.info("调用激荡云接口：addr:" + jiDangConfigProperties.getReqAddr() + ",params:" + params);

        Map<String, Object> param = Maps.newHashMap();
        param.put("method", method);
        param.put("app_key", appKey);
        param.put("params", base64Params);
        param.put("timestamp", timestamp);
        param.put("sign", sign);
        log.info("请求完整参数:{}", JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);

        if (jsonObject.getString("code").matches("-[0-9]*$")) {
            throw new BusinessException("数据同步失败:" + jsonObject.getString("message"));
        }
        return jsonObject.getString("message");
    }

    /**
     * Lists every receipt made with one card, with order and card fields on each row. The three
     * tables are joined through where conditions, so a card with no receipt gives an empty list
     * and a card with several receipts gives one row per receipt. Hutool's Assert.notEmpty rejects
     * a null or empty card number with IllegalArgumentException.
     */
    public ApiResult<List<CardOrderRespVO>> cardUseQueryDetail(String cardNo) {
        Assert.notEmpty(cardNo, "参数购物卡号为空");

        QSalSoCardDO qSalSoCardDO = QSalSoCardDO.salSoCardDO;
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoReceiptDO qSalSoReceiptDO = QSalSoReceiptDO.salSoReceiptDO;

        List<CardOrderRespVO> vos = jpaQueryFactory.select(
                                                       Projections.bean(CardOrderRespVO.class,
                                                           qSalSoCardDO.id,
                                                           qSalSoDO.agentEmpId,
                                                           qSalSoDO.agentCode,
                                                           qSalSoDO.agentName,
                                                           qSalSoDO.docTime,
                                                           qSalSoDO.ouCode,
                                                           qSalSoDO.ouName,
                                                           qSalSoDO.custCode,
                                                           qSalSoDO.custName,
                                                           qSalSoDO.docNo,
                                                           qSalSoCardDO.cardNo,
                                                           qSalSoCardDO.cardStatus,
                                                           qSalSoCardDO.dueDate,
                                                           qSalSoCardDO.cardValue,
                                                           qSalSoReceiptDO.receiptAmt,
                                                           qSalSoReceiptDO.soNo,
                                                           qSalSoReceiptDO.receiptDate
                                                       )
                                                   )
                                                   .from(qSalSoDO, qSalSoCardDO, qSalSoReceiptDO)
                                                   .where(
                                                       qSalSoDO.id.eq(qSalSoCardDO.soId)
                                                                  .and(qSalSoCardDO.cardNo.eq(qSalSoReceiptDO.cardNo))
                                                                  .and(qSalSoCardDO.cardNo.eq(cardNo))
                                                   )
                                                   .fetch();
        // Receipt order numbers are matched to orders by document number; when two orders share a
        // number, the first returned is kept.
        List<String> soNos = vos.stream().filter(vo -> Objects.nonNull(vo.getSoNo())).map(CardOrderRespVO::getSoNo).collect(Collectors.toList());
        List<SalSoDO> sos = salSoRepo.findByDocNoIn(soNos);
        Map<String, SalSoDO> soDOMap = sos.stream().collect(Collectors.toMap(SalSoDO::getDocNo, k -> k, (v1, v2) -> v1));
        vos.forEach(vo -> {
            if (CollUtil.isNotEmpty(soDOMap)) {
                SalSoDO soDO = soDOMap.get(vo.getSoNo());
                // Example: a receipt of 50 against an order of class "RSO" shows as -50.00.
                // Receipts on other orders keep their amount and scale.
                if (Objects.nonNull(soDO) && "RSO".equals(soDO.getDocCls())) {
                    //负数处理
                    vo.setReceiptAmt(vo.getReceiptAmt().negate().setScale(2, RoundingMode.HALF_UP));
                }
            }
        });

        return ApiResult.ok(vos);
    }

    /**
     * Pages through the cards of orders with their order fields, filtered by whichever parameters
     * are set, then fills in usage through receipt. Filters, ordering and paging apply only when
     * paramVO is not null; with it null, every card row comes back in one list.
     */
    public ApiResult<PagingVO<CardOrderRespVO>> cardUseQuery(CardSaleQueryParamVO paramVO) {
        QSalSoCardDO qSalSoCardDO = QSalSoCardDO.salSoCardDO;
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        JPAQuery<CardOrderRespVO> jpaQuery = jpaQueryFactory.select(
                                                                Projections.bean(CardOrderRespVO.class,
                                                                    qSalSoCardDO.id,
                                                                    qSalSoDO.agentEmpId,
                                                                    qSalSoDO.agentCode,
                                                                    qSalSoDO.agentName,
                                                                    qSalSoDO.docTime,
                                                                    qSalSoDO.ouCode,
                                                                    qSalSoDO.ouName,
                                                                    qSalSoDO.custCode,
                                                                    qSalSoDO.custName,
                                                                    qSalSoDO.docNo,
                                                                    qSalSoCardDO.cardNo,
                                                                    qSalSoCardDO.cardStatus,
                                                                    qSalSoCardDO.dueDate,
                                                                    qSalSoCardDO.cardValue
                                                                )
                                                            )
                                                            .from(qSalSoDO, qSalSoCardDO)
                                                            .where(
                                                                qSalSoDO.id.eq(qSalSoCardDO.soId)
                                                            );
        if (Objects.nonNull(paramVO)) {
            // Spring's isEmpty(Object) counts only null and the empty string as empty, so it also
            // guards the id filters.
            if (!StringUtils.isEmpty(paramVO.getDocType())) {
                jpaQuery.where(qSalSoDO.docType.eq(paramVO.getDocType()));
            }
            if (!StringUtils.isEmpty(paramVO.getDocNo())) {
                jpaQuery.where(qSalSoDO.docNo.eq(paramVO.getDocNo()));
            }
            if (!StringUtils.isEmpty(paramVO.getOuId())) {
                jpaQuery.where(qSalSoDO.ouId.eq(paramVO.getOuId()));
            }
            if (!StringUtils.isEmpty(paramVO.getCustId())) {
                jpaQuery.where(qSalSoDO.custId.eq(paramVO.getCustId()));
            }
            if (!StringUtils.isEmpty(paramVO.getAgentEmpId())) {
                jpaQuery.where(qSalSoDO.agentEmpId.eq(paramVO.getAgentEmpId()));
            }
            if (!StringUtils.isEmpty(paramVO.getCardNo())) {
                jpaQuery.where(qSalSoCardDO.cardNo.eq(paramVO.getCardNo()));
            }
            //下单日期
            if (!StringUtils.isEmpty(paramVO.getDocTimeS())&& !StringUtils.isEmpty(paramVO.getDocTimeE())) {
                // The range applies only when both ends are given. It runs from the start of the
                // first day to LocalTime.MAX on the last, so the same day at both ends covers that
                // whole day.
                LocalDateTime begin = DateUtil.parseLocalDateTime(paramVO.getDocTimeS(), "yyyy-MM-dd");
                LocalDateTime end = DateUtil.parseLocalDateTime(paramVO.getDocTimeE(), "yyyy-MM-dd").with(LocalTime.MAX);

                jpaQuery.where(qSalSoDO.docTime.between(begin,end));
            }
            jpaQuery.orderBy(qSalSoDO.createTime.desc());
            // Offset and page size come from the caller's page request.
            jpaQuery.offset(paramVO.getPageRequest().getOffset()).limit(paramVO.getPageRequest().getPageSize());
        }

        List<CardOrderRespVO> list = jpaQuery.fetch();
        // The total comes from a separate count query, run after the page is fetched.
        long total = jpaQuery.fetchCount();
        receipt(list, paramVO);
        return ApiResult.ok(
            PagingVO.<CardOrderRespVO>builder().total(total).records(list).build()
        );
    }

    /**
     * Totals face value, used amount and available balance over every card matching the filters,
     * with no paging. Used amount per card is the sum of its receipts, negated for orders of class
     * "RSO", and available is face value minus used. Example: cards of 100 and 200 with receipts
     * of 30 and 50 give face value 300, used 80 and available 220.
     */
    public ApiResult<CardOrderRespVO> cardUseQuerySum(CardSaleQueryParamVO paramVO) {

        QSalSoCardDO qSalSoCardDO = QSalSoCardDO.salSoCardDO;
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        JPAQuery<CardOrderRespVO> jpaQuery = jpaQueryFactory.select(
                                                                Projections.bean(CardOrderRespVO.class,
                                                                    qSalSoCardDO.id,
                                                                    qSalSoDO.agentEmpId,
                                                                    qSalSoDO.agentCode,
                                                                    qSalSoDO.agentName,
                                                                    qSalSoDO.docTime,
                                                                    qSalSoDO.ouCode,
                                                                    qSalSoDO.ouName,
                                                                    qSalSoDO.custCode,
                                                                    qSalSoDO.custName,
                                                                    qSalSoDO.docNo,
                                                                    qSalSoCardDO.cardNo,
                                                                    qSalSoCardDO.cardStatus,
                                                                    qSalSoCardDO.dueDate,
                                                                    qSalSoCardDO.cardValue
                                                                )
                                                            )
                                                            .from(qSalSoDO, qSalSoCardDO)
                                                            .where(
                                                                qSalSoDO.id.eq(qSalSoCardDO.soId)
                                                            );
        if (Objects.nonNull(paramVO)) {
            if (!StringUtils.isEmpty(paramVO.getDocType())) {
                jpaQuery.where(qSalSoDO.docType.eq(paramVO.getDocType()));
            }
            if (!StringUtils.isEmpty(paramVO.getDocNo())) {
                jpaQuery.where(qSalSoDO.docNo.eq(paramVO.getDocNo()));
            }
            if (!StringUtils.isEmpty(paramVO.getOuId())) {
                jpaQuery.where(qSalSoDO.ouId.eq(paramVO.getOuId()));
            }
            if (!StringUtils.isEmpty(paramVO.getCustId())) {
                jpaQuery.where(qSalSoDO.custId.eq(paramVO.getCustId()));
            }
            if (!StringUtils.isEmpty(paramVO.getAgentEmpId())) {
                jpaQuery.where(qSalSoDO.agentEmpId.eq(paramVO.getAgentEmpId()));
            }
            if (!StringUtils.isEmpty(paramVO.getCardNo())) {
                jpaQuery.where(qSalSoCardDO.cardNo.eq(paramVO.getCardNo()));
            }
            //下单日期
            if (!StringUtils.isEmpty(paramVO.getDocTimeS())&& !StringUtils.isEmpty(paramVO.getDocTimeE())) {
                LocalDateTime begin = DateUtil.parseLocalDateTime(paramVO.getDocTimeS(), "yyyy-MM-dd");
                LocalDateTime end = DateUtil.parseLocalDateTime(paramVO.getDocTimeE(), "yyyy-MM-dd").with(LocalTime.MAX);
                jpaQuery.where(qSalSoDO.docTime.between(begin,end));
            }
            jpaQuery.orderBy(qSalSoDO.createTime.desc());
        }

        List<CardOrderRespVO> list = jpaQuery.fetch();
        //统计
        List<String> cardNos = list.stream().map(CardOrderRespVO::getCardNo).filter(Objects::nonNull).collect(Collectors.toList());
        List<SalSoReceiptDO> recepsAll = salSoReceiptRepo.findByCardNoIn(cardNos);

        // Receipts are grouped by card number, so each card row sums only its own.
        Map<String, List<SalSoReceiptDO>> receiptMap = recepsAll.stream().collect(Collectors.groupingBy(SalSoReceiptDO::getCardNo));
        List<String> soNos = recepsAll.stream().filter(vo -> Objects.nonNull(vo.getSoNo())).map(SalSoReceiptDO::getSoNo).collect(Collectors.toList());
        List<SalSoDO> sos = salSoRepo.findByDocNoIn(soNos);
        Map<String, SalSoDO> soDOMap = sos.stream().collect(Collectors.toMap(SalSoDO::getDocNo, k -> k, (v1, v2) -> v1));
        list.forEach(cardOrderRespVO -> {
            List<SalSoReceiptDO> receps = receiptMap.get(cardOrderRespVO.getCardNo());
            if (CollUtil.isNotEmpty(receps)) {

                receps.forEach(r -> {
                    if (CollUtil.isNotEmpty(soDOMap)) {
                        SalSoDO soDO = soDOMap.get(r.getSoNo());
                        if (Objects.nonNull(soDO) && "RSO".equals(soDO.getDocCls())) {
                            //负数处理
                            r.setReceiptAmt(r.getReceiptAmt().negate().setScale(2, RoundingMode.HALF_UP));
                        }
                    }
                });

                //已用金额
                BigDecimal useAmt = receps.stream().map(SalSoReceiptDO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                cardOrderRespVO.setUseAmt(useAmt);
                // Cards without receipts get no per-card amounts, but their face values still
                // count in the totals.
                cardOrderRespVO.setAvaAmt(cardOrderRespVO.getCardValue().subtract(useAmt));
            }
        });
        //总行面值
        BigDecimal cardValueSum = list.stream().map(cardOrderRespVO -> AmountUnify.getNormal(cardOrderRespVO.getCardValue())).reduce(BigDecimal.ZERO, BigDecimal::add);
        //已使用金额
        BigDecimal useAmtSum = list.stream().map(cardOrderRespVO -> AmountUnify.getNormal(cardOrderRespVO.getUseAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        //可用余额
        BigDecimal cardAvaSum = cardValueSum.subtract(useAmtSum);
        // Only the three totals are set on the returned object.
        CardOrderRespVO cardOrderRespVO = new CardOrderRespVO();
        cardOrderRespVO.setCardValueSum(cardValueSum);
        cardOrderRespVO.setAvaAmtSum(cardAvaSum);
        cardOrderRespVO.setUseAmtSum(useAmtSum);
        return ApiResult.ok(cardOrderRespVO);
    }

    /**
     * Builds the export rows: one distinct row per card and receipt pair, carrying the receipt's
     * amount, order number and date. Rows are filtered and paged like cardUseQuery, and the join
     * leaves out cards without receipts. The total is counted before the page is fetched, and
     * receipt then adds status names and per-card usage.
     */
    public ApiResult<PagingVO<CardOrderRespVO>> searchForExport(CardSaleQueryParamVO paramVO) {
        QSalSoCardDO qSalSoCardDO = QSalSoCardDO.salSoCardDO;
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoReceiptDO qSalSoReceiptDO = QSalSoReceiptDO.salSoReceiptDO;
        JPAQuery<CardOrderRespVO>
            jpaQuery = jpaQueryFactory.select(
                                          Projections.bean(CardOrderRespVO.class,
                                              qSalSoCardDO.id,
                                              qSalSoCardDO.soId,
                                              qSalSoDO.agentEmpId,
                                              qSalSoDO.agentCode,
                                              qSalSoDO.agentName,
                                              qSalSoDO.docTime,
                                              qSalSoDO.ouCode,
                                              qSalSoDO.ouName,
                                              qSalSoDO.custCode,
                                              qSalSoDO.custName,
                                              qSalSoDO.docNo,
                                              qSalSoCardDO.cardNo,
                                              qSalSoCardDO.cardStatus,
                                              qSalSoCardDO.dueDate,
                                              qSalSoCardDO.cardValue,
                                              qSalSoReceiptDO.receiptAmt,
                                              qSalSoReceiptDO.soNo,
                                              qSalSoReceiptDO.receiptDate
                                          )
                                      )
                                      .from(qSalSoDO, qSalSoCardDO, qSalSoReceiptDO)
                                      .where(
                                          qSalSoDO.id.eq(qSalSoCardDO.soId)
                                                     .and(qSalSoCardDO.cardNo.eq(qSalSoReceiptDO.cardNo))
                                      )
                                      // 去重
                                      .distinct();
        if (Objects.nonNull(paramVO)) {
            if (!StringUtils.isEmpty(paramVO.getDocType())) {
                jpaQuery.where(qSalSoDO.docType.eq(paramVO.getDocType()));
            }
            if (!StringUtils.isEmpty(paramVO.getDocNo())) {
                jpaQuery.where(qSalSoDO.docNo.eq(paramVO.getDocNo()));
            }
            if (!StringUtils.isEmpty(paramVO.getOuId())) {
                jpaQuery.where(qSalSoDO.ouId.eq(paramVO.getOuId()));
            }
            if (!StringUtils.isEmpty(paramVO.getCustId())) {
                jpaQuery.where(qSalSoDO.custId.eq(paramVO.getCustId()));
            }
            if (!StringUtils.isEmpty(paramVO.getAgentEmpId())) {
                jpaQuery.where(qSalSoDO.agentEmpId.eq(paramVO.getAgentEmpId()));
            }
            if (!StringUtils.isEmpty(paramVO.getCardNo())) {
                jpaQuery.where(qSalSoCardDO.cardNo.eq(paramVO.getCardNo()));
            }
            //下单日期
            if (!StringUtils.isEmpty(paramVO.getDocTimeS())&& !StringUtils.isEmpty(paramVO.getDocTimeE())) {
                LocalDateTime begin = DateUtil.parseLocalDateTime(paramVO.getDocTimeS(), "yyyy-MM-dd");
                LocalDateTime end = DateUtil.parseLocalDateTime(paramVO.getDocTimeE(), "yyyy-MM-dd").with(LocalTime.MAX);
                jpaQuery.where(qSalSoDO.docTime.between(begin,end));
            }
            jpaQuery.orderBy(qSalSoDO.createTime.desc());
            jpaQuery.offset(paramVO.getPageRequest().getOffset()).limit(paramVO.getPageRequest().getPageSize());
        }
        long total = jpaQuery.fetchCount();
        List<CardOrderRespVO> list = jpaQuery.fetch();

        receipt(list, paramVO);
        return ApiResult.ok(
            PagingVO.<CardOrderRespVO>builder().total(total).records(list).build()
        );
    }

    /**
     * Adds the status name to each row. For rows whose card has receipts, it also adds usage for
     * the requested document type. For "SE" that is the used amount and remaining balance at two
     * places; for "SH" it is a used count of 1 and an unused count of 0. Rows of cards without
     * receipts, or with another document type, get no usage fields.
     */
    private void receipt(List<CardOrderRespVO> list, CardSaleQueryParamVO paramVO) {
        Map<String, String> cardStatusMap = udcService.getCodeMap(UdcEnum.SAL_CARD_STATUS_CREATED.getModel(), UdcEnum.SAL_CARD_STATUS_CREATED.getCode());
        List<String> cardNos = list.stream().map(CardOrderRespVO::getCardNo).filter(Objects::nonNull).collect(Collectors.toList());
        // One query covers all card numbers on the page. The order numbers on the receipts are
        // then resolved to orders to find those of class "RSO".
        List<SalSoReceiptDO> recepsAll = salSoReceiptRepo.findByCardNoIn(cardNos);

        Map<String, List<SalSoReceiptDO>> receiptMap = recepsAll.stream().collect(Collectors.groupingBy(SalSoReceiptDO::getCardNo));
        List<String> soNos = recepsAll.stream().filter(vo -> Objects.nonNull(vo.getSoNo())).map(SalSoReceiptDO::getSoNo).collect(Collectors.toList());
        List<SalSoDO> sos = salSoRepo.findByDocNoIn(soNos);
        Map<String, SalSoDO> soDOMap = sos.stream().collect(Collectors.toMap(SalSoDO::getDocNo, k -> k, (v1, v2) -> v1));
        list.forEach(cardOrderRespVO -> {
            cardOrderRespVO.setCardStatusName(cardStatusMap.get(cardOrderRespVO.getCardStatus()));
            List<SalSoReceiptDO> receps = receiptMap.get(cardOrderRespVO.getCardNo());
            if (CollUtil.isNotEmpty(receps)) {
                //退货单，购物卡用款取负数
                receps.forEach(r -> {
                    if (CollUtil.isNotEmpty(soDOMap)) {
                        SalSoDO soDO = soDOMap.get(r.getSoNo());
                        if (Objects.nonNull(soDO) && "RSO".equals(soDO.getDocCls())) {
                            //负数处理
                            r.setReceiptAmt(r.getReceiptAmt().negate().setScale(2, RoundingMode.HALF_UP));
                        }
                    }
                });
                //卖卡 总行面值,已用金额
                //提货卡 总数量，已用数量
                //已用金额
                BigDecimal useAmt = receps.stream().map(SalSoReceiptDO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // Example for "SE": a card of 100 with receipts of 30 and 20 gets used 50.00 and
                // available 50.00.
                if (UdcEnum.SAL_SO_TYPE_SE.getValueCode().equals(paramVO.getDocType())) {
                    cardOrderRespVO.setUseAmt(useAmt.setScale(2, RoundingMode.HALF_UP));
                    cardOrderRespVO.setAvaAmt(cardOrderRespVO.getCardValue().subtract(useAmt).setScale(2, RoundingMode.HALF_UP));
                } else if (UdcEnum.SAL_SO_TYPE_SH.getValueCode().equals(paramVO.getDocType())) {
                    cardOrderRespVO.setUsedQty(BigDecimal.ONE);
                    cardOrderRespVO.setUnUsedQty(BigDecimal.ZERO);
                }
            }
        });
    }

    /**
     * Refuses cards that have been used. An empty id list fails at once. When any receipt exists
     * for the cards' numbers, the request fails listing those numbers, one per receipt, joined by
     * commas. Ids with no stored card are ignored by findAllById.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult deleteCard(List<Long> cardIds) {
        if (CollUtil.isEmpty(cardIds)) {
            throw new BusinessException("参数为空");
        }
        List<SalSoCardDO> cards = salSoCardRepo.findAllById(cardIds);
        List<String> cardnos = cards.stream().map(SalSoCardDO::getCardNo).collect(Collectors.toList());
        List<SalSoReceiptDO> receipts = salSoReceiptRepo.findByCardNoIn(cardnos);
        if(CollUtil.isNotEmpty(receipts)){
            List<String> cardno2s = receipts.stream().map(SalSoReceiptDO::getCardNo).collect(Collectors.toList());
            throw new BusinessException("购物卡已经使用"+String.join(",",cardno2s));
        }
        return ApiResult.ok();
    }

}
