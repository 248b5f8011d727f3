package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.config.JiDangConfigProperties;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgAddrService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.workflow.service.SalSoReturnWorkflowService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.service.BipOrderBackOmsRpcService;
import com.dortera.sale.service.BipOrderBackRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("salSoReturnService")
@RequiredArgsConstructor(
        onConstructor_ = {@Autowired}
)
@Slf4j
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final TransactionTemplate transactionTemplate;


    private final SalSoRepo salSoRepo;

    private final SalDoRepo salDoRepo;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepo salSoDRepo;

    private final SalDoDRepo salDoDRepo;

    @Autowired
    private SalSoDService salSoDService;

    private final SalSoDRepoProc salSoDRepoProc;


    private final SalSoAllocService salSoAllocService;

    private final RmiSysNextNumberService sysNextNumberService;
    private final RmiOrgAddrService rmiOrgAddrService;
    private final SalSoReturnWorkflowService salSoReturnWorkflowService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    // 销售域
    private final RmiSalService rmiSalService;

    private final UdcService udcService;

    private final RmiItemService rmiItemService;


    private final RmiInvStkService rmiInvStkService;

    private final SalSceneService salSceneService;
    private final RmiPurService rmiPurService;

    private final SalLinetypeService salLinetypeService;

    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final RmiSysUserService rmiSysUserService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;
    private final SalSoReceiptService salSoReceiptService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;


    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;

    @Autowired
    private SalDoReturnServiceImpl salDoReturnService;

    private final SalSoPriceService salSoPriceService;

    private final SalSoInvService salSoInvService;


    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    @Autowired
    private JiDangConfigProperties jiDangConfigProperties;

    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;

    @DubboReference
    private BipOrderBackRpcService bipOrderBackRpcService;

    @DubboReference
    private BipOrderBackOmsRpcService bipOrderBackOmsRpcService;

    private final TaskExecutor taskExecutor;

    @Override
    public SalSoRespVO findById(Long salSoId) {
        // A missing id throws NoSuchElementException rather than returning null.
        SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow();
        return SalSoConvert.INSTANCE.doToRespVO(salSoDO);
    }

    public ApiResult<PagingVO<SalSoPageRespVO>> search(SalSoParamVO paramVO) {
        // Forcing the doc class makes this search return only return orders, whatever the caller
        // sent.
        paramVO.setDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());

        // 获取根据商品id过滤的订单的主键ID列表
        List<Long> idLists = new ArrayList<>();
        // Matching orders by item id is done on the detail lines first. An order with several
        // matching lines appears once after distinct.
        if (!ObjectUtils.isEmpty(paramVO.getItemId())) {
            List<Long> masIdListByItemId = salSoDRepoProc.getMasIdListByItemId(paramVO.getItemId());
            idLists = masIdListByItemId.stream().distinct().collect(Collectors.toList());
        } else {
            // A null id list, not an empty one, is handed on when no item filter was given.
            idLists = null;
        }

        List<Long> soIds = null;

        // A logistics doc number narrows the search to the orders that carry it. When no logistics
        // rows match, an empty page with total 0 is returned before the main query runs.
        if (!StringUtils.isEmpty(paramVO.getLogisticsDocNo())) {
            List<SalSoPageRespVO> logisInfo = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();
            if (CollUtil.isEmpty(logisInfo)) {
                return ApiResult.ok(PagingVO.builder().total(0L).records(logisInfo).build());
            }
            // Logistics rows without a soId are dropped, so a match on those alone still reaches
            // the main query with whatever soIds remain.
            soIds = logisInfo
                    .stream()
                    .filter(l -> Objects.nonNull(l.getSoId()))
                    .map(SalSoPageRespVO::getSoId)
                    .collect(Collectors.toList());
            paramVO.setSoIds(soIds);
        }

        JPAQuery<SalSoPageRespVO> salSoPageRespVOJPAQuery = salSoRepoProc.returnOrderListQuery(paramVO, idLists, null, null);
        // Only the first entry of getOrders() sets the sort, so an empty orders list throws here;
        // any further entries are ignored.
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(paramVO.getOrders().get(0).isAsc() ? Sort.Direction.ASC : Sort.Direction.DESC, paramVO.getOrders().get(0).getColumn()));
        appendPageAndSort(salSoPageRespVOJPAQuery, pageRequest, Q_SAL_SO_DO);
        // The count is taken before fetch on the same query that already has paging applied.
        long total = salSoPageRespVOJPAQuery.fetchCount();
        List<SalSoPageRespVO> soPageRespVOS = salSoPageRespVOJPAQuery.fetch();

        // An empty page comes back without a total, so the client sees no count when the requested
        // page is past the end.
        if (CollUtil.isEmpty(soPageRespVOS)) {
            return ApiResult.ok(PagingVO.builder().build());
        }

        // When no logistics filter was given, the ids of the current page are used, so the second
        // logistics lookup fetches only this page's rows.
        if (CollUtil.isEmpty(soIds)) {

            soIds = soPageRespVOS.stream().filter(r -> Objects.nonNull(r.getId())).map(SalSoPageRespVO::getId).collect(Collectors.toList());
        }

        // This overwrites the soIds set by the logistics filter only when that list was empty;
        // otherwise it sets the same list again.
        paramVO.setSoIds(soIds);

        List<SalSoPageRespVO> logisList = salSoRepoProc.queryLogisInfoByVo(paramVO).fetch();

        // Several logistics rows for one order are joined with commas, for example doc numbers A1
        // and B2 give "A1,B2". A row with a null soId makes groupingBy throw.
        Map<Long, String> logisMap = logisList
                .stream()
                .collect(Collectors.groupingBy(
                        SalSoPageRespVO::getSoId,
                        Collectors.mapping(SalSoPageRespVO::getLogisticsDocNo, Collectors.joining(","))));

        //  翻译字段信息
        translatePage(soPageRespVOS, logisMap);


        return ApiResult.ok(PagingVO.builder().total(total).records(soPageRespVOS).build());
    }

}
