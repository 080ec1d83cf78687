/*
 * Typed view holder for the empty-state layout of the shop ad list, exposing its caption text and
 * icon together with a nullable view-model slot. Instances come from the inflate or bind
 * overloads, each of which hands R.layout.shop_ad_list_empty to a ViewDataBinding helper. The
 * caller then supplies the model through setVm, which the subclass implements.
 */
package com.norravia.listing.shops.databinding;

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

import com.norravia.listing.shops.R;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;

public abstract class ShopAdListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView icon;

  /**
   * The last model given to setVm, read back by getVm; it is null until one is set.
   */
  @Bindable
  protected LegacyShopAdListViewModel mVm;

  protected ShopAdListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.icon = icon;
  }

  public abstract void setVm(@Nullable LegacyShopAdListViewModel vm);

  @Nullable
  public LegacyShopAdListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ShopAdListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopAdListEmptyBinding>inflateInternal(inflater, R.layout.shop_ad_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ShopAdListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ShopAdListEmptyBinding>inflateInternal(inflater, R.layout.shop_ad_list_empty, null, false, component);
  }

  public static ShopAdListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAdListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from the empty-state layout, rather than
    // inflating a new one.
    return (ShopAdListEmptyBinding)bind(component, view, R.layout.shop_ad_list_empty);
  }
}
