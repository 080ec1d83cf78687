/*
 * Binds the payment screen layout's views to typed, non-null fields: text views, edit texts, a
 * spinner, check boxes, a radio group, buttons, a progress bar, a scroll view and two linear
 * layouts. inflate builds the tree from R.layout.pay_fragment and passes its root to bind. bind
 * looks the twenty-four ids up under the root in alphabetical field order and builds the binding
 * only if each is found; otherwise it throws, naming the first missing id.
 */
package com.syletia.olx.monetization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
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
 * View binding for the pay_fragment layout, whose root is a FrameLayout. Every view listed here is required.
 */
public final class PayFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the card and take-rate bindings, no public field repeats the
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adInfo;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final EditText invoiceCity;

  @NonNull
  public final EditText invoiceCompany;

  @NonNull
  public final Spinner invoiceCountry;

  @NonNull
  public final TextView invoiceMessage;

  @NonNull
  public final EditText invoicePostcode;

  @NonNull
  public final Button invoiceSave;

  @NonNull
  public final LinearLayout invoiceSection;

  @NonNull
  public final EditText invoiceStreet;

  @NonNull
  public final EditText invoiceTaxNumber;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button payButton;

  @NonNull
  public final CheckBox paymentDisclaimer;

  @NonNull
  public final TextView paymentResult;

  @NonNull
  public final TextView priceBeforePoints;

  @NonNull
  public final LinearLayout productsList;

  @NonNull
  public final CheckBox promoPoints;

  @NonNull
  public final RadioGroup providers;

  @NonNull
  public final EditText qiwiPhone;

  @NonNull
  public final TextView restToPay;

  @NonNull
  public final Button retry;

  /**
   * Private: an instance exists only after bind has found every view, and its final fields stay
   * tied to that one inflated tree, so a new tree needs a new binding.
   */
  private PayFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView adInfo, @NonNull ScrollView content, @NonNull TextView error, @NonNull TextView finalPrice, @NonNull EditText invoiceCity, @NonNull EditText invoiceCompany, @NonNull Spinner invoiceCountry, @NonNull TextView invoiceMessage, @NonNull EditText invoicePostcode, @NonNull Button invoiceSave, @NonNull LinearLayout invoiceSection, @NonNull EditText invoiceStreet, @NonNull EditText invoiceTaxNumber, @NonNull ProgressBar loading, @NonNull Button payButton, @NonNull CheckBox paymentDisclaimer, @NonNull TextView paymentResult, @NonNull TextView priceBeforePoints, @NonNull LinearLayout productsList, @NonNull CheckBox promoPoints, @NonNull RadioGroup providers, @NonNull EditText qiwiPhone, @NonNull TextView restToPay, @NonNull Button retry) {
    this.rootView = rootView;
    this.adInfo = adInfo;
    this.content = content;
    this.error = error;
    this.finalPrice = finalPrice;
    this.invoiceCity = invoiceCity;
    this.invoiceCompany = invoiceCompany;
    this.invoiceCountry = invoiceCountry;
    this.invoiceMessage = invoiceMessage;
    this.invoicePostcode = invoicePostcode;
    this.invoiceSave = invoiceSave;
    this.invoiceSection = invoiceSection;
    this.invoiceStreet = invoiceStreet;
    this.invoiceTaxNumber = invoiceTaxNumber;
    this.loading = loading;
    this.payButton = payButton;
    this.paymentDisclaimer = paymentDisclaimer;
    this.paymentResult = paymentResult;
    this.priceBeforePoints = priceBeforePoints;
    this.productsList = productsList;
    this.promoPoints = promoPoints;
    this.providers = providers;
    this.qiwiPhone = qiwiPhone;
    this.restToPay = restToPay;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attachToRoot false, so the root gets layout params of the
    // parent's type without being added yet.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    // Adding is done here instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the throw below; id still holds the id that
    // failed, which is why it is set before each lookup.
    missingId: {
      id = R.id.adInfo;
      // findChildViewById searches the root's descendants but not the root itself and returns the
      // first match in child order, so a duplicated id binds the first view met.
      TextView adInfo = ViewBindings.findChildViewById(rootView, id);
      if (adInfo == null) {
        break missingId;
      }

      id = R.id.content;
      // The result is cast to the local's type; a view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.finalPrice;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.invoiceCity;
      // Subclasses pass the cast, so an EditText swapped for an AppCompat subclass at inflation
      // still binds.
      EditText invoiceCity = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCity == null) {
        break missingId;
      }

      id = R.id.invoiceCompany;
      EditText invoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompany == null) {
        break missingId;
      }

      id = R.id.invoiceCountry;
      Spinner invoiceCountry = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCountry == null) {
        break missingId;
      }

      id = R.id.invoiceMessage;
      TextView invoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMessage == null) {
        break missingId;
      }

      id = R.id.invoicePostcode;
      EditText invoicePostcode = ViewBindings.findChildViewById(rootView, id);
      if (invoicePostcode == null) {
        break missingId;
      }

      id = R.id.invoiceSave;
      Button invoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSave == null) {
        break missingId;
      }

      id = R.id.invoiceSection;
      // Bound as a LinearLayout; the invoice edit texts are bound as separate fields whether or
      // not they sit inside it.
      LinearLayout invoiceSection = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSection == null) {
        break missingId;
      }

      id = R.id.invoiceStreet;
      EditText invoiceStreet = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStreet == null) {
        break missingId;
      }

      id = R.id.invoiceTaxNumber;
      EditText invoiceTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxNumber == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentDisclaimer;
      CheckBox paymentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclaimer == null) {
        break missingId;
      }

      id = R.id.paymentResult;
      TextView paymentResult = ViewBindings.findChildViewById(rootView, id);
      if (paymentResult == null) {
        break missingId;
      }

      id = R.id.priceBeforePoints;
      TextView priceBeforePoints = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforePoints == null) {
        break missingId;
      }

      id = R.id.productsList;
      LinearLayout productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.promoPoints;
      CheckBox promoPoints = ViewBindings.findChildViewById(rootView, id);
      if (promoPoints == null) {
        break missingId;
      }

      id = R.id.providers;
      // Only the RadioGroup is bound and none of its buttons has a field, so the checked choice is
      // read through the group, for example with getCheckedRadioButtonId.
      RadioGroup providers = ViewBindings.findChildViewById(rootView, id);
      if (providers == null) {
        break missingId;
      }

      id = R.id.qiwiPhone;
      EditText qiwiPhone = ViewBindings.findChildViewById(rootView, id);
      if (qiwiPhone == null) {
        break missingId;
      }

      id = R.id.restToPay;
      TextView restToPay = ViewBindings.findChildViewById(rootView, id);
      if (restToPay == null) {
        break missingId;
      }

      // retry is the last id checked, so when several views are missing the message names the
      // earliest one in this order, not this one.
      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new PayFragmentBinding((FrameLayout) rootView, adInfo, content, error, finalPrice, invoiceCity, invoiceCompany, invoiceCountry, invoiceMessage, invoicePostcode, invoiceSave, invoiceSection, invoiceStreet, invoiceTaxNumber, loading, payButton, paymentDisclaimer, paymentResult, priceBeforePoints, productsList, promoPoints, providers, qiwiPhone, restToPay, retry);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids in pay_fragment and these lookups must change together: removing or renaming any bound
    // view makes every bind of this layout throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
