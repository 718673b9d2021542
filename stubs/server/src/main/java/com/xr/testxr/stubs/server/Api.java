// Stand-in for the app's api server (https://api.pos-service.example) and office server
// (http://office.pos-service.example), for the tests and for trying the app here.
// This file: the api server. Two conventions, kept as the app reads them:
//  - WebUtils (form posts, fastjson): {"Code":0,"Message":"...","Data":{...}} with the bean field names;
//  - Retrofit ApiService (multipart, Jackson, exact keys): {"code":0,"message":"...","success":1,"data":...}.
package com.xr.testxr.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xr.testxr.stubs.server.StandInServer.Handler;
import com.xr.testxr.stubs.server.StandInServer.Reply;
import com.xr.testxr.stubs.server.StandInServer.Req;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.xr.testxr.stubs.server.Store.arr;
import static com.xr.testxr.stubs.server.Store.money;
import static com.xr.testxr.stubs.server.Store.num;
import static com.xr.testxr.stubs.server.Store.obj;
import static com.xr.testxr.stubs.server.Store.round2;

class Api {
    private final Store s;
    private final Map<String, Handler> routes = new HashMap<>();

    Api(Store store) {
        s = store;
        // WebUtils (form-urlencoded)
        routes.put("/login/userLogin", this::login);
        routes.put("/zxData/getProviderList", this::providerList);
        routes.put("/member/list", this::memberList);
        routes.put("/storeHouseProduct/getProductPrice", this::productPrice);
        routes.put("/storeHouseProduct/productDetail", this::productDetail);
        routes.put("/memberScore/findScore", this::findScore);
        routes.put("/cashierOrder/getOrder", this::orderHistory);
        routes.put("/shiftLog/add", this::shiftOpen);
        routes.put("/shiftLog/quit", this::shiftClose);
        // Retrofit ApiService (multipart; checkUpdate takes its parameters in the query string)
        routes.put("/pay/create", this::payCreate);
        routes.put("/pay/queryPayment", this::queryPayment);
        routes.put("/cashierOrder/getOrderByQRCode", this::orderByQrCode);
        routes.put("/businessOrder/updateOrderStatus", this::verifyOrders);
        routes.put("/businessOrder/getOrderInfoList", this::onlineOrders);
        routes.put("/businessOrder/submitDealOrder", this::acceptOnlineOrder);
        routes.put("/businessOrder/checkIsHavOrders", this::newOnlineOrders);
        routes.put("/login/checkUpdate", this::checkUpdate);
        // stand-in only: a test sets the version offered (versionNumber, versionContent, forceUpdate)
        routes.put("/stand-in/version", this::offerVersion);
    }

    Reply handle(Req r) throws Exception {
        if ("GET".equals(r.method) && r.path.equals(s.version.path("path").asText())) {
            return download();
        }
        Handler h = routes.get(r.path);
        return h == null || !"POST".equals(r.method) ? null : h.handle(r);
    }

    // ---- envelopes ----

    /** WebUtils reply; {@code data} is left out when null (the app reads only Code and Message then). */
    static Reply web(int code, String message, JsonNode data) {
        ObjectNode o = obj().put("Code", code).put("Message", message);
        if (data != null) {
            o.set("Data", data);
        }
        return Reply.json(o);
    }

    /** Retrofit reply (BaseEntity); success mirrors code. */
    static Reply rest(int code, String message, JsonNode data) {
        ObjectNode o = obj().put("code", code).put("message", message).put("success", code == 0 ? 1 : 0);
        o.set("data", data);
        return Reply.json(o);
    }

    static ObjectNode listOf(String key, JsonNode list) {
        ObjectNode o = obj();
        o.set(key, list);
        return o;
    }

    // ---- login, provider list, version ----

