/*
 * Inflates or attaches the fragment_delivery_ua_courier_details layout and returns a binding typed
 * to it. The short inflate overloads and bind(View) fill in DataBindingUtil's default component.
 * They then forward to the deprecated overloads that take an explicit component, and those hand
 * this layout's id to ViewDataBinding, which does the inflating and mapping.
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
 * Binds fragment_delivery_ua_courier_details, which binds no data.
 */
public abstract class FragmentDeliveryUaCourierDetailsBinding extends ViewDataBinding {
    /**
     * Only subclasses call this; the local field count tells the base class how many observable
     * fields it must track for this layout.
     */
    protected FragmentDeliveryUaCourierDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDeliveryUaCourierDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set globally on DataBindingUtil, so it is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeliveryUaCourierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryUaCourierDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the new view; a
        // null root leaves nothing to attach to.
        return ViewDataBinding.<FragmentDeliveryUaCourierDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_ua_courier_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryUaCourierDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the new root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentDeliveryUaCourierDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_ua_courier_details, null, false, component);
    }

    public static FragmentDeliveryUaCourierDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeliveryUaCourierDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the library maps this layout id to a subclass of this type.
        return (FragmentDeliveryUaCourierDetailsBinding)bind(component, view, R.layout.fragment_delivery_ua_courier_details);
    }
}
