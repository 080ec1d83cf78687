/*
 * Declares the binding of the content_empty_buyer_safedeal layout, which exposes no view fields
 * and a single bindable view model, together with the static routes that create it. The setter is
 * abstract so a subclass can record the change, and the getter returns the protected field. Every
 * inflate and bind overload resolves to that one layout id, and the overloads without a component
 * use DataBindingUtil's default.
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
 * Holds the empty state of the buyer's order list.
 */
public abstract class ContentEmptyBuyerSafedealBinding extends ViewDataBinding {
    /**
     * Kept only as a layout variable and null until set; no view field is declared, so the
     * layout's views are reached through getRoot.
     */
    @Bindable
    protected pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel mViewModel;

    /**
     * The subclass passes 0 local fields, since nothing in this layout is observed.
     */
    protected ContentEmptyBuyerSafedealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel viewModel);

    @Nullable
    public pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static ContentEmptyBuyerSafedealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentEmptyBuyerSafedealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentEmptyBuyerSafedealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentEmptyBuyerSafedealBinding>inflateInternal(inflater, R.layout.content_empty_buyer_safedeal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentEmptyBuyerSafedealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentEmptyBuyerSafedealBinding>inflateInternal(inflater, R.layout.content_empty_buyer_safedeal, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ContentEmptyBuyerSafedealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentEmptyBuyerSafedealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentEmptyBuyerSafedealBinding)bind(component, view, R.layout.content_empty_buyer_safedeal);
    }
}
