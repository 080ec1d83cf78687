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
 * ({@link #putParsingError}); the candidate profile keeps the sections that the app saves, its CV
 * among them, and the applications keep what the app sends to the ads with the files it
 * attaches. The tests put employers and their offers in ({@link #putEmployer},
 * {@link #addJobOffer}).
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
    /** The candidate's CV as the app sent it (its content decoded), none where they have none. */
    private byte[] cvContent;
    /** The files sent to attach to applications ("id", "name", "content"), by id. */
    private final Map<String, Map<String, Object>> attachments = new LinkedHashMap<>();
    /** The applications sent to each ad, as the app sent them. */
    private final Map<String, List<JsonNode>> applications = new LinkedHashMap<>();
    /** The ads applied to, in the order that the applications came. */
    private final List<String> applied = new ArrayList<>();

    public synchronized void clear() {
        parsedCv = null;
        parsingError = null;
        candidateProfile.clear();
        employers.clear();
        jobOffers.clear();
        observedEmployers.clear();
        cvContent = null;
        attachments.clear();
        applications.clear();
        applied.clear();
    }

    /** A section of the candidate profile ("basic_info", "visibility", ...), as the app reads it. */
    public synchronized void putCandidateProfileSection(String section, Object value) {
        candidateProfile.put(section, ReplacementServer.JSON.valueToTree(value));
    }

    /** Gives the candidate a CV of this name and content. */
    public synchronized void putCv(String name, byte[] content) {
        cvContent = content.clone();
        candidateProfile.put("cv", ReplacementServer.JSON.valueToTree(Map.of("id", "cv", "name", name)));
    }

    /** An application sent to the ad, as the app sends it. */
    public synchronized void putApplication(String adId, Map<String, Object> application) {
        applications.computeIfAbsent(adId, id -> new ArrayList<>()).add(ReplacementServer.JSON.valueToTree(application));
        applied.add(adId);
    }

    /** The applications sent to the ad. */
    public synchronized List<JsonNode> applications(String adId) {
        return new ArrayList<>(applications.getOrDefault(adId, List.of()));
    }

    /** The file attached to applications under this id, as the app sent it. */
    public synchronized Map<String, Object> attachment(String id) {
        return attachments.get(id);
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
        server.route("GET", "/api/v1/jobs/candidate-profile", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(candidateProfile);
            }
        });
        server.route("PUT", "/api/v1/jobs/candidate-profile/cv", request -> {
            JsonNode file = request.json();
            synchronized (this) {
                cvContent = java.util.Base64.getDecoder().decode(file.path("content").asText());
                Map<String, Object> cv = Map.of("id", "cv", "name", file.path("name").asText());
                candidateProfile.put("cv", ReplacementServer.JSON.valueToTree(cv));
                return ReplacementServer.Response.json(Map.of("data", cv));
            }
        });
        server.route("DELETE", "/api/v1/jobs/candidate-profile/cv", request -> {
            synchronized (this) {
                cvContent = null;
                candidateProfile.remove("cv");
            }
            return ReplacementServer.Response.status(204);
        });
        server.route("GET", "/api/v1/jobs/candidate-profile/cv/content", request -> {
            synchronized (this) {
                return cvContent == null ? ReplacementServer.Response.status(404) : ReplacementServer.Response.bytes("application/octet-stream", cvContent);
            }
        });
        server.route("POST", "/api/v1/jobs/attachments", request -> {
            JsonNode file = request.json();
            synchronized (this) {
                String id = "attachment-" + (attachments.size() + 1);
                Map<String, Object> attachment = new LinkedHashMap<>();
                attachment.put("id", id);
                attachment.put("name", file.path("name").asText());
                attachment.put("content", file.path("content").asText());
                attachments.put(id, attachment);
                return ReplacementServer.Response.json(Map.of("data", Map.of("id", id, "name", attachment.get("name"))));
            }
        });
        server.route("POST", "/api/v1/jobs/ads/{adId}/applications", request -> {
            JsonNode application = request.json();
            synchronized (this) {
                applications.computeIfAbsent(request.params.get("adId"), id -> new ArrayList<>()).add(application);
                applied.add(request.params.get("adId"));
            }
            return ReplacementServer.Response.status(201);
        });
        HomeFeedApi listing = server.api(HomeFeedApi.class);
        server.route("GET", "/api/v1/jobs/recommendations", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", recommendations(listing.ads())));
            }
        });
        server.route("GET", "/api/v1/jobs/applications", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("data", sentApplications(listing.ads())));
            }
        });
        server.route("GET", "/api/v1/jobs/suggestions", request -> ReplacementServer.Response.json(
                Map.of("data", suggestions(listing.ads(), request.query.get("kind"), request.query.getOrDefault("query", "")))));
        server.route("PUT", "/api/v1/jobs/candidate-profile/{section}", request -> {
            JsonNode value = request.json();
            synchronized (this) {
                candidateProfile.put(request.params.get("section"), value);
            }
            return ReplacementServer.Response.status(204);
        });
    }

    /** The ads applied to, the latest first, each with its title where the listing holds the ad. */
    private List<Map<String, Object>> sentApplications(List<Map<String, Object>> ads) {
        List<Map<String, Object>> sent = new ArrayList<>();
        for (int i = applied.size() - 1; i >= 0; i--) {
            String adId = applied.get(i);
            Object title = ads.stream().filter(ad -> adId.equals(String.valueOf(ad.get("id")))).map(ad -> ad.get("title")).findFirst().orElse(adId);
            sent.add(Map.of("ad_id", adId, "title", String.valueOf(title)));
        }
        return sent;
    }

    /**
     * What the job ads held suggest for a preference being typed: the titles ("keywords") that
     * hold the text, or the cities ("cities") that begin with it, each once, in order.
     */
    private static List<String> suggestions(List<Map<String, Object>> ads, String kind, String query) {
        Set<String> found = new java.util.TreeSet<>();
        String typed = query.trim().toLowerCase(Locale.ROOT);
        for (Map<String, Object> ad : ads) {
            JsonNode json = ReplacementServer.JSON.valueToTree(ad);
            if (typed.isEmpty() || !"job".equals(json.path("category").path("type").asText())) continue;
            String value = "cities".equals(kind) ? json.path("location").path("city").path("name").asText() : json.path("title").asText().toLowerCase(Locale.ROOT);
            boolean fits = "cities".equals(kind) ? value.toLowerCase(Locale.ROOT).startsWith(typed) : value.contains(typed);
            if (fits && !value.isEmpty()) found.add(value);
        }
        return new ArrayList<>(found);
    }

    /**
     * The job ads that the candidate's preferences ("preferences": "keywords" and "cities") find
     * among the ads held: a keyword in the title, where there are keywords, and the ad's city,
     * where there are cities; none without preferences.
     */
    private List<Map<String, Object>> recommendations(List<Map<String, Object>> ads) {
        JsonNode preferences = candidateProfile.get("preferences");
        List<Map<String, Object>> found = new ArrayList<>();
        if (preferences == null) return found;
        List<String> keywords = new ArrayList<>();
        preferences.path("keywords").forEach(keyword -> keywords.add(keyword.asText().toLowerCase(Locale.ROOT)));
        Set<String> cities = new LinkedHashSet<>();
        preferences.path("cities").forEach(city -> cities.add(city.asText()));
        if (keywords.isEmpty() && cities.isEmpty()) return found;
        for (Map<String, Object> ad : ads) {
            JsonNode json = ReplacementServer.JSON.valueToTree(ad);
            if (!"job".equals(json.path("category").path("type").asText())) continue;
            String title = json.path("title").asText().toLowerCase(Locale.ROOT);
            boolean keywordFits = keywords.isEmpty() || keywords.stream().anyMatch(title::contains);
            boolean cityFits = cities.isEmpty() || cities.contains(json.path("location").path("city").path("name").asText());
            if (keywordFits && cityFits) found.add(Map.of("ad_id", String.valueOf(ad.get("id")), "source", "preferences"));
        }
        return found;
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
