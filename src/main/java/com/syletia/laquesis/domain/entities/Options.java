package com.syletia.laquesis.domain.entities;

/** One answer that a survey question offers: its id and the text shown. */
public class Options {

    private final String id;
    private final String value;

    public Options(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
