/*
 * A group input that shows one InputSwitcher per option inside a container layout. Options come
 * from a key-to-label map, given either directly through setData or taken from a
 * ValueParameterField's values. Every change of options discards the child switchers and builds a
 * new set, each bound to its own new ParameterField made from the option key and label. Title
 * display is reduced to a one-time show, and the base icon, optional and mark-icon hooks are
 * overridden with empty bodies.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pl.velvolin.AppResources;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.ValueParameterField;

public class InputMultiSwitcher extends InputBase {
    /**
     * Keyed by option key and rebuilt from scratch by findViews, so any reference to an earlier
     * switcher no longer matches what is on screen after setData or setParameterField.
     */
    protected HashMap<String, InputSwitcher> switchers = new HashMap<>(); //key,InputSwitcher
    protected HashMap<String, String> options; //key value

    public InputMultiSwitcher(Context context) {
        super(context);
        init();
    }

    public InputMultiSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public InputMultiSwitcher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        inflateLayout();
        setup();
    }

    private void setup() {
        updateIcon();
        findViews();
    }

    @Override
    protected int getBaseLayout() {
        return AppResources.Layouts.widget_input_linear_container;
    }

    protected void findViews() {
        // Children are added in HashMap iteration order, not insertion order, so the map passed in
        // does not fix the on-screen order of the options.
        switchers.clear();
        if (options != null) {
            for (String k : options.keySet()) {
                // Each child field is built from the option key, its label and an empty string;
                // setParameterField on the switcher puts the label on the switch.
                ParameterField pf = new ParameterField(k, options.get(k), "");
                InputSwitcher switcher = new InputSwitcher(getContext());
                switcher.setParameterField(pf);
                switchers.put(k, switcher);
            }
        }
        ViewGroup container = (ViewGroup) findViewById(AppResources.IdResources.contents);
        container.removeAllViews();
        for (InputSwitcher s : switchers.values()) {
            container.addView(s);
        }
    }

    public void setData(HashMap<String, String> data) {
        options = data;
        findViews();
    }

    private void inflateLayout() {
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflator.inflate(AppResources.Layouts.widget_input_switcher, null);
        setContents(content);

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableResources.PostEditText, 0, 0);
        a.recycle();
    }


    public void setTitle(final String textId) {
    }

    @Override
    public void showTitle(final String text) {
        // The titleShown flag keeps the first text: later calls are ignored until something else
        // clears the flag.
        if (!titleShown) {
            titleShown = true;
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        }
    }

    @Override
    public void setIconImageIfNotDisabled(int iconId) {
    }

    @Override
    public void setIconImage(int iconId) {
    }

    @Override
    public void enableOptional() {
    }

    @Override
    public String getValue() {
        return "";
    }

    public void setValue(List<String> values) {
        if (values.size() > 0) {
            for (String v : values) {
                setValue(v);
            }
        }
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public void setParameterField(ParameterField parameterField) {
        super.setParameterField(parameterField);

        // Only value fields that carry a values object replace the options; any other field type
        // keeps the current switchers.
        if (parameterField instanceof ValueParameterField && ((ValueParameterField) parameterField).getValues() != null) {
            options = ((ValueParameterField) parameterField).getValues().vals;
            findViews();
            if (!TextUtils.isEmpty(parameterField.getValue())) {
                // A stored value such as "a;b" is split on semicolons into ["a", "b"], and each
                // part is passed to setValue in turn.
                List<String> values = Arrays.asList(parameterField.getValue().split(";"));
                setValue(values);
            }

        }
    }


    @Override
    public void setMarkIcon(final int resourceId) {

    }
}