    Reply login(Req r) {
        String workNo = r.get("workNo"), pwd = r.get("pwd"), empNo = r.get("userName");
        if (workNo.isEmpty() || pwd.isEmpty()) {
            return web(1, "请输入工号和密码", null);
        }
        ObjectNode u = s.user("workNo", workNo);
        if (u == null) {
            return web(1, "工号" + workNo + "不存在", null);
        }
        if (!u.path("empNo").asText().equals(empNo)) {
            return web(1, "设备签名" + (empNo.isEmpty() ? "为空" : empNo) + "与工号" + workNo + "不符", null);
        }
        if (!u.path("pwd").asText().equals(pwd)) {
            return web(1, "密码错误", null);
        }
        ObjectNode p = s.provider(u.path("providerId").asText());
        ObjectNode login = obj().put("id", u.path("id").asInt()).put("type", 1)
                .put("workNo", workNo).put("empNo", empNo)
                .put("warehouseName", p == null ? "" : p.path("warehouseName").asText())
                .put("isAdmin", u.path("isAdmin").asBoolean())
                .put("providerId", u.path("providerId").asInt()).put("warehouseId", u.path("warehouseId").asInt())
                .put("actionList", u.path("actionList").asText());
        return web(0, "登录成功", listOf("Login", login));
    }

    Reply providerList(Req r) {
        ObjectNode p = s.provider(r.get("providerId"));
        if (p == null) {
            return web(1, "商户" + r.get("providerId") + "不存在", null);
        }
        ArrayNode list = arr();
        for (JsonNode id : p.path("groupProviderIds")) {
            list.add(id.asText());
        }
        return web(0, "", listOf("list", list));
    }

    Reply checkUpdate(Req r) {
        String asked = r.get("versionNumber");
        if (asked.isEmpty()) {
            return rest(1, "缺少参数 versionNumber", null);
        }
        ObjectNode v = s.version;
        boolean newer = Store.compareVersions(v.path("versionNumber").asText(), asked) > 0;
        String host = r.host == null || r.host.isEmpty() ? "api.pos-service.example" : r.host;
        ObjectNode version = obj().put("versionTitle", v.path("versionTitle").asText())
                .put("versionContent", v.path("versionContent").asText())
                .put("versionNumber", v.path("versionNumber").asText())
                .put("forceUpdate", newer ? v.path("forceUpdate").asText("0") : "0")
                .put("noticeUpdate", newer ? "1" : "0")
                .put("versionUrl", "https://" + host + v.path("path").asText());
        return rest(0, newer ? "发现新版本" : "已是最新版本", listOf("version", version));
    }

    Reply offerVersion(Req r) {
        r.params.forEach(s.version::put);
        return rest(0, "", null);
    }

    Reply download() throws Exception {
        Path file = s.dir.resolve(s.version.path("file").asText());
        return new Reply(200, "application/vnd.android.package-archive", Files.readAllBytes(file));
    }

    // ---- members, goods, score rules ----

    Reply memberList(Req r) {
        String kw = r.get("keyword");
        ArrayNode list = arr();
        for (JsonNode m : s.members) {
            String card = m.path("card").asText();
            boolean hit = kw.isEmpty() || card.startsWith(kw) || kw.equals(card + m.path("payCode").asText())
                    || m.path("phone").asText().equals(kw) || m.path("name").asText().contains(kw);
            if (hit && m.path("providerId").asText().equals(r.get("providerId"))) {
                list.add(memberJson(m));
            }
        }
        return web(0, list.size() == 0 ? "没有找到会员" : "", listOf("List", list));
    }

    static ObjectNode memberJson(JsonNode m) {
        ObjectNode o = obj().put("id", m.path("id").asInt()).put("status", m.path("status").asInt())
                .put("providerId", m.path("providerId").asInt()).put("userId", 0).put("empNo", "")
                .put("card", m.path("card").asText()).put("name", m.path("name").asText()).put("isDel", 0)
                .put("phone", m.path("phone").asText()).put("score", m.path("score").asDouble())
                .put("balance", round2(m.path("balance").asDouble()))
                .put("unitBalance", round2(m.path("unitBalance").asDouble()))
                .put("affluentBalance", round2(m.path("affluentBalance").asDouble()))
                .put("sfz", m.path("sfz").asText()).put("gender", m.path("gender").asInt())
                .put("address", m.path("address").asText()).put("email", m.path("email").asText())
                .put("createAt", m.path("createAt").asText()).put("weixinName", m.path("weixinName").asText());
        return o.put("updateAt", m.path("updateAt").asText(m.path("createAt").asText()));
    }

