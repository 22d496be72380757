/*
 * Stand-in for the restaurant's server and the portal: the state and the answers behind every mode.
 * Written from the app's callers (its API interfaces and services); it is NOT the real server.
 * Starting data comes from stubs/server/src/main/resources/stubs/server/data.json; everything else lives in memory.
 */
package stubs.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ServerData {

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final String[] OPTION_NAMES = {"service_percent", "num_columns", "default_category",
            "default_category_height", "default_text_size_on_order_list", "default_text_size_on_menu",
            "cat_list_mode", "service_by_percent"};

    private static final Set<String> WAITER_MODES = new HashSet<>(Arrays.asList("logout_waiter", "add_gcm_token",
            "add_testemotion", "get_all_data", "get_orders", "get_order", "checkout", "add_order", "edit_order",
            "category_menu", "products_menu", "kitchen_menu"));

    private final ObjectMapper mapper;
    private final JsonNode data;
    private final List<ObjectNode> orders = new ArrayList<>();
    private final Map<String, ObjectNode> logins = new HashMap<>();
    private final Map<String, String> gcmTokens = new HashMap<>();
    private final List<ObjectNode> activations = new ArrayList<>();
    private final List<ObjectNode> feedback = new ArrayList<>();
    private long nextOrderId = 1;

    ServerData(ObjectMapper mapper, JsonNode data) {
        this.mapper = mapper;
        this.data = data;
        long now = System.currentTimeMillis();
        for (JsonNode org : data.get("organizations")) {
            String def = org.path("options").path("default_category").asText("0");
            JsonNode category = def.equals("0") ? null : find("categories", Long.parseLong(def));
            if (!def.equals("0") && (category == null || category.get("org_id").asLong() != org.get("id").asLong())) {
                throw new IllegalStateException("default_category " + def + " is not a category");
            }
        }
        for (JsonNode p : data.get("products")) {
            if (p.get("price").decimalValue().stripTrailingZeros().scale() > 0) {
                throw new IllegalStateException("price of product " + p.get("id") + " is not whole");
            }
        }
        for (JsonNode o : data.get("orders")) {
            ObjectNode order = (ObjectNode) o.deepCopy();
            order.put("creation_date", o.path("creation_date").asLong(now));
            order.put("modified_date", o.path("modified_date").asLong(now));
            order.put("sent_to_1c", true);
            for (JsonNode row : order.get("products")) {
                ((ObjectNode) row).put("date", row.path("date").asLong(now));
            }
            orders.add(order);
            nextOrderId = Math.max(nextOrderId, order.get("id").asLong() + 1);
        }
    }

    // ---- /api/ ----

    JsonNode waiterApi(String mode, Map<String, String> q, String body) {
        switch (mode) {
            case "get_orgtoken": {
                long code = number(q, "code");
                JsonNode org = null;
                for (JsonNode o : data.get("organizations")) {
                    if (o.get("code").asLong() == code) {
                        org = o;
                    }
                }
                if (org == null) {
                    throw new Fail(2, "Неверный код активации");
                }
                ObjectNode act = mapper.createObjectNode().put("org_id", org.get("id").asLong())
                        .put("name", q.getOrDefault("name", "")).put("phone", q.getOrDefault("phone", ""))
                        .put("time", System.currentTimeMillis());
                activations.add(act);
                return mapper.createObjectNode().put("orgToken", org.get("org_token").asText())
                        .put("orgName", org.get("name").asText());
            }
            case "login_waiter": {
                String login = need(q, "name");
                String password = need(q, "password");
                JsonNode org = orgByToken(need(q, "org_token"));
                for (JsonNode w : data.get("waiters")) {
                    if (w.get("org_id").asLong() == org.get("id").asLong() && w.get("login").asText().equals(login)
                            && w.get("password").asText().equals(password)) {
                        String token = UUID.randomUUID().toString();
                        logins.put(token, (ObjectNode) w);
                        return mapper.createObjectNode().put("waiter_token", token)
                                .put("orgToken", org.get("org_token").asText()).put("orgName", org.get("name").asText())
                                .put("waiter_id", w.get("id").asLong()).put("waiter_name", w.get("name").asText());
                    }
                }
                throw new Fail(2, "Неверный логин или пароль");
            }
            case "get_waiters": {
                JsonNode org = orgByToken(need(q, "org_token"));
                ArrayNode list = mapper.createArrayNode();
                for (JsonNode w : data.get("waiters")) {
                    if (w.get("org_id").asLong() == org.get("id").asLong()) {
                        list.add(pick(w, "id", "name", "login"));
                    }
                }
                return list;
            }
            default:
                if (!WAITER_MODES.contains(mode)) {
                    throw new Fail(1, "Неизвестный режим: " + mode);
                }
                break;
        }
        String token = q.get("waiter_token");
        ObjectNode waiter = token == null ? null : logins.get(token);
        if (waiter == null) {
            throw new Fail(3, "Необходимо войти заново");
        }
        long waiterId = waiter.get("id").asLong();
        long orgId = waiter.get("org_id").asLong();
        switch (mode) {
            case "logout_waiter":
                logins.remove(token);
                gcmTokens.remove(token);
                return mapper.createObjectNode();
            case "add_gcm_token":
                gcmTokens.put(token, need(q, "gcm_token"));
                return mapper.createObjectNode().put("waiter_token", token).put("gcm_token", gcmTokens.get(token));
            case "add_testemotion":
                feedback.add(mapper.createObjectNode().put("waiter", waiterId).put("theme", need(q, "theme"))
                        .put("content", need(q, "content")).put("time", System.currentTimeMillis()));
                return mapper.createObjectNode().put("message", "Спасибо, ваш отзыв отправлен");
            case "get_all_data": {
                ObjectNode answer = mapper.createObjectNode();
                answer.set("categories", categories(orgId, null));
                answer.set("products", products(orgId, null));
                answer.set("orders", openOrders(waiterId, 0));
                ArrayNode options = answer.putArray("options");
                JsonNode values = org(orgId).path("options");
                for (String name : OPTION_NAMES) {
                    if (values.has(name)) {
                        options.addObject().put("name", name).put("value", values.get(name).asText());
                    }
                }
                answer.set("orders_statuses", statuses(waiterId));
                return answer;
            }
            case "get_orders": {
                long from = 0;
                if (q.containsKey("date_from")) {
                    try {
                        from = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
                                .parse(q.get("date_from")).getTime();
                    } catch (java.text.ParseException e) {
                        from = 0;
                    }
                }
                ObjectNode answer = mapper.createObjectNode();
                answer.set("orders", openOrders(waiterId, from));
                answer.set("orders_statuses", statuses(waiterId));
                return answer;
            }
            case "get_order":
                return pickOrder(waitersOrder(waiterId, number(q, "order_id"), false));
            case "checkout": {
                ObjectNode order = waitersOrder(waiterId, number(q, "order_id"), true);
                order.put("order_status", -1).put("modified_date", System.currentTimeMillis());
                return pickOrder(order);
            }
            case "add_order": {
                JsonNode sent = orderBody(body);
                ObjectNode order = mapper.createObjectNode().put("id", nextOrderId++).put("waiter_id", waiterId)
                        .put("table_name", sent.path("table_name").asText(""))
                        .put("creation_date", date(sent.get("creation_date")))
                        .put("modified_date", System.currentTimeMillis()).put("order_status", 0).put("sent_to_1c", true);
                order.set("products", rows(orgId, sent));
                orders.add(order);
                return pickOrder(order);
            }
            case "edit_order": {
                JsonNode sent = orderBody(body);
                ObjectNode order = waitersOrder(waiterId, sent.path("id").asLong(0), true);
                if (sent.hasNonNull("table_name")) {
                    order.put("table_name", sent.get("table_name").asText());
                }
                order.set("products", rows(orgId, sent));
                order.put("modified_date", System.currentTimeMillis());
                return pickOrder(order);
            }
            case "category_menu":
                return mapper.createObjectNode().set("categories",
                        categories(orgId, q.containsKey("category_id") ? number(q, "category_id") : 0L));
            case "products_menu":
                return mapper.createObjectNode().set("products", products(orgId, number(q, "category_id")));
            case "kitchen_menu": {
                ObjectNode answer = mapper.createObjectNode();
                answer.set("categories", categories(orgId, null));
                answer.set("products", products(orgId, null));
                return answer;
            }
            default:
                throw new Fail(1, "Неизвестный режим: " + mode);
        }
    }

    // ---- /beta/api/ (the portal; also the modes ApiHelper calls) ----

    private ObjectNode places(String foodTypesKey, String deliveryPeriodsKey, String placesKey) {
        ObjectNode answer = mapper.createObjectNode();
        answer.set(foodTypesKey, data.get("food_types").deepCopy());
        answer.set(deliveryPeriodsKey, data.get("delivery_periods").deepCopy());
        ArrayNode places = answer.putArray(placesKey);
        for (JsonNode o : data.get("organizations")) {
            places.add(pick(o, "id", "name"));
        }
        return answer;
    }

    JsonNode portalApi(String mode, Map<String, String> q, String body) {
        switch (mode) {
            case "placelist":
                return places("food_types", "delivery_periods", "places");
            case "placesingle":
                return pick(org(number(q, "place_id")), "id", "name");
            // ApiHelper reads with Jackson 1 by its classes' own property names
            case "places":
                return mapper.createArrayNode().add(places("foodTypes", "deliveryPeriods", "organizations"));
            case "categories": {
                long orgId = orgByToken(need(q, "org_token")).get("id").asLong();
                ArrayNode list = categories(orgId, null);
                if (q.getOrDefault("fetch_products", "0").matches("1|true")) {
                    for (JsonNode c : list) {
                        ((ObjectNode) c).set("products", products(orgId, c.get("id").asLong()));
                    }
                }
                return list;
            }
            case "orders": {
                JsonNode org = orgByToken(need(q, "org_token"));
                ArrayNode list = mapper.createArrayNode();
                for (String id : need(q, "order_ids").split(",")) {
                    list.add(legacyOrder(org, orgOrder(org, parse(id.trim(), "order_ids"))));
                }
                return list;
            }
            case "order_status": {
                JsonNode dto = orderBody(body);
                JsonNode org = orgByToken(dto.path("orgToken").asText(q.get("org_token")));
                ObjectNode order = orgOrder(org, dto.path("orderId").asLong(0));
                int status = dto.path("statusId").asInt(-100);
                if (status < -1 || status > 2) {
                    throw new Fail(1, "Неверный статус заказа");
                }
                order.put("order_status", status).put("modified_date", System.currentTimeMillis());
                return legacyOrder(org, order);
            }
            default:
                throw new Fail(1, "Неизвестный режим: " + mode);
        }
    }

    // ---- helpers ----

    private static String need(Map<String, String> q, String key) {
        String value = q.get(key);
        if (value == null) {
            throw new Fail(1, "Не указан параметр " + key);
        }
        return value;
    }

    private static long number(Map<String, String> q, String key) {
        return parse(need(q, key), key);
    }

    private static long parse(String value, String key) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Fail(1, "Неверный параметр " + key);
        }
    }

    private JsonNode find(String list, long id) {
        for (JsonNode n : data.get(list)) {
            if (n.get("id").asLong() == id) {
                return n;
            }
        }
        return null;
    }

    private JsonNode org(long id) {
        JsonNode org = find("organizations", id);
        if (org == null) {
            throw new Fail(1, "Заведение не найдено");
        }
        return org;
    }

    private JsonNode orgByToken(String token) {
        for (JsonNode o : data.get("organizations")) {
            if (o.get("org_token").asText().equals(token)) {
                return o;
            }
        }
        throw new Fail(2, "Заведение не найдено, активируйте приложение заново");
    }

    private ObjectNode pick(JsonNode from, String... keys) {
        ObjectNode to = mapper.createObjectNode();
        for (String key : keys) {
            to.set(key, from.get(key).deepCopy());
        }
        return to;
    }

    private ArrayNode categories(long orgId, Long parentId) {
        ArrayNode list = mapper.createArrayNode();
        for (JsonNode c : data.get("categories")) {
            if (c.get("org_id").asLong() == orgId && (parentId == null || c.get("parent_id").asLong() == parentId)) {
                list.add(pick(c, "id", "name", "parent_id"));
            }
        }
        return list;
    }

    private ArrayNode products(long orgId, Long categoryId) {
        ArrayNode list = mapper.createArrayNode();
        for (JsonNode p : data.get("products")) {
            JsonNode c = find("categories", p.get("category_id").asLong());
            if (c != null && c.get("org_id").asLong() == orgId
                    && (categoryId == null || categoryId == c.get("id").asLong())) {
                ObjectNode product = pick(p, "id", "category_id", "name");
                product.put("description", p.path("description").asText(""));
                product.put("price", p.get("price").longValue()).put("stop", p.path("stop").asInt(0));
                product.putObject("image").put("small_img", p.path("image").path("small_img").asText(""))
                        .put("big_img", p.path("image").path("big_img").asText(""));
                list.add(product);
            }
        }
        return list;
    }

    private ObjectNode pickOrder(ObjectNode order) {
        return pick(order, "id", "table_name", "creation_date", "modified_date", "order_status", "sent_to_1c", "products");
    }

    private ArrayNode openOrders(long waiterId, long from) {
        ArrayNode list = mapper.createArrayNode();
        for (ObjectNode o : orders) {
            if (o.get("waiter_id").asLong() == waiterId && o.get("order_status").asInt() >= 0
                    && o.get("creation_date").asLong() >= from) {
                list.add(pickOrder(o));
            }
        }
        return list;
    }

    private ArrayNode statuses(long waiterId) {
        ArrayNode list = mapper.createArrayNode();
        for (ObjectNode o : orders) {
            if (o.get("waiter_id").asLong() == waiterId) {
                list.addObject().put("order_id", o.get("id").asLong()).put("status_id", o.get("order_status").asInt());
            }
        }
        return list;
    }

    private ObjectNode waitersOrder(long waiterId, long id, boolean open) {
        for (ObjectNode o : orders) {
            if (o.get("id").asLong() == id && o.get("waiter_id").asLong() == waiterId) {
                if (open && o.get("order_status").asInt() < 0) {
                    throw new Fail(4, "Чек №" + id + " закрыт");
                }
                return o;
            }
        }
        throw new Fail(4, "Заказ №" + id + " не найден");
    }

    private ObjectNode orgOrder(JsonNode org, long id) {
        for (ObjectNode o : orders) {
            JsonNode waiter = find("waiters", o.get("waiter_id").asLong());
            if (o.get("id").asLong() == id && waiter.get("org_id").asLong() == org.get("id").asLong()) {
                return o;
            }
        }
        throw new Fail(4, "Заказ №" + id + " не найден");
    }

    private JsonNode orderBody(String body) {
        try {
            JsonNode node = mapper.readTree(body);
            if (node != null && node.isObject()) {
                return node;
            }
        } catch (java.io.IOException e) {
            // falls through to the error below
        }
        throw new Fail(1, "Неверный формат данных");
    }

    private static long date(JsonNode node) {
        if (node != null && (node.isNumber() || node.asText().matches("\\d+"))) {
            return node.asLong();
        }
        return System.currentTimeMillis();
    }

    private ArrayNode rows(long orgId, JsonNode body) {
        JsonNode rows = body.get("products");
        if (rows == null || !rows.isArray() || rows.size() == 0) {
            throw new Fail(1, "Заказ без позиций");
        }
        ArrayNode list = mapper.createArrayNode();
        for (JsonNode row : rows) {
            long productId = row.path("id").asLong(0);
            if (!hasProduct(orgId, productId)) {
                throw new Fail(1, "Позиция " + row.path("id").asText() + " отсутствует в меню");
            }
            BigDecimal quantity;
            try {
                quantity = new BigDecimal(row.path("quantity").asText());
            } catch (NumberFormatException e) {
                throw new Fail(1, "Неверное количество");
            }
            int status = row.path("status").asInt(0);
            list.addObject().put("id", productId).put("quantity", quantity)
                    .put("status", status == 0 ? 1 : status).put("date", date(row.get("date")));
        }
        return list;
    }

    private boolean hasProduct(long orgId, long productId) {
        for (JsonNode p : products(orgId, null)) {
            if (p.get("id").asLong() == productId) {
                return true;
            }
        }
        return false;
    }

    // the shape of the app's OrderDbo with its ProductPackDbo rows (field names; a row's status by
    // PRODUCT_STATUS_ID name: new -> ADDED, paid -> DONE, else WAIT)
    private ObjectNode legacyOrder(JsonNode org, ObjectNode order) {
        ObjectNode dbo = mapper.createObjectNode().put("externalId", order.get("id").asLong())
                .put("organizationName", org.get("name").asText()).put("organizationToken", org.get("org_token").asText())
                .put("clientName", order.get("table_name").asText()).put("address", "").put("phone", "")
                .put("deriveTime", order.get("modified_date").asLong()).put("orderTime", order.get("creation_date").asLong())
                .put("note", "").put("status", order.get("order_status").asInt());
        ArrayNode dishes = dbo.putArray("dishList");
        for (JsonNode row : order.get("products")) {
            int status = row.get("status").asInt();
            dishes.addObject().put("dishId", row.get("id").asLong()).put("quantity", row.get("quantity").intValue())
                    .put("status", status == 0 ? "ADDED" : status == 3 ? "DONE" : "WAIT");
        }
        return dbo;
    }
}
