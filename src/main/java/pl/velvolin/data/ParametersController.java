/*
 * Wraps a Parameters object set from outside and answers lookups over it. These cover its lists of
 * ranges, values, parameters, view items and currencies, plus the default currency, the sort
 * orders for a category, currency symbol and code maps, and group names by id. The accessors check
 * whether Parameters has been set; the list getters return an empty list when it has not.
 */
package pl.velvolin.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import pl.velvolin.data.parameters.Currency;
import pl.velvolin.data.parameters.Parameter;
import pl.velvolin.data.parameters.Parameters;
import pl.velvolin.data.parameters.ParametersGroupDefinition;
import pl.velvolin.data.parameters.Range;
import pl.velvolin.data.parameters.Value;
import pl.velvolin.data.parameters.ValueValues;
import pl.velvolin.data.parameters.ViewParameter;

public class ParametersController {

    /**
     * Substring that marks a view value's key as a sort-order key in getOrders.
     */
    public static final String ORDER_PART_OF_KEY = "order";

    private Parameters mParameters;

    public void setParameters(Parameters parameters) {
        mParameters = parameters;
    }

    public Parameters getParameters() {
        return mParameters;
    }

    public List<Range> getRanges() {
        // Returns the Parameters list itself when set, or an immutable empty list when not, so
        // callers must not add to the result.
        return mParameters != null ? mParameters.ranges : Collections.<Range>emptyList();
    }

    public List<Value> getValues() {
        return mParameters != null ? mParameters.values : Collections.<Value>emptyList();
    }

    public List<Parameter> getParams() {
        return mParameters != null ? mParameters.parameters : Collections.<Parameter>emptyList();
    }

    public List<ViewParameter> getViewParameters() {
        return mParameters != null ? mParameters.viewParameters : Collections.<ViewParameter>emptyList();
    }

    public List<Value> getViewValues() {
        return mParameters != null ? mParameters.viewValues : Collections.<Value>emptyList();
    }

    public List<Currency> getCurrencies() {
        return mParameters != null ? mParameters.currencies : Collections.<Currency>emptyList();
    }

    public Currency getDefaultCurrency() {
        // Returns the first currency flagged as default; null when none is flagged or nothing is
        // set.
        if (mParameters != null && CollectionUtils.isNotEmpty(mParameters.currencies)) {
            for (Currency currency : mParameters.currencies) {
                if (currency.isDefault) {
                    return currency;
                }
            }
        }
        return null;
    }

    public ValueValues getOrders(String categoryId) {
        if (mParameters != null) {
            for (Value value : mParameters.viewValues) {
                // The first view value that lists the category and has any key containing "order"
                // wins; later matches are ignored, and null comes back when none match.
                if (value.categories.contains(categoryId) && checkIfValueHasAtLeastOneKeyContaining(value, ORDER_PART_OF_KEY)) {
                    return value.values;
                }
            }
        }
        return null;
    }

    /**
     * Checks if keys of given value have at least one key that contains sub string.
     *
     * @param value          value whose keys are searched for sub string
     * @param containSubstr: sub string
     * @return true if at least one key has sub string
     */
    private boolean checkIfValueHasAtLeastOneKeyContaining(@NonNull Value value, @NonNull String containSubstr) {
        return checkIfSetHasAtLeastOneKeyContaining(value.keys, containSubstr);
    }

    /**
     * Substring test, not equality: with "order", keys "order" and "sort_order" both match.
     */
    private boolean checkIfSetHasAtLeastOneKeyContaining(@NonNull Set<String> keys, @NonNull String containSubstr) {
        for (String key : keys) {
            if (key.contains(containSubstr)) {
                return true;
            }
        }
        return false;
    }

    public List<String> getCurrenciesSymbolsAsArray() {
        List<String> currenciesArray = new ArrayList<>();

        if (mParameters != null && mParameters.currencies != null) {
            for (Currency currency : mParameters.currencies) {
                // Symbols keep the order of the currencies list, and duplicates are kept.
                currenciesArray.add(currency.symbol);
            }
        }

        return currenciesArray;
    }

    @NonNull
    public HashMap<String, String> getCurrenciesAsHashMap() {
        HashMap<String, String> currencieHashMap = new HashMap<>();

        if (mParameters != null && mParameters.currencies != null) {
            for (Currency currency : mParameters.currencies) {
                // Keyed by currency code; if two currencies share a code, the later one's symbol
                // replaces the earlier one.
                currencieHashMap.put(currency.code, currency.symbol);
            }
        }

        return currencieHashMap;
    }

    public String getGroupName(@Nullable Integer groupId) {
        // A null group id, unset Parameters or missing definitions return null without searching;
        // otherwise the first definition with a matching id supplies the name.
        if (mParameters != null && mParameters.groupDefinitions != null && groupId != null)
            for (ParametersGroupDefinition groupDefinition : mParameters.groupDefinitions) {
                if (groupDefinition.id == groupId) {
                    return groupDefinition.name;
                }
            }

        return null;
    }

}
