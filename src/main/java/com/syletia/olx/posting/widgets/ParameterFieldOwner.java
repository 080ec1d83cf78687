package com.syletia.olx.posting.widgets;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.widgets.inputs.validator.Validator;

/**
 * What a posting form's input holds of the parameter field that it edits: the field, whether it
 * shows, its value, its validator and error, and who listens to its changes.
 */
public interface ParameterFieldOwner {

    ParameterField getParameterField();

    void setParameterField(ParameterField field);

    boolean isFieldVisible();

    boolean getFieldVisible();

    void setFieldVisible(boolean visible);

    boolean getFieldReadOnly();

    boolean isError();

    void setError(boolean error);

    String getErrorMessage();

    void setErrorMessage(String message);

    Validator getValidator();

    /** Builds the validator from the field's validators ("required", "min", "max"). */
    void buildValidator(Map<String, String> validators);

    /** The field's label, or null without a field. */
    String getLabel();

    Function1<Boolean, Unit> getOnStatusChangeListener();

    void setOnStatusChangeListener(Function1<Boolean, Unit> listener);

    Function1<Boolean, Unit> getOnValidationListener();

    void setOnValidationListener(Function1<Boolean, Unit> listener);

    /** Called after each change of the value. */
    void addOnChangeListener(Function0<Unit> listener);

    /** Keeps the value in the field and tells the change listeners. */
    void updateParamFieldValue(String value);

    String getValue();

    void setValue(String value);

    /** Whether the value passes the validator; an error shows where it doesn't. */
    boolean validate(boolean userCalled);
}