    /** Price rows whose barcode, 5-digit code (PLU), product number, name or pinyin matches. */
    Reply productPrice(Req r) {
        String kw = r.get("keyword");
        ObjectNode p = s.provider(r.get("providerId"));
        if (p == null) {
            return web(1, "商户" + r.get("providerId") + "不存在", null);
        }
        ArrayNode list = arr();
        for (JsonNode prod : s.products) {
            boolean byProduct = !kw.isEmpty() && (kw.equals(prod.path("plu").asText())
                    || kw.equalsIgnoreCase(prod.path("productBh").asText())
                    || prod.path("productName").asText().contains(kw)
                    || prod.path("pinyinName").asText().contains(kw.toLowerCase()));
            for (JsonNode price : prod.path("prices")) {
                if (byProduct || (!kw.isEmpty() && kw.equals(price.path("barCode").asText()))) {
                    list.add(priceRow(p, prod, price));
                }
            }
        }
        return web(0, list.size() == 0 ? "没有找到商品" : "", listOf("List", list));
    }

    static ObjectNode priceRow(JsonNode provider, JsonNode prod, JsonNode price) {
        return obj().put("id", price.path("id").asInt()).put("providerId", provider.path("id").asInt())
                .put("warehouseId", provider.path("warehouseId").asInt()).put("productId", prod.path("productId").asInt())
                .put("productName", prod.path("productName").asText()).put("pinyinName", prod.path("pinyinName").asText())
                .put("productBh", prod.path("productBh").asText()).put("plu", prod.path("plu").asText())
                .put("isBulk", prod.path("isBulk").asInt()).put("barCode", price.path("barCode").asText())
                .put("specReal", price.path("specReal").asText()).put("unit", price.path("unit").asText())
                .put("retailPrice", round2(price.path("retailPrice").asDouble()))
                .put("bargainPrice", price.path("bargainPrice").asDouble() < 0 ? -1 : round2(price.path("bargainPrice").asDouble()))
                .put("specialPrice", round2(price.path("specialPrice").asDouble()));
    }

    Reply productDetail(Req r) {
        ObjectNode p = s.provider(r.get("providerId"));
        ObjectNode prod = s.product(r.get("productId"));
        if (p == null || prod == null) {
            return web(1, "商品" + r.get("productId") + "不存在", null);
        }
        ArrayNode prices = arr();
        for (JsonNode price : prod.path("prices")) {
            prices.add(obj().put("ID", price.path("id").asInt()).put("ProviderId", p.path("id").asInt())
                    .put("WarehouseId", p.path("warehouseId").asInt()).put("ProductId", prod.path("productId").asInt())
                    .put("Num", prod.path("stock").asDouble()).put("RetailPrice", price.path("retailPrice").asDouble())
                    .put("SpecialPrice", price.path("specialPrice").asDouble()).put("SpecReal", price.path("specReal").asText())
                    .put("Unit", price.path("unit").asText()).put("BarCode", price.path("barCode").asText())
                    .put("ProductName", prod.path("productName").asText()));
        }
        ObjectNode d = obj().put("ID", prod.path("productId").asInt()).put("Product", prod.path("productName").asText())
                .put("ProductBh", prod.path("productBh").asText()).put("Num", prod.path("stock").asDouble())
                .put("BasicUnit", prod.path("basicUnit").asText()).put("Brand", prod.path("brand").asText())
                .put("IsBulk", prod.path("isBulk").asInt()).put("ClassEndId", prod.path("classEndId").asInt())
                .put("SupplierId", prod.path("supplierId").asInt()).put("SupplierName", prod.path("supplierName").asText())
                .put("WarehouseId", p.path("warehouseId").asInt()).put("ProviderId", p.path("id").asInt())
                .put("PinyinName", prod.path("pinyinName").asText()).put("Plu", prod.path("plu").asText());
        d.set("ProductPriceOneVoList", prices);
        return web(0, "", listOf("Detail", d));
    }

