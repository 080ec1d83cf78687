/*
 * Holds typed references for a single transaction row: order title, price and image, several text
 * labels, a chat button, and accept and reject buttons inside a seller action container. Its
 * bindable inputs are the Transaction itself, two nullable Boolean flags, an ExpirationConfig and
 * six callbacks, each typed to take a Transaction argument. Getters return the protected fields;
 * the abstract setters leave storing the value and rebinding to the implementing subclass. Views
 * are created or attached through the static bind and inflate methods keyed to the
 * delivery_ro_row_transaction layout.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.delivery.ro.ExpirationConfig;
import com.norravia.delivery.ro.Transaction;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DeliveryRoRowTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final ImageButton chatBtn;

  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryNumber;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final LinearLayout sellerActionsContainer;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ImageView titleLinkIndicator;

  /**
   * Boxed Boolean, so null is a third state distinct from false; any reader must check for null
   * before unboxing, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mConversationExists;

  /**
   * Nullable; null means no expiration settings have been bound for this row.
   */
  @Bindable
  protected ExpirationConfig mExpirationConfig;

  /**
   * Also a boxed Boolean; null, true and false are three separate values, so reading it requires
   * the same null check.
   */
  @Bindable
  protected Boolean mIsSale;

  /**
   * Every callback field here is nullable and takes a Transaction; null stands for no handler set
   * for that action.
   */
  @Bindable
  protected Function1<Transaction, Unit> mOnChatClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnConfirmClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnItemBackgroundClick;

  @Bindable
  protected Function1<Transaction, Unit> mOnItemTitleClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnRejectClickedListener;

  @Bindable
  protected Function1<Transaction, Unit> mOnWaybillClickedListener;

  /**
   * The row's data item; it is nullable, so layout expressions and callbacks that read it must
   * allow for an unset row.
   */
  @Bindable
  protected Transaction mTransaction;

  /**
   * Each view is stored in a final field in the order given; the caller must pass views from the
   * matching row layout, because the fields are non-null and never reassigned.
   */
  protected DeliveryRoRowTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptBtn, ImageView adImage, TextView adPrice,
      ImageButton chatBtn, ConstraintLayout clickableArea, TextView dateLabel,
      TextView deliveryLabel, TextView deliveryNumber, TextView idLabel, TextView instructionLabel,
      TextView orderTitle, Button rejectBtn, LinearLayout sellerActionsContainer,
      TextView statusLabel, ImageView titleLinkIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.adImage = adImage;
    this.adPrice = adPrice;
    this.chatBtn = chatBtn;
    this.clickableArea = clickableArea;
    this.dateLabel = dateLabel;
    this.deliveryLabel = deliveryLabel;
    this.deliveryNumber = deliveryNumber;
    this.idLabel = idLabel;
    this.instructionLabel = instructionLabel;
    this.orderTitle = orderTitle;
    this.rejectBtn = rejectBtn;
    this.sellerActionsContainer = sellerActionsContainer;
    this.statusLabel = statusLabel;
    this.titleLinkIndicator = titleLinkIndicator;
  }

  @Nullable
  public Boolean getConversationExists() {
    return mConversationExists;
  }

  /**
   * The getter returns mConversationExists, so an implementation must store the value there for
   * the getter and setter to agree.
   */
  public abstract void setConversationExists(@Nullable Boolean conversationExists);

  @Nullable
  public ExpirationConfig getExpirationConfig() {
    return mExpirationConfig;
  }

  /**
   * Same contract: store the value in mExpirationConfig before any rebind reads it.
   */
  public abstract void setExpirationConfig(@Nullable ExpirationConfig expirationConfig);

  @Nullable
  public Boolean getIsSale() {
    return mIsSale;
  }

  /**
   * Same contract for mIsSale; null is a legal value and must be stored as given.
   */
  public abstract void setIsSale(@Nullable Boolean isSale);

  @Nullable
  public Function1<Transaction, Unit> getOnChatClickedListener() {
    return mOnChatClickedListener;
  }

  /**
   * The six callback setters share one contract: write the matching protected field so its getter
   * returns the new handler.
   */
  public abstract void setOnChatClickedListener(
      @Nullable Function1<Transaction, Unit> onChatClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnConfirmClickedListener() {
    return mOnConfirmClickedListener;
  }

  public abstract void setOnConfirmClickedListener(
      @Nullable Function1<Transaction, Unit> onConfirmClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnItemBackgroundClick() {
    return mOnItemBackgroundClick;
  }

  public abstract void setOnItemBackgroundClick(
      @Nullable Function1<Transaction, Unit> onItemBackgroundClick);

  @Nullable
  public Function1<Transaction, Unit> getOnItemTitleClickedListener() {
    return mOnItemTitleClickedListener;
  }

  public abstract void setOnItemTitleClickedListener(
      @Nullable Function1<Transaction, Unit> onItemTitleClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnRejectClickedListener() {
    return mOnRejectClickedListener;
  }

  public abstract void setOnRejectClickedListener(
      @Nullable Function1<Transaction, Unit> onRejectClickedListener);

  @Nullable
  public Function1<Transaction, Unit> getOnWaybillClickedListener() {
    return mOnWaybillClickedListener;
  }

  public abstract void setOnWaybillClickedListener(
      @Nullable Function1<Transaction, Unit> onWaybillClickedListener);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Changing the transaction is the subclass's job, and so is deciding which labels, images and
   * buttons refresh.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  /**
   * The view must already be inflated from the row layout; this overload supplies
   * DataBindingUtil's default component.
   */
  public static DeliveryRoRowTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryRoRowTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding belongs to delivery_ro_row_transaction.
    return (DeliveryRoRowTransactionBinding)bind(component, view, R.layout.delivery_ro_row_transaction);
  }

  @NonNull
  public static DeliveryRoRowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, giving a row view with no parent and no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryRoRowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryRoRowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row view unattached.
    return (DeliveryRoRowTransactionBinding)inflateInternal(inflater, R.layout.delivery_ro_row_transaction, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryRoRowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies that parent's layout params to the row
    // without adding it; true adds it during inflation.
    return (DeliveryRoRowTransactionBinding)inflateInternal(inflater, R.layout.delivery_ro_row_transaction, root, attachToRoot, component);
  }
}
