package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend of the sellers' pages and the buying of an ad: the phone numbers of
 * ads, the costs of buying an ad with delivery and the offer cards (the buyer take rates) of ads.
 * It answers from what it holds, which the tests put there.
 */
public final class ShopsApi implements ReplacementServer.Api {

    private final Map<String, List<String>> phones = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> costs = new LinkedHashMap<>();
    private final Map<String, String> offerCards = new LinkedHashMap<>();
    private final List<JsonNode> offerCardRequests = new ArrayList<>();

    /** The phone numbers that the seller of an ad gives. */
    public synchronized void putPhones(String adId, String... numbers) {
        phones.put(adId, List.of(numbers));
    }

    /** What buying an ad with delivery costs; a null fee or delivery price leaves it out. */
    public synchronized void putCosts(String adId, double itemPrice, Double serviceFee, Double deliveryPrice, String currency) {
        Map<String, Object> cost = new LinkedHashMap<>();
        cost.put("item_price", money(itemPrice, currency));
        if (serviceFee != null) {
            cost.put("service_fee", money(serviceFee, currency));
        }
        if (deliveryPrice != null) {
            cost.put("delivery_price", money(deliveryPrice, currency));
        }
        costs.put(adId, cost);
    }

    /** The offer card of an ad, with its status ("enabled", "disabled"). */
    public synchronized void putOfferCard(String adId, String status) {
        offerCards.put(adId, status);
    }

    /** The bodies of the offer card requests received, oldest first. */
    public synchronized List<JsonNode> offerCardRequests() {
        return new ArrayList<>(offerCardRequests);
    }

    private static Map<String, Object> money(double value, String currency) {
        return Map.of("value", value, "currency", currency);
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/api/v1/offers/{adId}/phones/", request -> {
            List<String> numbers;
            synchronized (this) {
                numbers = phones.get(request.params.get("adId"));
            }
            if (numbers == null) {
                return ReplacementServer.Response.json(404, Map.of("error", Map.of("detail", "This seller gives no phone number.")));
            }
            return ReplacementServer.Response.json(Map.of("data", Map.of("phones", numbers)));
        });
        server.route("GET", "/api/v1/delivery/ads/{adId}/costs", request -> {
            Map<String, Object> cost;
            synchronized (this) {
                cost = costs.get(request.params.get("adId"));
            }
            return cost == null
                    ? ReplacementServer.Response.json(404, Map.of("error", Map.of("detail", "No delivery for this ad.")))
                    : ReplacementServer.Response.json(Map.of("data", cost));
        });
        // The offer cards service is reached directly or through the API gateway.
        for (String prefix : List.of("/v1", "/offercards/v1")) {
            server.route("POST", prefix + "/offer-cards", request -> {
                JsonNode body = request.json();
                List<Map<String, String>> cards = new ArrayList<>();
                synchronized (this) {
                    offerCardRequests.add(body);
                    for (JsonNode adId : body.path("ad_ids")) {
                        String status = offerCards.get(adId.asText());
                        if (status != null) {
                            cards.add(Map.of("ad_id", adId.asText(), "status", status));
                        }
                    }
                }
                return ReplacementServer.Response.json(Map.of("cards", cards));
            });
        }
    }
}
