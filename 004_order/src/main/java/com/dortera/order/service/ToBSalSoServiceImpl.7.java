package com.dortera.order.service;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSoParamVO;
import com.dortera.order.api.vo.resp.SalSoTWExportRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service(value = "salSoServiceImpl")
@Slf4j
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final SalSoRepoProc salSoRepoProc;

    private final SalLinetypeService salLinetypeService;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    private final RmiSalService rmiSalService;

    private final UdcService udcService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    public ApiResult<PagingVO<SalSoTWExportRespVO>> searchForTWExport(SalSoParamVO paramVO) {

        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

        JPAQuery<SalSoTWExportRespVO> jpaQuery = jpaQueryFactory
                .select(Projections.bean(SalSoTWExportRespVO.class,
                        qSalSoDO.id,
                        qSalSoDO.docNo,
                        qSalSoDO.soSource,
                        qSalSoDO.ouId,
                        qSalSoDO.ouCode,
                        qSalSoDO.ouName,
                        qSalSoDO.buId,
                        qSalSoDO.buCode,
                        qSalSoDO.buId2,
                        qSalSoDO.buName,
                        qSalSoDO.outerNo,
                        qSalSoDO.custId,
                        qSalSoDO.custCode,
                        qSalSoDO.custName,
                        qSalSoDO.agentType,
                        qSalSoDO.agentEmpId,
                        qSalSoDO.agentName,
                        qSalSoDO.agentCode,
                        qSalSoDO.docType,
                        qSalSoDO.docTime,
                        qSalSoDO.docDate,
                        qSalSoDO.docStatus,
                        qSalSoDO.taxInclFlag,
                        qSalSoDO.amt,
                        qSalSoDO.apAmt,
                        qSalSoDO.payedAmt,
                        qSalSoDO.openAmt,
                        qSalSoDO.homeCurr,
                        qSalSoDO.currCode,
                        qSalSoDO.currName,
                        qSalSoDO.currRate,
                        qSalSoDO.payTime,
                        qSalSoDO.payStatus,
                        qSalSoDO.cancelTime,
                        qSalSoDO.invalidDate,
                        qSalSoDO.custSoNo,
                        qSalSoDO.relateDocId,
                        qSalSoDO.recvAddrNo,
                        qSalSoDO.recvDetailaddr,
                        qSalSoDO.recvCountry,
                        qSalSoDO.recvProvince,
                        qSalSoDO.recvCity,
                        qSalSoDO.recvCounty,
                        qSalSoDO.recvStreet,
                        qSalSoDO.custContactName,
                        qSalSoDO.custContactTel,
                        qSalSoDO.createTime,
                        qSalSoDO.remark,
                        qSalSoDDO.lineType,
                        qSalSoDDO.lineStatus,
                        qSalSoDDO.itemCode,
                        qSalSoDDO.itemName,
                        qSalSoDDO.qty,
                        qSalSoDDO.uom,
                        qSalSoDDO.price,
                        qSalSoDDO.apAmt.as("sodApAmt"),
                        qSalSoDDO.payedAmt.as("sodPayedAmt"),
                        qSalSoDDO.openAmt.as("sodOpenAmt"),
                        qSalSoDDO.payStatus.as("sodPayStatus"),
                        qSalSoDDO.amt.as("sodAmt"),
                        qSalSoDDO.remark.as("sodRemark")))
                .from(qSalSoDO)
                .leftJoin(qSalSoDDO)
                .on(qSalSoDDO.masId.eq(qSalSoDO.id));
        Predicate whereParam = salSoRepoProc.where(paramVO, null, null, null);
        jpaQuery.where(whereParam);
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            PagingVO<SalSoTWExportRespVO> result = PagingVO.<SalSoTWExportRespVO>builder()
                    .build();
            return ApiResult.ok(result);
        }
        PageRequest pageRequest = wrapperPageRequest(paramVO.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoDO);
        List<SalSoTWExportRespVO> respVOList = jpaQuery.fetch();

        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> soStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_DR.getModel(), UdcEnum.SAL_SO_STATUS_DR.getCode());
        Map<String, String> payStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_PAY_STATUS_0.getModel(), UdcEnum.SAL_SO_PAY_STATUS_0.getCode());
        Map<String, String> soSourceUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_POS.getModel(), UdcEnum.SAL_SO_SOURCE_POS.getCode());
        Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        Map<String, String> lineStatusUDCMap = udcService.getCodeMap( "SAL","SO_LINE_STATUS");

        List<Long> agentEmpIdList = respVOList.stream().map(SalSoTWExportRespVO::getAgentEmpId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        List<Long> ouIds = respVOList.stream().map(SalSoTWExportRespVO::getOuId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        List<Long> ouIdList = new ArrayList<>();
        ouIdList.addAll(ouIds);
        orgOuRpcDtoParam.setOuIds(ouIdList);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        List<Long> custIds = respVOList.stream().map(SalSoTWExportRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        List<String> lineTypes = respVOList.stream().map(SalSoTWExportRespVO::getLineType).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ApiResult<Map<String,String>> lineTypeMap = salLinetypeService.queryLineTypeMap(lineTypes);

        respVOList.forEach(salSoExportRespVO -> {
            salSoExportRespVO.setSoSourceName(soSourceUDCMap.get(salSoExportRespVO.getSoSource()));
            if("CNY".equals(salSoExportRespVO.getCurrCode())){
                salSoExportRespVO.setCurrName("人民币");
            }
            if("CNY".equals(salSoExportRespVO.getHomeCurr())){
                salSoExportRespVO.setHomeCurrName("人民币");
            }
            if("1".equals(salSoExportRespVO.getTaxInclFlag())){
                salSoExportRespVO.setTaxInclFlag("是");
            }else {
                salSoExportRespVO.setTaxInclFlag("否");
            }
            if("1".equals(salSoExportRespVO.getNeedServiceFlag())){
                salSoExportRespVO.setNeedServiceFlag("是");
            }else {
                salSoExportRespVO.setNeedServiceFlag("否");
            }

            String docTypeName = soTypeUDCMap.get(salSoExportRespVO.getDocType());
            salSoExportRespVO.setDocTypeName(docTypeName);

            String docStatusName = soStatusUDCMap.get(salSoExportRespVO.getDocStatus());
            salSoExportRespVO.setDocStatusName(docStatusName);

            //头 是否已支付
            String payStatusName = payStatusUDCMap.get(salSoExportRespVO.getPayStatus());
            salSoExportRespVO.setPayStatusName(payStatusName);

            //详细 uom
            String uomName = uomUDCMap.get(salSoExportRespVO.getUom());
            salSoExportRespVO.setUomName(uomName);

            //详情 支付状态
            String dPayStatusName = payStatusUDCMap.get(salSoExportRespVO.getSodPayStatus());
            salSoExportRespVO.setSodPayStatusName(dPayStatusName);

            //行状态
            String lineStatusName = lineStatusUDCMap.get(salSoExportRespVO.getLineStatus());
            salSoExportRespVO.setLineStatusName(lineStatusName);

            //行类型
            if(!StringUtils.isEmpty(salSoExportRespVO.getLineType()) && lineTypeMap.isSuccess()) {
                Map<String, String> lineTypeMapData = lineTypeMap.getData();
                String lineTypeName = lineTypeMapData.get(salSoExportRespVO.getLineType());
                salSoExportRespVO.setLineTypeName(lineTypeName);
            }

            //头 ou
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoExportRespVO.getOuId())).findAny()
                    .ifPresent(orgOuRpcDTO -> salSoExportRespVO.setOuName(orgOuRpcDTO.getOuName()));

            //头 客户code
            if(custDateResult.isSuccess()){
                List<CrmCustDTO> custDTOList = custDateResult.getData();
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoExportRespVO.getCustId()))
                        .findAny().ifPresent(custDTO -> salSoExportRespVO.setCustCode(custDTO.getCustCode()));
            }

            //头 代理人名
            if(!StringUtils.isEmpty(salSoExportRespVO.getAgentEmpId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoExportRespVO.getAgentEmpId())).findAny()
                        .ifPresent(agentEmp -> salSoExportRespVO.setAgentEmpName(agentEmp.getEmpName()));
            }
            //头 是否一件代发
            if(!StringUtils.isEmpty(salSoExportRespVO.getSuppFlag())) {
                if(salSoExportRespVO.getSuppFlag().equals("1")) {
                    salSoExportRespVO.setSuppFlagName("一件代发");
                } else if(salSoExportRespVO.getSuppFlag().equals("0")) {
                    salSoExportRespVO.setSuppFlagName("非一件代发");
                }
            }
        });

        return ApiResult.ok(PagingVO.<SalSoTWExportRespVO>builder().total(total).records(respVOList).build());
    }


}
