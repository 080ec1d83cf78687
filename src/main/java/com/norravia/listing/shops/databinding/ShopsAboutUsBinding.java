/*
 * Abstract binding for the about-us card: it holds the title and description text views and the
 * about-us section as its only bindable variable. The subclass setter stores the section, and
 * getAboutUs returns it unchanged. Every inflate and bind overload resolves to the shops_about_us
 * layout. The ones without a component pass DataBindingUtil's default.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norravia.listing.shops.R;
import com.norravia.listing.shops.models.about.AboutSection;

/**
 * Binding for the shops_about_us layout: the shop telling about itself.
 */
public abstract class ShopsAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Null until setAboutUs runs; only the description is filled from it, and the title takes
   * nothing from the section.
   */
  @Bindable
  protected AboutSection.AboutUsSection mAboutUs;

  protected ShopsAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind when it stores the
   * section.
   */
  public abstract void setAboutUs(@Nullable AboutSection.AboutUsSection aboutUs);

  @Nullable
  public AboutSection.AboutUsSection getAboutUs() {
    return mAboutUs;
  }

  @NonNull
  public static ShopsAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; root supplies layout params even when nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsAboutUsBinding>inflateInternal(inflater, R.layout.shops_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ShopsAboutUsBinding>inflateInternal(inflater, R.layout.shops_about_us, null, false, component);
  }

  public static ShopsAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout.
    return (ShopsAboutUsBinding)bind(component, view, R.layout.shops_about_us);
  }
}
