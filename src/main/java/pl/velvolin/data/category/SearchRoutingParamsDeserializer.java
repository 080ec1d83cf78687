/*
 * Builds SearchRoutingParams.Params from the JSON "params" object. It reads the object as a tree
 * and takes the entries of its "search" member as string key-value pairs.
 */
package pl.velvolin.data.category;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pl.velvolin.helpers.JsonNodeTextHelper;

public class SearchRoutingParamsDeserializer extends JsonDeserializer<SearchRoutingParams.Params> {

    @Override
    public SearchRoutingParams.Params deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {

        final JsonNode node = jp.readValueAsTree();
        final SearchRoutingParams.Params params = new SearchRoutingParams.Params();

        // Without a "search" member the Params keeps the empty map its field starts with, so the
        // result is never null.
        final JsonNode searchNode = node.get("search");

        if (searchNode != null) {
            params.setRoutingParams(new HashMap<>());
            Iterator<Map.Entry<String, JsonNode>> fields = searchNode.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> entry = fields.next();
                String key = entry.getKey();
                JsonNode value = entry.getValue();
                // for arrays only the first element is used
                if (value.isArray() && value.size() > 0) {
                    params.getRoutingParams().put(key, JsonNodeTextHelper.asText(value.get(0)));
                }
                else {
                    params.getRoutingParams().put(key, JsonNodeTextHelper.asText(value));
                }
            }
        }

        return params;
    }
}
