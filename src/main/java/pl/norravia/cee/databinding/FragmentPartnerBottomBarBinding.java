/*
 * Inflates or attaches the fragment_partner_bottom_bar layout and returns a binding typed to it.
 * Every public entry point ends in ViewDataBinding with this layout's id. The simpler overloads
 * first supply DataBindingUtil's default component and then call the deprecated ones that take a
 * component directly.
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
 * Binds fragment_partner_bottom_bar, which binds no data.
 */
public abstract class FragmentPartnerBottomBarBinding extends ViewDataBinding {
    /**
     * Protected constructor for the concrete subclass, which gives the base class its root view
     * and its local field count.
     */
    protected FragmentPartnerBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPartnerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the global default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPartnerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view is added to root; otherwise root, when non-null,
        // only provides layout parameters.
        return ViewDataBinding.<FragmentPartnerBottomBarBinding>inflateInternal(inflater, R.layout.fragment_partner_bottom_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPartnerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: a null parent and no attaching, so no container layout parameters
        // are applied.
        return ViewDataBinding.<FragmentPartnerBottomBarBinding>inflateInternal(inflater, R.layout.fragment_partner_bottom_bar, null, false, component);
    }

    public static FragmentPartnerBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPartnerBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if this layout id maps to a subclass of this type.
        return (FragmentPartnerBottomBarBinding)bind(component, view, R.layout.fragment_partner_bottom_bar);
    }
}
