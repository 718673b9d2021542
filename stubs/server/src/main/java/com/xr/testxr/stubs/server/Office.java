// Stand-in for the app's api server (https://api.pos-service.example) and office server
// (http://office.pos-service.example), for the tests and for trying the app here.
// This file: the office server, "/?m=&c=JxcDatabase&a=<Action>". Two conventions, kept as the app reads them:
//  - DBUtils (form posts, org.json): {"success":1,"<key>":[{...}]} with numbers as numbers or numeric text;
//  - Retrofit OA calls (multipart, Jackson): {"code":0,"message":"...","success":1,"data":{...}}.
package com.xr.testxr.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xr.testxr.stubs.server.StandInServer.Handler;
import com.xr.testxr.stubs.server.StandInServer.Reply;
import com.xr.testxr.stubs.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.xr.testxr.stubs.server.Store.arr;
import static com.xr.testxr.stubs.server.Store.money;
import static com.xr.testxr.stubs.server.Store.num;
import static com.xr.testxr.stubs.server.Store.obj;

class Office {
    /** Slots of InsertOneOrder's main_order, as AddOrderUtil fills them (its names for 22/23 look crossed; the values are not). */
    static final int PROVIDER = 0, ACTUAL = 6, PAY_STATUS = 10, LINES = 14, SN = 17, SERVER_ID = 18, LOG_ID = 20,
            CARD_AMOUNT = 22, CASH_AMOUNT = 23, WX_AMOUNT = 25, ALIPAY_AMOUNT = 26, LOCAL_LOG_ID = 33;
    /** Slots of AddCashierShiftLog's lstInData. */
    static final int L_PROVIDER = 0, L_WAREHOUSE = 1, L_USER = 2, L_START = 12, L_END = 13, L_STATUS = 14, L_OA_ID = 15, L_MAC = 16;

    private final Store s;
    private final Map<String, Handler> actions = new HashMap<>();

    Office(Store store) {
        s = store;
        actions.put("GetLoginUser", this::loginUser);
        actions.put("InsertOneOrder", this::insertOrder);
        actions.put("ReduceProductNum", this::reduceStock);
        actions.put("UpdateOneOrder", this::updateOrder);
        actions.put("GetOneMemberInfo", this::memberInfo);
        // Today's totals of a shift, by server shift id (cashier_log_id) or local id (local_cashier_log_id).
        for (String local : new String[]{"", "Local"}) {
            actions.put("GetTodayCash" + local, r -> total(r, "cash", "cash", CASH_AMOUNT));
            actions.put("GetTodaySellActualAmount" + local, r -> total(r, "amount", "amount", ACTUAL));
            actions.put("GetTodayCardAmount" + local, r -> total(r, "amount", "amount", CARD_AMOUNT));
            actions.put("GetTodayWxAmount" + local, r -> total(r, "amount", "amount", WX_AMOUNT));
            actions.put("GetTodayAlipayAmount" + local, r -> total(r, "amount", "amount", ALIPAY_AMOUNT));
            actions.put("GetTodayOrderCount" + local, r -> total(r, "order_count", "order_count", -1));
            // No refund or recharge is ever recorded (the app has no such job), so these sums are 0.00.
            actions.put("GetTodayReturnAmount" + local, r -> total(r, "amount", "amount", -2));
            actions.put("GetTodayMemberCharge" + local, r -> total(r, "amount", "amount", -2));
        }
        actions.put("AddCashierShiftLog", this::addShiftLog);
        actions.put("UpdateCashierShiftLog", this::updateShiftLog);
        actions.put("GetTodayCashierShiftLog", r -> openShiftLog(r, true));
        actions.put("GetLastCashierShiftLog", r -> openShiftLog(r, false));
        actions.put("GetShiftLogOAId", this::shiftLogOaId);
        actions.put("InsertOneDelayOrder", this::hold);
        actions.put("GetMaxDelayNum", this::maxHoldNumber);
        actions.put("GetAllDelayedOrder", r -> holdList(r, false));
        actions.put("SearchDelayedOrder", r -> holdList(r, true));
        actions.put("GetDelayedOrder", this::holdLines);
        actions.put("DeleteOneDelayedOrder", this::unhold);
        // Retrofit OA calls
        actions.put("getTodaySellData", this::todaySellData);
        actions.put("getLoginUserBaseInfo", this::loginUserBaseInfo);
    }

    Reply handle(Req r) throws Exception {
        Handler h = actions.get(r.get("a"));
        boolean ok = "POST".equals(r.method) && "/".equals(r.path) && "JxcDatabase".equals(r.get("c"));
        return ok && h != null ? h.handle(r) : null;
    }

    // ---- envelopes ----

    static Reply ok(String key, JsonNode value) {
        ObjectNode o = obj().put("success", 1);
        if (key != null) {
            o.set(key, value);
        }
        return Reply.json(o);
    }

