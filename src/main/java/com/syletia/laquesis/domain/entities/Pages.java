package com.syletia.laquesis.domain.entities;

import java.util.ArrayList;
import java.util.List;

/** A page of a survey: its place in the survey and its questions. */
public class Pages {

    private final int order;
    private final List<Questions> questions;

    public Pages(int order, List<Questions> questions) {
        this.order = order;
        this.questions = questions != null ? questions : new ArrayList<>();
    }

    public int getOrder() {
        return order;
    }

    public List<Questions> getQuestions() {
        return questions;
    }
}
