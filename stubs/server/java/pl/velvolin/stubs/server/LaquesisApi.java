package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the A/B test definitions server, under "laquesis/": the tests (each with the
 * variation that users get), the feature flags and the surveys of each site and channel, and the
 * surveys' pages. It answers from what it holds, which the tests put there.
 */
public final class LaquesisApi implements ReplacementServer.Api {

    private static final String PREFIX = "/laquesis/";

    private final Map<String, Map<String, Object>> definitions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> surveys = new LinkedHashMap<>();
    private final List<String> definitionRequests = new ArrayList<>();

    /** A test of the site: users on the channel get this variation. */
    public synchronized void putTest(String site, String channel, String name, String variation) {
        list(site, "tests").add(Map.of("name", name, "variation", variation, "channel", channel));
    }

    /** A flag that is on for the site's users on the channel. */
    public synchronized void putFlag(String site, String channel, String name) {
        list(site, "flags").add(Map.of("name", name, "channel", channel));
    }

    /** An active survey of the site, shown on the trigger, with its pages as the SDK reads them. */
    public synchronized void putSurvey(String site, String id, String trigger, List<Map<String, Object>> pages) {
        list(site, "surveys").add(Map.of("id", id, "trigger", trigger));
        surveys.put(id, Map.of("id", id, "pages", pages));
    }

    /** How long the site's definitions hold, in minutes. */
    public synchronized void putConfig(String site, int testsMinutes, int flagsMinutes, int bannedFlagsMinutes) {
        site(site).put("config", Map.of("expire_tests_minutes", testsMinutes, "expire_flags_minutes", flagsMinutes,
                "expire_banned_flags_minutes", bannedFlagsMinutes));
    }

    /** The user ids that asked for definitions, in order. */
    public synchronized List<String> definitionRequests() {
        return new ArrayList<>(definitionRequests);
    }

    public synchronized void clear() {
        definitions.clear();
        surveys.clear();
        definitionRequests.clear();
    }

    private Map<String, Object> site(String site) {
        return definitions.computeIfAbsent(site, s -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String site, String key) {
        return (List<Map<String, Object>>) site(site).computeIfAbsent(key, k -> new ArrayList<Map<String, Object>>());
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", PREFIX + "definitions", request -> definitions(request.query));
        server.route("GET", PREFIX + "surveys/{id}", request -> survey(request.params.get("id")));
    }

    /** The site's definitions of the channel asked for; a site with none has none. */
    @SuppressWarnings("unchecked")
    private synchronized ReplacementServer.Response definitions(Map<String, String> query) throws Exception {
        String channel = query.getOrDefault("channel", "android");
        definitionRequests.add(query.getOrDefault("user_id", ""));
        Map<String, Object> site = definitions.getOrDefault(query.getOrDefault("site", ""), Map.of());
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : List.of("tests", "flags")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : (List<Map<String, Object>>) site.getOrDefault(key, List.of())) {
                if (channel.equalsIgnoreCase(String.valueOf(item.get("channel")))) {
                    items.add(item);
                }
            }
            answer.put(key, items);
        }
        answer.put("surveys", site.getOrDefault("surveys", List.of()));
        if (site.containsKey("config")) {
            answer.put("config", site.get("config"));
        }
        return ReplacementServer.Response.json(answer);
    }

    private synchronized ReplacementServer.Response survey(String id) throws Exception {
        Map<String, Object> survey = surveys.get(id);
        if (survey == null) {
            return ReplacementServer.Response.json(404, Map.of("message", "No such survey"));
        }
        return ReplacementServer.Response.json(survey);
    }
}
