package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend's search suggestions and the places to search in. It suggests the
 * searches it holds whose text holds what the user typed, and lists the regions, cities and
 * districts it holds. Both are put there with {@link #addSuggestion} and {@link #addRegion},
 * {@link #addCity}, {@link #addDistrict}.
 */
public final class SearchApi implements ReplacementServer.Api {

    private final List<Map<String, String>> suggestions = new ArrayList<>();
    private final List<Map<String, Object>> regions = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> citiesOfRegion = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> districtsOfCity = new LinkedHashMap<>();

    public synchronized void addRegion(String id, String name) {
        regions.add(place(id, name));
    }

    public synchronized void addCity(String regionId, String id, String name) {
        citiesOfRegion.computeIfAbsent(regionId, k -> new ArrayList<>()).add(place(id, name));
    }

    public synchronized void addDistrict(String cityId, String id, String name) {
        districtsOfCity.computeIfAbsent(cityId, k -> new ArrayList<>()).add(place(id, name));
    }

    private static Map<String, Object> place(String id, String name) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("id", id);
        place.put("name", name);
        return place;
    }

    public synchronized void addSuggestion(String query, String categoryId, String categoryName) {
        Map<String, String> suggestion = new LinkedHashMap<>();
        suggestion.put("query", query);
        suggestion.put("category_id", categoryId);
        suggestion.put("category_name", categoryName);
        suggestions.add(suggestion);
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/api/v1/suggestions", request -> {
            String typed = request.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<Map<String, String>> found = new ArrayList<>();
            synchronized (this) {
                for (Map<String, String> suggestion : suggestions) {
                    if (suggestion.get("query").toLowerCase(Locale.ROOT).contains(typed)) {
                        found.add(suggestion);
                    }
                }
            }
            return ReplacementServer.Response.json(Map.of("data", found));
        });
        server.route("GET", "/api/v1/locations/regions", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", regions));
            }
        });
        server.route("GET", "/api/v1/locations/regions/{regionId}/cities", request -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> city : citiesOfRegion.getOrDefault(request.params.get("regionId"), List.of())) {
                    Map<String, Object> answer = new LinkedHashMap<>(city);
                    answer.put("has_districts", districtsOfCity.containsKey(city.get("id")));
                    cities.add(answer);
                }
            }
            return ReplacementServer.Response.json(Map.of("data", cities));
        });
        server.route("GET", "/api/v1/locations/cities/{cityId}/districts", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", districtsOfCity.getOrDefault(request.params.get("cityId"), List.of())));
            }
        });
    }
}
