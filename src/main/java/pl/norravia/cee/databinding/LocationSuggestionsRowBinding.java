/*
 * Inflates or attaches the location_suggestions_row layout and returns a binding typed to it. The
 * overloads without a component insert DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass this layout's id to ViewDataBinding, which inflates or maps the
 * views.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.norravia.cee.R;

/**
 * Binds location_suggestions_row, which binds no data.
 */
public abstract class LocationSuggestionsRowBinding extends ViewDataBinding {
    /**
     * Reached only through the concrete subclass, which supplies the root and the count of
     * observable fields.
     */
    protected LocationSuggestionsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LocationSuggestionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationSuggestionsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationSuggestionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows, passing the parent with attachToRoot false gives the row the list's
        // layout parameters without adding it.
        return ViewDataBinding.<LocationSuggestionsRowBinding>inflateInternal(inflater, R.layout.location_suggestions_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LocationSuggestionsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated row has no container layout parameters.
        return ViewDataBinding.<LocationSuggestionsRowBinding>inflateInternal(inflater, R.layout.location_suggestions_row, null, false, component);
    }

    public static LocationSuggestionsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationSuggestionsRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only works if this layout id maps to a subclass of this type.
        return (LocationSuggestionsRowBinding)bind(component, view, R.layout.location_suggestions_row);
    }
}
