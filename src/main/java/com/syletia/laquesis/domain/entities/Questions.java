package com.syletia.laquesis.domain.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question of a survey page: its id, title, type (how it is answered), whether it must be
 * answered, the answers it offers and which of them is the free-text "other" answer.
 */
public class Questions {

    private final String id;
    private final String title;
    private final String type;
    private final boolean required;
    private final boolean randomized;
    private final List<Options> options;
    private final String otherId;
    private String nextButtonText;
    private List<Options> randomizedOptions;

    public Questions(String id, String title, String type, boolean required, boolean randomized,
                     List<Options> options, String otherId) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.required = required;
        this.randomized = randomized;
        this.options = options != null ? options : new ArrayList<>();
        this.otherId = otherId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public List<Options> getOptions() {
        return options;
    }

    public String getOtherId() {
        return otherId;
    }

    /**
     * The options in the order shown: shuffled once when the question asks for it, the "other"
     * answer staying last; in the given order otherwise.
     */
    public List<Options> getRandomizedOptions() {
        if (randomizedOptions == null) {
            List<Options> shown = new ArrayList<>(options);
            if (randomized) {
                Options other = null;
                for (Options option : shown) {
                    if (option.getId().equals(otherId)) {
                        other = option;
                    }
                }
                shown.remove(other);
                Collections.shuffle(shown);
                if (other != null) {
                    shown.add(other);
                }
            }
            randomizedOptions = shown;
        }
        return randomizedOptions;
    }

    public String getNextButtonText() {
        return nextButtonText;
    }

    public void setNextButtonText(String nextButtonText) {
        this.nextButtonText = nextButtonText;
    }
}
