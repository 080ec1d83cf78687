package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The jobs endpoints: the CV parser and the candidate profile, employers' public profiles and
 * their offers, and the employers that the user observes. The parser can't read files here: the
 * tests put in what the candidate's CV reads as ({@link #putParsedCv}), or why it can't be read
 * ({@link #putParsingError}); the candidate profile keeps the sections that the app saves. The
 * tests put employers and their offers in ({@link #putEmployer}, {@link #addJobOffer}).
 */
public final class JobsApi implements ReplacementServer.Api {

    /** What the candidate's CV reads as, section by section; none until a test puts it. */
    private Map<String, Object> parsedCv;
    /** Why the CV can't be read ("CV_PARSING_TIMEOUT", ...), where it can't. */
    private String parsingError;
    /** The candidate profile's sections, by name ("basic_info", "experience", ...). */
    private final Map<String, JsonNode> candidateProfile = new LinkedHashMap<>();

    /** The employers' profiles as the app reads them ("company_name", "user_id", ...), by id. */
    private final Map<String, Map<String, Object>> employers = new LinkedHashMap<>();
    /** Each employer's offers ("id", "title", "city", "category_id", "category", ...), newest first. */
    private final Map<String, List<Map<String, Object>>> jobOffers = new LinkedHashMap<>();
    private final Set<String> observedEmployers = new LinkedHashSet<>();

    public synchronized void clear() {
        parsedCv = null;
        parsingError = null;
        candidateProfile.clear();
        employers.clear();
        jobOffers.clear();
        observedEmployers.clear();
    }

    public synchronized void putEmployer(String id, Map<String, Object> profile) {
        Map<String, Object> employer = new LinkedHashMap<>(profile);
        employer.put("id", id);
        employers.put(id, employer);
    }

    public synchronized void addJobOffer(String employerId, Map<String, Object> offer) {
        jobOffers.computeIfAbsent(employerId, id -> new ArrayList<>()).add(new LinkedHashMap<>(offer));
    }

    /** The employers that the user observes. */
    public synchronized Set<String> observedEmployers() {
        return new LinkedHashSet<>(observedEmployers);
    }

    public synchronized void putParsedCv(Map<String, Object> sections) {
        parsedCv = new LinkedHashMap<>(sections);
        parsingError = null;
    }

    public synchronized void putParsingError(String status) {
        parsedCv = null;
        parsingError = status;
    }

    /** The sections of the candidate profile that the app saved. */
    public synchronized Map<String, JsonNode> candidateProfile() {
        return new LinkedHashMap<>(candidateProfile);
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("POST", "/api/v1/jobs/cv-parsing", request -> {
            synchronized (this) {
                if (parsedCv != null) {
                    return ReplacementServer.Response.json(parsedCv);
                }
                String status = parsingError != null ? parsingError : "CV_PARSING_ERROR";
                return ReplacementServer.Response.json(422, Map.of("status", status));
            }
        });
        server.route("GET", "/api/v1/jobs/employers/{id}", request -> {
            synchronized (this) {
                Map<String, Object> employer = employers.get(request.params.get("id"));
                return employer == null ? ReplacementServer.Response.status(404) : ReplacementServer.Response.json(Map.of("data", employer));
            }
        });
        server.route("GET", "/api/v1/jobs/employers/{id}/offers", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(offers(request.params.get("id"), request.query));
            }
        });
        server.route("GET", "/api/v1/jobs/observed-employers", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", new ArrayList<>(observedEmployers)));
            }
        });
        server.route("PUT", "/api/v1/jobs/observed-employers/{id}", request -> {
            synchronized (this) {
                observedEmployers.add(request.params.get("id"));
            }
            return ReplacementServer.Response.status(204);
        });
        server.route("DELETE", "/api/v1/jobs/observed-employers/{id}", request -> {
            synchronized (this) {
                observedEmployers.remove(request.params.get("id"));
            }
            return ReplacementServer.Response.status(204);
        });
        server.route("PUT", "/api/v1/jobs/candidate-profile/{section}", request -> {
            JsonNode value = request.json();
            synchronized (this) {
                candidateProfile.put(request.params.get("section"), value);
            }
            return ReplacementServer.Response.status(204);
        });
    }

    /**
     * The employer's offers that the search finds (the phrase in their title, their city, their
     * category), from "offset" on, "limit" of them; with all the cities and categories of the
     * employer's offers to filter them by.
     */
    private Map<String, Object> offers(String employerId, Map<String, String> query) {
        List<Map<String, Object>> all = jobOffers.getOrDefault(employerId, List.of());
        String phrase = query.get("query");
        List<Map<String, Object>> found = new ArrayList<>();
        Set<String> cities = new LinkedHashSet<>();
        Map<Object, Map<String, Object>> categories = new LinkedHashMap<>();
        for (Map<String, Object> offer : all) {
            if (offer.get("city") != null) cities.add(String.valueOf(offer.get("city")));
            if (offer.get("category_id") != null) {
                categories.putIfAbsent(offer.get("category_id"), Map.of("id", String.valueOf(offer.get("category_id")), "name", String.valueOf(offer.get("category"))));
            }
            boolean matches = (phrase == null || String.valueOf(offer.get("title")).toLowerCase(Locale.ROOT).contains(phrase.toLowerCase(Locale.ROOT)))
                && (query.get("city") == null || Objects.equals(query.get("city"), offer.get("city")))
                && (query.get("category_id") == null || Objects.equals(query.get("category_id"), String.valueOf(offer.get("category_id"))));
            if (matches) found.add(offer);
        }
        int offset = Math.min(found.size(), Integer.parseInt(query.getOrDefault("offset", "0")));
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", found.subList(offset, Math.min(found.size(), offset + limit)));
        answer.put("total_count", found.size());
        answer.put("cities", new ArrayList<>(cities));
        answer.put("categories", new ArrayList<>(categories.values()));
        return answer;
    }
}
