/*
 * Abstract binding for the payout method layout. It keeps five views: cash instructions text, IBAN
 * input and label, a RecyclerView list, and a notice text. It also holds bindable variables for an
 * IBAN focus listener, a payout method click callback and a ConfirmationFlowViewModel. The getters
 * only read the fields, and the abstract setters leave change tracking and rebinding to a
 * subclass. The static factories inflate or bind R.layout.fragment_payout_method, using the
 * default component when none is given.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.delivery.ro.PayoutMethod;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FragmentPayoutMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashInstructions;

  @NonNull
  public final EditText iban;

  @NonNull
  public final TextView ibanLabel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView notice;

  /**
   * Focus listener meant for the IBAN field; null is allowed.
   */
  @Bindable
  protected View.OnFocusChangeListener mOnIbanFocusChanged;

  /**
   * Callback that receives the PayoutMethod the user picked; it returns Unit, so it gives no
   * result back.
   */
  @Bindable
  protected Function1<PayoutMethod, Unit> mOnPayoutMethodClicked;

  @Bindable
  protected ConfirmationFlowViewModel mViewModel;

  /**
   * The view arguments come in a fixed order that an implementation has to follow when it passes
   * its mapped views, or fields would hold the wrong views.
   */
  protected FragmentPayoutMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashInstructions, EditText iban, TextView ibanLabel, RecyclerView list,
      TextView notice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashInstructions = cashInstructions;
    this.iban = iban;
    this.ibanLabel = ibanLabel;
    this.list = list;
    this.notice = notice;
  }

  /**
   * Only an implementation's setter can trigger a view refresh; writing the field directly does
   * not.
   */
  public abstract void setOnIbanFocusChanged(@Nullable View.OnFocusChangeListener onIbanFocusChanged);

  @Nullable
  public View.OnFocusChangeListener getOnIbanFocusChanged() {
    return mOnIbanFocusChanged;
  }

  public abstract void setOnPayoutMethodClicked(@Nullable Function1<PayoutMethod, Unit> onPayoutMethodClicked);

  @Nullable
  public Function1<PayoutMethod, Unit> getOnPayoutMethodClicked() {
    return mOnPayoutMethodClicked;
  }

  public abstract void setViewModel(@Nullable ConfirmationFlowViewModel viewModel);

  @Nullable
  public ConfirmationFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayoutMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and the view stays
    // unattached.
    return ViewDataBinding.<FragmentPayoutMethodBinding>inflateInternal(inflater, R.layout.fragment_payout_method, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayoutMethodBinding>inflateInternal(inflater, R.layout.fragment_payout_method, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_payout_method layout.
   */
  public static FragmentPayoutMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayoutMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id and then cast to this type.
    return (FragmentPayoutMethodBinding)bind(component, view, R.layout.fragment_payout_method);
  }
}
