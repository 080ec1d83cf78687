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
 * city suggestions, A/B tests and attachments. Everything starts empty; what the app sends and
 * what the tests put in is kept in memory, and the answers are made from that.
 * <p>
 * The user's conversations about ads: the ones that tests put in (received answers) and the ones
 * that the user starts by writing to a seller ({@link OlxApi}), each with its messages; a message
 * sent with the key of uploaded attachments carries those files. The lists leave out the archived
 * ones, which the archive lists; reading a conversation marks it read.
 */
public final class CoreApi implements ReplacementServer.Api {

    private final Set<Integer> observedAds = new LinkedHashSet<>();
    /** The ads that the lists show, by id, each as the JSON API's ad. */
    private final Map<Integer, Map<String, Object>> ads = new LinkedHashMap<>();
    /** The answers that the user received on their ads, newest first. */
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, Map<String, String>> savedSearches = new LinkedHashMap<>();
    private final Map<String, String> alarms = new LinkedHashMap<>();
    private final List<String> notifiedCategories = new ArrayList<>();
    /** The signed-in user's profile, as the open API's user; none until one is set. */
    private Map<String, Object> user;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, Object> wallet = new LinkedHashMap<>(Map.of("items", List.of()));
    /** The top categories, each with its "children". */
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> currencies = new ArrayList<>();
    /** The parameters' definitions, and their values by category ("k", "c", "v"). */
    private final List<Map<String, Object>> parameters = new ArrayList<>();
    private final List<Map<String, Object>> parameterValues = new ArrayList<>();
    private final List<Map<String, Object>> cities = new ArrayList<>();
    private final Map<String, Map<String, Boolean>> abTests = new LinkedHashMap<>();
    private int searchIds;
    private HomeFeedApi feed;
    private FiltersApi filters;

    /** The categories that posting reported, oldest first. */
    public List<String> notifiedCategories() {
        return notifiedCategories;
    }

    /** Holds the ad (the JSON API's ad, with an "id"). */
    public void addAd(Map<String, Object> ad) {
        ads.put(Integer.valueOf(String.valueOf(ad.get("id"))), ad);
        filters.addAd(Map.of("id", String.valueOf(ad.get("id")), "title", String.valueOf(ad.get("title"))));
    }

    /** The user observes the ad, as when the app adds it. */
    public void observe(int adId) {
        observedAds.add(adId);
    }

    /** The attachments uploaded under each key, each with its "name", "url" and "size". */
    private final Map<String, List<Map<String, Object>>> uploads = new LinkedHashMap<>();
    private int conversationIds;

    /**
     * An answer that the user received, after the ones held already; its "text" is the other
     * user's first message unless it brings its "answers". "archived" puts it in the archive.
     */
    public synchronized void addConversation(Map<String, Object> conversation) {
        Map<String, Object> held = new LinkedHashMap<>(conversation);
        if (!held.containsKey("answers")) {
            List<Map<String, Object>> answers = new ArrayList<>();
            answers.add(answer("in", (String) held.get("text"), (String) held.get("last_post_date_label"), List.of()));
            held.put("answers", answers);
        } else {
            held.put("answers", new ArrayList<>((List<?>) held.get("answers")));
        }
        messages.add(held);
    }

    /** The conversation of the id, or null. */
    public synchronized Map<String, Object> conversation(String id) {
        return messages.stream().filter(c -> id.equals(String.valueOf(c.get("id")))).findFirst().orElse(null);
    }

