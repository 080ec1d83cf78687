/*
 * Declares the views and bindable inputs of a delivery payment-method row, and the ways to create
 * it from the item_delivery_payment_method layout. The three setters are abstract, so the
 * implementing class decides how a new value turns into view updates. The getters return whatever
 * value a setter last stored. Both inflation and bind go through the layout id, so the binding
 * machinery picks the concrete class registered for that layout.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.velvolin.data.ParametersController;

import pl.norravia.cee.R;
import pl.velvolin.features.safedeal.domain.model.AcceptanceInfo;
import pl.velvolin.features.safedeal.domain.model.PaymentMethodDetails;

public abstract class ItemDeliveryPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final TextView cost;
    @NonNull
    public final TextView name;
    @NonNull
    public final RadioButton paymentMethodIcon;
    @NonNull
    public final ConstraintLayout paymentMethodItem;
    @NonNull
    public final ImageView tooltipIcon;
    /**
     * Inputs read during binding; each stays null until its setter is called, and the getters
     * below return these fields directly.
     */
    @Bindable
    protected ParametersController mParametersController;
    @Bindable
    protected PaymentMethodDetails mPaymentMethod;
    @Bindable
    protected AcceptanceInfo mAcceptanceInfo;

    /**
     * The subclass passes views it has already located; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected ItemDeliveryPaymentMethodBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cost, TextView name, RadioButton paymentMethodIcon,
        ConstraintLayout paymentMethodItem, ImageView tooltipIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cost = cost;
        this.name = name;
        this.paymentMethodIcon = paymentMethodIcon;
        this.paymentMethodItem = paymentMethodItem;
        this.tooltipIcon = tooltipIcon;
    }

    public abstract void setParametersController(@Nullable ParametersController parametersController);

    public abstract void setPaymentMethod(@Nullable PaymentMethodDetails paymentMethod);

    public abstract void setAcceptanceInfo(@Nullable AcceptanceInfo acceptanceInfo);

    @Nullable
    public ParametersController getParametersController() {
        return mParametersController;
    }

    @Nullable
    public PaymentMethodDetails getPaymentMethod() {
        return mPaymentMethod;
    }

    @Nullable
    public AcceptanceInfo getAcceptanceInfo() {
        return mAcceptanceInfo;
    }

    /**
     * Uses the default binding component held by DataBindingUtil, which is null when none has been
     * set.
     */
    @NonNull
    public static ItemDeliveryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the type argument only
        // holds if the layout id matches this class.
        return ViewDataBinding.<ItemDeliveryPaymentMethodBinding>inflateInternal(inflater, R.layout.item_delivery_payment_method, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryPaymentMethodBinding>inflateInternal(inflater, R.layout.item_delivery_payment_method, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of item_delivery_payment_method
     * because the lookup goes by that layout id.
     */
    public static ItemDeliveryPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeliveryPaymentMethodBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemDeliveryPaymentMethodBinding)bind(component, view, R.layout.item_delivery_payment_method);
    }
}