    static Reply row(String key, ObjectNode row) {
        return ok(key, arr().add(row));
    }

    static Reply fail(String message) {
        return Reply.json(obj().put("success", 0).put("message", message));
    }

    static Reply oa(boolean ok, String message, JsonNode data) {
        ObjectNode o = obj().put("code", ok ? 0 : 1).put("message", message).put("success", ok ? 1 : 0);
        o.set("data", data);
        return Reply.json(o);
    }

    /** A posted JSON list (fastjson's toJSONString of a List), or null when it is not a list. */
    static JsonNode list(Req r, String name) {
        try {
            JsonNode n = Store.JSON.readTree(r.get(name));
            return n != null && n.isArray() ? n : null;
        } catch (Exception e) {
            return null;
        }
    }

    static String text(JsonNode row, int i) {
        return row.path(i).asText();
    }

    // ---- user, member, order copies, stock ----

    Reply loginUser(Req r) {
        ObjectNode u = s.user("empNo", r.get("emp_no"));
        if (u == null || !u.path("providerId").asText().equals(r.get("provider_id"))) {
            return fail("用户" + r.get("emp_no") + "不存在");
        }
        return row("user", obj().put("id", u.path("id").asInt()).put("name", u.path("name").asText()));
    }

    Reply memberInfo(Req r) {
        ObjectNode m = s.memberByCard(r.get("card"));
        List<String> providers = new ArrayList<>();
        for (String p : r.get("mem_provider_ids").split(",")) {
            providers.add(p.trim());
        }
        if (m == null || !providers.contains(m.path("providerId").asText())) {
            return fail("会员" + r.get("card") + "不存在");
        }
        return row("member", obj().put("mem_id", m.path("id").asInt()).put("name", m.path("name").asText())
                .put("card", m.path("card").asText()).put("balance", money(m.path("balance").asDouble()))
                .put("score", money(m.path("score").asDouble())));
    }

    /** The local copy of a paid order: main_order (34 values) and sub_order rows (21 values each). */
    Reply insertOrder(Req r) {
        JsonNode main = list(r, "main_order"), sub = list(r, "sub_order");
        if (main == null || main.size() != 34 || sub == null) {
            return fail("main_order 应为 34 项的列表");
        }
        for (JsonNode line : sub) {
            if (!line.isArray() || line.size() != 21) {
                return fail("sub_order 每行应为 21 项的列表");
            }
        }
        int id = s.nextOfficeOrderId++;
        ObjectNode o = obj().put("order_id", id).put("status", text(main, 7)).put("is_billed", "0").put("created", Store.now());
        o.set("main", main);
        o.set("sub", sub);
        s.officeOrders.add(o);
        return row("order", obj().put("order_id", id));
    }

    Reply reduceStock(Req r) {
        String pid = r.get("product_id");
        double n = num(r.get("in_num"), Double.NaN);
        if (Double.isNaN(n)) {
            return fail("数量不正确：" + r.get("in_num"));
        }
        if (pid.equals("0")) {
            return ok(null, null); // goods without a code keep no stock
        }
        ObjectNode p = s.product(pid);
        if (p == null) {
            return fail("商品" + pid + "不存在");
        }
        if (Store.find((ArrayNode) p.path("prices"), "specReal", r.get("spec_real")) == null) {
            return fail("商品" + pid + "没有规格" + r.get("spec_real"));
        }
        p.put("stock", Store.round2(p.path("stock").asDouble() - n));
        return ok(null, null);
    }

    /** Marks the local copy printed/billed; the app sends the server order id or the order sn as id. */
    Reply updateOrder(Req r) {
        String id = r.get("id");
        boolean hit = false;
        for (ObjectNode o : s.officeOrders) {
            if (!id.isEmpty() && (id.equals(text(o.path("main"), SERVER_ID)) || id.equals(text(o.path("main"), SN)))) {
                o.put("status", r.get("status")).put("is_billed", r.get("is_billed")).put("updated", Store.now());
                hit = true;
            }
        }
        return hit ? ok(null, null) : fail("订单" + id + "不存在");
    }

    // ---- today's totals, summed from the order copies of one shift ----

    List<JsonNode> ordersOfShift(Req r) {
        boolean local = !r.params.containsKey("cashier_log_id");
        String id = local ? r.get("local_cashier_log_id") : r.get("cashier_log_id");
        List<JsonNode> out = new ArrayList<>();
        for (ObjectNode o : s.officeOrders) {
            JsonNode m = o.path("main");
            boolean sameProvider = !r.params.containsKey("provider_id") || r.get("provider_id").equals(text(m, PROVIDER));
            if (!id.isEmpty() && !id.equals("0") && sameProvider && "1".equals(text(m, PAY_STATUS))
                    && id.equals(text(m, local ? LOCAL_LOG_ID : LOG_ID))) {
                out.add(m);
            }
        }
        return out;
    }

