package com.dortera.order.utils.order;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * What every request to the after-sales system (OMS) carries besides its own data: the calling
 * company and the signature. {@code OMSHttpService} fills these when it sends the request.
 */
@Data
@Accessors(chain = true)
public class OMSRequestEntity implements Serializable {

    /**
     * Subclasses carry these three fields. OMSHttpService.postForSync overwrites all of them on
     * every send.
     */
    private static final long serialVersionUID = 4402719385230561874L;

    /**
     * The calling company, as the after-sales system knows it.
     */
    private String companyName;

    /**
     * When the request was sent, yyyyMMddHHmmss.
     */
    private String timestamp;

    /**
     * The signature over company name and timestamp.
     */
    private String sign;
}
