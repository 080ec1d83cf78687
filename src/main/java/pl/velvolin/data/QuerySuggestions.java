/*
 * Holds search suggestions bound from JSON: category suggestions under "categories" and plain
 * query strings under "suggest", the latter read by QueryDeserializer.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.listing.CategorySuggestion;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuerySuggestions {
    @JsonProperty("suggest")
    @JsonDeserialize(using = QueryDeserializer.class)
    public List<String> querySuggestions;

    @JsonProperty("categories")
    public List<CategorySuggestion> categoriesSugestions;

    public static class QueryDeserializer extends JsonDeserializer<List<String>> {

        @Override
        public List<String> deserialize(JsonParser jsonParser, DeserializationContext jsonDeserializationContext) throws IOException {
            // Reads the whole "suggest" value as a tree; for an array, the "q" text of each
            // element is collected in order, e.g. [{"q":"bike"},{"q":"bed"}] gives ["bike",
            // "bed"]. Anything other than an array gives an empty list, not null.
            JsonNode node = jsonParser.getCodec().readTree(jsonParser);
            List<String> value = new ArrayList<>();

            if (node.isArray()) {
                for (JsonNode n : node) {
                    value.add(n.get("q").asText());
                }
            }

            return value;
        }
    }

}
