/*
 * Holds typed references to the toolbar, title, tab strip and pager of the transaction list
 * activity layout, plus one bindable callback to run when the toolbar navigation icon is clicked.
 * Every static bind and inflate entry point ends in ViewDataBinding's bind or inflateInternal with
 * the delivery_ro_activity_transaction_list layout, supplies DataBindingUtil's default component
 * when none is given, and casts the result to this type. Storing the callback is left to the
 * subclass setter, which records the change and schedules a rebind.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DeliveryRoActivityTransactionListBinding extends ViewDataBinding {
  /**
   * Null is allowed and means a navigation click does nothing; the implementing subclass reads
   * this field when the click happens, not when the listener is attached.
   */
  @Bindable
  protected Function0<Unit> mOnNavigationIconClick;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the views
   * must already have been located in the layout and are passed in this fixed order.
   */
  protected DeliveryRoActivityTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, TextView title, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Nullable
  public Function0<Unit> getOnNavigationIconClick() {
    return mOnNavigationIconClick;
  }

  /**
   * The getter above returns the protected field, so an implementation must write that field for
   * the getter and setter to agree.
   */
  public abstract void setOnNavigationIconClick(@Nullable Function0<Unit> onNavigationIconClick);

  public static DeliveryRoActivityTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryRoActivityTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from delivery_ro_activity_transaction_list.
    return (DeliveryRoActivityTransactionListBinding)bind(component, view, R.layout.delivery_ro_activity_transaction_list);
  }

  @NonNull
  public static DeliveryRoActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryRoActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryRoActivityTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no container layout params are applied and the
    // view is returned unattached.
    return (DeliveryRoActivityTransactionListBinding)inflateInternal(inflater, R.layout.delivery_ro_activity_transaction_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryRoActivityTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent during
    // inflation.
    return (DeliveryRoActivityTransactionListBinding)inflateInternal(inflater, R.layout.delivery_ro_activity_transaction_list, root, attachToRoot, component);
  }
}
