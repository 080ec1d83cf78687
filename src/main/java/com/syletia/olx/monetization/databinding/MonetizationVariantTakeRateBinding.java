/*
 * Binds the take-rate layout's two text views to typed, non-null fields and exposes its
 * LinearLayout root twice, as getRoot() and as variantTakeRate. inflate builds the tree from
 * R.layout.monetization_variant_take_rate and calls bind, which throws naming the first id it
 * cannot find. MonetizationVariantCardBinding.bind calls this bind on its included view, so a
 * failure here also fails that card's bind.
 */
package com.syletia.olx.monetization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syletia.olx.monetization.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the monetization_variant_take_rate layout, whose root is a LinearLayout. Every view listed here is required.
 */
public final class MonetizationVariantTakeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView takeRateInfo;

  @NonNull
  public final TextView takeRateLabel;

  @NonNull
  public final LinearLayout variantTakeRate;

  private MonetizationVariantTakeRateBinding(@NonNull LinearLayout rootView, @NonNull TextView takeRateInfo, @NonNull TextView takeRateLabel, @NonNull LinearLayout variantTakeRate) {
    this.rootView = rootView;
    this.takeRateInfo = takeRateInfo;
    this.takeRateLabel = takeRateLabel;
    this.variantTakeRate = variantTakeRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonetizationVariantTakeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonetizationVariantTakeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes layout params from the parent; it is added
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.monetization_variant_take_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonetizationVariantTakeRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id last looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.takeRateInfo;
      TextView takeRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (takeRateInfo == null) {
        break missingId;
      }

      id = R.id.takeRateLabel;
      TextView takeRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeRateLabel == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is taken by a cast; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout variantTakeRate = (LinearLayout) rootView;

      return new MonetizationVariantTakeRateBinding((LinearLayout) rootView, takeRateInfo, takeRateLabel, variantTakeRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
