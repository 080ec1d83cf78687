package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend of the sellers' pages and the buying of an ad: the users' profiles (and
 * what they declared of their trading), the
 * business sellers' shops, their badges, ratings and scores, the shops that the user observes, the
 * phone numbers of ads, the costs of buying an ad with delivery and the offer cards (the buyer take
 * rates) of ads. It answers from what it holds, which the tests put there; the shops that the user
 * observes are what the app sent.
 */
public final class ShopsApi implements ReplacementServer.Api {

    private final Map<String, List<String>> phones = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> costs = new LinkedHashMap<>();
    private final Map<String, String> offerCards = new LinkedHashMap<>();
    private final List<JsonNode> offerCardRequests = new ArrayList<>();
    private final List<String> offerCardPaths = new ArrayList<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> traders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> badges = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> ratings = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> scores = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> receivedRatings = new LinkedHashMap<>();
    private final Set<String> observedShops = new LinkedHashSet<>();
    private int observedShopsLimit = Integer.MAX_VALUE;

    /** A user's public profile: "id", "name", "photo", "created", "last_seen", "is_online", "url". */
    public synchronized void putUser(Map<String, Object> profile) {
        users.put(String.valueOf(profile.get("id")), new LinkedHashMap<>(profile));
    }

    /**
     * The shop of a business seller: "name", "description", "url", "banner", "logo", "phones",
     * "chat_only", "address" (with "street", "city", "postcode", "lat", "lon"...), "promotes".
     */
    public synchronized void putShop(String shopId, Map<String, Object> shop) {
        shops.put(shopId, new LinkedHashMap<>(shop));
    }

    /** What the user declared of their trading: "trading_type" ("private", "business"), "company_name", "address". */
    public synchronized void putTrader(String userId, Map<String, Object> trader) {
        traders.put(userId, new LinkedHashMap<>(trader));
    }

    public synchronized void putBadge(String userId, String code, String label) {
        badges.computeIfAbsent(userId, id -> new ArrayList<>()).add(Map.of("code", code, "label", label));
    }

    /** The share of positive ratings that the seller has among [count] ratings. */
    public synchronized void putRating(String userId, int positivePercent, int count) {
        ratings.put(userId, Map.of("positive_percent", positivePercent, "ratings_count", count));
    }

    /** A seller's score and how many ratings it is made of. */
    public synchronized void putScore(String userUuid, double score, long count) {
        scores.put(userUuid, Map.of("score", score, "ratings_count", count));
    }

    /** A rating that the seller received, newer ones after older ones. */
    public synchronized void addReceivedRating(String userUuid, int score, String comment, String buyerName, String createdAt) {
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("score", score);
        rating.put("comment", comment);
        rating.put("buyer_name", buyerName);
        rating.put("created_at", createdAt);
        receivedRatings.computeIfAbsent(userUuid, id -> new ArrayList<>()).add(0, rating);
    }

    /** How many shops the user may observe at most. */
    public synchronized void setObservedShopsLimit(int limit) {
        observedShopsLimit = limit;
    }

    public synchronized Set<String> observedShops() {
        return new LinkedHashSet<>(observedShops);
    }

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

    /** The paths that the offer card requests came to, oldest first. */
    public synchronized List<String> offerCardPaths() {
        return new ArrayList<>(offerCardPaths);
    }

    private static Map<String, Object> money(double value, String currency) {
        return Map.of("value", value, "currency", currency);
    }

    private static ReplacementServer.Response found(Object value, String what) throws Exception {
        return value == null
                ? ReplacementServer.Response.json(404, Map.of("error", Map.of("detail", "No such " + what + ".")))
                : ReplacementServer.Response.json(Map.of("data", value));
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/api/v1/users/{userId}/", request -> {
            synchronized (this) {
                return found(users.get(request.params.get("userId")), "user");
            }
        });
        server.route("GET", "/api/v1/users/{userId}/trader/", request -> {
            synchronized (this) {
                return found(traders.get(request.params.get("userId")), "trader");
            }
        });
        server.route("GET", "/api/v1/shops/{shopId}/", request -> {
            synchronized (this) {
                return found(shops.get(request.params.get("shopId")), "shop");
            }
        });
        server.route("GET", "/api/v1/shops/{shopId}/observed", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("observed", observedShops.contains(request.params.get("shopId"))));
            }
        });
        server.route("POST", "/api/v1/shops/{shopId}/observed", request -> {
            synchronized (this) {
                String shopId = request.params.get("shopId");
                if (!observedShops.contains(shopId) && observedShops.size() >= observedShopsLimit) {
                    return ReplacementServer.Response.status(409);
                }
                observedShops.add(shopId);
                return ReplacementServer.Response.status(204);
            }
        });
        server.route("DELETE", "/api/v1/shops/{shopId}/observed", request -> {
            synchronized (this) {
                observedShops.remove(request.params.get("shopId"));
                return ReplacementServer.Response.status(204);
            }
        });
        server.route("GET", "/api/v1/sellers/{userId}/badges", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", badges.getOrDefault(request.params.get("userId"), List.of())));
            }
        });
        server.route("GET", "/api/v1/sellers/{userId}/rating", request -> {
            synchronized (this) {
                Map<String, Object> rating = ratings.get(request.params.get("userId"));
                // The ratings that the seller received make the share of positive ones (4 stars or
                // more), where the server holds them; the seller's uuid is that of its ads' user.
                List<Map<String, Object>> received = server.api(HomeFeedApi.class).ads().stream()
                        .map(ad -> (Map<?, ?>) ad.get("user"))
                        .filter(user -> user != null && request.params.get("userId").equals(String.valueOf(user.get("id"))))
                        .findFirst().map(user -> receivedRatings.getOrDefault(String.valueOf(user.get("uuid")), List.of())).orElse(List.of());
                if (!received.isEmpty()) {
                    rating = Map.of("ratings_count", received.size(), "positive_percent",
                            (int) (100 * received.stream().filter(r -> (Integer) r.get("score") >= 4).count() / received.size()));
                }
                return ReplacementServer.Response.json(rating == null ? Map.of() : Map.of("data", rating));
            }
        });
        server.route("GET", "/api/v1/sellers/{uuid}/score", request -> {
            synchronized (this) {
                // The ratings that the seller received make the score, where the server holds them.
                List<Map<String, Object>> received = receivedRatings.getOrDefault(request.params.get("uuid"), List.of());
                Map<String, Object> score = received.isEmpty() ? scores.get(request.params.get("uuid")) : Map.of(
                        "score", received.stream().mapToInt(rating -> (Integer) rating.get("score")).average().orElse(0),
                        "ratings_count", (long) received.size());
                return ReplacementServer.Response.json(score == null ? Map.of() : Map.of("data", score));
            }
        });
        server.route("GET", "/api/v1/sellers/{uuid}/ratings", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", receivedRatings.getOrDefault(request.params.get("uuid"), List.of())));
            }
        });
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
                    offerCardPaths.add(request.path);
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
