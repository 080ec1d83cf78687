/*
 * Holds typed references for the fragment transaction list screen: two filter spinners, a
 * swipe-to-refresh layout and a recycler, separate empty, filtered-empty and error panels with
 * their texts, images and action buttons, a lookup row with its icon, and a Compose host. Four
 * bindable values feed the layout: three no-argument callbacks and a TransactionListRoViewModel.
 * Getters return the protected fields directly, while the abstract setters leave recording the
 * change and rebinding to the implementing subclass. Every static bind and inflate method ends in
 * ViewDataBinding's bind or inflateInternal with the delivery_ro_fragment_transaction_list layout.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.transactions.TransactionListRoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DeliveryRoFragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final Spinner courierSpinner;

  @NonNull
  public final ImageView deliveryTruck;

  @NonNull
  public final Button emptyActionButton;

  @NonNull
  public final ConstraintLayout emptyFiltersStateView;

  @NonNull
  public final TextView emptyHeader;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final ConstraintLayout errorStateView;

  @NonNull
  public final TextView noResultHeader;

  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final Button noResultImageActionButton;

  @NonNull
  public final TextView noResultMessage;

  @NonNull
  public final LinearLayout postaRomanaLookup;

  @NonNull
  public final ImageView postaRomanaLookupIcon;

  @NonNull
  public final SwipeRefreshLayout refreshOrders;

  /**
   * A ComposeView is an ordinary view in this hierarchy that hosts Compose content; no bindable
   * variable here is tied to it.
   */
  @NonNull
  public final ComposeView rejectionModal;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView screenDeadHeader;

  @NonNull
  public final ImageView screenDeadImage;

  @NonNull
  public final TextView screenDeadMessage;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final RecyclerView transactionsRecycler;

  /**
   * Null is allowed; the callbacks take no argument, so a handler must get any state it needs from
   * somewhere other than the click itself.
   */
  @Bindable
  protected Function0<Unit> mOnClearFiltersClickedListener;

  @Bindable
  protected Function0<Unit> mOnMoreInfoClickedListener;

  @Bindable
  protected Function0<Unit> mOnPostaRomanaLookupClicked;

  /**
   * Held here only as a reference; the subclass setter decides which of its values the layout
   * reads and when.
   */
  @Bindable
  protected TransactionListRoViewModel mViewModel;

  /**
   * Each view is assigned to a final field in the order given; the caller must pass views found in
   * the matching layout, because the fields are never reassigned and are marked non-null.
   */
  protected DeliveryRoFragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner courierSpinner, ImageView deliveryTruck,
      Button emptyActionButton, ConstraintLayout emptyFiltersStateView, TextView emptyHeader,
      TextView emptyMessage, ConstraintLayout emptyStateView, ConstraintLayout errorStateView,
      TextView noResultHeader, ImageView noResultImage, Button noResultImageActionButton,
      TextView noResultMessage, LinearLayout postaRomanaLookup, ImageView postaRomanaLookupIcon,
      SwipeRefreshLayout refreshOrders, ComposeView rejectionModal, Button retryButton,
      TextView screenDeadHeader, ImageView screenDeadImage, TextView screenDeadMessage,
      Spinner statusSpinner, RecyclerView transactionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courierSpinner = courierSpinner;
    this.deliveryTruck = deliveryTruck;
    this.emptyActionButton = emptyActionButton;
    this.emptyFiltersStateView = emptyFiltersStateView;
    this.emptyHeader = emptyHeader;
    this.emptyMessage = emptyMessage;
    this.emptyStateView = emptyStateView;
    this.errorStateView = errorStateView;
    this.noResultHeader = noResultHeader;
    this.noResultImage = noResultImage;
    this.noResultImageActionButton = noResultImageActionButton;
    this.noResultMessage = noResultMessage;
    this.postaRomanaLookup = postaRomanaLookup;
    this.postaRomanaLookupIcon = postaRomanaLookupIcon;
    this.refreshOrders = refreshOrders;
    this.rejectionModal = rejectionModal;
    this.retryButton = retryButton;
    this.screenDeadHeader = screenDeadHeader;
    this.screenDeadImage = screenDeadImage;
    this.screenDeadMessage = screenDeadMessage;
    this.statusSpinner = statusSpinner;
    this.transactionsRecycler = transactionsRecycler;
  }

  @Nullable
  public Function0<Unit> getOnClearFiltersClickedListener() {
    return mOnClearFiltersClickedListener;
  }

  /**
   * The getter returns the protected field, so an implementation must store the value there for
   * the getter and setter to agree.
   */
  public abstract void setOnClearFiltersClickedListener(
      @Nullable Function0<Unit> onClearFiltersClickedListener);

  @Nullable
  public Function0<Unit> getOnMoreInfoClickedListener() {
    return mOnMoreInfoClickedListener;
  }

  /**
   * Follows the same contract as the other setters: store the value in mOnMoreInfoClickedListener,
   * then rebind.
   */
  public abstract void setOnMoreInfoClickedListener(
      @Nullable Function0<Unit> onMoreInfoClickedListener);

  @Nullable
  public Function0<Unit> getOnPostaRomanaLookupClicked() {
    return mOnPostaRomanaLookupClicked;
  }

  /**
   * Follows the same contract: store the value in mOnPostaRomanaLookupClicked so
   * getOnPostaRomanaLookupClicked sees it.
   */
  public abstract void setOnPostaRomanaLookupClicked(
      @Nullable Function0<Unit> onPostaRomanaLookupClicked);

  @Nullable
  public TransactionListRoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the view model is the subclass's job, and so is deciding which views refresh as a
   * result.
   */
  public abstract void setViewModel(@Nullable TransactionListRoViewModel viewModel);

  /**
   * The view must already be inflated from this layout; this overload supplies DataBindingUtil's
   * default component.
   */
  public static DeliveryRoFragmentTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryRoFragmentTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding belongs to
    // delivery_ro_fragment_transaction_list.
    return (DeliveryRoFragmentTransactionListBinding)bind(component, view, R.layout.delivery_ro_fragment_transaction_list);
  }

  @NonNull
  public static DeliveryRoFragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, giving an unattached view
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryRoFragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryRoFragmentTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root receives no container layout params.
    return (DeliveryRoFragmentTransactionListBinding)inflateInternal(inflater, R.layout.delivery_ro_fragment_transaction_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryRoFragmentTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent during
    // inflation.
    return (DeliveryRoFragmentTransactionListBinding)inflateInternal(inflater, R.layout.delivery_ro_fragment_transaction_list, root, attachToRoot, component);
  }
}
