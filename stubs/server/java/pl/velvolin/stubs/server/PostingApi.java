package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Posting (under api/v1/posting/): the parameters of each category's posting form, which the
 * tests put in (each a parameter definition with "values" and "extra"); the signed-in user's
 * details for the form; the ads that users post and edit, kept as the form's fields; photos
 * uploaded; the vehicles' taxonomy of the parts categories (their donor vehicle), which the tests
 * put in. A posted ad goes to the feed and search ({@link HomeFeedApi}) and to its poster's
 * own ads ({@link AccountsApi}); an edit changes it there.
 */
@SuppressWarnings("unchecked")
public final class PostingApi implements ReplacementServer.Api {

    private static final int FIRST_AD_ID = 700001;
    private static final String PARAM_PREFIX = "param_";

    private final Map<String, List<Map<String, Object>>> categoryParameters = new LinkedHashMap<>();
    /** The ads posted, by id: the form's fields as sent, the parameters with their prefix. */
    private final Map<String, Map<String, String>> ads = new LinkedHashMap<>();
    /** Who posted each ad (the account's e-mail). */
    private final Map<String, String> posters = new LinkedHashMap<>();
    private final List<byte[]> photos = new ArrayList<>();
    /** The vehicles' taxonomy of the parts categories: by category, attribute and parent path, its values ("code", "label"). */
    private final Map<String, List<Map<String, String>>> taxonomy = new LinkedHashMap<>();
    private int tokens;

    private AccountsApi accounts;
    private HomeFeedApi feed;
    private CoreApi core;

    /**
     * The parameters of the category's posting form, in the order they show; the old API's
     * parameter definitions ({@link CoreApi}) hold them too, for the category, with their values
     * and a price's currencies.
     */
    public synchronized void addCategoryParameters(String categoryId, List<Map<String, Object>> parameters) {
        categoryParameters.computeIfAbsent(categoryId, id -> new ArrayList<>()).addAll(parameters);
        for (Map<String, Object> parameter : parameters) {
            Map<String, Object> definition = new LinkedHashMap<>(parameter);
            definition.put("has_adding_form", true);
            Map<String, Object> values = new LinkedHashMap<>(Map.of("_key", new ArrayList<>()));
            if (parameter.get("values") instanceof List<?> list) {
                for (Object entry : list) {
                    Map<?, ?> value = (Map<?, ?>) entry;
                    ((List<Object>) values.get("_key")).add(value.get("value"));
                    values.put(String.valueOf(value.get("value")), value.get("label"));
                }
            }
            core.addParameter(definition, Map.of("k", Map.of(String.valueOf(parameter.get("key")), 1), "c", Map.of(categoryId, 1), "v", values));
            if (parameter.get("extra") instanceof Map<?, ?> extra && extra.get("currency") instanceof Map<?, ?> currencies) {
                currencies.forEach((code, symbol) -> core.addCurrency(Map.of("code", code, "symbol", symbol, "c", Map.of(categoryId, 1))));
            }
        }
    }

    /** The values of the attribute ("make", "model", "generation") under the parent path ("make:audi") in a parts category. */
    public synchronized void addTaxonomyValues(int categoryId, String attribute, String parentPath, List<Map<String, String>> values) {
        taxonomy.computeIfAbsent(categoryId + "/" + attribute + "/" + parentPath, key -> new ArrayList<>()).addAll(values);
    }

    /** Holds an ad that the account of [email] posted, with the form's fields; its id. */
    public synchronized String addAd(String email, Map<String, String> fields) {
        String adId = String.valueOf(FIRST_AD_ID + ads.size());
        ads.put(adId, new LinkedHashMap<>(fields));
        posters.put(adId, email);
        publish(adId, fields, accounts.account(email));
        return adId;
    }

    /** The ad's fields as posted or last edited; null where no ad has the id. */
    public synchronized Map<String, String> ad(String id) {
        return ads.get(id);
    }

