package pl.velvolin.data.net.deserialziers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads an arbitrary JSON value as a tree and returns its JSON text.
 */
public class RawStringDeserialzier extends JsonDeserializer<String> {
    /**
     * Objects, arrays and numbers come back as their JSON text instead of failing String binding.
     */
    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        return p.getCodec().readTree(p).toString();
    }
}
