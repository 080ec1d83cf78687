package pl.velvolin.helpers;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The text of a JSON value, whatever its type: "" for a missing or null value.
 */
public final class JsonNodeTextHelper {

    private JsonNodeTextHelper() {
    }

    public static String asText(JsonNode node) {
        return node == null || node.isNull() ? "" : node.asText();
    }
}
