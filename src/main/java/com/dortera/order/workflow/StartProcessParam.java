package com.dortera.order.workflow;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

/**
 * What it takes to start an approval process for a document.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StartProcessParam implements Serializable {

    /**
     * The params are only serializable as a whole when every value in variables is serializable
     * too.
     */
    private static final long serialVersionUID = 3297180617436104512L;

    /**
     * The process to start.
     */
    private WfDefKey wfDefKey;

    /**
     * The name of the process instance, as the approvers see it.
     */
    private String procInstName;

    /**
     * The document the process approves; the engine hands it back in every callback.
     */
    private String businessKey;

    /**
     * Process variables.
     */
    private Map<String, Object> variables;
}
