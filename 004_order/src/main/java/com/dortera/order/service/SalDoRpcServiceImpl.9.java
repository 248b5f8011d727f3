package com.dortera.order.service;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.dto.query.SalDoSignReqDto;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalRecvconfDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalRecvconfRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@DubboService
public class SalDoRpcServiceImpl extends BaseServiceImpl implements SalDoRpcService {

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalRecvconfRepo salRecvconfRepo;

    @Autowired
    private SalSoCommonService salSoCommonService;

    @Autowired
    private RmiItemService rmiItemService;

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> bussinessDoSign(List<SalDoSignReqDto> salDoSignReqDtoList, SalDoSignUserInfoDto salDoSignUserInfoDto,List<String> fileCodes) {
        // Only the first master id is used below, so all sign requests are expected to belong to
        // one delivery order.
        List<Long> mastIdList = validationSalDoSignReqDtoList(salDoSignReqDtoList);
        // Every detail line of that order is loaded, not only the signed ones, so conversion
        // factors and the id list cover the whole order.
        List<SalDoDDO> salDoDDOS = salDoDRepo.findByMasId(mastIdList.get(0));
        // Lines without a linked sales order detail are dropped, so the amount write-back below
        // only touches existing sales order lines.
        List<Long> salsodIdList=salDoDDOS.stream().map(SalDoDDO::getRelateDocDid).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<Long> salDoDDOIds = salDoDDOS.stream().map(salDoDDO -> salDoDDO.getId()).distinct().collect(Collectors.toList());
        ArrayList<SalRecvconfDO> salRecvconfDOList = new ArrayList<>();
        ArrayList<SalDoDDO> salDoDDOList = new ArrayList<>();
        ArrayList<SalSoDDO> salSoDDOList = new ArrayList<>();
        //按id去重
        salDoSignReqDtoList = salDoSignReqDtoList.stream().collect(Collectors.collectingAndThen
                (Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoSignReqDto::getId))), ArrayList::new));
        // One unit-conversion query per detail line with quantity 1, sent in a single remote call
        // instead of one call per line.
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOS.stream().map(salDoPurShipDetailReqDTO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoPurShipDetailReqDTO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoPurShipDetailReqDTO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomConvNumberByList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);
        // The list was deduplicated by id just above; the first request for each id is kept.
        for (SalDoSignReqDto salDoSignReqDto : salDoSignReqDtoList) {
            SalDoDDO salDoDDO = validationSalDoSignReqDto(salDoSignReqDto);
            SalRecvconfDO salRecvconfDO = assembleSalRecvconfDO(salDoSignReqDto,salDoDDO, salDoSignUserInfoDto);
            salRecvconfDOList.add(salRecvconfDO);
            assembleSalDoDDO(salDoSignReqDto, salDoDDO, salDoSignUserInfoDto,salDoDDOIds,itemUomConvNumberByList);
            salDoDDOList.add(salDoDDO);
            SalSoDDO salSoDDO = assembleSalSoDDO(salDoSignReqDto, salDoDDO);
            salSoDDOList.add(salSoDDO);
        }
        // Saving only after the loop means a validation failure on any request leaves nothing
        // written, and rollbackFor makes checked exceptions roll back too.
        salRecvconfRepo.saveAll(salRecvconfDOList);
        salDoDRepo.saveAll(salDoDDOList);
        salSoDRepo.saveAll(salSoDDOList);
        //销售金额回写赋值
        salSoCommonService.updateSalAmt(salsodIdList);
        Optional<SalDoDO> optionalSalDoDO = salDoRepo.findById(mastIdList.get(0));
        // A missing master row is skipped without error; the detail changes are still committed.
        if (optionalSalDoDO.isPresent()){
            SalDoDO salDoDO = optionalSalDoDO.get();
            salDoDO.setConfirmTime(LocalDateTime.now());
            salDoDO.setConfirmUserId(salDoSignUserInfoDto.getConfirmUserId());
            salDoDO.setConfirmName(salDoSignUserInfoDto.getConfirmUserName());
            // The order is marked done only when salDoDDOIds is empty here; the list is handed to
            // assembleSalDoDDO for every request before this check.
            if (salDoDDOIds.isEmpty()){
                salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            }
			if (!CollectionUtils.isEmpty(fileCodes)){
			    // The file codes are stored as one JSON array string, e.g. ["a","b"].
			    String fileCode = JSONUtil.parse(fileCodes).toString();
                salDoDO.setFileCode(fileCode);
			}
		    salDoRepo.save(salDoDO);
        }
		return ApiResult.ok(true);
    }
    

    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult <List<String>> shipByImport(List <SalDoShipAReqDTO> salDoShipReqDTOList, String methodType) {
        return shipByImport(salDoShipReqDTOList,methodType,null, null);
    }
}
