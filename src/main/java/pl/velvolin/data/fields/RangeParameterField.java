package pl.velvolin.data.fields;

import java.io.Serializable;
import java.util.HashMap;

import pl.velvolin.data.parameters.ParameterDefinition;

/**
 * A field whose value is a range: its parts ("from", "to", and "currency" for a price) by name.
 */
public class RangeParameterField extends ParameterField implements Serializable {

    protected HashMap<String, String> hashMapValue = new HashMap<>();

    public RangeParameterField(ParameterDefinition def) {
        super(def);
    }

    public HashMap<String, String> getHashMapValue() {
        return hashMapValue;
    }

    /**
     * Keeps the parts; the field's value is the "from" part.
     */
    @Override
    public void setValue(HashMap<String, String> value) {
        hashMapValue = value;
        this.value = value.get("from");
        this.displayValue = this.value;
    }
}
