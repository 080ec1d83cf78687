package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Romanian delivery service, under "delivery-ro/" (the app's DeliveryRoHost
 * setting points its hosts there): the user's orders as buyer and as seller, their confirmation
 * and rejection, and the service's configuration (feature flags, order expiry, payout methods, the
 * courier's pickup slots, the counties, cities and post offices, the reasons for rejecting). It
 * answers from what it holds, which the tests put there; the orders change as the app confirms and
 * rejects them. The couriers are a stand-in too: a confirmed order gets a waybill whose tracking
 * number the server makes up.
 */
public final class DeliveryRoApi implements ReplacementServer.Api {

    private static final String PREFIX = "/delivery-ro/";

    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();
    private final Map<String, String> contexts = new LinkedHashMap<>();
    private final Map<String, JsonNode> confirmations = new LinkedHashMap<>();
    private final Map<String, String> rejections = new LinkedHashMap<>();
    private final Map<String, Boolean> flags = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> counties = new LinkedHashMap<>();
    private final Map<String, List<String>> rejectionReasons = new LinkedHashMap<>();
    private Map<String, Object> expirationConfig = Map.of();
    private Map<String, Object> methodsConfig;
    private Map<String, Object> recentUserData;
    private Map<String, Object> fanCourierTimeSlots;
    private int waybills;

    /**
     * An order of the user: [context] "BUYER" where the user bought it, "SELLER" where the user
     * sold it. The order is as the service sends it: "id", "orderId", "ad" ("id", "title", "photo",
     * "price" in cents and a "currency"), "buyer" and "seller" ("id"), "cost", "shipment" ("type"
     * FAN_COURIER or POSTA_ROMANA, "recipient", "sender", "waybill"), "status", "createdAt",
     * "payment" ("type"), "_actions", "_links".
     */
    public synchronized void putTransaction(String context, Map<String, Object> transaction) {
        String id = String.valueOf(transaction.get("id"));
        transactions.put(id, new LinkedHashMap<>(transaction));
        contexts.put(id, context);
    }

    /** Forgets everything that the tests put here and that the app sent. */
    public synchronized void clear() {
        transactions.clear();
        contexts.clear();
        confirmations.clear();
        rejections.clear();
        flags.clear();
        counties.clear();
        rejectionReasons.clear();
        expirationConfig = Map.of();
        methodsConfig = null;
        recentUserData = null;
        fanCourierTimeSlots = null;
    }

    public synchronized Map<String, Object> transaction(String id) {
        return transactions.get(id);
    }

    /** What the seller sent when confirming the order: its "sender" and "payee". */
    public synchronized JsonNode confirmation(String transactionId) {
        return confirmations.get(transactionId);
    }

    /** Why the order was rejected. */
    public synchronized String rejection(String transactionId) {
        return rejections.get(transactionId);
    }

    public synchronized void putFlag(String name, boolean value) {
        flags.put(name, value);
    }

    /** How long, in seconds, an order may wait for the seller ("pending") and for the parcel ("shipping"). */
    public synchronized void setExpirationConfig(long pending, long shipping) {
        expirationConfig = Map.of("pending", pending, "shipping", shipping);
    }

    /** "default" and "methods": per courier and payment type, its "price" and "payoutMethods". */
    public synchronized void setMethodsConfig(Map<String, Object> config) {
        methodsConfig = config;
    }

    /** The contact and payout data that the user gave last: "shipment" and "payment". */
    public synchronized void setRecentUserData(Map<String, Object> data) {
        recentUserData = data;
    }

    /** "minTimeslot" in seconds and the "timeframes" ("from", "to") in which the courier picks up. */
    public synchronized void setFanCourierTimeSlots(Map<String, Object> slots) {
        fanCourierTimeSlots = slots;
    }

    /**
     * The counties of a list ("fancourier", "postaromana" or "generic"), each a "name" and its
     * "cities", each a "name" and its "locations" (post offices, or "county" and "city").
     */
    public synchronized void putCounties(String list, List<Map<String, Object>> countyList) {
        counties.put(list, new ArrayList<>(countyList));
    }

    /** The reasons that a "buyer" or a "seller" may give for rejecting an order. */
    public synchronized void setRejectionReasons(String side, List<String> reasons) {
        rejectionReasons.put(side, new ArrayList<>(reasons));
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", PREFIX + "config/flag", request -> features());
        server.route("GET", PREFIX + "config/expiration", request -> ReplacementServer.Response.json(expirationConfig()));
        server.route("GET", PREFIX + "config/method", request -> orMissing(methodsConfig()));
        server.route("GET", PREFIX + "user/self/recent", request -> orMissing(recentUserData()));
        server.route("GET", PREFIX + "config/pickup/fancourier", request -> orMissing(fanCourierTimeSlots()));
        server.route("GET", PREFIX + "config/location/fancourier/county", request -> counties("fancourier"));
        server.route("GET", PREFIX + "config/location/postaromana/county", request -> counties("postaromana"));
        server.route("GET", PREFIX + "config/location/county", request -> counties("generic"));
        server.route("GET", PREFIX + "config/rejection-reason/{side}", request -> reasons(request.params.get("side")));
        server.route("GET", PREFIX + "transaction/pending", request -> pending());
        server.route("GET", PREFIX + "transaction", this::list);
        server.route("GET", PREFIX + "transaction/{id}", request -> orMissing(transaction(request.params.get("id"))));
        server.route("PUT", PREFIX + "transaction/{id}/confirm", this::updateForConfirmation);
        server.route("POST", PREFIX + "transaction/{id}/confirm", request -> finalizeConfirmation(request.params.get("id")));
        server.route("POST", PREFIX + "transaction/{id}/reject", this::reject);
    }