    @Override
    public void register(ReplacementServer server) {
        accounts = server.api(AccountsApi.class);
        feed = server.api(HomeFeedApi.class);
        core = server.api(CoreApi.class);
        server.route("GET", "/api/v1/posting/user/", request -> {
            AccountsApi.Account account = accounts.current();
            if (account == null) return ReplacementServer.Response.json(401, Map.of("error", "unauthorized"));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", String.valueOf(account.profile.get("id")));
            user.put("name", account.profile.get("name"));
            user.put("email", account.email);
            user.put("phone", account.profile.get("phone"));
            if (account.profile.get("location") instanceof Map<?, ?> location) {
                user.put("city_id", location.get("city_id"));
                user.put("city_name", location.get("city_name"));
            }
            return ReplacementServer.Response.json(Map.of("data", user));
        });
        server.route("GET", "/api/v1/posting/categories/{id}/parameters/", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", categoryParameters.getOrDefault(request.params.get("id"), List.of())));
            }
        });
        server.route("GET", "/api/v1/posting/categories/suggestions/", request -> ReplacementServer.Response.json(
                Map.of("data", suggestedCategories(request.query.getOrDefault("q", "")))));
        server.route("GET", "/api/v1/posting/taxonomy/{category}/{attribute}/", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(taxonomy.getOrDefault(request.params.get("category") + "/"
                        + request.params.get("attribute") + "/" + request.query.getOrDefault("parent", ""), List.of()));
            }
        });
        server.route("GET", "/api/v1/posting/catalogs/suggestions/", request -> ReplacementServer.Response.json(
                catalogEntries(request.query.getOrDefault("q", ""))));
        server.route("GET", "/api/v1/posting/adverts/{id}/", request -> {
            synchronized (this) {
                String id = request.params.get("id");
                if (!isOwn(id)) return ReplacementServer.Response.json(404, Map.of("error", "not_found"));
                Map<String, String> fields = ads.get(id);
                return ReplacementServer.Response.json(Map.of("id", id, "category_id", fields.get("category_id"), "fields", fields));
            }
        });
        server.route("POST", "/api/v1/posting/adverts/", request -> save(null, request.json()));
        server.route("PUT", "/api/v1/posting/adverts/{id}/", request -> save(request.params.get("id"), request.json()));
        server.route("POST", "/api/v1/posting/adverts/preview/", request -> {
            Map<String, String> fields = fields(request.json());
            Map<String, String> params = new LinkedHashMap<>();
            fields.forEach((key, value) -> {
                if (key.startsWith(PARAM_PREFIX)) params.put(key.substring(PARAM_PREFIX.length()), value);
            });
            return ReplacementServer.Response.json(Map.of("title", fields.getOrDefault("title", ""),
                    "description", fields.getOrDefault("description", ""), "params", params));
        });
        server.route("GET", "/api/v1/posting/apollo/token/", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("token", Map.of(
                        "token", "token-" + (++tokens), "expires_at", System.currentTimeMillis() + 3_600_000L)));
            }
        });
        server.route("POST", "/api/v1/posting/apollo/files/", request -> {
            synchronized (this) {
                photos.add(request.body);
                return ReplacementServer.Response.json(Map.of("id", "photo-" + photos.size()));
            }
        });
    }

    private synchronized boolean isOwn(String id) {
        AccountsApi.Account account = accounts.current();
        return ads.containsKey(id) && account != null && account.email.equals(posters.get(id));
    }

    /** Posts the ad (no [id]) or saves the user's ad [id]: refused with the fields' errors where they break the rules. */
    private synchronized ReplacementServer.Response save(String id, JsonNode body) throws Exception {
        AccountsApi.Account account = accounts.current();
        if (account == null) return ReplacementServer.Response.json(401, Map.of("error", "unauthorized"));
        if (id != null && !isOwn(id)) return ReplacementServer.Response.json(404, Map.of("error", "not_found"));
        Map<String, String> fields = fields(body);
        Map<String, String> errors = errors(fields);
        if (!errors.isEmpty()) return ReplacementServer.Response.json(Map.of("status", "error", "errors", errors));
        String adId = id != null ? id : String.valueOf(FIRST_AD_ID + ads.size());
        ads.put(adId, fields);
        posters.put(adId, account.email);
        publish(adId, fields, account);
        return ReplacementServer.Response.json(Map.of("id", adId, "status", "active", "url", "/ad/" + adId));
    }

    /** The form's fields from the posting API's ad: its own fields, the city and the parameters with their prefix. */
    private static Map<String, String> fields(JsonNode body) {
        Map<String, String> fields = new LinkedHashMap<>();
        body.fields().forEachRemaining(entry -> {
            if (entry.getValue().isTextual()) fields.put(entry.getKey(), entry.getValue().asText());
        });
        if (body.path("location").has("city_id")) fields.put("city_id", body.path("location").path("city_id").asText());
        for (JsonNode param : body.path("params")) {
            fields.put(PARAM_PREFIX + param.path("key").asText(), param.path("value").asText());
        }
        return fields;
    }

    /** What the ad lacks: a title of 5 characters or more, a category, a description, a city, its category's required parameters. */
    private Map<String, String> errors(Map<String, String> fields) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (fields.getOrDefault("title", "").trim().length() < 5) errors.put("title", "The title needs at least 5 characters.");
        if (fields.getOrDefault("category_id", "").isEmpty()) errors.put("category_id", "Choose a category.");
        if (fields.getOrDefault("description", "").isBlank()) errors.put("description", "Describe the item.");
        if (fields.getOrDefault("city_id", "").isEmpty()) errors.put("city_id", "Choose the location.");
        for (Map<String, Object> parameter : categoryParameters.getOrDefault(fields.get("category_id"), List.of())) {
            String key = String.valueOf(parameter.get("post_key"));
            Object validators = parameter.get("validators");
            boolean required = validators instanceof Map<?, ?> rules && "1".equals(String.valueOf(rules.get("required")));
            if (required && parameter.get("parent_id") == null && fields.getOrDefault(PARAM_PREFIX + key, "").isEmpty()) {
                errors.put(PARAM_PREFIX + key, "This field is required.");
            }
        }
        return errors;
    }

    /** Puts the ad on the feed and search and among its poster's own ads, or changes it there. */
    private void publish(String adId, Map<String, String> fields, AccountsApi.Account account) {
        List<Map<String, Object>> params = new ArrayList<>();
        String price = null;
        for (Map<String, Object> parameter : categoryParameters.getOrDefault(fields.get("category_id"), List.of())) {
            String key = String.valueOf(parameter.get("post_key"));
            String value = fields.get(PARAM_PREFIX + key);
            if (value == null || value.isEmpty()) continue;
            Map<String, Object> shown = new LinkedHashMap<>();
            if ("price".equals(parameter.get("type"))) {
                String[] parts = (value + ";;;;").split(";", -1);
                price = "price".equals(parts[0]) ? (parts[1] + (parts[3].isEmpty() ? "" : " " + parts[3])).trim()
                        : parts[0].substring(0, 1).toUpperCase(Locale.ROOT) + parts[0].substring(1);
                shown.put("value", parts[1].isEmpty() ? 0 : Double.parseDouble(parts[1]));
                shown.put("label", price);
            } else {
                shown.put("key", value);
                shown.put("label", label(parameter, value));
            }
            params.add(Map.of("key", key, "name", String.valueOf(parameter.get("label")), "type",
                    String.valueOf(parameter.get("type")), "value", shown));
        }
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("id", adId);
        ad.put("title", fields.get("title"));
        ad.put("description", fields.get("description"));
        ad.put("category", Map.of("id", fields.get("category_id")));
        ad.put("location", Map.of("city", Map.of("id", fields.get("city_id"), "name", fields.getOrDefault("city_name", ""))));
        ad.put("user", Map.of("id", String.valueOf(account.profile.get("id")), "name", String.valueOf(account.profile.get("name"))));
        ad.put("params", params);
        feed.addAd(ad);
        Map<String, Object> own = new LinkedHashMap<>();
        own.put("id", Integer.valueOf(adId));
        own.put("title", fields.get("title"));
        own.put("status", "active");
        own.put("activated_at", java.time.Instant.now().toString());
        own.put("days_to_expire", 30);
        own.put("actions", List.of("edit", "statistics", "deactivate"));
        if (price != null) own.put("price", price);
        synchronized (accounts) {
            account.ads.removeIf(held -> String.valueOf(held.get("id")).equals(adId));
            account.ads.add(0, own);
        }
    }

    /** The labels of a parameter's value (keys comma-separated), as its definition's values give them. */
    private static String label(Map<String, Object> parameter, String value) {
        List<String> labels = new ArrayList<>();
        for (String key : value.split(",")) {
            String label = key;
            if (parameter.get("values") instanceof List<?> values) {
                for (Object entry : values) {
                    if (entry instanceof Map<?, ?> v && key.equals(String.valueOf(v.get("value")))) label = String.valueOf(v.get("label"));
                }
            }
            labels.add(label);
        }
        return String.join(", ", labels);
    }

    /** The categories of the ads whose titles share a word with [query], those of the most ads first. */
    private synchronized List<Map<String, Object>> suggestedCategories(String query) {
        Set<String> words = new LinkedHashSet<>(List.of(query.toLowerCase(Locale.ROOT).split("\\W+")));
        words.remove("");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, String> ad : ads.values()) {
            for (String word : ad.getOrDefault("title", "").toLowerCase(Locale.ROOT).split("\\W+")) {
                if (words.contains(word)) {
                    counts.merge(ad.get("category_id"), 1, Integer::sum);
                    break;
                }
            }
        }
        List<Map<String, Object>> suggestions = new ArrayList<>();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(entry -> suggestions.add(Map.of("id", entry.getKey(), "name", entry.getKey())));
        return suggestions;
    }

    /** The parameters' values of the ads held that begin with [query]. */
    private synchronized List<Map<String, Object>> catalogEntries(String query) {
        Set<String> found = new LinkedHashSet<>();
        for (Map<String, String> ad : ads.values()) {
            ad.forEach((key, value) -> {
                if (key.startsWith(PARAM_PREFIX) && !query.isEmpty() && value.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))) {
                    found.add(value);
                }
            });
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        found.forEach(value -> entries.add(Map.of("id", value, "name", value)));
        return entries;
    }
}
