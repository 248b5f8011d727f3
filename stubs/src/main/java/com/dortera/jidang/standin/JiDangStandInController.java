// Stand-in for the JiDang (激荡云, ykcloud) C-end order platform's HTTP API (not reachable here): keeps what it is sent, in memory.
package com.dortera.jidang.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * In-process stand-in for the JiDang server at {@code jidang.req-addr} ({@code POST /jidang}).
 * <p>
 * Protocol, as the service sends it: a form post of {@code method}, {@code app_key}, {@code params}
 * (the business JSON, Base64 of its UTF-8), {@code timestamp} and {@code sign}. Every call is kept
 * (method and decoded JSON) and answered {@code {"code":0,"message":"成功"}}; the query of the
 * quantities a C-end order may still ship ({@code ykcloud.order.new.order.actual.ship.qty.get}, by the
 * comma-joined order numbers in {@code tmlNumId}) answers from the orders given by
 * {@link #putActualShipQty} and {@link #cancelOrder}, and leaves out the ones it was never given.
 */
@RestController
public class JiDangStandInController {

    public static final String ACTUAL_SHIP_QTY_GET = "ykcloud.order.new.order.actual.ship.qty.get";

    /** A call received: its method and its business JSON. */
    public static final class Call {
        public final String method;
        public final JSONObject params;

        Call(String method, JSONObject params) {
            this.method = method;
            this.params = params;
        }
    }

    private static final class Order {
        volatile long orderType = 2L;
        final Map<String, JSONObject> lines = new LinkedHashMap<>();
    }

    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    @PostMapping(value = "/jidang", produces = "application/json;charset=UTF-8")
    public String receive(@RequestParam Map<String, String> form) {
        String method = form.get("method");
        JSONObject params = null;
        String encoded = form.get("params");
        if (encoded != null && !encoded.isEmpty()) {
            params = JSON.parseObject(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
        }
        calls.add(new Call(method, params));
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("message", "成功");
        if (Objects.equals(method, ACTUAL_SHIP_QTY_GET)) {
            answer.put("order_actual_ship_qty", actualShipQty(params == null ? null : params.getString("tmlNumId")));
        }
        return answer.toJSONString();
    }

    private JSONArray actualShipQty(String tmlNumIds) {
        JSONArray result = new JSONArray();
        if (tmlNumIds == null) {
            return result;
        }
        for (String tmlNumId : tmlNumIds.split(",")) {
            Order order = orders.get(tmlNumId.trim());
            if (order == null) {
                continue;
            }
            JSONObject o = new JSONObject();
            o.put("tml_num_id", tmlNumId.trim());
            o.put("order_type", order.orderType);
            synchronized (order) {
                o.put("order_actual_ship_qty", new JSONArray(new ArrayList<>(order.lines.values())));
            }
            result.add(o);
        }
        return result;
    }

    // ---- for tests ----

    /** The C end's line of an order: its line number, item and the quantity it may still ship. */
    public void putActualShipQty(String tmlNumId, String tmlLine, String itemId, BigDecimal actualShipQty) {
        Order order = orders.computeIfAbsent(tmlNumId, k -> new Order());
        JSONObject line = new JSONObject();
        line.put("tml_num_id", tmlNumId);
        line.put("tml_line", tmlLine);
        line.put("itemid", itemId);
        line.put("actual_ship_qty", actualShipQty);
        line.put("qty", actualShipQty);
        line.put("cancel_qty", BigDecimal.ZERO);
        synchronized (order) {
            order.lines.put(tmlLine, line);
        }
    }

    /** The C end cancelled the order (order type 1). */
    public void cancelOrder(String tmlNumId) {
        orders.computeIfAbsent(tmlNumId, k -> new Order()).orderType = 1L;
    }

    /** The calls received with this method, oldest first. */
    public List<Call> getCalls(String method) {
        return calls.stream().filter(c -> Objects.equals(c.method, method)).collect(Collectors.toList());
    }
}
