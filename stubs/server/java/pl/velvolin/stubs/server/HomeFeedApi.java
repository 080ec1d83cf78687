package pl.velvolin.stubs.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The home feed's and the listing's endpoints under api/v1/: the feed's ads page by page, its
 * trending, daily-deals and recently-viewed carousels, the ads by id or by search, and the ad
 * page's ad by its id. It serves
 * the ads that it holds, in the order they came; the tests put them there. A search finds them by
 * the rules of {@link FiltersApi}, where each ad is put too, as its text, category, place and
 * parameters.
 */
public final class HomeFeedApi implements ReplacementServer.Api {

    static final int PAGE_SIZE = 20;

    /** The ads by id, each as the app's JSON of an ad. */
    private final Map<String, Map<String, Object>> ads = new LinkedHashMap<>();
    private final List<String> trending = new ArrayList<>();
    private final List<String> dailyDeals = new ArrayList<>();
    private final List<String> recentlyViewed = new ArrayList<>();
    private final Map<String, String> campaignSources = new LinkedHashMap<>();

    private FiltersApi filters;

    /** Holds the ad (its JSON, with an "id"), after the ones held already. */
    public synchronized void addAd(Map<String, Object> ad) {
        ads.put(String.valueOf(ad.get("id")), new LinkedHashMap<>(ad));
        filters.addAd(searchable(ad));
    }

    /** The ads held, each as the app's JSON of an ad. */
    public synchronized List<Map<String, Object>> ads() {
        return new ArrayList<>(ads.values());
    }

    public synchronized void addTrending(String adId) {
        trending.add(adId);
    }

    public synchronized void addDailyDeal(String adId) {
        dailyDeals.add(adId);
    }

    /** The user looked at the ad: it comes first among the recently viewed. */
    public synchronized void viewed(String adId) {
        recentlyViewed.remove(adId);
        recentlyViewed.add(0, adId);
    }

    /** The ad is on the feed because of the campaign. */
    public synchronized void setCampaignSource(String adId, String campaignSource) {
        campaignSources.put(adId, campaignSource);
    }

    public synchronized void clear() {
        filters.removeAds(ads.keySet());
        ads.clear();
        trending.clear();
        dailyDeals.clear();
        recentlyViewed.clear();
        campaignSources.clear();
    }

    @Override
    public void register(ReplacementServer server) {
        filters = server.api(FiltersApi.class);
        server.route("GET", "/api/v1/homescreen/ads/", request -> {
            int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            return ReplacementServer.Response.json(feedPage(page));
        });
        server.route("GET", "/api/v1/homescreen/trending/", request -> ReplacementServer.Response.json(list(trending)));
        server.route("GET", "/api/v1/homescreen/daily-deals/", request -> ReplacementServer.Response.json(list(dailyDeals)));
        server.route("GET", "/api/v1/homescreen/recently-viewed/", request -> ReplacementServer.Response.json(list(recentlyViewed)));
        server.route("GET", "/api/v1/offers/{id}/", request -> {
            Map<String, Object> ad = ad(request.params.get("id"));
            return ad == null
                    ? ReplacementServer.Response.json(404, Map.of("error", Map.of("detail", "No such ad.")))
                    : ReplacementServer.Response.json(Map.of("data", ad));
        });
        server.route("GET", "/api/v1/offers/", request -> {
            String ids = request.query.get("ids");
            return ReplacementServer.Response.json(ids != null ? list(List.of(ids.split(","))) : search(request.query));
        });
    }

    synchronized Map<String, Object> ad(String id) {
        return ads.get(id);
    }

    private synchronized Map<String, Object> feedPage(int page) {
        List<Map<String, Object>> all = new ArrayList<>(ads.values());
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        List<Map<String, Object>> data = all.subList(from, to);
        Map<String, String> sources = new LinkedHashMap<>();
        for (Map<String, Object> ad : data) {
            String source = campaignSources.get(String.valueOf(ad.get("id")));
            if (source != null) {
                sources.put(String.valueOf(ad.get("id")), source);
            }
        }
        Map<String, Object> model = model(data);
        model.put("campaign_sources", sources);
        if (to < all.size()) {
            model.put("next_page_url", "api/v1/homescreen/ads/?page=" + (page + 1));
        }
        model.put("total_elements", all.size());
        return model;
    }

