/*
 * View binding for fragment_ad_section_seller that holds eight required child views along with its
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent. The private constructor only
 * stores the views, so a binding exists only when every lookup succeeded. getRoot returns the root
 * as it was given.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norravia.ui.view.OlxExpandableTextView;

import pl.norravia.cee.R;

/**
 * View binding for the fragment_ad_section_seller layout, whose root is a LinearLayout. Every view listed here is required.
 */
public final class FragmentAdSectionSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutBusinessSellerSection;

  @NonNull
  public final ComposeView aboutBusinessSellerSectionFF;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final TextView linkUserAds;

  @NonNull
  public final View linkUserAdsSeparator;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final ComposeView sellerDetailsBox;

  @NonNull
  public final OlxExpandableTextView tvExpandable;

  /**
   * Called only from bind, after all eight lookups succeed; the arguments follow the field order.
   */
  private FragmentAdSectionSellerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutBusinessSellerSection, @NonNull ComposeView aboutBusinessSellerSectionFF, @NonNull LinearLayout badgeContainer, @NonNull TextView linkUserAds, @NonNull View linkUserAdsSeparator, @NonNull FrameLayout ratingContainer, @NonNull ComposeView sellerDetailsBox, @NonNull OlxExpandableTextView tvExpandable) {
    this.rootView = rootView;
    this.aboutBusinessSellerSection = aboutBusinessSellerSection;
    this.aboutBusinessSellerSectionFF = aboutBusinessSellerSectionFF;
    this.badgeContainer = badgeContainer;
    this.linkUserAds = linkUserAds;
    this.linkUserAdsSeparator = linkUserAdsSeparator;
    this.ratingContainer = ratingContainer;
    this.sellerDetailsBox = sellerDetailsBox;
    this.tvExpandable = tvExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdSectionSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdSectionSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root itself. This way
    // bind always receives the layout's own root rather than the parent. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ad_section_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdSectionSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on null. After the
    // block, id therefore names the first missing view. Reaching the return means all eight were
    // found.
    missingId: {
      id = R.id.aboutBusinessSellerSection;
      // Searches only below rootView. The local variable's type fixes the view type, so a view of
      // another class with this id causes a ClassCastException.
      LinearLayout aboutBusinessSellerSection = ViewBindings.findChildViewById(rootView, id);
      if (aboutBusinessSellerSection == null) {
        break missingId;
      }

      id = R.id.aboutBusinessSellerSectionFF;
      ComposeView aboutBusinessSellerSectionFF = ViewBindings.findChildViewById(rootView, id);
      if (aboutBusinessSellerSectionFF == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.linkUserAds;
      TextView linkUserAds = ViewBindings.findChildViewById(rootView, id);
      if (linkUserAds == null) {
        break missingId;
      }

      id = R.id.linkUserAdsSeparator;
      View linkUserAdsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (linkUserAdsSeparator == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.sellerDetailsBox;
      ComposeView sellerDetailsBox = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsBox == null) {
        break missingId;
      }

      id = R.id.tvExpandable;
      OlxExpandableTextView tvExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandable == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new FragmentAdSectionSellerBinding((LinearLayout) rootView, aboutBusinessSellerSection, aboutBusinessSellerSectionFF, badgeContainer, linkUserAds, linkUserAdsSeparator, ratingContainer, sellerDetailsBox, tvExpandable);
    }
    // Converts the failing id into its full resource name for the message, so the report names the
    // view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
