/*
 * Abstract binding for the shops_about_fragment layout that exposes its recycler view and offers
 * static inflate and bind entry points. Every overload ends in inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default.
 */
package com.norravia.listing.shops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norravia.listing.shops.R;

/**
 * Binding for the shops_about_fragment layout: the list of the sections that the shop tells about itself.
 */
public abstract class ShopsAboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ShopsAboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once in the constructor and never replaced, so callers can keep the reference for
    // the binding's life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ShopsAboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsAboutFragmentBinding>inflateInternal(inflater, R.layout.shops_about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsAboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ShopsAboutFragmentBinding>inflateInternal(inflater, R.layout.shops_about_fragment, null, false, component);
  }

  public static ShopsAboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsAboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ShopsAboutFragmentBinding)bind(component, view, R.layout.shops_about_fragment);
  }
}