    /** The score rule of a product type; "List" is one object here, as GetTypeScoreSingle reads it. */
    Reply findScore(Req r) {
        ObjectNode t = s.productType(r.get("productTypeId"));
        if (t == null || t.path("amountValue").asDouble() <= 0) {
            return web(1, "商品分类" + r.get("productTypeId") + "没有积分规则", null);
        }
        ObjectNode rule = obj().put("id", t.path("id").asInt()).put("productTypeId", t.path("id").asInt())
                .put("productTypeName", t.path("name").asText()).put("amountValue", t.path("amountValue").asDouble())
                .put("scoreValue", t.path("scoreValue").asDouble()).put("beginTime", t.path("beginTime").asText())
                .put("providerId", (int) num(r.get("providerId"), 0)).put("warehouseId", (int) num(r.get("warehouseId"), 0));
        return web(0, "", listOf("List", rule));
    }

    // ---- payment ----

    /**
     * Records the order and answers by pay method: 3 cash and 4 member card settle at once (the card
     * is refused past its balance); 1 Alipay and 2 WeChat with a scanned code start a pending payment
     * that queryPayment settles (see there for one that never does).
     */
    Reply payCreate(Req r) throws Exception {
        int method = (int) num(r.get("payMethod"), -1);
        double total = round2(num(r.get("totalAmount"), -1));
        ObjectNode failed = obj().put("status", "failed");
        if (s.provider(r.get("providerId")) == null) {
            return rest(1, "商户" + r.get("providerId") + "不存在", failed);
        }
        if (s.user("id", r.get("userId")) == null) {
            return rest(1, "收银员" + r.get("userId") + "不存在，请重新登录", failed);
        }
        JsonNode items = r.get("items").isEmpty() ? arr() : Store.JSON.readTree(r.get("items"));
        if (!items.isArray() || items.size() == 0) {
            return rest(1, "订单没有商品", failed);
        }
        double sum = 0;
        for (JsonNode it : items) {
            sum += it.path("totalPayPrice").asDouble();
        }
        if (total < 0 || Math.abs(round2(sum) - total) > 0.01) {
            return rest(1, "订单金额" + money(total) + "与商品合计" + money(sum) + "不符", failed);
        }
        String card = r.get("card");
        ObjectNode member = s.memberByCard(card);
        if (!card.isEmpty() && member == null) {
            return rest(1, "会员卡" + card + "不存在", failed);
        }
        String authCode = r.get("authCode");
        switch (method) {
            case 3:
                break;
            case 4: {
                if (member == null) {
                    return rest(1, "请先添加会员", failed);
                }
                double pay = num(r.get("cardPrice"), 0) > 0 ? round2(num(r.get("cardPrice"), 0)) : total;
                double balance = round2(member.path("balance").asDouble());
                if (pay > balance + 0.0001) {
                    return rest(1, "会员卡余额不足：余额" + money(balance) + "元，应付" + money(pay) + "元", failed);
                }
                member.put("balance", round2(balance - pay)).put("updateAt", Store.now());
                break;
            }
            case 1:
            case 2:
                if (authCode.isEmpty()) {
                    return rest(1, "缺少付款码", failed);
                }
                break;
            default:
                return rest(1, "暂不支持该支付方式（" + r.get("payMethod") + "）", failed);
        }
        ObjectNode order = newOrder(r, method, total, card, items);
        ObjectNode data = obj().put("orderId", order.path("orderId").asText()).put("orderSn", order.path("orderSn").asText())
                .put("orderNo", order.path("orderSn").asText()).put("payAmt", money(total))
                .put("payChannel", method == 1 ? "alipay" : method == 2 ? "wx_pub" : method == 3 ? "cash" : "member_card");
        if (method == 1 || method == 2) {
            String payId = "PAY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                    + String.format("%06d", s.nextPay++);
            s.payments.put(payId, obj().put("id", payId).put("orderId", order.path("orderId").asText())
                    .put("status", "pending").put("authCode", authCode));
            data.put("id", payId).put("status", "pending");
            return rest(2, "等待顾客确认支付", data);
        }
        settle(order);
        data.put("id", "").put("status", "succeeded");
        return rest(0, "支付成功", data);
    }

