/*
 * Declares the binding for a contact section. It holds final references to the section's address,
 * city, street, message and map-link views. The section data and two click listeners are bindable
 * variables with accessors. Static factories inflate the shops_about_contact layout or bind an
 * existing view of it.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norravia.listing.shops.R;
import com.norravia.listing.shops.models.about.AboutSection;

/**
 * Binding for the shops_about_contact layout: the shop address with the way to show it on the map, and its website.
 */
public abstract class ShopsAboutContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView showOnMap;

  @NonNull
  public final TextView streetName;

  /**
   * The ContactSection shown; it is null until setData is called, and the getter returns whatever
   * was last set.
   */
  @Bindable
  protected AboutSection.ContactSection mData;

  /**
   * Click handler for the map action, supplied by the caller; it is bindable, so a change is
   * announced under its own BR id.
   */
  @Bindable
  protected View.OnClickListener mMapClicked;

  /**
   * Click handler for the website action, set the same way as the map handler.
   */
  @Bindable
  protected View.OnClickListener mWebsiteClicked;

  protected ShopsAboutContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer,
      TextView cityName,
      TextView message,
      TextView showOnMap,
      TextView streetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.cityName = cityName;
    this.message = message;
    this.showOnMap = showOnMap;
    this.streetName = streetName;
  }

  public abstract void setData(@Nullable AboutSection.ContactSection data);

  @Nullable
  public AboutSection.ContactSection getData() {
    return mData;
  }

  public abstract void setMapClicked(@Nullable View.OnClickListener mapClicked);

  @Nullable
  public View.OnClickListener getMapClicked() {
    return mMapClicked;
  }

  public abstract void setWebsiteClicked(@Nullable View.OnClickListener websiteClicked);

  @Nullable
  public View.OnClickListener getWebsiteClicked() {
    return mWebsiteClicked;
  }

  @NonNull
  public static ShopsAboutContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class built for shops_about_contact, so the result can be
    // cast to this type.
    return ViewDataBinding.<ShopsAboutContactBinding>inflateInternal(inflater, R.layout.shops_about_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsAboutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ShopsAboutContactBinding>inflateInternal(inflater, R.layout.shops_about_contact, null, false, component);
  }

  /**
   * Binds a view already inflated from shops_about_contact, using the default component.
   */
  public static ShopsAboutContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsAboutContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopsAboutContactBinding)bind(component, view, R.layout.shops_about_contact);
  }
}
