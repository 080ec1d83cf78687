/*
 * Gives typed access to the views of fragment_ad, an ad screen with a top bar, scrolling content,
 * an error panel, a progress bar and a bottom bar of action buttons. Both inflate overloads
 * inflate the layout and hand the root to bind, which looks up each required child by id in a
 * fixed order and builds the binding only when every one is found. The first id that finds nothing
 * stops the lookups and is reported by resource name in a NullPointerException. No values are
 * bound here; callers set text, visibility and listeners on the exposed fields themselves.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.myads.impl.list.ui.MyAdActionsView;
import pl.norravia.cee.R;
import pl.velvolin.app.ad.views.AdUserMapPositionWidget;

/**
 * View binding for the fragment_ad layout, whose root is a LinearLayout. Every view listed here is required.
 */
public final class FragmentAdBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adApply;

  @NonNull
  public final FrameLayout adBaxterUnderParameters;

  @NonNull
  public final FrameLayout adDelivery;

  @NonNull
  public final Button adFloatingButton;

  /**
   * A custom widget type; bind fails if the view under this id is of another class.
   */
  @NonNull
  public final AdUserMapPositionWidget adMap;

  @NonNull
  public final MyAdActionsView adOwnerActions;

  @NonNull
  public final FrameLayout adBooking;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View adBookingSeparator;

  @NonNull
  public final Button adBuy;

  @NonNull
  public final Button adCall;

  @NonNull
  public final NestedScrollView adContent;

  @NonNull
  public final FrameLayout adDeliveryPrices;

  /**
   * A ComposeView, so this part of the screen is filled with composable content rather than child
   * views.
   */
  @NonNull
  public final ComposeView adDescription;

  /**
   * The error panel, holding the retry button and the error text.
   */
  @NonNull
  public final LinearLayout adError;

  @NonNull
  public final Button adErrorRetry;

  @NonNull
  public final TextView adErrorText;

  @NonNull
  public final TextView adPrice;

  /**
   * The loading indicator; showing and hiding it against adContent and adError is left to the
   * caller.
   */
  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final FrameLayout adSellerSection;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton topBarBack;

  @NonNull
  public final ImageButton topBarFavorite;

  @NonNull
  public final ImageButton topBarShare;

  /**
   * Private, so bind is the only way to build an instance, after every view has been found.
   */
  private FragmentAdBinding(@NonNull LinearLayout rootView, @NonNull Button adApply, @NonNull FrameLayout adBaxterUnderParameters, @NonNull FrameLayout adDelivery, @NonNull Button adFloatingButton, @NonNull AdUserMapPositionWidget adMap, @NonNull MyAdActionsView adOwnerActions, @NonNull FrameLayout adBooking, @NonNull View adBookingSeparator, @NonNull Button adBuy, @NonNull Button adCall, @NonNull NestedScrollView adContent, @NonNull FrameLayout adDeliveryPrices, @NonNull ComposeView adDescription, @NonNull LinearLayout adError, @NonNull Button adErrorRetry, @NonNull TextView adErrorText, @NonNull TextView adPrice, @NonNull ProgressBar adProgress, @NonNull FrameLayout adSellerSection, @NonNull TextView adTitle, @NonNull LinearLayout bottomBar, @NonNull ImageButton topBarBack, @NonNull ImageButton topBarFavorite, @NonNull ImageButton topBarShare) {
    this.rootView = rootView;
    this.adApply = adApply;
    this.adBaxterUnderParameters = adBaxterUnderParameters;
    this.adDelivery = adDelivery;
    this.adFloatingButton = adFloatingButton;
    this.adMap = adMap;
    this.adOwnerActions = adOwnerActions;
    this.adBooking = adBooking;
    this.adBookingSeparator = adBookingSeparator;
    this.adBuy = adBuy;
    this.adCall = adCall;
    this.adContent = adContent;
    this.adDeliveryPrices = adDeliveryPrices;
    this.adDescription = adDescription;
    this.adError = adError;
    this.adErrorRetry = adErrorRetry;
    this.adErrorText = adErrorText;
    this.adPrice = adPrice;
    this.adProgress = adProgress;
    this.adSellerSection = adSellerSection;
    this.adTitle = adTitle;
    this.bottomBar = bottomBar;
    this.topBarBack = topBarBack;
    this.topBarFavorite = topBarFavorite;
    this.topBarShare = topBarShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_ad, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Every inflated root goes through bind, so a layout missing any listed id fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this block on null, leaving id at the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.adApply;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException.
      Button adApply = ViewBindings.findChildViewById(rootView, id);
      if (adApply == null) {
        break missingId;
      }

      id = R.id.adBaxterUnderParameters;
      FrameLayout adBaxterUnderParameters = ViewBindings.findChildViewById(rootView, id);
      if (adBaxterUnderParameters == null) {
        break missingId;
      }

      id = R.id.adDelivery;
      FrameLayout adDelivery = ViewBindings.findChildViewById(rootView, id);
      if (adDelivery == null) {
        break missingId;
      }

      id = R.id.adFloatingButton;
      Button adFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (adFloatingButton == null) {
        break missingId;
      }

      id = R.id.adMap;
      AdUserMapPositionWidget adMap = ViewBindings.findChildViewById(rootView, id);
      if (adMap == null) {
        break missingId;
      }

      id = R.id.adOwnerActions;
      MyAdActionsView adOwnerActions = ViewBindings.findChildViewById(rootView, id);
      if (adOwnerActions == null) {
        break missingId;
      }

      id = R.id.adBooking;
      FrameLayout adBooking = ViewBindings.findChildViewById(rootView, id);
      if (adBooking == null) {
        break missingId;
      }

      id = R.id.adBookingSeparator;
      View adBookingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (adBookingSeparator == null) {
        break missingId;
      }

      id = R.id.adBuy;
      Button adBuy = ViewBindings.findChildViewById(rootView, id);
      if (adBuy == null) {
        break missingId;
      }

      id = R.id.adCall;
      Button adCall = ViewBindings.findChildViewById(rootView, id);
      if (adCall == null) {
        break missingId;
      }

      id = R.id.adContent;
      NestedScrollView adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adDeliveryPrices;
      FrameLayout adDeliveryPrices = ViewBindings.findChildViewById(rootView, id);
      if (adDeliveryPrices == null) {
        break missingId;
      }

      id = R.id.adDescription;
      ComposeView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adError;
      LinearLayout adError = ViewBindings.findChildViewById(rootView, id);
      if (adError == null) {
        break missingId;
      }

      id = R.id.adErrorRetry;
      Button adErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (adErrorRetry == null) {
        break missingId;
      }

      id = R.id.adErrorText;
      TextView adErrorText = ViewBindings.findChildViewById(rootView, id);
      if (adErrorText == null) {
        break missingId;
      }

      id = R.id.adPrice;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.adProgress;
      ProgressBar adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.adSellerSection;
      FrameLayout adSellerSection = ViewBindings.findChildViewById(rootView, id);
      if (adSellerSection == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.topBarBack;
      ImageButton topBarBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.topBarFavorite;
      ImageButton topBarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (topBarFavorite == null) {
        break missingId;
      }

      id = R.id.topBarShare;
      ImageButton topBarShare = ViewBindings.findChildViewById(rootView, id);
      if (topBarShare == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // of the layout is not a LinearLayout.
      return new FragmentAdBinding((LinearLayout) rootView, adApply, adBaxterUnderParameters, adDelivery, adFloatingButton, adMap, adOwnerActions, adBooking, adBookingSeparator, adBuy, adCall, adContent, adDeliveryPrices, adDescription, adError, adErrorRetry, adErrorText, adPrice, adProgress, adSellerSection, adTitle, bottomBar, topBarBack, topBarFavorite, topBarShare);
    }
    // Turns the failing numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id in lookup order; later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
