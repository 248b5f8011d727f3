/*
 * Builds a user's home-page count badges as a map from a numeric slot to a count. For the sales
 * side, the current user's role codes are stripped of their prefix and turned into a list of
 * permitted slot numbers: every slot for ADMIN, otherwise the positions of matching permission
 * codes in HOME_PAGE_CODE. One task per slot then runs on the shared TaskExecutor, each fills its
 * slot only when permitted, and the caller joins them all before returning. For the supplier side,
 * seven counts for one supplier id are fetched one after another into slots 17 to 23. Slots not
 * granted stay at 0.
 */
package com.dortera.order.service.homepage;

import com.dortera.fin.provider.sal.service.SalSettleReceiveService;
import com.dortera.order.api.service.homepage.AllMyAgentDataInHPService;
import com.dortera.order.api.service.homepage.SalHomePageService;
import com.dortera.order.api.service.homepage.SupplierCPHomePageService;
import com.dortera.order.repo.homepage.SalContractRepoProc;
import com.dortera.order.repo.homepage.SalQuotationProc;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.component.PermissionWithRoleCacheService;
import com.dortera.yst.core.security.util.SecurityUtil;
import com.dortera.yst.provider.PurPcProvider;
import com.dortera.yst.provider.PurPoProvider;
import com.dortera.yst.pur.provider.PurGrProvider;
import com.dortera.yst.security.entity.GeneralUserDetails;
import com.dortera.yst.system.vo.SysPermissionWithRoleVO;
import com.dortera.yst.system.vo.SysRoleVO;
import com.dortera.yst.system.vo.SysUserDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;

