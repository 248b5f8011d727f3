// Stands in for the data the sibling services would hold (customers, items, companies, organisations): how a person gives it to their in-JVM stand-ins from outside the process.
package com.dortera.standin;

import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;

/**
 * Gives the sibling-service stand-ins their data over Dubbo, e.g. through the QoS console's
 * {@code invoke}; each method hands its record to the stand-in's own put method.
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
}
