/*
 * Declares the reject dialog's binding: public references to its views (cancel and confirm
 * buttons, custom answer field, reasons list, progress bar and labels) and four bindable
 * variables. A concrete subclass supplies the setters for those variables. The static bind and
 * inflate overloads all lead to ViewDataBinding's bind or inflateInternal for the
 * dialog_transaction_reject layout, and the short forms pass DataBindingUtil's default component.
 * Getters return the stored variables, which stay null until their setters run.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.delivery.ro.Transaction;
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel;
import com.norravia.delivery.ro.impl.R;
import com.norravia.ui.view.OlxIndefiniteProgressBar;

import kotlin.jvm.functions.Function0;

/**
 * Callers hold this abstract type, while the instance that bind or inflate returns is a subclass
 * that implements the abstract setters.
 */
public abstract class DialogTransactionRejectBinding extends ViewDataBinding {

    @NonNull
    public final Button cancel;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText customAnswer;
    @NonNull
    public final TextView details;
    @NonNull
    public final View handle;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final OlxIndefiniteProgressBar progressbar;
    @NonNull
    public final RecyclerView reasons;
    @NonNull
    public final TextView title;
    @Bindable
    protected Boolean mIsSale;
    @Bindable
    protected Function0 mOnCloseClickedListener;
    @Bindable
    protected Transaction mTransaction;
    @Bindable
    protected RejectTransactionViewModel mViewModel;

    /**
     * View references are assigned once here and are final, so they stay tied to the views mapped
     * when the binding was created.
     */
    protected DialogTransactionRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancel, Button confirm, EditText customAnswer, TextView details, View handle,
            TextView instructionLabel, OlxIndefiniteProgressBar progressbar, RecyclerView reasons,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.customAnswer = customAnswer;
        this.details = details;
        this.handle = handle;
        this.instructionLabel = instructionLabel;
        this.progressbar = progressbar;
        this.reasons = reasons;
        this.title = title;
    }

    @Deprecated
    public static DialogTransactionRejectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the dialog_transaction_reject layout.
        return (DialogTransactionRejectBinding)bind(component, view, R.layout.dialog_transaction_reject);
    }

    @Deprecated
    @NonNull
    public static DialogTransactionRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null, in which
        // case it is not attached.
        return (DialogTransactionRejectBinding)inflateInternal(inflater, R.layout.dialog_transaction_reject,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogTransactionRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This form passes no parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return (DialogTransactionRejectBinding)inflateInternal(inflater, R.layout.dialog_transaction_reject,
                null, false, component);
    }

    public static DialogTransactionRejectBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component, the usual path when the view
        // came from elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransactionRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTransactionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getIsSale() {
        return mIsSale;
    }

    /**
     * Only the subclass knows which dirty bit and views depend on this variable, so assigning
     * mIsSale and scheduling a rebind is left to it.
     */
    public abstract void setIsSale(@Nullable Boolean isSale);

    @Nullable
    public Function0 getOnCloseClickedListener() {
        return mOnCloseClickedListener;
    }

    public abstract void setOnCloseClickedListener(@Nullable Function0 onCloseClickedListener);

    @Nullable
    public Transaction getTransaction() {
        return mTransaction;
    }

    public abstract void setTransaction(@Nullable Transaction transaction);

    @Nullable
    public RejectTransactionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RejectTransactionViewModel viewModel);
}
