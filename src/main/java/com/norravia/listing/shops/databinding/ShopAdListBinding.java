/*
 * Typed view holder for the shop ad list layout, exposing its RecyclerView and a nullable
 * view-model slot. Callers get an instance from one of the inflate overloads or by binding a view
 * that is already inflated, and every path ends in a ViewDataBinding helper given
 * R.layout.shop_ad_list. After creation the caller passes the view model to setVm, and the
 * subclass turns that into view updates.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.listing.shops.R;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;

public abstract class ShopAdListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ads;

  /**
   * Holds the last model passed to setVm; getVm returns it, and it stays null until one is set.
   */
  @Bindable
  protected LegacyShopAdListViewModel mVm;

  protected ShopAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
  }

  /**
   * The subclass implements this and also marks the bindings dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable LegacyShopAdListViewModel vm);

  @Nullable
  public LegacyShopAdListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ShopAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopAdListBinding>inflateInternal(inflater, R.layout.shop_ad_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShopAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ShopAdListBinding>inflateInternal(inflater, R.layout.shop_ad_list, null, false, component);
  }

  public static ShopAdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAdListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopAdListBinding)bind(component, view, R.layout.shop_ad_list);
  }
}
