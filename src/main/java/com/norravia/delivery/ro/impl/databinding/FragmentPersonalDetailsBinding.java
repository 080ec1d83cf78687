/*
 * Declares the binding for the personal-details layout: seven view references captured at
 * construction, plus bindable slots for a view model, a location-button callback and focus
 * listeners for the email, first-name, last-name, phone and street fields. The setters are
 * abstract, so a subclass stores each value and handles the rebind, while the getters here only
 * return the stored slot. Static inflate and bind factories create or attach the binding for
 * R.layout.fragment_personal_details and use the default component when none is given.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.impl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText street;

  /**
   * Protected so the subclass setters can write these slots. Each stays null until its setter is
   * called, and the matching getter then returns that value.
   */
  @Bindable
  protected View.OnFocusChangeListener mOnEmailFocusChanged;

  @Bindable
  protected View.OnFocusChangeListener mOnFirstNameFocusChanged;

  @Bindable
  protected View.OnFocusChangeListener mOnLastNameFocusChanged;

  @Bindable
  protected Function0<Unit> mOnLocationButtonClicked;

  @Bindable
  protected View.OnFocusChangeListener mOnPhoneFocusChanged;

  @Bindable
  protected View.OnFocusChangeListener mOnStreetFocusChanged;

  @Bindable
  protected ConfirmationFlowViewModel mViewModel;


  /**
   * The concrete subclass passes in the views it mapped from the layout. _localFieldCount goes to
   * the base class as the number of observable slots the subclass tracks.
   */
  protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText email, EditText firstName, ImageView icon, EditText lastName,
      EditText phone, ScrollView scroll, EditText street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.firstName = firstName;
    this.icon = icon;
    this.lastName = lastName;
    this.phone = phone;
    this.scroll = scroll;
    this.street = street;
  }

  public abstract void setOnEmailFocusChanged(
      @Nullable View.OnFocusChangeListener onEmailFocusChanged);

  public abstract void setOnFirstNameFocusChanged(
      @Nullable View.OnFocusChangeListener onFirstNameFocusChanged);

  public abstract void setOnLastNameFocusChanged(
      @Nullable View.OnFocusChangeListener onLastNameFocusChanged);

  public abstract void setOnLocationButtonClicked(
      @Nullable Function0<Unit> onLocationButtonClicked);

  public abstract void setOnPhoneFocusChanged(
      @Nullable View.OnFocusChangeListener onPhoneFocusChanged);

  public abstract void setOnStreetFocusChanged(
      @Nullable View.OnFocusChangeListener onStreetFocusChanged);

  /**
   * The getters below only return the stored slots; rebinding the views is left to the subclass
   * setter.
   */
  public abstract void setViewModel(@Nullable ConfirmationFlowViewModel viewModel);

  @Nullable
  public View.OnFocusChangeListener getOnEmailFocusChanged() {
    return mOnEmailFocusChanged;
  }

  @Nullable
  public View.OnFocusChangeListener getOnFirstNameFocusChanged() {
    return mOnFirstNameFocusChanged;
  }

  @Nullable
  public View.OnFocusChangeListener getOnLastNameFocusChanged() {
    return mOnLastNameFocusChanged;
  }

  @Nullable
  public Function0<Unit> getOnLocationButtonClicked() {
    return mOnLocationButtonClicked;
  }

  @Nullable
  public View.OnFocusChangeListener getOnPhoneFocusChanged() {
    return mOnPhoneFocusChanged;
  }

  @Nullable
  public View.OnFocusChangeListener getOnStreetFocusChanged() {
    return mOnStreetFocusChanged;
  }

  @Nullable
  public ConfirmationFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent: nothing is attached, and the parent's layout params are not
   * applied.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always matches this
    // class.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-less overload, but with an explicit component, passing null for root and
    // false for attach.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_personal_details.
    return (FragmentPersonalDetailsBinding)bind(component, view, R.layout.fragment_personal_details);
  }
}