    private synchronized Map<String, Object> list(List<String> ids) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> ad = ads.get(id);
            if (ad != null) {
                data.add(ad);
            }
        }
        return model(data);
    }

    /**
     * The ads that the search's filters find, in the order that its "sort_by" names ("key:asc" or
     * "key:desc", the key as a filter names it), a page of "limit" ads from "offset", less those of
     * the ids in "exclude". A search of a text and other filters that finds no more than a page
     * suggests the broader search, of its text alone, where that finds ads that it didn't.
     */
    private synchronized Map<String, Object> search(Map<String, String> query) {
        Map<String, String> search = new LinkedHashMap<>(query);
        int offset = Integer.parseInt(Objects.requireNonNullElse(search.remove("offset"), "0"));
        int limit = Integer.parseInt(Objects.requireNonNullElse(search.remove("limit"), String.valueOf(PAGE_SIZE)));
        String exclude = search.remove("exclude");
        List<Map<String, String>> found = new ArrayList<>(filters.find(search, false));
        if (exclude != null) {
            found.removeIf(ad -> List.of(exclude.split(",")).contains(ad.get("id")));
        }
        String sortBy = search.get("sort_by");
        if (sortBy != null) {
            String key = sortBy.substring(0, sortBy.indexOf(':') < 0 ? sortBy.length() : sortBy.indexOf(':')).replaceFirst("^filter_float_", "");
            Comparator<String> values = HomeFeedApi::compareValues;
            found.sort(Comparator.comparing(ad -> ad.get(key), Comparator.nullsLast(sortBy.endsWith(":desc") ? values.reversed() : values)));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> ad : found) {
            Map<String, Object> json = ads.get(ad.get("id"));
            if (json != null) {
                data.add(json);
            }
        }
        int from = Math.min(offset, data.size());
        int to = Math.min(from + limit, data.size());
        Map<String, Object> model = model(data.subList(from, to));
        model.put("total_elements", data.size());
        if (to < data.size()) {
            StringBuilder next = new StringBuilder("api/v1/offers/?offset=" + to + "&limit=" + limit);
            if (exclude != null) {
                search.put("exclude", exclude);
            }
            search.forEach((key, value) -> next.append('&').append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8)));
            model.put("next_page_url", next.toString());
        } else if (exclude == null && search.get("query") != null && search.size() > (search.containsKey("sort_by") ? 2 : 1)) {
            suggestBroaderSearch(model, search, found, limit);
        }
        return model;
    }

    /** Suggests the search of [search]'s text alone, less the ads [found]; what it leaves out is its type. */
    private void suggestBroaderSearch(Map<String, Object> model, Map<String, String> search, List<Map<String, String>> found, int limit) {
        List<String> foundIds = new ArrayList<>();
        found.forEach(ad -> foundIds.add(ad.get("id")));
        Map<String, String> text = Map.of("query", search.get("query"));
        if (filters.find(text, false).stream().allMatch(ad -> foundIds.contains(ad.get("id")))) {
            return;
        }
        String type = search.containsKey("category_id") ? "CATEGORY" : search.containsKey("distance") ? "DISTANCE" : null;
        Map<String, Object> suggestion = new LinkedHashMap<>();
        suggestion.put("url", "api/v1/offers/?offset=0&limit=" + limit + "&query="
                + URLEncoder.encode(search.get("query"), StandardCharsets.UTF_8) + "&exclude=" + String.join(",", foundIds));
        suggestion.put("type", type);
        model.put("search_suggestion", suggestion);
    }

    /** Numbers by their value, other values as text. */
    private static int compareValues(String first, String second) {
        try {
            return Double.compare(Double.parseDouble(first), Double.parseDouble(second));
        } catch (NumberFormatException notNumbers) {
            return first.compareTo(second);
        }
    }

    /**
     * The ad as a search sees it: its own values (the text, the title...), its category's and its
     * user's ids, its place's ids ("city_id"...), and each parameter's value (a price's amount)
     * under its key.
     */
    private static Map<String, String> searchable(Map<String, Object> ad) {
        Map<String, String> searchable = new LinkedHashMap<>();
        ad.forEach((key, value) -> {
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                searchable.put(key, String.valueOf(value));
            }
        });
        if (ad.get("category") instanceof Map<?, ?> category && category.get("id") != null) {
            searchable.put("category_id", String.valueOf(category.get("id")));
        }
        // An ad that can be sent is found by the courier filter.
        if (ad.get("delivery") instanceof Map<?, ?> delivery && Boolean.TRUE.equals(delivery.get("active"))) {
            searchable.put("courier", "1");
        }
        if (ad.get("user") instanceof Map<?, ?> user && user.get("id") != null) {
            searchable.put("user_id", String.valueOf(user.get("id")));
        }
        if (ad.get("location") instanceof Map<?, ?> location) {
            for (String level : List.of("region", "city", "district")) {
                if (location.get(level) instanceof Map<?, ?> place && place.get("id") != null) {
                    searchable.put(level + "_id", String.valueOf(place.get("id")));
                }
            }
        }
        if (ad.get("params") instanceof List<?> params) {
            for (Object param : params) {
                if (param instanceof Map<?, ?> p && p.get("value") instanceof Map<?, ?> value) {
                    Object held = value.containsKey("key") ? value.get("key") : value.get("value");
                    if (held != null) {
                        searchable.put(String.valueOf(p.get("key")), String.valueOf(held));
                    }
                }
            }
        }
        return searchable;
    }

    private static Map<String, Object> model(List<Map<String, Object>> data) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("data", new ArrayList<>(data));
        model.put("total_elements", data.size());
        return model;
    }
}
