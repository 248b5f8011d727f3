// Stand-in for the workflow engine's constants (sibling service, not available here): the constants the order service uses.
package com.dortera.workflow;

import com.dortera.workflow.enums.ProcInstStatus;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Workflow constants.
 */
public final class WorkflowConstant {

    private WorkflowConstant() {
    }

    /**
     * Process instance statuses from which a new approval may be started: not submitted,
     * rejected, interrupted. {@code contains(null)} is false.
     */
    public static final Set<ProcInstStatus> CAN_START_PROC_STATUSES = Collections.unmodifiableSet(
            EnumSet.of(ProcInstStatus.NOTSUBMIT, ProcInstStatus.REJECTED, ProcInstStatus.INTERRUPT));
}