    private static ReplacementServer.Response orMissing(Object value) throws Exception {
        return value == null ? ReplacementServer.Response.status(404) : ReplacementServer.Response.json(value);
    }

    private synchronized ReplacementServer.Response features() throws Exception {
        List<Map<String, Object>> features = new ArrayList<>();
        flags.forEach((name, value) -> features.add(Map.of("name", name, "value", value)));
        return ReplacementServer.Response.json(Map.of("features", features));
    }

    private synchronized Map<String, Object> expirationConfig() {
        return expirationConfig;
    }

    private synchronized Map<String, Object> methodsConfig() {
        return methodsConfig;
    }

    private synchronized Map<String, Object> recentUserData() {
        return recentUserData;
    }

    private synchronized Map<String, Object> fanCourierTimeSlots() {
        return fanCourierTimeSlots;
    }

    private synchronized ReplacementServer.Response counties(String list) throws Exception {
        return ReplacementServer.Response.json(Map.of("counties", counties.getOrDefault(list, List.of())));
    }

    private synchronized ReplacementServer.Response reasons(String side) throws Exception {
        return ReplacementServer.Response.json(rejectionReasons.getOrDefault(side, List.of()));
    }

    /** The user's sales that wait for the user to confirm them. */
    private synchronized ReplacementServer.Response pending() throws Exception {
        int pending = 0;
        for (Map.Entry<String, Map<String, Object>> entry : transactions.entrySet()) {
            if ("SELLER".equals(contexts.get(entry.getKey())) && "PENDING".equals(entry.getValue().get("status"))) {
                pending++;
            }
        }
        return ReplacementServer.Response.json(Map.of("pending", pending));
    }

    /** The orders of one side of the user, of a courier and a status, by date, a page of them. */
    private synchronized ReplacementServer.Response list(ReplacementServer.Request request) throws Exception {
        String context = request.query.getOrDefault("contextFilter", "BUYER");
        String courier = request.query.getOrDefault("shipmentFilter", "ALL");
        String status = request.query.getOrDefault("statusFilter", "ALL");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : transactions.entrySet()) {
            Map<String, Object> transaction = entry.getValue();
            Object shipment = transaction.get("shipment");
            Object type = shipment instanceof Map ? ((Map<?, ?>) shipment).get("type") : null;
            if (context.equals(contexts.get(entry.getKey()))
                    && ("ALL".equals(courier) || courier.equals(type))
                    && ("ALL".equals(status) || status.equals(transaction.get("status")))) {
                found.add(transaction);
            }
        }
        Comparator<Map<String, Object>> byDate = Comparator.comparing(t -> String.valueOf(t.get("createdAt")));
        found.sort("ASC".equals(request.query.get("sortingOrder")) ? byDate : byDate.reversed());
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "10"));
        List<Map<String, Object>> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        return ReplacementServer.Response.json(Map.of("entities", new ArrayList<>(page), "total", found.size()));
    }

    /** The seller's data for the order, kept until the confirmation is finalized. */
    private synchronized ReplacementServer.Response updateForConfirmation(ReplacementServer.Request request) throws Exception {
        String id = request.params.get("id");
        Map<String, Object> transaction = transactions.get(id);
        if (transaction == null) {
            return ReplacementServer.Response.status(404);
        }
        if (!"PENDING".equals(transaction.get("status"))) {
            return ReplacementServer.Response.status(409);
        }
        confirmations.put(id, request.json());
        return ReplacementServer.Response.status(204);
    }

    /**
     * A pending order whose seller sent the data is confirmed: the seller becomes the shipment's
     * sender and the courier gives it a waybill. Any other order is refused.
     */
    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response finalizeConfirmation(String id) {
        Map<String, Object> transaction = transactions.get(id);
        if (transaction == null) {
            return ReplacementServer.Response.status(404);
        }
        JsonNode data = confirmations.get(id);
        if (!"PENDING".equals(transaction.get("status")) || data == null) {
            return ReplacementServer.Response.status(409);
        }
        Map<String, Object> shipment = transaction.get("shipment") instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) transaction.get("shipment")) : new LinkedHashMap<>();
        ObjectNode sender = ((ObjectNode) data.get("sender")).deepCopy();
        sender.remove("type");
        shipment.put("sender", ReplacementServer.JSON.convertValue(sender, Map.class));
        shipment.put("waybill", Map.of("trackingNumber", String.format("%s%08d",
                "POSTA_ROMANA".equals(shipment.get("type")) ? "RO" : "FAN", ++waybills)));
        transaction.put("shipment", shipment);
        transaction.put("status", "CONFIRMED");
        transaction.put("_actions", List.of());
        return ReplacementServer.Response.status(204);
    }

    /** An order that still waits for the seller, or for its parcel, is rejected for the reason given. */
    private synchronized ReplacementServer.Response reject(ReplacementServer.Request request) throws Exception {
        String id = request.params.get("id");
        Map<String, Object> transaction = transactions.get(id);
        if (transaction == null) {
            return ReplacementServer.Response.status(404);
        }
        Object status = transaction.get("status");
        if (!"NEW".equals(status) && !"PENDING".equals(status)) {
            return ReplacementServer.Response.status(409);
        }
        rejections.put(id, request.json().path("reason").asText());
        transaction.put("status", "REJECTED");
        transaction.put("_actions", List.of());
        return ReplacementServer.Response.json(Map.of("transactionId", id));
    }
}
