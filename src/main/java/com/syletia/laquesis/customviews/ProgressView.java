package com.syletia.laquesis.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A segment of the survey's progress bar: one per page, its background says whether it is passed. */
public class ProgressView extends View {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
