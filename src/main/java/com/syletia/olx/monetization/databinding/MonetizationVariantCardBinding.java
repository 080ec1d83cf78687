/*
 * Binds the variant card layout's views to typed, non-null fields, with the take-rate block bound
 * as a nested MonetizationVariantTakeRateBinding. inflate builds the tree from
 * R.layout.monetization_variant_card and hands its root to bind. bind looks up each id under the
 * root in alphabetical field order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id. VariantsFragmentBinding binds this card through its own
 * variantCard view, so the card's requirements hold on that screen too.
 */
package com.syletia.olx.monetization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syletia.olx.monetization.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the monetization_variant_card layout, whose root is a LinearLayout. Every view listed here is required.
 */
public final class MonetizationVariantCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView, so what shows here is Compose content that the caller sets, not views from the
   * layout.
   */
  @NonNull
  public final ComposeView composeVariantCategories;

  @NonNull
  public final LinearLayout composeVariantFeaturesInfo;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by searching.
   */
  @NonNull
  public final LinearLayout variantCard;

  @NonNull
  public final TextView variantCategories;

  @NonNull
  public final TextView variantDiscountPercent;

  @NonNull
  public final LinearLayout variantFeatures;

  @NonNull
  public final TextView variantFeaturesInfo;

  @NonNull
  public final TextView variantHistoricallyLowestPrice;

  @NonNull
  public final TextView variantOriginalPrice;

  @NonNull
  public final TextView variantPrice;

  /**
   * A nested binding rather than a view: its fields reach into the included take-rate layout.
   */
  @NonNull
  public final MonetizationVariantTakeRateBinding variantTakeRate;

  @NonNull
  public final TextView variantUnitPrice;

  @NonNull
  public final TextView variantZone;

  /**
   * Private, so instances come only from bind, after every view was found; the final fields stay
   * tied to that one inflated tree.
   */
  private MonetizationVariantCardBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeVariantCategories, @NonNull LinearLayout composeVariantFeaturesInfo, @NonNull LinearLayout variantCard, @NonNull TextView variantCategories, @NonNull TextView variantDiscountPercent, @NonNull LinearLayout variantFeatures, @NonNull TextView variantFeaturesInfo, @NonNull TextView variantHistoricallyLowestPrice, @NonNull TextView variantOriginalPrice, @NonNull TextView variantPrice, @NonNull MonetizationVariantTakeRateBinding variantTakeRate, @NonNull TextView variantUnitPrice, @NonNull TextView variantZone) {
    this.rootView = rootView;
    this.composeVariantCategories = composeVariantCategories;
    this.composeVariantFeaturesInfo = composeVariantFeaturesInfo;
    this.variantCard = variantCard;
    this.variantCategories = variantCategories;
    this.variantDiscountPercent = variantDiscountPercent;
    this.variantFeatures = variantFeatures;
    this.variantFeaturesInfo = variantFeaturesInfo;
    this.variantHistoricallyLowestPrice = variantHistoricallyLowestPrice;
    this.variantOriginalPrice = variantOriginalPrice;
    this.variantPrice = variantPrice;
    this.variantTakeRate = variantTakeRate;
    this.variantUnitPrice = variantUnitPrice;
    this.variantZone = variantZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonetizationVariantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonetizationVariantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monetization_variant_card, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonetizationVariantCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block and falls to the throw below, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.composeVariantCategories;
      // The lookup's result is cast to the local's type; a view of another class under this id
      // fails with ClassCastException, not with the missing-view message.
      ComposeView composeVariantCategories = ViewBindings.findChildViewById(rootView, id);
      if (composeVariantCategories == null) {
        break missingId;
      }

      id = R.id.composeVariantFeaturesInfo;
      LinearLayout composeVariantFeaturesInfo = ViewBindings.findChildViewById(rootView, id);
      if (composeVariantFeaturesInfo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout variantCard = (LinearLayout) rootView;

      id = R.id.variantCategories;
      TextView variantCategories = ViewBindings.findChildViewById(rootView, id);
      if (variantCategories == null) {
        break missingId;
      }

      id = R.id.variantDiscountPercent;
      TextView variantDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (variantDiscountPercent == null) {
        break missingId;
      }

      id = R.id.variantFeatures;
      LinearLayout variantFeatures = ViewBindings.findChildViewById(rootView, id);
      if (variantFeatures == null) {
        break missingId;
      }

      id = R.id.variantFeaturesInfo;
      TextView variantFeaturesInfo = ViewBindings.findChildViewById(rootView, id);
      if (variantFeaturesInfo == null) {
        break missingId;
      }

      id = R.id.variantHistoricallyLowestPrice;
      TextView variantHistoricallyLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantHistoricallyLowestPrice == null) {
        break missingId;
      }

      id = R.id.variantOriginalPrice;
      TextView variantOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantOriginalPrice == null) {
        break missingId;
      }

      id = R.id.variantPrice;
      TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      id = R.id.variantTakeRate;
      // Looked up as a plain View because it is the root of the included layout; the nested bind
      // then checks that layout's own children and throws with their id if one is missing, before
      // variantUnitPrice and variantZone are checked.
      View variantTakeRateView = ViewBindings.findChildViewById(rootView, id);
      if (variantTakeRateView == null) {
        break missingId;
      }
      MonetizationVariantTakeRateBinding variantTakeRate = MonetizationVariantTakeRateBinding.bind(variantTakeRateView);

      id = R.id.variantUnitPrice;
      TextView variantUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantUnitPrice == null) {
        break missingId;
      }

      id = R.id.variantZone;
      TextView variantZone = ViewBindings.findChildViewById(rootView, id);
      if (variantZone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new MonetizationVariantCardBinding((LinearLayout) rootView, composeVariantCategories, composeVariantFeaturesInfo, variantCard, variantCategories, variantDiscountPercent, variantFeatures, variantFeaturesInfo, variantHistoricallyLowestPrice, variantOriginalPrice, variantPrice, variantTakeRate, variantUnitPrice, variantZone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
