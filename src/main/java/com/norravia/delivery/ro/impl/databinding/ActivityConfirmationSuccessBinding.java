/*
 * Declares the view fields, bindable variables and inflate and bind factories for the
 * confirmation-success layout, while leaving the variable setters abstract. The constructor
 * receives every view already located and stores it in a public final field for direct access. The
 * inflate overloads all inflate R.layout.activity_confirmation_success and return this type. The
 * bind overloads attach to an existing view. Getters return the stored m-fields, which a subclass
 * fills through the abstract setters.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.view.DashedLineView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActivityConfirmationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptanceDetails;

  @NonNull
  public final ImageView acceptanceImage;

  @NonNull
  public final TextView acceptanceLabel;

  @NonNull
  public final ConstraintLayout adBox;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView awbNumberLabel;

  @NonNull
  public final Barrier awbProviderBarrier;

  @NonNull
  public final TextView checkDetails;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView checkLabel;

  @NonNull
  public final TextView deliveryWithLabel;

  @NonNull
  public final DashedLineView divider;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitDetails;

  @NonNull
  public final ImageView waitImage;

  @NonNull
  public final TextView waitLabel;

  @NonNull
  public final TextView whatsNext;

  @Bindable
  protected LiveData<Boolean> mConversationExists;

  @Bindable
  protected Function0<Unit> mOnConversationClicked;

  @Bindable
  protected Function0<Unit> mOnDoneClicked;

  @Bindable
  protected ConfirmationSuccessViewModel mViewModel;

  @Bindable
  protected LiveData<String> mWaybillNumber;

  /**
   * _localFieldCount passes the number of observable local fields to ViewDataBinding; the views
   * arrive already located from the layout.
   */
  protected ActivityConfirmationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptanceDetails, ImageView acceptanceImage,
      TextView acceptanceLabel, ConstraintLayout adBox, TextView adTitle,
      TextView awbNumberLabel, Barrier awbProviderBarrier, TextView checkDetails,
      ImageView checkImage, TextView checkLabel, TextView deliveryWithLabel,
      DashedLineView divider, TextView orderId, ImageView picture, TextView price,
      ImageView providerIcon, TextView subtitle, TextView title, TextView waitDetails,
      ImageView waitImage, TextView waitLabel, TextView whatsNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptanceDetails = acceptanceDetails;
    this.acceptanceImage = acceptanceImage;
    this.acceptanceLabel = acceptanceLabel;
    this.adBox = adBox;
    this.adTitle = adTitle;
    this.awbNumberLabel = awbNumberLabel;
    this.awbProviderBarrier = awbProviderBarrier;
    this.checkDetails = checkDetails;
    this.checkImage = checkImage;
    this.checkLabel = checkLabel;
    this.deliveryWithLabel = deliveryWithLabel;
    this.divider = divider;
    this.orderId = orderId;
    this.picture = picture;
    this.price = price;
    this.providerIcon = providerIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.waitDetails = waitDetails;
    this.waitImage = waitImage;
    this.waitLabel = waitLabel;
    this.whatsNext = whatsNext;
  }

  @NonNull
  public static ActivityConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated variants that take it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ActivityConfirmationSuccessBinding>inflateInternal(inflater, R.layout.activity_confirmation_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityConfirmationSuccessBinding>inflateInternal(inflater, R.layout.activity_confirmation_success, null, false, component);
  }

  public static ActivityConfirmationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout; the cast assumes the view belongs to
    // activity_confirmation_success.
    return (ActivityConfirmationSuccessBinding)bind(component, view, R.layout.activity_confirmation_success);
  }

  @Nullable
  public LiveData<Boolean> getConversationExists() {
    // Each getter returns the last value given to the matching setter, or null if none was set.
    return mConversationExists;
  }

  @Nullable
  public Function0<Unit> getOnConversationClicked() {
    return mOnConversationClicked;
  }

  @Nullable
  public Function0<Unit> getOnDoneClicked() {
    return mOnDoneClicked;
  }

  @Nullable
  public ConfirmationSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LiveData<String> getWaybillNumber() {
    return mWaybillNumber;
  }

  /**
   * Each setter is left abstract so that a subclass can store the value, flag it as dirty and
   * request a rebind.
   */
  public abstract void setConversationExists(@Nullable LiveData<Boolean> conversationExists);

  public abstract void setOnConversationClicked(@Nullable Function0<Unit> onConversationClicked);

  public abstract void setOnDoneClicked(@Nullable Function0<Unit> onDoneClicked);

  public abstract void setViewModel(@Nullable ConfirmationSuccessViewModel viewModel);

  public abstract void setWaybillNumber(@Nullable LiveData<String> waybillNumber);
}
