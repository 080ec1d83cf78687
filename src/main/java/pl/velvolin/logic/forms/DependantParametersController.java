package pl.velvolin.logic.forms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syletia.olx.posting.widgets.PostingInput;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import pl.velvolin.data.fields.ParameterField;

/**
 * Lays out a form's parameter fields in its layout, one input each (which input is the
 * subclass's choice, {@link #buildFormFields()}), and keeps the dependant ones in step with their
 * parents: a field whose definition names a parent shows while the parent has one of the values
 * it depends on (any value, where it names none), and loses its value when it hides.
 */
public abstract class DependantParametersController {

    protected final View layout;
    protected final Fragment fragment;
    protected final Context context;
    /** The inputs of the form by their fields' keys, in the order they are laid out. */
    protected final LinkedHashMap<String, PostingInput> mFormFields = new LinkedHashMap<>();
    /** The fields of the form by key. */
    protected LinkedHashMap<String, ParameterField> postadFields = new LinkedHashMap<>();

    public DependantParametersController(View layout, Fragment fragment, Context context) {
        this.layout = layout;
        this.fragment = fragment;
        this.context = context;
    }

    public abstract boolean isAdding();

    public abstract void addField(ParameterField field, PostingInput input);

    /** Makes the inputs of {@link #postadFields} and puts them in {@link #mFormFields}. */
    public abstract void buildFormFields();

    /** Shows the fields (replacing those shown before), each with the value it holds. */
    public void setFields(Map<String, ParameterField> fields) {
        postadFields = new LinkedHashMap<>(fields);
        buildFormFields();
        ViewGroup container = (ViewGroup) layout;
        container.removeAllViews();
        for (PostingInput input : mFormFields.values()) {
            container.addView((View) input);
            input.addOnChangeListener(() -> {
                updateDependants(input);
                return Unit.INSTANCE;
            });
        }
        for (PostingInput input : mFormFields.values()) {
            updateDependants(input);
        }
    }

    public Map<String, PostingInput> getFormFields() {
        return mFormFields;
    }

    /** Validates the fields that show; true where all of them pass. */
    public boolean validate() {
        boolean valid = true;
        for (PostingInput input : mFormFields.values()) {
            if (input.isFieldVisible() && !input.validate(true)) {
                valid = false;
            }
        }
        return valid;
    }

    /** The values of the fields that show and have one, by key. */
    public Map<String, String> getValues() {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, PostingInput> entry : mFormFields.entrySet()) {
            String value = entry.getValue().getValue();
            if (entry.getValue().isFieldVisible() && value != null && !value.isEmpty()) {
                values.put(entry.getKey(), value);
            }
        }
        return values;
    }

    private void updateDependants(PostingInput parent) {
        ParameterField parentField = parent.getParameterField();
        if (parentField == null || parentField.getId() == null) {
            return;
        }
        String value = parent.isFieldVisible() ? parent.getValue() : null;
        List<PostingInput> changed = new ArrayList<>();
        for (PostingInput input : mFormFields.values()) {
            ParameterField field = input.getParameterField();
            if (field == null || !parentField.getId().equals(field.getParentId())) {
                continue;
            }
            List<String> parentValues = field.getParentValues();
            boolean show = value != null && !value.isEmpty()
                    && (parentValues == null || parentValues.isEmpty() || parentValues.contains(value));
            if (show != input.isFieldVisible()) {
                input.setFieldVisible(show);
                if (!show) {
                    input.setValue("");
                }
                changed.add(input);
            }
        }
        for (PostingInput input : changed) {
            updateDependants(input);
        }
    }
}
