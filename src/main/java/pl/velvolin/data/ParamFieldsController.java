/*
 * Keeps the search form's parameter fields in an insertion-ordered map keyed by each field's
 * getKey(false), loaded from ParametersLoader or supplied by the caller. Fields are added or
 * replaced by key and looked up by fixed keys such as "query" or "city_id". The whole map is saved
 * to and restored from a Bundle. getSort and hasSearchParams derive values from the stored fields.
 */
package pl.velvolin.data;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.velvolin.data.fields.CurrencyParameterField;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.ValueParameterField;
import pl.velvolin.logic.ParametersLoader;

/**
 * Holds object with `ParameterField`'s in the search form and provides some helper methods
 * for getting those parameters.
 */
public class ParamFieldsController {

    private static final String STATE_KEY_SEARCH_FIELDS = "searchFields";

    /**
     * LinkedHashMap keeps the order in which fields were added, which is the order callers see
     * when iterating getFields.
     */
    protected LinkedHashMap<String, ParameterField> searchFields = new LinkedHashMap<String, ParameterField>();

    public ParamFieldsController() {
    }

    public ParamFieldsController(Context context) {
        searchFields = ParametersLoader.loadSearchFields(context);
    }

    public void setSearchFields(LinkedHashMap<String, ParameterField> searchFields) {
        // Stores the given map itself, not a copy, so later changes by the caller show up here.
        this.searchFields = searchFields;
    }

    public void saveParamFields(Bundle state) {
        state.putSerializable(STATE_KEY_SEARCH_FIELDS, searchFields);
    }

    public void restoreParamFields(Bundle state) {
        // The saved map is read back as a HashMap, which LinkedHashMap extends; copying it into a
        // new LinkedHashMap keeps its iteration order. If the key is absent, the current fields
        // stay.
        HashMap<String, ParameterField> searchFields = (HashMap) state.getSerializable(STATE_KEY_SEARCH_FIELDS);
        if (searchFields != null) {
            this.searchFields = new LinkedHashMap<String, ParameterField>(searchFields);
        }
    }

    public void setSingleFields(ArrayList<ParameterField> fields) {
        // A field whose key is already present replaces the earlier one but keeps its original
        // position in the map.
        for (ParameterField field: fields)
            searchFields.put(field.getKey(false), field);
    }

    public void setField(ParameterField field) {
        searchFields.put(field.getKey(false), field);
    }

    public LinkedHashMap<String, ParameterField> getFields() {
        // Returns the live map, so changes made through it affect this controller.
        return searchFields;
    }

    public ParameterField get(String key) {
        ParameterField field = searchFields.get(key);
        return field;
    }

    public ParameterField getQuery() {
        ParameterField field = searchFields.get("query");
        return field;
    }

    public ParameterField getCity() {
        ParameterField field = searchFields.get("city_id");
        return field;
    }

    public ParameterField getRegion() {
        ParameterField field = searchFields.get("region_id");
        return field;
    }

    public ParameterField getDistrict() {
        ParameterField field = searchFields.get("district_id");
        return field;
    }

    public ParameterField getCategory() {
        ParameterField field = searchFields.get("category_id");
        return field;
    }

    public ParameterField getDistance() {
        ParameterField field = searchFields.get("distance");
        return field;
    }

    public ParameterField getPrice() {
        ParameterField field = searchFields.get("price");
        return field;
    }

    @Nullable
    public String getSort() {
        // Both "sort_field" and "sort_direction" entries must be present in the map; only their
        // values may be null. Values "price" and "asc" give "price:asc", and a null in either
        // gives null.
        String field = searchFields.get("sort_field").getValue();
        String direction = searchFields.get("sort_direction").getValue();

        if (field != null && direction != null)
            return String.format("%s:%s", field, direction);

        return null;
    }

    public boolean hasSearchParams() {
        for (ParameterField parameterField : searchFields.values()) {
            // Currency fields are skipped, so a chosen currency alone does not count as a search
            // parameter; the first other value field with a non-empty value returns true.
            if (parameterField instanceof ValueParameterField &&
                    !(parameterField instanceof CurrencyParameterField) && !TextUtils.isEmpty(parameterField.getValue())) {
                return true;
            }
        }

        return false;
    }
}
