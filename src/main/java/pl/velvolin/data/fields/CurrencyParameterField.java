package pl.velvolin.data.fields;

import java.io.Serializable;

import pl.velvolin.data.parameters.BaseParameterDefinition;
import pl.velvolin.data.parameters.ParameterDefinition;
import pl.velvolin.data.parameters.ValueValues;

/**
 * Used only to store field of currency kind, not suitable for other kind of values
 *
 */
public class CurrencyParameterField extends ValueParameterField implements Serializable {
    // true when the value was set by the user
    protected boolean setByUser;

    /**
     * False until setSetByUser(true) is called.
     */
    public boolean isSetByUser() {
        return setByUser;
    }

    public CurrencyParameterField(ParameterDefinition def) {
        super(def);
    }

    public CurrencyParameterField(BaseParameterDefinition def) {
        super(def);
    }

    public CurrencyParameterField(ParameterDefinition def, ValueValues values) {
        super(def, values);
    }

    public CurrencyParameterField(String name, String key, String label, String icon) {
        super(name, key, label, icon);
    }

    public void setSetByUser(boolean setByUser) {
        this.setByUser = setByUser;
    }

}
