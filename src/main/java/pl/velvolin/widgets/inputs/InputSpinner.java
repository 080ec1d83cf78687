/*
 * A drop-down input over a key-to-label map. The keys list fixes display order, the spinner shows
 * the labels, and the selected key is recovered by searching the map for the selected label. Map
 * and order come from setDataAndOrderAndPrepare or from a ValueParameterField, after which
 * findViews rebuilds the labels, adapter, hint and listeners. The suppressSelectionEvent flag
 * tells user picks, which relayout and notify change listeners, apart from selections made by
 * setValue, which do neither. Emptiness is shown through the mark icon, and isValid always returns
 * true.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import pl.norravia.android.views.SpinnerWithHint;
import pl.velvolin.AppResources;
import pl.velvolin.adapters.spinner.SpinnerItemAdapter;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.ValueParameterField;
import pl.velvolin.data.parameters.ValueValues;

public class InputSpinner extends InputBase {


    protected List<String> labels;
    protected ArrayList<String> keys;
    protected HashMap<String, String> valueMap; //get value for label
    protected SpinnerWithHint spinner;
    protected SpinnerItemAdapter spinnerAdapter;
    /**
     * True means the next selection callback should relayout and notify. setValue sets it to false
     * just before a programmatic setSelection, and the callback sets it back to true.
     */
    protected boolean suppressSelectionEvent = true;

    public InputSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    public InputSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public InputSpinner(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflateLayout();
        bindViews();
    }

    private void bindViews() {
        spinner = (SpinnerWithHint) findViewById(AppResources.IdResources.spinner);
        updateIcon();
    }

    @Override
    protected void updateIcon() {
        super.updateIcon();
        // Each icon refresh, including the one during construction, also rebuilds the adapter,
        // hint and listeners from the current data.
        findViews();
    }

    protected void findViews() {
        buildLabels();
        spinnerAdapter = new SpinnerItemAdapter(getContext(), labels, AppResources.Layouts.input_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(spinnerAdapter);

        // The hint is the field label when there is one, and otherwise the "choose" string.
        String chooseHint = (parameterField == null || parameterField.getLabel() == null) ? getResources().getString(AppResources.Strings.choose)
            : parameterField.getLabel();
        spinner.setHint(chooseHint);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Validation runs on every selection, programmatic or not, so the mark icon, title
                // and clear icon follow the new pick.
                isValid(true);
                spinner.setIsGrayed(false);
                if (parameterField != null) {
                    showTitle(parameterField.getLabel());
                }
                updateClearIcon();
                // Selections not flagged by setValue relayout and notify listeners. For example,
                // setValue("k") clears the flag, setSelection fires this callback, notification is
                // skipped, and the line below restores the flag.
                if (suppressSelectionEvent) {
                    initLayout();
                    notifyChangeListeners();
                }
                suppressSelectionEvent = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                isValid(true);
            }
        });
        spinner.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    onFocusGained();
                } else {
                    onFocusLost();
                }
            }
        });
    }

    private void buildLabels() {
        labels = new ArrayList<>();
        if (valueMap != null) {
            // keys is read only when valueMap is set, and the two are assigned together in
            // setDataAndOrderAndPrepare. A key missing from the map adds a null label.
            for (String key : keys) {
                labels.add(valueMap.get(key));
            }
        }
    }

    public boolean isOptionsEmpty() {
        return MapUtils.b(valueMap);
    }

    private void inflateLayout() {
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflator.inflate(AppResources.Layouts.widget_input_spinner, null);
        setContents(content);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableResources.PostEditText, 0, 0);

        if (a.hasValue(AppResources.StyleableResources.CommonPostParams_Clearable)) {
            clearable = a.getBoolean(AppResources.StyleableResources.CommonPostParams_Clearable, false);
        }

        a.recycle();
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (readOnly) {
            spinner.setEnabled(false);
        } else {
            spinner.setEnabled(true);
        }
    }

    @Override
    public String getValue() {
        if (valueMap == null || spinner.getSelectedItem() == null) {
            return "";
        }
        // Reverse lookup by label. If two keys share a label, the key returned depends on map
        // iteration order; if nothing matches, the result is null.
        return findKeyByValue(valueMap, spinner.getSelectedItem().toString());
    }

    public String getValueText() {
        if (valueMap == null || spinner.getSelectedItem() == null) {
            return "";
        }
        return spinner.getSelectedItem().toString();
    }

    /**
     * With several values, each one is selected in turn, so the last one found in the map ends up
     * selected.
     */
    public void setValue(List<String> values) {
        if (values.size() > 0) {
            for (String v : values) {
                setValue(v);
            }
        }
    }

    @Override
    public void setValue(String value) {
        int index = -1;

        if (valueMap != null && labels != null) {
            // value is a key: it is mapped to its label, and the label's position in labels
            // becomes the spinner index. With keys ["a","b"] and map {a:"Alpha", b:"Beta"},
            // setValue("b") finds "Beta" at index 1.
            String findValue = valueMap.get(value);
            if (findValue != null) {
                index = labels.indexOf(findValue);
            }
        }

        if (index >= 0) {
            // Selecting the position that is already current is skipped, so the flag is not left
            // false waiting for a callback.
            if (index != spinner.getSelectedItemPosition()) {
                suppressSelectionEvent = false;

                spinner.setSelection(index);
            }
        }
        // The mark icon becomes 1 only for the exact empty string; an unknown non-empty key keeps
        // the current selection and sets the mark to 0.
        setMarkIcon("".equals(value) ? 1 : 0);
    }


    public <T, E> T findKeyByValue(Map<T, E> map, E value) {

        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }

        return null;
    }


    @Override
    public void setParameterField(ParameterField parameterField) {
        super.setParameterField(parameterField);

        if (parameterField instanceof ValueParameterField
            && ((ValueParameterField) parameterField).getValues() != null) {

            ValueValues values = ((ValueParameterField) parameterField).getValues();
            setDataAndOrderAndPrepare(values.keys, values.vals);

            // An empty stored value still passes this check. "".split(";") yields [""], whose
            // lookup fails, so setValue leaves the selection and sets the mark icon to 1.
            if (parameterField.getValue() != null) {
                List<String> valuesList = Arrays.asList(parameterField.getValue().split(";"));
                setValue(valuesList);
            }
        }
    }

    public void setDataAndOrderAndPrepare(ArrayList<String> order, HashMap<String, String> data) {
        valueMap = data;
        keys = order;
        findViews();
    }

    @Override
    public boolean isValid(boolean lastCheck) {
        // Empty input only sets the mark icon to 1; a value hides the error, sets the mark to 0
        // and calls onValid.
        if (TextUtils.isEmpty(getValue())) {
            setMarkIcon(1);
        } else {
            hideError();
            setMarkIcon(0);
            onValid();
        }
        return true;
    }

    @Override
    public void clear() {
        spinner.setIsGrayed(true);
        resetTitle();
        // Clearing rebuilds the adapter from the current data instead of removing the options.
        findViews();
        hideClearIcon();
        setMarkIcon(1);
        initLayout();
        super.clear();
    }

    public void setRequiredErrorIfEmpty() {
        if (StringUtils.isEmpty(getValue())) {
            setError(spinner.getContext().getString(AppResources.Strings.validation_field_required));
        }
    }
}