    /** Starts the user's conversation with the seller of the ad by its first message; its id. */
    synchronized String startConversation(String adId, String text, String riakKey) {
        Map<String, Object> ad = ads.containsKey(Integer.valueOf(adId)) ? ads.get(Integer.valueOf(adId)) : server.api(HomeFeedApi.class).ad(adId);
        Object seller = ad == null ? null : ad.get("user") instanceof Map<?, ?> user ? user.get("name") : ad.get("user_label");
        Map<String, Object> conversation = new LinkedHashMap<>();
        String id;
        do {
            id = "c" + (++conversationIds);
        } while (conversation(id) != null);
        conversation.put("id", id);
        conversation.put("ad_id", adId);
        conversation.put("ad_title", ad == null ? "" : ad.get("title"));
        conversation.put("user", seller == null ? "" : seller);
        conversation.put("unreaded_count", 0);
        conversation.put("star", false);
        conversation.put("answers", new ArrayList<Map<String, Object>>());
        messages.add(conversation);
        answerConversation(conversation, text, riakKey);
        return (String) conversation.get("id");
    }

    /** The user's message in the conversation, with the attachments uploaded under the key. */
    @SuppressWarnings("unchecked")
    synchronized void answerConversation(Map<String, Object> conversation, String text, String riakKey) {
        List<Map<String, Object>> files = riakKey == null ? List.of() : uploads.getOrDefault(riakKey, List.of());
        ((List<Map<String, Object>>) conversation.get("answers")).add(answer("out", text, "Now", files));
        conversation.put("text", text);
        conversation.put("last_post_date_label", "Now");
        conversation.put("archived", false);
    }

