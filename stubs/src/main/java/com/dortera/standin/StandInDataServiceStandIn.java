// Stands in for the data the sibling services and outside systems would hold: hands each record given over Dubbo to the in-JVM stand-in that serves it.
package com.dortera.standin;

import com.dortera.jidang.standin.JiDangStandInController;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.service.CrmCustRpcServiceStandIn;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.provider.InvStkCommonProviderStandIn;
import com.dortera.yst.inv.provider.InvStkProviderStandIn;
import com.dortera.yst.inv.provider.InvWhProviderStandIn;
import com.dortera.yst.provider.PurSuppProviderStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.service.OrgOuRpcServiceStandIn;
import com.dortera.yst.system.service.SysSettingRpcServiceStandIn;
import com.dortera.yst.system.service.SysUserFlowRoleRpcServiceStandIn;
import com.jd.open.api.sdk.standin.EclpStandInController;
import dortera.tms.dto.resp.TmsOuDTO;
import dortera.tms.provider.TmsOuProviderStandIn;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;

/**
 * Each method delegates to the method of the same name on the stand-in that holds the data.
 */
@DubboService
public class StandInDataServiceStandIn implements StandInDataService {

    @Autowired
    private CrmCustRpcServiceStandIn custStandIn;

    @Autowired
    private ItmItemRpcServiceStandIn itemStandIn;

    @Autowired
    private OrgOuRpcServiceStandIn ouStandIn;

    @Autowired
    private OrgBuRpcServiceStandIn buStandIn;

    @Autowired
    private SysSettingRpcServiceStandIn settingStandIn;

    @Autowired
    private InvStkProviderStandIn stkStandIn;

    @Autowired
    private InvStkCommonProviderStandIn stkCommonStandIn;

    @Autowired
    private JiDangStandInController jiDangStandIn;

    @Autowired
    private InvWhProviderStandIn whStandIn;

    @Autowired
    private EclpStandInController eclpStandIn;

    @Autowired
    private PurSuppProviderStandIn suppStandIn;

    @Autowired
    private SysUserFlowRoleRpcServiceStandIn flowRoleStandIn;

    @Autowired
    private UdcService udcService;

    @Autowired
    private TmsOuProviderStandIn tmsOuStandIn;

    @Override
    public void putCustomer(CrmCustRespDTO customer) {
        custStandIn.putCustomer(customer);
    }

    @Override
    public void putItem(ItmItemRpcDTO item) {
        itemStandIn.putItem(item);
    }

    @Override
    public void putOu(OrgOuRpcDTO ou) {
        ouStandIn.putOu(ou);
    }

    @Override
    public void putBu(OrgBuRpcDTO bu) {
        buStandIn.putBu(bu);
    }

    @Override
    public void putSetting(String settingNo, String settingVal, String defaultValue) {
        settingStandIn.putSetting(settingNo, settingVal, defaultValue);
    }

    @Override
    public void putItemFinCat(Long itemId, String finCat) {
        itemStandIn.putItemFinCat(itemId, finCat);
    }

    @Override
    public void putStock(InvStkRpcDTO stock) {
        stkStandIn.putStock(stock);
    }

    @Override
    public void setInTransitDeter2(String deter2) {
        stkCommonStandIn.setInTransitDeter2(deter2);
    }

    @Override
    public void putActualShipQty(String tmlNumId, String tmlLine, String itemId, BigDecimal actualShipQty) {
        jiDangStandIn.putActualShipQty(tmlNumId, tmlLine, itemId, actualShipQty);
    }

    @Override
    public void addWarehouse(InvWhRpcDTO wh, Long ouId, String... deliveryRegionCodes) {
        whStandIn.addWarehouse(wh, ouId, deliveryRegionCodes);
    }

    @Override
    public boolean shipOrder(String eclpSoNo, String status, String wayBill, String shipperNo, String shipperName) {
        return eclpStandIn.shipOrder(eclpSoNo, status, wayBill, shipperNo, shipperName);
    }

    @Override
    public boolean receivePo(String poOrderNo, String isvGoodsNo, String batchNo, BigDecimal qty) {
        return eclpStandIn.receivePo(poOrderNo, isvGoodsNo, batchNo, qty);
    }

    @Override
    public boolean receiveRtw(String eclpRtwNo, String orderLine, BigDecimal realQty) {
        return eclpStandIn.receiveRtw(eclpRtwNo, orderLine, realQty);
    }

    @Override
    public void addSupplier(PurSuppBaseDTO supplier) {
        suppStandIn.addSupplier(supplier);
    }

    @Override
    public void putUserFlowRole(Long ouId, String flowRoleCode, Long userId) {
        flowRoleStandIn.putUserFlowRole(ouId, flowRoleCode, userId);
    }

    @Override
    public void putCode(String domainCode, String udcCode, String udcVal, String valDesc) {
        udcService.putCode(domainCode, udcCode, udcVal, valDesc);
    }

    @Override
    public void putTmsOu(TmsOuDTO carrier) {
        tmsOuStandIn.putTmsOu(carrier);
    }
}
