package pl.velvolin.data.fields;

import java.io.Serializable;

import pl.velvolin.data.parameters.BaseParameterDefinition;
import pl.velvolin.data.parameters.ParameterDefinition;
import pl.velvolin.data.parameters.ValueValues;

/**
 * A field whose value is chosen from a set: the keys of the values and their labels.
 */
public class ValueParameterField extends ParameterField implements Serializable {

    protected ValueValues values;

    public ValueParameterField(ParameterDefinition def) {
        super(def);
    }

    public ValueParameterField(BaseParameterDefinition def) {
        super(def);
    }

    public ValueParameterField(ParameterDefinition def, ValueValues values) {
        super(def);
        this.values = values;
    }

    public ValueParameterField(String name, String key, String label, String icon) {
        super(name, key, label, icon);
    }

    /**
     * Null when the field has no values to choose from.
     */
    public ValueValues getValues() {
        return values;
    }
}
