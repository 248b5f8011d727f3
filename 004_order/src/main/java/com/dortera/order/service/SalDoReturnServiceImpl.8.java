package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnPageRespVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Autowired
    private SalLogislogRepo salLogislogRepo;

    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;

    @Autowired
    private RmiInvStkService rmiInvStkService;

    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<String>> saveSalDOAndSalDOD(List<SalDoReturnSaveVO> saveVOS, List<SalDoDReturnSaveVO> dSaveVOS,
                                                      BigDecimal qty, Map<String, String> salLogislogMap, String flag) {
        log.info("退货单【" + JSON.toJSONString(saveVOS) + "】,-----退货单明细【" + JSON.toJSONString(dSaveVOS) + "】,-----退货单标识【" + flag + "】");
        // Only the first comma-separated token selects the mode. The full array is still passed on
        // to autoSign. A null flag throws here.
        String[] flags = flag.split(",");
        String temFlag = "";
        if (flags.length > 0) {
            temFlag = flags[0];
        }

        String firstFlag = temFlag;
        List<SalDoReturnSaveVO> voList = Lists.newArrayList();
        List<Long> lList = Lists.newArrayList();
        // Return type 30 produces no delivery document. Its source order is only moved to status
        // WK. Every other type goes on to create a return delivery.
        saveVOS.forEach(saveVO -> {
            if (UdcEnum.SO_RETURN_TYPE_30.getValueCode().equals(saveVO.getReturnType())) {
                lList.add(saveVO.getRelateDocId());
            } else {
                voList.add(saveVO);
            }
        });

        if (CollUtil.isNotEmpty(lList)) {
            salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode(), lList);
        }

        // When every entry was type 30, nothing else is written and the result carries no doc
        // numbers.
        if (CollUtil.isEmpty(voList)) {
            return ApiResult.ok();
        }

        // Local holders let the lambdas below read and reassign values, which plain locals used in
        // a lambda cannot do.
        class WhInfo {
            Long whId = null;
            String deter2 = null;
        }

        final WhInfo wh = new WhInfo();
        // Only flags 2 and 3 take the warehouse from the first detail line that has a whId. With
        // flag 1, whId stays null and the warehouse lookup is skipped.
        if ("2".equals(firstFlag) || "3".equals(firstFlag)) {
            List<SalDoDReturnSaveVO> ddos = dSaveVOS.stream().filter(ddo -> Objects.nonNull(ddo.getWhId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(ddos)) {
                SalDoDReturnSaveVO ddo = ddos.get(0);
                wh.whId = ddo.getWhId();
                wh.deter2 = ddo.getDeter2();
            }
        }

        boolean jdFlag = false;
        String jdWhCode = null;
        String jdSybCode = null;
        String jdSuppCode = null;
        // Header-level decisions, such as doc type and id, are taken from the first non-type-30
        // entry only.
        SalDoReturnSaveVO saveVO = voList.get(0);

        log.info("标识firstFlag【{}】，仓库whId【{}】", firstFlag, wh.whId);
        if (Objects.nonNull(wh.whId)) {

            InvWhRpcDtoParam invWhParam = new InvWhRpcDtoParam();
            invWhParam.setWhId(wh.whId);
            // Doc types other than RW and RJ always switch to the area whose deter2 is "24",
            // together with its whId. RW and RJ keep the given area and only read codes from the
            // area matching both the whId and deter2.
            if (!Objects.equals(saveVO.getDocType(), "RW") && !Objects.equals(saveVO.getDocType(), "RJ")) {
                ApiResult<List<InvWhDetailRpcDTO>> apiResultDTO = rmiInvStkService.findWhDTOByParam(invWhParam);
                log.info("C端京云仓apiResultDTO【{}】", JSON.toJSONString(apiResultDTO));
                if (apiResultDTO.isSuccess()) {
                    List<InvWhDetailRpcDTO> invWhList = apiResultDTO.getData();
                    log.info("C端京云仓invWhList【{}】", JSON.toJSONString(invWhList));
                    if (CollUtil.isNotEmpty(invWhList)) {
                        List<InvWhDetailRpcDTO> invWhRpcDTOS = invWhList.stream().filter(invWh -> Objects.nonNull(invWh.getJdwhCode()))
                                .collect(Collectors.toList());
                        log.info("C端京云仓invWhRpcDTOS【{}】，编辑【{}】", JSON.toJSONString(invWhRpcDTOS), saveVO.getId());
                        if (CollUtil.isNotEmpty(invWhRpcDTOS)) {
                            // jdFlag is set once any returned warehouse carries a jdwhCode, even
                            // if none matches whId. In that case the codes stay null but the sync
                            // still runs.
                            jdFlag = true;
                            Optional<InvWhDetailRpcDTO> optional = invWhRpcDTOS.stream()
                                    .filter(inv -> Objects.equals(inv.getId(), wh.whId)).findFirst();
                            if (optional.isPresent()) {
                                InvWhDetailRpcDTO whRpcDTO = optional.get();
                                jdWhCode = whRpcDTO.getJdwhCode();
                                List<InvWhAreaRpcDTO> respVOList = whRpcDTO.getInvWhAreaList();
                                log.info("京云仓库区【{}】", JSON.toJSONString(respVOList));
                                if (CollUtil.isNotEmpty(respVOList)) {
                                    Optional<InvWhAreaRpcDTO> dtoOptional = respVOList.stream()
                                            .filter(resp -> Objects.equals(resp.getDeter2(), "24")).findFirst();
                                    if (dtoOptional.isPresent()) {
                                        InvWhAreaRpcDTO whAreaRpcDTO = dtoOptional.get();
                                        String code = whAreaRpcDTO.getJdsybCode();
                                        log.info("C端京云仓事业部及供应商编码信息【{}】", code);
                                        if (StringUtils.isNotEmpty(code)) {
                                            // A code of the form "a/b" splits into syb "a" and
                                            // supp "b". Without a slash, the whole code is syb and
                                            // supp stays null.
                                            int index = code.indexOf("/");
                                            if (index < 0) {
                                                jdSybCode = code;
                                            } else {
                                                jdSybCode = code.substring(0, index);
                                                jdSuppCode = code.substring(index + 1);
                                            }
                                        }

                                        wh.whId = whAreaRpcDTO.getWhId();
                                        wh.deter2 = "24";
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                ApiResult<List<InvWhDetailRpcDTO>> apiInvWhList = rmiInvStkService.findWhDTOByParam(invWhParam);
                log.info("B端京云仓apiInvWhList【{}】", apiInvWhList);
                if (apiInvWhList.isSuccess()) {
                    List<InvWhDetailRpcDTO> invWhList = apiInvWhList.getData();
                    log.info("B端京云仓invWhList【{}】", JSON.toJSONString(invWhList));
                    if (CollUtil.isNotEmpty(invWhList)) {
                        List<InvWhDetailRpcDTO> invWhRpcDTOS = invWhList.stream()
                                .filter(invWh -> Objects.nonNull(invWh.getJdwhCode())).collect(Collectors.toList());
                        log.info("B端京云仓invWhRpcDTOS【{}】", JSON.toJSONString(invWhRpcDTOS));
                        if (CollUtil.isNotEmpty(invWhRpcDTOS)) {
                            jdFlag = true;
                            List<InvWhDetailRpcDTO> dtos = invWhRpcDTOS.stream()
                                    .filter(inv -> Objects.equals(inv.getId(), wh.whId)).collect(Collectors.toList());
                            if (CollUtil.isNotEmpty(dtos)) {
                                InvWhDetailRpcDTO whRpcDTO = dtos.get(0);
                                jdWhCode = whRpcDTO.getJdwhCode();
                                List<InvWhAreaRpcDTO> respVOList = whRpcDTO.getInvWhAreaList();
                                log.info("京云仓库区【{}】", JSON.toJSONString(respVOList));
                                if (CollUtil.isNotEmpty(respVOList)) {
                                    Optional<InvWhAreaRpcDTO> dtoOptional = respVOList.stream()
                                            .filter(resp -> Objects.equals(resp.getDeter2(), wh.deter2)
                                                    && Objects.equals(resp.getWhId(), wh.whId)).findFirst();
                                    if (dtoOptional.isPresent()) {
                                        InvWhAreaRpcDTO whAreaRpcDTO = dtoOptional.get();
                                        String code = whAreaRpcDTO.getJdsybCode();
                                        log.info("B端京云仓事业部及供应商编码信息【{}】", code);
                                        if (StringUtils.isNotEmpty(code)) {
                                            int index = code.indexOf("/");
                                            if (index < 0) {
                                                jdSybCode = code;
                                            } else {
                                                jdSybCode = code.substring(0, index);
                                                jdSuppCode = code.substring(index + 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Flag 2 with an existing id is an edit. Editing is refused once the warehouse was found
        // among those carrying a jdwhCode, and the exception rolls back the status update made
        // above.
        if ("2".equals(firstFlag) && Objects.nonNull(saveVO.getId()) && jdFlag) {
            log.info("退货收货单仓库为京云仓的编辑操作【{}】，voList【{}】", jdFlag, JSON.toJSONString(voList));
            throw new BusinessException(ApiCode.UNAUTHORIZED_EXCEPTION, "退货收货单仓库为京云仓的不可以进行【编辑】和【签收】操作！");
        }

        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // With no current user, audit fields are written with user id 0 and a null name.
        long userId = 0L;
        String userName = null;
        if (Objects.nonNull(currentUserDTO)) {
            UserDTO userDTO = currentUserDTO.getDetail();
            if (Objects.nonNull(userDTO)) {
                userId = userDTO.getId();
                userName = userDTO.getFirstName();
            }
        }

        List<Long> idList = Lists.newArrayList();
        List<SalDoDO> salDoList = Lists.newArrayList();

        // These effectively-final copies are needed because the lambdas below cannot capture the
        // reassigned locals.
        String finalJdSybCode = jdSybCode;
        String finalJdSuppCode = jdSuppCode;
        String finalJdWhCode = jdWhCode;
        long finalUserId = userId;
        String finalUserName = userName;
        List<Long> agentEmpIdList = voList.stream()
                .filter(vo -> Objects.nonNull(vo.getAgentEmpId()))
                .map(SalDoReturnSaveVO::getAgentEmpId)
                .collect(Collectors.toList());
        List<OrgEmpRpcDTO> orgEmpRpcDTOS = rmiOrgEmpRpcService.findOuDtoByParam(
                OrgEmpRpcDtoParam.builder().empIds(agentEmpIdList).build());
        class DtoMapHolder {
            Map<Long, OrgEmpRpcDTO> dtoMap = null;
        }
        DtoMapHolder refDef = new DtoMapHolder();
        if (CollUtil.isNotEmpty(orgEmpRpcDTOS)) {
            // Duplicate employee ids keep the first entry.
            refDef.dtoMap = orgEmpRpcDTOS.stream()
                    .collect(Collectors.toMap(OrgEmpRpcDTO::getId, k -> k, (v1, v2) -> v1));
        }

        voList.forEach(vo -> {
            SalDoDO salDo = new SalDoDO();
            Long suppId = vo.getSuppId();
            String suppFlag = vo.getSuppFlag();

            salDo.setDeleteFlag(0);
            // A null ouId becomes 0 and is reused as secOuId.
            long ouId = Objects.isNull(vo.getOuId()) ? 0L : vo.getOuId();
            salDo.setOuId(ouId);
            salDo.setBuId(vo.getBuId());
            salDo.setDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode());
            salDo.setDocType(vo.getDocType());
            salDo.setDocStatus(UdcEnum.SAL_RSO_STATUS_DR.getValueCode());

            // Flags 1 and 3 always create a new document with a fresh RDO number. They link
            // relateDoc to the incoming return order and relateDoc2 to its source order.
            if ("1".equals(firstFlag) || "3".equals(firstFlag)) {
                salDo.setCreateUserId(finalUserId);
                salDo.setCreator(finalUserName);
                salDo.setCreateTime(LocalDateTime.now());
                salDo.setModifyUserId(finalUserId);
                salDo.setUpdater(finalUserName);
                salDo.setModifyTime(LocalDateTime.now());

                salDo.setDocNo(rmiSysNextNumberService.generateCode("RDO", null));
                salDo.setRelateDocType(vo.getDocType());
                salDo.setRelateDocNo(vo.getDocNo());
                salDo.setRelateDocId(vo.getId());
                salDo.setRelateDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
                salDo.setRelateDoc2Type(vo.getDocType());
                salDo.setRelateDoc2No(vo.getRelateDocNo());
                salDo.setRelateDoc2Id(vo.getRelateDocId());
                salDo.setRelateDoc2Cls(UdcEnum.COM_DOC_CLS_SO.getValueCode());

                // Flag 1 always marks the document as supplier-generated, with type2 B and genType
                // SUPP.
                if ("1".equals(firstFlag)) {
                    salDo.setSuppId(suppId);
                    salDo.setDocType2(UdcEnum.SAL_DO_TYPE2_B.getValueCode());
                    salDo.setSuppFlag("1");
                    salDo.setGenType("SUPP");
                }
            }

            if ("2".equals(firstFlag) || "3".equals(firstFlag)) {

                // A supplier applies only when suppId is non-null, non-zero and suppFlag is "1".
                // Otherwise suppFlag is forced to "0", while the raw suppId is still copied.
                if (Objects.nonNull(suppId) && !suppId.equals(0L) && Objects.equals(suppFlag, "1")) {
                    salDo.setSuppFlag("1");
                    salDo.setSuppId(suppId);
                    salDo.setDocType2(UdcEnum.SAL_DO_TYPE2_B.getValueCode());
                } else {
                    salDo.setSuppFlag("0");
                    salDo.setSuppId(vo.getSuppId());
                    salDo.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
                }

                // Flag 2 is a manual save. A non-null id updates that row and keeps its docNo. A
                // null id gets a new number and creation fields.
                if ("2".equals(firstFlag)) {
                    salDo.setGenType("MANU");
                    salDo.setWhId(vo.getWhId());
                    salDo.setDeter2(vo.getDeter2());
                    salDo.setId(vo.getId());

                    if (Objects.nonNull(salDo.getId())) {
                        salDo.setDocNo(vo.getDocNo());
                        salDo.setModifyUserId(finalUserId);
                        salDo.setUpdater(finalUserName);
                        salDo.setModifyTime(LocalDateTime.now());
                    } else {
                        salDo.setDocNo(rmiSysNextNumberService.generateCode("RDO", null));
                        salDo.setCreateUserId(finalUserId);
                        salDo.setCreator(finalUserName);
                        salDo.setCreateTime(LocalDateTime.now());
                        salDo.setModifyUserId(finalUserId);
                        salDo.setUpdater(finalUserName);
                        salDo.setModifyTime(LocalDateTime.now());
                    }

                    salDo.setRelateDocType(vo.getRelateDocType());
                    salDo.setRelateDocNo(vo.getRelateDocNo());
                    salDo.setRelateDocId(vo.getRelateDocId());
                    salDo.setRelateDocCls(vo.getRelateDocCls());
                    salDo.setRelateDoc2Type(vo.getRelateDoc2Type());
                    salDo.setRelateDoc2No(vo.getRelateDoc2No());
                    salDo.setRelateDoc2Id(vo.getRelateDoc2Id());
                    salDo.setRelateDoc2Cls(vo.getRelateDoc2Cls());
                } else {
                    // Flag 3 uses the header-level warehouse and area resolved above.
                    salDo.setGenType("AUTO");
                    salDo.setWhId(wh.whId);
                    salDo.setDeter2(wh.deter2);
                }
            }

            // A missing doc date defaults to now.
            if (Objects.isNull(vo.getDocDate())) {
                salDo.setDocDate(LocalDateTime.now());
            } else {
                salDo.setDocDate(vo.getDocDate());
            }
            salDo.setRemark(vo.getRemark());
            salDo.setAgentEmpId(vo.getAgentEmpId());
            salDo.setCustId(vo.getCustId());
            salDo.setCustCode(vo.getCustCode());
            salDo.setCustName(vo.getCustName());
            salDo.setDeliverMethod(vo.getDeliverMethod());
            salDo.setCarrier(vo.getCarrier());
            salDo.setRecvAddrNo(vo.getRecvAddrNo());
            salDo.setRecvContactName(vo.getRecvContactName());
            salDo.setRecvContactTel(vo.getRecvContactTel());
            salDo.setRecvDetailaddr(vo.getRecvDetailaddr());
            salDo.setRecvCountry(vo.getRecvCountry());
            salDo.setRecvProvince(vo.getRecvProvince());
            salDo.setRecvCity(vo.getRecvCity());
            salDo.setRecvCounty(vo.getRecvCounty());
            salDo.setRecvStreet(vo.getRecvStreet());
            salDo.setDeliverInstruct(vo.getDeliverInstruct());
            salDo.setDeliverInstruc2(vo.getDeliverInstruc2());

            salDo.setReturnType(vo.getReturnType());
            salDo.setRelateDoc3No(vo.getRelateDoc3No());
            salDo.setRelateDoc3Id(vo.getRelateDoc3Id());
            salDo.setRelateDoc3Cls(vo.getRelateDoc3Cls());
            salDo.setRelateDoc3Type(vo.getRelateDoc3Type());

            salDo.setRootId(vo.getRootId());
            salDo.setRootDocId(vo.getRootDocId());
            salDo.setRootDocNo(vo.getRootDocNo());
            salDo.setRootDocCls(vo.getRootDocCls());
            salDo.setRootDocType(vo.getRootDocType());

            if (CollUtil.isNotEmpty(refDef.dtoMap)) {
                OrgEmpRpcDTO rpcDTO = refDef.dtoMap.get(vo.getAgentEmpId());
                if (Objects.nonNull(rpcDTO)) {
                    salDo.setSecUserId(rpcDTO.getUserId());
                }
            }
            salDo.setSecBuId(vo.getBuId());
            salDo.setSecOuId(ouId);
            salDoList.add(salDo);
            Long relateDocId = salDo.getRelateDocId();
            // relateDocId may be null, for example in flag 2 when the incoming value is null.
            // idList is filled but not read further in this method.
            idList.add(relateDocId);
        });

        List<SalDoDO> dos = salDoRepo.saveAll(salDoList);

        // Several headers can share one relateDocId, so they are grouped here. doMap below keeps
        // only the first of each.
        final Map<Long, List<SalDoDO>> salDoMap =
                dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).collect(Collectors.groupingBy(SalDoDO::getRelateDocId));

        // Keyed by suppId with first-wins on duplicates; used only to prefer a header that has a
        // supplier.
        final Map<Long, SalDoDO> suppMap =
                dos.stream().filter(d -> Objects.nonNull(d.getSuppId())).collect(Collectors.toMap(SalDoDO::getSuppId, k -> k, (v1, v2) -> v1));

        class LogisHolder {
            boolean updateFlag = false;
            Map<Long, SalDoReturnPageRespVO> logisMap = null;
        }

        final LogisHolder ref = new LogisHolder();
        final Map<Long, SalDoDO> doMap = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId()))
                .collect(Collectors.toMap(SalDoDO::getRelateDocId, t -> t, (v1, v2) -> v1));

        List<SalDoDDO> salDoDList = Lists.newArrayList();
        final AtomicInteger lineNo = new AtomicInteger(1);

        dSaveVOS.forEach(vod -> {
            SalDoDDO salDoD = new SalDoDDO();
            // Lines are matched to saved headers by masId against each header's relateDocId. A
            // line with no saved header in this batch keeps its own masId and demand qty. It also
            // sets updateFlag, so the existing lines under those headers are replaced below.
            List<SalDoDO> doList = salDoMap.get(vod.getMasId());
            if (CollUtil.isNotEmpty(doList)) {
                // Among headers sharing one relateDocId, take the first whose suppId is also a key
                // in suppMap. Fall back to the first header of the group.
                if (CollUtil.isNotEmpty(suppMap)) {
                    for (SalDoDO salDoDO : doList) {
                        SalDoDO doDO = suppMap.get(salDoDO.getSuppId());
                        if (Objects.nonNull(doDO)) {
                            salDoD.setMasId(doDO.getId());
                            break;
                        }
                    }
                }

                if (Objects.isNull(salDoD.getMasId())) {
                    salDoD.setMasId(doList.get(0).getId());
                }
                // Demand qty is the outstanding quantity, qty minus confirmQty, with nulls
                // normalised. For example, qty 10 and confirmQty 4 give 6.
                salDoD.setDemandQty(AmountUnify.getNormal(vod.getQty())
                        .subtract(AmountUnify.getNormal(vod.getConfirmQty())));

            } else {
                salDoD.setMasId(vod.getMasId());
                salDoD.setDemandQty(vod.getDemandQty());
                ref.updateFlag = true;
            }
            // 重置行号
            BigDecimal bLineNo = BigDecimal.valueOf(lineNo.getAndIncrement());
            salDoD.setLineNo(bLineNo);
            salDoD.setLineType(vod.getLineType());
            salDoD.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());

            if ("2".equals(firstFlag) || "3".equals(firstFlag)) {
                salDoD.setConfirmQty(BigDecimal.ZERO);
                // Flags 2 and 3 open the line fully unconfirmed: qty equals demand qty and
                // confirmQty is zero. The line always takes the warehouse and area chosen at
                // header level, not the ones on the incoming line.
                salDoD.setQty(salDoD.getDemandQty());
                salDoD.setWhId(wh.whId);
                salDoD.setDeter2(wh.deter2);
                if ("2".equals(firstFlag)) {
                    salDoD.setRelateDocLineno(vod.getRelateDocLineno());
                    salDoD.setRelateDocDid(vod.getRelateDocDid());
                    salDoD.setRelateDoc2Lineno(vod.getRelateDoc2Lineno());
                    salDoD.setRelateDoc2Did(vod.getRelateDoc2Did());

                    salDoD.setRelateDocType(vod.getRelateDocType());
                    salDoD.setRelateDocNo(vod.getRelateDocNo());
                    salDoD.setRelateDocCls(vod.getRelateDocCls());
                    salDoD.setRelateDocId(vod.getRelateDocId());

                    salDoD.setRelateDoc2Type(vod.getRelateDoc2Type());
                    salDoD.setRelateDoc2No(vod.getRelateDoc2No());
                    salDoD.setRelateDoc2Cls(vod.getRelateDoc2Cls());
                    salDoD.setRelateDoc2Id(vod.getRelateDoc2Id());
                }
            }

            if ("1".equals(firstFlag) || "3".equals(firstFlag)) {
                salDoD.setRelateDocLineno(vod.getLineNo());
                salDoD.setRelateDocDid(vod.getId());
                salDoD.setRelateDocId(vod.getMasId());
                salDoD.setRelateDoc2Lineno(vod.getRelateDocLineno());
                salDoD.setRelateDoc2Did(vod.getRelateDocDid());
                salDoD.setRelateDoc2Id(vod.getRelateDocId());
                Long relateDocId = salDoD.getRelateDocId();
                // Flags 1 and 3 copy the doc numbers from the header created for the same return
                // order.
                if (CollUtil.isNotEmpty(doMap) && Objects.nonNull(relateDocId)) {
                    SalDoDO doDO = doMap.get(relateDocId);
                    if (Objects.nonNull(doDO)) {
                        salDoD.setRelateDocNo(doDO.getRelateDocNo());
                        salDoD.setRelateDoc2No(doDO.getRelateDoc2No());
                    }
                }
                
                if ("1".equals(firstFlag)) {
                    // Flag 1 lets a single qty argument override every line's quantity. A null qty
                    // keeps the demand qty. The line is then confirmed in full, so confirmQty
                    // equals qty.
                    if (Objects.nonNull(qty)) {
                        salDoD.setQty(qty);
                    } else {
                        salDoD.setQty(salDoD.getDemandQty());
                    }
                    salDoD.setConfirmQty(salDoD.getQty());
                }
            }
            salDoD.setItemId(vod.getItemId());
            salDoD.setItemCode(vod.getItemCode());
            salDoD.setItemName(vod.getItemName());
            salDoD.setItemSpec(vod.getItemSpec());
            salDoD.setItemBrand(vod.getItemBrand());
            salDoD.setLotNo(vod.getLotNo());
            salDoD.setBarcode(vod.getBarcode());
            salDoD.setUom(vod.getUom());
            salDoD.setNeedServiceFlag(vod.getNeedServiceFlag());
            salDoD.setSingleGrossWeight(vod.getSingleGrossWeight());
            salDoD.setSingleNetWeight(vod.getSingleNetWeight());
            // Weight, amount and volume all multiply the line qty by a per-unit value, so the qty
            // branches above must have set qty by now; every per-unit value is normalised through
            // AmountUnify first.
            salDoD.setGrossWeight(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getSingleGrossWeight())));
            salDoD.setNetWeight(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getSingleNetWeight())));
            salDoD.setWeightUom(vod.getWeightUom());
            salDoD.setNetPrice(vod.getNetPrice());
            salDoD.setPrice(vod.getPrice());
            salDoD.setAmt(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getPrice())));
            salDoD.setSingleVolume(vod.getSingleVolume());
            salDoD.setVolume(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getSingleVolume())));
            salDoD.setVolumeUom(vod.getVolumeUom());

            salDoD.setLogisStatus("0");
            salDoD.setConfirmStatus("0");
            salDoD.setRelateDoc3Lineno(vod.getRelateDoc3Lineno());
            salDoD.setRelateDoc3Did(vod.getRelateDoc3Did());
            salDoD.setRelateDoc3Id(vod.getRelateDoc3Id());
            salDoD.setRelateDoc3No(vod.getRelateDoc3No());
            salDoD.setRelateDoc3Cls(vod.getRelateDoc3Cls());
            salDoD.setRelateDoc3Type(vod.getRelateDoc3Type());

            salDoD.setRootId(vod.getRootId());
            salDoD.setRootDocId(vod.getRootDocId());
            salDoD.setRootDocDId(vod.getRootDocDId());
            salDoD.setRootDocNo(vod.getRootDocNo());
            salDoD.setRootDocLineno(vod.getRootDocLineno());
            salDoD.setRootDocCls(vod.getRootDocCls());
            salDoD.setRootDocType(vod.getRootDocType());

            salDoD.setGdCode(vod.getGdCode());
            salDoD.setRemark(vod.getRemark());
            salDoDList.add(salDoD);
            // Pushed qty is written back to the source order line on every iteration, inside this
            // transaction, so a later failure rolls it back too.
            salSoDRepo.updateSalSoDPushedQty(vod.getPushedQty(), vod.getRelateDocDid());
        });

        // Before the old lines under these headers are deleted, their logistics records are looked
        // up by order line id. The insert below can then re-point them to the new line ids.
        if (ref.updateFlag) {
            List<Long> ids = dos.stream().map(BaseModel::getId).collect(Collectors.toList());
            List<SalDoDDO> repoDDO = salDoDRepo.findByMasIdIn(ids);
            if (CollUtil.isNotEmpty(repoDDO)) {
                List<Long> dodIds = repoDDO.stream().filter(r -> Objects.nonNull(r.getId())).map(BaseModel::getId)
                        .distinct().collect(Collectors.toList());
                SalDoReturnQueryParamVO vo = new SalDoReturnQueryParamVO();
                vo.setDodIds(dodIds);
                List<SalDoReturnPageRespVO> logisVOS = salDoRepoProc.queryLogisInfo(vo)
                        .fetch();
                if (CollUtil.isNotEmpty(logisVOS)) {
                    ref.logisMap = logisVOS.stream()
                            .collect(Collectors.toMap(SalDoReturnPageRespVO::getSoDId, t -> t, (v1, v2) -> v1));
                }
            }

            // Old lines are deleted and all lines are re-inserted by saveAll. Line ids therefore
            // change on every save that reaches this branch.
            int total = salDoDRepo.deleteByMasIdIn(ids);
            log.info("收货单id【" + ids + "】，删除明细信息条数【" + total + "】");
        }

        List<SalDoDDO> ddoList = salDoDRepo.saveAll(salDoDList);

        // Logistics rows are re-linked from the old line to the new one through the relateDocDid
        // it carries.
        if (CollUtil.isNotEmpty(ref.logisMap)) {
            ddoList.forEach(ddo -> {
                SalDoReturnPageRespVO respVO = ref.logisMap.get(ddo.getRelateDocDid());
                if (Objects.nonNull(respVO)) {
                    salLogislogRepo.updateDodIdBySodId(ddo.getId(), respVO.getSoDId());
                }
            });
        }
        log.info("退货单物流信息【" + salLogislogMap + "】");
        // A null or empty map skips the logistics write.
        if (CollUtil.isNotEmpty(salLogislogMap)) {
            logislogInfo(ddoList, salLogislogMap);
        }
        log.info("京云仓jdFlag【{}】", jdFlag);

        if (jdFlag) {
            // The sync runs after commit ordering is no longer guaranteed. It is fire-and-forget:
            // its result and exceptions are not awaited, and it runs outside this transaction.
            // Neither a failure there nor a later rollback is reflected in the other.
            CompletableFuture.supplyAsync(() -> {
                syncPoOrderToJd(dos, ddoList, finalJdWhCode, finalJdSybCode, finalJdSuppCode);
                return 1;
            });
        } else {
            // Only the first saved header's doc type decides whether the whole batch is
            // auto-signed. Doc type RSY is never auto-signed here.
            if (!Objects.equals(dos.get(0).getDocType(), "RSY")) {
                autoSign(flags, firstFlag, dos, ddoList);
            }
        }


        // Doc numbers are returned in save order, one per created or updated header.
        List<String> docNos = dos.stream().map(SalDoDO::getDocNo).collect(Collectors.toList());
        return ApiResult.ok(docNos);
    }

}
