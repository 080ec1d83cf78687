/*
 * Typed view holder for the header shown above the shop ad list, exposing its search, filter,
 * count and button views plus a nullable view-model slot. Every inflate and bind overload passes
 * R.layout.shop_ad_list_header to a ViewDataBinding helper, which creates the concrete binding.
 * The view model is then supplied through the abstract setVm.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.listing.shops.R;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;
import com.norravia.ui.view.OlxSearchBar;

public abstract class ShopAdListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adViewTypeButton;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final HorizontalScrollView filterBar;

  @NonNull
  public final LinearLayout filterBarContainer;

  @NonNull
  public final OlxSearchBar searchBar;

  @NonNull
  public final ImageView sortButton;

  /**
   * Holds the model from setVm; getVm returns it, and it is null until one is set.
   */
  @Bindable
  protected LegacyShopAdListViewModel mVm;

  /**
   * Each view argument is stored as it is in a public final field, so callers reach the same view
   * instances for the whole life of the binding.
   */
  protected ShopAdListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adViewTypeButton, TextView adsCount, HorizontalScrollView filterBar,
      LinearLayout filterBarContainer, OlxSearchBar searchBar, ImageView sortButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTypeButton = adViewTypeButton;
    this.adsCount = adsCount;
    this.filterBar = filterBar;
    this.filterBarContainer = filterBarContainer;
    this.searchBar = searchBar;
    this.sortButton = sortButton;
  }

  public abstract void setVm(@Nullable LegacyShopAdListViewModel vm);

  @Nullable
  public LegacyShopAdListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ShopAdListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given layout
    // parameters from it.
    return ViewDataBinding.<ShopAdListHeaderBinding>inflateInternal(inflater, R.layout.shop_ad_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShopAdListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAdListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters come from a root, and the caller must attach the view
    // itself.
    return ViewDataBinding.<ShopAdListHeaderBinding>inflateInternal(inflater, R.layout.shop_ad_list_header, null, false, component);
  }

  public static ShopAdListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAdListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the header layout instead of inflating a new one.
    return (ShopAdListHeaderBinding)bind(component, view, R.layout.shop_ad_list_header);
  }
}