    private ObjectNode newOrder(Req r, int method, double total, String card, JsonNode items) {
        int id = s.nextOrderId++;
        String sn = "XS" + new SimpleDateFormat("yyMMddHHmmss").format(new java.util.Date()) + String.format("%04d", id % 10000);
        ObjectNode o = obj().put("orderId", id).put("orderSn", sn).put("qrCode", "").put("verified", false)
                .put("providerId", (int) num(r.get("providerId"), 0)).put("warehouseId", (int) num(r.get("warehouseId"), 0))
                .put("userId", (int) num(r.get("userId"), 0)).put("card", card.length() > 22 ? card.substring(0, 22) : card)
                .put("payMethod", method).put("payStatus", 0).put("totalAmount", total);
        double shop = num(r.get("shopAmount"), 0);
        o.put("shopAmount", shop > 0 ? round2(shop) : total).put("discount", num(r.get("discount"), 0));
        for (String k : new String[]{"cardPrice", "wxPrice", "alipayPrice", "rmbPrice", "bankPrice", "unitPrice", "integral"}) {
            o.put(k, round2(num(r.get(k), 0)));
        }
        o.put("shiftLogId", (int) num(r.get("shiftLogId"), 0)).put("createTime", Store.now()).put("payTime", Store.NEVER);
        ArrayNode lines = o.putArray("items");
        for (JsonNode it : items) {
            ObjectNode line = obj().put("orderDetailId", s.nextDetailId++);
            int priceId = it.path("productPriceId").asInt();
            JsonNode prod = null, price = null;
            for (JsonNode p : s.products) {
                for (JsonNode pr : p.path("prices")) {
                    if (pr.path("id").asInt() == priceId && priceId != 0) {
                        prod = p;
                        price = pr;
                    }
                }
            }
            line.put("productId", prod == null ? 0 : prod.path("productId").asInt()).put("productPriceId", priceId)
                    .put("productName", it.path("productName").asText(prod == null ? "无码商品" : prod.path("productName").asText()))
                    .put("barcode", it.path("barCode").asText(""))
                    .put("specReal", price == null ? "" : price.path("specReal").asText())
                    .put("unit", it.path("unit").asText("")).put("isBulk", it.path("isBulk").asInt())
                    .put("number", it.path("number").asDouble()).put("weight", it.path("weight").asDouble())
                    .put("shopPrice", it.path("shopPrice").asDouble()).put("payPrice", it.path("payPrice").asDouble())
                    .put("discount", it.path("discount").asDouble()).put("totalPayPrice", round2(it.path("totalPayPrice").asDouble()));
            lines.add(line);
        }
        s.cashierOrders.add(o);
        return o;
    }

    /** Marks an order paid; a member earns the order's score. */
    private void settle(ObjectNode order) {
        order.put("payStatus", 1).put("payTime", Store.now());
        ObjectNode m = s.memberByCard(order.path("card").asText());
        if (m != null && order.path("integral").asDouble() > 0) {
            m.put("score", round2(m.path("score").asDouble() + order.path("integral").asDouble())).put("updateAt", Store.now());
        }
    }

    Reply queryPayment(Req r) {
        ObjectNode pay = s.payments.get(r.get("payId"));
        if (pay == null) {
            return rest(1, "支付单" + r.get("payId") + "不存在", obj().put("status", "failed"));
        }
        ObjectNode order = s.cashierOrder(pay.path("orderId").asText());
        // A code of only zeros after its two-digit prefix is a customer who never confirms: it stays pending.
        if ("pending".equals(pay.path("status").asText()) && !pay.path("authCode").asText().substring(2).matches("0+")) {
            settle(order);
            pay.put("status", "succeeded").put("endTime", Store.now());
        }
        ObjectNode data = obj().put("id", pay.path("id").asText()).put("status", pay.path("status").asText())
                .put("pay_channel", order.path("payMethod").asInt() == 1 ? "alipay" : "wx_pub")
                .put("pay_amt", money(order.path("totalAmount").asDouble())).put("end_time", pay.path("endTime").asText(""))
                .put("order_no", order.path("orderSn").asText()).put("party_order_id", order.path("orderId").asText());
        return rest(0, "支付成功", data);
    }

    // ---- cashier orders: history and prepaid-order verification ----

