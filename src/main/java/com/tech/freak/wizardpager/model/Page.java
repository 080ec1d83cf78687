package com.tech.freak.wizardpager.model;

import java.util.ArrayList;

/**
 * One page of a wizard, known by its key. A page that leads on to further pages overrides
 * {@link #findByKey} and {@link #flattenCurrentPageSequence} to take them in.
 */
public abstract class Page {
    private final String key;

    protected Page(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** This page when its key is the one asked for, otherwise null. */
    public Page findByKey(String key) {
        return this.key.equals(key) ? this : null;
    }

    /** Adds this page to the wizard's current sequence of pages. */
    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        dest.add(this);
    }
}
