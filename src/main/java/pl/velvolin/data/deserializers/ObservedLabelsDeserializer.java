/*
 * Jackson deserializer that turns a two-level JSON object into nested maps. Each top-level field
 * name becomes an outer key, and its object value becomes an inner map of string to string. The
 * whole input is first read into a tree, and each subtree is then bound separately with a locally
 * created ObjectMapper.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ObservedLabelsDeserializer extends JsonDeserializer<HashMap<String, HashMap<String, String>>> {


    @Override
    public HashMap<String, HashMap<String, String>> deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {


        HashMap<String, HashMap<String, String>> labels = new HashMap<String, HashMap<String, String>>();

        ObjectCodec oc = jp.getCodec();
        JsonNode tree = oc.readTree(jp);
        Iterator<Map.Entry<String, JsonNode>> nodeIterator = tree.fields();

        JsonFactory jsonFactory = new JsonFactory();
        ObjectMapper om = new ObjectMapper(jsonFactory);

        while (nodeIterator.hasNext()) {
            Map.Entry<String, JsonNode> entry = nodeIterator.next();


            String  labelId = entry.getKey();
            HashMap<String, String> values = new HashMap<String, String>();

            JsonParser jpp = entry.getValue().traverse(om);


            // Binding uses an explicit HashMap<String, String> map type, so the inner values come
            // out as strings. For example, {"x":{"a":"1"}} gives x -> {a -> 1}. A value that
            // cannot bind to such a map makes readValue throw, which aborts the whole
            // deserialization.
            values = om.readValue(jpp, TypeFactory.defaultInstance().constructMapType(HashMap.class, String.class, String.class));

            labels.put(labelId, values);


        }


        return labels;
    }

}
