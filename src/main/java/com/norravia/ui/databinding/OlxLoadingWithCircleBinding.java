/*
 * Typed access to the olx_loading_with_circle layout, a FrameLayout root holding one ProgressBar,
 * loadingCircle. Both inflate overloads build the views and then go through bind, which looks the
 * bar up by id once so callers can use the field directly.
 */
package com.norravia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norravia.ui.R;

/**
 * View binding for the olx_loading_with_circle layout: a spinning circle over the screen while it
 * loads.
 */
public final class OlxLoadingWithCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingCircle;

  private OlxLoadingWithCircleBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingCircle) {
    this.rootView = rootView;
    this.loadingCircle = loadingCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlxLoadingWithCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlxLoadingWithCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself afterwards, so bind gets
    // the layout's own root rather than the parent; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.olx_loading_with_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlxLoadingWithCircleBinding bind(@NonNull View rootView) {
    int id = R.id.loadingCircle;
    // If the layout has no loadingCircle child, bind throws with the missing id's resource name;
    // the cast below expects the layout's root to be a FrameLayout.
    ProgressBar loadingCircle = ViewBindings.findChildViewById(rootView, id);
    if (loadingCircle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OlxLoadingWithCircleBinding((FrameLayout) rootView, loadingCircle);
  }
}
