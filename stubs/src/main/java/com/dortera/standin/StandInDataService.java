// Stands in for the data the sibling services and outside systems would hold (customers, items, companies, organisations, settings, stock, warehouses, suppliers, flow roles, codes, carriers, the C end's and the ECLP warehouse's actions): how a person gives it to their in-JVM stand-ins from outside the process.
package com.dortera.standin;

import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import dortera.tms.dto.resp.TmsOuDTO;

import java.math.BigDecimal;

/**
 * Gives the stand-ins of the sibling services and outside systems their data over Dubbo, e.g.
 * through the QoS console's {@code invoke}; each method hands its arguments to the stand-in's method
 * of the same name.
 */
public interface StandInDataService {

    /** A customer of the sales support service ({@code CrmCustRpcServiceStandIn.putCustomer}). */
    void putCustomer(CrmCustRespDTO customer);

    /** An item of the item service ({@code ItmItemRpcServiceStandIn.putItem}). */
    void putItem(ItmItemRpcDTO item);

    /** A company of the org service ({@code OrgOuRpcServiceStandIn.putOu}). */
    void putOu(OrgOuRpcDTO ou);

    /** An organisation of the org service ({@code OrgBuRpcServiceStandIn.putBu}). */
    void putBu(OrgBuRpcDTO bu);

    /** A system setting ({@code SysSettingRpcServiceStandIn.putSetting}). */
    void putSetting(String settingNo, String settingVal, String defaultValue);

    /** An item's financial category ({@code ItmItemRpcServiceStandIn.putItemFinCat}). */
    void putItemFinCat(Long itemId, String finCat);

    /** A stock row of the inventory service ({@code InvStkProviderStandIn.putStock}). */
    void putStock(InvStkRpcDTO stock);

    /** The function area of goods in transit ({@code InvStkCommonProviderStandIn.setInTransitDeter2}). */
    void setInTransitDeter2(String deter2);

    /** What a C-end order line may still ship ({@code JiDangStandInController.putActualShipQty}). */
    void putActualShipQty(String tmlNumId, String tmlLine, String itemId, BigDecimal actualShipQty);

    /** A warehouse, its company and the regions it delivers to ({@code InvWhProviderStandIn.addWarehouse}). */
    void addWarehouse(InvWhRpcDTO wh, Long ouId, String... deliveryRegionCodes);

    /** The ECLP warehouse ships an outbound order ({@code EclpStandInController.shipOrder}). */
    boolean shipOrder(String eclpSoNo, String status, String wayBill, String shipperNo, String shipperName);

    /** The ECLP warehouse receives goods on a purchase order ({@code EclpStandInController.receivePo}). */
    boolean receivePo(String poOrderNo, String isvGoodsNo, String batchNo, BigDecimal qty);

    /** The ECLP warehouse receives goods on a return line ({@code EclpStandInController.receiveRtw}). */
    boolean receiveRtw(String eclpRtwNo, String orderLine, BigDecimal realQty);

    /** A supplier of the purchasing service ({@code PurSuppProviderStandIn.addSupplier}). */
    void addSupplier(PurSuppBaseDTO supplier);

    /** A user's flow role in a company ({@code SysUserFlowRoleRpcServiceStandIn.putUserFlowRole}). */
    void putUserFlowRole(Long ouId, String flowRoleCode, Long userId);

    /** A UDC code value ({@code UdcService.putCode}). */
    void putCode(String domainCode, String udcCode, String udcVal, String valDesc);

    /** A carrier of the TMS service ({@code TmsOuProviderStandIn.putTmsOu}). */
    void putTmsOu(TmsOuDTO carrier);
}
