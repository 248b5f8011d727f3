// Stand-in for the framework's base of view/transfer models (not available from a registry): only the members this service uses.
package com.dortera.yst.common.base;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseViewModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
}
