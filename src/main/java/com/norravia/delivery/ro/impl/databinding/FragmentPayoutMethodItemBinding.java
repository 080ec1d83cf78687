/*
 * Declares the binding for a single payout-method row. It holds the delivery provider, the row's
 * own PayoutMethod, a LiveData of the selected method and a click callback taking a PayoutMethod.
 * The setters are abstract, and the subclass bound to R.layout.fragment_payout_method_item stores
 * into the protected fields that the getters return. The static inflate and bind overloads without
 * a component argument delegate to the component-taking ones, passing DataBindingUtil's default
 * component.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norravia.delivery.ro.DeliveryProvider;
import com.norravia.delivery.ro.PayoutMethod;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FragmentPayoutMethodItemBinding extends ViewDataBinding {

    @Bindable
    protected DeliveryProvider mDeliveryProvider;
    @Bindable
    protected Function1<PayoutMethod, Unit> mOnPayoutMethodClicked;
    @Bindable
    protected PayoutMethod mPayoutMethod;
    /**
     * Stores the LiveData object rather than its value, so reading the selected method requires
     * getValue on it.
     */
    @Bindable
    protected LiveData<PayoutMethod> mSelectedPayoutMethod;

    /**
     * _localFieldCount is the number of observable slots that the concrete subclass tracks.
     */
    protected FragmentPayoutMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPayoutMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayoutMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayoutMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater semantics: when it is false, root only supplies
        // layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentPayoutMethodItemBinding>inflateInternal(inflater, R.layout.fragment_payout_method_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPayoutMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the row's root layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<FragmentPayoutMethodItemBinding>inflateInternal(inflater, R.layout.fragment_payout_method_item, null, false, component);
    }

    public static FragmentPayoutMethodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayoutMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_payout_method_item layout, because the result is
        // cast to this type.
        return (FragmentPayoutMethodItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payout_method_item);
    }

    /**
     * Subclasses implement this setter, and the getter below returns whatever they store in
     * mDeliveryProvider.
     */
    public abstract void setDeliveryProvider(@Nullable DeliveryProvider deliveryProvider);

    @Nullable
    public DeliveryProvider getDeliveryProvider() {
        return mDeliveryProvider;
    }

    public abstract void setOnPayoutMethodClicked(@Nullable Function1<PayoutMethod, Unit> onPayoutMethodClicked);

    @Nullable
    public Function1<PayoutMethod, Unit> getOnPayoutMethodClicked() {
        return mOnPayoutMethodClicked;
    }

    public abstract void setPayoutMethod(@Nullable PayoutMethod payoutMethod);

    @Nullable
    public PayoutMethod getPayoutMethod() {
        return mPayoutMethod;
    }

    public abstract void setSelectedPayoutMethod(@Nullable LiveData<PayoutMethod> selectedPayoutMethod);

    @Nullable
    public LiveData<PayoutMethod> getSelectedPayoutMethod() {
        return mSelectedPayoutMethod;
    }
}
