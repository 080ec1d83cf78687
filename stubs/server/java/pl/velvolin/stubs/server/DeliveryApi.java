package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Ukrainian delivery service, under "delivery/": each seller's shipping methods
 * (which of them the seller sends with, switched on and off by the app) and the cards that sellers
 * and buyers saved. It answers from what it holds, which the tests put there and the app changes.
 */
public final class DeliveryApi implements ReplacementServer.Api {

    private static final String PREFIX = "/delivery/";

    private final Map<String, List<Map<String, Object>>> shippingMethods = new LinkedHashMap<>();
    private final Map<String, Map<String, List<Map<String, Object>>>> cards = new LinkedHashMap<>();

    /**
     * The shipping methods of the seller [userId], each as the service sends it: "id" (NOVAPOSHTA,
     * UKRPOSHTA, JUSTIN, MEEST and so on), "name", "enabled", "editable".
     */
    public synchronized void putShippingMethods(String userId, List<Map<String, Object>> methods) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> method : methods) {
            copies.add(new LinkedHashMap<>(method));
        }
        shippingMethods.put(userId, copies);
    }

    public synchronized List<Map<String, Object>> shippingMethods(String userId) {
        return shippingMethods.get(userId);
    }

    /** The cards that the user [userId] saved as a "sellers" or a "buyers" user, by their ids alone. */
    public synchronized void putCards(String side, String userId, List<String> cardIds) {
        List<Map<String, Object>> saved = new ArrayList<>();
        for (String id : cardIds) {
            saved.add(Map.of("id", id));
        }
        putSavedCards(side, userId, saved);
    }

    /** The cards that the user [userId] saved, each as the service sends it: "id", "maskedNumber", "brand". */
    public synchronized void putSavedCards(String side, String userId, List<Map<String, Object>> saved) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> card : saved) {
            copies.add(new LinkedHashMap<>(card));
        }
        cards.computeIfAbsent(side, s -> new LinkedHashMap<>()).put(userId, copies);
    }

    /** The ids of the cards that the user still holds. */
    public synchronized List<String> cards(String side, String userId) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> card : cards.getOrDefault(side, Map.of()).getOrDefault(userId, List.of())) {
            ids.add(String.valueOf(card.get("id")));
        }
        return ids;
    }

    public synchronized void clear() {
        shippingMethods.clear();
        cards.clear();
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", PREFIX + "users/{userId}/shipping-methods", request -> listShippingMethods(request.params.get("userId")));
        server.route("PUT", PREFIX + "users/{userId}/shipping-methods/{shippingId}",
                request -> updateShippingMethod(request.params.get("userId"), request.params.get("shippingId"), request.json()));
        for (String side : List.of("sellers", "buyers")) {
            server.route("GET", PREFIX + side + "/{userId}/cards",
                    request -> listCards(side, request.params.get("userId")));
            server.route("DELETE", PREFIX + side + "/{userId}/cards/{cardId}",
                    request -> deleteCard(side, request.params.get("userId"), request.params.get("cardId")));
        }
    }

    private synchronized ReplacementServer.Response listShippingMethods(String userId) throws Exception {
        List<Map<String, Object>> methods = shippingMethods.get(userId);
        if (methods == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No delivery for this user"));
        }
        return ReplacementServer.Response.json(Map.of("shippingMethods", methods));
    }

    /** Switches the seller's method on or off as sent; a method that isn't editable stays as it is. */
    private synchronized ReplacementServer.Response updateShippingMethod(String userId, String shippingId, JsonNode body) throws Exception {
        for (Map<String, Object> method : shippingMethods.getOrDefault(userId, List.of())) {
            if (shippingId.equalsIgnoreCase(String.valueOf(method.get("id")))) {
                if (Boolean.FALSE.equals(method.get("editable"))) {
                    return ReplacementServer.Response.json(409, Map.of("message", "This shipping method can't be changed"));
                }
                method.put("enabled", body.path("enabled").asBoolean());
                return ReplacementServer.Response.status(204);
            }
        }
        return ReplacementServer.Response.json(404, Map.of("message", "No such shipping method"));
    }

    private synchronized ReplacementServer.Response listCards(String side, String userId) throws Exception {
        return ReplacementServer.Response.json(cards.getOrDefault(side, Map.of()).getOrDefault(userId, List.of()));
    }

    private synchronized ReplacementServer.Response deleteCard(String side, String userId, String cardId) throws Exception {
        List<Map<String, Object>> saved = cards.getOrDefault(side, Map.of()).get(userId);
        if (saved == null || !saved.removeIf(card -> cardId.equals(String.valueOf(card.get("id"))))) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such card"));
        }
        return ReplacementServer.Response.status(204);
    }
}