    /** slot >= 0: sum of that main_order slot; -1: number of orders; -2: nothing recorded (0.00). */
    Reply total(Req r, String key, String field, int slot) {
        List<JsonNode> orders = ordersOfShift(r);
        if (slot == -1) {
            return row(key, obj().put(field, orders.size()));
        }
        double sum = 0;
        for (JsonNode m : orders) {
            sum += slot >= 0 ? num(text(m, slot), 0) : 0;
        }
        return row(key, obj().put(field, money(sum)));
    }

    Reply todaySellData(Req r) {
        List<JsonNode> orders = ordersOfShift(r);
        double[] sums = new double[5];
        int[] slots = {ACTUAL, ALIPAY_AMOUNT, WX_AMOUNT, CASH_AMOUNT, CARD_AMOUNT};
        for (JsonNode m : orders) {
            for (int i = 0; i < slots.length; i++) {
                sums[i] += num(text(m, slots[i]), 0);
            }
        }
        return oa(true, "", obj().put("sell_actual_amount", money(sums[0])).put("order_count", orders.size())
                .put("alipay_amount", money(sums[1])).put("wx_amount", money(sums[2])).put("rmb_amount", money(sums[3]))
                .put("card_amount", money(sums[4])).put("return_amount", money(0)));
    }

    Reply loginUserBaseInfo(Req r) {
        ObjectNode u = s.user("empNo", r.get("emp_no"));
        ObjectNode p = s.provider(r.get("provider_id"));
        if (u == null || p == null || !u.path("providerId").asText().equals(p.path("id").asText())) {
            return oa(false, "设备" + r.get("emp_no") + "没有登记的收银员", null);
        }
        ObjectNode data = obj();
        data.set("user", obj().put("id", u.path("id").asInt()).put("name", u.path("name").asText()));
        data.set("shop", p.path("shop").deepCopy());
        data.set("machine", p.path("machine").deepCopy());
        data.set("base", p.path("base").deepCopy());
        return oa(true, "", data);
    }

    // ---- shift logs (local copies) ----

    Reply addShiftLog(Req r) {
        JsonNode f = list(r, "lstInData");
        if (f == null || f.size() != 17) {
            return fail("lstInData 应为 17 项的列表");
        }
        int id = s.nextLocalShiftId++;
        ObjectNode log = obj().put("id", id);
        log.set("fields", f);
        s.localShiftLogs.add(log);
        return row("log", obj().put("id", id));
    }

    /** listInData = [id, total, card, wx, alipay, cash, refund, end time, status]; id is the local id or the server id. */
    Reply updateShiftLog(Req r) {
        JsonNode u = list(r, "listInData");
        if (u == null || u.size() != 9) {
            return fail("listInData 应为 9 项的列表");
        }
        ObjectNode log = localLog(text(u, 0));
        if (log == null) {
            for (ObjectNode l : s.localShiftLogs) {
                if (text(l.path("fields"), L_OA_ID).equals(text(u, 0)) && !text(u, 0).equals("0")) {
                    log = l;
                }
            }
        }
        if (log == null) {
            return fail("交班记录" + text(u, 0) + "不存在");
        }
        ArrayNode f = (ArrayNode) log.path("fields");
        for (int i = 1; i <= 6; i++) {
            f.set(2 + i, f.textNode(text(u, i))); // total, card, wx, alipay, cash, refund -> slots 3..8
        }
        f.set(L_END, f.textNode(text(u, 7)));
        f.set(L_STATUS, f.textNode(text(u, 8)));
        return ok(null, null);
    }

    ObjectNode localLog(String id) {
        for (ObjectNode l : s.localShiftLogs) {
            if (l.path("id").asText().equals(id)) {
                return l;
            }
        }
        return null;
    }

    /** The newest still-open log of this provider, warehouse, user and device; today's only, or any day's. */
    Reply openShiftLog(Req r, boolean todayOnly) {
        ObjectNode found = null;
        for (ObjectNode l : s.localShiftLogs) {
            JsonNode f = l.path("fields");
            if (text(f, L_PROVIDER).equals(r.get("provider_id")) && text(f, L_WAREHOUSE).equals(r.get("warehouse_id"))
                    && text(f, L_USER).equals(r.get("user_id")) && text(f, L_MAC).equals(r.get("mac_address"))
                    && "1".equals(text(f, L_STATUS)) && (!todayOnly || text(f, L_START).startsWith(Store.today()))) {
                found = l;
            }
        }
        return found == null ? fail("没有未交班的记录") : row("log", obj().put("id", found.path("id").asInt()));
    }

