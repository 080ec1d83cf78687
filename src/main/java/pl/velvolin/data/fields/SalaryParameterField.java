package pl.velvolin.data.fields;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.data.parameters.DisplayValues;
import pl.velvolin.data.parameters.ParameterDefinition;
import pl.velvolin.data.parameters.ValueValues;

/**
 * A salary: its parts by key (from, to, the period, the currency, whether it is arranged),
 * and the values of its definition (the currencies among their extra values).
 */
public class SalaryParameterField extends ValueParameterField {

    private HashMap<String, String> hashMapValue = new HashMap<>();

    public SalaryParameterField(ParameterDefinition definition) {
        super(definition, new ValueValues());
    }

    public void setValues(ValueValues values) {
        this.values = values;
    }

    public HashMap<String, String> getHashMapValue() {
        return hashMapValue;
    }

    /** Keeps the parts; the field's value is then their coded form. */
    public void setHashMapValue(Map<String, String> value) {
        hashMapValue = new HashMap<>(value);
        this.value = getValue();
        this.displayValue = this.value;
    }

    @Override
    public void setValue(HashMap<String, String> value) {
        setHashMapValue(value);
    }

    public String getDisplayValue(Context context) {
        return DisplayValues.decodeFromTo(context, hashMapValue);
    }
}
