/*
 * Jackson deserializer that fills a ValueValues from one JSON object. The elements of the array
 * under "_key" are added to keys in array order. Every other field becomes a vals entry that maps
 * its name to its value as text.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pl.velvolin.data.parameters.ValueValues;

public class ValuesDeserializer extends JsonDeserializer<ValueValues> {


    @Override
    public ValueValues deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {
        ValueValues range = new ValueValues();


        JsonNode tree = jp.readValueAsTree();
        Iterator<Map.Entry<String, JsonNode>> nodeIterator = tree.fields();

        while (nodeIterator.hasNext()) {
            Map.Entry<String, JsonNode> entry = nodeIterator.next();
            String key = entry.getKey();

            if ((key).equals("_key")) {
                Iterator<JsonNode> arrayValuesIterator = tree.get(key).iterator();
                while (arrayValuesIterator.hasNext()) {
                    JsonNode aValue = arrayValuesIterator.next();
                    range.keys.add(aValue.asText());

                }

            } else {
                // asText gives the text of a scalar value, while a nested object or array yields
                // an empty string rather than its content. The "_key" field never reaches vals.
                range.vals.put(entry.getKey(), entry.getValue().asText());

            }

        }

        return range;

    }

}