    /** Newest first; {@code offset} is the 0-based page index (the app's HistoricalOrdersActivity sends it so). */
    Reply orderHistory(Req r) {
        int size = Math.max(1, (int) num(r.get("size"), 20)), page = Math.max(0, (int) num(r.get("offset"), 0));
        String kw = r.get("keyword");
        List<JsonNode> hits = new ArrayList<>();
        for (JsonNode o : s.cashierOrders) {
            if (o.path("providerId").asText().equals(r.get("providerId"))
                    && (kw.isEmpty() || o.path("orderSn").asText().contains(kw) || o.path("card").asText().contains(kw))) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JsonNode o) -> o.path("createTime").asText())
                .thenComparing(o -> o.path("orderId").asInt()).reversed());
        ArrayNode list = arr();
        for (int i = page * size; i < Math.min(hits.size(), (page + 1) * size); i++) {
            list.add(historyJson(hits.get(i)));
        }
        return web(0, "", listOf("List", list));
    }

    static ObjectNode historyJson(JsonNode o) {
        ObjectNode h = obj().put("OrderId", o.path("orderId").asInt()).put("UserId", o.path("userId").asInt())
                .put("ProviderId", o.path("providerId").asInt()).put("OrderSn", o.path("orderSn").asText())
                .put("OtherOrderSn", "").put("PayMethod", o.path("payMethod").asInt())
                .put("UnitPrice", o.path("unitPrice").asDouble()).put("TotalShopPrice", o.path("shopAmount").asDouble())
                .put("Discount", o.path("discount").asDouble()).put("TotalPayPrice", o.path("totalAmount").asDouble())
                .put("RmbPrice", o.path("rmbPrice").asDouble()).put("WxPrice", o.path("wxPrice").asDouble())
                .put("AlipayPrice", o.path("alipayPrice").asDouble()).put("BankPrice", o.path("bankPrice").asDouble())
                .put("CardPrice", o.path("cardPrice").asDouble()).put("ReturnPrice", 0.0)
                .put("Card", o.path("card").asText()).put("CreateTime", o.path("createTime").asText())
                .put("PayTime", o.path("payTime").asText(Store.NEVER)).put("PayStatus", o.path("payStatus").asInt())
                .put("UpdateTime", o.path("payTime").asText(Store.NEVER).equals(Store.NEVER)
                        ? o.path("createTime").asText() : o.path("payTime").asText())
                .put("IsDel", 0);
        ArrayNode lines = h.putArray("CashierOrderDetailVoList");
        for (JsonNode l : o.path("items")) {
            lines.add(obj().put("OrderDetailId", l.path("orderDetailId").asInt()).put("ProductId", l.path("productId").asInt())
                    .put("ProductPriceId", l.path("productPriceId").asInt()).put("ProductName", l.path("productName").asText())
                    .put("WarehouseId", o.path("warehouseId").asInt()).put("IsBulk", l.path("isBulk").asInt())
                    .put("Barcode", l.path("barcode").asText()).put("SpecReal", l.path("specReal").asText())
                    .put("Unit", l.path("unit").asText()).put("Number", l.path("number").asDouble())
                    .put("Weight", l.path("weight").asDouble()).put("Discount", l.path("discount").asDouble())
                    .put("ShopPrice", l.path("shopPrice").asDouble()).put("PayPrice", l.path("payPrice").asDouble())
                    .put("TotalPayPrice", l.path("totalPayPrice").asDouble()).put("returnNumber", 0.0)
                    .put("returnAmount", 0.0).put("SubPayStatus", o.path("payStatus").asInt()));
        }
        return h;
    }

    /** The paid orders of a 20-character order QR code that are not yet verified. */
    Reply orderByQrCode(Req r) {
        String qr = r.get("qrCode");
        ArrayNode list = arr();
        boolean known = false;
        for (JsonNode o : s.cashierOrders) {
            if (qr.isEmpty() || !qr.equals(o.path("qrCode").asText())
                    || !o.path("providerId").asText().equals(r.get("providerId"))) {
                continue;
            }
            known = true;
            if (!o.path("verified").asBoolean() && o.path("payStatus").asInt() == 1) {
                list.add(qrOrderJson(o));
            }
        }
        String msg = list.size() > 0 ? "" : known ? "该订单已核销" : "没有找到该二维码的订单";
        return rest(0, msg, listOf("list", list));
    }

    static ObjectNode qrOrderJson(JsonNode o) {
        ObjectNode q = obj().put("orderId", o.path("orderId").asInt()).put("orderSn", o.path("orderSn").asText())
                .put("otherOrderSn", "").put("card", o.path("card").asText()).put("providerId", o.path("providerId").asInt())
                .put("userId", o.path("userId").asInt()).put("payMethod", o.path("payMethod").asInt())
                .put("payStatus", o.path("payStatus").asInt()).put("isDel", 0)
                .put("discount", o.path("discount").asDouble()).put("totalPayPrice", o.path("totalAmount").asDouble())
                .put("totalShopPrice", o.path("shopAmount").asDouble()).put("returnPrice", 0.0)
                .put("alipayPrice", o.path("alipayPrice").asDouble()).put("wxPrice", o.path("wxPrice").asDouble())
                .put("rmbPrice", o.path("rmbPrice").asDouble()).put("cardPrice", o.path("cardPrice").asDouble())
                .put("bankPrice", o.path("bankPrice").asDouble()).put("unitPrice", o.path("unitPrice").asDouble());
        ArrayNode lines = q.putArray("cashierOrderDetailVoList");
        for (JsonNode l : o.path("items")) {
            lines.add(obj().put("orderDetailId", l.path("orderDetailId").asInt()).put("productId", l.path("productId").asInt())
                    .put("productPriceId", l.path("productPriceId").asInt()).put("productName", l.path("productName").asText())
                    .put("warehouseId", o.path("warehouseId").asInt()).put("isBulk", l.path("isBulk").asInt())
                    .put("barcode", l.path("barcode").asText()).put("specReal", l.path("specReal").asText())
                    .put("unit", l.path("unit").asText()).put("number", l.path("number").asDouble())
                    .put("weight", l.path("weight").asDouble()).put("discount", l.path("discount").asDouble())
                    .put("shopPrice", l.path("shopPrice").asDouble()).put("payPrice", l.path("payPrice").asDouble())
                    .put("totalPayPrice", l.path("totalPayPrice").asDouble()).put("returnNumber", 0.0)
                    .put("returnAmount", 0.0).put("subPayStatus", o.path("payStatus").asInt()));
        }
        return q;
    }

    /** Verifies (核销) prepaid orders: all ids must be known, paid and not yet verified. */
    Reply verifyOrders(Req r) {
        List<ObjectNode> found = new ArrayList<>();
        for (String id : r.get("cashierOrderIds").split(",")) {
            ObjectNode o = s.cashierOrder(id.trim());
            if (id.trim().isEmpty() || o == null || !o.path("providerId").asText().equals(r.get("providerId"))) {
                return rest(1, "订单" + id.trim() + "不存在", obj());
            }
            if (o.path("verified").asBoolean()) {
                return rest(1, "订单" + o.path("orderSn").asText() + "已核销", obj());
            }
            if (o.path("payStatus").asInt() != 1) {
                return rest(1, "订单" + o.path("orderSn").asText() + "未支付，不能核销", obj());
            }
            found.add(o);
        }
        for (ObjectNode o : found) {
            o.put("verified", true).put("verifyTime", Store.now());
        }
        return rest(0, "核销成功", obj());
    }

    // ---- online (nearby-delivery) orders ----

    Reply onlineOrders(Req r) {
        int size = Math.max(1, (int) num(r.get("size"), 10)), page = Math.max(0, (int) num(r.get("currentpage"), 0));
        List<JsonNode> hits = new ArrayList<>();
        for (JsonNode o : s.onlineOrders) {
            if (o.path("warehouseId").asText().equals(r.get("warehouseId"))) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JsonNode o) -> o.path("createdAt").asText()).reversed());
        ArrayNode list = arr();
        for (int i = page * size; i < Math.min(hits.size(), (page + 1) * size); i++) {
            JsonNode o = hits.get(i);
            ObjectNode j = obj().put("orderId", o.path("orderId").asInt()).put("orderSn", o.path("orderSn").asText())
                    .put("orderStatus", o.path("orderStatus").asInt()).put("disType", o.path("disType").asText())
                    .put("createdAt", o.path("createdAt").asText()).put("updatedAt", o.path("updatedAt").asText())
                    .put("receName", o.path("receName").asText()).put("telephone", o.path("telephone").asText())
                    .put("address", o.path("address").asText()).put("rev", o.path("rev").asText())
                    .put("fee", o.path("fee").asText()).put("actualPrice", o.path("actualPrice").decimalValue())
                    .put("transportCost", o.path("transportCost").decimalValue()).put("boxPrice", o.path("boxPrice").decimalValue());
            ArrayNode items = j.putArray("orderItemList");
            for (JsonNode it : o.path("orderItemList")) {
                items.add(obj().put("orderId", o.path("orderId").asInt()).put("goodsId", it.path("goodsId").asInt())
                        .put("goodsName", it.path("goodsName").asText()).put("barCode", it.path("barCode").asText())
                        .put("attributeName", it.path("attributeName").asText()).put("attributeValue", it.path("attributeValue").asText())
                        .put("supplyPrice", it.path("supplyPrice").decimalValue()).put("payAmount", it.path("payAmount").decimalValue())
                        .put("number", it.path("number").asInt()).put("refundNum", it.path("refundNum").asInt()));
            }
            list.add(j);
        }
        return rest(0, "", list);
    }

    /** Takes an online order (接单): status 7. */
    Reply acceptOnlineOrder(Req r) {
        ObjectNode o = Store.find(s.onlineOrders, "orderId", r.get("order_id"));
        if (o == null || !o.path("warehouseId").asText().equals(r.get("warehouseId"))) {
            return rest(1, "订单" + r.get("order_id") + "不存在", obj().put("isSuccess", false));
        }
        if (o.path("orderStatus").asInt() == 7) {
            return rest(0, "该订单已接单", obj().put("isSuccess", false));
        }
        o.put("orderStatus", 7).put("updatedAt", Store.now());
        return rest(0, "接单成功", obj().put("isSuccess", true));
    }

    /** The tip the main screen speaks: how many online orders of the warehouse are still new (status 0). */
    Reply newOnlineOrders(Req r) {
        int n = 0;
        for (JsonNode o : s.onlineOrders) {
            // waiting to be accepted: the app offers 立即接单 for any status but 0 and 7 (accepted)
            int status = o.path("orderStatus").asInt();
            if (o.path("warehouseId").asText().equals(r.get("warehouseId")) && status != 0 && status != 7) {
                n++;
            }
        }
        return rest(0, "", obj().put("type", n > 0 ? 1 : 0).put("num", String.valueOf(n))
                .put("text", n > 0 ? "您有" + n + "个新的订单" : ""));
    }

    // ---- shift logs (server side) ----

    Reply shiftOpen(Req r) {
        ObjectNode u = s.user("id", r.get("userId"));
        if (u == null || !u.path("providerId").asText().equals(r.get("providerId"))) {
            return web(1, "收银员" + r.get("userId") + "不存在", null);
        }
        double standby = num(r.get("standbyAmount"), -1);
        if (standby < 0) {
            return web(1, "备用金金额不正确：" + r.get("standbyAmount"), null);
        }
        int id = s.nextShiftId++;
        s.shiftLogs.add(obj().put("id", id).put("providerId", r.get("providerId")).put("warehouseId", r.get("warehouseId"))
                .put("userId", r.get("userId")).put("standbyAmount", money(standby)).put("macAddress", r.get("macAddress"))
                .put("status", 1).put("startTime", Store.now()));
        return web(0, "开班成功", obj().put("ID", id));
    }

    Reply shiftClose(Req r) {
        ObjectNode log = null;
        for (ObjectNode l : s.shiftLogs) {
            if (l.path("id").asText().equals(r.get("id"))) {
                log = l;
            }
        }
        if (log == null || !log.path("providerId").asText().equals(r.get("providerId"))) {
            return web(1, "交班记录" + r.get("id") + "不存在", null);
        }
        if (log.path("status").asInt() == 2) {
            return web(1, "该班次已交班", null);
        }
        for (String k : new String[]{"cardAmount", "wxAmount", "alipayAmount", "rmbAmount", "totalAmount", "returnAmount"}) {
            if (!Store.isNumber(r.get(k))) {
                return web(1, "交班金额不正确：" + k + "=" + r.get(k), null);
            }
            log.put(k, money(num(r.get(k), 0)));
        }
        log.put("status", 2).put("endTime", Store.now());
        return web(0, "交班成功", null);
    }
}
