package pl.velvolin.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reporting ads (`i2/ajax/ad/abuse/{id}/`): the reasons that an ad may be reported for, the limits
 * of a report's description, and the reports that users send, kept in the order they came. A report
 * needs one of the reasons and a description within the limits. The old API's ad by its id
 * (`i2/{id}/`), which the report screen loads from a link, is the ad that {@link HomeFeedApi}
 * holds.
 */
public final class AbuseApi implements ReplacementServer.Api {

    private static final int MIN_TEXT = 10;
    private static final int MAX_TEXT = 500;

    /** The reasons by id: the server's definitions of why an ad may be reported. */
    private final Map<String, String> reasons = new LinkedHashMap<>(Map.of(
            "1", "Fraud or scam", "2", "Wrong category", "3", "Offensive content"));
    private final List<Map<String, String>> reports = new ArrayList<>();

    /** The reports sent so far: "ad_id", "reason" and "text". */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/i2/ajax/ad/abuse/{id}/", request -> {
            List<Map<String, String>> list = new ArrayList<>();
            reasons.forEach((id, label) -> list.add(Map.of("id", id, "label", label)));
            return ReplacementServer.Response.json(Map.of("status", "ok", "reasons", list, "mintext", MIN_TEXT,
                    "maxtext", MAX_TEXT, "text_hint", "Describe what is wrong (" + MIN_TEXT + " to " + MAX_TEXT + " characters)"));
        });
        server.route("POST", "/i2/ajax/ad/abuse/{id}/", request -> {
            Map<String, String> form = request.form();
            String reason = form.getOrDefault("abuse[reason]", "");
            String text = form.getOrDefault("abuse[text]", "").trim();
            Map<String, Object> errors = new LinkedHashMap<>();
            if (!reasons.containsKey(reason)) {
                errors.put("reason", "Choose a reason");
            }
            if (text.length() < MIN_TEXT || text.length() > MAX_TEXT) {
                errors.put("text", "Describe it in " + MIN_TEXT + " to " + MAX_TEXT + " characters");
            }
            if (!errors.isEmpty()) {
                return ReplacementServer.Response.json(Map.of("status", "error", "formErrors", errors));
            }
            synchronized (this) {
                reports.add(Map.of("ad_id", request.params.get("id"), "reason", reason, "text", text));
            }
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
        server.route("GET", "/i2/{id}/", request -> {
            Map<String, Object> ad = server.api(HomeFeedApi.class).ad(request.params.get("id"));
            return ad == null
                    ? ReplacementServer.Response.json(404, Map.of("status", "error", "message", "No such ad"))
                    : ReplacementServer.Response.json(Map.of("ad", ad));
        });
    }
}
