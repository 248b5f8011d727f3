package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.el.coordinator.core.common.utils.BeanCopyUtil;
import com.dortera.order.api.service.SalReceiptSettleService;
import com.dortera.order.api.vo.param.SalReceiptSettleParamVO;
import com.dortera.order.api.vo.resp.SalReceiptSettleddRespVO;
import com.dortera.order.api.vo.resp.SalSoReceiptRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalReceiptSettleConvert;
import com.dortera.order.convert.SalSoReceiptConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.resp.SalReceiptAllSaveDTO;
import com.dortera.order.dto.resp.SalReceiptSettleAllDTO;
import com.dortera.order.dto.resp.SalReceiptSettleDTO;
import com.dortera.order.dto.resp.SalReceiptSettleItemDTO;
import com.dortera.order.dto.resp.SalReceiptSettleMethodDTO;
import com.dortera.order.dto.resp.SalReceiptSettleddDTO;
import com.dortera.order.entity.QSalReceiptSettleDO;
import com.dortera.order.entity.QSalReceiptSettleddDO;
import com.dortera.order.entity.QSalReceiptSettleitemDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalReceiptSettleDO;
import com.dortera.order.entity.SalReceiptSettleMethodDO;
import com.dortera.order.entity.SalReceiptSettleddDO;
import com.dortera.order.entity.SalReceiptSettleitemDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalReceiptSettleMethodRepo;
import com.dortera.order.repo.SalReceiptSettleRepo;
import com.dortera.order.repo.SalReceiptSettleddRepo;
import com.dortera.order.repo.SalReceiptSettleitemRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystfin.RmiSettleDocTypeService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rocketmq.demo.MqSource;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.common.util.UUIDUtil;
import com.dortera.yst.core.provider.IdGeneratorProvider;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.rocketmq.spring.annotation.RocketMQTransactionListener;
import org.apache.rocketmq.spring.core.RocketMQLocalTransactionListener;
import org.apache.rocketmq.spring.core.RocketMQLocalTransactionState;
import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Slf4j
@Service
@RocketMQTransactionListener(txProducerGroup = "yst-order-output-group")
public class SalReceiptSettleServiceImpl extends BaseServiceImpl implements SalReceiptSettleService, RocketMQLocalTransactionListener {

    @Autowired
    private SalSoReceiptRepoProc salSoReceiptRepoProc;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalReceiptSettleMethodRepo salReceiptSettleMethodRepo;
    @Autowired
    private SalReceiptSettleitemRepo salReceiptSettleitemRepo;
    @Autowired
    private RmiOrgOuRpcService rmiOrgOuRpcService;
    @Autowired
    private MqSource mqSource;
    @Autowired
    private SalReceiptSettleddRepo salReceiptSettleddRepo;
    @Autowired
    private SalReceiptSettleRepo salReceiptSettleRepo;
    @Autowired
    private RmiSalService rmiSalService;
    @Autowired
    private UdcService udcService;
    @Autowired
    private RmiSysSettingService rmiSysSettingService;
    @Autowired
    private RmiItemService rmiItemService;
    @Autowired
    private RmiSettleDocTypeService rmiSettleDocTypeService;

    private final IdGeneratorProvider snowflake;


    @Value("${spring.cloud.stream.bindings.yst-order-output.group}")
    private String ystOrderOutputGroup;
    @Value("${spring.cloud.stream.bindings.yst-order-output.destination}")
    private String ystOrderOutputTopic;

    @Resource
    private RocketMQTemplate rocketMQTemplate;


    /**
     * The documents are built once by a non-saving pass and are the payload. They go to
     * executeLocalTransaction as its argument, which saves exactly these documents and sends the
     * per-document messages, so the message and the saved rows carry the same ids, types and links.
     */
    public void sendReceiptSettleTxMsg() {
        SalReceiptAllSaveDTO salReceiptAllSaveDTO = getSendData();
        if (salReceiptAllSaveDTO == null) {
            return;
        }
        // 构造消息实体
        Message<List<SalReceiptSettleDTO>> springMessage = MessageBuilder.withPayload(salReceiptAllSaveDTO.getSalReceiptSettleDTOS())
                .setHeader("KEYS", UUIDUtil.getUUID())
                .setHeader("order-fin", "order-fin-sal-receipt").build();
        log.info("[sendMessage]收款结算单发送消息队列, messageId:{}; message payload:{}", springMessage.getHeaders().get("KEYS"),
                JSON.toJSONString(springMessage.getPayload()));
        // 发送事务消息，本地事务在 executeLocalTransaction 中保存这些单据
        rocketMQTemplate.sendMessageInTransaction(ystOrderOutputGroup, ystOrderOutputTopic, springMessage, salReceiptAllSaveDTO);
    }

