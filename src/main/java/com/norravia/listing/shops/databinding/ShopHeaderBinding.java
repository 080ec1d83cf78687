/*
 * Declares the binding for the shop header. It holds final references to the header's four views,
 * set by the subclass constructor, and the shopName and shopStatus variables with their accessors.
 * Static factories inflate the shop_header layout or bind an existing view of it.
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

/**
 * Binding for the shop_header layout: the banner, the logo, the shop name and its status line.
 */
public abstract class ShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userStatus;

  /**
   * Bindable, so changes are announced under BR.shopName; it holds the last value set and is null
   * before the first set.
   */
  @Bindable
  protected String mShopName;

  @Bindable
  protected String mShopStatus;

  protected ShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner,
      ImageView logo,
      TextView name,
      TextView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.logo = logo;
    this.name = name;
    this.userStatus = userStatus;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the view text changes on the next
   * binding pass rather than at once.
   */
  public abstract void setShopName(@Nullable String shopName);

  @Nullable
  public String getShopName() {
    // Returns the stored value, which can be ahead of the text on screen until that pass runs.
    return mShopName;
  }

  public abstract void setShopStatus(@Nullable String shopStatus);

  @Nullable
  public String getShopStatus() {
    return mShopStatus;
  }

  @NonNull
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class built for shop_header, so the result can be cast to
    // this type.
    return ViewDataBinding.<ShopHeaderBinding>inflateInternal(inflater, R.layout.shop_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopHeaderBinding>inflateInternal(inflater, R.layout.shop_header, null, false, component);
  }

  /**
   * Binds a view already inflated from shop_header, using the default component.
   */
  public static ShopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopHeaderBinding)bind(component, view, R.layout.shop_header);
  }
}
