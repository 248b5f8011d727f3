// Stand-in for the workflow engine's process-instance status (not available from a registry): the constants this service uses.
package com.dortera.workflow.enums;

import lombok.Getter;

@Getter
public enum ProcInstStatus {
    NOTSUBMIT("未提交"),
    APPROVING("审批中"),
    APPROVED("审批通过"),
    REJECTED("审批拒绝"),
    INTERRUPT("审批中止"),
    INVALID("已作废");

    private final String desc;

    ProcInstStatus(String desc) {
        this.desc = desc;
    }
}
