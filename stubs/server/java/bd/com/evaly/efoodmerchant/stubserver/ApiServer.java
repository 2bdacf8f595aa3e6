/*
 * Stand-in for the app's restaurant-merchant API (the endpoints of apiHelper/IApiClient), which can't be had here.
 * A small working server on the JDK's HttpServer, bound to a free loopback port. Its state lives in memory, seeded
 * from seed.json beside this class; ApiHelper is pointed at it with the system property "efood.api.origin".
 */
package bd.com.evaly.efoodmerchant.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    private static final String AUTH = "/eauth/api/v1/auth/", REST = "/efood/api/v1.0.0/restaurants/merchant/",
            ITEMS = "/efood/api/v1.0.0/items/", ORDERS = "/efood/api/v1.0.0/orders/merchant";
    private static final String ADDON_TYPE = "(addons_required|addons_optional)";
    private static final List<String> ADDON_TYPES = List.of("addons_required", "addons_optional");
    private static final List<String> DAYS = List.of("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday");
    private static final List<String> COUNTED = List.of("placed", "pending", "confirmed", "assigned", "accepted", "picked_up", "delivered", "canceled");
    private static final List<String> HANDOVER_FROM = List.of("confirmed", "assigned", "accepted");
    /** The statuses a merchant may move an order to, by its current status. */
    private static final Map<String, List<String>> NEXT = Map.of(
            "placed", List.of("confirmed", "canceled"), "pending", List.of("confirmed", "canceled"),
            "confirmed", List.of("handover", "canceled"), "assigned", List.of("handover", "canceled"),
            "accepted", List.of("handover"));
    private static final int PAGE_SIZE = 10, MIN_PASSWORD = 6;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private JsonObject db;
    private final Map<String, String> access = new HashMap<>(), refresh = new HashMap<>();
    private final Map<String, String[]> resets = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private int seq = 1000;

    private record Reply(int code, String type, byte[] body) {
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        random.nextBytes(key);
        http.createContext("/", this::handle);
        http.start();
        reset();
    }

    /** Back to the seed state: the seed's data, no tokens, requests or uploads. */
    public synchronized void reset() {
        try {
            db = JsonParser.parseString(seedText()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        access.clear();
        refresh.clear();
        resets.clear();
        uploads.clear();
        seq = 1000;
        Map<String, Integer> serials = new HashMap<>();
        for (JsonObject o : rows("orders", o -> true))
            expandOrder(o, serials.merge(str(o, "restaurant"), 1, Integer::sum));
    }

    /** Starts a server with fresh seed state on a free loopback port. */
    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://host:port", the value for the system property "efood.api.origin". */
    public String origin() {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort();
    }

    /** Every access token issued so far is refused from now on with 401; refresh tokens still work. */
    public synchronized void expireAccessTokens() {
        access.clear();
    }

    /** Every refresh token issued so far is refused from now on. */
    public synchronized void expireRefreshTokens() {
        refresh.clear();
    }

    /** The OTP of the phone's open password-reset request, as its SMS would tell the user; null if none. */
    public synchronized String otpSentTo(String phone) {
        for (String[] reset : resets.values())
            if (reset[0].equals(phone))
                return reset[1];
        return null;
    }

    /** A copy of the whole state: the tables of seed.json, orders written out as the app reads them. */
    public synchronized JsonObject state() {
        return db.deepCopy();
    }

    /** The seed with {origin} and {day+N}/{day-N} (today plus N days) filled in. */
    private String seedText() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            Matcher m = Pattern.compile("\\{day([+-]\\d+)}").matcher(new String(in.readAllBytes(), UTF_8).replace("{origin}", origin()));
            StringBuilder out = new StringBuilder();
            while (m.find())
                m.appendReplacement(out, LocalDate.now().plusDays(Integer.parseInt(m.group(1))).toString());
            return m.appendTail(out).toString();
        }
    }

    /** Turns a seed order (restaurant slug, customer, items by food/variant/add-on id) into the app's order shape. */
    private void expandOrder(JsonObject o, int serial) {
        JsonObject restaurant = find("restaurants", "slug", str(o, "restaurant"));
        JsonObject customer = find("users", "username", str(o, "customer"));
        JsonArray items = new JsonArray();
        double subtotal = 0;
        o.addProperty("id", ++seq);
        for (JsonElement e : o.remove("items").getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject(), food = find("foods", "id", str(it, "food")), details = new JsonObject();
            double price = num(food, "price");
            for (JsonElement v : food.getAsJsonArray("item_variants"))
                if (v.getAsJsonObject().get("id").getAsString().equals(str(it, "variant"))) {
                    details.add("variant", v.deepCopy());
                    price = num(v.getAsJsonObject(), "price");
                }
            for (String type : ADDON_TYPES) {
                JsonArray addons = new JsonArray();
                for (JsonElement id : it.has(type) ? it.getAsJsonArray(type) : new JsonArray()) {
                    JsonObject addon = find("addons", "id", id.getAsString());
                    addons.add(addon.deepCopy());
                    price += num(addon, "price");
                }
                details.add(type, addons);
            }
            long quantity = it.get("quantity").getAsLong();
            JsonObject row = new JsonObject();
            row.addProperty("id", str(o, "invoice_no") + "-" + (items.size() + 1));
            row.add("order", o.get("id"));
            row.add("item", food.get("id"));
            row.addProperty("name", str(food, "name"));
            row.addProperty("image", str(food, "image"));
            row.addProperty("price", price);
            row.addProperty("quantity", quantity);
            row.addProperty("gross_amount", price * quantity);
            row.add("item_details", details);
            items.add(row);
            subtotal += price * quantity;
        }
        double discount = "flat".equals(str(restaurant, "discount_type")) ? num(restaurant, "discount")
                : "percentage".equals(str(restaurant, "discount_type"))
                ? Math.min(subtotal * num(restaurant, "discount") / 100, num(restaurant, "discount_cap")) : 0;
        double tax = round(subtotal * num(restaurant, "tax") / 100), fee = "home_delivery".equals(str(o, "delivery_method")) ? 60 : 0;
        double total = round(subtotal + tax + fee - discount), paid = "paid".equals(str(o, "payment_status")) ? total : 0;
        o.add("order_items", items);
        o.addProperty("subtotal", subtotal);
        o.addProperty("tax", tax);
        o.addProperty("delivery_fee", fee);
        o.addProperty("discount_amount", round(discount));
        o.addProperty("service_charge", 0.0);
        o.addProperty("sd_amount", 0.0);
        o.addProperty("promo_deductible_amount", 0.0);
        o.addProperty("total_amount", total);
        o.addProperty("paid_amount", paid);
        o.addProperty("due_amount", total - paid);
        JsonObject shortRestaurant = new JsonObject();
        for (String k : List.of("id", "slug", "name"))
            shortRestaurant.add(k, restaurant.get(k));
        o.add("restaurant", shortRestaurant);
        o.add("restaurant_details", restaurant.deepCopy());
        o.add("created_by", person(customer));
        o.remove("customer");
        o.addProperty("username", str(customer, "username"));
        o.addProperty("updated_at", str(o, "created_at"));
        JsonObject misc = o.has("misc") ? o.getAsJsonObject("misc") : new JsonObject();
        misc.addProperty("current_order_serial", String.valueOf(serial));
        o.add("misc", misc);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        synchronized (this) {
            try {
                reply = route(new Req(ex));
            } catch (Fail f) {
                reply = error(f.code, f.getMessage());
            } catch (JsonParseException | IllegalStateException | NumberFormatException | DateTimeParseException
                     | ClassCastException e) {
                reply = error(400, "Bad request: " + e.getMessage());
            } catch (RuntimeException e) {
                reply = error(500, String.valueOf(e));
            }
        }
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.code, reply.body.length);
            ex.getResponseBody().write(reply.body);
        }
        ex.close();
    }

    private final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        String[] arg;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null)
                for (String pair : q.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
                }
            raw = ex.getRequestBody().readAllBytes();
        }

        boolean is(String method, String regex) {
            Matcher m = Pattern.compile(regex).matcher(path);
            if (!this.method.equals(method) || !m.matches())
                return false;
            arg = new String[m.groupCount() + 1];
            for (int i = 0; i < arg.length; i++)
                arg[i] = m.group(i);
            return true;
        }

        JsonObject body() {
            String text = new String(raw, UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    private Reply route(Req r) {
        if (r.is("GET", "/media/([\\w.-]+)"))
            return media(r.arg[1]);
        if (r.is("POST", AUTH + "login"))
            return login(r.body());
        if (r.is("POST", AUTH + "token/refresh"))
            return refreshToken(r);
        if (r.is("POST", AUTH + "forgot-password"))
            return forgotPassword(r.body());
        if (r.is("POST", AUTH + "set-password"))
            return setPassword(r.body());
        String user = user(r);
        if (r.is("POST", AUTH + "change-password"))
            return changePassword(user, r.body());
        if (r.is("GET", REST + "restaurant"))
            return ok(array(rows("restaurants", o -> owned(user).contains(str(o, "slug")))), "Restaurants");
        if (r.is("PATCH", REST + "restaurant/([^/]+)"))
            return updateRestaurant(mine(user, "restaurants", "slug", r.arg[1], "Restaurant"), r.body());
        if (r.is("GET", REST + "restaurant/schedules/([^/]+)")) {
            String slug = str(mine(user, "restaurants", "slug", r.arg[1], "Restaurant"), "slug");
            JsonObject data = new JsonObject();
            data.addProperty("slug", slug);
            data.add("schedules", array(rows("schedules", s -> slug.equals(str(s, "restaurant")))
                    .stream().sorted(Comparator.comparing((JsonObject s) -> DAYS.indexOf(str(s, "day")))
                            .thenComparing(s -> str(s, "opening_time"))).collect(Collectors.toList())));
            return ok(data, "Schedules");
        }
        if (r.is("POST", REST + "schedules"))
            return createSchedule(user, r.body());
        if (r.is("DELETE", REST + "schedules/(\\d+)"))
            return delete("schedules", mine(user, "schedules", "id", r.arg[1], "Schedule"));
        if (r.is("GET", REST + "cuisines"))
            return page(r, rowsOf(user, "cuisines", r.query.get("restaurant_slug"), c -> true));
        if (r.is("PATCH", REST + "cuisines/(\\d+)")) {
            JsonObject cuisine = mine(user, "cuisines", "id", r.arg[1], "Cuisine");
            merge(cuisine, r.body(), "status");
            return ok(cuisine, "Cuisine updated");
        }
        if (r.is("GET", REST + "cuisines-items/([^/]+)"))
            return page(r, rowsOf(user, "foods", r.arg[1], f -> true).stream().map(this::food).collect(Collectors.toList()));
        if (r.is("PATCH", ITEMS + "merchant/items/(\\d+)"))
            return updateFood(mine(user, "foods", "id", r.arg[1], "Item"), r.body());
        if (r.is("PATCH", ITEMS + "merchant/item_variant/(\\d+)")) {
            JsonObject variant = variant(user, r.arg[1]);
            merge(variant, r.body(), "attribute_name", "attribute_value", "price");
            return ok(variant, "Variant updated");
        }
        if (r.is("DELETE", ITEMS + "merchant/item_variant/(\\d+)")) {
            JsonObject variant = variant(user, r.arg[1]);
            rows("foods", f -> true).forEach(f -> f.getAsJsonArray("item_variants").remove(variant));
            return new Reply(204, null, null);
        }
        if (r.is("GET", ITEMS + "merchant/" + ADDON_TYPE)) {
            String type = r.arg[1];
            return page(r, rowsOf(user, "addons", r.query.get("restaurant_slug"), a -> type.equals(str(a, "type"))));
        }
        if (r.is("PATCH", ITEMS + "merchant/" + ADDON_TYPE + "/(\\d+)")) {
            JsonObject addon = addon(user, r.arg[1], r.arg[2]);
            merge(addon, r.body(), "addon_name", "item_name", "price");
            return ok(addon, "Addon updated");
        }
        if (r.is("DELETE", ITEMS + "merchant/" + ADDON_TYPE + "/(\\d+)")) {
            JsonObject addon = addon(user, r.arg[1], r.arg[2]);
            rows("foods", f -> true).forEach(f -> f.getAsJsonArray(r.arg[1]).remove(addon.get("id")));
            return delete("addons", addon);
        }
        if (r.is("GET", ITEMS + "admin/menu-hours"))
            return ok(array(rowsOf(user, "menu_hours", r.query.get("restaurant_slug"), m -> true).stream()
                    .sorted(Comparator.comparing(m -> str(m, "start_time"))).collect(Collectors.toList())), "Menu hours");
        if (r.is("PATCH", ITEMS + "admin/menu-hours/(\\d+)"))
            return updateMenuHour(user, mine(user, "menu_hours", "id", r.arg[1], "Menu hour"), r.body());
        if (r.is("DELETE", ITEMS + "admin/menu-hours/(\\d+)")) {
            JsonObject hour = mine(user, "menu_hours", "id", r.arg[1], "Menu hour");
            rows("foods", f -> true).forEach(f -> f.getAsJsonArray("menu_hours").remove(hour.get("id")));
            db.getAsJsonArray("menu_hours").remove(hour);
            return ok(hour, "Menu hour deleted");
        }
        if (r.is("GET", ORDERS + "/cancel-reasons"))
            return page(r, rows("cancel_reasons", c -> true));
        if (r.is("GET", ORDERS)) {
            String status = r.query.get("status"), method = r.query.get("delivery_method");
            return page(r, rowsOf(user, "orders", r.query.get("restaurant"),
                    o -> (status == null || status.equals(str(o, "status"))) && (method == null || method.equals(str(o, "delivery_method"))))
                    .stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed()).collect(Collectors.toList()));
        }
        if (r.is("GET", ORDERS + "/(\\w+)"))
            return ok(mine(user, "orders", "invoice_no", r.arg[1], "Order"), "Order details");
        if (r.is("PATCH", ORDERS + "/(\\w+)"))
            return updateOrder(mine(user, "orders", "invoice_no", r.arg[1], "Order"), r.body());
        if (r.is("POST", "/efood-order/api/v1.0.0/merchant/shipped")) {
            JsonObject order = mine(user, "orders", "invoice_no", str(r.body(), "invoice_no"), "Order");
            if (!HANDOVER_FROM.contains(str(order, "status")))
                throw new Fail(400, "Order " + str(order, "invoice_no") + " can't be handed over while it is " + str(order, "status"));
            return setStatus(order, "handover", "Order handed over successfully");
        }
        if (r.is("GET", "/efood-notification/api/v1.0.0/notifications")) {
            if (!"android".equals(r.header("X-EVALY-PLATFORM")) || !"efood_merchant".equals(r.header("X-EVALY-NOTIFICATION-TOPIC")))
                throw new Fail(400, "Unknown notification platform or topic");
            return ok(notifications(user), "Notifications");
        }
        if (r.is("PUT", "/efood-notification/api/v1.0.0/notifications")) {
            List<?> ids = GSON.fromJson(r.body().get("ids"), List.class);
            for (JsonObject n : rows("notifications", n -> user.equals(str(n, "username")) && ids != null && ids.contains(str(n, "id"))))
                n.addProperty("status", "read");
            return ok(notifications(user), "Notifications marked as read");
        }
        if (r.is("GET", "/efood-search/api/v1.0.0/merchant/analytics"))
            return analytics(user, r.query.get("start_date"), r.query.get("end_date"));
        if (r.is("POST", "/core/image/upload"))
            return upload(r);
        throw new Fail(404, "Not found");
    }

    // accounts and tokens

    private Reply login(JsonObject body) {
        JsonObject u = find("users", "username", str(body, "username"));
        if (u == null || !str(u, "password").equals(str(body, "password")))
            throw new Fail(400, "Incorrect phone number or password");
        return ok(tokens(u, newToken()), "Login successful");
    }

    /** The refresh token comes as "Bearer <token>" in the Authorization header, or as "refresh" in the body. */
    private Reply refreshToken(Req r) {
        String header = r.header("Authorization");
        String token = header != null ? header.replaceFirst("^Bearer\\s+", "") : str(r.body(), "refresh");
        String user = refresh.get(token);
        if (user == null)
            throw new Fail(401, "Refresh token is invalid or expired");
        return ok(tokens(find("users", "username", user), token), "Token refreshed");
    }

    private JsonObject tokens(JsonObject user, String refreshToken) {
        JsonObject head = new JsonObject(), claims = new JsonObject();
        head.addProperty("alg", "HS256");
        head.addProperty("typ", "JWT");
        long now = Instant.now().getEpochSecond();
        claims.addProperty("username", str(user, "username"));
        claims.add("groups", user.get("groups"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", ++seq);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signed = b64.encodeToString(GSON.toJson(head).getBytes(UTF_8)) + "." + b64.encodeToString(GSON.toJson(claims).getBytes(UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            signed += "." + b64.encodeToString(mac.doFinal(signed.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        access.put(signed, str(user, "username"));
        refresh.put(refreshToken, str(user, "username"));
        JsonObject out = new JsonObject();
        out.addProperty("access_token", signed);
        out.addProperty("refresh", refreshToken);
        return out;
    }

    /** The user of the request's live access token ("Bearer <jwt>"), else 401. */
    private String user(Req r) {
        String header = r.header("Authorization");
        String token = header == null ? "" : header.replaceFirst("^Bearer\\s+", "");
        String user = access.get(token);
        if (user == null || JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), UTF_8))
                .getAsJsonObject().get("exp").getAsLong() < Instant.now().getEpochSecond())
            throw new Fail(401, "Token is invalid or expired");
        return user;
    }

    private Reply forgotPassword(JsonObject body) {
        String phone = str(body, "phone_number");
        if (find("users", "username", phone) == null)
            throw new Fail(400, "This phone number is not registered");
        String requestId = newToken(), otp = String.format("%06d", random.nextInt(1_000_000));
        resets.put(requestId, new String[]{phone, otp});
        JsonObject data = new JsonObject();
        data.addProperty("request_id", requestId);
        data.addProperty("username", phone);
        data.addProperty("test_otp", otp);
        return ok(data, "An OTP has been sent to " + phone);
    }

    private Reply setPassword(JsonObject body) {
        String[] reset = resets.get(str(body, "request_id"));
        if (reset == null || (body.has("phone_number") && !reset[0].equals(str(body, "phone_number"))))
            throw new Fail(400, "The password reset request is invalid or expired");
        if (!reset[1].equals(str(body, "otp")))
            throw new Fail(400, "The OTP is incorrect");
        checkPassword(str(body, "password"));
        resets.remove(str(body, "request_id"));
        find("users", "username", reset[0]).addProperty("password", str(body, "password"));
        JsonObject data = new JsonObject();
        data.addProperty("username", reset[0]);
        return ok(data, "Password has been set");
    }

    private Reply changePassword(String user, JsonObject body) {
        JsonObject u = find("users", "username", user);
        if (!str(u, "password").equals(str(body, "old_password")))
            throw new Fail(400, "Your current password is incorrect");
        checkPassword(str(body, "new_password"));
        u.addProperty("password", str(body, "new_password"));
        return ok(null, "Password changed successfully");
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < MIN_PASSWORD)
            throw new Fail(400, "The password must have at least " + MIN_PASSWORD + " characters");
    }

    // restaurants, menu, schedules

    private Reply updateRestaurant(JsonObject restaurant, JsonObject body) {
        merge(restaurant, body, "name", "phone", "logo", "banner", "discount_type", "discount", "discount_cap",
                "address", "latitude", "longitude", "status", "is_active");
        restaurant.addProperty("updated_at", Instant.now().toString());
        return ok(restaurant, "Restaurant updated");
    }

    /** A food with its cuisine, add-ons and menu hours written out from their ids. */
    private JsonObject food(JsonObject stored) {
        JsonObject food = stored.deepCopy();
        JsonObject cuisine = find("cuisines", "id", str(food, "cuisine"));
        food.add("cuisine", cuisine);
        food.add("restaurant_cuisine", cuisine);
        for (String list : List.of("addons_required", "addons_optional", "menu_hours")) {
            String table = list.equals("menu_hours") ? list : "addons";
            JsonArray objects = new JsonArray();
            for (JsonElement id : food.getAsJsonArray(list))
                objects.add(find(table, "id", id.getAsString()));
            food.add(list, objects);
        }
        return food;
    }

    /** Sets a food's status, or its required/optional add-ons (lists of add-on ids of its restaurant). */
    private Reply updateFood(JsonObject food, JsonObject body) {
        for (String type : ADDON_TYPES)
            if (body.has(type) && !body.get(type).isJsonNull()) {
                for (JsonElement id : body.getAsJsonArray(type)) {
                    JsonObject addon = find("addons", "id", id.getAsString());
                    if (addon == null || !type.equals(str(addon, "type")) || !str(addon, "restaurant").equals(str(food, "restaurant")))
                        throw new Fail(400, "Unknown add-on " + id);
                }
                food.add(type, body.get(type).deepCopy());
            }
        merge(food, body, "status", "is_active");
        return ok(food(food), "Item updated");
    }

    private JsonObject variant(String user, String id) {
        for (JsonObject food : rows("foods", f -> owned(user).contains(str(f, "restaurant"))))
            for (JsonElement v : food.getAsJsonArray("item_variants"))
                if (v.getAsJsonObject().get("id").getAsString().equals(id))
                    return v.getAsJsonObject();
        throw new Fail(404, "Variant not found");
    }

    private JsonObject addon(String user, String type, String id) {
        JsonObject addon = mine(user, "addons", "id", id, "Addon");
        if (!type.equals(str(addon, "type")))
            throw new Fail(404, "Addon not found");
        return addon;
    }

    private Reply createSchedule(String user, JsonObject body) {
        JsonObject schedule = new JsonObject();
        schedule.addProperty("id", ++seq);
        schedule.addProperty("restaurant", str(mine(user, "restaurants", "slug", str(body, "restaurant"), "Restaurant"), "slug"));
        merge(schedule, body, "day", "opening_time", "closing_time");
        checkSchedule(schedule);
        db.getAsJsonArray("schedules").add(schedule);
        return ok(schedule, "Schedule created");
    }

    /** A known day, closing after opening, and at most 5 slots a day. */
    private void checkSchedule(JsonObject s) {
        if (str(s, "day") == null || !DAYS.contains(str(s, "day")))
            throw new Fail(400, "Unknown day " + str(s, "day"));
        checkTimes(str(s, "opening_time"), str(s, "closing_time"), "Closing time must be after opening time");
        if (rows("schedules", o -> o.get("id").getAsInt() != s.get("id").getAsInt() && str(o, "day").equals(str(s, "day"))
                && str(o, "restaurant").equals(str(s, "restaurant"))).size() >= 5)
            throw new Fail(400, "A day can have at most 5 schedules");
    }

    private Reply updateMenuHour(String user, JsonObject hour, JsonObject body) {
        if (body.has("restaurant"))
            mine(user, "restaurants", "slug", str(body, "restaurant"), "Restaurant");
        JsonObject changed = hour.deepCopy();
        merge(changed, body, "name", "start_time", "end_time");
        if (str(changed, "name") == null || str(changed, "name").isBlank())
            throw new Fail(400, "The menu hour needs a name");
        checkTimes(str(changed, "start_time"), str(changed, "end_time"), "End time must be after start time");
        merge(hour, changed, "name", "start_time", "end_time");
        return ok(hour, "Menu hour updated");
    }

    private static void checkTimes(String start, String end, String message) {
        if (start == null || end == null || !LocalTime.parse(end).isAfter(LocalTime.parse(start)))
            throw new Fail(400, message);
    }

    // orders, notifications, analytics, images

    private Reply updateOrder(JsonObject order, JsonObject body) {
        String to = str(body, "status"), from = str(order, "status");
        if (to == null)
            throw new Fail(400, "status is required");
        if (!NEXT.getOrDefault(from, List.of()).contains(to))
            throw new Fail(400, "An order that is " + from + " can't be set to " + to);
        if (to.equals("canceled")) {
            JsonObject reason = find("cancel_reasons", "code", str(body, "reason_code"));
            String text = str(body, "reason");
            if (reason == null)
                throw new Fail(400, "Please select a cancellation reason");
            if (str(reason, "code").equals("others") && (text == null || text.isBlank()))
                throw new Fail(400, "Please write the cancellation reason");
            order.addProperty("cancellation_reason", text != null && !text.isBlank() ? text : str(reason, "text"));
        }
        return setStatus(order, to, "Order status updated to " + to);
    }

    private Reply setStatus(JsonObject order, String status, String message) {
        order.addProperty("status", status);
        order.addProperty("updated_at", Instant.now().toString());
        JsonObject data = new JsonObject();
        data.add("invoice_no", order.get("invoice_no"));
        data.addProperty("status", status);
        return ok(data, message);
    }

    private JsonArray notifications(String user) {
        return array(rows("notifications", n -> user.equals(str(n, "username"))).stream()
                .sorted(Comparator.comparing((JsonObject n) -> str(n, "timestamp")).reversed()).collect(Collectors.toList()));
    }

    /** Counts and sums of the owner's orders created from start to end (yyyy-MM-dd, both included). */
    private Reply analytics(String user, String start, String end) {
        if (start == null || end == null)
            throw new Fail(400, "start_date and end_date are required");
        LocalDate from = LocalDate.parse(start), to = LocalDate.parse(end);
        JsonObject counts = new JsonObject();
        COUNTED.forEach(s -> counts.addProperty(s, 0));
        double ordered = 0, delivered = 0, canceled = 0, cash = 0, balance = 0;
        List<JsonObject> orders = rowsOf(user, "orders", null, o -> {
            LocalDate day = LocalDate.parse(str(o, "created_at").substring(0, 10));
            return !day.isBefore(from) && !day.isAfter(to);
        });
        for (JsonObject o : orders) {
            String status = str(o, "status");
            double total = num(o, "total_amount");
            if (counts.has(status))
                counts.addProperty(status, counts.get(status).getAsInt() + 1);
            ordered += total;
            if (status.equals("canceled")) {
                canceled += total;
                continue;
            }
            if (status.equals("delivered"))
                delivered += total;
            if ("cod".equals(str(o, "payment_method")))
                cash += total;
            if ("evaly_pay".equals(str(o, "payment_method")))
                balance += total;
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_order", orders.size());
        data.addProperty("ordered_amount", round(ordered));
        data.addProperty("delivered_amount", round(delivered));
        data.addProperty("canceled_amount", round(canceled));
        data.addProperty("paid_with_cash", round(cash));
        data.addProperty("paid_with_balance", round(balance));
        data.add("counts", counts);
        return ok(data, "Analytics");
    }

    /** Keeps the first file part of a multipart body and answers the URL it is served at. */
    private Reply upload(Req r) {
        String type = r.header("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!boundary.find())
            throw new Fail(400, "Expected a multipart body");
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(ISO_8859_1);
        for (int at = indexOf(r.raw, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0); at >= 0; ) {
            int next = indexOf(r.raw, delimiter, at + 1), headEnd = indexOf(r.raw, "\r\n\r\n".getBytes(ISO_8859_1), at);
            if (next < 0 || headEnd < 0)
                break;
            String head = new String(r.raw, at, headEnd - at, ISO_8859_1).toLowerCase();
            if (headEnd < next && head.contains("filename=")) {
                if (head.contains("content-type:") && !head.contains("content-type: image/"))
                    throw new Fail(400, "Only images can be uploaded");
                String name = "upload-" + (++seq) + (head.contains("image/png") ? ".png" : ".jpg");
                uploads.put(name, Arrays.copyOfRange(r.raw, headEnd + 4, next));
                JsonObject data = new JsonObject();
                data.addProperty("url", origin() + "/media/" + name);
                return ok(data, "Image uploaded");
            }
            at = next + 2;
        }
        throw new Fail(400, "No image in the request");
    }

    private Reply media(String name) {
        byte[] bytes = uploads.get(name);
        if (bytes == null)
            try (InputStream in = ApiServer.class.getResourceAsStream("media/" + name)) {
                bytes = in == null ? null : in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        if (bytes == null)
            throw new Fail(404, "Not found");
        return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    // helpers

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table))
            if (filter.test(e.getAsJsonObject()))
                out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> found = rows(table, o -> value != null && value.equals(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    private Set<String> owned(String user) {
        return rows("restaurants", o -> user.equals(str(o.getAsJsonObject("owner"), "username")))
                .stream().map(o -> str(o, "slug")).collect(Collectors.toSet());
    }

    /** The restaurant slug a row belongs to: its own slug, or its "restaurant" (a slug or an object). */
    private static String slugOf(JsonObject o) {
        JsonElement e = o.get("restaurant");
        return e == null ? str(o, "slug") : e.isJsonObject() ? str(e.getAsJsonObject(), "slug") : e.getAsString();
    }

    /** The row of table whose key is value, in one of the user's restaurants; else 404. */
    private JsonObject mine(String user, String table, String key, String value, String noun) {
        JsonObject o = find(table, key, value);
        if (o == null || !owned(user).contains(slugOf(o)))
            throw new Fail(404, noun + " not found");
        return o;
    }

    /** Rows of one of the user's restaurants (404 if it isn't one), or of all of them when slug is null. */
    private List<JsonObject> rowsOf(String user, String table, String slug, Predicate<JsonObject> filter) {
        if (slug != null)
            mine(user, "restaurants", "slug", slug, "Restaurant");
        Set<String> slugs = slug != null ? Set.of(slug) : owned(user);
        return rows(table, o -> slugs.contains(slugOf(o)) && filter.test(o));
    }

    private Reply delete(String table, JsonObject row) {
        db.getAsJsonArray(table).remove(row);
        return new Reply(204, null, null);
    }

    /** Copies the given keys present in body, none if one is refused; a string sent for a number field is read as a number. */
    private static void merge(JsonObject target, JsonObject body, String... keys) {
        JsonObject changes = new JsonObject();
        for (String k : keys) {
            JsonElement v = body.get(k), old = target.get(k);
            if (v == null)
                continue;
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString())
                try {
                    v = new JsonPrimitive(Double.parseDouble(v.getAsString()));
                } catch (NumberFormatException e) {
                    throw new Fail(400, "Invalid " + k + ": " + v.getAsString());
                }
            changes.add(k, v.deepCopy());
        }
        changes.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
    }

    private static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String k : List.of("username", "first_name", "last_name"))
            p.add(k, user.get(k));
        return p;
    }

    /** One page ("page", from 1, of "limit" rows) with the total in meta.count. */
    private Reply page(Req r, List<JsonObject> rows) {
        int page = Integer.parseInt(r.query.getOrDefault("page", "1")), limit = Integer.parseInt(r.query.getOrDefault("limit", "" + PAGE_SIZE));
        if (page < 1 || limit < 1)
            throw new Fail(400, "page and limit must be positive");
        JsonObject out = envelope(array(rows.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList())), "OK");
        JsonObject meta = new JsonObject();
        meta.addProperty("count", rows.size());
        out.add("meta", meta);
        return json(200, out);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject envelope(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static Reply ok(JsonElement data, String message) {
        return json(200, envelope(data, message));
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return json(code, o);
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private String newToken() {
        return new BigInteger(160, random).toString(36);
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++)
                if (data[i + j] != part[j])
                    continue outer;
            return i;
        }
        return -1;
    }
}
