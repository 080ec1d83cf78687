package pl.velvolin.logic;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.ValueParameterField;
import pl.velvolin.data.observed.ExternalParameterProvider;

/**
 * Makes a search that comes from outside (a saved search, a link) the search that the user is
 * making: its category, its place and its parameters become the fields of the app's
 * {@link pl.velvolin.data.ParamFieldsController}.
 */
public final class SearchLauncher {

    private SearchLauncher() {
    }

    public static void launch(Context context, ExternalParameterProvider params) {
        LinkedHashMap<String, ParameterField> fields = new LinkedHashMap<>();
        put(fields, "category_id", params.getCategory());
        put(fields, "region_id", params.getRegion());
        put(fields, "city_id", params.getCity());
        put(fields, "district_id", params.getDistrict());
        if (params.getParameters() != null && params.getParameters().getSearchParams() != null) {
            for (Map.Entry<String, String> param : params.getParameters().getSearchParams().entrySet()) {
                put(fields, param.getKey(), param.getValue());
            }
        }
        TablicaApplication.getParamFieldsController().setSearchFields(fields);
    }

    private static void put(LinkedHashMap<String, ParameterField> fields, String key, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        ValueParameterField field = new ValueParameterField(key, key, null, null);
        field.setValue(value);
        fields.put(field.getKey(false), field);
    }
}
