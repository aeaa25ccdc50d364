package server;

import com.google.gson.*;
import server.Accounts.User;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static server.Server.*;

/** Catalogue, stores and zones, addresses, order checks and orders, history, table checks, contracts. */
final class Shop {
    static final List<String> METHODS = List.of("DineIn", "Takeaway", "Delivery");   // DeliveryMethod ordinals

    private final Server s;
    private final Map<String, JsonObject> groups = new LinkedHashMap<>(), condiments = new LinkedHashMap<>(),
            products = new LinkedHashMap<>(), stores = new LinkedHashMap<>();
    private final Map<Integer, String[]> quarters = new HashMap<>();   // quarter id -> quarter, district, city, district id, city id
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Table> tables = new ArrayList<>();
    private int orderNo = 1000;

    static final class Line {
        final String id = newId();
        JsonObject product;
        int qty = 1;
        double unit, extra;                       // extra: a combo side's surcharge
        final List<JsonObject> conds = new ArrayList<>();
        final List<Line> sides = new ArrayList<>();
        boolean paid;

        double total() {
            return round(unit * qty);
        }
    }

    static final class Order {
        String id, no, userId, storeId, method, table, note, paymentType, couponId, preInfoId, distanceSalesId, state = "check";
        OffsetDateTime when;
        JsonObject address;
        boolean mobile;
        List<Line> lines = new ArrayList<>();
        Line discounted;
        double discount;
        Integer rating;
        LocalDateTime placed, cancelled;

        double total() {
            double t = 0;
            for (Line l : lines) t += l.total();
            return round(t);
        }

        double payable() {
            return round(total() - discount);
        }
    }

    static final class Table {
        String storeId, id, pos, no, blockedBy;
        LocalDateTime blockedAt;
        final List<Line> lines = new ArrayList<>();
    }

    Shop(Server s) {
        this.s = s;
        for (JsonObject g : objects(s.seed, "groups")) groups.put(str(g, "id"), g);
        for (JsonObject g : objects(s.seed, "condimentGroups")) condiments.put(str(g, "id"), g);
        for (JsonObject p : objects(s.seed, "products")) products.put(str(p, "id"), p);
        for (JsonObject city : objects(s.seed, "zones"))
            for (JsonObject d : objects(city, "districts"))
                for (JsonObject q : objects(d, "quarters"))
                    quarters.put((int) num(q, "id", 0), new String[]{str(q, "name"), str(d, "name"), str(city, "name"), str(d, "id"), str(city, "id")});
        for (JsonObject st : objects(s.seed, "stores")) {
            stores.put(str(st, "id"), st);
            for (JsonObject t : objects(st, "tables")) {
                Table table = new Table();
                table.storeId = str(st, "id");
                table.id = str(t, "id");
                table.pos = str(t, "pos");
                table.no = str(t, "no");
                for (JsonElement e : arr(t, "check")) {            // [product id, count] already on the bill
                    Line l = new Line();
                    l.product = products.get(e.getAsJsonArray().get(0).getAsString());
                    l.qty = e.getAsJsonArray().get(1).getAsInt();
                    l.unit = num(l.product, "price", 0);
                    table.lines.add(l);
                }
                tables.add(table);
            }
        }
    }

