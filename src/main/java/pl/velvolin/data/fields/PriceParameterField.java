package pl.velvolin.data.fields;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.data.parameters.DisplayValues;
import pl.velvolin.data.parameters.ParameterDefinition;
import pl.velvolin.data.parameters.ValueValues;

/**
 * A price: its parts by key (the type, the amount, whether it is arranged, the currency), and
 * the values of its definition (the currencies among their extra values).
 */
public class PriceParameterField extends ValueParameterField {

    private HashMap<String, String> hashMapValue = new HashMap<>();

    public PriceParameterField(ParameterDefinition definition) {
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
