/*
 * Declares the binding for the shop toolbar. It holds final references to the toolbar and its
 * title view, and the shopName variable with its accessors. Static factories inflate the
 * shop_toolbar layout or bind an existing view of it.
 */
package com.norravia.listing.shops.databinding;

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
import com.norravia.listing.shops.R;

/**
 * Binding for the shop_toolbar layout: the toolbar with the shop name as its title.
 */
public abstract class ShopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so changes are announced under BR.shopName; it is null until the first set.
   */
  @Bindable
  protected String mShopName;

  protected ShopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the name and schedules a rebind that writes it to the title on the next
   * pass.
   */
  public abstract void setShopName(@Nullable String shopName);

  @Nullable
  public String getShopName() {
    // Returns the stored value, which can be ahead of the title until that pass runs.
    return mShopName;
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class built for shop_toolbar, so the result can be cast to
    // this type.
    return ViewDataBinding.<ShopToolbarBinding>inflateInternal(inflater, R.layout.shop_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopToolbarBinding>inflateInternal(inflater, R.layout.shop_toolbar, null, false, component);
  }

  /**
   * Binds a view already inflated from shop_toolbar, using the default component.
   */
  public static ShopToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopToolbarBinding)bind(component, view, R.layout.shop_toolbar);
  }
}
