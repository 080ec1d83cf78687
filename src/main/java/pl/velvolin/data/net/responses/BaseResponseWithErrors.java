/*
 * Extends the base response with an error key and a map of per-field form errors, and routes those
 * errors to the UI. Each error goes to the input control registered under its field name, or to a
 * toast when no such control exists. Parcelling adds both fields after the parent's.
 */
package pl.velvolin.data.net.responses;

import android.content.Context;
import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Set;

import org.apache.commons.collections4.MapUtils;

import pl.norravia.android.util.ToastUtils;
import pl.velvolin.widgets.inputs.InputBase;

public class BaseResponseWithErrors extends BaseResponse {

    @JsonProperty("errorKey")
    protected String errorKey;
    @JsonProperty("formErrors")
    protected HashMap<String, Object> formErrors;

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public HashMap<String, Object> getFormErrors() {
        return formErrors;
    }

    public void setFormErrors(HashMap<String, Object> formErrors) {
        this.formErrors = formErrors;
    }

    /**
     * False for both a null map and an empty map.
     */
    public boolean hasFormErrors() {
        return MapUtils.isNotEmpty(formErrors);
    }

    public void bindErrorsToControls(Context context, HashMap<String, InputBase> controlMap) {
        bindErrorsToControls(context, formErrors, controlMap);
    }

    /**
     * Passes an empty control map, so every error is shown as a toast.
     */
    public static void showErrors(Context context, HashMap<String, Object> formErrorsList) {
        bindErrorsToControls(context, formErrorsList, new HashMap<String, InputBase>());
    }

    /**
     * Does nothing when the errors map is null or empty, or when controlMap is null. Each value is
     * shown through toString, so every value must be non-null.
     */
    public static void bindErrorsToControls(Context context, HashMap<String, Object> formErrorsList, HashMap<String, InputBase> controlMap) {
        if (MapUtils.isNotEmpty(formErrorsList) && controlMap != null) {
            Set<String> controls = formErrorsList.keySet();
            for (String controlName : controls) {
                String errors = formErrorsList.get(controlName).toString();
                InputBase textChangeEditText = controlMap.get(controlName);
                if (textChangeEditText != null)
                    textChangeEditText.setError(errors);
                else {
                    ToastUtils.showToast(context, errors);
                }
            }
        }
    }

    public BaseResponseWithErrors() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.errorKey);
        // formErrors travels as a Serializable, so every value in it must be serializable. The
        // parcel constructor below reads the fields back in this order.
        dest.writeSerializable(this.formErrors);
    }

    protected BaseResponseWithErrors(Parcel in) {
        super(in);
        this.errorKey = in.readString();
        this.formErrors = (HashMap<String, Object>) in.readSerializable();
    }

}
