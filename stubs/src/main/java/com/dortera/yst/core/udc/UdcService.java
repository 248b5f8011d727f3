// Stand-in for the platform core library's UDC (user-defined code) service (not available here): answers from the codes it was given, kept in memory.
package com.dortera.yst.core.udc;

import com.dortera.yst.system.vo.SysUdcComboVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * UDC 码表服务
 * <p>
 * Codes are kept per domain and UDC code, in the order they were given. A code list that was never
 * given answers empty.
 */
@Component
public class UdcService {

    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();

    /**
     * 码值 -> 码值描述
     */
    public Map<String, String> getCodeMap(String domainCode, String udcCode) {
        Map<String, String> values = codes.get(key(domainCode, udcCode));
        if (values == null) {
            return new LinkedHashMap<>();
        }
        synchronized (values) {
            return new LinkedHashMap<>(values);
        }
    }

    /**
     * 下拉选项
     */
    public List<SysUdcComboVO> listCodeCombos(String domainCode, String udcCode) {
        List<SysUdcComboVO> combos = new ArrayList<>();
        getCodeMap(domainCode, udcCode).forEach((udcVal, valDesc) -> {
            SysUdcComboVO combo = new SysUdcComboVO();
            combo.setUdcVal(udcVal);
            combo.setValDesc(valDesc);
            combos.add(combo);
        });
        return combos;
    }

    /**
     * 登记一个码值；同一码值再次登记时替换其描述
     */
    public void putCode(String domainCode, String udcCode, String udcVal, String valDesc) {
        Map<String, String> values = codes.computeIfAbsent(key(domainCode, udcCode), k -> new LinkedHashMap<>());
        synchronized (values) {
            values.put(udcVal, valDesc);
        }
    }

    /**
     * 清空全部码值
     */
    public void clear() {
        codes.clear();
    }

    private static String key(String domainCode, String udcCode) {
        return domainCode + ":" + udcCode;
    }
}
