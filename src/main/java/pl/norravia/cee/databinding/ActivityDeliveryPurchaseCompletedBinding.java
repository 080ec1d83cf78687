/*
 * Wraps the post-purchase delivery layout, a LinearLayout root holding two texts, two buttons, an
 * icon and a frame for the contact form, as typed final fields. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all six
 * are found. Otherwise it throws, naming the first id it could not find. The fields are set once
 * in the private constructor and never change afterwards.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.norravia.cee.R;

/**
 * View binding for the activity_delivery_purchase_completed layout: what comes next after a
 * purchase with delivery, the buttons and the contact form's place.
 */
public final class ActivityDeliveryPurchaseCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptDeliveryText;

  @NonNull
  public final Button checkPurchase;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final FrameLayout contactFormContainer;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final TextView moneyText;

  private ActivityDeliveryPurchaseCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptDeliveryText, @NonNull Button checkPurchase, @NonNull Button closeBtn,
      @NonNull FrameLayout contactFormContainer, @NonNull ImageView moneyIcon,
      @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.acceptDeliveryText = acceptDeliveryText;
    this.checkPurchase = checkPurchase;
    this.closeBtn = closeBtn;
    this.contactFormContainer = contactFormContainer;
    this.moneyIcon = moneyIcon;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPurchaseCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so here the parent only supplies layout params and
    // attaching happens below with addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_delivery_purchase_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPurchaseCompletedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds the id just
    // searched. For example, with closeBtn absent the chain stops after the third lookup and the
    // message names R.id.closeBtn.
    int id = R.id.acceptDeliveryText;
    TextView acceptDeliveryText = ViewBindings.findChildViewById(rootView, id);
    if (acceptDeliveryText != null) {
      id = R.id.checkPurchase;
      Button checkPurchase = ViewBindings.findChildViewById(rootView, id);
      if (checkPurchase != null) {
        id = R.id.closeBtn;
        Button closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn != null) {
          id = R.id.contactFormContainer;
          FrameLayout contactFormContainer = ViewBindings.findChildViewById(rootView, id);
          if (contactFormContainer != null) {
            id = R.id.moneyIcon;
            ImageView moneyIcon = ViewBindings.findChildViewById(rootView, id);
            if (moneyIcon != null) {
              id = R.id.moneyText;
              TextView moneyText = ViewBindings.findChildViewById(rootView, id);
              if (moneyText != null) {
                // The cast requires the layout's root view to be a LinearLayout.
                return new ActivityDeliveryPurchaseCompletedBinding((LinearLayout) rootView,
                    acceptDeliveryText, checkPurchase, closeBtn, contactFormContainer, moneyIcon, moneyText);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its readable resource name for the message. A
    // missing view ends in a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
