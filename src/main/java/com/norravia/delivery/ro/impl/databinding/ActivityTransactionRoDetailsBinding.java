/*
 * Declares the view handles and bound state for the transaction details layout, and leaves every
 * setter abstract for a concrete binding class that writes the values into views. The views are
 * handed in once through the constructor and exposed as final public fields. Each protected state
 * field holds whatever its setter last stored, and the getters return it unchanged. Static inflate
 * and bind methods create an instance for activity_transaction_ro_details or attach one to an
 * existing view, with the shorter overloads passing the default binding component.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.norravia.delivery.ro.ExpirationConfig;
import com.norravia.delivery.ro.Transaction;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract because the setters must both store state and update views, and only a concrete
 * subclass knows which views depend on which state.
 */
public abstract class ActivityTransactionRoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView buyerInformation;

  /**
   * GridLayout here is the androidx.gridlayout widget, not the platform one, so the layout must
   * use that class for the cast to hold.
   */
  @NonNull
  public final GridLayout buyerInformationData;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryNumber;

  @NonNull
  public final Button downloadLabelHeader;

  @NonNull
  public final ImageView downloadLabelImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final TextView nothingToDisplayLabel;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView payoutInformation;

  @NonNull
  public final ImageView payoutInformationIcon;

  /**
   * Clickable container paired with mOnPostaRomanaLookupClicked, which takes no argument.
   */
  @NonNull
  public final LinearLayout postaRomanaLookup;

  @NonNull
  public final ImageView postaRomanaLookupIcon;

  @NonNull
  public final Button rejectBtn;

  /**
   * Hosts Compose UI inside this view-based layout.
   */
  @NonNull
  public final ComposeView rejectionModal;

  @NonNull
  public final TextView shipmentInformation;

  @NonNull
  public final GridLayout shipmentInformationData;

  @NonNull
  public final GridLayout shippingInformationData;

  @NonNull
  public final TextView shippingMethod;

  @NonNull
  public final TextView shippingMethodLabel;

  @NonNull
  public final GridLayout shippingTimeframeData;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed, so it is null until a value is set, and the subclass decides how null is shown.
   */
  @Bindable
  protected Boolean mConversationExists;

  @Bindable
  protected ExpirationConfig mExpirationConfig;

  @Bindable
  protected Boolean mIsSale;

  /**
   * Function1 listeners receive the Transaction they act on, while the Function0 callbacks take no
   * argument.
   */
  @Bindable
  protected Function1<Transaction, Unit> mOnChatClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnConfirmClickedListener;

  @Bindable
  protected Function0<Unit> mOnNavigationIconClick;

  @Bindable
  protected Function0<Unit> mOnPostaRomanaLookupClicked;

  @Bindable
  protected Function1<Transaction, Unit> mOnRejectClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnViewAwbClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnWaybillClickedListener;

  /**
   * Kept separate from mViewModel, so the transaction shown can be set without a view model.
   */
  @Bindable
  protected Transaction mTransaction;

  @Bindable
  protected TransactionDetailsViewModel mViewModel;

  protected ActivityTransactionRoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptBtn, ImageView adImage, TextView adPrice,
      TextView buyerInformation, GridLayout buyerInformationData, Button chatBtn,
      TextView dateLabel, TextView deliveryLabel, TextView deliveryNumber,
      Button downloadLabelHeader, ImageView downloadLabelImage, ImageView icon, TextView idLabel,
      TextView instructionLabel, TextView nothingToDisplayLabel, TextView orderTitle,
      TextView payoutInformation, ImageView payoutInformationIcon, LinearLayout postaRomanaLookup,
      ImageView postaRomanaLookupIcon, Button rejectBtn, ComposeView rejectionModal,
      TextView shipmentInformation, GridLayout shipmentInformationData,
      GridLayout shippingInformationData, TextView shippingMethod, TextView shippingMethodLabel,
      GridLayout shippingTimeframeData, TextView statusLabel, TextView title, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    // The views are then stored in the order of the constructor's parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.adImage = adImage;
    this.adPrice = adPrice;
    this.buyerInformation = buyerInformation;
    this.buyerInformationData = buyerInformationData;
    this.chatBtn = chatBtn;
    this.dateLabel = dateLabel;
    this.deliveryLabel = deliveryLabel;
    this.deliveryNumber = deliveryNumber;
    this.downloadLabelHeader = downloadLabelHeader;
    this.downloadLabelImage = downloadLabelImage;
    this.icon = icon;
    this.idLabel = idLabel;
    this.instructionLabel = instructionLabel;
    this.nothingToDisplayLabel = nothingToDisplayLabel;
    this.orderTitle = orderTitle;
    this.payoutInformation = payoutInformation;
    this.payoutInformationIcon = payoutInformationIcon;
    this.postaRomanaLookup = postaRomanaLookup;
    this.postaRomanaLookupIcon = postaRomanaLookupIcon;
    this.rejectBtn = rejectBtn;
    this.rejectionModal = rejectionModal;
    this.shipmentInformation = shipmentInformation;
    this.shipmentInformationData = shipmentInformationData;
    this.shippingInformationData = shippingInformationData;
    this.shippingMethod = shippingMethod;
    this.shippingMethodLabel = shippingMethodLabel;
    this.shippingTimeframeData = shippingTimeframeData;
    this.statusLabel = statusLabel;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter is expected to store into the matching protected field, which its getter
   * then returns.
   */
  public abstract void setConversationExists(@Nullable Boolean conversationExists);

  @Nullable
  public Boolean getConversationExists() {
    // Returns null until setConversationExists has run.
    return mConversationExists;
  }

  public abstract void setExpirationConfig(@Nullable ExpirationConfig expirationConfig);

  @Nullable
  public ExpirationConfig getExpirationConfig() {
    return mExpirationConfig;
  }

  public abstract void setIsSale(@Nullable Boolean isSale);

  @Nullable
  public Boolean getIsSale() {
    return mIsSale;
  }

  public abstract void setOnChatClickedListener(
      @Nullable Function1<Transaction, Unit> onChatClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnChatClickedListener() {
    return mOnChatClickedListener;
  }

  public abstract void setOnConfirmClickedListener(
      @Nullable Function1<Transaction, Unit> onConfirmClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnConfirmClickedListener() {
    return mOnConfirmClickedListener;
  }

  public abstract void setOnNavigationIconClick(@Nullable Function0<Unit> onNavigationIconClick);

  @Nullable
  public Function0<Unit> getOnNavigationIconClick() {
    return mOnNavigationIconClick;
  }

  public abstract void setOnPostaRomanaLookupClicked(
      @Nullable Function0<Unit> onPostaRomanaLookupClicked);

  @Nullable
  public Function0<Unit> getOnPostaRomanaLookupClicked() {
    return mOnPostaRomanaLookupClicked;
  }

  public abstract void setOnRejectClickedListener(
      @Nullable Function1<Transaction, Unit> onRejectClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnRejectClickedListener() {
    return mOnRejectClickedListener;
  }

  public abstract void setOnViewAwbClickedListener(
      @Nullable Function1<Transaction, Unit> onViewAwbClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnViewAwbClickedListener() {
    return mOnViewAwbClickedListener;
  }

  public abstract void setOnWaybillClickedListener(
      @Nullable Function1<Transaction, Unit> onWaybillClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnWaybillClickedListener() {
    return mOnWaybillClickedListener;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

  @Nullable
  public TransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionRoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionRoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionRoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_transaction_ro_details layout and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityTransactionRoDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_ro_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionRoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityTransactionRoDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_ro_details, null, false, component);
  }

  public static ActivityTransactionRoDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_transaction_ro_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionRoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by layout id and returns a general ViewDataBinding, hence the
    // cast.
    return (ActivityTransactionRoDetailsBinding)bind(component, view, R.layout.activity_transaction_ro_details);
  }
}