/**
 * Local repositories and home-page services arrive through the Lombok-generated constructor, while
 * the Dubbo providers are injected by field; both must be in place before either public method
 * runs.
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class AllMyAgentDataInHPServiceImpl implements AllMyAgentDataInHPService {


    private final SalHomePageService salHomePageService;

    private final SupplierCPHomePageService supplierCPHomePageService;

    private final SalQuotationProc salQuotationProc;

    private final SalContractRepoProc salContractRepoProc;

    /**
     * Remote finance service used only by slot 12, which passes it the current user.
     */
    @DubboReference
    private SalSettleReceiveService salSettleReceiveService;

    /**
     * Remote purchase-order provider, used for supplier slots 17 and 18.
     */
    @DubboReference
    private PurPoProvider purPoProvider;

    /**
     * Remote provider used only for supplier slot 23.
     */
    @DubboReference
    private PurPcProvider purPcProvider;

    /**
     * 获取采购采购收货提醒调用接口
     */
    @DubboReference
    private PurGrProvider purGrProvider;

    /**
     * 首页功能权限code
     */
    private  static final List<String> HOME_PAGE_CODE = List.of(
            "Placeholder！！！Do not use",
            "home-b-distribution-third-party",
            //全部B类订单未发货订单数（待配货）
            "home-c-distribution-third-party",
            //第三方待发货订单
            "home-b-unshipped","home-c-unshipped-third-party",
            //超24h未发货订单（第三方
            "home-more24-unshipped-third-party",
            //超48h未发货订单（第三方）
            "home-more48-unshipped-third-party",
            //自营待配货
            "home-b-distribution-self",
            //待拣货配送
            "home-c-distribution-self",
            //自营待发货
            "home-c-unshipped-self",
            //自营超24h未发货订单
            "home-more24-unshipped-self",
            //自营超48h未发货订单
            "home-more48-unshipped-self",
            //未归集收款
            "home-uncollated-collection",
            //CRM待签署订单
            "home-b-to-sign-order",
            //待审核报价单
            "home-b-to-audit-quotation",
            //待审核合同
            "home-b-to-audit-contract",
           //全部B类订单未发货订单数(审批中订单+未结算结算单）
            "home-b-distribution",
            //采购收货提醒
            "home-pur-deliveryNotice"
            );

    /**
     * String forms of the slot numbers, compared against authorityList. That list holds
     * HOME_PAGE_CODE indexes as strings, so slot n matches the code at index n, and index 0 holds
     * a placeholder so real codes start at 1. TWENTY_FOUR is the exception, since its code sits at
     * index 17.
     */
    private static final String ONE ="1", TWO ="2",THREE ="3",FOUR ="4",FIVE ="5",SIX ="6",SEVEN ="7",EIGHT ="8",NIGHT ="9",TEN ="10",
            ELEVEN ="11",TWELVE ="12",THIRTEEN ="13",FOURTEEN="14",FIFTEEN="15",SIXTEEN ="16",TWENTY_FOUR="24";

    /**
     * Role code, after prefix stripping, that unlocks every sales slot without consulting
     * permissions.
     */
    private static final String ADMIN = "ADMIN";

    /**
     * Supplies the cached role-to-permission links read on each sales call.
     */
    private  final PermissionWithRoleCacheService permissionWithRoleCacheService;

    /**
     * Runs the seventeen sales-slot tasks; the calling thread blocks until all of them end.
     */
    private  final TaskExecutor taskExecutor;

    @Override
    public Map<Integer, Integer> getAllMyAgentDateInHomePage() {


        // Resolved on the request thread before any task starts, so slot 12 receives the user
        // already resolved here; throws if nobody is logged in.
        SysUserDTO currentUser = getCurrentUser();
        //判断是否为管理员/具有权限
        List<String> rolesList = currentUser.getRoles().stream().map(SysRoleVO::getCode).map(
                string -> {
                    // Drops everything up to and including the first underscore, so "T1_ADMIN"
                    // becomes "ADMIN". With no underscore, indexOf gives -1, the index becomes 0
                    // and the code is kept whole.
                    int index = string.indexOf("_") + 1;
                    return string.substring(index);
                }
        ).distinct().collect(Collectors.toList());

        // A user whose roles are empty is rejected here, before any permission lookup.
        if (CollectionUtils.isEmpty(rolesList)) {
            throw new BusinessException("该用户未设置角色");
        }


        //判断权限  角色 和 菜单功能挂载关系
        List<SysPermissionWithRoleVO> permissionWithRole = permissionWithRoleCacheService.getPermissionWithRole();
        List<String> buttonNum = new ArrayList<>();
        // ADMIN gets all sixteen sales slots plus 24, regardless of what the permission cache
        // holds.
        if (rolesList.contains(ADMIN)) {
            buttonNum.addAll( List.of(ONE,TWO,THREE,FOUR,FIVE,SIX,SEVEN,EIGHT,NIGHT,TEN,ELEVEN,TWELVE,THIRTEEN,FOURTEEN,FIFTEEN,SIXTEEN,TWENTY_FOUR));
        } else {
            // Keeps only links whose role is one of the user's stripped role codes and whose
            // permission code is a home-page code; all other permissions are ignored.
            List<SysPermissionWithRoleVO> collect = permissionWithRole.stream()
                    .filter(sys -> rolesList.contains(sys.getRoleCode()) && HOME_PAGE_CODE.contains(sys.getCode()))
                    .collect(Collectors.toList());

            //收集当前角色能查看到的 “首页功能”
            for (SysPermissionWithRoleVO sysPermissionWithRoleVO : collect) {
                String code = sysPermissionWithRoleVO.getCode();
                // 采购收货提醒的结果编号为 24
                if ("home-pur-deliveryNotice".equals(code)) {
                    buttonNum.add(TWENTY_FOUR);
                    continue;
                }
                // The slot number is the code's position in HOME_PAGE_CODE. For example,
                // "home-more24-unshipped-self" sits at index 10 and yields "10".
                buttonNum.add(String.valueOf(HOME_PAGE_CODE.indexOf(code)));
            }
        }

        // Several roles can grant the same code, so duplicates are removed; an empty list just
        // leaves every slot at 0.
        List<String> authorityList = buttonNum.stream().distinct().collect(Collectors.toList());

        // Every slot the sales view reports (1 to 16 and 24) is pre-set to 0, so a slot the user
        // may not see still appears in the result with 0.
        Map<Integer, Integer> map = new HashMap<>(16);

        //CRM部分
        for (int i = 1; i <=16; i++) {
            map.put(i, 0);
        }
        map.put(24, 0);



        // Each following task has the same shape: it checks its slot string in authorityList,
        // fetches one count, and overwrites the 0 stored under that key. Slots not listed skip the
        // remote or database call entirely.
        CompletableFuture<Void> num1 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(ONE)) {


                Integer bSettledOrdersByThirdParty = salHomePageService.getBSettledOrdersByThirdParty();

                map.put(1, bSettledOrdersByThirdParty);
            }
        }, taskExecutor);


        CompletableFuture<Void> num2  = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(TWO)) {

                Integer cSettledOrdersByThirdParty = salHomePageService.getCSettledOrdersByThirdParty();

                map.put(2, cSettledOrdersByThirdParty);
            }
        }, taskExecutor);


        CompletableFuture<Void> num3 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(THREE)) {
                Integer bUndeliveredOrderCount = salHomePageService.getBUndeliveredOrder();

                map.put(3, bUndeliveredOrderCount);
            }
        }, taskExecutor);

        CompletableFuture<Void> num4 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(FOUR)) {
                Integer cUnOrderByThirdParty = salHomePageService.getCUnOrderByThirdParty();

                map.put(4, cUnOrderByThirdParty);
            }
        }, taskExecutor);

        CompletableFuture<Void> num5 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(FIVE)) {
                Integer notBeenShippedThirdParty24 = salHomePageService.getNotBeenShippedThirdParty24();

                map.put(5, notBeenShippedThirdParty24);
            }
        }, taskExecutor);


        CompletableFuture<Void> num6 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(SIX)) {
                Integer notBeenShippedThirdParty48 = salHomePageService.getNotBeenShippedThirdParty48();

                map.put(6, notBeenShippedThirdParty48);
            }
        }, taskExecutor);


        CompletableFuture<Void> num7 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(SEVEN)) {
                Integer bSettledOrdersBySelfSupport = salHomePageService.getBSettledOrdersBySelfSupport();

                map.put(7, bSettledOrdersBySelfSupport);
            }
        }, taskExecutor);


        CompletableFuture<Void> num8 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(EIGHT)) {
                Integer cSettledOrdersBySelfSupport = salHomePageService.getCSettledOrdersBySelfSupport();

                map.put(8, cSettledOrdersBySelfSupport);
            }
        }, taskExecutor);

        CompletableFuture<Void> num9 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(NIGHT)) {
                Integer cUnOrderBySelfSupport = salHomePageService.getCUnOrderBySelfSupport();

                map.put(9, cUnOrderBySelfSupport);
            }
        }, taskExecutor);


        CompletableFuture<Void> num10 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(TEN)) {
                Integer notBeenShippedSelfOneDrop24 = salHomePageService.getNotBeenShippedSelfOneDrop24();

                map.put(10, notBeenShippedSelfOneDrop24);
            }
        }, taskExecutor);

        CompletableFuture<Void> num11 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(ELEVEN)) {
                Integer notBeenShippedSelfOneDrop48 = salHomePageService.getNotBeenShippedSelfOneDrop48();

                map.put(11, notBeenShippedSelfOneDrop48);
            }
        }, taskExecutor);


        CompletableFuture<Void> num12 = CompletableFuture.runAsync(() -> {
            // Unlike the other tasks, failures here are logged and rethrown as a BusinessException
            // carrying the original exception's text. The authority check sits inside the try, so
            // it is covered too.
            try {
                if (authorityList.contains(TWELVE)) {
                    // The finance service returns a wrapper whose data is a number, narrowed here
                    // to int via intValue.
                    int settleReceiveNum = salSettleReceiveService.unCheckCount(currentUser).getData().intValue();

                    map.put(12, settleReceiveNum);
                }
            } catch (Exception e) {
                log.error("调用财务域获取`未核对收款结算单`数目失败" + e);
                throw new BusinessException("调用财务域获取`未核对收款结算单`数目失败" + e);
            }
        }, taskExecutor);

        CompletableFuture<Void> num13 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(THIRTEEN)) {
                Integer bEndPendingOrder = salHomePageService.getBEndPendingOrder();

                map.put(13, bEndPendingOrder);
            }
        }, taskExecutor);

        CompletableFuture<Void> num14 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(FOURTEEN)) {
                // Slots 14 and 15 read their counts from local repository procs rather than from a
                // home-page service.
                Integer bEndPendingQuotationNum = salQuotationProc.getCount();

                map.put(14, bEndPendingQuotationNum);
            }
        }, taskExecutor);

        CompletableFuture<Void> num15 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(FIFTEEN)) {
                Integer bNewContractBeReviewed = salContractRepoProc.getCount();

                map.put(15, bNewContractBeReviewed);
            }
        }, taskExecutor);

        CompletableFuture<Void> num16 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(SIXTEEN)) {
                Integer bSettledOrders = salHomePageService.getBSettledOrders();

                map.put(16, bSettledOrders);
            }
        }, taskExecutor);


        //采购收货提醒
        CompletableFuture<Void> num24 = CompletableFuture.runAsync(() -> {
            if (authorityList.contains(TWENTY_FOUR)) {
                // Unwraps the provider's response and stores its data as is.
                Integer purchaseOrderReceiptReminderNum = purGrProvider.getPurchaseOrderReceiptReminderNum().getData();

                map.put(24, purchaseOrderReceiptReminderNum);
            }
        }, taskExecutor);


        // Each join blocks until its task ends. A task failure is rethrown here wrapped in a
        // CompletionException, which ends the method before the later joins, though tasks already
        // submitted keep running.
        num1.join();
        num2.join();
        num3.join();
        num4.join();
        num5.join();
        num6.join();
        num7.join();
        num8.join();
        num9.join();
        num10.join();
        num11.join();
        num12.join();
        num13.join();
        num14.join();
        num15.join();
        num16.join();
        num24.join();

        // Reached only after every join has completed, so every permitted slot has been written.
        return map;
    }

    /**
     * Supplier-side counts with no role or permission check. Each is fetched in sequence on the
     * calling thread and stored under a fixed slot from 17 to 23.
     */
    @Override
    public Map<Integer, Integer> getSupplierCPHomePageData(Long suppId) {
        Map<Integer, Integer> result = new HashMap<>();
        // 供应链前台代办
        // 待交货订单数
        Integer countUnShip = purPoProvider.countUnShipBySuppIds(Collections.singletonList(suppId));
        // The purchase-order provider takes a list of supplier ids, so the single id is wrapped in
        // a one-element list for slots 17 and 18.
        result.put(17, countUnShip);
        // 待确认订单数
        Integer countWf = purPoProvider.countWfBySuppIds(Collections.singletonList(suppId));
        result.put(18, countWf);
        // 待发货订单
        Integer dropShipOrdersBeShipped = supplierCPHomePageService.getDropShipOrdersBeShipped(suppId);
        result.put(19, dropShipOrdersBeShipped);
        // 待退货
        Integer dropShipPendingReturnOrder = supplierCPHomePageService.getDropShipPendingReturnOrder(suppId);
        result.put(20, dropShipPendingReturnOrder);
        // 超24H未发货订单
        Integer dropShipOrdersUnShippedMore24 = supplierCPHomePageService.getDropShipOrdersUnShippedMore24(suppId);
        result.put(21, dropShipOrdersUnShippedMore24);
        // 超48H未发货订单
        Integer dropShipOrdersUnShippedMore48 = supplierCPHomePageService.getDropShipOrdersUnShippedMore48(suppId);
        result.put(22, dropShipOrdersUnShippedMore48);
        // 即将到期
        Integer contractExpiresNum = purPcProvider.getContractExpiresNum(suppId).getData();
        // Slot 23 takes the data unwrapped from the provider response.
        result.put(23, contractExpiresNum);
        // The sales slots and slot 24 are never filled here; the map holds only the seven supplier
        // slots.
        return result;
    }

    /**
     * 获取当前用户,获取当前登录人信息
     *
     * @return {@link SysUserDTO}
     */
    private SysUserDTO getCurrentUser() {
        // Both the details object and its user must be present. Otherwise the call fails with a
        // BusinessException asking the user to log in again, which aborts the sales method before
        // any task starts.
        GeneralUserDetails generalUserDetails = SecurityUtil.getUser();
        if (generalUserDetails != null && generalUserDetails.getUser() != null) {
            return generalUserDetails.getUser();
        }
        throw new BusinessException("未获取到用户信息，请重新登录");
    }
}