    void routes() {
        // catalogue
        s.on("GET", "menu-and-operation/menu-group/get-mobile-menu-groups", this::menuGroups);
        s.on("GET", "menu-and-operation/products/menu-items", x -> productPage(x, null, null));
        s.on("GET", "menu-and-operation/products/mobile-menu-items", x -> {
            JsonObject store = store(x.q("storeId"));
            return productPage(x, store, rvcMethod(store, x.q("rvcId")));
        });
        s.on("GET", "menu-and-operation/products/menu-item-detail/{id}", x -> {
            JsonObject p = found(product(x.p("id")), "product " + x.p("id"));
            if (x.q("storeId") != null) {
                JsonObject store = store(x.q("storeId"));
                if (!available(p, store, rvcMethod(store, x.q("rvcId"))))
                    throw error(404, NOT_FOUND, str(p, "name") + " is not available at " + str(store, "name") + ".");
            }
            List<Object> kcal = new ArrayList<>();
            int total = 0;
            for (JsonElement e : arr(p, "kcal")) {
                total += e.getAsJsonArray().get(1).getAsInt();
                kcal.add(m("Name", e.getAsJsonArray().get(0).getAsString(), "Value", e.getAsJsonArray().get(1).getAsInt()));
            }
            return m("CalorieDetails", m("TotalCalorie", total, "CalorieDetails", kcal), "ExtraInfoGroup", extraInfo(x, p),
                    "AllowedCondimentGroups", condimentGroups(p, "opt"), "RequiredCondimentGroups", condimentGroups(p, "req"));
        });
        s.on("GET", "menu-and-operation/carousel/mobile", x -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject c : objects(s.seed, "carousels")) {
                List<Object> items = new ArrayList<>();
                for (String id : strings(c, "items")) {
                    JsonObject p = products.get(id);
                    items.add(m("PosItemId", str(p, "pos"), "ImageUrl", img(x, id), "DisplayName", str(p, "name"), "Description", str(p, "desc")));
                }
                list.add(m("Id", str(c, "id"), "Name", str(c, "name"), "PosItems", items));
            }
            return list;
        });
        s.on("GET", "menu-and-operation/products/combo-menu-detail/{id}", x -> {
            JsonObject p = product(x.p("id")), combo = found(obj(p, "combo"), "combo menu " + x.p("id"));
            List<Object> allowed = new ArrayList<>(), required = new ArrayList<>();
            List<JsonObject> sides = objects(combo, "sides");
            for (int i = 0; i < sides.size(); i++) {
                JsonObject sg = sides.get(i);
                (flag(sg, "required") ? required : allowed).add(m("ItemId", str(sg, "id"), "Name", str(sg, "name"), "Max", (int) num(sg, "max", 1),
                        "IsRequired", flag(sg, "required"), "Order", i + 1, "ComboMenuMenuItems", sideItems(x, sg, null)));
            }
            return m("Id", str(p, "id"), "ComboMenuObjectNum", str(combo, "obj"), "AllowedComboSideGroups", allowed, "ReqiredComboSideGroups", required);
        });
        s.on("GET", "menu-and-operation/products/combo-menu-items", x -> {
            JsonObject store = x.q("storeId") == null ? null : store(x.q("storeId"));
            for (JsonObject p : products.values())
                for (JsonObject sg : objects(obj(p, "combo"), "sides"))
                    if (str(sg, "id").equals(x.q("itemId"))) return sideItems(x, sg, store);
            throw error(404, NOT_FOUND, "There is no combo side group " + x.q("itemId") + ".");
        });

        // stores, zones, payment types
        s.on("GET", "menu-and-operation/store/store-by-channel", x -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject st : stores.values()) list.add(store(x, st));
            return list;
        });
        s.on("GET", "menu-and-operation/store/GetStoreByDeliveryZoneChannel", x -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject st : stores.values()) if (delivers(st, x.qInt("deliveryZoneId", -1))) list.add(store(x, st));
            return list;
        });
        s.on("GET", "payment/types", x -> {
            List<Object> list = new ArrayList<>();
            for (String id : strings(store(x.q("storeId")), "payments"))
                list.add(m("PaymentTypePosId", id, "NameAtPos", str(paymentType(id), "name"), "IsActive", true));
            return list;
        });
        s.on("GET", "mapi/api/account/zone-hierarchy/cities", x -> zones(objects(s.seed, "zones")));
        s.on("GET", "mapi/api/account/zone-hierarchy/districts", x -> {
            for (JsonObject city : objects(s.seed, "zones")) if (num(city, "id", 0) == parentId(x)) return zones(objects(city, "districts"));
            return List.of();
        });
        s.on("GET", "mapi/api/account/zone-hierarchy/quarters", x -> {
            for (JsonObject city : objects(s.seed, "zones"))
                for (JsonObject d : objects(city, "districts")) if (num(d, "id", 0) == parentId(x)) return zones(objects(d, "quarters"));
            return List.of();
        });

        // addresses
        s.on("GET", "user/{userId}/addresses", x -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject a : s.accounts.owner(x, x.p("userId")).addresses.values()) list.add(m("FullZoneAddress", fullAddress(a), "Address", a));
            return list;
        });
        s.on("POST", "user/address/create", x -> saveAddress(x, true));
        s.on("POST", "user/address/update", x -> saveAddress(x, false));
        s.on("POST", "user/address/delete", x -> {
            found(s.accounts.owner(x, str(x.body(), "UserId")).addresses.remove(need(x.body(), "AddressId")), "address");
            return null;
        });

        // order checks and orders
        s.on("POST", "mobile-order/create-mobile-order", x -> check(x, true));
        s.on("POST", "mobile-order/update-mobile-order-check", x -> check(x, false));
        s.on("POST", "mobile-order/place-mobile-takeaway-order", x -> place(x, false));
        s.on("POST", "mobile-order/place-mobile-delivery-order", x -> place(x, true));
        s.on("POST", "mobile-order/cancel-order", this::cancel);
        s.on("GET", "member-sales-history/get-order-historys-with-pos-history", x -> {
            User u = s.accounts.owner(x, x.q("memberId"));
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values()) if (o.userId.equals(u.id) && o.placed != null) mine.add(o);
            mine.sort(Comparator.comparing((Order o) -> o.placed).reversed());
            List<Object> results = new ArrayList<>();
            for (Order o : mine) results.add(history(o));
            return page(results, x.qInt("page", 1), x.qInt("pageSize", 20));
        });
        s.on("POST", "transaction-survey/create", x -> {
            User u = s.accounts.auth(x);
            JsonObject b = x.body();
            int score = (int) num(b, "OverallScore", 0);
            if (score < 1 || score > 5) throw bad(VALIDATION, "OverallScore must be 1 to 5.");
            Order o = orders.get(need(b, "OperationId"));
            if (o != null && o.userId.equals(u.id) && o.placed != null) o.rating = score;
            else if ("Order".equalsIgnoreCase(str(b, "TransactionChannel"))) throw error(404, NOT_FOUND, "There is no such order to rate.");
            log("survey from " + u.id + ": " + score + "/5 for " + str(b, "OperationId") + " \"" + str(b, "Comment") + "\"");
            return null;
        });
        s.on("GET", "mobile-order/pre-information-contract/{orderId}", x -> Raw.html(contractHtml(ownOrder(x, x.p("orderId")), true)));
        s.on("GET", "mobile-order/distance-sales-contract/{orderId}", x -> Raw.html(contractHtml(ownOrder(x, x.p("orderId")), false)));
        s.on("GET", "member-sales-history/generate-order-contract-pdf/{id}", x -> {
            User u = s.accounts.auth(x);
            for (Order o : orders.values()) {
                boolean pre = x.p("id").equals(o.preInfoId);
                if ((pre || x.p("id").equals(o.distanceSalesId)) && o.userId.equals(u.id))
                    return new Raw(200, "application/pdf", Media.pdf(contractLines(o, pre)), null);
            }
            throw error(404, NOT_FOUND, "There is no such contract.");
        });

        // table checks
        s.on("GET", "mobile-order/get-check/{storeId}/{rvcId}/{tableId}", x -> {
            s.accounts.auth(x);
            return tableCheck(table(x.p("storeId"), x.p("tableId")));
        });
        s.on("POST", "mobile-order/block-table-payment-status/{storeId}/{rvcId}/{tableId}", x -> {
            claim(table(x.p("storeId"), x.p("tableId")), s.accounts.auth(x), true);
            return null;
        });
        s.on("POST", "mobile-order/release-table-payment-status/{tableId}", x -> {
            claim(table(null, x.p("tableId")), s.accounts.auth(x), false).blockedBy = null;
            return null;
        });
        s.on("POST", "mobile-order/pay-table", x -> {
            User u = s.accounts.auth(x);
            JsonObject b = x.body();
            Table t = claim(table(null, str(b, "TableId") != null ? str(b, "TableId") : need(b, "PosTableId")), u, true);
            double due = unpaid(t);
            if (!s.wallet.consumeApproved(u.id, due, "table " + t.id))
                throw bad(VALIDATION, "No approved card payment of " + money(due) + " was found for this table.");
            for (Line l : t.lines) l.paid = true;
            t.blockedBy = null;
            log("table " + t.id + " paid by " + u.id + ": " + money(due));
            return null;
        });
    }

    private static <T> T found(T value, String what) {
        if (value == null) throw error(404, NOT_FOUND, "There is no such " + what + ".");
        return value;
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject product(String idOrPos) {
        if (idOrPos == null) return null;
        if (products.containsKey(idOrPos)) return products.get(idOrPos);
        for (JsonObject q : products.values()) if (idOrPos.equals(str(q, "pos"))) return q;
        return null;
    }

    private boolean inGroup(JsonObject p, String groupId) {
        String g = str(p, "group");
        return g != null && (g.equals(groupId) || groupId.equals(str(groups.get(g), "parent")));
    }

    /** DineIn, Takeaway or Delivery, from the JSON names or the enum names Retrofit puts in queries (TAKE_AWAY). */
    static String method(String value) {
        if (value == null) return null;
        for (String known : METHODS) if (known.equalsIgnoreCase(value.replace("_", ""))) return known;
        throw bad(VALIDATION, "Unknown delivery method " + value + ".");
    }

    /** The revenue centre type of one of the store's rvc ids (dine-in, take-away, delivery), or null. */
    private static String rvcMethod(JsonObject store, String rvcId) {
        int i = rvcId == null ? -1 : strings(store, "rvc").indexOf(rvcId);
        return i < 0 ? null : METHODS.get(i);
    }

    private static boolean serves(JsonObject store, String method) {
        return method == null || method.equals("DineIn") || flag(store, method.equals("Takeaway") ? "takeaway" : "delivery");
    }

    private static boolean available(JsonObject p, JsonObject store, String method) {
        if (store != null && (strings(store, "off").contains(str(p, "id")) || !serves(store, method))) return false;
        return method == null || arr(p, "channels").size() == 0 || strings(p, "channels").contains(method);
    }

    private Map<String, Object> menuItem(Ex x, JsonObject p, JsonObject store) {
        return m("Id", str(p, "id"), "PosId", str(p, "pos"), "Name", str(p, "name"), "Description", str(p, "desc"),
                "ImageUrl", img(x, str(p, "id")), "MenuGroupId", str(p, "group"), "AvailableForDineIn", available(p, store, "DineIn"),
                "AvailableForTakeaway", available(p, store, "Takeaway"), "AvailableForDelivery", available(p, store, "Delivery"),
                "IsComboMenu", p.has("combo"), "IsHaveDetails", p.has("combo") || arr(p, "req").size() + arr(p, "opt").size() + arr(p, "kcal").size() > 0,
                "ExtraInfoGroup", extraInfo(x, p), "AllowedCondimentGroups", condimentGroups(p, "opt"), "RequiredCondimentGroups", condimentGroups(p, "req"));
    }

    private List<Object> condimentGroups(JsonObject p, String kind) {
        List<Object> list = new ArrayList<>();
        for (String id : strings(p, kind)) {
            JsonObject g = condiments.get(id);
            List<Object> items = new ArrayList<>();
            for (JsonObject c : objects(g, "items")) items.add(m("Id", str(c, "id"), "Name", str(c, "name"), "Price", num(c, "price", 0), "PosId", str(c, "pos")));
            list.add(m("Id", id, "Name", str(g, "name"), "Condiments", items, "MinAmount", (int) num(g, "min", 0), "MaxAmount", (int) num(g, "max", 1)));
        }
        return list;
    }

    private static Object extraInfo(Ex x, JsonObject p) {
        List<String> allergens = strings(p, "allergens");
        List<Object> items = new ArrayList<>();
        for (String a : allergens) items.add(m("Name", a, "ImageUrl", img(x, "allergen-" + a.toLowerCase(Locale.ROOT))));
        return m("Title", "Allergens", "ExtraInfoGroupItems", items, "Description",
                allergens.isEmpty() ? "No common allergens." : "Contains " + String.join(", ", allergens).toLowerCase(Locale.ROOT) + ".");
    }

    private List<Object> sideItems(Ex x, JsonObject sg, JsonObject store) {
        List<Object> list = new ArrayList<>();
        JsonArray items = arr(sg, "items");                      // [product id, surcharge]
        for (int i = 0; i < items.size(); i++) {
            JsonObject p = products.get(items.get(i).getAsJsonArray().get(0).getAsString());
            if (store != null && !available(p, store, null)) continue;
            Map<String, Object> o = menuItem(x, p, store);
            o.put("IsRequired", flag(sg, "required") && i == 0);      // the default choice
            o.put("ItemDefinitionId", str(p, "id"));
            o.put("ComboGroupItemId", str(sg, "id") + ":" + str(p, "id"));
            o.put("ExtraComboItemPrice", items.get(i).getAsJsonArray().get(1).getAsDouble());
            list.add(o);
        }
        return list;
    }

    private Object menuGroups(Ex x) {
        String method = method(x.q("revenueCenterType"));
        JsonObject store = x.q("storeId") == null ? null : store(x.q("storeId"));
        List<Object> list = new ArrayList<>();
        for (JsonObject g : groups.values()) {
            if (str(g, "parent") != null || !hasProducts(str(g, "id"), store, method)) continue;
            List<Object> children = new ArrayList<>();
            for (JsonObject c : groups.values())
                if (str(g, "id").equals(str(c, "parent")) && hasProducts(str(c, "id"), store, method)) children.add(group(x, c, List.of()));
            list.add(group(x, g, children));
        }
        return list;
    }

    private boolean hasProducts(String groupId, JsonObject store, String method) {
        for (JsonObject p : products.values()) if (inGroup(p, groupId) && available(p, store, method)) return true;
        return false;
    }

    private static Map<String, Object> group(Ex x, JsonObject g, List<Object> children) {
        return m("Id", str(g, "id"), "Name", str(g, "name"), "ImageUrl", img(x, str(g, "id")), "AvailableOnCarousel", flag(g, "carousel"),
                "ParentMenuGroupId", str(g, "parent"), "ChildMenuGroups", children);
    }

    /** Products of a menu group (with its subgroups) or matching a search text, in menu order, one page. */
    private Object productPage(Ex x, JsonObject store, String method) {
        String search = x.q("searchText") == null ? null : x.q("searchText").trim().toLowerCase(Locale.ROOT), group = x.q("menuGroupId");
        List<Object> found = new ArrayList<>();
        for (JsonObject p : products.values())
            if (available(p, store, method) && (group == null || inGroup(p, group))
                    && (search == null || (str(p, "name") + " " + str(p, "desc")).toLowerCase(Locale.ROOT).contains(search))) {
                Map<String, Object> item = menuItem(x, p, store);
                item.put("Price", num(p, "price", 0));
                found.add(item);
            }
        return page(found, x.qInt("page", 1), x.qInt("pageSize", 50));
    }

    static Object page(List<Object> all, int page, int size) {
        if (page < 1 || size < 1 || size > 500) throw bad(VALIDATION, "page starts at 1 and pageSize must be 1 to 500.");
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return m("PageInfo", m("CurrentPage", page, "PageSize", size, "TotalPageCount", (all.size() + size - 1) / size),
                "Results", new ArrayList<>(all.subList(from, to)));
    }

    // ---------------------------------------------------------------- stores and zones

    JsonObject store(String idOrPos) {
        if (idOrPos == null) throw bad(VALIDATION, "storeId is required.");
        for (JsonObject st : stores.values()) if (idOrPos.equals(str(st, "id")) || idOrPos.equals(str(st, "pos"))) return st;
        throw error(404, NOT_FOUND, "There is no store " + idOrPos + ".");
    }

    private JsonObject paymentType(String id) {
        for (JsonObject t : objects(s.seed, "paymentTypes")) if (id.equals(str(t, "id"))) return t;
        throw new IllegalStateException("seed: unknown payment type " + id);
    }

    private static Map<String, Object> store(Ex x, JsonObject st) {
        List<String> rvc = strings(st, "rvc");                  // dine-in, take-away, delivery
        return m("Id", str(st, "id"), "PosStoreId", str(st, "pos"), "DisplayName", str(st, "name"),
                "Address", m("Text", str(st, "address"), "StoreCoordinate", coordinate(st)),
                "PhoneNumber", str(st, "phone"), "WhatsAppPhoneNumber", str(st, "whatsapp"),
                "StoreType", m("Name", str(st, "type"), "ImageUrl", img(x, "type-" + str(st, "type").toLowerCase(Locale.ROOT))),
                "AvailableForTakeaway", flag(st, "takeaway"), "AvailableForDelivery", flag(st, "delivery"),
                "WorkingHours", hours(st, "hours"), "TakeawayWorkingHours", hours(st, "takeawayHours"),
                "DeliveryWorkingHours", flag(st, "delivery") ? hours(st, "deliveryHours") : List.of(),
                "RvcId", rvc.get(0), "TakeawayRvcId", rvc.get(1), "TakeawayPosRvcId", rvc.get(1), "DeliveryPosRvcId", rvc.get(2),
                "EstimatedDeliveryTime", (int) num(st, "deliveryMinutes", 0), "TakeawayPreparationTime", (int) num(st, "prepMinutes", 0),
                "MinOrderPrice", num(st, "minOrder", 0), "IsHaveContracts", flag(st, "contracts"));
    }

    private static Map<String, Object> coordinate(JsonObject st) {
        return m("Latitude", num(st, "lat", 0), "Longitude", num(st, "lng", 0));
    }

    /** Opening hours of one kind for each weekday (0 = Sunday): "HH:mm-HH:mm", "" when closed. */
    private static String[] days(JsonObject st, String kind) {
        JsonElement e = st.has(kind) ? st.get(kind) : st.get("hours");
        String[] days = new String[7];
        for (int d = 0; d < 7; d++) days[d] = e.isJsonArray() ? e.getAsJsonArray().get(d).getAsString() : e.getAsString();
        return days;
    }

    private static List<Object> hours(JsonObject st, String kind) {
        List<Object> list = new ArrayList<>();
        String[] days = days(st, kind);
        for (int d = 0; d < 7; d++) {
            String[] r = (days[d].isBlank() ? "00:00-00:00" : days[d]).split("-");
            list.add(m("Day", String.valueOf(d), "StartHour", r[0].trim(), "EndHour", r[1].trim(), "IsAllday", !days[d].isBlank()));
        }
        return list;
    }

    private static boolean open(JsonObject st, String kind, LocalDateTime t) {
        String range = days(st, kind)[t.getDayOfWeek().getValue() % 7];
        if (range.isBlank()) return false;
        String[] r = range.split("-");
        LocalTime from = LocalTime.parse(r[0].trim()), to = LocalTime.parse(r[1].trim()).withSecond(59), now = t.toLocalTime();
        return from.isBefore(to) ? !now.isBefore(from) && !now.isAfter(to) : !now.isBefore(from) || !now.isAfter(to);
    }

    /** Whether the store delivers to this quarter (or to any quarter of this district or city). */
    private boolean delivers(JsonObject st, int zone) {
        if (!flag(st, "delivery")) return false;
        for (JsonElement z : arr(st, "zones")) {
            String[] q = quarters.get(z.getAsInt());
            if (z.getAsInt() == zone || (q != null && (q[3].equals(String.valueOf(zone)) || q[4].equals(String.valueOf(zone))))) return true;
        }
        return false;
    }

    private static List<Object> zones(List<JsonObject> list) {
        List<Object> out = new ArrayList<>();
        for (JsonObject z : list) out.add(m("Id", (int) num(z, "id", 0), "Name", str(z, "name")));
        return out;
    }

    private static int parentId(Ex x) {
        if (x.q("parentId") == null) throw bad(VALIDATION, "parentId is required.");
        return x.qInt("parentId", 0);
    }

    // ---------------------------------------------------------------- addresses

    private Object saveAddress(Ex x, boolean create) {
        User u = s.accounts.owner(x, str(x.body(), "UserId"));
        JsonObject a = obj(x.body(), "Address");
        String id = create && str(a, "AddressId") == null ? newId() : need(a, "AddressId");
        if (create && u.addresses.containsKey(id)) throw bad(VALIDATION, "This address already exists.");
        if (!create) found(u.addresses.get(id), "address");
        need(a, "AddressLabel");
        need(a, "AddressLine");
        int zone = (int) num(a, "DeliveryZoneId", -1);
        String[] q = quarters.get(zone);
        if (q == null) throw bad(VALIDATION, "DeliveryZoneId must be a known quarter.");
        JsonObject saved = a.deepCopy();
        saved.addProperty("AddressId", id);
        saved.add("AddressHierarchy", GSON.toJsonTree(m("QuarterId", zone, "QuarterName", q[0], "DistrictId", Integer.parseInt(q[3]),
                "DistrictName", q[1], "CityId", Integer.parseInt(q[4]), "CityName", q[2])));
        u.addresses.put(id, saved);
        return null;
    }

    /** The street line, then the quarter, district and city, as the app's address form writes a new address. */
    private String fullAddress(JsonObject a) {
        String[] q = quarters.get((int) num(a, "DeliveryZoneId", -1));
        return q == null ? str(a, "AddressLine") : str(a, "AddressLine") + ", " + q[0] + ", " + q[1] + ", " + q[2];
    }

    // ---------------------------------------------------------------- order checks

    /** create-mobile-order / update-mobile-order-check: prices the basket and applies the coupon. */
    private Object check(Ex x, boolean create) {
        JsonObject b = x.body();
        User u = s.accounts.owner(x, str(b, "MemberId"));
        Order o = orders.get(need(b, "OrderId"));
        if (o != null && !o.userId.equals(u.id)) throw error(403, FORBIDDEN, "This order belongs to someone else.");
        if (o != null && !o.state.equals("check")) throw bad(VALIDATION, "This order has already been placed.");
        if (o == null && !create) throw error(404, NOT_FOUND, "There is no open order " + str(b, "OrderId") + ".");
        if (o == null) {
            o = new Order();
            o.id = str(b, "OrderId");
            o.userId = u.id;
        }
        if (create || str(b, "StoreId") != null) {
            JsonObject store = store(need(b, "StoreId"));
            String method = method(need(b, "DeliveryMethod"));
            if (!serves(store, method)) throw bad(VALIDATION, str(store, "name") + " does not offer " + method + ".");
            o.storeId = str(store, "id");
            o.method = method;
        }
        if (str(b, "TableNumber") != null) o.table = table(o.storeId, str(b, "TableNumber")).id;
        JsonObject store = store(o.storeId), cm = obj(b, "CheckModel");
        List<Line> lines = new ArrayList<>();
        for (JsonObject mi : objects(cm, "MenuItems")) lines.add(line(mi, store, o.method, false));
        for (JsonObject ci : objects(cm, "ComboMenus")) lines.add(line(ci, store, o.method, true));
        if (lines.isEmpty()) throw bad(VALIDATION, "The basket is empty.");
        // A coupon takes its amount or percentage off one unit of the dearest item it applies to.
        String code = str(b, "BenefitCode") != null ? str(b, "BenefitCode") : str(b, "BenefitId");
        Accounts.Coupon coupon = code == null ? null : s.accounts.coupon(u, code);
        if (code != null && (coupon == null || !coupon.state().equals("1"))) throw bad(INVALID_COUPON, "This coupon code is not valid.");
        Line discounted = null;
        List<String> items = coupon == null ? List.of() : strings(coupon.def, "items");
        for (Line l : lines)
            if (coupon != null && (items.isEmpty() || items.contains(str(l.product, "id"))) && (discounted == null || l.unit > discounted.unit)) discounted = l;
        if (coupon != null && discounted == null) throw bad(INVALID_COUPON, "This coupon does not apply to anything in your basket.");
        o.lines = lines;
        o.discounted = discounted;
        o.couponId = coupon == null ? null : str(coupon.def, "id");
        o.discount = coupon == null ? 0 : round(coupon.def.has("percent") ? discounted.unit * num(coupon.def, "percent", 0) / 100
                : Math.min(discounted.unit, num(coupon.def, "amount", 0)));
        orders.put(o.id, o);
        log("order check " + o.id + ": " + lines.size() + " lines, total " + money(o.total()) + ", discount " + money(o.discount));
        List<Object> itemized = new ArrayList<>();
        Map<String, Object> result = m("ItemizedDiscounts", itemized, "TotalDiscountAmount", o.discount);
        if (coupon != null) {
            result.put("DiscountSource", m("BenefitCode", str(coupon.def, "code"), "SourceEntityId", o.couponId));
            itemized.add(m("CheckItemId", discounted.id, "DiscountAmount", o.discount, "PriceBefore", discounted.total(),
                    "PriceAfter", round(discounted.total() - o.discount), "PosItemId", m("Id", str(discounted.product, "pos"),
                            "Value", str(discounted.product, "name"), "Type", discounted.product.has("combo") ? "ComboMenu" : "MenuItem")));
        }
        return List.of(result);
    }

    /** One basket entry priced from the catalogue; the prices the client sends are not trusted. */
    private Line line(JsonObject item, JsonObject store, String method, boolean combo) {
        Line l = new Line();
        l.product = product(need(item, "PosItemId"));
        if (l.product == null) throw bad(VALIDATION, "Unknown item " + str(item, "PosItemId") + ".");
        String name = str(l.product, "name");
        if (l.product.has("combo") != combo) throw bad(VALIDATION, name + (combo ? " is not a combo menu." : " is a combo menu; send it with its sides."));
        if (!available(l.product, store, method)) throw bad(VALIDATION, name + " is not available at " + str(store, "name") + " for " + method + ".");
        l.qty = (int) num(item, "Quantity", 1);
        if (l.qty < 1 || l.qty > 50) throw bad(VALIDATION, "The quantity of " + name + " must be 1 to 50.");
        l.unit = num(l.product, "price", 0);
        if (!combo) {
            l.unit += condiments(l, item);
            return l;
        }
        List<JsonObject> sideGroups = objects(obj(l.product, "combo"), "sides");
        Map<String, Integer> chosen = new HashMap<>();
        for (JsonObject si : objects(item, "MenuItems")) {
            Line side = new Line();
            side.product = product(str(si, "PosItemId"));
            String hint = str(si, "ComboGroupItemId");
            JsonObject group = null;
            for (JsonObject sg : sideGroups)
                for (JsonElement e : arr(sg, "items"))
                    if (group == null && side.product != null && e.getAsJsonArray().get(0).getAsString().equals(str(side.product, "id"))
                            && (hint == null || hint.startsWith(str(sg, "id"))) && chosen.getOrDefault(str(sg, "id"), 0) < num(sg, "max", 1)) {
                        group = sg;
                        side.extra = e.getAsJsonArray().get(1).getAsDouble();
                    }
            if (group == null) throw bad(VALIDATION, str(si, "PosItemId") + " can't be chosen (again) in " + name + ".");
            if (!available(side.product, store, null)) throw bad(VALIDATION, str(side.product, "name") + " is not available at " + str(store, "name") + ".");
            chosen.merge(str(group, "id"), 1, Integer::sum);
            side.unit = side.extra + condiments(side, si);
            l.sides.add(side);
            l.unit += side.unit;
        }
        for (JsonObject sg : sideGroups)
            if (flag(sg, "required") && !chosen.containsKey(str(sg, "id"))) throw bad(VALIDATION, "Please " + str(sg, "name").toLowerCase(Locale.ROOT) + " for " + name + ".");
        return l;
    }

    /** Adds the chosen condiments to the line, checks each group's limits, and returns their price. */
    private double condiments(Line l, JsonObject item) {
        double price = 0;
        Map<String, Integer> counts = new HashMap<>();
        List<String> required = strings(l.product, "req"), all = new ArrayList<>(required);
        all.addAll(strings(l.product, "opt"));
        for (JsonObject sc : objects(item, "SelectedCondiments")) {
            String pos = need(sc, "PosItemId");
            JsonObject chosen = null;
            for (String gid : all)
                for (JsonObject c : objects(condiments.get(gid), "items"))
                    if (pos.equals(str(c, "pos")) || pos.equals(str(c, "id"))) {
                        chosen = c.deepCopy();
                        chosen.addProperty("group", gid);
                    }
            if (chosen == null) throw bad(VALIDATION, pos + " is not an option of " + str(l.product, "name") + ".");
            int qty = Math.max(1, (int) num(sc, "Quantity", 1));
            chosen.addProperty("qty", qty);
            counts.merge(str(chosen, "group"), qty, Integer::sum);
            l.conds.add(chosen);
            price += num(chosen, "price", 0) * qty;
        }
        for (String gid : all) {
            JsonObject g = condiments.get(gid);
            int n = counts.getOrDefault(gid, 0), min = required.contains(gid) ? Math.max(1, (int) num(g, "min", 1)) : 0, max = (int) num(g, "max", 1);
            if (n < min || n > max)
                throw bad(VALIDATION, "Choose " + (min == max ? "" + min : min + " to " + max) + " of " + str(g, "name") + " for " + str(l.product, "name") + ".");
        }
        return price;
    }

    // ---------------------------------------------------------------- placing and cancelling

    /** place-mobile-takeaway-order (take-away and dine-in) / place-mobile-delivery-order. */
    private Object place(Ex x, boolean delivery) {
        JsonObject b = x.body();
        User u = s.accounts.auth(x);
        Order o = orders.get(need(b, "OrderId"));
        if (o == null || !o.userId.equals(u.id) || !o.state.equals("check"))
            throw bad(NOT_SENT_TO_REGISTER, "There is no open order " + str(b, "OrderId") + " to place.");
        boolean mobile = flag(b, "IsMobilePayment");
        s.accounts.requireConsents(u, mobile);
        JsonObject store = store(o.storeId);
        if (delivery != o.method.equals("Delivery")) throw bad(VALIDATION, "This is a " + o.method + " order; place it with the other call.");
        OffsetDateTime when = time(need(b, delivery ? "DeliveryTime" : "TakeawayTime"));
        if (when.toInstant().isBefore(Instant.now().minus(Duration.ofMinutes(15)))) throw bad(VALIDATION, "The chosen time has already passed.");
        if (!open(store, delivery ? "deliveryHours" : o.method.equals("Takeaway") ? "takeawayHours" : "hours", when.toLocalDateTime()))
            throw bad(STORE_CLOSED, str(store, "name") + " is closed at the chosen time.");
        String named = str(obj(b, "Store"), "StoreId");
        if (named != null && store != store(named)) throw bad(VALIDATION, "The order was made for " + str(store, "name") + ".");
        if (delivery) {
            JsonObject a = obj(b, "Address"), saved = found(u.addresses.get(need(a, "AddressId")), "address");
            if (!delivers(store, (int) num(saved, "DeliveryZoneId", -1))) throw bad(OUT_OF_ZONE, str(store, "name") + " does not deliver to this address.");
            if (o.payable() < num(store, "minOrder", 0)) throw bad(BELOW_MINIMUM, "The minimum order for delivery is " + money(num(store, "minOrder", 0)) + ".");
            o.address = GSON.toJsonTree(m("AddressId", str(saved, "AddressId"),
                    "AddressHeader", str(a, "AddressHeader") != null ? str(a, "AddressHeader") : str(saved, "AddressLabel"),
                    "Address", str(a, "Address") != null ? str(a, "Address") : fullAddress(saved),
                    "AddressNote", str(a, "AddressNote") != null ? str(a, "AddressNote") : str(saved, "Notes"))).getAsJsonObject();
        }
        o.paymentType = str(b, "PaymentTypeName");
        if (mobile) {
            if (!s.wallet.paidFor(o.id, u.id, o.payable()))
                throw bad(NOT_SENT_TO_REGISTER, "No approved card payment of " + money(o.payable()) + " was found for this order.");
            o.paymentType = "Mobile payment";
        } else if (o.paymentType != null) {
            boolean known = false;
            for (String id : strings(store, "payments")) known |= o.paymentType.equalsIgnoreCase(str(paymentType(id), "name"));
            if (!known) throw bad(VALIDATION, str(store, "name") + " does not take " + o.paymentType + ".");
        }
        o.mobile = mobile;
        o.when = when;
        o.note = str(b, "OrderNote");
        o.state = "placed";
        o.placed = LocalDateTime.now();
        o.no = String.valueOf(++orderNo);
        if (flag(store, "contracts")) {
            o.preInfoId = newId();
            o.distanceSalesId = newId();
        }
        if (o.couponId != null) s.accounts.coupon(u, o.couponId).state = "3";
        if (o.table != null) table(o.storeId, o.table).lines.addAll(o.lines);
        log("order " + o.id + " placed as #" + o.no + " (" + o.method + ", " + money(o.payable()) + ")");
        return null;
    }

    /** Drops an open check; cancels a placed order while it is still only "taken" (refunding a card payment). */
    private Object cancel(Ex x) {
        User u = s.accounts.auth(x);
        Order o = orders.get(need(x.body(), "OrderId"));
        if (o == null) {
            log("cancel-order: no order " + str(x.body(), "OrderId") + ", nothing to cancel");
            return null;
        }
        if (!o.userId.equals(u.id)) throw error(403, FORBIDDEN, "This order belongs to someone else.");
        if (o.state.equals("check")) {
            orders.remove(o.id);
            return null;
        }
        if (!status(o).equals("1")) throw bad(NOT_CANCELLABLE, "The order is already being prepared and can't be cancelled.");
        o.state = "cancelled";
        o.cancelled = LocalDateTime.now();
        if (o.couponId != null) s.accounts.coupon(u, o.couponId).state = "1";
        if (o.mobile) s.wallet.refundOrder(o.id);
        if (o.table != null) table(o.storeId, o.table).lines.removeAll(o.lines);
        return null;
    }

    /** The app sends yyyy-MM-dd'T'HH:mm:ss.SSSZ; the plain API format (server time) is taken too. */
    private static OffsetDateTime time(String value) {
        try {
            return value.length() > 19 ? OffsetDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                    : LocalDateTime.parse(value, API).atZone(ZoneId.systemDefault()).toOffsetDateTime();
        } catch (RuntimeException e) {
            throw bad(VALIDATION, "Times look like yyyy-MM-dd'T'HH:mm:ss.SSSZ.");
        }
    }

    /** OrderStatus, moving on one step every orderStepSeconds after the order was placed. */
    String status(Order o) {
        if (o.cancelled != null) return "5";
        List<String> steps = o.method.equals("Delivery") ? List.of("1", "2", "3", "4", "6") : List.of("1", "2", "3", "6");
        long n = Duration.between(o.placed, LocalDateTime.now()).getSeconds() / Math.max(1, (long) num(s.seed, "orderStepSeconds", 120));
        return steps.get((int) Math.min(n, steps.size() - 1));
    }

    private List<Order> kept(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(u.id) && o.placed != null && o.cancelled == null) list.add(o);
        return list;
    }

    int points(User u) {
        int points = 0;
        for (Order o : kept(u)) points += (int) Math.floor(o.payable() * num(s.seed, "pointsPerUnit", 1));
        return points;
    }

    /** How many items of this menu group the user has bought (combo sides included). */
    int itemsBought(User u, String groupId) {
        int n = 0;
        for (Order o : kept(u))
            for (Line l : o.lines) {
                if (inGroup(l.product, groupId)) n += l.qty;
                for (Line side : l.sides) if (inGroup(side.product, groupId)) n += l.qty;
            }
        return n;
    }

    private Order ownOrder(Ex x, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(s.accounts.auth(x).id)) throw error(404, NOT_FOUND, "There is no such order.");
        return o;
    }

    private Map<String, Object> history(Order o) {
        JsonObject st = store(o.storeId);
        List<Object> items = new ArrayList<>();
        for (Line l : o.lines) {
            List<Object> conds = new ArrayList<>();
            List<Line> parts = new ArrayList<>(l.sides);
            parts.add(0, l);
            for (Line part : parts) {
                if (part != l) conds.add(m("PosItemId", str(part.product, "pos"), "Name", str(part.product, "name"), "UnitPrice", part.extra, "Count", 1));
                for (JsonObject c : part.conds) conds.add(m("PosItemId", str(c, "pos"), "Name", str(c, "name"), "UnitPrice", num(c, "price", 0), "Count", (int) num(c, "qty", 1)));
            }
            double off = l == o.discounted ? o.discount : 0;
            items.add(m("PosItemId", str(l.product, "pos"), "PosItemName", str(l.product, "name"), "OriginalPrice", l.total(),
                    "SalesPrice", round(l.total() - off), "Count", l.qty, "Condiments", conds, "Discount", off == 0 ? null : discount(o, l.total())));
        }
        List<Object> contracts = o.preInfoId == null ? List.of()          // the app reads [0] as distance sales, [1] as pre-information
                : List.of(m("Id", o.distanceSalesId, "OrderId", o.id), m("Id", o.preInfoId, "OrderId", o.id));
        String when = o.when == null ? null : fmt(o.when.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime());
        boolean delivery = o.method.equals("Delivery");
        return m("Id", o.id, "OrderNo", o.no, "OrderStatus", status(o), "OrderDeliveryMethod", METHODS.indexOf(o.method),
                "OrderStore", m("StoreId", str(st, "id"), "StoreName", str(st, "name"), "Address", str(st, "address"),
                        "StoreCoordinate", coordinate(st), "PhoneNumber", str(st, "phone")),
                "Address", o.address, "Items", items, "Discount", o.couponId == null ? null : discount(o, o.total()),
                "TransactionDate", fmt(o.placed), "OrderNote", o.note, "TotalAmount", o.payable(), "DeliveryTime", delivery ? when : null,
                "TakeawayTime", delivery ? null : when, "PaymentTypeName", o.paymentType, "Contracts", contracts);
    }

    private Map<String, Object> discount(Order o, double before) {
        JsonObject def = null;
        for (JsonObject c : objects(s.seed, "coupons")) if (str(c, "id").equals(o.couponId)) def = c;
        return m("BenefitCode", str(def, "code"), "BenefitName", str(def, "name"), "DiscountAmount", o.discount,
                "PriceBefore", before, "PriceAfter", round(before - o.discount));
    }

    // ---------------------------------------------------------------- contracts

    private List<String> contractLines(Order o, boolean preInformation) {
        User u = s.accounts.users.get(o.userId);
        JsonObject st = store(o.storeId), co = obj(s.seed, "company");
        List<String> lines = new ArrayList<>(List.of(preInformation ? "PRE-INFORMATION FORM" : "DISTANCE SALES CONTRACT",
                "Order " + (o.no == null ? o.id + " (not yet placed)" : "#" + o.no + ", placed " + fmt(o.placed)), "",
                "Seller: " + str(co, "name") + ", " + str(co, "address") + ", " + str(co, "phone") + ", " + str(co, "email") + ", tax id " + str(co, "taxId"),
                "Store: " + str(st, "name") + ", " + str(st, "address") + ", " + str(st, "phone"),
                "Buyer: " + (u == null ? o.userId : u.name() + ", +" + Accounts.phone(u.vDial, u.vPhone)),
                "Service: " + o.method + (o.address != null ? ", to " + str(o.address, "Address") : ""), ""));
        for (Line l : o.lines) {
            List<String> extras = new ArrayList<>();
            for (Line side : l.sides) extras.add(str(side.product, "name"));
            for (JsonObject c : l.conds) extras.add(str(c, "name"));
            lines.add(l.qty + " x " + str(l.product, "name") + (extras.isEmpty() ? "" : " (" + String.join(", ", extras) + ")") + "  " + money(l.total()));
        }
        lines.addAll(List.of("", "Total: " + money(o.total()), o.discount > 0 ? "Discount: -" + money(o.discount) : "",
                "To pay: " + money(o.payable()) + " " + str(obj(obj(s.seed, "settings"), "currency"), "code"), "", preInformation
                        ? "The buyer was informed of the seller, the goods, their prices and the delivery terms above before placing the order."
                        : "The seller delivers the goods above to the buyer, who pays the price shown. Prepared food is excluded from the right of withdrawal."));
        return lines;
    }

    private String contractHtml(Order o, boolean preInformation) {
        List<String> lines = contractLines(o, preInformation);
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(lines.get(0)) + "</title></head><body><h2>" + esc(lines.get(0)) + "</h2>");
        for (String line : lines.subList(1, lines.size())) sb.append(line.isEmpty() ? "<br>" : "<p>" + esc(line) + "</p>");
        return sb.append("</body></html>").toString();
    }

    // ---------------------------------------------------------------- table checks

    /** A table by id or POS id (or, within a known store, by its number). */
    private Table table(String storeId, String ref) {
        String store = null;
        for (JsonObject st : stores.values()) if (str(st, "id").equals(storeId) || str(st, "pos").equals(storeId)) store = str(st, "id");
        for (Table t : tables)
            if ((store == null || t.storeId.equals(store)) && (ref.equals(t.id) || ref.equals(t.pos) || (store != null && ref.equals(t.no)))) return t;
        for (Table t : tables) if (ref.equals(t.id) || ref.equals(t.pos)) return t;
        throw error(404, NOT_FOUND, "There is no table " + ref + ".");
    }

    /** Fails while another user's payment hold (five minutes at most) is on the table; paying needs something unpaid. */
    private static Table claim(Table t, User u, boolean pay) {
        if (t.blockedBy != null && !t.blockedBy.equals(u.id) && t.blockedAt.isAfter(LocalDateTime.now().minusMinutes(5)))
            throw bad(TABLE_BUSY, "Someone else is paying at this table right now.");
        if (pay && unpaid(t) <= 0) throw bad(VALIDATION, "There is nothing left to pay at this table.");
        if (pay) {
            t.blockedBy = u.id;
            t.blockedAt = LocalDateTime.now();
        }
        return t;
    }

    private static double unpaid(Table t) {
        double due = 0;
        for (Line l : t.lines) if (!l.paid) due += l.total();
        return round(due);
    }

    private static Map<String, Object> tableItem(Line l, boolean paid) {
        List<Object> children = new ArrayList<>();
        for (Line side : l.sides) children.add(tableItem(side, paid));
        for (JsonObject c : l.conds) children.add(m("Id", str(c, "pos"), "Name", str(c, "name"), "Price", num(c, "price", 0)));
        return m("Id", str(l.product, "pos"), "Name", str(l.product, "name"), "Price", l.unit, "Count", l.qty, "tableMenuItems", children,
                "PaymentStatus", paid ? "paid" : "unpaid");
    }

    private static Object tableCheck(Table t) {
        List<Object> menus = new ArrayList<>(), combos = new ArrayList<>();
        double total = 0;
        for (Line l : t.lines) {
            total += l.total();
            (l.sides.isEmpty() ? menus : combos).add(tableItem(l, l.paid));
        }
        return m("TableNumber", t.no, "TableId", t.id, "tableMenuItems", menus, "tableComboMenus", combos,
                "TotalAmount", round(total), "UnPaidAmount", unpaid(t), "PaidAmount", round(total - unpaid(t)));
    }
}
