package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Ukrainian delivery service, under "delivery/": each seller's shipping methods
 * (which of them the seller sends with, switched on and off by the app), the cards that sellers
 * and buyers saved, the users' contact details, the ads sold with delivery and the orders made on
 * them (accepted by their seller, with the card that the payout goes to). It answers from what it
 * holds, which the tests put there and the app changes.
 */
public final class DeliveryApi implements ReplacementServer.Api {

    private static final String PREFIX = "/delivery/";

    private final Map<String, List<Map<String, Object>>> shippingMethods = new LinkedHashMap<>();
    private final Map<String, Map<String, List<Map<String, Object>>>> cards = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> ads = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();
    private final Map<String, String> transactionSellers = new LinkedHashMap<>();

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

    /** A buyer's or seller's contact details; their cards are the ones saved on their side. */
    public synchronized void putUser(String userId, String name, String phone) {
        users.put(userId, new LinkedHashMap<>(Map.of("id", userId, "name", name, "phone", phone)));
    }

    /** An ad of [sellerId] sold with delivery at [price] a piece, sent with [shippingMethod]. */
    public synchronized void putAd(String adId, String title, int price, String sellerId, String shippingMethod) {
        ads.put(adId, Map.of("id", adId, "title", title, "price", price, "sellerId", sellerId, "shippingMethod", shippingMethod));
    }

    /** A buyer's order of the ad [adId], made as the app makes it; its id. */
    public synchronized String putOrder(String adId, String name, String phone, int quantity) throws Exception {
        JsonNode body = new com.fasterxml.jackson.databind.ObjectMapper().valueToTree(
                Map.of("recipient", Map.of("name", name, "phone", phone), "quantity", quantity));
        int before = transactions.size();
        newTransaction(adId, body);
        if (transactions.size() == before) {
            throw new IllegalArgumentException("No order of " + adId + " for " + name + ", " + phone);
        }
        return "T" + transactions.size();
    }

    /** The order [id] as the service sends it, or null. */
    public synchronized Map<String, Object> transaction(String id) {
        return transactions.get(id);
    }

    public synchronized void clear() {
        shippingMethods.clear();
        cards.clear();
        users.clear();
        ads.clear();
        transactions.clear();
        transactionSellers.clear();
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
            server.route("GET", PREFIX + side + "/{userId}", request -> user(side, request.params.get("userId")));
        }
        server.route("POST", PREFIX + "ads/{adId}/transactions", request -> newTransaction(request.params.get("adId"), request.json()));
        server.route("GET", PREFIX + "transactions/{id}", request -> transaction(request.params.get("id"), null, null));
        server.route("POST", PREFIX + "transactions/{id}/accept",
                request -> transaction(request.params.get("id"), request.json().path("cardId").asText(null), "ACCEPTED"));
        server.route("PUT", PREFIX + "transactions/{id}/seller-card",
                request -> transaction(request.params.get("id"), request.json().path("cardId").asText(null), null));
    }

    private synchronized ReplacementServer.Response user(String side, String userId) throws Exception {
        Map<String, Object> user = users.get(userId);
        if (user == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such user"));
        }
        Map<String, Object> answer = new LinkedHashMap<>(user);
        answer.put("cards", cards.getOrDefault(side, Map.of()).getOrDefault(userId, List.of()));
        return ReplacementServer.Response.json(answer);
    }

    /**
     * A buyer's order of an ad: the recipient needs a name and a phone of 10 to 12 digits, the
     * quantity is at least 1. The buyer pays the items and a commission of 5 % on them by card.
     */
    private synchronized ReplacementServer.Response newTransaction(String adId, JsonNode body) throws Exception {
        Map<String, Object> ad = ads.get(adId);
        if (ad == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "This ad can't be bought with delivery"));
        }
        String name = body.path("recipient").path("name").asText("").trim();
        String phone = body.path("recipient").path("phone").asText("").replaceAll("[^0-9]", "");
        int quantity = body.path("quantity").isNumber() ? body.path("quantity").asInt() : 1;
        if (name.isEmpty() || phone.length() < 10 || phone.length() > 12 || quantity < 1) {
            return ReplacementServer.Response.json(400, Map.of("message", "Check the recipient's name, phone and the quantity"));
        }
        int price = (Integer) ad.get("price") * quantity;
        int commission = Math.round(price * 0.05f);
        String id = "T" + (transactions.size() + 1);
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("id", id);
        transaction.put("ad", Map.of("id", adId, "title", ad.get("title")));
        transaction.put("status", "NEW");
        transaction.put("sender", Map.of("shippingMethod", ad.get("shippingMethod")));
        transaction.put("recipient", Map.of("paymentMethod", "CREDIT_CARD", "phone", phone));
        transaction.put("cost", Map.of("product", Map.of("price", price + commission, "commission", commission),
                "total", price + commission, "sellerReceives", price));
        transaction.put("product", Map.of("quantity", quantity));
        transaction.put("paymentSchemeVersion", 3);
        transactions.put(id, transaction);
        transactionSellers.put(id, (String) ad.get("sellerId"));
        return ReplacementServer.Response.json(Map.of("data", transaction));
    }

    /**
     * The order [id]; with a [cardId], one of its seller's saved cards, the payout goes to that card
     * from now on; with a [status], the order moves there from NEW (as its seller accepts it).
     */
    private synchronized ReplacementServer.Response transaction(String id, String cardId, String status) throws Exception {
        Map<String, Object> transaction = transactions.get(id);
        if (transaction == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such order"));
        }
        if (status != null && !"NEW".equals(transaction.get("status"))) {
            return ReplacementServer.Response.json(409, Map.of("message", "This order isn't waiting for the seller"));
        }
        if (cardId != null || status != null) {
            Map<String, Object> card = null;
            for (Map<String, Object> saved : cards.getOrDefault("sellers", Map.of()).getOrDefault(transactionSellers.get(id), List.of())) {
                if (String.valueOf(saved.get("id")).equals(cardId)) {
                    card = saved;
                }
            }
            if (card == null) {
                return ReplacementServer.Response.json(400, Map.of("message", "Choose one of your saved cards"));
            }
            transaction.put("sellerCard", card);
            if (status != null) {
                transaction.put("status", status);
            }
        }
        return ReplacementServer.Response.json(Map.of("data", transaction));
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