    private Map<String, Object> answer(String type, String text, String dateLabel, List<Map<String, Object>> files) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", type);
        answer.put("message", text);
        answer.put("date_label", dateLabel);
        answer.put("attachments", files);
        return answer;
    }

    private ReplacementServer server;

    /** Saves the search of the parameters, as the app does; its id. */
    public synchronized String saveSearch(Map<String, String> params) {
        String id = "s" + (++searchIds);
        savedSearches.put(id, new LinkedHashMap<>(params));
        return id;
    }

    /** Whether the saved search's alerts are "on" or "off"; null where the app never set them. */
    public synchronized String alarm(String id) {
        return alarms.get(id);
    }

    /** The signed-in user (the open API's user; "email" is the account's login). */
    public void setUser(Map<String, Object> user) {
        this.user = user;
    }

    public void addFile(String name, byte[] content) {
        files.put(name, content);
    }

    /** The wallet's credits and payments, as the wallet's JSON. */
    public void setWallet(Map<String, Object> wallet) {
        this.wallet.clear();
        this.wallet.putAll(wallet);
    }

    /** A top category of the tree, with its "children"; the tree's version counts them. */
    public void addCategory(Map<String, Object> category) {
        categories.add(category);
    }

    /** A currency of the parameter definitions; their version counts them. */
    public void addCurrency(Map<String, Object> currency) {
        currencies.add(currency);
    }

    /** A parameter's definition ("key", "label"...) with its values; the version counts them too. */
    public void addParameter(Map<String, Object> parameter, Map<String, Object> values) {
        parameters.add(parameter);
        parameterValues.add(values);
    }

    /** A city that the location lookup finds near its "lat" and "lon". */
    public void addCity(Map<String, Object> city) {
        cities.add(city);
    }

    /** The A/B test, with the variant that is marked for the user. */
    public void addAbTest(String name, String variant) {
        abTests.put(name, Map.of(variant, true));
    }

    @Override
    public void register(ReplacementServer server) {
        feed = server.api(HomeFeedApi.class);
        filters = server.api(FiltersApi.class);
        this.server = server;
        server.route("GET", "/i2/definitions/startuplight/", request -> {
            Map<String, Object> startup = new LinkedHashMap<>(Map.of(
                    "version", Map.of("categoryTree", categories.size(), "parameters", currencies.size() + parameters.size()),
                    "configuration", Map.of(),
                    "badge", observedAds.size()));
            if (user != null) {
                startup.put("user_id", String.valueOf(user.get("id")));
            }
            return ReplacementServer.Response.json(startup);
        });
        server.route("GET", "/i2/definitions/categories/", request -> ReplacementServer.Response.json(Map.of(
                "version", String.valueOf(categories.size()), "categories", categories)));
        server.route("GET", "/i2/definitions/parameters/", request -> ReplacementServer.Response.json(Map.of(
                "version", currencies.size() + parameters.size(), "currencies", currencies,
                "parameters", parameters, "values", parameterValues)));
        server.route("GET", "/i2/account/menu/", request -> {
            Map<String, Object> menu = new LinkedHashMap<>();
            if (user != null) {
                menu.put("login", user.get("email"));
                menu.put("user_id", String.valueOf(user.get("id")));
            }
            return ReplacementServer.Response.json(menu);
        });
        server.route("GET", "/i2/ajax/observed/getobservedadslist/", request -> ReplacementServer.Response.json(Map.of(
                "ads", observedAds.stream().map(String::valueOf).toList(),
                "counts", Map.of("ads", observedAds.size(), "searches", savedSearches.size()),
                "is_logged", user != null)));
        server.route("GET", "/i2/observed/getads/", request -> {
            List<Map<String, Object>> observed = new ArrayList<>();
            for (Integer id : observedAds) {
                // An ad of the feed and the search is given as the JSON API gives an ad.
                Map<String, Object> ad = ads.containsKey(id) ? ads.get(id) : feed.ad(String.valueOf(id));
                if (ad != null && !ads.containsKey(id)) {
                    Map<String, Object> flat = new LinkedHashMap<>();
                    for (String key : List.of("id", "title", "url", "description")) {
                        if (ad.get(key) != null) {
                            flat.put(key, String.valueOf(ad.get(key)));
                        }
                    }
                    ad = flat;
                }
                if (ad != null) {
                    observed.add(ad);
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
            // The held cities within half a degree of the point are found.
            return ReplacementServer.Response.json(cities.stream().filter(city ->
                    Math.abs(((Number) city.get("lat")).doubleValue() - lat) < 0.5
                            && Math.abs(((Number) city.get("lon")).doubleValue() - lon) < 0.5).toList());
        });
        server.route("GET", "/i2/adding/addunfinishedad", request -> {
            notifiedCategories.add(request.query.get("cid"));
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
        server.route("GET", "/i2/api/abtests/", request -> ReplacementServer.Response.json(Map.of(
                "ab_tests", abTests)));
        server.route("GET", "/files/{name}", request -> files.containsKey(request.params.get("name"))
                ? ReplacementServer.Response.bytes("application/octet-stream", files.get(request.params.get("name")))
                : ReplacementServer.Response.status(404));
        server.route("GET", "/i2/myaccount/answers/", request -> conversations(request.query, false));
        server.route("GET", "/i2/myaccount/answers/all/", request -> conversations(request.query, false));
        server.route("GET", "/i2/myaccount/answers/archive/", request -> conversations(request.query, true));
        server.route("GET", "/i2/myaccount/answer/{id}/", request -> {
            synchronized (this) {
                Map<String, Object> conversation = conversation(request.params.get("id"));
                if (conversation == null) {
                    return ReplacementServer.Response.json(Map.of("status", "error", "message", "No such conversation"));
                }
                conversation.put("unreaded_count", 0);
                boolean archived = Boolean.TRUE.equals(conversation.get("archived"));
                return ReplacementServer.Response.json(Map.of("status", "ok", "id", conversation.get("id"),
                        "form_status", Map.of("active", !archived, "archived", archived, "has_upload", true),
                        "ad", Map.of("id", conversation.get("ad_id"), "title", conversation.get("ad_title")),
                        "user", Map.of("label", conversation.get("user")),
                        "answers", conversation.get("answers")));
            }
        });
        server.route("POST", "/i2/ajax/myaccount/star/", request -> changeConversation(request.form().get("id"), "star", "1".equals(request.form().get("selected"))));
        server.route("POST", "/i2/ajax/myaccount/removemessage/", request -> changeConversation(request.form().get("messageID"), "archived", true));
        server.route("POST", "/i2/ajax/myaccount/activatemessage/", request -> changeConversation(request.form().get("messageID"), "archived", false));
        server.route("POST", "/i2/ajax/upload/removeattachment/", request -> {
            Map<String, String> form = request.form();
            synchronized (this) {
                List<Map<String, Object>> files = uploads.getOrDefault(form.get("riak_key"), new ArrayList<>());
                return files.removeIf(file -> String.valueOf(file.get("slot")).equals(form.get("slot")))
                        ? ReplacementServer.Response.json(Map.of("status", "ok"))
                        : ReplacementServer.Response.json(Map.of("status", "error", "message", "No such attachment"));
            }
        });
        server.route("POST", "/i2/ajax/upload/attachment/", request -> {
            Map<String, Object> file = upload(request.body);
            if (file == null) {
                return ReplacementServer.Response.json(Map.of("status", "error", "message", "No file"));
            }
            synchronized (this) {
                String key = request.query.get("riak_key");
                file.put("url", server.baseUrl() + "files/" + key + "-" + file.get("name"));
                file.put("slot", request.query.get("name"));
                uploads.computeIfAbsent(key, k -> new ArrayList<>()).add(file);
            }
            return ReplacementServer.Response.json(Map.of("status", "ok", "name", file.get("name"), "url", file.get("url")));
        });
        server.route("GET", "/i2/myaccount/wallet/", request -> ReplacementServer.Response.json(wallet));
        server.route("POST", "/i2/ajax/account/logout/", request -> ReplacementServer.Response.json(Map.of("status", "ok")));
        server.route("GET", "/api/open/users/me", request -> ReplacementServer.Response.json(
                user == null ? Map.of() : Map.of("data", user)));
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
        server.route("POST", "/api/open/users/me/observed-searches", request -> {
            Map<String, String> params = new LinkedHashMap<>();
            request.json().fields().forEachRemaining(field -> {
                if (!field.getValue().isNull()) {
                    params.put(field.getKey(), field.getValue().asText());
                }
            });
            String id = "s" + (++searchIds);
            savedSearches.put(id, params);
            return ReplacementServer.Response.json(Map.of("id", id));
        });
        server.route("GET", "/api/open/users/me/observed-searches", request -> {
            List<Map<String, Object>> searches = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> search : savedSearches.entrySet()) {
                List<Map<String, Object>> parameters = new ArrayList<>();
                search.getValue().forEach((name, value) -> parameters.add(Map.of("name", name, "label", name, "value_label", value)));
                // A search counts the ads that its filters find.
                long found = filters.find(search.getValue(), false).size();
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

    /** Sets the conversation's flag ("star", "archived"). */
    private synchronized ReplacementServer.Response changeConversation(String id, String flag, boolean on) throws Exception {
        Map<String, Object> conversation = id == null ? null : conversation(id);
        if (conversation == null) {
            return ReplacementServer.Response.json(Map.of("status", "error", "message", "No such conversation"));
        }
        conversation.put(flag, on);
        return ReplacementServer.Response.json(Map.of("status", "ok"));
    }

    /** The conversations in the archive or out of it, the latest first, as the messages lists read them. */
    private synchronized ReplacementServer.Response conversations(Map<String, String> query, boolean archived) throws Exception {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> message : messages) {
            if (archived != Boolean.TRUE.equals(message.get("archived"))
                    || ("1".equals(query.get("star")) && !Boolean.TRUE.equals(message.get("star")))
                    || ("1".equals(query.get("unreaded")) && ((Number) message.get("unreaded_count")).intValue() == 0)) {
                continue;
            }
            Map<String, Object> summary = new LinkedHashMap<>(message);
            summary.remove("answers");
            shown.add(0, summary);
        }
        return ReplacementServer.Response.json(Map.of("messages", shown, "total_items", shown.size(), "page", 1, "total_pages", 1));
    }

    /** The file of a multipart upload: its "name" and "size", or null where it has none. */
    private static Map<String, Object> upload(byte[] body) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
        if (!name.find()) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", name.end()) + 4;
        int end = text.indexOf("\r\n--", start);
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("name", name.group(1));
        file.put("size", Math.max(0, end - start));
        return file;
    }
}
