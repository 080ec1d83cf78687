package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The checkout of buying with delivery, under api/v1/checkout/: the ads that can be bought so (each
 * with its price and the delivery methods its seller offers), the service points of the delivery
 * operators, and the buyers' orders. An order keeps the sections that the app saves, each checked
 * by the rules below, and answers with what it holds. A placed order is then confirmed by its seller
 * in a flow of its own (its posting method, from those of the buyer's delivery method, and the
 * courier's pickup where that method asks for one); once confirmed, so is the order.
 */
public final class CheckoutApi implements ReplacementServer.Api {

    private static final String PREFIX = "/api/v1/checkout/";
    private static final List<String> PERSONAL_FIELDS = List.of("first_name", "last_name", "phone", "email");

    private final Map<String, Map<String, Object>> offers = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> points = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    /**
     * The ad [adId] can be bought with delivery: its title, price, place and the delivery methods, each with
     * "id", "name", "price" and whether the parcel goes to a "service_point" of its "operator"
     * or is picked up from the seller at a "pickup" time.
     */
    public synchronized void putOffer(String adId, String title, double price, String currency, double latitude, double longitude,
            List<Map<String, Object>> methods) {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("id", adId);
        offer.put("title", title);
        offer.put("price", Map.of("value", price, "currency", currency));
        offer.put("methods", new ArrayList<>(methods));
        offer.put("latitude", latitude);
        offer.put("longitude", longitude);
        offers.put(adId, offer);
    }

    /** A service point: "id", "operator", "name", "address", "city", "latitude", "longitude". */
    public synchronized void putServicePoint(Map<String, Object> point) {
        points.put(String.valueOf(point.get("id")), new LinkedHashMap<>(point));
    }

    /** A buyer's order of the ad [itemId], placed with the delivery values [delivery] ("method", "service_point"); its id. */
    @SuppressWarnings("unchecked")
    public synchronized String putOrder(String itemId, Map<String, String> delivery) throws Exception {
        createOrder(itemId);
        Map<String, Object> order = orders.get("order-" + orders.size());
        ((Map<String, String>) order.get("delivery")).putAll(delivery);
        order.put("status", "awaiting_payment");
        return String.valueOf(order.get("id"));
    }

    public synchronized Map<String, Object> order(String id) {
        return orders.get(id);
    }

    public synchronized List<Map<String, Object>> orders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized void clear() {
        offers.clear();
        points.clear();
        orders.clear();
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", PREFIX + "ads/{adId}", request -> {
            Map<String, Object> offer = offer(request.params.get("adId"));
            boolean available = offer != null && !((List<?>) offer.get("methods")).isEmpty();
            return ReplacementServer.Response.json(Map.of("data", Map.of("available", available)));
        });
        server.route("POST", PREFIX + "orders", request -> createOrder(request.json().path("item_id").asText()));
        server.route("GET", PREFIX + "orders/{id}", request -> flow(request.params.get("id")));
        server.route("POST", PREFIX + "orders/{id}/seller-confirmation",
                request -> startConfirmation(request.params.get("id"), request.json().path("item_id").asText()));
        server.route("PUT", PREFIX + "orders/{id}/sections/{type}",
                request -> saveSection(request.params.get("id"), request.params.get("type"), request.json()));
        server.route("POST", PREFIX + "orders/{id}/confirm", request -> confirm(request.params.get("id")));
        server.route("GET", PREFIX + "service-points", request -> servicePoints(request.query));
        server.route("GET", PREFIX + "service-points/{id}", request -> {
            Map<String, Object> point = point(request.params.get("id"));
            return point == null
                    ? ReplacementServer.Response.json(404, Map.of("message", "No such service point"))
                    : ReplacementServer.Response.json(Map.of("data", point));
        });
        server.route("GET", PREFIX + "orders/{id}/pickup-windows", request -> pickupWindows(request.params.get("id")));
    }

    private synchronized Map<String, Object> offer(String adId) {
        return offers.get(adId);
    }

    private synchronized Map<String, Object> point(String id) {
        return points.get(id);
    }

    private synchronized ReplacementServer.Response createOrder(String itemId) throws Exception {
        if (!offers.containsKey(itemId)) {
            return ReplacementServer.Response.json(404, Map.of("message", "This ad can't be bought with delivery"));
        }
        String id = "order-" + (orders.size() + 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("item_id", itemId);
        order.put("status", "draft");
        order.put("personal_details", new LinkedHashMap<String, String>());
        order.put("delivery", new LinkedHashMap<String, String>());
        order.put("pickup_details", new LinkedHashMap<String, String>());
        orders.put(id, order);
        return ReplacementServer.Response.json(201, Map.of("data", Map.of("id", id)));
    }

    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response flow(String id) throws Exception {
        Map<String, Object> order = orders.get(id);
        if (order == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such order"));
        }
        Map<String, Object> offer = offers.get(String.valueOf(order.get("item_id")));
        Map<String, Object> sellerOf = orders.get(String.valueOf(order.get("order_id")));
        Map<String, String> delivery = (Map<String, String>) (sellerOf == null ? order : sellerOf).get("delivery");
        Map<String, Object> method = method(offer, delivery.get("method"));
        List<Map<String, Object>> sections = new ArrayList<>();
        if (sellerOf == null) {
            sections.add(section("personal_details", true, order.get("personal_details")));
        }
        Map<String, Object> deliverySection = section("delivery", true, delivery);
        deliverySection.put("methods", offer.get("methods"));
        deliverySection.put("currency", ((Map<String, Object>) offer.get("price")).get("currency"));
        deliverySection.put("latitude", offer.get("latitude"));
        deliverySection.put("longitude", offer.get("longitude"));
        Map<String, Object> point = points.get(delivery.get("service_point"));
        if (point != null) {
            deliverySection.put("service_point", point);
        }
        sections.add(deliverySection);
        Map<String, Object> terms = null;
        if (sellerOf == null) {
            sections.add(section("pickup_details", method != null && Boolean.TRUE.equals(method.get("pickup")),
                    order.get("pickup_details")));
        } else {
            Map<String, Object> posting = section("posting_method", true, order.get("posting_method"));
            posting.put("methods", postingMethods(method));
            sections.add(posting);
            sections.add(section("pickup_details", postingPickup(order, method), order.get("pickup_details")));
            terms = new LinkedHashMap<>((Map<String, Object>) method.getOrDefault("terms", Map.of()));
            terms.put("delivery_product", String.valueOf(method.getOrDefault("operator", "")).toUpperCase());
        }
        Map<String, Object> price = (Map<String, Object>) offer.get("price");
        double total = ((Number) price.get("value")).doubleValue();
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(Map.of("label", "item", "value", price.get("value"), "currency", price.get("currency")));
        if (method != null) {
            total += ((Number) method.get("price")).doubleValue();
            lines.add(Map.of("label", "delivery", "value", method.get("price"), "currency", price.get("currency")));
        }
        lines.add(Map.of("label", "total", "value", total, "currency", price.get("currency")));
        Map<String, Object> flow = new LinkedHashMap<>();
        flow.put("id", id);
        flow.put("status", order.get("status"));
        flow.put("item", Map.of("id", offer.get("id"), "title", offer.get("title"), "price", price));
        flow.put("sections", sections);
        flow.put("price_lines", lines);
        if (terms != null) {
            flow.put("terms", terms);
        }
        return ReplacementServer.Response.json(Map.of("data", flow));
    }

    private static Map<String, Object> section(String type, boolean visible, Object values) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("type", type);
        section.put("visible", visible);
        section.put("values", values);
        return section;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> method(Map<String, Object> offer, String methodId) {
        for (Map<String, Object> method : (List<Map<String, Object>>) offer.get("methods")) {
            if (method.get("id").equals(methodId)) {
                return method;
            }
        }
        return null;
    }

    /** Checks the section's values by its rules; valid values are kept in the order. */
    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response saveSection(String id, String type, JsonNode body) throws Exception {
        Map<String, Object> order = orders.get(id);
        if (order == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such order"));
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = body.path("values").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> field = it.next();
            values.put(field.getKey(), field.getValue().asText().trim());
        }
        List<Map<String, Object>> errors = new ArrayList<>();
        if (type.equals("personal_details")) {
            for (String field : PERSONAL_FIELDS) {
                String value = values.getOrDefault(field, "");
                if (value.isEmpty()) {
                    errors.add(error(field, "required"));
                } else if (field.equals("phone") && !value.replaceAll("[ +-]", "").matches("\\d{9,15}")) {
                    errors.add(error(field, "invalid"));
                } else if (field.equals("email") && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    errors.add(error(field, "invalid"));
                } else if (value.length() > 50) {
                    errors.add(Map.of("field", field, "error", Map.of("type", "length", "maxLength", 50)));
                }
            }
        } else if (type.equals("delivery")) {
            Map<String, Object> method = method(offers.get(String.valueOf(order.get("item_id"))), values.get("method"));
            if (method == null) {
                errors.add(error("method", values.containsKey("method") ? "unsupported" : "required"));
            } else if (Boolean.TRUE.equals(method.get("service_point"))) {
                Map<String, Object> point = points.get(values.getOrDefault("service_point", ""));
                if (point == null) {
                    errors.add(error("service_point", "required"));
                } else if (!point.get("operator").equals(method.get("operator"))) {
                    errors.add(error("service_point", "unsupported"));
                }
            }
        } else if (type.equals("posting_method") && order.containsKey(type)) {
            Map<String, Object> sold = orders.get(String.valueOf(order.get("order_id")));
            Map<String, Object> method = method(offers.get(String.valueOf(order.get("item_id"))), ((Map<String, String>) sold.get("delivery")).get("method"));
            if (method(Map.of("methods", postingMethods(method)), values.get("method")) == null) {
                errors.add(error("method", values.containsKey("method") ? "unsupported" : "required"));
            }
        } else if (type.equals("pickup_details")) {
            String pickup = values.getOrDefault("pickup", "");
            if (!pickupWindowsOf().contains(pickup)) {
                errors.add(error("pickup", pickup.isEmpty() ? "required" : "unsupported"));
            }
        } else {
            return ReplacementServer.Response.json(404, Map.of("message", "No such section"));
        }
        if (!errors.isEmpty()) {
            return ReplacementServer.Response.json(422, Map.of("errors", errors));
        }
        ((Map<String, String>) order.get(type)).clear();
        ((Map<String, String>) order.get(type)).putAll(values);
        return flow(id);
    }

    private static Map<String, Object> error(String field, String type) {
        return Map.of("field", field, "error", Map.of("type", type));
    }

    /** The order is placed once its sections are saved; it waits for the buyer's payment. */
    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response confirm(String id) throws Exception {
        Map<String, Object> order = orders.get(id);
        if (order == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such order"));
        }
        if (order.containsKey("order_id")) {
            return confirmBySeller(order);
        }
        Map<String, Object> method = method(offers.get(String.valueOf(order.get("item_id"))), ((Map<String, String>) order.get("delivery")).get("method"));
        boolean pickupMissing = method != null && Boolean.TRUE.equals(method.get("pickup")) && ((Map<String, String>) order.get("pickup_details")).isEmpty();
        if (((Map<String, String>) order.get("personal_details")).isEmpty() || method == null || pickupMissing) {
            return ReplacementServer.Response.json(409, Map.of("message", "The order isn't complete"));
        }
        order.put("status", "awaiting_payment");
        return flow(id);
    }

    /**
     * The seller's confirmation of the placed order [orderId] of the ad [itemId]: its flow, made once
     * and kept under its own id.
     */
    private synchronized ReplacementServer.Response startConfirmation(String orderId, String itemId) throws Exception {
        Map<String, Object> sold = orders.get(orderId);
        if (sold == null || !itemId.equals(sold.get("item_id")) || sold.containsKey("order_id")) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such order"));
        }
        if (sold.get("status").equals("draft")) {
            return ReplacementServer.Response.json(409, Map.of("message", "The order isn't placed yet"));
        }
        String id = "confirmation-" + orderId;
        if (!orders.containsKey(id)) {
            Map<String, Object> flow = new LinkedHashMap<>();
            flow.put("id", id);
            flow.put("order_id", orderId);
            flow.put("item_id", itemId);
            flow.put("status", "draft");
            flow.put("posting_method", new LinkedHashMap<String, String>());
            flow.put("pickup_details", new LinkedHashMap<String, String>());
            orders.put(id, flow);
        }
        return ReplacementServer.Response.json(201, Map.of("data", Map.of("id", id)));
    }

    /** The ways of posting the parcel that the delivery [method] takes: "id", "name", "description", "pickup". */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> postingMethods(Map<String, Object> method) {
        return method == null ? List.of() : (List<Map<String, Object>>) method.getOrDefault("posting_methods", List.of());
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean postingPickup(Map<String, Object> flow, Map<String, Object> method) {
        Map<String, Object> posting = method(Map.of("methods", postingMethods(method)), ((Map<String, String>) flow.get("posting_method")).get("method"));
        return posting != null && Boolean.TRUE.equals(posting.get("pickup"));
    }

    /** The seller confirms once the posting method, and the pickup that it asks for, are saved; so is the order. */
    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response confirmBySeller(Map<String, Object> flow) throws Exception {
        Map<String, Object> sold = orders.get(String.valueOf(flow.get("order_id")));
        Map<String, Object> method = method(offers.get(String.valueOf(flow.get("item_id"))), ((Map<String, String>) sold.get("delivery")).get("method"));
        if (((Map<String, String>) flow.get("posting_method")).isEmpty()
                || (postingPickup(flow, method) && ((Map<String, String>) flow.get("pickup_details")).isEmpty())) {
            return ReplacementServer.Response.json(409, Map.of("message", "The confirmation isn't complete"));
        }
        flow.put("status", "confirmed");
        sold.put("status", "confirmed");
        return flow(String.valueOf(flow.get("id")));
    }

    /** The points of an operator whose name, address or city holds "query", or nearest to a place first. */
    private synchronized ReplacementServer.Response servicePoints(Map<String, String> query) throws Exception {
        String operator = query.getOrDefault("operator", "");
        String text = query.getOrDefault("query", "").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> point : points.values()) {
            String words = (point.get("name") + " " + point.get("address") + " " + point.get("city")).toLowerCase();
            if (point.get("operator").equals(operator) && words.contains(text)) {
                found.add(point);
            }
        }
        if (query.containsKey("latitude")) {
            double lat = Double.parseDouble(query.get("latitude"));
            double lon = Double.parseDouble(query.get("longitude"));
            found.sort(Comparator.comparingDouble(p -> distance(p, lat, lon)));
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> point : found) {
                Map<String, Object> copy = new LinkedHashMap<>(point);
                copy.put("distance", (int) Math.round(distance(point, lat, lon)));
                near.add(copy);
            }
            found = near;
        }
        return ReplacementServer.Response.json(Map.of("data", found));
    }

    /** Metres between the point and a place, on a sphere of the earth's radius. */
    private static double distance(Map<String, Object> point, double lat, double lon) {
        double lat1 = Math.toRadians(((Number) point.get("latitude")).doubleValue());
        double lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(lon - ((Number) point.get("longitude")).doubleValue());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    private static List<String> pickupWindowsOf() {
        List<String> windows = new ArrayList<>();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 1; i <= 3; i++) {
            windows.add(day.plusDays(i) + "T09:00/12:00");
            windows.add(day.plusDays(i) + "T13:00/17:00");
        }
        return windows;
    }

    /** The courier's pickup windows of the next three days, for an order whose method picks up. */
    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response pickupWindows(String id) throws Exception {
        Map<String, Object> order = orders.get(id);
        if (order == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such order"));
        }
        return ReplacementServer.Response.json(Map.of("data", pickupWindowsOf()));
    }
}
