/*
 * Holds the views of the order-list screen: filter chips, a swipe-to-refresh container, a
 * RecyclerView and two included layouts, plus the view model the layout binds to. The constructor
 * fills the final view fields once, from views the concrete subclass has already found.
 * setViewModel is abstract, so storing the model in mViewModel and scheduling a rebind is left to
 * that subclass. getViewModel only reads the field back. The static inflate and bind methods load
 * fragment_transaction_list through ViewDataBinding, using DataBindingUtil's default component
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
 * Holds the views of fragment_transaction_list, the order list with its state filter.
 */
public abstract class FragmentTransactionListBinding extends ViewDataBinding {
    /**
     * Each final view field is set once by the constructor and keeps pointing at the same view for
     * the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.chip.Chip accepted;

    @NonNull
    public final com.google.android.material.chip.Chip all;

    /**
     * A nested binding for an included layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final pl.norravia.cee.databinding.ContentEmptyBuyerSafedealBinding empty;

    @NonNull
    public final com.google.android.material.chip.ChipGroup filter;

    @Nullable
    public final com.norravia.ui.databinding.OlxLoadingWithCircleBinding loadingWithCircle;

    @NonNull
    public final com.google.android.material.chip.Chip rejected;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionList;

    @NonNull
    public final com.google.android.material.chip.Chip waiting;

    @Bindable
    protected pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel mViewModel;

    /**
     * Assigns each view argument to its field in the same order; the subclass must pass them in
     * exactly this parameter order.
     */
    protected FragmentTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.Chip accepted, com.google.android.material.chip.Chip all, pl.norravia.cee.databinding.ContentEmptyBuyerSafedealBinding empty, com.google.android.material.chip.ChipGroup filter, com.norravia.ui.databinding.OlxLoadingWithCircleBinding loadingWithCircle, com.google.android.material.chip.Chip rejected, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView transactionList, com.google.android.material.chip.Chip waiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accepted = accepted;
        this.all = all;
        this.empty = empty;
        this.filter = filter;
        this.loadingWithCircle = loadingWithCircle;
        this.rejected = rejected;
        this.swipeRefresh = swipeRefresh;
        this.transactionList = transactionList;
        this.waiting = waiting;
    }

    /**
     * Accepts null; what a null model does to the bound views depends on the layout's expressions
     * in the concrete subclass.
     */
    public abstract void setViewModel(@Nullable pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel viewModel);

    @Nullable
    public pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel getViewModel() {
        // Returns whatever the subclass last stored, or null if no model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's global default component, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no container layout parameters.
        return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
    }

    public static FragmentTransactionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when this layout id resolves to a subclass of this type.
        return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
    }
}
