package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's count of the ads that a search finds, which the filters show as the
 * user changes them. It counts the ads it holds, which are put there with {@link #addAd}: each ad
 * as its parameters ("title", "category_id", "city_id", "price", "state"...). A filter
 * "filter_enum_state" takes the ads whose "state" is one of its comma-separated values,
 * "filter_float_price:from" and ":to" those whose "price" is in range, "query" those whose title
 * holds it, and any other key those with that value. Where none is found, the answer names the
 * categories in which the search without its category would find ads. The ads that
 * {@link HomeFeedApi} holds are put here too, so that its search finds what the filters count.
 */
public final class FiltersApi implements ReplacementServer.Api {

    /** What orders or shows the list, and doesn't narrow it. */
    private static final Set<String> NOT_FILTERS = Set.of("facets", "sort_by", "currency", "distance");

    private final List<Map<String, String>> ads = new ArrayList<>();

    /** Holds the ad, in place of the one of the same id where there is one. */
    public synchronized void addAd(Map<String, String> ad) {
        ads.removeIf(held -> held.get("id") != null && held.get("id").equals(ad.get("id")));
        ads.add(new LinkedHashMap<>(ad));
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/api/v1/offers/metadata/search", request -> {
            Map<String, Object> total = new LinkedHashMap<>();
            synchronized (this) {
                List<Map<String, String>> found = find(request.query, false);
                total.put("total_count", found.size());
                if (found.isEmpty()) {
                    Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
                    for (Map<String, String> ad : find(request.query, true)) {
                        Map<String, Object> category = categories.computeIfAbsent(ad.get("category_id"), id -> new LinkedHashMap<>(
                                Map.of("id", id, "name", ad.getOrDefault("category_name", id), "counter", 0)));
                        category.put("counter", (Integer) category.get("counter") + 1);
                    }
                    total.put("no_result", Map.of("categories", new ArrayList<>(categories.values())));
                }
            }
            return ReplacementServer.Response.json(Map.of("data", total));
        });
    }

    synchronized List<Map<String, String>> find(Map<String, String> filters, boolean anyCategory) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> ad : ads) {
            boolean matches = true;
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                String key = filter.getKey();
                if (NOT_FILTERS.contains(key) || (anyCategory && key.equals("category_id"))) {
                    continue;
                }
                matches &= matches(ad, key, filter.getValue());
            }
            if (matches && (!anyCategory || ad.containsKey("category_id"))) {
                found.add(ad);
            }
        }
        return found;
    }

    private static boolean matches(Map<String, String> ad, String key, String value) {
        if (key.equals("query")) {
            return ad.getOrDefault("title", "").toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        }
        if (key.endsWith(":from") || key.endsWith(":to")) {
            String param = ad.get(key.substring(0, key.lastIndexOf(':')).replaceFirst("^filter_float_", ""));
            if (param == null) {
                return false;
            }
            double number = Double.parseDouble(param);
            double bound = Double.parseDouble(value);
            return key.endsWith(":from") ? number >= bound : number <= bound;
        }
        String param = ad.get(key.replaceFirst("^filter_enum_", ""));
        return param != null && List.of(value.split(",")).contains(param);
    }
}
