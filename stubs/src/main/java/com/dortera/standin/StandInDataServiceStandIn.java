// Stands in for the data the sibling services would hold: hands each record given over Dubbo to the in-JVM stand-in that serves it.
package com.dortera.standin;

import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.service.CrmCustRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.service.ItmItemRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.service.OrgBuRpcServiceStandIn;
import com.dortera.yst.supportdomain.provider.org.service.OrgOuRpcServiceStandIn;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Each method delegates to the put method of the same name on the stand-in of the sibling service.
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
}
