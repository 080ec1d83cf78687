/*
 * Binds the variants screen layout's views to typed, non-null fields, nesting
 * MonetizationVariantCardBinding for the card, which in turn nests
 * MonetizationVariantTakeRateBinding, so one bind call checks three layouts. inflate builds the
 * tree from R.layout.variants_fragment and passes the root to bind. bind looks up each id under
 * the root in alphabetical field order and binds the card's subtree on the way. It builds the
 * binding only if every view is found; otherwise it throws with the first missing id's name.
 */
package com.syletia.olx.monetization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syletia.olx.monetization.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the variants_fragment layout, whose root is a FrameLayout. Every view listed here is required.
 */
public final class VariantsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adTitle;

  /**
   * The three type buttons are bound one by one as well as through variantTypeSelector; whether
   * they sit inside that group is up to the layout, not this class.
   */
  @NonNull
  public final RadioButton businessType;

  /**
   * A RecyclerView: the binding only finds it, and the caller must set its adapter before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView capacitiesList;

  @NonNull
  public final Button chooseCta;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioButton megaType;

  @NonNull
  public final RadioButton premiumType;

  @NonNull
  public final LinearLayout suggestionCard;

  @NonNull
  public final Button suggestionCta;

  @NonNull
  public final TextView suggestionSubtitle;

  @NonNull
  public final TextView suggestionTitle;

  /**
   * A nested binding; its getRoot() is the card view found under R.id.variantCard.
   */
  @NonNull
  public final MonetizationVariantCardBinding variantCard;

  @NonNull
  public final RadioGroup variantTypeSelector;

  /**
   * Private, so an instance exists only after bind has found every view, the card's and the
   * take-rate's included.
   */
  private VariantsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView adTitle, @NonNull RadioButton businessType, @NonNull RecyclerView capacitiesList, @NonNull Button chooseCta, @NonNull ScrollView content, @NonNull TextView durationLabel, @NonNull ProgressBar loading, @NonNull RadioButton megaType, @NonNull RadioButton premiumType, @NonNull LinearLayout suggestionCard, @NonNull Button suggestionCta, @NonNull TextView suggestionSubtitle, @NonNull TextView suggestionTitle, @NonNull MonetizationVariantCardBinding variantCard, @NonNull RadioGroup variantTypeSelector) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.businessType = businessType;
    this.capacitiesList = capacitiesList;
    this.chooseCta = chooseCta;
    this.content = content;
    this.durationLabel = durationLabel;
    this.loading = loading;
    this.megaType = megaType;
    this.premiumType = premiumType;
    this.suggestionCard = suggestionCard;
    this.suggestionCta = suggestionCta;
    this.suggestionSubtitle = suggestionSubtitle;
    this.suggestionTitle = suggestionTitle;
    this.variantCard = variantCard;
    this.variantTypeSelector = variantTypeSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes take effect only once it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params of the parent's
    // type; adding follows only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.variants_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks to the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.businessType;
      // A view of another class than the local's under this id fails the implicit cast with
      // ClassCastException instead of the missing-view message.
      RadioButton businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.capacitiesList;
      RecyclerView capacitiesList = ViewBindings.findChildViewById(rootView, id);
      if (capacitiesList == null) {
        break missingId;
      }

      id = R.id.chooseCta;
      Button chooseCta = ViewBindings.findChildViewById(rootView, id);
      if (chooseCta == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.megaType;
      RadioButton megaType = ViewBindings.findChildViewById(rootView, id);
      if (megaType == null) {
        break missingId;
      }

      id = R.id.premiumType;
      RadioButton premiumType = ViewBindings.findChildViewById(rootView, id);
      if (premiumType == null) {
        break missingId;
      }

      id = R.id.suggestionCard;
      LinearLayout suggestionCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCard == null) {
        break missingId;
      }

      id = R.id.suggestionCta;
      Button suggestionCta = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCta == null) {
        break missingId;
      }

      id = R.id.suggestionSubtitle;
      TextView suggestionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSubtitle == null) {
        break missingId;
      }

      id = R.id.suggestionTitle;
      TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      id = R.id.variantCard;
      // Found as a plain View and handed to the card's bind, which casts it to LinearLayout and
      // checks the card's and the take-rate's children; a failure there throws from inside that
      // call with the nested id, and variantTypeSelector is then never checked.
      View variantCardView = ViewBindings.findChildViewById(rootView, id);
      if (variantCardView == null) {
        break missingId;
      }
      MonetizationVariantCardBinding variantCard = MonetizationVariantCardBinding.bind(variantCardView);

      id = R.id.variantTypeSelector;
      RadioGroup variantTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (variantTypeSelector == null) {
        break missingId;
      }

      // Only reached after every lookup, the nested ones included, succeeded; the root must be a
      // FrameLayout for this cast.
      return new VariantsFragmentBinding((FrameLayout) rootView, adTitle, businessType, capacitiesList, chooseCta, content, durationLabel, loading, megaType, premiumType, suggestionCard, suggestionCta, suggestionSubtitle, suggestionTitle, variantCard, variantTypeSelector);
    }
    // getResourceName gives the package:type/entry form of the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids in variants_fragment and these lookups must change together; a missing view makes every
    // bind of this layout fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
