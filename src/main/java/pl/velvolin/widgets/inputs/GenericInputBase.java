package pl.velvolin.widgets.inputs;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base of the form inputs: a titled field with a value, an error, the validators that apply
 * to it, and the fields that depend on it.
 */
public class GenericInputBase extends LinearLayout {

    protected String fieldTitle;
    protected String value;
    protected String error;
    protected boolean readOnly;
    protected boolean optional;
    protected HashMap<String, String> validators = new HashMap<>();
    protected List<String> dependentFields = new ArrayList<>();

    @TargetApi(11)
    public GenericInputBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GenericInputBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericInputBase(Context context) {
        super(context);
    }

    protected String getLabel() {
        return fieldTitle;
    }

    /**
     * Subclasses show the field's title and state in their own views.
     */
    protected void updateIcon() {
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        setEnabled(!readOnly);
    }

    public void setValue(String value) {
        this.value = value;
        updateIcon();
    }

    public String getValue() {
        return value;
    }

    public void applyParams(HashMap<String, String> validators) {
        this.validators = validators;
    }

    public void enableOptional() {
        optional = true;
        updateIcon();
    }

    public void setError(String error) {
        this.error = error;
        updateIcon();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
