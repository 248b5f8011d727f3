/*
 * Bundles one InvOdoRpcDTO and a list of InvOdoRpcDDTO into one serializable payload, with
 * accessors generated by Lombok.
 */
package com.dortera.order.param;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class InvOdoForRetailOrderRpcDTO implements Serializable {

    private InvOdoRpcDTO invOdoRpcDTO;

    private List<InvOdoRpcDDTO> invOdoRpcDDTOList;
}
