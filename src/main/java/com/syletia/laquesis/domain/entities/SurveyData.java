package com.syletia.laquesis.domain.entities;

import java.util.ArrayList;
import java.util.List;

/** A survey: its id and its pages in order. */
public class SurveyData {

    private final String id;
    private final List<Pages> pages;

    public SurveyData(String id, List<Pages> pages) {
        this.id = id;
        this.pages = pages != null ? pages : new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public List<Pages> getPages() {
        return pages;
    }
}
