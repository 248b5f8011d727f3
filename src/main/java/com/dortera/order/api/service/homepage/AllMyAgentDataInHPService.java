/*
 * Declares two home-page summaries returned as integer-to-integer maps; the second narrows to one
 * supplier id.
 */
package com.dortera.order.api.service.homepage;

import java.util.Map;

/**
 * 首页待办数据汇总服务 (implemented by {@code com.dortera.order.service.homepage.AllMyAgentDataInHPServiceImpl}).
 */
public interface AllMyAgentDataInHPService {

    Map<Integer, Integer> getAllMyAgentDateInHomePage();

    Map<Integer, Integer> getSupplierCPHomePageData(Long suppId);
}
