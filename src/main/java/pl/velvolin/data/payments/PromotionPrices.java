/*
 * Reads a JSON object whose field names are arbitrary keys into a map from each key to its
 * PromotionPriceDefinition. The custom deserializer is registered on the class itself.
 */
package pl.velvolin.data.payments;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@JsonDeserialize(using = PromotionPrices.PromotionPricesDeserializer.class)
public class PromotionPrices {

    public HashMap<String, PromotionPriceDefinition> prices;

    public static class PromotionPricesDeserializer extends JsonDeserializer<PromotionPrices> {

        @Override
        public PromotionPrices deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            // Reads the whole object as a tree so its field names can be listed; an object with no
            // fields gives an empty map.
            JsonNode node = jp.getCodec().readTree(jp);
            PromotionPrices pp = new PromotionPrices();
            pp.prices = new HashMap<>();
            Iterator<Map.Entry<String, JsonNode>> iterator = node.fields();
            // A new ObjectMapper is created on each call, so the nested price objects are read
            // with default settings, not those of the mapper that started this read.
            ObjectMapper mapper = new ObjectMapper();
            while (iterator.hasNext()) {
                Map.Entry<String, JsonNode> fieldEntry = iterator.next();
                PromotionPriceDefinition price = mapper.readValue(fieldEntry.getValue().traverse(mapper), PromotionPriceDefinition.class);
                pp.prices.put(fieldEntry.getKey(), price);
            }
            return pp;
        }
    }
}
