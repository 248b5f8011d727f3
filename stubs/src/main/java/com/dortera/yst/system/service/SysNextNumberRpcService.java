// Stand-in for the system service's numbering provider (not available here): the calls this service makes.
package com.dortera.yst.system.service;

import java.util.List;

/**
 * 发号器远程接口
 */
public interface SysNextNumberRpcService {

    /**
     * 按发号规则生成下一个编号
     *
     * @param ruleCode      发号规则编码
     * @param runtimeValues 规则中的运行时取值，可为空
     */
    String generateCode(String ruleCode, List<String> runtimeValues);
}
