package com.velvirio.uninstall.segmentIO;

import java.util.LinkedHashMap;

/**
 * The traits that go with an event that the analytics client tracks, by name, in the order they
 * were put.
 */
public class SegmentTraits extends LinkedHashMap<String, Object> {

    public SegmentTraits putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
