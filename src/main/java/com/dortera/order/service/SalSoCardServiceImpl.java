/*
 * Reads and writes the card records attached to sales order lines. createBatch converts save VOs
 * through SalSoCardConvert and persists them in one saveAll call. findSalSoCardDOBySoDId loads the
 * cards for a set of soDIds and copies each into the response VO, turning its three dates into
 * formatted strings and resolving its status code to a display name from one UDC code map.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.dortera.order.api.service.SalSoCardService;
import com.dortera.order.api.vo.param.SalSoCardQueryParamVO;
import com.dortera.order.api.vo.save.SalSoCardRespVO;
import com.dortera.order.api.vo.save.SalSoCardSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoCardConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.repo.SalSoCardRepo;
import com.dortera.order.repo.SalSoCardRepoProc;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.core.udc.UdcService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@RequiredArgsConstructor
public class SalSoCardServiceImpl extends BaseServiceImpl implements SalSoCardService {

    private final SalSoCardRepo salSoCardRepo;

    private final SalSoCardRepoProc salSoCardRepoProc;

    /**
     * Supplies the code-to-name map used to fill cardStatusName.
     */
    private final UdcService udcService;

    public ApiResult<List<Long>> createBatch(List<SalSoCardSaveVO> list) {

        //表单数据集转化为实体数据集,并保存
        List<SalSoCardDO> dos = list.stream().map(SalSoCardConvert.INSTANCE::saveVoToDo).collect(Collectors.toList());
        salSoCardRepo.saveAll(dos);
        return null;
    }

    @Override
    @SysCodeProc
    public ApiResult<List<SalSoCardRespVO>> findSalSoCardDOBySoDId(List<Long> soDIds) {

        //参数校验
        if (CollUtil.isEmpty(soDIds)) {
            return ApiResult.ok();
        }

        SalSoCardQueryParamVO salSoCardQueryParamVO = new SalSoCardQueryParamVO();
        salSoCardQueryParamVO.setSoDIds(soDIds);
        // The repo proc yields the resp-package SalSoCardRespVO, which differs from the
        // save-package SalSoCardRespVO this method returns, so each row is copied across below.
        List<com.dortera.order.api.vo.resp.SalSoCardRespVO> rows = salSoCardRepoProc.select(salSoCardQueryParamVO).fetch();

        Map<String,String> udcMap = udcService.getCodeMap(UdcEnum.SAL_CARD_STATUS_ACTIVE.getModel(),
                UdcEnum.SAL_CARD_STATUS_ACTIVE.getCode());

        if (CollUtil.isNotEmpty(rows)) {
            List<SalSoCardRespVO> vos = rows.stream().map(row -> {
                SalSoCardRespVO respVO = new SalSoCardRespVO();
                // The three date fields are excluded from the bean copy because the target holds
                // them as strings; each is set below with the yyyy-MM-dd HH:mm:ss pattern.
                BeanUtils.copyProperties(row, respVO,
                        "dueDate", "activeDate", "makeDate");
                respVO.setActiveDate(DateUtil.format(row.getActiveDate(),
                        "yyyy-MM-dd HH:mm:ss"));
                respVO.setDueDate(DateUtil.format(row.getDueDate(),
                        "yyyy-MM-dd HH:mm:ss"));
                respVO.setMakeDate(DateUtil.format(row.getMakeDate(),
                        "yyyy-MM-dd HH:mm:ss"));
                // A status code missing from the UDC map leaves cardStatusName null.
                respVO.setCardStatusName(udcMap.get(respVO.getCardStatus()));
                return respVO;
            }).collect(Collectors.toList());
            return ApiResult.ok(vos);
        }
        // Reached when the query finds no cards, which gives the same empty success as an empty
        // input.
        return ApiResult.ok();
    }


}
