/*
 * Jackson deserializer that reads a JSON object and returns only the set of its field names,
 * discarding every value. Duplicate names collapse into one set entry.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.HashSet;

public class InvertedHashMapDeserializer extends JsonDeserializer<HashSet<String>> {
    @Override
    public HashSet<String> deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {
        HashSet<String> result = new HashSet<String>();


        while (!jp.isClosed()) {
            JsonToken t = jp.nextToken();
            if (t == null || t.equals(JsonToken.END_OBJECT)) break;


            // collect the field names of the object, skipping their values
            if (JsonToken.FIELD_NAME.equals(t)) {
                jp.getCurrentName();
                // After stepping onto the value token, getCurrentName still reports the field that
                // value belongs to. skipChildren then jumps past a nested object or array, so
                // inner fields are not collected; for {"a":1,"b":{"c":2}} the result is {a, b}.
                jp.nextToken();
                result.add(jp.getCurrentName());
                jp.skipChildren();

            }
        }

        return result;
    }
}
