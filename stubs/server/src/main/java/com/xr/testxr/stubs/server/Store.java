// Stand-in for the app's api server (https://api.pos-service.example) and office server
// (http://office.pos-service.example), for the tests and for trying the app here.
// This file: the data, read once from data.json and then kept in memory only, and small helpers.
package com.xr.testxr.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** All state of both servers. Callers hold the store's monitor while they read or change it. */
class Store {
    static final ObjectMapper JSON = new ObjectMapper();
    /** What a cashier order shows as its pay time while it is unpaid. */
    static final String NEVER = "0001-01-01 08:00:00";

    final Path dir;
    final ArrayNode providers, users, productTypes, products, members, cashierOrders, onlineOrders;
    final ObjectNode version;

    // api server state that data.json does not hold
    final Map<String, ObjectNode> payments = new LinkedHashMap<>();   // payId -> {id, orderId, status}
    final List<ObjectNode> shiftLogs = new ArrayList<>();             // server shift logs
    // office server state
    final List<ObjectNode> officeOrders = new ArrayList<>();          // {order_id, main[34], sub[[21]], ...}
    final List<ObjectNode> localShiftLogs = new ArrayList<>();        // {id, fields[17]}
    final List<ObjectNode> delayOrders = new ArrayList<>();           // {id, head[8], rows[[19]]}

    int nextOrderId, nextDetailId = 1, nextPay = 1, nextShiftId = 7001;
    int nextOfficeOrderId = 1, nextLocalShiftId = 1, nextDelayId = 1;

    private Store(Path dir, JsonNode data) {
        this.dir = dir;
        providers = array(data, "providers");
        users = array(data, "users");
        productTypes = array(data, "productTypes");
        products = array(data, "products");
        members = array(data, "members");
        cashierOrders = array(data, "cashierOrders");
        onlineOrders = array(data, "onlineOrders");
        version = (ObjectNode) data.path("version");
        int maxOrder = 880000;
        for (JsonNode o : cashierOrders) {
            maxOrder = Math.max(maxOrder, o.path("orderId").asInt());
            for (JsonNode item : o.path("items")) {
                ((ObjectNode) item).put("orderDetailId", nextDetailId++);
            }
        }
        nextOrderId = maxOrder + 1;
    }

    static Store load(Path file) throws Exception {
        JsonNode data = JSON.readTree(Files.readAllBytes(file));
        Path dir = file.toAbsolutePath().getParent();
        return new Store(dir, data);
    }

    private static ArrayNode array(JsonNode data, String name) {
        JsonNode n = data.path(name);
        if (!n.isArray()) {
            throw new IllegalArgumentException("data file: \"" + name + "\" must be an array");
        }
        return (ArrayNode) n;
    }

    // ---- look-ups ----

    ObjectNode provider(String id) {
        return find(providers, "id", id);
    }

    ObjectNode user(String field, String value) {
        return find(users, field, value);
    }

    ObjectNode product(String productId) {
        return find(products, "productId", productId);
    }

    ObjectNode productType(String id) {
        return find(productTypes, "id", id);
    }

    /** The member of a card number; a longer text (the scanned QR) is cut to the card's 22 characters. */
    ObjectNode memberByCard(String card) {
        if (card == null || card.isEmpty()) {
            return null;
        }
        String c = card.length() > 22 ? card.substring(0, 22) : card;
        return find(members, "card", c);
    }

    ObjectNode cashierOrder(String orderId) {
        return find(cashierOrders, "orderId", orderId);
    }

    static ObjectNode find(ArrayNode list, String field, String value) {
        for (JsonNode n : list) {
            if (n.path(field).asText().equals(value)) {
                return (ObjectNode) n;
            }
        }
        return null;
    }

    // ---- values ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static double round2(double v) {
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", round2(v));
    }

    /** A number sent as text ("10.0", "5"); blank or malformed text gives {@code def}. */
    static double num(String text, double def) {
        try {
            return text == null || text.trim().isEmpty() ? def : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean isNumber(String text) {
        return !Double.isNaN(num(text, Double.NaN));
    }

    /** Compares dotted version numbers such as "1.2.0" and "1.1.2". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) num(x[i], 0) : 0, q = i < y.length ? (int) num(y[i], 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** A JSON array of strings (as DBUtils posts them), read as a list; null entries become "". */
    static List<String> strings(JsonNode array) {
        List<String> out = new ArrayList<>();
        for (JsonNode n : array) {
            out.add(n.isNull() ? "" : n.asText());
        }
        return out;
    }

    static ObjectNode obj() {
        return JSON.createObjectNode();
    }

    static ArrayNode arr() {
        return JSON.createArrayNode();
    }
}
