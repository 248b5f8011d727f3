// Stand-in for the JD open-platform SDK (not available here): the part every ECLP answer shares.
package com.jd.open.api.sdk.response;

import lombok.Data;

import java.io.Serializable;

/**
 * Common part of an ECLP answer: the call's code ("0" when the call was accepted) and message.
 */
@Data
public abstract class AbstractResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Call code: "0" when the call was accepted, anything else when it was refused.
     */
    private String code;

    /**
     * Message of the call, set when it was refused.
     */
    private String msg;
}
