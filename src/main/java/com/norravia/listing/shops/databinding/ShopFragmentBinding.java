/*
 * Declares the binding for the shop screen. It holds final references to the screen's views and to
 * the header and toolbar sub-bindings, all set once by the subclass constructor. Static factories
 * inflate the shop_fragment layout or bind an existing view of it.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norravia.listing.shops.R;

/**
 * Binding for the shop_fragment layout: the app bar with the shop header and toolbar, the tabs with their pager, and the call button.
 */
public abstract class ShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button callButton;

  @NonNull
  public final FrameLayout callButtonContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for the included header, not a view; the header's views and variables are
   * reached through it.
   */
  @NonNull
  public final ShopHeaderBinding header;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ShopToolbarBinding toolbarSection;

  /**
   * The subclass passes each view already cast from its mapped slot, and _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      Button callButton,
      FrameLayout callButtonContainer,
      CollapsingToolbarLayout collapsingToolbar,
      ShopHeaderBinding header,
      ViewPager2 pager,
      TabLayout tabs,
      ShopToolbarBinding toolbarSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.callButton = callButton;
    this.callButtonContainer = callButtonContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbarSection = toolbarSection;
  }

  /**
   * Inflates with the default component set through DataBindingUtil and attaches to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class built for shop_fragment, so the result can be cast
    // to this type.
    return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from shop_fragment, using the default component.
   */
  public static ShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopFragmentBinding)bind(component, view, R.layout.shop_fragment);
  }
}
