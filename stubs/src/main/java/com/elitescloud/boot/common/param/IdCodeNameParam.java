// Stand-in for the cloudt-boot framework's id/code/name triple (not available from a registry).
package com.elitescloud.boot.common.param;

import lombok.Data;

import java.io.Serializable;

@Data
public class IdCodeNameParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String code;
    private String name;
}