    @Override
    public RocketMQLocalTransactionState executeLocalTransaction(Message msg, Object arg) {
        MessageHeaders headers = msg.getHeaders();
        try {
            log.info("本地事务业务处理开始--{}", headers);
            SalReceiptAllSaveDTO salReceiptAllSaveDTO = (SalReceiptAllSaveDTO) arg;
            List<SalReceiptSettleddDO> salReceiptSettleddDOS = salReceiptAllSaveDTO.getSalReceiptSettleddDTOS().stream()
                    .map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleddDO).collect(Collectors.toList());
            salReceiptSettleddDOS.forEach(salReceiptSettleddDO -> salReceiptSettleddDO.setDeleteFlag(0));
            salReceiptSettleddRepo.saveAll(salReceiptSettleddDOS);
            insertDataToReceiptDO(salReceiptAllSaveDTO.getSalReceiptSettleDTOS());
            sendMessage(salReceiptAllSaveDTO.getSalReceiptSettleDTOS());
            log.info("本地事务业务处理结束--{}", headers);
            return RocketMQLocalTransactionState.COMMIT;

        } catch (Exception e) {
            log.error("本地事务业务处理失败--{}", headers, e);
            return RocketMQLocalTransactionState.ROLLBACK;
        }
    }

    @Override
    public RocketMQLocalTransactionState checkLocalTransaction(Message msg) {
        return null;
    }

    /**
     * This returns null when there are no receipts, or nothing could be assembled.
     */
    public SalReceiptAllSaveDTO getSendData(){
        // 查询待结算的收款单
        List<SalSoReceiptRespVO> salSoReceiptVOS = getSalReceiptByReceiptDate();
        if (CollectionUtils.isEmpty(salSoReceiptVOS)){
            return null;
        }
        //组装收款结算明细数据
        List<SalReceiptSettleAllDTO> salReceiptSettleAllDTOS = insertSalReceiptSettledd(salSoReceiptVOS);
        if (CollectionUtils.isEmpty(salReceiptSettleAllDTOS)){
            return null;
        }
        return createData1(salReceiptSettleAllDTOS);


    }

    /**
     * Steps: query pending receipts, build one entry per receipt line and order line pair, group
     * and save the documents, then send one message per document. Empty input ends early with ok.
     */
    public ApiResult<Object> createReceiptSettle2(){
        // 查询待结算的收款单
        List<SalSoReceiptRespVO> salSoReceiptVOS = getSalReceiptByReceiptDate();
        if (CollectionUtils.isEmpty(salSoReceiptVOS)){
            return ApiResult.ok();
        }
        //组装收款结算明细数据
        List<SalReceiptSettleAllDTO> salReceiptSettleAllDTOS = insertSalReceiptSettledd(salSoReceiptVOS);
        if (CollectionUtils.isEmpty(salReceiptSettleAllDTOS)){
            return ApiResult.ok();
        }
        List<SalReceiptSettleDTO> salReceiptSettleDTOS = createData(salReceiptSettleAllDTOS);
        sendMessage(salReceiptSettleDTOS);
        LocalDateTime now = LocalDateTime.now();
        log.info("收款结算单"+now+"输出:"+salReceiptSettleDTOS);

        return ApiResult.ok();
    }
    /**
     * This is the same flow as createReceiptSettle2.
     */
    @Override
    public ApiResult<Object> createReceiptSettle() {
        // 查询待结算的收款单
        List<SalSoReceiptRespVO> salSoReceiptVOS = getSalReceiptByReceiptDate();
        if (CollectionUtils.isEmpty(salSoReceiptVOS)){
            return ApiResult.ok();
        }
        //组装收款结算明细数据
        List<SalReceiptSettleAllDTO> salReceiptSettleAllDTOS = insertSalReceiptSettledd(salSoReceiptVOS);
        if (CollectionUtils.isEmpty(salReceiptSettleAllDTOS)){
            return ApiResult.ok();
        }
        List<SalReceiptSettleDTO> salReceiptSettleDTOS = createData(salReceiptSettleAllDTOS);
        sendMessage(salReceiptSettleDTOS);
        LocalDateTime now = LocalDateTime.now();
        log.info("收款结算单"+now+"输出:"+salReceiptSettleDTOS);

        return ApiResult.ok();
    }

    /*
     * @description: 查询收款单信息
     */
    private List<SalSoReceiptRespVO> getSalReceiptByReceiptDate() {
        List<SalSoReceiptDO> salReceiptByReceiptDate = salSoReceiptRepoProc.getSalReceiptByReceiptDate();
        List<SalSoReceiptRespVO> salSoReceiptRespVOS = salReceiptByReceiptDate.stream().map(SalSoReceiptConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
        List<String> salSoReceiptIdList = salReceiptByReceiptDate.stream().map(BaseModel::getId).filter(Objects::nonNull).map(Objects::toString).collect(Collectors.toList());
        log.info("获取到符合收款结算的收款结算单id集合为：" + String.join(",", salSoReceiptIdList));
        return salSoReceiptRespVOS;
    }

    /**
     * @description: 组装收款单结算明细数据
     */
    private List<SalReceiptSettleAllDTO> insertSalReceiptSettledd(List<SalSoReceiptRespVO> salSoReceiptVOS) {

        System.out.println("入参1" + salSoReceiptVOS);
        //有多条收款记录的销售单id
        List<Long> repeatSoIds = salSoReceiptVOS.stream().
                map(SalSoReceiptRespVO::getSoId).collect(Collectors.toMap(e -> e, e -> 1, (e1, e2) -> e1 + e2)).entrySet()
                .stream().filter(entry -> entry.getValue() > 1).map(Map.Entry::getKey).collect(Collectors.toList());
        System.out.println("入参2" + salSoReceiptVOS);
        //所有收款明细关联的销售单id
        List<Long> soIds = salSoReceiptVOS.stream().map(SalSoReceiptRespVO::getSoId).distinct().collect(Collectors.toList());
        System.out.println("测试单号--》" + soIds);
        List<SalSoDO> salSoDOS = salSoRepo.findAllById(soIds);
        log.error("*****销售订单数据集合对象：****");
        for (SalSoDO salSoDO : salSoDOS) {
            System.out.println(salSoDO);
        }
        //关联的所有销售单
        if (salSoDOS.size() == 0) {
            throw new BusinessException("根据收款明细数据查询的销售订单数据为空");
        }
        Map<Long, SalSoDO> salSoDOMap = salSoDOS.stream().collect(Collectors.toMap(salSoDO -> salSoDO.getId(), salSoDO -> salSoDO));


        log.info("字典" + salSoDOMap);
        //关联的所有销售单明细

        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(soIds);

        System.out.println("订单明细" + salSoDDOS);

        if (salSoDDOS.size() == 0) {
            throw new BusinessException("根据收款明细数据查询的销售订单对应的销售订单明细数据为空");
        }


        //关联的所有公司id

        List<Long> ouIds = salSoDOMap.values().stream().map(SalSoDO::getOuId).distinct().collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        Map<Long, OrgOuRpcDTO> orgOuRpcDTOMap = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam).stream().collect(Collectors.toMap(orgOuRpcDTO -> orgOuRpcDTO.getId(), orgOuRpcDTO -> orgOuRpcDTO));
        //查询总部公司
        OrgOuRpcDtoParam orgOuRpcDtoParam1 = new OrgOuRpcDtoParam();
        List<String> ouCodeList = new ArrayList<>();
        // The headquarters company is found by this fixed company code. It is the receiving
        // company for every document type except ZR0001.
        ouCodeList.add("111100");
        orgOuRpcDtoParam1.setOuCodes(ouCodeList);
        OrgOuRpcDTO ouRpcDTO = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam1).stream().findAny().orElse(null);
        if (null == ouRpcDTO) {
            throw new BusinessException("数据库内未查找到总部公司的数据");
        }
        //关联的所有销售组织id
        List<Long> buIds = salSoDOMap.values().stream().map(SalSoDO::getBuId).distinct().collect(Collectors.toList());
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        orgBuRpcDtoParam.setBuIds(buIds);
        Map<Long, OrgBuRpcDTO> orgBuRpcDTOMap = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(orgBuRpcDTO -> orgBuRpcDTO.getId(), orgBuRpcDTO -> orgBuRpcDTO));

        // 系统配置设置好的各个组织类型对应的虚拟客户号
        Map<String, String> custCodeMap = this.getCustCodeList();
        //根据系统配置设置好的客户编码查询虚拟客户
        List<String> custCodes = custCodeMap.values().stream().collect(Collectors.toList());
        Map<String, CrmCustRespDTO> crmCustDTOMap = new HashMap<>();
        if (!CollUtil.isEmpty(custCodes)) {
            CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
            crmCustRpcDtoParam.setCustCodes(custCodes);
            // Customers are keyed by code. Two customers returned with the same code would make
            // toMap throw.
            Map<String, CrmCustRespDTO> custDTOMap = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData().stream().collect(Collectors.toMap(crmCustDTO -> crmCustDTO.getCustCode(), crmCustDTO -> crmCustDTO));
            crmCustDTOMap.putAll(custDTOMap);
        }


        //查询所有商品属性
        List<Long> itemIds = salSoDDOS.stream().map(SalSoDDO::getItemId).collect(Collectors.toList());
        //调用商品中心查询商品数据的接口
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemIds(itemIds);
        // When the item service returns duplicates, the first one wins.
        Map<Long, ItmItemRpcDTO> itmItemRpcDTOMap = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam).stream().collect(Collectors.toMap(s -> s.getId(), s -> s, (s1, s2) -> s1));
        //调用商品中心查询商品合同分类属性接口
        ItmItemCateContrPropRpcDTO itemFinCatByItemIdList = rmiItemService.findItemFinCatByItemIdList(itemIds);

        if (itemFinCatByItemIdList == null || itemFinCatByItemIdList.getItmItemCateContrPropDTOS() == null) {
            log.error("收款单结算：查询财务分类数据失败");
            throw new BusinessException("查询财务分类数据失败");
        }
        //商品合同信息拍平，组装成以id为key的map
        Map<Long, ItmItemCateContrPropDTO> finCatMap = itemFinCatByItemIdList.getItmItemCateContrPropDTOS().stream()
                .distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(itmItemCateContrPropDTO -> itmItemCateContrPropDTO.getId(), itmItemCateContrPropDTO -> itmItemCateContrPropDTO, (t1, t2) -> t1));

        List<SalReceiptSettleAllDTO> salReceiptSettleDTOS = new ArrayList<>(20);
        // One entry is produced for every pairing of a receipt with a line of its order. All
        // entries of one order line share the detail built for its first receipt, so an order
        // paid by several receipts still settles each line once.
        Map<Long, SalReceiptSettleddDTO> soDSettleddMap = new HashMap<>();
        salSoReceiptVOS.stream().forEach(soReceiptRespVO -> {
            //校验数据源是否合法
            SalSoDO salSoDO = salSoDOMap.get(soReceiptRespVO.getSoId());
            if (Objects.isNull(salSoDO)) {
                log.error("收款单结算：根据id为{}的订单收款明细未找到相关关联的销售单数据", soReceiptRespVO.getId());
                log.error("收款单结算：根据销售订单id为{}的订单收款明细未找到相关关联的销售单数据", soReceiptRespVO.getSoId());
                throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细未找到相关关联的销售单数据");
            }
            salSoDDOS.stream()
                    .distinct()
                    .filter(salSoDDO -> salSoDDO.getMasId().equals(salSoDO.getId())).forEach(salSoDDO -> {
                        SalReceiptSettleAllDTO salReceiptSettleAllDTO = new SalReceiptSettleAllDTO();
                        if (Objects.isNull(salSoDDO)) {
                            log.error("收款单结算：根据id为{}的订单收款明细未找到相关关联的销售单明细数据", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细未找到相关关联的销售单明细数据");
                        }
                        SalReceiptSettleddDTO salReceiptSettleddDTO = new SalReceiptSettleddDTO();
                        //创建人ID
                        salReceiptSettleddDTO.setCreateUserId(1L);
                        //审核人ID
                        salReceiptSettleddDTO.setApprovedUserId(1L);
                        salReceiptSettleddDTO.setDocId(soReceiptRespVO.getSoId());
                        //单据类别
                        salReceiptSettleddDTO.setDocCls(salSoDO.getDocCls());
                        //处理类型
                        salReceiptSettleddDTO.setReturnType(salSoDO.getReturnType());
                        //单据号
                        salReceiptSettleddDTO.setDocNo(salSoDO.getDocNo());
                        //销售单类型
                        salReceiptSettleddDTO.setDocType(salSoDO.getDocType());
                        salReceiptSettleddDTO.setDocType2(salSoDO.getDocType2());
                        //销售单来源
                        salReceiptSettleddDTO.setSoSource(salSoDO.getSoSource());
                        salReceiptSettleddDTO.setDocDId(salSoDDO.getId());
                        //单据时间
                        salReceiptSettleddDTO.setDocTime(salSoDO.getDocTime());
                        salReceiptSettleddDTO.setPno(salSoDO.getDocNo());
                        //公司ID
                        salReceiptSettleddDTO.setOuId(salSoDO.getOuId());
                        //业务员
                        salReceiptSettleddDTO.setAgentCode(salSoDO.getAgentCode());
                        salReceiptSettleddDTO.setAgentUserId(salSoDO.getAgentUserId());
                        salReceiptSettleddDTO.setAgentEmpId(salSoDO.getAgentEmpId());
                        salReceiptSettleddDTO.setAgentName(salSoDO.getAgentName());
                        //收款日期
                        salReceiptSettleddDTO.setReceiptDate(soReceiptRespVO.getReceiptDate());
                        //用于分组的收款日期
                        salReceiptSettleddDTO.setGroupByReceiptDate(soReceiptRespVO.getReceiptDate().toLocalDate());
                        //销售单所属公司
                        OrgOuRpcDTO orgOuRpcDTO = orgOuRpcDTOMap.get(salSoDO.getOuId());
                        if (null == orgOuRpcDTO) {
                            log.error("收款单结算：根据id为{}的订单收款明细对应的公司id无法获取对应公司信息", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细对应的公司id无法获取对应公司信息");
                        }
                        salReceiptSettleddDTO.setOuCode(orgOuRpcDTO.getOuCode());
                        salReceiptSettleddDTO.setOuName(orgOuRpcDTO.getOuName());
                        salReceiptSettleddDTO.setBuId(salSoDO.getBuId());
                        //销售组织
                        OrgBuRpcDTO orgBuRpcDTO = orgBuRpcDTOMap.get(salSoDO.getBuId());
                        if (null == orgBuRpcDTO) {
                            log.error("收款单结算：根据id为{}的订单收款明细对应的销售组织Id无法获取对应销售组织信息", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细对应的销售组织id无法获取对应销售组织信息");
                        }
                        salReceiptSettleddDTO.setBuCode(orgBuRpcDTO.getBuCode());
                        salReceiptSettleddDTO.setBuName(orgBuRpcDTO.getBuName());
                        //设置结算单据组织类型，优先判断是否属于门店
                        if (orgBuRpcDTO.getBuType().contains(UdcEnum.ORG_BU_TYPE_STORE.getValueCode())) {
                            salReceiptSettleddDTO.setSettleBuType(UdcEnum.FIN_ORG_TYPE_E.getValueCode());
                        } else if (orgBuRpcDTO.getBuType().contains(UdcEnum.ORG_BU_TYPE_AFT_SALE.getValueCode())) {
                            salReceiptSettleddDTO.setSettleBuType(UdcEnum.FIN_ORG_TYPE_F.getValueCode());
                        } else {
                            if (StringUtils.isEmpty(orgBuRpcDTO.getBuType2())) {
                                log.error("收款单结算：根据id为{}的订单收款明细的销售组织对应的销售组织组织类型为空", soReceiptRespVO.getId());
                                throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细的销售组织对应的销售组织组织类型为空");
                            }
                            salReceiptSettleddDTO.setSettleBuType(orgBuRpcDTO.getBuType2());
                        }
                        //根据组织类型设置订单结算单据类型
                        if (salReceiptSettleddDTO.getSettleBuType().equals(UdcEnum.FIN_ORG_TYPE_A.getValueCode())
                                || salReceiptSettleddDTO.getSettleBuType().equals(UdcEnum.FIN_ORG_TYPE_E.getValueCode())) {
                            //2C收款单
                            salReceiptSettleddDTO.setSettleDocType("ZR0001");
                            salReceiptSettleddDTO.setSettleDocTypeName("2C收款结算单");
                        } else if (salReceiptSettleddDTO.getSettleBuType().equals(UdcEnum.FIN_ORG_TYPE_B.getValueCode())
                                || salReceiptSettleddDTO.getSettleBuType().equals(UdcEnum.FIN_ORG_TYPE_C.getValueCode())) {
                            //总部代收
                            salReceiptSettleddDTO.setSettleDocType("ZR0002");
                            salReceiptSettleddDTO.setSettleDocTypeName("总部代收结算单");
                        } else if (salReceiptSettleddDTO.getSettleBuType().equals(UdcEnum.FIN_ORG_TYPE_D.getValueCode())) {
                            //外部三方收款
                            salReceiptSettleddDTO.setSettleDocType("ZR0004");
                            salReceiptSettleddDTO.setSettleDocTypeName("外部第三方收款结算单");
                        } else if (salReceiptSettleddDTO.getSettleBuType().equals(UdcEnum.FIN_ORG_TYPE_F.getValueCode())) {
                            //售后收款结算单
                            salReceiptSettleddDTO.setSettleDocType("ZR0005");
                            salReceiptSettleddDTO.setSettleDocTypeName("售后收款结算单");
                        }
                        /**
                         * 收款账户ID
                         */
                        salReceiptSettleddDTO.setReceiptAccId(soReceiptRespVO.getReceiptAccId());
                        /**
                         * 收款账户编号
                         */
                        salReceiptSettleddDTO.setReceiptAccNo(soReceiptRespVO.getReceiptAccNo());
                        /**
                         * 收款账户名
                         */
                        salReceiptSettleddDTO.setReceiptAccName(soReceiptRespVO.getReceiptAccName());
                        //2C收款由销售单所属公司收款，其余由总部公司收款
                        if (salReceiptSettleddDTO.getSettleDocType().equals("ZR0001")) {
                            salReceiptSettleddDTO.setReceiptOuId(orgOuRpcDTO.getId());
                            salReceiptSettleddDTO.setReceiptOuCode(orgOuRpcDTO.getOuCode());
                            salReceiptSettleddDTO.setReceiptOuName(orgOuRpcDTO.getOuName());
                        } else {
                            salReceiptSettleddDTO.setReceiptOuId(ouRpcDTO.getId());
                            salReceiptSettleddDTO.setReceiptOuCode(ouRpcDTO.getOuCode());
                            salReceiptSettleddDTO.setReceiptOuName(ouRpcDTO.getOuName());
                        }
                        //订货客户Code
                        salReceiptSettleddDTO.setCustCode(salSoDO.getCustCode());
                        //订货客户名称
                        salReceiptSettleddDTO.setCustName(salSoDO.getCustName());
                        //订货客户id
                        salReceiptSettleddDTO.setCustId(salSoDO.getCustId());
                        StringBuilder custCode = new StringBuilder();
                        // Store BUs use the store virtual customer, and all other BUs use the
                        // sales-BU virtual customer.
                        if (orgBuRpcDTO.getBuType().contains(UdcEnum.ORG_BU_TYPE_STORE.getValueCode())) {
                            custCode.append(custCodeMap.get(UdcEnum.ORG_BU_TYPE_STORE.getValueCode()));
                        } else {
                            custCode.append(custCodeMap.get(UdcEnum.ORG_BU_TYPE_SALE_BU.getValueCode()));
                        }
                        if (custCode.length() == 0) {
                            log.error("收款单结算：根据id为{}的订单收款明细对应的客户编码为空", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细对应的客户编码为空");
                        }
                        CrmCustRespDTO crmCustRespDTO = crmCustDTOMap.get(custCode.toString());
                        if (null == crmCustRespDTO) {
                            log.error("收款单结算：根据id为{}的订单收款明细无法获取对应虚拟客户信息", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细无法获取对应虚拟客户信息");
                        }
                        salReceiptSettleddDTO.setVirtualCustCode(crmCustRespDTO.getCustCode());
                        salReceiptSettleddDTO.setVirtualCustName(crmCustRespDTO.getCustName());
                        salReceiptSettleddDTO.setVirtualCustId(crmCustRespDTO.getId());
                        salReceiptSettleddDTO.setCustGroup2(crmCustRespDTO.getCustGroup2());

                        //销售币种
                        salReceiptSettleddDTO.setCurrCode(salSoDO.getCurrCode());
                        //业务员
                        salReceiptSettleddDTO.setAgentEmpId(salSoDO.getAgentEmpId());
                        salReceiptSettleddDTO.setAgentUserId(salSoDO.getAgentUserId());
                        salReceiptSettleddDTO.setAgentCode(salSoDO.getAgentCode());
                        salReceiptSettleddDTO.setAgentName(salSoDO.getAgentName());
                        //行类型
                        salReceiptSettleddDTO.setLineType(salSoDDO.getLineType());
                        //销售单行号
                        salReceiptSettleddDTO.setSoLineNo(salSoDDO.getLineNo());
                        //合同分类
                        ItmItemCateContrPropDTO itmItemCateContrPropDTO = finCatMap.get(salSoDDO.getItemId());
                        if (itmItemCateContrPropDTO != null)
                            salReceiptSettleddDTO.setFinCat(itmItemCateContrPropDTO.getControlParamValue());
                        //商品ID
                        salReceiptSettleddDTO.setItemId(salSoDDO.getItemId());
                        ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salSoDDO.getItemId());
                        if (itmItemRpcDTO == null) {
                            log.error("销售单结算：根据id为{}的收款单明细未找到商品数据", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的收款单明细未找到商品数据");
                        }
                        //规格1
                        salReceiptSettleddDTO.setItemSpec(salSoDDO.getItemSpec());
                        //规格2
                        salReceiptSettleddDTO.setItemName2(salSoDDO.getItemName2());
                        //商品类别
                        salReceiptSettleddDTO.setItemCat(itmItemRpcDTO.getItemCateCode());
                        salReceiptSettleddDTO.setItemCatName(itmItemRpcDTO.getItemCatePathName());
                        //商品CODE
                        salReceiptSettleddDTO.setItemCode(itmItemRpcDTO.getItemCode());
                        //商品名称
                        salReceiptSettleddDTO.setItemName(itmItemRpcDTO.getItemName());
                        //商品类型
                        salReceiptSettleddDTO.setItemType(itmItemRpcDTO.getItemType());
                        //根据商品类型和单据类型2设置业务类型
                        if (UdcEnum.ITM_ITM_TYPE_20.getValueCode().equals(itmItemRpcDTO.getItemType())) {
                            salReceiptSettleddDTO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6035.getValueCode());
                        } else if (UdcEnum.ITM_ITM_TYPE_10.getValueCode().equals(itmItemRpcDTO.getItemType()) || UdcEnum.ITM_ITM_TYPE_30.getValueCode().equals(itmItemRpcDTO.getItemType())) {
                            if (UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())) {
                                salReceiptSettleddDTO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6010.getValueCode());
                            } else if (UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2())) {
                                salReceiptSettleddDTO.setBusiType(UdcEnum.FIN_BUSINESS_TYPE_6009.getValueCode());
                            }
                        }
                        //售单/退单
                        BigDecimal ratio = null;
                        // Only the SO document class counts as a sale. Every other class is
                        // treated as a return and flips all amounts negative.
                        if (UdcEnum.SAL_SCENE_CLS_SO.getValueCode().equals(salSoDO.getDocCls())) {
                            //在原有值的基础上乘以1
                            ratio = BigDecimal.valueOf(1);
                        } else {
                            //在原有值的基础上乘以-1
                            ratio = BigDecimal.valueOf(-1);
                        }
                        //交易单位
                        salReceiptSettleddDTO.setUom(salSoDDO.getUom());
                        //交易数量
                        salReceiptSettleddDTO.setQty(salSoDDO.getQty());
                        //判断交易数量是否合法
                        if (Objects.isNull(salSoDDO.getQty()) || salSoDDO.getQty().compareTo(BigDecimal.ZERO) == 0) {
                            log.error("收款单结算：id为{}的订单收款明细对应的订单明细数据qty字段为空或为0", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细对应的订单明细数据qty字段为空或为0");
                        }
                        //原始金额
                        BigDecimal originAmt = (salSoDDO.getOrignAmt() == null || salSoDDO.getOrignAmt().compareTo(BigDecimal.ZERO) == 0) ?
                                salSoDDO.getAmt().add(salSoDDO.getDiscAmt()) : salSoDDO.getOrignAmt();
                        salReceiptSettleddDTO.setOriginAmt(originAmt.multiply(ratio));
                        //折扣金额
                        BigDecimal discAmt = (salSoDDO.getDiscAmt() == null) ? BigDecimal.ZERO : salSoDDO.getDiscAmt();
                        salReceiptSettleddDTO.setDiscAmt(discAmt.multiply(ratio));
                        //卡券金额
                        BigDecimal couponAmt = (salSoDDO.getCouponAmt() == null) ? BigDecimal.ZERO : salSoDDO.getCouponAmt();
                        salReceiptSettleddDTO.setCouponAmt(couponAmt.multiply(ratio));
                        //设置应收款金额
                        if (null == salSoDDO.getAmt()) {
                            throw new BusinessException("应收款金额为空");
                        }
                        BigDecimal apAmt = salSoDDO.getAmt();
                        salReceiptSettleddDTO.setApAmt(apAmt.multiply(ratio));
                        //礼品卡金额
                        BigDecimal cardAmt = (salSoDDO.getCardAmt() == null) ? BigDecimal.ZERO : salSoDDO.getCardAmt();
                        salReceiptSettleddDTO.setCardAmt(cardAmt.multiply(ratio));
                        //赠品卡金额
                        BigDecimal giftAmt = (salSoDDO.getGiftAmt() == null) ? BigDecimal.ZERO : salSoDDO.getGiftAmt();
                        salReceiptSettleddDTO.setGiftAmt(giftAmt.multiply(ratio));
                        //使用积分折扣金额
                        BigDecimal usepointAmt = (salSoDDO.getUsePointAmt() == null) ? BigDecimal.ZERO : salSoDDO.getUsePointAmt();
                        salReceiptSettleddDTO.setUsepointAmt(usepointAmt.multiply(ratio));
                        //获得积分折扣金额
                        BigDecimal getPointAmt = (salSoDDO.getGetPointAmt() == null) ? BigDecimal.ZERO : salSoDDO.getGetPointAmt();
                        salReceiptSettleddDTO.setGetpointAmt(getPointAmt.multiply(ratio));
                        //收款金额（应收款金额(AP_AMT) - 礼品卡金额（CARD_AMT） - 赠品卡金额（GIFT_AMT） - 使用积分折扣金额（USEPOINT_AMT） - 卡券金额（COUPON_AMT）)
                        BigDecimal settleAmt = salReceiptSettleddDTO.getApAmt().subtract(salReceiptSettleddDTO.getCardAmt()).subtract(salReceiptSettleddDTO.getGiftAmt())
                                .subtract(salReceiptSettleddDTO.getUsepointAmt()).subtract(salReceiptSettleddDTO.getCouponAmt());
                        salReceiptSettleddDTO.setReceiptAmt(settleAmt);
                        //收款类型
                        salReceiptSettleddDTO.setReceiptType(soReceiptRespVO.getReceiptType());
                       //设置含税结算价
                        BigDecimal settlePrice = salReceiptSettleddDTO.getReceiptAmt().divide(salSoDDO.getQty(), 4, RoundingMode.HALF_UP);
                        salReceiptSettleddDTO.setSettlePrice(settlePrice.multiply(ratio));
                        //设置收款使用的税率（大于1时按百分比换算）
                        salReceiptSettleddDTO.setTaxRate(salSoDDO.getTaxRate().compareTo(BigDecimal.ONE) > 0 ? salSoDDO.getTaxRate().divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP) : salSoDDO.getTaxRate().divide(BigDecimal.ONE, 4, RoundingMode.HALF_UP));
                        if (salReceiptSettleddDTO.getTaxRate() == null) {
                            log.error("收款单结算：id为{}的订单收款明细对应的订单明细数据税率为空", soReceiptRespVO.getId());
                            throw new BusinessException("id为" + soReceiptRespVO.getId() + "的订单收款明细对应的订单明细数据税率为空");
                        }
                        //计算公式：不含税金额 = 收款金额/（1+税率）
                        BigDecimal taxRateRate = salReceiptSettleddDTO.getTaxRate().add(BigDecimal.valueOf(1));
                        // 装载收款结算单子单-不含税结算金额
                        BigDecimal settleNetAmt = settleAmt.divide(taxRateRate, 4, RoundingMode.HALF_UP);
                        salReceiptSettleddDTO.setSettleNetAmt(settleNetAmt);
                        //装载收款结算单子单-税额
                        BigDecimal receiptTax = settleAmt.subtract(settleNetAmt);
                        salReceiptSettleddDTO.setReceiptTax(receiptTax);
                        //税率代码
                        salReceiptSettleddDTO.setTaxRateNo(salSoDDO.getTaxRateNo());
                        //装载收款结算单子单-收款方式带出
                        SalReceiptSettleMethodDTO salReceiptSettleMethodDTO = new SalReceiptSettleMethodDTO();
                        //收款方式不在支持范围内时，改用同一销售单的其他收款方式（默认微信），金额记为0
                        if (!(UdcEnum.COM_PAY_METHOD_UNIONPAY.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_WX.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_ALIPAY.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_ALIPAY_PRE.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_UNIPAY_PRE.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_WX_PRE.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_CASH.getValueCode().equals(soReceiptRespVO.getReceiptMethod()))) {
                            // This is reached only for a receipt method outside the supported set.
                            // If the same order has another receipt with a supported method, that
                            // method is borrowed; otherwise WeChat is used. The amount is forced
                            // to 0 either way, so the order's money is not counted twice.
                            if (repeatSoIds.contains(salSoDO.getId())) {
                                salSoReceiptVOS.stream().filter(salSoReceiptDO -> salSoReceiptDO.getSoId().equals(salSoDO.getId()) &&
                                                (UdcEnum.COM_PAY_METHOD_UNIONPAY.getValueCode().equals(salSoReceiptDO.getReceiptMethod())
                                                        || UdcEnum.COM_PAY_METHOD_WX.getValueCode().equals(salSoReceiptDO.getReceiptMethod())
                                                        || UdcEnum.COM_PAY_METHOD_WX_PRE.getValueCode().equals(salSoReceiptDO.getReceiptMethod())
                                                        || UdcEnum.COM_PAY_METHOD_ALIPAY_PRE.getValueCode().equals(salSoReceiptDO.getReceiptMethod())
                                                        || UdcEnum.COM_PAY_METHOD_UNIPAY_PRE.getValueCode().equals(salSoReceiptDO.getReceiptMethod())
                                                        || UdcEnum.COM_PAY_METHOD_ALIPAY.getValueCode().equals(salSoReceiptDO.getReceiptMethod())
                                                        || UdcEnum.COM_PAY_METHOD_CASH.getValueCode().equals(salSoReceiptDO.getReceiptMethod())))
                                        .findAny().ifPresentOrElse(salSoReceiptDO -> {
                                            // This mutates the shared receipt object. Later order
                                            // lines of the same receipt therefore see a supported
                                            // method and skip the replacement.
                                            soReceiptRespVO.setReceiptMethod(salSoReceiptDO.getReceiptMethod());
                                            soReceiptRespVO.setReceiptAmt(BigDecimal.ZERO);
                                        }, () -> {
                                            soReceiptRespVO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_WX.getValueCode());
                                            soReceiptRespVO.setReceiptAmt(BigDecimal.ZERO);
                                        });
                            } else {
                                soReceiptRespVO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_WX.getValueCode());
                                soReceiptRespVO.setReceiptAmt(BigDecimal.ZERO);
                            }

                        }
                        //设置收款结算单子单-收款方式
                        if (UdcEnum.COM_PAY_METHOD_UNIONPAY.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_WX.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_ALIPAY.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_ALIPAY_PRE.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_UNIPAY_PRE.getValueCode().equals(soReceiptRespVO.getReceiptMethod())
                                || UdcEnum.COM_PAY_METHOD_WX_PRE.getValueCode().equals(soReceiptRespVO.getReceiptMethod())) {
                            // All card and online methods, including the pre-pay variants, are
                            // settled under the single CNCP method. Cash keeps its own code, and
                            // anything else is recorded as CNCP with a zero amount.
                            salReceiptSettleMethodDTO.setReceiptMethod(UdcEnum.FIN_PAY_METHOD_CNCP.getValueCode());
                            salReceiptSettleddDTO.setReceiptMethod(UdcEnum.FIN_PAY_METHOD_CNCP.getValueCode());
                            salReceiptSettleMethodDTO.setReceiptAmt(soReceiptRespVO.getReceiptAmt().multiply(ratio));

                        } else if (UdcEnum.COM_PAY_METHOD_CASH.getValueCode().equals(soReceiptRespVO.getReceiptMethod())) {
                            salReceiptSettleddDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_CASH.getValueCode());
                            salReceiptSettleMethodDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_CASH.getValueCode());
                            salReceiptSettleMethodDTO.setReceiptAmt(soReceiptRespVO.getReceiptAmt().multiply(ratio));
                        } else {
                            salReceiptSettleddDTO.setReceiptMethod(UdcEnum.FIN_PAY_METHOD_CNCP.getValueCode());
                            salReceiptSettleMethodDTO.setReceiptMethod(UdcEnum.FIN_PAY_METHOD_CNCP.getValueCode());
                            salReceiptSettleMethodDTO.setReceiptAmt(BigDecimal.ZERO);
                        }

                        salReceiptSettleMethodDTO.setPayAccId(soReceiptRespVO.getPayAccId());
                        salReceiptSettleMethodDTO.setPayAccNo(soReceiptRespVO.getPayAccNo());
                        salReceiptSettleMethodDTO.setPayAccName(soReceiptRespVO.getPayAccName());
                        salReceiptSettleMethodDTO.setDocNo(salSoDO.getDocNo());
                        salReceiptSettleMethodDTO.setContractNo(salSoDO.getContractCode());
                        salReceiptSettleMethodDTO.setReceiptType(soReceiptRespVO.getReceiptType());
                        salReceiptSettleMethodDTO.setReceiptSerial(soReceiptRespVO.getReceiptSerial());
                        // The receipt time is truncated to midnight. The header settle date is
                        // later taken from this value.
                        salReceiptSettleMethodDTO.setReceiptDate(soReceiptRespVO.getReceiptDate().toLocalDate().atTime(0, 0, 0));
                        //收款结算单子单-C端销售单行号
                        salReceiptSettleMethodDTO.setSoLineNo(salSoDDO.getLineNo().intValue());
                        salReceiptSettleAllDTO.setSalReceiptSettleddDTO(soDSettleddMap.computeIfAbsent(salSoDDO.getId(), soDId -> salReceiptSettleddDTO));
                        salReceiptSettleAllDTO.setSalReceiptSettleMethodDTO(salReceiptSettleMethodDTO);
                        salReceiptSettleDTOS.add(salReceiptSettleAllDTO);
                    }) ;
        });
        log.info("收款结算：获取到要处理的数据");
        return salReceiptSettleDTOS;
    }


    /**
     * 获取系统设置对象，并拆分成map
     */
    private Map<String, String> getCustCodeList() {
       //C端客户编码
            SysSettingVO cCustSetting = rmiSysSettingService.findSysSettingByNo("C_CUST_NO");
        //门店客户编码
        SysSettingVO storeCustSetting = rmiSysSettingService.findSysSettingByNo("STORE_CUST_NO");
        // Both settings must exist, or the whole run aborts.
        if (cCustSetting == null || storeCustSetting == null) {
            throw new BusinessException("系统配置项缺失");
        }
        Map<String, String> custCodeMap = new HashMap<>();
        // An empty configured value falls back to the setting's default value.
        if (StringUtils.isEmpty(cCustSetting.getSettingVal())) {
            String defaultString = cCustSetting.getDefaultValue();
            custCodeMap.put(UdcEnum.ORG_BU_TYPE_SALE_BU.getValueCode(), defaultString);
        } else {
            String settingString = cCustSetting.getSettingVal();
            custCodeMap.put(UdcEnum.ORG_BU_TYPE_SALE_BU.getValueCode(), settingString);
        }
        if (StringUtils.isEmpty(storeCustSetting.getSettingVal())) {
            String defaultString = storeCustSetting.getDefaultValue();
            custCodeMap.put(UdcEnum.ORG_BU_TYPE_STORE.getValueCode(), defaultString);
        } else {
            String settingString = storeCustSetting.getSettingVal();
            custCodeMap.put(UdcEnum.ORG_BU_TYPE_STORE.getValueCode(), settingString);
        }
        return custCodeMap;
    }


    /**
     * This builds the settlement documents without saving them or sending messages.
     */
    public List<SalReceiptSettleDTO> createData2(List<SalReceiptSettleAllDTO> salReceiptSettleAllDTOS) {
        log.info("收款结算：开始数据分组");
        List<SalReceiptSettleDTO> salReceiptSettleDTOS = new ArrayList<>(20);
        Map<String, String> receiptTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        Map<String, String> payMethodUDCMap = udcService.getCodeMap(UdcEnum.FIN_PAY_METHOD_CNCP.getModel(), UdcEnum.FIN_PAY_METHOD_CNCP.getCode());
        List<SalReceiptSettleddDO> salReceiptSettleddDOS = new ArrayList<>(20);
        //按公司、结算单类型、收款日期、客户等字段组合分组
        salReceiptSettleAllDTOS.stream().collect(Collectors.groupingBy(
                dto ->
                        (Objects.isNull(dto.getSalReceiptSettleddDTO().getOuId()) ? "" : dto.getSalReceiptSettleddDTO().getOuId().toString()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSettleDocType()) ? "" : dto.getSalReceiptSettleddDTO().getSettleDocType()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getDocType2()) ? "" : dto.getSalReceiptSettleddDTO().getDocType2()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getGroupByReceiptDate()) ? "" : dto.getSalReceiptSettleddDTO().getGroupByReceiptDate()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSoSource()) ? "" : dto.getSalReceiptSettleddDTO().getSoSource()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSettleBuType()) ? "" : dto.getSalReceiptSettleddDTO().getSettleBuType()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getCurrCode()) ? "" : dto.getSalReceiptSettleddDTO().getCurrCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getOuName()) ? "" : dto.getSalReceiptSettleddDTO().getOuName()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getOuCode()) ? "" : dto.getSalReceiptSettleddDTO().getOuCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getReceiptOuCode()) ? "" : dto.getSalReceiptSettleddDTO().getReceiptOuCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustId()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustId()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustName()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustName()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustCode()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustCode())))
                .forEach((k, v) -> {
                    // Every group has at least one entry, so ifPresent always runs.
                    Optional<SalReceiptSettleAllDTO> salReceiptSettleAllDTO = v.stream().findFirst();
                    salReceiptSettleAllDTO.ifPresent(allDTO -> {
                        SalReceiptSettleDTO salReceiptSettleDTO = new SalReceiptSettleDTO();
                        //装载代收公司使用的实体类
                        SalReceiptSettleDTO virtualSalReceiptSettleDTO = new SalReceiptSettleDTO();
                        //装载收款结算单主体
                        salReceiptSettleDTO.setId(snowflake.nextId());
                        //结算单类型
                        salReceiptSettleDTO.setSettleDocType(allDTO.getSalReceiptSettleddDTO().getSettleDocType());
                        //单据类型2（销售费用单\销售服务费单）
                        salReceiptSettleDTO.setDocType2(allDTO.getSalReceiptSettleddDTO().getDocType2());
                        //结算日期
                        salReceiptSettleDTO.setSettleDate(allDTO.getSalReceiptSettleMethodDTO().getReceiptDate());
                        //销售单来源
                        salReceiptSettleDTO.setSoSource(allDTO.getSalReceiptSettleddDTO().getSoSource());
                        //销售组织id(收款结算单的销售组织取值取对应的C端订单的数据)
                        salReceiptSettleDTO.setBuId(allDTO.getSalReceiptSettleddDTO().getBuId());
                        salReceiptSettleDTO.setBuCode(allDTO.getSalReceiptSettleddDTO().getBuCode());
                        salReceiptSettleDTO.setBuName(allDTO.getSalReceiptSettleddDTO().getBuName());
                        //销售组织类型
                        salReceiptSettleDTO.setBuType(allDTO.getSalReceiptSettleddDTO().getSettleBuType());
                        salReceiptSettleDTO.setCurrCode(allDTO.getSalReceiptSettleddDTO().getCurrCode());
                        //公司id
                        salReceiptSettleDTO.setOuId(allDTO.getSalReceiptSettleddDTO().getOuId());
                        salReceiptSettleDTO.setOuName(allDTO.getSalReceiptSettleddDTO().getOuName());
                        salReceiptSettleDTO.setOuCode(allDTO.getSalReceiptSettleddDTO().getOuCode());
                        //客户
                        salReceiptSettleDTO.setCustId(allDTO.getSalReceiptSettleddDTO().getVirtualCustId());
                        salReceiptSettleDTO.setCustCode(allDTO.getSalReceiptSettleddDTO().getVirtualCustCode());
                        salReceiptSettleDTO.setCustName(allDTO.getSalReceiptSettleddDTO().getVirtualCustName());

                        salReceiptSettleDTO.setCustGroup2(allDTO.getSalReceiptSettleddDTO().getCustGroup2());


                        salReceiptSettleDTO.setAgentEmpId(allDTO.getSalReceiptSettleddDTO().getAgentEmpId());
                        salReceiptSettleDTO.setAgentName(allDTO.getSalReceiptSettleddDTO().getAgentName());
                        salReceiptSettleDTO.setAgentUserId(allDTO.getSalReceiptSettleddDTO().getAgentUserId());
                        salReceiptSettleDTO.setAgentCode(allDTO.getSalReceiptSettleddDTO().getAgentCode());
                        //创建人
                        salReceiptSettleDTO.setCreateUserId(allDTO.getSalReceiptSettleddDTO().getCreateUserId());

                        salReceiptSettleDTO.setReceiptAccId(allDTO.getSalReceiptSettleddDTO().getReceiptAccId());
                        salReceiptSettleDTO.setReceiptAccNo(allDTO.getSalReceiptSettleddDTO().getReceiptAccNo());
                        salReceiptSettleDTO.setReceiptAccName(allDTO.getSalReceiptSettleddDTO().getReceiptAccName());
                        salReceiptSettleDTO.setReceiptOuId(allDTO.getSalReceiptSettleddDTO().getReceiptOuId());
                        salReceiptSettleDTO.setReceiptOuCode(allDTO.getSalReceiptSettleddDTO().getReceiptOuCode());
                        salReceiptSettleDTO.setReceiptOuName(allDTO.getSalReceiptSettleddDTO().getReceiptOuName());


                        /**
                         * 总部代收情况下，生成总部代收、代为虚拟两条单据
                         */
                        if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                            // In this method the virtual header is a plain copy with a new id. It
                            // keeps type ZR0002 and has no cross-link.
                            BeanCopyUtil.beanCopy(salReceiptSettleDTO, virtualSalReceiptSettleDTO);
                            virtualSalReceiptSettleDTO.setId(snowflake.nextId());
                        }

                        // 按收款类型、收款方式、收款账户分组
                        AtomicInteger methodLineNo = new AtomicInteger(1);
                        //装载收款结算单子单-收款方式带出
                        List<SalReceiptSettleMethodDTO> salReceiptSettleMethodDTOS = new ArrayList<>(20);
                        List<SalReceiptSettleMethodDTO> virtualSalReceiptSettleMethodDTOS = new ArrayList<>(20);
                        v.stream().collect(Collectors.groupingBy(allDTO1 ->
                                (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptType()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptType()) +
                                        (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptMethod()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptMethod()) +
                                        (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptAccNo()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptAccNo())
                        )).forEach((dk, dv) -> {
                            Optional<SalReceiptSettleAllDTO> salReceiptSettleAllDTO1 = dv.stream().findFirst();
                            List<SalReceiptSettleMethodDTO> methodDTOS = dv.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleMethodDTO).collect(Collectors.toList());
                            methodDTOS.forEach(salReceiptSettleMethodDTO -> salReceiptSettleMethodDTO.setSoLineNo(1));
                            List<SalReceiptSettleMethodDTO> settleMethodDTOS = methodDTOS.stream().distinct().collect(Collectors.toList());
                            long count = settleMethodDTOS.size();
                            BigDecimal receiptAmt = settleMethodDTOS.stream().map(SalReceiptSettleMethodDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            salReceiptSettleAllDTO1.ifPresent(dto -> {
                                SalReceiptSettleMethodDTO salReceiptSettleMethodDTO = new SalReceiptSettleMethodDTO();
                                //收款结算单子单-ID

                                salReceiptSettleMethodDTO.setId(snowflake.nextId());

                                //收款结算单子单-收款结算单主单ID
                                salReceiptSettleMethodDTO.setMasId(salReceiptSettleDTO.getId());
                                //收款结算单子单-收款类型
                                salReceiptSettleMethodDTO.setReceiptType(dto.getSalReceiptSettleMethodDTO().getReceiptType());
                                //收款结算单子单-收款类型名称
                                salReceiptSettleMethodDTO.setReceiptTypeName(receiptTypeUDCMap.get(salReceiptSettleMethodDTO.getReceiptType()));
                                //收款结算单子单-付款账户id
                                salReceiptSettleMethodDTO.setPayAccId(dto.getSalReceiptSettleMethodDTO().getPayAccId());
                                //收款结算单子单-付款账户号
                                salReceiptSettleMethodDTO.setPayAccNo(dto.getSalReceiptSettleMethodDTO().getPayAccNo());
                                //收款结算单子单-付款账户名称
                                salReceiptSettleMethodDTO.setPayAccName(dto.getSalReceiptSettleMethodDTO().getPayAccName());
                                //收款方式
                                salReceiptSettleMethodDTO.setReceiptMethod(dto.getSalReceiptSettleMethodDTO().getReceiptMethod());
                                //收款方式名称
                                salReceiptSettleMethodDTO.setReceiptMethodName(payMethodUDCMap.get(salReceiptSettleMethodDTO.getReceiptMethod()));
                                //收款结算单子单-收款日期
                                salReceiptSettleMethodDTO.setReceiptDate(dto.getSalReceiptSettleMethodDTO().getReceiptDate());
                                //收款金额
                                salReceiptSettleMethodDTO.setReceiptAmt(receiptAmt);
                                //收款结算单子单-单据行号
                                salReceiptSettleMethodDTO.setLineNo(methodLineNo.getAndIncrement());
                                //多行数据时，不用给收款订单号、批次号、行号赋值

                                if (count == 1) {
                                    salReceiptSettleMethodDTO.setContractNo(dto.getSalReceiptSettleMethodDTO().getContractNo());
                                    salReceiptSettleMethodDTO.setDocNo(dto.getSalReceiptSettleMethodDTO().getDocNo());
                                    //收款结算单子单-批次号（发票号）
                                    salReceiptSettleMethodDTO.setReceiptSerial(dto.getSalReceiptSettleMethodDTO().getReceiptSerial());
                                    //收款结算单子单-销售单行号
                                    salReceiptSettleMethodDTO.setSoLineNo(dto.getSalReceiptSettleddDTO().getSoLineNo().intValue());
                                }
                                salReceiptSettleMethodDTOS.add(salReceiptSettleMethodDTO);

                                //如果是总部代收需要生成一份代为虚拟收款方式信息数据
                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    BeanCopyUtil.beanCopy(salReceiptSettleMethodDTOS, virtualSalReceiptSettleMethodDTOS);
                                    virtualSalReceiptSettleMethodDTOS.forEach(
                                            salReceiptSettleMethodDTO1 -> {
                                                //收款结算单子单-ID
                                                salReceiptSettleMethodDTO1.setId(snowflake.nextId());
                                                //收款结算单子单-收款方式
                                                salReceiptSettleMethodDTO1.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                                //收款结算单子单-收款结算单主单ID
                                                salReceiptSettleMethodDTO1.setMasId(virtualSalReceiptSettleDTO.getId());
                                            });
                                }
                            });
                            salReceiptSettleDTO.setSalReceiptSettleMethodDTOS(salReceiptSettleMethodDTOS);
                            virtualSalReceiptSettleDTO.setSalReceiptSettleMethodDTOS(virtualSalReceiptSettleMethodDTOS);


                        });


                        //根据相同的商品类别、税率、收款方式、业务类型、合同属性进行商品明细的拼装
                        List<SalReceiptSettleItemDTO> salReceiptSettleItemDTOS = new ArrayList<>(20);
                        List<SalReceiptSettleItemDTO> virtualSalReceiptSettleItemDTOS = new ArrayList<>(20);
                        v.stream().collect(Collectors.groupingBy(dto ->
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getItemCat()) ? "" : dto.getSalReceiptSettleddDTO().getItemCat()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getTaxRate()) ? "" : dto.getSalReceiptSettleddDTO().getTaxRate()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getReceiptMethod()) ? "" : dto.getSalReceiptSettleddDTO().getReceiptMethod()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getBusiType()) ? "" : dto.getSalReceiptSettleddDTO().getBusiType()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getFinCat()) ? "" : dto.getSalReceiptSettleddDTO().getFinCat())
                        )).forEach((dk, dv) -> {
                            //去重后的dto流
                            List<SalReceiptSettleAllDTO> dtos = dv.stream().distinct().collect(Collectors.toList());
                            Optional<SalReceiptSettleAllDTO> allDTO11 = dtos.stream().findFirst();
                            List<SalReceiptSettleddDTO> salReceiptSettleddDTOS = dtos.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleddDTO).distinct().collect(Collectors.toList());
                            long count = salReceiptSettleddDTOS.stream().count();
                            BigDecimal apAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getApAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal cardAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCardAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal giftAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getGiftAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal usepointAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getUsepointAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal receiptAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal receiptTax = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptTax).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal couponAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCouponAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            // The counter is created per group, so every item line here gets line
                            // number 1.
                            AtomicInteger receiptSettleItemLineNo = new AtomicInteger(1);
                            allDTO11.ifPresent(dto1 -> {
                                //装载收款结算单子单-商品
                                SalReceiptSettleItemDTO salReceiptSettleItemDTO = new SalReceiptSettleItemDTO();
                                //装载虚拟收款结算单子单-商品
                                SalReceiptSettleItemDTO virtualSalReceiptSettleItemDTO = new SalReceiptSettleItemDTO();
                                salReceiptSettleItemDTO.setId(snowflake.nextId());
                                salReceiptSettleItemDTO.setMasId(salReceiptSettleDTO.getId());
                                salReceiptSettleItemDTO.setReceiptMethod(dto1.getSalReceiptSettleMethodDTO().getReceiptMethod());
                                salReceiptSettleItemDTO.setReceiptMethodName(payMethodUDCMap.get(dto1.getSalReceiptSettleddDTO().getReceiptMethod()));
                                salReceiptSettleItemDTO.setLineNo(receiptSettleItemLineNo.getAndIncrement());
                                salReceiptSettleItemDTO.setItemCat(dto1.getSalReceiptSettleddDTO().getItemCat());
                                salReceiptSettleItemDTO.setItemCatName(dto1.getSalReceiptSettleddDTO().getItemCatName());
                                salReceiptSettleItemDTO.setFinCat(dto1.getSalReceiptSettleddDTO().getFinCat());
                                salReceiptSettleItemDTO.setTaxRateNo(dto1.getSalReceiptSettleddDTO().getTaxRateNo());
                                salReceiptSettleItemDTO.setTaxRate(dto1.getSalReceiptSettleddDTO().getTaxRate());
                                salReceiptSettleItemDTO.setReceiptOuId(dto1.getSalReceiptSettleddDTO().getReceiptOuId());
                                salReceiptSettleItemDTO.setReceiptOuName(dto1.getSalReceiptSettleddDTO().getReceiptOuName());
                                salReceiptSettleItemDTO.setReceiptOuCode(dto1.getSalReceiptSettleddDTO().getReceiptOuCode());
                                //装载收款结算单子单-收款金额
                                salReceiptSettleItemDTO.setReceiptAmt(receiptAmt);
                                //装载收款结算单子单-收款税额
                                salReceiptSettleItemDTO.setReceiptTax(receiptTax);
                                //装载收款结算单子单-应收款金额
                                salReceiptSettleItemDTO.setApAmt(apAmt);
                                //礼品卡
                                salReceiptSettleItemDTO.setCardAmt(cardAmt);
                                //卡券
                                salReceiptSettleItemDTO.setCouponAmt(couponAmt);
                                //装载收款结算单子单-赠品卡金额
                                salReceiptSettleItemDTO.setGiftAmt(giftAmt);
                                //装载收款结算单子单-使用积分折扣金额
                                salReceiptSettleItemDTO.setUsepointAmt(usepointAmt);
                                //装载收款结算单子单-合同属性
                                salReceiptSettleItemDTO.setFinCat(dto1.getSalReceiptSettleddDTO().getFinCat());
                                //装载收款结算单子单-税率
                                salReceiptSettleItemDTO.setTaxRate(dto1.getSalReceiptSettleddDTO().getTaxRate());
                                //装载收款结算单子单-业务类型
                                salReceiptSettleItemDTO.setBusiType(dto1.getSalReceiptSettleddDTO().getBusiType());
                                //多行数据时，不用给行号、商品赋值
                                if (count == 1) {
                                    salReceiptSettleItemDTO.setSoLineNo(dto1.getSalReceiptSettleddDTO().getSoLineNo().intValue());
                                    salReceiptSettleItemDTO.setItemId(dto1.getSalReceiptSettleddDTO().getItemId());
                                    salReceiptSettleItemDTO.setItemCode(dto1.getSalReceiptSettleddDTO().getItemCode());
                                    salReceiptSettleItemDTO.setItemName(dto1.getSalReceiptSettleddDTO().getItemName());
                                }


                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    BeanCopyUtil.beanCopy(salReceiptSettleItemDTO, virtualSalReceiptSettleItemDTO);
                                    virtualSalReceiptSettleItemDTO.setId(snowflake.nextId());
                                    virtualSalReceiptSettleItemDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                    virtualSalReceiptSettleItemDTO.setMasId(virtualSalReceiptSettleDTO.getId());
                                    virtualSalReceiptSettleItemDTOS.add(virtualSalReceiptSettleItemDTO);
                                }
                                salReceiptSettleItemDTOS.add(salReceiptSettleItemDTO);

                                AtomicInteger receiptSettleddLineNo = new AtomicInteger(1);
                                //装载商品下的明细
                                List<SalReceiptSettleddDO> virtualReceiptSettleddDOS = new ArrayList<>();
                                List<SalReceiptSettleddDO> receiptSettleddDOS = dtos.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleddDTO).distinct()
                                        .map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleddDO).collect(Collectors.toList());
                                receiptSettleddDOS.forEach(dto -> {
                                    // 收款结算单子单-商品ID
                                    dto.setSettleitemId(salReceiptSettleItemDTO.getId());
                                    dto.setDeleteFlag(0);
                                    // 明细行号
                                    dto.setLineNo(BigDecimal.valueOf(receiptSettleddLineNo.getAndIncrement()));
                                });

                                salReceiptSettleddDOS.addAll(receiptSettleddDOS);
                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    BeanCopyUtil.beanCopy(receiptSettleddDOS, virtualReceiptSettleddDOS);
                                    virtualReceiptSettleddDOS.forEach(
                                            salReceiptSettleddDO -> {
                                                salReceiptSettleddDO.setSettleitemId(virtualSalReceiptSettleItemDTO.getId());
                                                salReceiptSettleddDO.setId(snowflake.nextId());
                                            });
                                    salReceiptSettleddDOS.addAll(virtualReceiptSettleddDOS);
                                }
                            });

                            salReceiptSettleDTO.setSalReceiptSettleItemDTOS(salReceiptSettleItemDTOS);
                            virtualSalReceiptSettleDTO.setSalReceiptSettleItemDTOS(virtualSalReceiptSettleItemDTOS);
                        });

                        salReceiptSettleDTOS.add(salReceiptSettleDTO);
                        if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                            salReceiptSettleDTOS.add(virtualSalReceiptSettleDTO);
                        }
                    });
                });

        return salReceiptSettleDTOS;
    }

    public List<SalReceiptSettleDTO> createData(List<SalReceiptSettleAllDTO> salReceiptSettleAllDTOS) {
        log.info("收款结算：开始数据分组");
        List<SalReceiptSettleDTO> salReceiptSettleDTOS = new ArrayList<>(20);
        Map<String, String> receiptTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        Map<String, String> payMethodUDCMap = udcService.getCodeMap(UdcEnum.FIN_PAY_METHOD_CNCP.getModel(), UdcEnum.FIN_PAY_METHOD_CNCP.getCode());
        List<SalReceiptSettleddDO> salReceiptSettleddDOS = new ArrayList<>(20);
        //按公司、结算单类型、收款日期、客户等字段组合分组
        salReceiptSettleAllDTOS.stream().collect(Collectors.groupingBy(
                dto ->
                        (Objects.isNull(dto.getSalReceiptSettleddDTO().getOuId()) ? "" : dto.getSalReceiptSettleddDTO().getOuId().toString()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSettleDocType()) ? "" : dto.getSalReceiptSettleddDTO().getSettleDocType()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getDocType2()) ? "" : dto.getSalReceiptSettleddDTO().getDocType2()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getGroupByReceiptDate()) ? "" : dto.getSalReceiptSettleddDTO().getGroupByReceiptDate()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSoSource()) ? "" : dto.getSalReceiptSettleddDTO().getSoSource()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSettleBuType()) ? "" : dto.getSalReceiptSettleddDTO().getSettleBuType()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getCurrCode()) ? "" : dto.getSalReceiptSettleddDTO().getCurrCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getOuName()) ? "" : dto.getSalReceiptSettleddDTO().getOuName()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getOuCode()) ? "" : dto.getSalReceiptSettleddDTO().getOuCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getReceiptOuCode()) ? "" : dto.getSalReceiptSettleddDTO().getReceiptOuCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustId()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustId()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustName()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustName()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustCode()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustCode())))
                .forEach((k, v) -> {
                    Optional<SalReceiptSettleAllDTO> salReceiptSettleAllDTO = v.stream().findFirst();
                    salReceiptSettleAllDTO.ifPresent(allDTO -> {
                        SalReceiptSettleDTO salReceiptSettleDTO = new SalReceiptSettleDTO();
                        //装载代收公司使用的实体类
                        SalReceiptSettleDTO virtualSalReceiptSettleDTO = new SalReceiptSettleDTO();
                        //装载收款结算单主体
                        salReceiptSettleDTO.setId(snowflake.nextId());
                        //结算单类型
                        salReceiptSettleDTO.setSettleDocType(allDTO.getSalReceiptSettleddDTO().getSettleDocType());
                        //结算单类型名称
                        salReceiptSettleDTO.setSettleDocTypeName(allDTO.getSalReceiptSettleddDTO().getSettleDocTypeName());
                        //单据类型2（销售费用单\销售服务费单）
                        salReceiptSettleDTO.setDocType2(allDTO.getSalReceiptSettleddDTO().getDocType2());
                        //结算日期
                        salReceiptSettleDTO.setSettleDate(allDTO.getSalReceiptSettleMethodDTO().getReceiptDate());
                        //销售单来源
                        salReceiptSettleDTO.setSoSource(allDTO.getSalReceiptSettleddDTO().getSoSource());
                        //销售组织id(收款结算单的销售组织取值取对应的C端订单的数据)
                        salReceiptSettleDTO.setBuId(allDTO.getSalReceiptSettleddDTO().getBuId());
                        salReceiptSettleDTO.setBuCode(allDTO.getSalReceiptSettleddDTO().getBuCode());
                        salReceiptSettleDTO.setBuName(allDTO.getSalReceiptSettleddDTO().getBuName());
                        //销售组织类型
                        salReceiptSettleDTO.setBuType(allDTO.getSalReceiptSettleddDTO().getSettleBuType());
                        salReceiptSettleDTO.setCurrCode(allDTO.getSalReceiptSettleddDTO().getCurrCode());
                        //公司id
                        salReceiptSettleDTO.setOuId(allDTO.getSalReceiptSettleddDTO().getOuId());
                        salReceiptSettleDTO.setOuName(allDTO.getSalReceiptSettleddDTO().getOuName());
                        salReceiptSettleDTO.setOuCode(allDTO.getSalReceiptSettleddDTO().getOuCode());
                        //客户
                        salReceiptSettleDTO.setCustId(allDTO.getSalReceiptSettleddDTO().getVirtualCustId());
                        salReceiptSettleDTO.setCustCode(allDTO.getSalReceiptSettleddDTO().getVirtualCustCode());
                        salReceiptSettleDTO.setCustName(allDTO.getSalReceiptSettleddDTO().getVirtualCustName());

                        salReceiptSettleDTO.setCustGroup2(allDTO.getSalReceiptSettleddDTO().getCustGroup2());


                        salReceiptSettleDTO.setAgentEmpId(allDTO.getSalReceiptSettleddDTO().getAgentEmpId());
                        salReceiptSettleDTO.setAgentName(allDTO.getSalReceiptSettleddDTO().getAgentName());
                        salReceiptSettleDTO.setAgentUserId(allDTO.getSalReceiptSettleddDTO().getAgentUserId());
                        salReceiptSettleDTO.setAgentCode(allDTO.getSalReceiptSettleddDTO().getAgentCode());
                        //创建人
                        salReceiptSettleDTO.setCreateUserId(allDTO.getSalReceiptSettleddDTO().getCreateUserId());

                        salReceiptSettleDTO.setReceiptAccId(allDTO.getSalReceiptSettleddDTO().getReceiptAccId());
                        salReceiptSettleDTO.setReceiptAccNo(allDTO.getSalReceiptSettleddDTO().getReceiptAccNo());
                        salReceiptSettleDTO.setReceiptAccName(allDTO.getSalReceiptSettleddDTO().getReceiptAccName());
                        salReceiptSettleDTO.setReceiptOuId(allDTO.getSalReceiptSettleddDTO().getReceiptOuId());
                        salReceiptSettleDTO.setReceiptOuCode(allDTO.getSalReceiptSettleddDTO().getReceiptOuCode());
                        salReceiptSettleDTO.setReceiptOuName(allDTO.getSalReceiptSettleddDTO().getReceiptOuName());


                        /**
                         * 总部代收情况下，生成总部代收、代为虚拟两条单据
                         */
                        if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                            BeanCopyUtil.beanCopy(salReceiptSettleDTO, virtualSalReceiptSettleDTO);
                            virtualSalReceiptSettleDTO.setId(snowflake.nextId());
                            // Headquarters collection produces a second, virtual ZR0003 document.
                            // The two documents point at each other through relateDocId.
                            virtualSalReceiptSettleDTO.setSettleDocType("ZR0003");
                            virtualSalReceiptSettleDTO.setSettleDocTypeName("代收虚拟结算单");
                            virtualSalReceiptSettleDTO.setRelateDocId(salReceiptSettleDTO.getId());
                            salReceiptSettleDTO.setRelateDocId(virtualSalReceiptSettleDTO.getId());
                        }

                        // 按收款类型、收款方式、收款账户分组
                        AtomicInteger methodLineNo = new AtomicInteger(1);
                        //装载收款结算单子单-收款方式带出
                        List<SalReceiptSettleMethodDTO> salReceiptSettleMethodDTOS = new ArrayList<>(20);
                        List<SalReceiptSettleMethodDTO> virtualSalReceiptSettleMethodDTOS = new ArrayList<>(20);
                        v.stream().collect(Collectors.groupingBy(allDTO1 ->
                                (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptType()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptType()) +
                                        (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptMethod()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptMethod()) +
                                        (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptAccNo()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptAccNo())
                        )).forEach((dk, dv) -> {
                            Optional<SalReceiptSettleAllDTO> salReceiptSettleAllDTO1 = dv.stream().findFirst();
                            List<SalReceiptSettleMethodDTO> methodDTOS = dv.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleMethodDTO).collect(Collectors.toList());
                            // The order line number is reset to 1 before distinct(). One receipt
                            // spread over several order lines then collapses into a single method
                            // entry, provided DTO equality compares fields. For example, a receipt
                            // of 100 over 3 order lines counts as 100, not 300.
                            methodDTOS.forEach(salReceiptSettleMethodDTO -> salReceiptSettleMethodDTO.setSoLineNo(1));
                            List<SalReceiptSettleMethodDTO> settleMethodDTOS = methodDTOS.stream().distinct().collect(Collectors.toList());
                            long count = settleMethodDTOS.size();
                            // The sum runs over the de-duplicated method entries only, so a
                            // repeated payment is counted once.
                            BigDecimal receiptAmt = settleMethodDTOS.stream().map(SalReceiptSettleMethodDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            salReceiptSettleAllDTO1.ifPresent(dto -> {
                                SalReceiptSettleMethodDTO salReceiptSettleMethodDTO = new SalReceiptSettleMethodDTO();
                                //收款结算单子单-ID

                                salReceiptSettleMethodDTO.setId(snowflake.nextId());

                                //收款结算单子单-收款结算单主单ID
                                salReceiptSettleMethodDTO.setMasId(salReceiptSettleDTO.getId());
                                //收款结算单子单-收款类型
                                salReceiptSettleMethodDTO.setReceiptType(dto.getSalReceiptSettleMethodDTO().getReceiptType());
                                //收款结算单子单-收款类型名称
                                salReceiptSettleMethodDTO.setReceiptTypeName(receiptTypeUDCMap.get(salReceiptSettleMethodDTO.getReceiptType()));
                                //收款结算单子单-付款账户id
                                salReceiptSettleMethodDTO.setPayAccId(dto.getSalReceiptSettleMethodDTO().getPayAccId());
                                //收款结算单子单-付款账户号
                                salReceiptSettleMethodDTO.setPayAccNo(dto.getSalReceiptSettleMethodDTO().getPayAccNo());
                                //收款结算单子单-付款账户名称
                                salReceiptSettleMethodDTO.setPayAccName(dto.getSalReceiptSettleMethodDTO().getPayAccName());
                                //收款方式
                                salReceiptSettleMethodDTO.setReceiptMethod(dto.getSalReceiptSettleMethodDTO().getReceiptMethod());
                                //收款方式名称
                                salReceiptSettleMethodDTO.setReceiptMethodName(payMethodUDCMap.get(salReceiptSettleMethodDTO.getReceiptMethod()));
                                //收款结算单子单-收款日期
                                salReceiptSettleMethodDTO.setReceiptDate(dto.getSalReceiptSettleMethodDTO().getReceiptDate());
                                //收款金额
                                salReceiptSettleMethodDTO.setReceiptAmt(receiptAmt);
                                //收款结算单子单-单据行号
                                salReceiptSettleMethodDTO.setLineNo(methodLineNo.getAndIncrement());
                                //多行数据时，不用给收款订单号、批次号、行号赋值

                                if (count == 1) {
                                    salReceiptSettleMethodDTO.setContractNo(dto.getSalReceiptSettleMethodDTO().getContractNo());
                                    salReceiptSettleMethodDTO.setDocNo(dto.getSalReceiptSettleMethodDTO().getDocNo());
                                    //收款结算单子单-批次号（发票号）
                                    salReceiptSettleMethodDTO.setReceiptSerial(dto.getSalReceiptSettleMethodDTO().getReceiptSerial());
                                    //收款结算单子单-销售单行号
                                    salReceiptSettleMethodDTO.setSoLineNo(dto.getSalReceiptSettleddDTO().getSoLineNo().intValue());
                                }
                                salReceiptSettleMethodDTOS.add(salReceiptSettleMethodDTO);

                                //如果是总部代收需要为本条收款方式生成一份代为虚拟收款方式信息数据
                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    // Each real method line gets a matching virtual line. The
                                    // virtual line has a new id, the virtual method, and the
                                    // virtual header as its parent.
                                    SalReceiptSettleMethodDTO virtualSalReceiptSettleMethodDTO = new SalReceiptSettleMethodDTO();
                                    BeanCopyUtil.beanCopy(salReceiptSettleMethodDTO, virtualSalReceiptSettleMethodDTO);
                                    //收款结算单子单-ID
                                    virtualSalReceiptSettleMethodDTO.setId(snowflake.nextId());
                                    //收款结算单子单-收款方式
                                    virtualSalReceiptSettleMethodDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                    //收款结算单子单-收款方式名称
                                    virtualSalReceiptSettleMethodDTO.setReceiptMethodName(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCodeName());
                                    //收款结算单子单-收款结算单主单ID
                                    virtualSalReceiptSettleMethodDTO.setMasId(virtualSalReceiptSettleDTO.getId());
                                    virtualSalReceiptSettleMethodDTOS.add(virtualSalReceiptSettleMethodDTO);
                                }
                            });
                            salReceiptSettleDTO.setSalReceiptSettleMethodDTOS(salReceiptSettleMethodDTOS);
                            virtualSalReceiptSettleDTO.setSalReceiptSettleMethodDTOS(virtualSalReceiptSettleMethodDTOS);


                        });


                        //根据相同的商品类别、税率、收款方式、业务类型、合同属性进行商品明细的拼装
                        List<SalReceiptSettleItemDTO> salReceiptSettleItemDTOS = new ArrayList<>(20);
                        List<SalReceiptSettleItemDTO> virtualSalReceiptSettleItemDTOS = new ArrayList<>(20);
                        // The item line counter lives outside the group loop here, so item lines
                        // are numbered 1, 2, 3… across the whole document.
                        AtomicInteger receiptSettleItemLineNo = new AtomicInteger(1);
                        v.stream().collect(Collectors.groupingBy(dto ->
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getItemCat()) ? "" : dto.getSalReceiptSettleddDTO().getItemCat()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getTaxRate()) ? "" : dto.getSalReceiptSettleddDTO().getTaxRate()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getReceiptMethod()) ? "" : dto.getSalReceiptSettleddDTO().getReceiptMethod()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getBusiType()) ? "" : dto.getSalReceiptSettleddDTO().getBusiType()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getFinCat()) ? "" : dto.getSalReceiptSettleddDTO().getFinCat())
                        )).forEach((dk, dv) -> {
                            //去重后的dto流
                            List<SalReceiptSettleAllDTO> dtos = dv.stream().distinct().collect(Collectors.toList());
                            Optional<SalReceiptSettleAllDTO> allDTO11 = dtos.stream().findFirst();
                            // The amounts below are summed over the de-duplicated detail DTOs of
                            // this group. The item row is therefore the total of its detail rows.
                            List<SalReceiptSettleddDTO> salReceiptSettleddDTOS = dtos.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleddDTO).distinct().collect(Collectors.toList());
                            long count = salReceiptSettleddDTOS.stream().count();
                            BigDecimal apAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getApAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal cardAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCardAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal giftAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getGiftAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal usepointAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getUsepointAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal receiptAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal receiptTax = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptTax).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal couponAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCouponAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            allDTO11.ifPresent(dto1 -> {
                                //装载收款结算单子单-商品
                                SalReceiptSettleItemDTO salReceiptSettleItemDTO = new SalReceiptSettleItemDTO();
                                //装载虚拟收款结算单子单-商品
                                SalReceiptSettleItemDTO virtualSalReceiptSettleItemDTO = new SalReceiptSettleItemDTO();
                                salReceiptSettleItemDTO.setId(snowflake.nextId());
                                salReceiptSettleItemDTO.setMasId(salReceiptSettleDTO.getId());
                                // The method code comes from the method DTO, but its display name
                                // is looked up from the detail DTO's method. The two hold the same
                                // code after the conversion above.
                                salReceiptSettleItemDTO.setReceiptMethod(dto1.getSalReceiptSettleMethodDTO().getReceiptMethod());
                                salReceiptSettleItemDTO.setReceiptMethodName(payMethodUDCMap.get(dto1.getSalReceiptSettleddDTO().getReceiptMethod()));
                                salReceiptSettleItemDTO.setLineNo(receiptSettleItemLineNo.getAndIncrement());
                                salReceiptSettleItemDTO.setItemCat(dto1.getSalReceiptSettleddDTO().getItemCat());
                                salReceiptSettleItemDTO.setItemCatName(dto1.getSalReceiptSettleddDTO().getItemCatName());
                                salReceiptSettleItemDTO.setFinCat(dto1.getSalReceiptSettleddDTO().getFinCat());
                                salReceiptSettleItemDTO.setTaxRateNo(dto1.getSalReceiptSettleddDTO().getTaxRateNo());
                                salReceiptSettleItemDTO.setTaxRate(dto1.getSalReceiptSettleddDTO().getTaxRate());
                                salReceiptSettleItemDTO.setReceiptOuId(dto1.getSalReceiptSettleddDTO().getReceiptOuId());
                                salReceiptSettleItemDTO.setReceiptOuName(dto1.getSalReceiptSettleddDTO().getReceiptOuName());
                                salReceiptSettleItemDTO.setReceiptOuCode(dto1.getSalReceiptSettleddDTO().getReceiptOuCode());
                                //装载收款结算单子单-收款金额
                                salReceiptSettleItemDTO.setReceiptAmt(receiptAmt);
                                //装载收款结算单子单-收款税额
                                salReceiptSettleItemDTO.setReceiptTax(receiptTax);
                                //装载收款结算单子单-应收款金额
                                salReceiptSettleItemDTO.setApAmt(apAmt);
                                //礼品卡
                                salReceiptSettleItemDTO.setCardAmt(cardAmt);
                                //卡券
                                salReceiptSettleItemDTO.setCouponAmt(couponAmt);
                                //装载收款结算单子单-赠品卡金额
                                salReceiptSettleItemDTO.setGiftAmt(giftAmt);
                                //装载收款结算单子单-使用积分折扣金额
                                salReceiptSettleItemDTO.setUsepointAmt(usepointAmt);
                                //装载收款结算单子单-合同属性
                                salReceiptSettleItemDTO.setFinCat(dto1.getSalReceiptSettleddDTO().getFinCat());
                                //装载收款结算单子单-税率
                                salReceiptSettleItemDTO.setTaxRate(dto1.getSalReceiptSettleddDTO().getTaxRate());
                                //装载收款结算单子单-业务类型
                                salReceiptSettleItemDTO.setBusiType(dto1.getSalReceiptSettleddDTO().getBusiType());
                                //多行数据时，不用给行号、商品赋值
                                if (count == 1) {
                                    salReceiptSettleItemDTO.setSoLineNo(dto1.getSalReceiptSettleddDTO().getSoLineNo().intValue());
                                    salReceiptSettleItemDTO.setItemId(dto1.getSalReceiptSettleddDTO().getItemId());
                                    salReceiptSettleItemDTO.setItemCode(dto1.getSalReceiptSettleddDTO().getItemCode());
                                    salReceiptSettleItemDTO.setItemName(dto1.getSalReceiptSettleddDTO().getItemName());
                                }


                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    BeanCopyUtil.beanCopy(salReceiptSettleItemDTO, virtualSalReceiptSettleItemDTO);
                                    virtualSalReceiptSettleItemDTO.setId(snowflake.nextId());
                                    virtualSalReceiptSettleItemDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                    virtualSalReceiptSettleItemDTO.setReceiptMethodName(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCodeName());
                                    virtualSalReceiptSettleItemDTO.setMasId(virtualSalReceiptSettleDTO.getId());
                                    virtualSalReceiptSettleItemDTOS.add(virtualSalReceiptSettleItemDTO);
                                }
                                salReceiptSettleItemDTOS.add(salReceiptSettleItemDTO);

                                AtomicInteger receiptSettleddLineNo = new AtomicInteger(1);
                                //装载商品下的明细
                                List<SalReceiptSettleddDO> virtualReceiptSettleddDOS = new ArrayList<>();
                                // Detail rows are converted to entities, linked to the item row
                                // just created, and numbered from 1 within that item.
                                List<SalReceiptSettleddDO> receiptSettleddDOS = dtos.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleddDTO).distinct()
                                        .map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleddDO).collect(Collectors.toList());
                                receiptSettleddDOS.forEach(dto -> {
                                    // 收款结算单子单-商品ID
                                    dto.setSettleitemId(salReceiptSettleItemDTO.getId());
                                    dto.setDeleteFlag(0);
                                    // 明细行号
                                    dto.setLineNo(BigDecimal.valueOf(receiptSettleddLineNo.getAndIncrement()));
                                });

                                salReceiptSettleddDOS.addAll(receiptSettleddDOS);
                                log.info("收款结算存储: 收款商品明细ID为"+salReceiptSettleItemDTO.getId()+"的收款商品数据"+salReceiptSettleItemDTO+"存在如下细细表数据{}",receiptSettleddDOS);
                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    // Each virtual detail row is a field copy of the real one,
                                    // re-parented to the virtual item row and marked with the
                                    // virtual method.
                                    for (SalReceiptSettleddDO salReceiptSettleddDO : receiptSettleddDOS) {
                                        SalReceiptSettleddDO virtualSalReceiptSettleddDO = new SalReceiptSettleddDO();
                                        BeanCopyUtil.beanCopy(salReceiptSettleddDO, virtualSalReceiptSettleddDO);
                                        virtualSalReceiptSettleddDO.setSettleitemId(virtualSalReceiptSettleItemDTO.getId());
                                        virtualSalReceiptSettleddDO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                        virtualReceiptSettleddDOS.add(virtualSalReceiptSettleddDO);
                                    }
                                    log.info("收款结算存储: 收款商品明细ID为"+virtualSalReceiptSettleItemDTO.getId()+"的收款商品数据"+virtualSalReceiptSettleItemDTO+"存在如下细细表数据{}", virtualReceiptSettleddDOS);
                                    salReceiptSettleddDOS.addAll(virtualReceiptSettleddDOS);
                                }
                            });

                            salReceiptSettleDTO.setSalReceiptSettleItemDTOS(salReceiptSettleItemDTOS);
                            virtualSalReceiptSettleDTO.setSalReceiptSettleItemDTOS(virtualSalReceiptSettleItemDTOS);
                        });

                        salReceiptSettleDTOS.add(salReceiptSettleDTO);
                        if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                            salReceiptSettleDTOS.add(virtualSalReceiptSettleDTO);
                        }
                    });
                });
        log.info("收款结算单：收款结算单细细表保存数据:{},收款结算单商品细表ID集合:{}", salReceiptSettleddDOS, salReceiptSettleddDOS.stream().map(SalReceiptSettleddDO::getSettleitemId).collect(Collectors.toSet()));
        // Detail rows are saved first, then the method, item and header rows. All ids were
        // assigned in memory, so the save order needs no generated keys.
        salReceiptSettleddRepo.saveAll(salReceiptSettleddDOS);
        insertDataToReceiptDO(salReceiptSettleDTOS);
        return salReceiptSettleDTOS;
    }

    /**
     * This builds the same structure as createData but saves nothing. It returns the headers
     * together with the detail DTOs. The input detail DTOs are modified in place with their item
     * id and line number.
     */
    public SalReceiptAllSaveDTO createData1(List<SalReceiptSettleAllDTO> salReceiptSettleAllDTOS) {
        SalReceiptAllSaveDTO salReceiptAllSaveDTO = new SalReceiptAllSaveDTO();
        log.info("收款结算：开始数据分组");
        List<SalReceiptSettleDTO> salReceiptSettleDTOS = new ArrayList<>(20);
        Map<String, String> receiptTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        Map<String, String> payMethodUDCMap = udcService.getCodeMap(UdcEnum.FIN_PAY_METHOD_CNCP.getModel(), UdcEnum.FIN_PAY_METHOD_CNCP.getCode());
        List<SalReceiptSettleddDTO> salReceiptSettleddDOS = new ArrayList<>(20);
        //按公司、结算单类型、收款日期、客户等字段组合分组
        salReceiptSettleAllDTOS.stream().collect(Collectors.groupingBy(
                dto ->
                        (Objects.isNull(dto.getSalReceiptSettleddDTO().getOuId()) ? "" : dto.getSalReceiptSettleddDTO().getOuId().toString()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSettleDocType()) ? "" : dto.getSalReceiptSettleddDTO().getSettleDocType()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getDocType2()) ? "" : dto.getSalReceiptSettleddDTO().getDocType2()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getGroupByReceiptDate()) ? "" : dto.getSalReceiptSettleddDTO().getGroupByReceiptDate()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSoSource()) ? "" : dto.getSalReceiptSettleddDTO().getSoSource()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getSettleBuType()) ? "" : dto.getSalReceiptSettleddDTO().getSettleBuType()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getCurrCode()) ? "" : dto.getSalReceiptSettleddDTO().getCurrCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getOuName()) ? "" : dto.getSalReceiptSettleddDTO().getOuName()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getOuCode()) ? "" : dto.getSalReceiptSettleddDTO().getOuCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getReceiptOuCode()) ? "" : dto.getSalReceiptSettleddDTO().getReceiptOuCode()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustId()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustId()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustName()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustName()) +
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getVirtualCustCode()) ? "" : dto.getSalReceiptSettleddDTO().getVirtualCustCode())))
                .forEach((k, v) -> {
                    Optional<SalReceiptSettleAllDTO> salReceiptSettleAllDTO = v.stream().findFirst();
                    salReceiptSettleAllDTO.ifPresent(allDTO -> {
                        SalReceiptSettleDTO salReceiptSettleDTO = new SalReceiptSettleDTO();
                        //装载代收公司使用的实体类
                        SalReceiptSettleDTO virtualSalReceiptSettleDTO = new SalReceiptSettleDTO();
                        //装载收款结算单主体
                        salReceiptSettleDTO.setId(snowflake.nextId());
                        //结算单类型
                        salReceiptSettleDTO.setSettleDocType(allDTO.getSalReceiptSettleddDTO().getSettleDocType());
                        //结算单类型名称
                        salReceiptSettleDTO.setSettleDocTypeName(allDTO.getSalReceiptSettleddDTO().getSettleDocTypeName());
                        //单据类型2（销售费用单\销售服务费单）
                        salReceiptSettleDTO.setDocType2(allDTO.getSalReceiptSettleddDTO().getDocType2());
                        //结算日期
                        salReceiptSettleDTO.setSettleDate(allDTO.getSalReceiptSettleMethodDTO().getReceiptDate());
                        //销售单来源
                        salReceiptSettleDTO.setSoSource(allDTO.getSalReceiptSettleddDTO().getSoSource());
                        //销售组织id(收款结算单的销售组织取值取对应的C端订单的数据)
                        salReceiptSettleDTO.setBuId(allDTO.getSalReceiptSettleddDTO().getBuId());
                        salReceiptSettleDTO.setBuCode(allDTO.getSalReceiptSettleddDTO().getBuCode());
                        salReceiptSettleDTO.setBuName(allDTO.getSalReceiptSettleddDTO().getBuName());
                        //销售组织类型
                        salReceiptSettleDTO.setBuType(allDTO.getSalReceiptSettleddDTO().getSettleBuType());
                        salReceiptSettleDTO.setCurrCode(allDTO.getSalReceiptSettleddDTO().getCurrCode());
                        //公司id
                        salReceiptSettleDTO.setOuId(allDTO.getSalReceiptSettleddDTO().getOuId());
                        salReceiptSettleDTO.setOuName(allDTO.getSalReceiptSettleddDTO().getOuName());
                        salReceiptSettleDTO.setOuCode(allDTO.getSalReceiptSettleddDTO().getOuCode());
                        //客户
                        salReceiptSettleDTO.setCustId(allDTO.getSalReceiptSettleddDTO().getVirtualCustId());
                        salReceiptSettleDTO.setCustCode(allDTO.getSalReceiptSettleddDTO().getVirtualCustCode());
                        salReceiptSettleDTO.setCustName(allDTO.getSalReceiptSettleddDTO().getVirtualCustName());

                        salReceiptSettleDTO.setCustGroup2(allDTO.getSalReceiptSettleddDTO().getCustGroup2());


                        salReceiptSettleDTO.setAgentEmpId(allDTO.getSalReceiptSettleddDTO().getAgentEmpId());
                        salReceiptSettleDTO.setAgentName(allDTO.getSalReceiptSettleddDTO().getAgentName());
                        salReceiptSettleDTO.setAgentUserId(allDTO.getSalReceiptSettleddDTO().getAgentUserId());
                        salReceiptSettleDTO.setAgentCode(allDTO.getSalReceiptSettleddDTO().getAgentCode());
                        //创建人
                        salReceiptSettleDTO.setCreateUserId(allDTO.getSalReceiptSettleddDTO().getCreateUserId());

                        salReceiptSettleDTO.setReceiptAccId(allDTO.getSalReceiptSettleddDTO().getReceiptAccId());
                        salReceiptSettleDTO.setReceiptAccNo(allDTO.getSalReceiptSettleddDTO().getReceiptAccNo());
                        salReceiptSettleDTO.setReceiptAccName(allDTO.getSalReceiptSettleddDTO().getReceiptAccName());
                        salReceiptSettleDTO.setReceiptOuId(allDTO.getSalReceiptSettleddDTO().getReceiptOuId());
                        salReceiptSettleDTO.setReceiptOuCode(allDTO.getSalReceiptSettleddDTO().getReceiptOuCode());
                        salReceiptSettleDTO.setReceiptOuName(allDTO.getSalReceiptSettleddDTO().getReceiptOuName());


                        /**
                         * 总部代收情况下，生成总部代收、代为虚拟两条单据
                         */
                        if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                            BeanCopyUtil.beanCopy(salReceiptSettleDTO, virtualSalReceiptSettleDTO);
                            virtualSalReceiptSettleDTO.setId(snowflake.nextId());
                            // As in createData, the virtual document is a ZR0003 and the two
                            // documents point at each other through relateDocId.
                            virtualSalReceiptSettleDTO.setSettleDocType("ZR0003");
                            virtualSalReceiptSettleDTO.setSettleDocTypeName("代收虚拟结算单");
                            virtualSalReceiptSettleDTO.setRelateDocId(salReceiptSettleDTO.getId());
                            salReceiptSettleDTO.setRelateDocId(virtualSalReceiptSettleDTO.getId());
                        }

                        // 按收款类型、收款方式、收款账户分组
                        AtomicInteger methodLineNo = new AtomicInteger(1);
                        //装载收款结算单子单-收款方式带出
                        List<SalReceiptSettleMethodDTO> salReceiptSettleMethodDTOS = new ArrayList<>(20);
                        List<SalReceiptSettleMethodDTO> virtualSalReceiptSettleMethodDTOS = new ArrayList<>(20);
                        v.stream().collect(Collectors.groupingBy(allDTO1 ->
                                (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptType()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptType()) +
                                        (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptMethod()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptMethod()) +
                                        (StringUtils.isEmpty(allDTO1.getSalReceiptSettleMethodDTO().getReceiptAccNo()) ? "" : allDTO1.getSalReceiptSettleMethodDTO().getReceiptAccNo())
                        )).forEach((dk, dv) -> {
                            Optional<SalReceiptSettleAllDTO> salReceiptSettleAllDTO1 = dv.stream().findFirst();
                            List<SalReceiptSettleMethodDTO> methodDTOS = dv.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleMethodDTO).collect(Collectors.toList());
                            methodDTOS.forEach(salReceiptSettleMethodDTO -> salReceiptSettleMethodDTO.setSoLineNo(1));
                            List<SalReceiptSettleMethodDTO> settleMethodDTOS = methodDTOS.stream().distinct().collect(Collectors.toList());
                            long count = settleMethodDTOS.size();
                            BigDecimal receiptAmt = settleMethodDTOS.stream().map(SalReceiptSettleMethodDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            salReceiptSettleAllDTO1.ifPresent(dto -> {
                                SalReceiptSettleMethodDTO salReceiptSettleMethodDTO = new SalReceiptSettleMethodDTO();
                                //收款结算单子单-ID

                                salReceiptSettleMethodDTO.setId(snowflake.nextId());

                                //收款结算单子单-收款结算单主单ID
                                salReceiptSettleMethodDTO.setMasId(salReceiptSettleDTO.getId());
                                //收款结算单子单-收款类型
                                salReceiptSettleMethodDTO.setReceiptType(dto.getSalReceiptSettleMethodDTO().getReceiptType());
                                //收款结算单子单-收款类型名称
                                salReceiptSettleMethodDTO.setReceiptTypeName(receiptTypeUDCMap.get(salReceiptSettleMethodDTO.getReceiptType()));
                                //收款结算单子单-付款账户id
                                salReceiptSettleMethodDTO.setPayAccId(dto.getSalReceiptSettleMethodDTO().getPayAccId());
                                //收款结算单子单-付款账户号
                                salReceiptSettleMethodDTO.setPayAccNo(dto.getSalReceiptSettleMethodDTO().getPayAccNo());
                                //收款结算单子单-付款账户名称
                                salReceiptSettleMethodDTO.setPayAccName(dto.getSalReceiptSettleMethodDTO().getPayAccName());
                                //收款方式
                                salReceiptSettleMethodDTO.setReceiptMethod(dto.getSalReceiptSettleMethodDTO().getReceiptMethod());
                                //收款方式名称
                                salReceiptSettleMethodDTO.setReceiptMethodName(payMethodUDCMap.get(salReceiptSettleMethodDTO.getReceiptMethod()));
                                //收款结算单子单-收款日期
                                salReceiptSettleMethodDTO.setReceiptDate(dto.getSalReceiptSettleMethodDTO().getReceiptDate());
                                //收款金额
                                salReceiptSettleMethodDTO.setReceiptAmt(receiptAmt);
                                //收款结算单子单-单据行号
                                salReceiptSettleMethodDTO.setLineNo(methodLineNo.getAndIncrement());
                                //多行数据时，不用给收款订单号、批次号、行号赋值

                                if (count == 1) {
                                    salReceiptSettleMethodDTO.setContractNo(dto.getSalReceiptSettleMethodDTO().getContractNo());
                                    salReceiptSettleMethodDTO.setDocNo(dto.getSalReceiptSettleMethodDTO().getDocNo());
                                    //收款结算单子单-批次号（发票号）
                                    salReceiptSettleMethodDTO.setReceiptSerial(dto.getSalReceiptSettleMethodDTO().getReceiptSerial());
                                    //收款结算单子单-销售单行号
                                    salReceiptSettleMethodDTO.setSoLineNo(dto.getSalReceiptSettleddDTO().getSoLineNo().intValue());
                                }
                                salReceiptSettleMethodDTOS.add(salReceiptSettleMethodDTO);

                                //如果是总部代收需要为本条收款方式生成一份代为虚拟收款方式信息数据
                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    SalReceiptSettleMethodDTO virtualSalReceiptSettleMethodDTO = new SalReceiptSettleMethodDTO();
                                    BeanCopyUtil.beanCopy(salReceiptSettleMethodDTO, virtualSalReceiptSettleMethodDTO);
                                    //收款结算单子单-ID
                                    virtualSalReceiptSettleMethodDTO.setId(snowflake.nextId());
                                    //收款结算单子单-收款方式
                                    virtualSalReceiptSettleMethodDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                    //收款结算单子单-收款方式名称
                                    virtualSalReceiptSettleMethodDTO.setReceiptMethodName(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCodeName());
                                    //收款结算单子单-收款结算单主单ID
                                    virtualSalReceiptSettleMethodDTO.setMasId(virtualSalReceiptSettleDTO.getId());
                                    virtualSalReceiptSettleMethodDTOS.add(virtualSalReceiptSettleMethodDTO);
                                }
                            });
                            salReceiptSettleDTO.setSalReceiptSettleMethodDTOS(salReceiptSettleMethodDTOS);
                            virtualSalReceiptSettleDTO.setSalReceiptSettleMethodDTOS(virtualSalReceiptSettleMethodDTOS);


                        });


                        //根据相同的商品类别、税率、收款方式、业务类型、合同属性进行商品明细的拼装
                        List<SalReceiptSettleItemDTO> salReceiptSettleItemDTOS = new ArrayList<>(20);
                        List<SalReceiptSettleItemDTO> virtualSalReceiptSettleItemDTOS = new ArrayList<>(20);
                        // As in createData, item lines are numbered 1, 2, 3… across the document.
                        AtomicInteger receiptSettleItemLineNo = new AtomicInteger(1);
                        v.stream().collect(Collectors.groupingBy(dto ->
                                (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getItemCat()) ? "" : dto.getSalReceiptSettleddDTO().getItemCat()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getTaxRate()) ? "" : dto.getSalReceiptSettleddDTO().getTaxRate()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getReceiptMethod()) ? "" : dto.getSalReceiptSettleddDTO().getReceiptMethod()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getBusiType()) ? "" : dto.getSalReceiptSettleddDTO().getBusiType()) +
                                        (StringUtils.isEmpty(dto.getSalReceiptSettleddDTO().getFinCat()) ? "" : dto.getSalReceiptSettleddDTO().getFinCat())
                        )).forEach((dk, dv) -> {
                            //去重后的dto流
                            List<SalReceiptSettleAllDTO> dtos = dv.stream().distinct().collect(Collectors.toList());
                            Optional<SalReceiptSettleAllDTO> allDTO11 = dtos.stream().findFirst();
                            List<SalReceiptSettleddDTO> salReceiptSettleddDTOS = dtos.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleddDTO).distinct().collect(Collectors.toList());
                            long count = salReceiptSettleddDTOS.stream().count();
                            BigDecimal apAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getApAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal cardAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCardAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal giftAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getGiftAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal usepointAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getUsepointAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal receiptAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal receiptTax = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getReceiptTax).reduce(BigDecimal.ZERO, BigDecimal::add);
                            BigDecimal couponAmt = salReceiptSettleddDTOS.stream().map(SalReceiptSettleddDTO::getCouponAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                            allDTO11.ifPresent(dto1 -> {
                                //装载收款结算单子单-商品
                                SalReceiptSettleItemDTO salReceiptSettleItemDTO = new SalReceiptSettleItemDTO();
                                //装载虚拟收款结算单子单-商品
                                SalReceiptSettleItemDTO virtualSalReceiptSettleItemDTO = new SalReceiptSettleItemDTO();
                                salReceiptSettleItemDTO.setId(snowflake.nextId());
                                salReceiptSettleItemDTO.setMasId(salReceiptSettleDTO.getId());
                                salReceiptSettleItemDTO.setReceiptMethod(dto1.getSalReceiptSettleMethodDTO().getReceiptMethod());
                                salReceiptSettleItemDTO.setReceiptMethodName(payMethodUDCMap.get(dto1.getSalReceiptSettleddDTO().getReceiptMethod()));
                                salReceiptSettleItemDTO.setLineNo(receiptSettleItemLineNo.getAndIncrement());
                                salReceiptSettleItemDTO.setItemCat(dto1.getSalReceiptSettleddDTO().getItemCat());
                                salReceiptSettleItemDTO.setItemCatName(dto1.getSalReceiptSettleddDTO().getItemCatName());
                                salReceiptSettleItemDTO.setFinCat(dto1.getSalReceiptSettleddDTO().getFinCat());
                                salReceiptSettleItemDTO.setTaxRateNo(dto1.getSalReceiptSettleddDTO().getTaxRateNo());
                                salReceiptSettleItemDTO.setTaxRate(dto1.getSalReceiptSettleddDTO().getTaxRate());
                                salReceiptSettleItemDTO.setReceiptOuId(dto1.getSalReceiptSettleddDTO().getReceiptOuId());
                                salReceiptSettleItemDTO.setReceiptOuName(dto1.getSalReceiptSettleddDTO().getReceiptOuName());
                                salReceiptSettleItemDTO.setReceiptOuCode(dto1.getSalReceiptSettleddDTO().getReceiptOuCode());
                                //装载收款结算单子单-收款金额
                                salReceiptSettleItemDTO.setReceiptAmt(receiptAmt);
                                //装载收款结算单子单-收款税额
                                salReceiptSettleItemDTO.setReceiptTax(receiptTax);
                                //装载收款结算单子单-应收款金额
                                salReceiptSettleItemDTO.setApAmt(apAmt);
                                //礼品卡
                                salReceiptSettleItemDTO.setCardAmt(cardAmt);
                                //卡券
                                salReceiptSettleItemDTO.setCouponAmt(couponAmt);
                                //装载收款结算单子单-赠品卡金额
                                salReceiptSettleItemDTO.setGiftAmt(giftAmt);
                                //装载收款结算单子单-使用积分折扣金额
                                salReceiptSettleItemDTO.setUsepointAmt(usepointAmt);
                                //装载收款结算单子单-合同属性
                                salReceiptSettleItemDTO.setFinCat(dto1.getSalReceiptSettleddDTO().getFinCat());
                                //装载收款结算单子单-税率
                                salReceiptSettleItemDTO.setTaxRate(dto1.getSalReceiptSettleddDTO().getTaxRate());
                                //装载收款结算单子单-业务类型
                                salReceiptSettleItemDTO.setBusiType(dto1.getSalReceiptSettleddDTO().getBusiType());
                                //多行数据时，不用给行号、商品赋值
                                if (count == 1) {
                                    salReceiptSettleItemDTO.setSoLineNo(dto1.getSalReceiptSettleddDTO().getSoLineNo().intValue());
                                    salReceiptSettleItemDTO.setItemId(dto1.getSalReceiptSettleddDTO().getItemId());
                                    salReceiptSettleItemDTO.setItemCode(dto1.getSalReceiptSettleddDTO().getItemCode());
                                    salReceiptSettleItemDTO.setItemName(dto1.getSalReceiptSettleddDTO().getItemName());
                                }


                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    BeanCopyUtil.beanCopy(salReceiptSettleItemDTO, virtualSalReceiptSettleItemDTO);
                                    virtualSalReceiptSettleItemDTO.setId(snowflake.nextId());
                                    virtualSalReceiptSettleItemDTO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                    virtualSalReceiptSettleItemDTO.setReceiptMethodName(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCodeName());
                                    virtualSalReceiptSettleItemDTO.setMasId(virtualSalReceiptSettleDTO.getId());
                                    virtualSalReceiptSettleItemDTOS.add(virtualSalReceiptSettleItemDTO);
                                }
                                salReceiptSettleItemDTOS.add(salReceiptSettleItemDTO);

                                AtomicInteger receiptSettleddLineNo = new AtomicInteger(1);
                                //装载商品下的明细
                                List<SalReceiptSettleddDTO> virtualReceiptSettleddDTOS = new ArrayList<>();
                                List<SalReceiptSettleddDTO> receiptSettleddDTOS = dtos.stream().map(SalReceiptSettleAllDTO::getSalReceiptSettleddDTO).distinct().collect(Collectors.toList());
                                receiptSettleddDTOS.forEach(dto -> {
                                    // 收款结算单子单-商品ID
                                    dto.setSettleitemId(salReceiptSettleItemDTO.getId());
                                    // 明细行号
                                    dto.setLineNo(BigDecimal.valueOf(receiptSettleddLineNo.getAndIncrement()));
                                });

                                salReceiptSettleddDOS.addAll(receiptSettleddDTOS);
                                if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                                    BeanCopyUtil.beanCopy(receiptSettleddDTOS, virtualReceiptSettleddDTOS);
                                    virtualReceiptSettleddDTOS.forEach(
                                            salReceiptSettleddDO -> {
                                                salReceiptSettleddDO.setSettleitemId(virtualSalReceiptSettleItemDTO.getId());
                                                salReceiptSettleddDO.setReceiptMethod(UdcEnum.COM_PAY_METHOD_VIRTUAL.getValueCode());
                                            });
                                    salReceiptSettleddDOS.addAll(virtualReceiptSettleddDTOS);
                                }
                            });

                            salReceiptSettleDTO.setSalReceiptSettleItemDTOS(salReceiptSettleItemDTOS);
                            virtualSalReceiptSettleDTO.setSalReceiptSettleItemDTOS(virtualSalReceiptSettleItemDTOS);
                        });

                        salReceiptSettleDTOS.add(salReceiptSettleDTO);
                        if (allDTO.getSalReceiptSettleddDTO().getSettleDocType().equals("ZR0002")) {
                            salReceiptSettleDTOS.add(virtualSalReceiptSettleDTO);
                        }
                    });
                });
        salReceiptAllSaveDTO.setSalReceiptSettleDTOS(salReceiptSettleDTOS);
        salReceiptAllSaveDTO.setSalReceiptSettleddDTOS(salReceiptSettleddDOS);
        return salReceiptAllSaveDTO;
    }


    /**
     * All rows of one run share the same create and modify time. Empty method or item lists on a
     * header are skipped.
     */
    private void insertDataToReceiptDO(List<SalReceiptSettleDTO> salReceiptSettleDTOS) {
        LocalDateTime now = LocalDateTime.now();
        List<SalReceiptSettleMethodDO> salReceiptSettleMethodDOS = new ArrayList<>(20);
        List<SalReceiptSettleitemDO> receiptSettleitemDOS = new ArrayList<>(20);
        salReceiptSettleDTOS.stream().forEach(salReceiptSettleDTO -> {
            if (!CollUtil.isEmpty(salReceiptSettleDTO.getSalReceiptSettleItemDTOS())) {
                List<SalReceiptSettleitemDO> salReceiptSettleitemDOS = salReceiptSettleDTO.getSalReceiptSettleItemDTOS().stream().
                        map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleitemDO).collect(Collectors.toList());
                salReceiptSettleitemDOS.stream().forEach(salReceiptSettleitemDO -> {
                    salReceiptSettleitemDO.setDeleteFlag(0);

                    salReceiptSettleitemDO.setCreateTime(now);

                    salReceiptSettleitemDO.setModifyTime(now);
                });
                receiptSettleitemDOS.addAll(salReceiptSettleitemDOS);
            }
            if (!CollUtil.isEmpty(salReceiptSettleDTO.getSalReceiptSettleMethodDTOS())) {
                List<SalReceiptSettleMethodDO> settleMethodDOS = salReceiptSettleDTO.getSalReceiptSettleMethodDTOS().stream().
                        map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleMethodDO).collect(Collectors.toList());
                settleMethodDOS.stream().forEach(salReceiptSettleMethodDO -> {
                    salReceiptSettleMethodDO.setDeleteFlag(0);

                    salReceiptSettleMethodDO.setCreateTime(now);

                    salReceiptSettleMethodDO.setModifyTime(now);
                });
                salReceiptSettleMethodDOS.addAll(settleMethodDOS);
            }

        });
        List<SalReceiptSettleDO> receiptSettleDOS = salReceiptSettleDTOS.stream().
                map(SalReceiptSettleConvert.INSTANCE::dtoTOSalReceiptSettleDO).collect(Collectors.toList());
        receiptSettleDOS.forEach(salReceiptSettleDO -> {
            salReceiptSettleDO.setDeleteFlag(0);

            salReceiptSettleDO.setCreateTime(now);

            salReceiptSettleDO.setModifyTime(now);
        });
        log.info("保存收款信息表明细表数据:{},收款结算单主表ID集合{}", salReceiptSettleMethodDOS, salReceiptSettleMethodDOS.stream().map(SalReceiptSettleMethodDO::getMasId).collect(Collectors.toSet()));
        salReceiptSettleMethodRepo.saveAll(salReceiptSettleMethodDOS);
        log.info("收款结算单：收款结算单商品细表保存数据:{},收款结算单主表ID集合:{}", receiptSettleitemDOS, receiptSettleitemDOS.stream().map(SalReceiptSettleitemDO::getMasId).collect(Collectors.toSet()));
        salReceiptSettleitemRepo.saveAll(receiptSettleitemDOS);
        log.info("收款结算单：收款结算单主表保存数据:{}", receiptSettleDOS);
        salReceiptSettleRepo.saveAll(receiptSettleDOS);

    }

    /**
     * Each document goes out as its own message. A false send result stops the loop with an
     * exception, and messages already sent are not recalled.
     */
    private void sendMessage(List<SalReceiptSettleDTO> salReceiptSettleDTOS) {
        log.info("C端销售结算单######需要", salReceiptSettleDTOS);
        for (SalReceiptSettleDTO salReceiptSettleDTO : salReceiptSettleDTOS) {
            // 构造消息实体
            Message<SalReceiptSettleDTO> springMessage = MessageBuilder.withPayload(salReceiptSettleDTO)
                    .setHeader("KEYS", UUIDUtil.getUUID())
                    .setHeader("order-fin", "order-fin-sal-receipt").build();
            log.info("[sendMessage]收款结算单发送消息队列, messageId:{}; message payload:{}", springMessage.getHeaders().get("KEYS"),
                    JSON.toJSONString(springMessage.getPayload()));
            boolean sendResult = mqSource.ystPurOutput().send(springMessage);
            if (!sendResult) {
                throw new BusinessException("生成结算单发送消息失败");
            }
        }


    }

    /**
     * Each page of detail rows is followed by UDC names and item category data filled in.
     */
    public ApiResult<PagingVO<SalReceiptSettleddRespVO>> search(SalReceiptSettleParamVO queryParam) {
        PagingVO<SalReceiptSettleddRespVO> pagingVO = queryIng(queryParam);
        List<SalReceiptSettleddRespVO> records = pagingVO.getRecords();
        translate(records);
        return ApiResult.ok(pagingVO);
    }

    private void translate(List<SalReceiptSettleddRespVO> records) {
        Map<String, String> docTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> docType2UDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE2_B.getModel(), UdcEnum.SAL_SO_TYPE2_B.getCode());
        Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_PC.getModel(), UdcEnum.SAL_SO_SOURCE_PC.getCode());
        Map<String, String> receiptTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_RECEIPT_TYPE_AR.getModel(), UdcEnum.SAL_RECEIPT_TYPE_AR.getCode());
        Map<String, String> returnTypeUDCMap = udcService.getCodeMap(UdcEnum.SO_RETURN_TYPE_10.getModel(), UdcEnum.SO_RETURN_TYPE_10.getCode());
        Map<String, String> uomUdcMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        Map<String, String> orgTypeUdcMap = udcService.getCodeMap(UdcEnum.FIN_ORG_TYPE_A.getModel(), UdcEnum.FIN_ORG_TYPE_A.getCode());
        Map<String, String> receiptMethodUdcMap = udcService.getCodeMap(UdcEnum.COM_PAY_METHOD_CASH.getModel(), UdcEnum.COM_PAY_METHOD_CASH.getCode());
        List<String> itemCodeList = records.stream().map(SalReceiptSettleddRespVO::getItemCode).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(itemCodeList);
        // When item codes repeat, the later entry wins.
        Map<String, ItmItemRpcDTO> itmItemRpcDTOMap = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam).stream().collect(Collectors.toMap(itmItemRpcDTO -> itmItemRpcDTO.getItemCode(), itmItemRpcDTO -> itmItemRpcDTO, (v1, v2) -> v2));
        records.stream().forEach(salReceiptSettleddRespVO -> {
            String docTypeName = docTypeUDCMap.get(salReceiptSettleddRespVO.getDocType());
            // 单据类型
            salReceiptSettleddRespVO.setDocTypeName(docTypeName);
            String docType2Name = docType2UDCMap.get(salReceiptSettleddRespVO.getDocType2());
            // 单据类型2
            salReceiptSettleddRespVO.setDocType2Name(docType2Name);
            String soSourceName = soSourceUDCMap.get(salReceiptSettleddRespVO.getSoSource());
            // 销售单来源
            salReceiptSettleddRespVO.setSoSourceName(soSourceName);
            String receiptTypeName = receiptTypeUDCMap.get(salReceiptSettleddRespVO.getReceiptType());
            // 收款类型
            salReceiptSettleddRespVO.setReceiptTypeName(receiptTypeName);
            String returnTypeName = returnTypeUDCMap.get(salReceiptSettleddRespVO.getReturnType());
            // 处理类型
            salReceiptSettleddRespVO.setReturnTypeName(returnTypeName);
            String uomName = uomUdcMap.get(salReceiptSettleddRespVO.getUom());
            // 单位
            salReceiptSettleddRespVO.setUomName(uomName);
            String receiptMethodName = receiptMethodUdcMap.get(salReceiptSettleddRespVO.getReceiptMethod());
            // 收款方式
            salReceiptSettleddRespVO.setReceiptMethodName(receiptMethodName);
            // 商品类别
            ItmItemRpcDTO itmItemRpcDTO = itmItemRpcDTOMap.get(salReceiptSettleddRespVO.getItemCode());
            if (itmItemRpcDTO != null) {
                salReceiptSettleddRespVO.setItemCat(itmItemRpcDTO.getItemCateCode());
                // The category path is joined with "/" for display.
                salReceiptSettleddRespVO.setItemCatName(String.join("/", itmItemRpcDTO.getItemCatePathName()));
            }
            String settleBuTypeName = orgTypeUdcMap.get(salReceiptSettleddRespVO.getSettleBuType());
            // 业务交易方类型
            salReceiptSettleddRespVO.setSettleBuTypeName(settleBuTypeName);
        });
    }

    private PagingVO<SalReceiptSettleddRespVO> queryIng(SalReceiptSettleParamVO searchParam) {
        QSalReceiptSettleddDO qSalReceiptSettleddDO = QSalReceiptSettleddDO.salReceiptSettleddDO;
        QSalReceiptSettleDO qSalReceiptSettleDO = QSalReceiptSettleDO.salReceiptSettleDO;
        QSalReceiptSettleitemDO qSalReceiptSettleitemDO = QSalReceiptSettleitemDO.salReceiptSettleitemDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        Predicate predicate = appendPredicate(qSalReceiptSettleddDO, qSalReceiptSettleDO, searchParam);
        JPAQuery<SalReceiptSettleddRespVO> jpaQuery = this.jpaQueryFactory.select(Projections.bean(SalReceiptSettleddRespVO.class,
                qSalReceiptSettleddDO.id,
                qSalReceiptSettleddDO.docNo,
                qSalReceiptSettleddDO.docId,
                qSalReceiptSettleddDO.docDId,
                qSalReceiptSettleitemDO.lineNo,
                qSalReceiptSettleddDO.docTime,
                qSalReceiptSettleddDO.receiptDate,
                qSalReceiptSettleddDO.receiptMethod,
                qSalReceiptSettleddDO.pno,
                qSalReceiptSettleddDO.ouId,
                qSalReceiptSettleddDO.receiptSettleDocno,
                qSalReceiptSettleddDO.ouCode,
                qSalReceiptSettleddDO.ouName,
                qSalReceiptSettleddDO.buId,
                qSalReceiptSettleddDO.buCode,
                qSalReceiptSettleddDO.buName,
                qSalReceiptSettleddDO.receiptType,
                qSalReceiptSettleddDO.settleBuType,
                qSalReceiptSettleddDO.agentEmpId,
                qSalReceiptSettleddDO.agentName,
                qSalReceiptSettleddDO.agentCode,
                qSalReceiptSettleddDO.agentUserId,
                qSalReceiptSettleddDO.docType,
                qSalReceiptSettleddDO.docType2,
                qSalReceiptSettleddDO.soSource,
                qSalReceiptSettleddDO.custId,
                qSalReceiptSettleddDO.custCode,
                qSalReceiptSettleddDO.custName,
                qSalReceiptSettleddDO.itemCat,
                qSalReceiptSettleddDO.finCat,
                qSalReceiptSettleddDO.itemCode,
                qSalReceiptSettleddDO.itemName,
                qSalReceiptSettleddDO.uom,
                qSalReceiptSettleddDO.qty,
                qSalReceiptSettleddDO.remark,
                qSalReceiptSettleddDO.originAmt,
                qSalReceiptSettleddDO.apAmt,
                qSalReceiptSettleddDO.cardAmt,
                qSalReceiptSettleddDO.giftAmt,
                qSalReceiptSettleddDO.usepointAmt,
                qSalReceiptSettleddDO.taxRate,
                qSalReceiptSettleddDO.receiptTax,
                qSalReceiptSettleddDO.receiptAmt,
                qSalReceiptSettleddDO.couponAmt,
                qSalReceiptSettleDO.receiptOuId,
                qSalReceiptSettleDO.receiptOuCode,
                qSalReceiptSettleDO.receiptOuName,
                qSalSoDO.returnType,
                qSalSoDDO.lineNo.as("soLineNo")

        ))
                .from(qSalReceiptSettleddDO)
                .leftJoin(qSalReceiptSettleitemDO).on(qSalReceiptSettleddDO.settleitemId.eq(qSalReceiptSettleitemDO.id))
                .leftJoin(qSalReceiptSettleDO).on(qSalReceiptSettleDO.id.eq(qSalReceiptSettleitemDO.masId))
                .leftJoin(qSalSoDDO).on(qSalSoDDO.id.eq(qSalReceiptSettleddDO.docDId))
                .leftJoin(qSalSoDO).on(qSalSoDO.id.eq(qSalSoDDO.masId))
                .where(predicate);
        long total = jpaQuery.fetchCount();
        // With no matching rows, an empty page is returned and the page query is never run.
        if (total == 0L) {
            return PagingVO.builder().build();
        }
        // The default order is newest first by creation time, unless the request sorts otherwise.
        PageRequest pageRequest = wrapperPageRequest(searchParam.getPageRequest(), Sort.by(Sort.Direction.DESC, new String[]{qSalReceiptSettleddDO.createTime.getMetadata().getName()}));
        appendPageAndSort(jpaQuery, pageRequest, qSalReceiptSettleddDO);
        List<SalReceiptSettleddRespVO> respVOList = jpaQuery.fetch();
        return PagingVO.builder().total(total).records(respVOList).build();
    }

    private Predicate appendPredicate(QSalReceiptSettleddDO qSalReceiptSettleddDO, QSalReceiptSettleDO
            qSalReceiptSettleDO, SalReceiptSettleParamVO searchParam) {
        // This always-true seed lets each filter be appended with and().
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);

        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.docNo.like("%" + searchParam.getDocNo() + "%"));
        }
        if (!CollectionUtils.isEmpty(searchParam.getIdList())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.id.in(searchParam.getIdList()));
        }

        if (!StringUtils.isEmpty(searchParam.getLineNo())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.lineNo.eq(searchParam.getLineNo()));
        }

        if (!StringUtils.isEmpty(searchParam.getOuId())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.ouId.eq(searchParam.getOuId()));
        }
        if (!StringUtils.isEmpty(searchParam.getBuId())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.buId.eq(searchParam.getBuId()));
        }
        if (!StringUtils.isEmpty(searchParam.getCustId())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.custId.eq(searchParam.getCustId()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocType())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.docType.eq(searchParam.getDocType()));
        }
        if (!StringUtils.isEmpty(searchParam.getDocType2())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.docType2.eq(searchParam.getDocType2()));
        }
        if (!StringUtils.isEmpty(searchParam.getCurrCode())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.currCode.eq(searchParam.getCurrCode()));
        }
        if (!StringUtils.isEmpty(searchParam.getSalDocDateS())) {
            // Date bounds are inclusive on both ends.
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.docTime.after(searchParam.getSalDocDateS()).or(qSalReceiptSettleddDO.docTime.eq(searchParam.getSalDocDateS())));
        }
        if (!StringUtils.isEmpty(searchParam.getSalDocDateE())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.docTime.before(searchParam.getSalDocDateE()).or(qSalReceiptSettleddDO.docTime.eq(searchParam.getSalDocDateE())));
        }
        if (!StringUtils.isEmpty(searchParam.getReceiptDateS())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.receiptDate.after(searchParam.getReceiptDateS()).or(qSalReceiptSettleddDO.receiptDate.eq(searchParam.getReceiptDateS())));
        }
        if (!StringUtils.isEmpty(searchParam.getReceiptDateE())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.receiptDate.before(searchParam.getReceiptDateE()).or(qSalReceiptSettleddDO.receiptDate.eq(searchParam.getReceiptDateE())));
        }

        if (!StringUtils.isEmpty(searchParam.getSoSource())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.soSource.eq(searchParam.getSoSource()));
        }
        if (!StringUtils.isEmpty(searchParam.getSettleBuType())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.settleBuType.eq(searchParam.getSettleBuType()));
        }
        if (!StringUtils.isEmpty(searchParam.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.agentEmpId.eq(searchParam.getAgentEmpId()));
        }
        if (!StringUtils.isEmpty(searchParam.getReceiptSettleDocno())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.receiptSettleDocno.like("%" + searchParam.getReceiptSettleDocno() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.itemCat.eq(searchParam.getItemCateCode()));
        }
        if (!StringUtils.isEmpty(searchParam.getFinCat())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.finCat.eq(searchParam.getFinCat()));
        }

        if (!StringUtils.isEmpty(searchParam.getPno())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.pno.eq(searchParam.getPno()));
        }
        if (!StringUtils.isEmpty(searchParam.getItemId())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.itemId.eq(searchParam.getItemId()));
        }
        if (!StringUtils.isEmpty(searchParam.getItemName())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.itemName.like("%" + searchParam.getItemName() + "%"));
        }
        if (!StringUtils.isEmpty(searchParam.getTaxRate())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.taxRate.eq(searchParam.getTaxRate()));
        }
        if (!StringUtils.isEmpty(searchParam.getSettleitemId())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.settleitemId.eq(searchParam.getSettleitemId()));
        }
        if (!StringUtils.isEmpty(searchParam.getReceiptOuCode())) {
            predicate = ExpressionUtils.and(predicate, qSalReceiptSettleDO.receiptOuCode.eq(searchParam.getReceiptOuCode()));
        }

        // Only detail rows that already carry a settlement document number are listed.
        predicate = ExpressionUtils.and(predicate, qSalReceiptSettleddDO.receiptSettleDocno.isNotNull());
        return predicate;
    }


    /**
     * The id generator is injected through the constructor, while all other dependencies use field
     * injection.
     */
    public SalReceiptSettleServiceImpl(final IdGeneratorProvider snowflake) {
        this.snowflake = snowflake;
    }
}
