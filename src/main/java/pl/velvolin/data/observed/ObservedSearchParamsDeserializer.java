/*
 * Turns a JSON "params" object into ObservedSearchParameters by flattening it into one string map.
 * Fields inside a nested "search" object are merged, with ":from" and ":to" keys combined into one
 * range value. Every other top-level field is stored under its own name as text.
 */
package pl.velvolin.data.observed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pl.velvolin.helpers.JsonNodeTextHelper;

public class ObservedSearchParamsDeserializer extends JsonDeserializer<ObservedSearchParameters> {

    @Override
    public ObservedSearchParameters deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        // The whole subtree is read into a tree so that its fields can be walked.
        JsonNode node = jp.getCodec().readTree(jp);
        ObservedSearchParameters observedSearchParameters = new ObservedSearchParameters();
        HashMap<String, String> searchParams = new HashMap<>();
        // The map is attached before it is filled, so an empty JSON object still yields parameters
        // with an empty, non-null map.
        observedSearchParameters.setSearchParams(searchParams);
        Iterator<Map.Entry<String, JsonNode>> itr = node.fields();
        while (itr.hasNext()) {
            Map.Entry<String, JsonNode> next = itr.next();
            JsonNode optionsNode = next.getValue();
            if (next.getKey().equals("search")) {
                Iterator<Map.Entry<String, JsonNode>> optionsItr = optionsNode.fields();
                while (optionsItr.hasNext()) {
                    Map.Entry<String, JsonNode> nextOption = optionsItr.next();
                    String optionKey = nextOption.getKey();
                    String optionSuffix = "";
                    // Splits at the first colon, so "price:from" becomes the key "price" with the
                    // suffix "from". Any suffix other than from or to falls to the plain branch
                    // and overwrites the value.
                    if(optionKey.contains(":")){
                        optionSuffix = optionKey.substring(optionKey.indexOf(":") +1);
                        optionKey = optionKey.substring(0,optionKey.indexOf(":"));
                    }
                    String optionValue = searchParams.get(optionKey);
                    JsonNode node1 = nextOption.getValue();
                    // Range values are stored as "from;to"
                    if(optionSuffix.equals("from")){
                        // The lower bound goes before the semicolon. If "to" came first, ";50"
                        // becomes "10;;50", and the replace turns that into "10;50". If "from"
                        // comes first, the result is "10;".
                        searchParams.put(optionKey, (JsonNodeTextHelper.asText(node1)+";"+(optionValue==null?"":optionValue)).replace(";;",";"));
                    }else if (optionSuffix.equals("to")){
                        // The upper bound is appended. With no earlier value, 50 becomes ";50".
                        // After a "from" of 10, "10;" becomes "10;50".
                        searchParams.put(optionKey, ((optionValue==null?";":optionValue)+JsonNodeTextHelper.asText(node1)).replace(";;",";"));
                    }else {
                        // A plain option overwrites any earlier value under the same key.
                        searchParams.put(optionKey, JsonNodeTextHelper.asText(node1));
                    }
                }
            } else {
                String name = next.getKey();
                // JsonNode.asText gives an empty string for object or array values, so only scalar
                // top-level fields keep their content.
                String stringValue = optionsNode.asText();
                searchParams.put(name, stringValue);
            }
        }
        return observedSearchParameters;
    }
}
