/*
 * Holds the views of a shipping method's row, including its switch, together with the one config
 * object the row is bound to. The constructor stores five views that the concrete subclass has
 * already resolved. Setting the config goes through an abstract setter, so the subclass both
 * stores it and schedules the rebind. The static inflate and bind methods load
 * item_delivery_provider_config through ViewDataBinding, with DataBindingUtil's default component
 * unless one is given.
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
 * Holds the views of item_delivery_provider_config, a shipping method's row with its switch.
 */
public abstract class ItemDeliveryProviderConfigBinding extends ViewDataBinding {
    /**
     * Final view fields, assigned once, so each binding belongs to one inflated row for its whole
     * life.
     */
    @NonNull
    public final android.widget.ImageView providerIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout providerItem;

    @NonNull
    public final android.widget.TextView providerName;

    @NonNull
    public final android.widget.TextView providerType;

    /**
     * A platform Switch; listeners for its checked state are not set here, so whoever uses the
     * binding has to add them.
     */
    @NonNull
    public final android.widget.Switch shippingSwitch;

    @Bindable
    protected pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig mShippingMethodConfig;

    /**
     * Each view is stored under the field of the same name; the subclass must keep this parameter
     * order.
     */
    protected ItemDeliveryProviderConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView providerIcon, androidx.constraintlayout.widget.ConstraintLayout providerItem, android.widget.TextView providerName, android.widget.TextView providerType, android.widget.Switch shippingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.providerIcon = providerIcon;
        this.providerItem = providerItem;
        this.providerName = providerName;
        this.providerType = providerType;
        this.shippingSwitch = shippingSwitch;
    }

    /**
     * Accepts null; how the row shows a null config depends on the layout expressions in the
     * subclass.
     */
    public abstract void setShippingMethodConfig(@Nullable pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig shippingMethodConfig);

    @Nullable
    public pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig getShippingMethodConfig() {
        // Returns the last config stored, or null if none was stored.
        return mShippingMethodConfig;
    }

    @NonNull
    public static ItemDeliveryProviderConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryProviderConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryProviderConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the new row is
        // added to it.
        return ViewDataBinding.<ItemDeliveryProviderConfigBinding>inflateInternal(inflater, R.layout.item_delivery_provider_config, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryProviderConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemDeliveryProviderConfigBinding>inflateInternal(inflater, R.layout.item_delivery_provider_config, null, false, component);
    }

    public static ItemDeliveryProviderConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeliveryProviderConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only if this layout id maps to a subclass of this type; otherwise the cast
        // fails.
        return (ItemDeliveryProviderConfigBinding)bind(component, view, R.layout.item_delivery_provider_config);
    }
}
