// Stand-in for the JD ECLP open-platform server (not reachable here): keeps the outbound, purchase inbound and return inbound orders it is sent, in memory.
package com.jd.open.api.sdk.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.addRtwOrder.RtwResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder.OrderDetailResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrder.QueryOrderExtResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrderListByStatus.OrderQueryResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwDetailsResult;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.PoBatAttrModel;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.PoItemModel;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.QueryPoModel;
import com.jd.open.api.sdk.request.ECLP.EclpOrderAddOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderCancelOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderExtQueryOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderQueryOrderListByStatusRequest;
import com.jd.open.api.sdk.request.ECLP.EclpOrderQueryOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoAddPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoCancalPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoQueryPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwAddRtwOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwCancelRtwOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwQueryRtwRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderAddOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderCancelOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderExtQueryOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderQueryOrderListByStatusResponse;
import com.jd.open.api.sdk.response.ECLP.EclpOrderQueryOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoAddPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoCancalPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoQueryPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwAddRtwOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwCancelRtwOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwQueryRtwResponse;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

import javax.servlet.http.HttpServletRequest;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * In-process stand-in for the ECLP server.
 * <p>
 * Protocol: {@code POST /eclp-standin/routerjson} with the API method name in the parameter
 * {@code method} (query or form field) or as the last path segment
 * ({@code /eclp-standin/routerjson/eclp.order.addOrder}), and the business parameters as JSON
 * (a request's {@link JdRequest#getAppJsonParams()}) in the form field {@code param_json} or as
 * the request body. The answer is the JSON of the request's response class
 * ({@link JdRequest#getResponseClass()}).
 * <p>
 * It keeps what it is sent: an add stores the order and answers a new order number, a query
 * answers from what it stored, a cancel marks the order cancelled. What only the warehouse would
 * do (shipping an outbound order, receiving goods) is given through the plain methods
 * {@link #shipOrder}, {@link #receivePo} and {@link #receiveRtw}.
 */
@Slf4j
@RestController
public class EclpStandInController {

    /**
     * Path the HttpUtil address setting points at.
     */
    public static final String PATH = "/eclp-standin/routerjson";

    /**
     * Call code of an accepted call.
     */
    public static final String CODE_OK = "0";

    /**
     * Call code of a refused call.
     */
    public static final String CODE_REFUSED = "-1";

    /**
     * Status of an outbound order that was accepted and not shipped yet (this stand-in's own code).
     */
    public static final String STATUS_ACCEPTED = "0";

    /**
     * Status of a cancelled outbound order (this stand-in's own code).
     */
    public static final String STATUS_CANCELLED = "-1";

    /**
     * Orders live only in this instance's maps, so a restart or clear() loses every order, unlike
     * the ECLP server, which keeps them.
     */
    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis() % 100_000_000L * 1000L);

    /**
     * Outbound orders by ECLP outbound order number, in the order they came.
     */
    private final Map<String, SoOrder> soOrders = new LinkedHashMap<>();

    /**
     * Purchase inbound orders by ECLP purchase inbound order number.
     */
    private final Map<String, PoOrder> poOrders = new LinkedHashMap<>();

    /**
     * Return inbound orders by ECLP return inbound order number.
     */
    private final Map<String, RtwOrder> rtwOrders = new LinkedHashMap<>();

    /**
     * No app key, access token, timestamp or signature is read or checked here, unlike the JD
     * open-platform gateway, which requires and verifies these system parameters on every call.
     */
    @PostMapping(value = {PATH, PATH + "/{method}"}, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<String> route(@PathVariable(value = "method", required = false) String method,
                                        HttpServletRequest request) throws IOException {
        String apiMethod = StringUtils.hasText(method) ? method : request.getParameter("method");
        String params = request.getParameter("param_json");
        if (params == null) {
            params = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
        }
        log.info("ECLP stand-in call {}: {}", apiMethod, params);
        try {
            String answer = JSON.toJSONString(handle(apiMethod, params));
            log.info("ECLP stand-in answer {}: {}", apiMethod, answer);
            return ResponseEntity.ok(answer);
        } catch (RuntimeException e) {
            // An unknown method or parameters that are not JSON.
            JSONObject error = new JSONObject();
            error.put("code", CODE_REFUSED);
            error.put("msg", e.getMessage());
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(error.toJSONString());
        }
    }

    /**
     * Handles one call: the API method name and its parameters as JSON.
     *
     * @throws IllegalArgumentException for an unknown method name
     */
    public AbstractResponse handle(String apiMethod, String paramJson) {
        String json = StringUtils.hasText(paramJson) ? paramJson : "{}";
        if (apiMethod == null) {
            throw new IllegalArgumentException("ECLP stand-in: no API method given");
        }
        switch (apiMethod) {
            case EclpOrderAddOrderRequest.API_METHOD:
                return addOrder(JSON.parseObject(json, EclpOrderAddOrderRequest.class));
            case EclpOrderQueryOrderRequest.API_METHOD:
                return queryOrder(JSON.parseObject(json, EclpOrderQueryOrderRequest.class));
            case EclpOrderExtQueryOrderRequest.API_METHOD:
                return extQueryOrder(JSON.parseObject(json, EclpOrderExtQueryOrderRequest.class));
            case EclpOrderCancelOrderRequest.API_METHOD:
                return cancelOrder(JSON.parseObject(json, EclpOrderCancelOrderRequest.class));
            case EclpOrderQueryOrderListByStatusRequest.API_METHOD:
                return queryOrderListByStatus(JSON.parseObject(json, EclpOrderQueryOrderListByStatusRequest.class));
            case EclpPoAddPoOrderRequest.API_METHOD:
                return addPoOrder(JSON.parseObject(json, EclpPoAddPoOrderRequest.class));
            case EclpPoQueryPoOrderRequest.API_METHOD:
                return queryPoOrder(JSON.parseObject(json, EclpPoQueryPoOrderRequest.class));
            case EclpPoCancalPoOrderRequest.API_METHOD:
                return cancalPoOrder(JSON.parseObject(json, EclpPoCancalPoOrderRequest.class));
            case EclpRtwAddRtwOrderRequest.API_METHOD:
                return addRtwOrder(JSON.parseObject(json, EclpRtwAddRtwOrderRequest.class));
            case EclpRtwQueryRtwRequest.API_METHOD:
                return queryRtw(JSON.parseObject(json, EclpRtwQueryRtwRequest.class));
            case EclpRtwCancelRtwOrderRequest.API_METHOD:
                return cancelRtwOrder(JSON.parseObject(json, EclpRtwCancelRtwOrderRequest.class));
            default:
                throw new IllegalArgumentException("ECLP stand-in: unknown API method " + apiMethod);
        }
    }

    // ------------------------------------------------------------------ outbound orders

    public synchronized EclpOrderAddOrderResponse addOrder(EclpOrderAddOrderRequest request) {
        EclpOrderAddOrderResponse response = new EclpOrderAddOrderResponse();
        String missing = firstMissing(
                "isvUUID", request.getIsvUUID(),
                "departmentNo", request.getDepartmentNo(),
                "warehouseNo", request.getWarehouseNo(),
                "isvGoodsNo", request.getIsvGoodsNo(),
                "quantity", request.getQuantity());
        if (missing != null) {
            return refused(response, "missing parameter " + missing);
        }
        List<String> goods = split(request.getIsvGoodsNo());
        if (goods.size() != split(request.getQuantity()).size()) {
            return refused(response, "isvGoodsNo and quantity do not have the same number of entries");
        }
        // The same seller order sent again while its order is still open gets that order back.
        SoOrder order = soOrders.values().stream()
                .filter(o -> !o.isCancelled()
                        && Objects.equals(o.getRequest().getIsvUUID(), request.getIsvUUID())
                        && Objects.equals(o.getRequest().getDepartmentNo(), request.getDepartmentNo()))
                .findFirst().orElse(null);
        if (order == null) {
            order = new SoOrder();
            order.setEclpSoNo("SO" + sequence.incrementAndGet());
            order.setRequest(request);
            order.setStatus(STATUS_ACCEPTED);
            soOrders.put(order.getEclpSoNo(), order);
        }
        response.setCode(CODE_OK);
        response.setEclpSoNo(order.getEclpSoNo());
        return response;
    }

    public synchronized EclpOrderQueryOrderResponse queryOrder(EclpOrderQueryOrderRequest request) {
        EclpOrderQueryOrderResponse response = new EclpOrderQueryOrderResponse();
        SoOrder order = request.getEclpSoNo() == null ? null : soOrders.get(request.getEclpSoNo());
        if (order == null) {
            return refused(response, "no outbound order " + request.getEclpSoNo());
        }
        OrderDetailResult result = new OrderDetailResult();
        result.setIsvUUID(order.getRequest().getIsvUUID());
        result.setCurrentStatus(order.getStatus());
        result.setWayBill(order.getWayBill());
        result.setShipperNo(order.getShipperNo());
        result.setShipperName(order.getShipperName());
        response.setCode(CODE_OK);
        response.setQueryorderResult(result);
        return response;
    }

    public synchronized EclpOrderExtQueryOrderResponse extQueryOrder(EclpOrderExtQueryOrderRequest request) {
        EclpOrderExtQueryOrderResponse response = new EclpOrderExtQueryOrderResponse();
        if (!StringUtils.hasText(request.getIsvUUID())) {
            return refused(response, "missing parameter isvUUID");
        }
        List<QueryOrderExtResult> results = soOrders.values().stream()
                .filter(o -> Objects.equals(o.getRequest().getIsvUUID(), request.getIsvUUID()))
                .filter(o -> !StringUtils.hasText(request.getDepartmentNo())
                        || Objects.equals(o.getRequest().getDepartmentNo(), request.getDepartmentNo()))
                .map(o -> {
                    QueryOrderExtResult result = new QueryOrderExtResult();
                    result.setIsvUUID(o.getRequest().getIsvUUID());
                    result.setMainStatus(Integer.valueOf(o.getStatus()));
                    result.setWayBill(o.getWayBill());
                    return result;
                })
                .collect(Collectors.toList());
        response.setCode(CODE_OK);
        response.setQueryorderResult(results);
        return response;
    }

    public synchronized EclpOrderCancelOrderResponse cancelOrder(EclpOrderCancelOrderRequest request) {
        EclpOrderCancelOrderResponse response = new EclpOrderCancelOrderResponse();
        com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelOrder.CancelResult result =
                new com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelOrder.CancelResult();
        response.setCode(CODE_OK);
        response.setCancelorderResult(result);
        SoOrder order = request.getEclpSoNo() == null ? null : soOrders.get(request.getEclpSoNo());
        if (order == null) {
            result.setCode(0);
            response.setMsg("no outbound order " + request.getEclpSoNo());
        } else if (order.isCancelled()) {
            result.setCode(1);
            response.setMsg("outbound order " + order.getEclpSoNo() + " was already cancelled");
        } else if (order.getWayBill() != null) {
            result.setCode(0);
            response.setMsg("outbound order " + order.getEclpSoNo() + " is shipped");
        } else {
            order.setCancelled(true);
            order.setStatus(STATUS_CANCELLED);
            result.setCode(1);
            response.setMsg("outbound order " + order.getEclpSoNo() + " cancelled");
        }
        return response;
    }

    public synchronized EclpOrderQueryOrderListByStatusResponse queryOrderListByStatus(EclpOrderQueryOrderListByStatusRequest request) {
        EclpOrderQueryOrderListByStatusResponse response = new EclpOrderQueryOrderListByStatusResponse();
        OrderQueryResult result = new OrderQueryResult();
        response.setCode(CODE_OK);
        response.setOrderQueryResult(result);
        if (request.getSoStatus() == null) {
            result.setResultCode("0");
            result.setErrMsg("missing parameter soStatus");
            return response;
        }
        List<String> numbers = soOrders.values().stream()
                .filter(o -> !StringUtils.hasText(request.getDeptNo())
                        || Objects.equals(o.getRequest().getDepartmentNo(), request.getDeptNo()))
                .filter(o -> Objects.equals(Integer.valueOf(o.getStatus()), request.getSoStatus()))
                .map(SoOrder::getEclpSoNo)
                .collect(Collectors.toList());
        // Pages are numbered from 1; a missing or smaller page number means the first page, a
        // missing page size means all.
        if (request.getPageSize() != null && request.getPageSize() > 0) {
            int page = request.getPageNo() == null || request.getPageNo() < 1 ? 1 : request.getPageNo();
            int from = Math.min((page - 1) * request.getPageSize(), numbers.size());
            int to = Math.min(from + request.getPageSize(), numbers.size());
            numbers = new ArrayList<>(numbers.subList(from, to));
        }
        result.setResultCode("1");
        result.setSoNoList(numbers);
        return response;
    }

    // ------------------------------------------------------------------ purchase inbound orders

    public synchronized EclpPoAddPoOrderResponse addPoOrder(EclpPoAddPoOrderRequest request) {
        EclpPoAddPoOrderResponse response = new EclpPoAddPoOrderResponse();
        String missing = firstMissing(
                "whNo", request.getWhNo(),
                "spPoOrderNo", request.getSpPoOrderNo(),
                "isvGoodsNo", request.getIsvGoodsNo(),
                "numApplication", request.getNumApplication());
        if (missing != null) {
            return refused(response, "missing parameter " + missing);
        }
        if (split(request.getIsvGoodsNo()).size() != split(request.getNumApplication()).size()) {
            return refused(response, "isvGoodsNo and numApplication do not have the same number of entries");
        }
        PoOrder order = poOrders.values().stream()
                .filter(o -> !o.isCancelled() && Objects.equals(o.getRequest().getSpPoOrderNo(), request.getSpPoOrderNo()))
                .findFirst().orElse(null);
        if (order == null) {
            order = new PoOrder();
            order.setPoOrderNo("PO" + sequence.incrementAndGet());
            order.setRequest(request);
            poOrders.put(order.getPoOrderNo(), order);
        }
        response.setCode(CODE_OK);
        response.setPoOrderNo(order.getPoOrderNo());
        return response;
    }

    public synchronized EclpPoQueryPoOrderResponse queryPoOrder(EclpPoQueryPoOrderRequest request) {
        EclpPoQueryPoOrderResponse response = new EclpPoQueryPoOrderResponse();
        List<String> numbers = split(request.getPoOrderNo());
        if (numbers.isEmpty()) {
            return refused(response, "missing parameter poOrderNo");
        }
        List<QueryPoModel> models = new ArrayList<>();
        for (String number : numbers) {
            QueryPoModel model = new QueryPoModel();
            model.setPoOrderNo(number);
            PoOrder order = poOrders.get(number);
            if (order == null) {
                model.setResultCode("0");
                model.setMsg("no purchase inbound order " + number);
            } else if (order.isCancelled()) {
                model.setResultCode("0");
                model.setMsg("purchase inbound order " + number + " is cancelled");
            } else {
                model.setResultCode("1");
                List<String> goods = split(order.getRequest().getIsvGoodsNo());
                List<String> quantities = split(order.getRequest().getNumApplication());
                List<PoItemModel> items = new ArrayList<>();
                for (int i = 0; i < goods.size(); i++) {
                    PoItemModel item = new PoItemModel();
                    // This stand-in keeps no goods master: the seller's code stands for the ECLP one.
                    item.setGoodsNo(goods.get(i));
                    item.setIsvGoodsNo(goods.get(i));
                    item.setNumApplication(i < quantities.size() ? quantities.get(i) : null);
                    items.add(item);
                }
                model.setPoItemModelList(items);
                model.setPoBatAttrModelList(order.getBatches().stream().map(b -> {
                    PoBatAttrModel batch = new PoBatAttrModel();
                    batch.setGoodsNo(new String[]{b.getIsvGoodsNo()});
                    batch.setIsvGoodsNo(new String[]{b.getIsvGoodsNo()});
                    batch.setBatchNo(new String[]{b.getBatchNo()});
                    batch.setBatchQty(new BigDecimal[]{b.getQty()});
                    return batch;
                }).collect(Collectors.toList()));
            }
            models.add(model);
        }
        response.setCode(CODE_OK);
        response.setQueryPoModelList(models);
        return response;
    }

    public synchronized EclpPoCancalPoOrderResponse cancalPoOrder(EclpPoCancalPoOrderRequest request) {
        EclpPoCancalPoOrderResponse response = new EclpPoCancalPoOrderResponse();
        com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancalPoOrder.CancelResult result =
                new com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancalPoOrder.CancelResult();
        response.setCode(CODE_OK);
        response.setPoResult(result);
        PoOrder order = request.getPoOrderNo() == null ? null : poOrders.get(request.getPoOrderNo());
        if (order == null) {
            result.setCode("0");
            result.setMsg("no purchase inbound order " + request.getPoOrderNo());
        } else if (order.isCancelled()) {
            result.setCode("1");
            result.setMsg("purchase inbound order " + order.getPoOrderNo() + " was already cancelled");
        } else if (!order.getBatches().isEmpty()) {
            result.setCode("0");
            result.setMsg("purchase inbound order " + order.getPoOrderNo() + " has received goods");
        } else {
            order.setCancelled(true);
            result.setCode("1");
            result.setMsg("purchase inbound order " + order.getPoOrderNo() + " cancelled");
        }
        response.setMsg(result.getMsg());
        return response;
    }

    // ------------------------------------------------------------------ return inbound orders

    public synchronized EclpRtwAddRtwOrderResponse addRtwOrder(EclpRtwAddRtwOrderRequest request) {
        EclpRtwAddRtwOrderResponse response = new EclpRtwAddRtwOrderResponse();
        String missing = firstMissing(
                "isvRtwNum", request.getIsvRtwNum(),
                "warehouseNo", request.getWarehouseNo(),
                "isvGoodsNo", request.getIsvGoodsNo(),
                "planQty", request.getPlanQty());
        if (missing != null) {
            return refused(response, "missing parameter " + missing);
        }
        RtwResult result = new RtwResult();
        response.setCode(CODE_OK);
        response.setTransportrtwResult(result);
        List<String> goods = split(request.getIsvGoodsNo());
        List<String> lines = split(request.getOrderLine());
        if (goods.size() != split(request.getPlanQty()).size() || (!lines.isEmpty() && goods.size() != lines.size())) {
            result.setResultCode("0");
            result.setMsg("isvGoodsNo, planQty and orderLine do not have the same number of entries");
            return response;
        }
        RtwOrder order = rtwOrders.values().stream()
                .filter(o -> !o.isCancelled() && Objects.equals(o.getRequest().getIsvRtwNum(), request.getIsvRtwNum()))
                .findFirst().orElse(null);
        if (order == null) {
            order = new RtwOrder();
            order.setEclpRtwNo("RTW" + sequence.incrementAndGet());
            order.setRequest(request);
            for (int i = 0; i < goods.size(); i++) {
                order.getRealQty().add(BigDecimal.ZERO);
            }
            rtwOrders.put(order.getEclpRtwNo(), order);
        }
        result.setResultCode("1");
        result.setEclpRtwNo(order.getEclpRtwNo());
        return response;
    }

    public synchronized EclpRtwQueryRtwResponse queryRtw(EclpRtwQueryRtwRequest request) {
        EclpRtwQueryRtwResponse response = new EclpRtwQueryRtwResponse();
        if (!StringUtils.hasText(request.getIsvRtwNum())) {
            return refused(response, "missing parameter isvRtwNum");
        }
        List<com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwResult> results = new ArrayList<>();
        rtwOrders.values().stream()
                .filter(o -> !o.isCancelled() && Objects.equals(o.getRequest().getIsvRtwNum(), request.getIsvRtwNum()))
                .forEach(o -> {
                    com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwResult result =
                            new com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwResult();
                    result.setEclpRtwNo(new String[]{o.getEclpRtwNo()});
                    List<String> goods = split(o.getRequest().getIsvGoodsNo());
                    List<String> lines = split(o.getRequest().getOrderLine());
                    List<RtwDetailsResult> details = new ArrayList<>();
                    for (int i = 0; i < goods.size(); i++) {
                        RtwDetailsResult detail = new RtwDetailsResult();
                        detail.setIsvGoodsNo(new String[]{goods.get(i)});
                        detail.setRealQty(new BigDecimal[]{o.getRealQty().get(i)});
                        detail.setDetailOrderLine(new BigDecimal[]{i < lines.size() ? toDecimal(lines.get(i)) : null});
                        details.add(detail);
                    }
                    result.setRtwDetailsModelList(details);
                    results.add(result);
                });
        response.setCode(CODE_OK);
        if (results.isEmpty()) {
            response.setMsg("no return inbound order " + request.getIsvRtwNum());
        }
        response.setQueryrtwResult(results);
        return response;
    }

    public synchronized EclpRtwCancelRtwOrderResponse cancelRtwOrder(EclpRtwCancelRtwOrderRequest request) {
        EclpRtwCancelRtwOrderResponse response = new EclpRtwCancelRtwOrderResponse();
        com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelRtwOrder.CancelResult result =
                new com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelRtwOrder.CancelResult();
        response.setCode(CODE_OK);
        response.setRtwResult(result);
        RtwOrder order = rtwOrders.values().stream()
                .filter(o -> !o.isCancelled() && Objects.equals(o.getRequest().getIsvRtwNum(), request.getIsvRtwNum()))
                .findFirst().orElse(null);
        if (order == null) {
            result.setCode("0");
            result.setMsg("no open return inbound order " + request.getIsvRtwNum());
        } else if (order.getRealQty().stream().anyMatch(q -> q.signum() > 0)) {
            result.setCode("0");
            result.setMsg("return inbound order " + order.getEclpRtwNo() + " has received goods");
        } else {
            order.setCancelled(true);
            order.setCancelReson(request.getCancelReson());
            result.setCode("1");
            result.setMsg("return inbound order " + order.getEclpRtwNo() + " cancelled");
        }
        response.setMsg(result.getMsg());
        return response;
    }

    // ------------------------------------------------------------------ what the warehouse does

    /**
     * Ships an outbound order: sets its status code and waybill, as the warehouse would.
     *
     * @param status numeric status code
     * @return false when there is no such open order
     * @throws NumberFormatException when the status is not numeric
     */
    public synchronized boolean shipOrder(String eclpSoNo, String status, String wayBill, String shipperNo, String shipperName) {
        Integer.parseInt(status);
        SoOrder order = soOrders.get(eclpSoNo);
        if (order == null || order.isCancelled()) {
            return false;
        }
        order.setStatus(status);
        order.setWayBill(wayBill);
        order.setShipperNo(shipperNo);
        order.setShipperName(shipperName);
        return true;
    }

    /**
     * Receives a batch of goods on a purchase inbound order, as the warehouse would.
     *
     * @return false when there is no such open order or the goods are not on it
     */
    public synchronized boolean receivePo(String poOrderNo, String isvGoodsNo, String batchNo, BigDecimal qty) {
        PoOrder order = poOrders.get(poOrderNo);
        if (order == null || order.isCancelled() || !split(order.getRequest().getIsvGoodsNo()).contains(isvGoodsNo)) {
            return false;
        }
        PoBatch batch = new PoBatch();
        batch.setIsvGoodsNo(isvGoodsNo);
        batch.setBatchNo(batchNo);
        batch.setQty(qty);
        order.getBatches().add(batch);
        return true;
    }

    /**
     * Receives goods on a line of a return inbound order, as the warehouse would.
     *
     * @param orderLine the line number as it was sent in orderLine
     * @return false when there is no such open order or line
     */
    public synchronized boolean receiveRtw(String eclpRtwNo, String orderLine, BigDecimal realQty) {
        RtwOrder order = rtwOrders.get(eclpRtwNo);
        if (order == null || order.isCancelled()) {
            return false;
        }
        int index = split(order.getRequest().getOrderLine()).indexOf(orderLine);
        if (index < 0) {
            return false;
        }
        order.getRealQty().set(index, realQty);
        return true;
    }

    public synchronized SoOrder findSoOrder(String eclpSoNo) {
        return soOrders.get(eclpSoNo);
    }

    public synchronized PoOrder findPoOrder(String poOrderNo) {
        return poOrders.get(poOrderNo);
    }

    public synchronized RtwOrder findRtwOrder(String eclpRtwNo) {
        return rtwOrders.get(eclpRtwNo);
    }

    /**
     * Forgets every order.
     */
    public synchronized void clear() {
        soOrders.clear();
        poOrders.clear();
        rtwOrders.clear();
    }

    // ------------------------------------------------------------------ helpers

    private static <R extends AbstractResponse> R refused(R response, String msg) {
        response.setCode(CODE_REFUSED);
        response.setMsg(msg);
        return response;
    }

    /**
     * Name of the first blank value among name/value pairs, or null.
     */
    private static String firstMissing(String... namesAndValues) {
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (!StringUtils.hasText(namesAndValues[i + 1])) {
                return namesAndValues[i];
            }
        }
        return null;
    }

    /**
     * Splits a comma-joined list, keeping empty slots in the middle so positions line up.
     */
    private static List<String> split(String joined) {
        if (!StringUtils.hasText(joined)) {
            return Collections.emptyList();
        }
        return Arrays.stream(joined.split(",", -1)).map(String::trim).collect(Collectors.toList());
    }

    private static BigDecimal toDecimal(String value) {
        try {
            return StringUtils.hasText(value) ? new BigDecimal(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * An outbound order as it was sent, with what the warehouse did to it.
     */
    @Data
    public static class SoOrder {
        private String eclpSoNo;
        private EclpOrderAddOrderRequest request;
        private String status;
        private String wayBill;
        private String shipperNo;
        private String shipperName;
        private boolean cancelled;
    }

    /**
     * A purchase inbound order as it was sent, with the batches received on it.
     */
    @Data
    public static class PoOrder {
        private String poOrderNo;
        private EclpPoAddPoOrderRequest request;
        private List<PoBatch> batches = new ArrayList<>();
        private boolean cancelled;
    }

    /**
     * A batch received on a purchase inbound order.
     */
    @Data
    public static class PoBatch {
        private String isvGoodsNo;
        private String batchNo;
        private BigDecimal qty;
    }

    /**
     * A return inbound order as it was sent, with the quantity received per line.
     */
    @Data
    public static class RtwOrder {
        private String eclpRtwNo;
        private EclpRtwAddRtwOrderRequest request;
        private List<BigDecimal> realQty = new ArrayList<>();
        private boolean cancelled;
        private String cancelReson;
    }
}
