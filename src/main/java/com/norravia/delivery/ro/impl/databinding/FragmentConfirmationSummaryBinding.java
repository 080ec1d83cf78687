/*
 * Declares the binding type for the confirmation summary layout: three views captured at
 * construction, two bindable variables, and static factories that inflate or bind the layout. A
 * subclass implements the two setters, while the getters only return the stored fields. The
 * factories without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FragmentConfirmationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView image;

  /**
   * Holds a function taking a ConfirmationFlowViewModelApi.Step and returning Unit; it is set
   * through the abstract setter and read back through getGoToStep.
   */
  @Bindable
  protected Function1<ConfirmationFlowViewModelApi.Step, Unit> mGoToStep;

  @Bindable
  protected ConfirmationFlowViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes the set of observed
   * fields from it.
   */
  protected FragmentConfirmationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adPrice, TextView adTitle, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.image = image;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and rebound; getGoToStep
   * only returns the field.
   */
  public abstract void setGoToStep(@Nullable Function1<ConfirmationFlowViewModelApi.Step, Unit> goToStep);

  @Nullable
  public Function1<ConfirmationFlowViewModelApi.Step, Unit> getGoToStep() {
    return mGoToStep;
  }

  public abstract void setViewModel(@Nullable ConfirmationFlowViewModel viewModel);

  @Nullable
  public ConfirmationFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentConfirmationSummaryBinding>inflateInternal(inflater, R.layout.fragment_confirmation_summary, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed as given, letting the caller choose the
    // parent and whether to attach.
    return ViewDataBinding.<FragmentConfirmationSummaryBinding>inflateInternal(inflater, R.layout.fragment_confirmation_summary, root, attachToRoot, component);
  }

  public static FragmentConfirmationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding for an already inflated view; the result is cast to
    // this type.
    return (FragmentConfirmationSummaryBinding)bind(component, view, R.layout.fragment_confirmation_summary);
  }
}
