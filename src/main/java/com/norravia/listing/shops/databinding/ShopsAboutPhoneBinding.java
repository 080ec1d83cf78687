/*
 * Abstract binding for one phone row: it holds the icon, the number text and the phones row, plus
 * the phone string and its click listener as bindable fields. The subclass setters fill those
 * fields; the getters return the last values set and never read the views. Every static inflate
 * and bind overload resolves to the shops_about_phone layout. The ones without a component use
 * DataBindingUtil's default.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norravia.listing.shops.R;

/**
 * Binding for the shops_about_phone layout: one of the shop phones, which calls it when tapped.
 */
public abstract class ShopsAboutPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout phones;

  /**
   * Null until setPhone runs; the number text takes this value on the next rebind.
   */
  @Bindable
  protected String mPhone;

  /**
   * Attached to the phones row, the root of the layout, so a tap anywhere on the row fires it, not
   * only a tap on the icon.
   */
  @Bindable
  protected View.OnClickListener mOnPhoneButtonClicked;

  protected ShopsAboutPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView number,
      LinearLayout phones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.number = number;
    this.phones = phones;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setOnPhoneButtonClicked(@Nullable View.OnClickListener onPhoneButtonClicked);

  @Nullable
  public View.OnClickListener getOnPhoneButtonClicked() {
    return mOnPhoneButtonClicked;
  }

  @NonNull
  public static ShopsAboutPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsAboutPhoneBinding>inflateInternal(inflater, R.layout.shops_about_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsAboutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the row to its container.
    return ViewDataBinding.<ShopsAboutPhoneBinding>inflateInternal(inflater, R.layout.shops_about_phone, null, false, component);
  }

  public static ShopsAboutPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsAboutPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from this layout.
    return (ShopsAboutPhoneBinding)bind(component, view, R.layout.shops_about_phone);
  }
}
