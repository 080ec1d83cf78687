/*
 * Parses a survey's JSON into pages of questions, each question with its options, through one
 * shared instance. The pages are then ordered by their order field.
 */
package com.syletia.laquesis.data.remote.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Reads a survey as the server sends it: its pages, in order, with their questions and options. */
public final class SurveyDataMapper {

    private static final SurveyDataMapper INSTANCE = new SurveyDataMapper();
    private static final ObjectMapper JSON = new ObjectMapper();

    private SurveyDataMapper() {
    }

    public static SurveyDataMapper getInstance() {
        return INSTANCE;
    }

    public SurveyData map(String json) throws IOException {
        JsonNode root = JSON.readTree(json);
        List<Pages> pages = new ArrayList<>();
        for (JsonNode p : root.path("pages")) {
            List<Questions> questions = new ArrayList<>();
            for (JsonNode q : p.path("questions")) {
                List<Options> options = new ArrayList<>();
                for (JsonNode o : q.path("options")) {
                    // An option without an id or value reads as "".
                    options.add(new Options(o.path("id").asText(), o.path("value").asText()));
                }
                // Missing fields take defaults: title and type become "", required and randomized
                // become false, and other_id and other_hint become null.
                questions.add(new Questions(q.path("id").asText(), q.path("title").asText(""), q.path("type").asText(""),
                        q.path("required").asBoolean(false), q.path("randomized").asBoolean(false), options,
                        q.path("other_id").asText(null), q.path("other_hint").asText(null)));
            }
            // A page without an order takes its position among the pages read so far, so three
            // such pages read as 0, 1 and 2.
            pages.add(new Pages(p.path("order").asInt(pages.size()), questions));
        }
        // The sort is stable, so pages with equal order keep their JSON order: orders 2, 0, 2
        // become 0, 2, 2, with the two 2s in read order.
        pages.sort(Comparator.comparingInt(Pages::getOrder));
        return new SurveyData(root.path("id").asText(), pages);
    }
}
