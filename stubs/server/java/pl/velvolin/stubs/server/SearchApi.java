package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend's search suggestions: it suggests the searches it holds whose text
 * holds what the user typed. The searches are put there with {@link #addSuggestion}.
 */
public final class SearchApi implements ReplacementServer.Api {

    private final List<Map<String, String>> suggestions = new ArrayList<>();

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
    }
}
