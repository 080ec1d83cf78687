package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The JSON API (under i2/) and the open API (under api/open/) that the core services call: the
 * start-up definitions, the user's profile and counters, the observed ads and saved searches,
 * city suggestions, A/B tests and attachments. What the app sends is kept in memory.
 */
public final class CoreApi implements ReplacementServer.Api {

    private final Set<Integer> observedAds = new LinkedHashSet<>(List.of(101, 102));
    /** The ads that the lists show, by id, each as the JSON API's ad. */
    private final Map<Integer, Map<String, Object>> ads = new LinkedHashMap<>(Map.of(
            101, Map.of("id", "101", "title", "City bike", "url", "https://www.velvolin.example/ad/101"),
            102, Map.of("id", "102", "title", "Desk lamp", "url", "https://www.velvolin.example/ad/102")));
    /** The answers that the user received on their ads, newest first. */
    private final List<Map<String, Object>> messages = new ArrayList<>(List.of(
            Map.of("id", "c1", "user", "Marek", "ad_id", "101", "ad_title", "City bike",
                    "text", "Is the bike still for sale?", "last_post_date_label", "Today 10:15", "unreaded_count", 1, "star", false),
            Map.of("id", "c2", "user", "Ola", "ad_id", "102", "ad_title", "Desk lamp",
                    "text", "Thanks, I'll pick it up on Friday.", "last_post_date_label", "Yesterday", "unreaded_count", 0, "star", true)));
    private final Map<String, Map<String, String>> savedSearches = new LinkedHashMap<>();
    private final Map<String, String> alarms = new LinkedHashMap<>();
    private final List<String> notifiedCategories = new ArrayList<>();
    private final Map<String, Object> user = new LinkedHashMap<>(Map.of(
            "id", 7, "name", "Anna", "show_photo", true, "user_photo", "https://img.velvolin.example/anna.jpg"));
    private final Map<String, byte[]> files = new LinkedHashMap<>(Map.of(
            "manual.pdf", "%PDF-1.4 Velvolin manual".getBytes()));
    private final Map<String, Object> wallet = new LinkedHashMap<>(Map.of(
            "credits_human", "25 zł", "credits_normal_human", "20 zł", "credits_bonus_human", "5 zł",
            "credits_refund_human", "0 zł", "items", List.of(Map.of(
                    "id", "p1", "date_human", "1 March", "name", "Top ad", "price", "10 zł"))));
    private int searchIds;

