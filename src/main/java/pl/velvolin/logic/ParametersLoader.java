package pl.velvolin.logic;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.RangeParameterField;
import pl.velvolin.data.fields.ValueParameterField;
import pl.velvolin.data.parameters.Parameter;
import pl.velvolin.data.parameters.Parameters;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Loads the parameter definitions into the app's parameters holder: from the cache file of the
 * current parameters version when there is one, else from the API, keeping them in that file.
 */
public final class ParametersLoader {

    private ParametersLoader() {
    }

    public static void load(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "parametersDefinitions" + DeliveryChecks.getParametersVersion());
        Parameters parameters;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                parameters = (Parameters) in.readObject();
            }
        } else {
            parameters = AdsConnection.getI2Api().parameters();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(parameters);
            }
        }
        TablicaApplication.getParametersHolder().setParameters(parameters);
    }

    /**
     * The fields of the search form: one for each held parameter that has a search form, in the
     * definitions' order, under its key; none while no definitions are held.
     */
    public static LinkedHashMap<String, ParameterField> loadSearchFields(Context context) {
        LinkedHashMap<String, ParameterField> fields = new LinkedHashMap<>();
        Parameters parameters = TablicaApplication.getParametersHolder().getParameters();
        if (parameters != null) {
            for (Parameter parameter : parameters.parameters) {
                if (parameter.isHasSearchingForm()) {
                    ParameterField field = parameter.isHasRanges()
                            ? new RangeParameterField(parameter) : new ValueParameterField(parameter);
                    fields.put(field.getKey(false), field);
                }
            }
        }
        return fields;
    }
}
