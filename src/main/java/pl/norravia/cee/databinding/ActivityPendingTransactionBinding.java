/*
 * Declares the binding for the pending-transaction screen: two buttons, a scroll view and five
 * @Bindable variables. The variables are a parameters controller, three no-argument callbacks
 * returning Unit and the Transaction shown. The setters are abstract and left to a concrete
 * subclass, while the getters read the protected fields, which are null until set. The inflate and
 * bind overloads pass the activity_pending_transaction layout id to inflateInternal or bind.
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
 * Holds the views of activity_pending_transaction, the order that waits for the seller, and its order.
 */
public abstract class ActivityPendingTransactionBinding extends ViewDataBinding {
    /**
     * View references are final and set once by the constructor.
     */
    @NonNull
    public final android.widget.Button confirmBtn;

    @NonNull
    public final android.widget.Button detailsBtn;

    @NonNull
    public final android.widget.ScrollView scroll;

    /**
     * Bindable controller field; getParametersController returns it as is, null until set.
     */
    @Bindable
    protected pl.velvolin.data.ParametersController mParametersController;

    /**
     * Typed as Function0<Unit>, a Kotlin callback that takes nothing and returns Unit. Null means
     * no callback is set.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnConfirmClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnDetailsClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnCloseClicked;

    /**
     * The domain transaction this screen binds; it stays null until setTransaction stores one.
     */
    @Bindable
    protected pl.velvolin.features.safedeal.domain.model.Transaction mTransaction;

    /**
     * The views arrive already resolved by the caller, and _localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected ActivityPendingTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button confirmBtn, android.widget.Button detailsBtn, android.widget.ScrollView scroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.detailsBtn = detailsBtn;
        this.scroll = scroll;
    }

    public abstract void setParametersController(@Nullable pl.velvolin.data.ParametersController parametersController);

    @Nullable
    public pl.velvolin.data.ParametersController getParametersController() {
        return mParametersController;
    }

    public abstract void setOnConfirmClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnConfirmClicked() {
        return mOnConfirmClicked;
    }

    public abstract void setOnDetailsClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onDetailsClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnDetailsClicked() {
        return mOnDetailsClicked;
    }

    public abstract void setOnCloseClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnCloseClicked() {
        return mOnCloseClicked;
    }

    /**
     * Abstract like the other setters; how and when the views react to a new transaction is left
     * to the subclass.
     */
    public abstract void setTransaction(@Nullable pl.velvolin.features.safedeal.domain.model.Transaction transaction);

    @Nullable
    public pl.velvolin.features.safedeal.domain.model.Transaction getTransaction() {
        return mTransaction;
    }

    @NonNull
    public static ActivityPendingTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPendingTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_pending_transaction. When attachToRoot is true, root
        // must be non-null to receive the view.
        return ViewDataBinding.<ActivityPendingTransactionBinding>inflateInternal(inflater, R.layout.activity_pending_transaction, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPendingTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPendingTransactionBinding>inflateInternal(inflater, R.layout.activity_pending_transaction, null, false, component);
    }

    public static ActivityPendingTransactionBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPendingTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for view, and the cast narrows it to this class.
        return (ActivityPendingTransactionBinding)bind(component, view, R.layout.activity_pending_transaction);
    }
}
