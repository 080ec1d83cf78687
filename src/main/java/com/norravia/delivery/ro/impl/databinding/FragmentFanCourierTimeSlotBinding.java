/*
 * Abstract binding for the fan courier time slot layout. It keeps the three Spinner views for
 * date, start time and end time, plus bindable slots for three no-argument callbacks and a
 * ConfirmationFlowViewModel. The getters only read the protected fields. The setters are abstract,
 * so a subclass has to mark the change and schedule a view update. The static factories inflate or
 * bind R.layout.fragment_fan_courier_time_slot. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FragmentFanCourierTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final Spinner pickUpDate;

  @NonNull
  public final Spinner pickUpTimeFrom;

  @NonNull
  public final Spinner pickUpTimeTo;

  /**
   * Callback passed to the time slot picker's date selection hook; null is allowed and is passed
   * on as is.
   */
  @Bindable
  protected Function0<Unit> mOnDateSelected;

  @Bindable
  protected Function0<Unit> mOnTimeFromSelected;

  @Bindable
  protected Function0<Unit> mOnTimeToSelected;

  @Bindable
  protected ConfirmationFlowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The implementation
   * passes 2, one for each view model LiveData it registers.
   */
  protected FragmentFanCourierTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner pickUpDate, Spinner pickUpTimeFrom, Spinner pickUpTimeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickUpDate = pickUpDate;
    this.pickUpTimeFrom = pickUpTimeFrom;
    this.pickUpTimeTo = pickUpTimeTo;
  }

  /**
   * Writing mOnDateSelected directly would not refresh the view. Only the subclass setter marks
   * the variable dirty and requests a rebind.
   */
  public abstract void setOnDateSelected(@Nullable Function0<Unit> onDateSelected);

  @Nullable
  public Function0<Unit> getOnDateSelected() {
    return mOnDateSelected;
  }

  public abstract void setOnTimeFromSelected(@Nullable Function0<Unit> onTimeFromSelected);

  @Nullable
  public Function0<Unit> getOnTimeFromSelected() {
    return mOnTimeFromSelected;
  }

  public abstract void setOnTimeToSelected(@Nullable Function0<Unit> onTimeToSelected);

  @Nullable
  public Function0<Unit> getOnTimeToSelected() {
    return mOnTimeToSelected;
  }

  public abstract void setViewModel(@Nullable ConfirmationFlowViewModel viewModel);

  @Nullable
  public ConfirmationFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFanCourierTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. If
    // attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFanCourierTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanCourierTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and the view is not
    // attached; the caller must add it.
    return ViewDataBinding.<FragmentFanCourierTimeSlotBinding>inflateInternal(inflater, R.layout.fragment_fan_courier_time_slot, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFanCourierTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFanCourierTimeSlotBinding>inflateInternal(inflater, R.layout.fragment_fan_courier_time_slot, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_fan_courier_time_slot layout, because the
   * binding is resolved from that layout id.
   */
  public static FragmentFanCourierTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanCourierTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class from the layout id; the cast then narrows it to
    // this type.
    return (FragmentFanCourierTimeSlotBinding)bind(component, view, R.layout.fragment_fan_courier_time_slot);
  }
}
