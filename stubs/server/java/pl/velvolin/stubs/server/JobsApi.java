package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The jobs endpoints: the CV parser and the candidate profile. The parser can't read files here:
 * the tests put in what the candidate's CV reads as ({@link #putParsedCv}), or why it can't be
 * read ({@link #putParsingError}); the candidate profile keeps the sections that the app saves.
 */
public final class JobsApi implements ReplacementServer.Api {

    /** What the candidate's CV reads as, section by section; none until a test puts it. */
    private Map<String, Object> parsedCv;
    /** Why the CV can't be read ("CV_PARSING_TIMEOUT", ...), where it can't. */
    private String parsingError;
    /** The candidate profile's sections, by name ("basic_info", "experience", ...). */
    private final Map<String, JsonNode> candidateProfile = new LinkedHashMap<>();

    public synchronized void clear() {
        parsedCv = null;
        parsingError = null;
        candidateProfile.clear();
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
        server.route("PUT", "/api/v1/jobs/candidate-profile/{section}", request -> {
            JsonNode value = request.json();
            synchronized (this) {
                candidateProfile.put(request.params.get("section"), value);
            }
            return ReplacementServer.Response.status(204);
        });
    }
}