    /** The categories that posting reported, oldest first. */
    public List<String> notifiedCategories() {
        return notifiedCategories;
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/i2/definitions/startuplight/", request -> ReplacementServer.Response.json(Map.of(
                "version", Map.of("categoryTree", 3, "parameters", 5, "locations", 1),
                "configuration", Map.of("observed_searches_enabled", true, "adverts", Map.of("places", Map.of())),
                "images_config", Map.of("riak_photo_pattern", "{ring}/{key}_{slot}_{size}.jpg"),
                "user_id", String.valueOf(user.get("id")),
                "badge", observedAds.size())));
        server.route("GET", "/i2/definitions/categories/", request -> ReplacementServer.Response.json(Map.of(
                "version", "3",
                "categories", List.of(Map.of("id", "1", "code", "electronics", "name", "Electronics",
                        "children", List.of(Map.of("id", "11", "code", "phones", "name", "Phones")))))));
        server.route("GET", "/i2/definitions/parameters/", request -> ReplacementServer.Response.json(Map.of(
                "version", 5,
                "currencies", List.of(Map.of("code", "PLN", "symbol", "zł", "default", true)))));
        server.route("GET", "/i2/account/menu/", request -> ReplacementServer.Response.json(Map.of(
                "login", "anna@velvolin.example", "user_id", String.valueOf(user.get("id")))));
        server.route("GET", "/i2/ajax/observed/getobservedadslist/", request -> ReplacementServer.Response.json(Map.of(
                "ads", observedAds.stream().map(String::valueOf).toList(),
                "counts", Map.of("ads", observedAds.size(), "searches", savedSearches.size()),
                "is_logged", true)));
        server.route("GET", "/i2/observed/getads/", request -> {
            List<Map<String, Object>> observed = new ArrayList<>();
            for (Integer id : observedAds) {
                if (ads.containsKey(id)) {
                    observed.add(ads.get(id));
                }
            }
            return ReplacementServer.Response.json(Map.of("ads", observed, "total_ads", observed.size(), "page", 1));
        });
        server.route("GET", "/i2/observed/getsearches/", request -> ReplacementServer.Response.json(Map.of(
                "status", "ok", "searches", new ArrayList<>(savedSearches.keySet()))));
        server.route("GET", "/i2/observed/addsearch/", request -> {
            Map<String, String> params = new LinkedHashMap<>(request.query);
            params.remove("json");
            String id = params.containsKey("id") ? params.get("id") : "s" + (++searchIds);
            savedSearches.put(id, params);
            return ReplacementServer.Response.json(Map.of("status", "ok", "id", id));
        });
        server.route("POST", "/i2/ajax/observed/changealarm/", request -> {
            Map<String, String> form = request.form();
            if (!savedSearches.containsKey(form.get("id"))) {
                return ReplacementServer.Response.json(404, Map.of("status", "error", "message", "No such search"));
            }
            alarms.put(form.get("id"), form.get("action"));
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
        server.route("GET", "/i2/ajax/suggest/accuratelocation/", request -> {
            double lat = Double.parseDouble(request.query.get("lat"));
            double lon = Double.parseDouble(request.query.get("lon"));
            // Warsaw's surroundings have a city; elsewhere nothing is found.
            boolean near = Math.abs(lat - 52.23) < 0.5 && Math.abs(lon - 21.01) < 0.5;
            return ReplacementServer.Response.json(near
                    ? List.of(Map.of("id", "17871", "text", "Warszawa", "text_small", "Mazowieckie", "lat", 52.23, "lon", 21.01))
                    : List.of());
        });
        server.route("GET", "/i2/adding/addunfinishedad", request -> {
            notifiedCategories.add(request.query.get("cid"));
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
        server.route("GET", "/i2/api/abtests/", request -> ReplacementServer.Response.json(Map.of(
                "ab_tests", Map.of("new_listing", Map.of("a", false, "b", true)))));
        server.route("GET", "/files/{name}", request -> files.containsKey(request.params.get("name"))
                ? ReplacementServer.Response.bytes("application/octet-stream", files.get(request.params.get("name")))
                : ReplacementServer.Response.status(404));
        server.route("GET", "/i2/myaccount/answers/", request -> {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> message : messages) {
                if (("1".equals(request.query.get("star")) && !(Boolean) message.get("star"))
                        || ("1".equals(request.query.get("unreaded")) && (Integer) message.get("unreaded_count") == 0)) {
                    continue;
                }
                shown.add(message);
            }
            return ReplacementServer.Response.json(Map.of("messages", shown, "total_items", shown.size(), "page", 1, "total_pages", 1));
        });
        server.route("GET", "/i2/myaccount/wallet/", request -> ReplacementServer.Response.json(wallet));
        server.route("POST", "/i2/ajax/account/logout/", request -> ReplacementServer.Response.json(Map.of("status", "ok")));
        server.route("GET", "/api/open/users/me", request -> ReplacementServer.Response.json(Map.of("data", user)));
        server.route("GET", "/api/open/users/me/observed-ads", request -> ReplacementServer.Response.json(Map.of(
                "data", new ArrayList<>(observedAds), "metadata", Map.of("total_elements", observedAds.size()))));
        server.route("POST", "/api/open/users/me/observed-ads/{id}", request -> {
            observedAds.add(Integer.valueOf(request.params.get("id")));
            return ReplacementServer.Response.json(Map.of());
        });
        server.route("DELETE", "/api/open/users/me/observed-ads/{id}", request -> {
            observedAds.remove(Integer.valueOf(request.params.get("id")));
            return ReplacementServer.Response.json(Map.of());
        });
        server.route("GET", "/api/open/users/me/observed-searches", request -> {
            List<Map<String, Object>> searches = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> search : savedSearches.entrySet()) {
                List<Map<String, Object>> parameters = new ArrayList<>();
                search.getValue().forEach((name, value) -> parameters.add(Map.of("name", name, "label", name, "value_label", value)));
                // A search finds the held ads whose title has its phrase.
                String phrase = search.getValue().getOrDefault("q", "").toLowerCase();
                long found = ads.values().stream().filter(ad -> ((String) ad.get("title")).toLowerCase().contains(phrase)).count();
                searches.add(Map.of("id", search.getKey(), "alarm", "on".equals(alarms.get(search.getKey())),
                        "found_all", found, "parameters", parameters));
            }
            return ReplacementServer.Response.json(Map.of("data", searches, "metadata", Map.of("total_elements", searches.size())));
        });
        server.route("DELETE", "/api/open/users/me/observed-searches/{id}", request ->
                savedSearches.remove(request.params.get("id")) != null
                        ? ReplacementServer.Response.json(Map.of())
                        : ReplacementServer.Response.json(404, Map.of("error", Map.of("status", 404, "title", "Not found"))));
        server.route("POST", "/api/open/users/me/facebook-token", request -> ReplacementServer.Response.json(Map.of()));
    }
}
