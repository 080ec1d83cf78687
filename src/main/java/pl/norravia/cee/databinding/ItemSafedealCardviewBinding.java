/*
 * Inflates or attaches the item_safedeal_cardview layout and returns a binding typed to it. The
 * overloads that take no component use DataBindingUtil's default one and then delegate to the
 * deprecated overloads. Those delegate to ViewDataBinding with this layout's id.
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
 * Binds item_safedeal_cardview, which binds no data.
 */
public abstract class ItemSafedealCardviewBinding extends ViewDataBinding {
    /**
     * Protected constructor for the concrete subclass, which passes the root and the number of
     * observable fields the base class must track.
     */
    protected ItemSafedealCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSafedealCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSafedealCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSafedealCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is only used for layout parameters and the caller adds
        // the view itself.
        return ViewDataBinding.<ItemSafedealCardviewBinding>inflateInternal(inflater, R.layout.item_safedeal_cardview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSafedealCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no container layout parameters.
        return ViewDataBinding.<ItemSafedealCardviewBinding>inflateInternal(inflater, R.layout.item_safedeal_cardview, null, false, component);
    }

    public static ItemSafedealCardviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSafedealCardviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (ItemSafedealCardviewBinding)bind(component, view, R.layout.item_safedeal_cardview);
    }
}