    Reply shiftLogOaId(Req r) {
        ObjectNode l = localLog(r.get("id"));
        return l == null ? fail("交班记录" + r.get("id") + "不存在")
                : row("log", obj().put("oa_id", (int) num(text(l.path("fields"), L_OA_ID), 0)));
    }

    // ---- held orders (挂单) ----

    boolean sameTill(JsonNode head, Req r) {
        return text(head, 0).equals(r.get("provider_id")) && text(head, 1).equals(r.get("warehouse_id"))
                && text(head, 2).equals(r.get("machine_code"));
    }

    ObjectNode heldOrder(Req r, String number) {
        for (ObjectNode d : s.delayOrders) {
            if (sameTill(d.path("head"), r) && text(d.path("head"), 3).equals(number)) {
                return d;
            }
        }
        return null;
    }

    /** lstData = [provider, warehouse, machine, number, goods count, "0", time, member card]; dtData rows of 19. */
    Reply hold(Req r) {
        JsonNode head = list(r, "lstData"), rows = list(r, "dtData");
        if (head == null || head.size() != 8 || rows == null || rows.size() == 0) {
            return fail("挂单数据不完整");
        }
        ArrayNode lines = arr();
        for (JsonNode row : rows) {
            if (!row.isArray() || row.size() != 19) {
                return fail("挂单商品每行应为 19 项");
            }
            lines.add(Store.JSON.valueToTree(Store.strings(row)));
        }
        Req till = new Req();
        till.params.put("provider_id", text(head, 0));
        till.params.put("warehouse_id", text(head, 1));
        till.params.put("machine_code", text(head, 2));
        if (num(text(head, 3), 0) <= 0 || heldOrder(till, text(head, 3)) != null) {
            return fail("挂单号" + text(head, 3) + "不可用");
        }
        ObjectNode d = obj().put("id", s.nextDelayId++);
        d.set("head", Store.JSON.valueToTree(Store.strings(head)));
        d.set("rows", lines);
        s.delayOrders.add(d);
        return ok(null, null);
    }

    Reply maxHoldNumber(Req r) {
        int max = 0;
        for (ObjectNode d : s.delayOrders) {
            if (sameTill(d.path("head"), r)) {
                max = Math.max(max, (int) num(text(d.path("head"), 3), 0));
            }
        }
        return row("delay", obj().put("delay_num", String.valueOf(max)));
    }

    /** delay = [[{id, delay_num, goods_num, delay_time}, ...]], by number; a search keeps one number. */
    Reply holdList(Req r, boolean search) {
        List<ObjectNode> hits = new ArrayList<>();
        for (ObjectNode d : s.delayOrders) {
            if (sameTill(d.path("head"), r) && (!search || text(d.path("head"), 3).equals(r.get("delay_num")))) {
                hits.add(d);
            }
        }
        hits.sort((a, b) -> Double.compare(num(text(a.path("head"), 3), 0), num(text(b.path("head"), 3), 0)));
        ArrayNode list = arr();
        for (ObjectNode d : hits) {
            JsonNode h = d.path("head");
            list.add(obj().put("id", d.path("id").asInt()).put("delay_num", text(h, 3)).put("goods_num", text(h, 4))
                    .put("delay_time", text(h, 6)));
        }
        return ok("delay", arr().add(list));
    }

    /** The lines of one held order in the 20-column layout DBUtils reads, and the member card at top level. */
    Reply holdLines(Req r) {
        ObjectNode d = heldOrder(r, r.get("delay_num"));
        if (d == null) {
            return fail("挂单" + r.get("delay_num") + "不存在");
        }
        String[] names = {"barcode", "product_id", "product_name", "spec_real", "unit", "price", "number", "weight",
                "discount", "amount", "status", "oa_product_id", "is_bulk", "letter", "oa_product_price_id",
                "special_price", "retail_price", "bargain_price"};
        ArrayNode lines = arr();
        int rowId = 0;
        for (JsonNode row : d.path("rows")) {
            ObjectNode line = obj().put("id", d.path("id").asInt() * 1000 + (++rowId)).put("parent_id", d.path("id").asInt());
            for (int i = 0; i < names.length; i++) {
                line.put(names[i], text(row, i + 1)); // row[0] is the provider
            }
            lines.add(line);
        }
        ObjectNode o = obj().put("success", 1).put("member_card", text(d.path("head"), 7));
        o.set("delay", arr().add(lines));
        return Reply.json(o);
    }

    Reply unhold(Req r) {
        for (Iterator<ObjectNode> it = s.delayOrders.iterator(); it.hasNext(); ) {
            ObjectNode d = it.next();
            if (sameTill(d.path("head"), r) && text(d.path("head"), 3).equals(r.get("delay_num"))) {
                it.remove();
                return ok(null, null);
            }
        }
        return fail("挂单" + r.get("delay_num") + "不存在");
    }
}
