package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The home feed's and the listing's endpoints under api/v1/: the feed's ads page by page, its
 * trending, daily-deals and recently-viewed carousels, and the ads by id or by search; the ad page's
 * ad by its id. It serves
 * the ads that it holds, in the order they came; the tests put them there.
 */
public final class HomeFeedApi implements ReplacementServer.Api {

    static final int PAGE_SIZE = 20;

    /** The ads by id, each as the app's JSON of an ad. */
    private final Map<String, Map<String, Object>> ads = new LinkedHashMap<>();
    private final List<String> trending = new ArrayList<>();
    private final List<String> dailyDeals = new ArrayList<>();
    private final List<String> recentlyViewed = new ArrayList<>();
    private final Map<String, String> campaignSources = new LinkedHashMap<>();

    /** Holds the ad (its JSON, with an "id"), after the ones held already. */
    public synchronized void addAd(Map<String, Object> ad) {
        ads.put(String.valueOf(ad.get("id")), new LinkedHashMap<>(ad));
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
        ads.clear();
        trending.clear();
        dailyDeals.clear();
        recentlyViewed.clear();
        campaignSources.clear();
    }

    @Override
    public void register(ReplacementServer server) {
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
            return ReplacementServer.Response.json(ids != null
                    ? list(List.of(ids.split(",")))
                    : search(request.query.get("query"), request.query.get("category_id"), request.query.get("user_id")));
        });
    }

    private synchronized Map<String, Object> ad(String id) {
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

    /** The ads whose title holds the query, in the category and of the user where they are given. */
    private synchronized Map<String, Object> search(String query, String categoryId, String userId) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> ad : ads.values()) {
            String title = String.valueOf(ad.get("title")).toLowerCase();
            Object category = ad.get("category");
            String adCategory = category instanceof Map ? String.valueOf(((Map<?, ?>) category).get("id")) : null;
            Object user = ad.get("user");
            String adUser = user instanceof Map ? String.valueOf(((Map<?, ?>) user).get("id")) : null;
            if ((query == null || title.contains(query.toLowerCase()))
                    && (categoryId == null || Objects.equals(categoryId, adCategory))
                    && (userId == null || Objects.equals(userId, adUser))) {
                data.add(ad);
            }
        }
        return model(data);
    }

    private static Map<String, Object> model(List<Map<String, Object>> data) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("data", new ArrayList<>(data));
        model.put("total_elements", data.size());
        return model;
    }
}
