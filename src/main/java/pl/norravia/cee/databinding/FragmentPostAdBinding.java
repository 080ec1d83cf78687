/*
 * Holds typed references to the widgets of the post-ad layout so callers reach each one without
 * repeated id lookups. Callers either inflate the layout through an inflate overload, which ends
 * in bind, or pass an already inflated root straight to bind. bind looks up every required child
 * by id in a fixed order and builds the object only when all thirty-one are found. Otherwise it
 * throws, naming the first id that was missing. The root must be a FrameLayout, because bind casts
 * it without checking.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.ui.view.OlxIndefiniteProgressBar;

import pl.norravia.cee.R;
import pl.velvolin.widgets.inputs.compose.CategorySelectedView;
import pl.velvolin.widgets.inputs.compose.ChipChooserView;
import pl.velvolin.widgets.inputs.compose.SelectionChooserView;
import pl.velvolin.widgets.inputs.compose.TextInputView;

/**
 * Every field is final and set once in the private constructor, so an instance always refers to
 * the same views it was bound against; rebinding a new root needs a new instance from bind.
 */
public final class FragmentPostAdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose FrameLayout return type narrows the View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView aboutYou;

  /**
   * The ComposeView fields are host views only; whatever Compose content they show is set by their
   * users, not here.
   */
  @NonNull
  public final ComposeView bookingCalendar;

  @NonNull
  public final ComposeView bottomSheet;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final SelectionChooserView categoryChooser;

  @NonNull
  public final CategorySelectedView categorySelected;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final LinearLayout dependantParametersContainer;

  @NonNull
  public final TextInputView descriptionView;

  @NonNull
  public final ComposeView donorVehicleContainer;

  @NonNull
  public final ComposeView gdprView;

  @NonNull
  public final SelectionChooserView locationChooser;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ChipChooserView offerSeekChooser;

  @NonNull
  public final ComposeView omnibusInfo;

  @NonNull
  public final FrameLayout partsNumberContainer;

  @NonNull
  public final FrameLayout partsTaxonomyContainer;

  @NonNull
  public final LinearLayout photoFragmentContainer;

  @NonNull
  public final Button postAdBtn;

  @NonNull
  public final NestedScrollView postAdContainer;

  /**
   * Typed as the library's progress bar class, so bind fails if the layout puts a different view
   * type under this id.
   */
  @NonNull
  public final OlxIndefiniteProgressBar postAdIndicator;

  @NonNull
  public final TextView previewAdBtn;

  @NonNull
  public final ChipChooserView privateBusinessChooser;

  @NonNull
  public final ComposeView reposting;

  @NonNull
  public final FrameLayout safedealControllerContainer;

  @NonNull
  public final LinearLayout submitContainer;

  @NonNull
  public final ComposeView suggestionParams;

  @NonNull
  public final TextInputView titleView;

  /**
   * Private so the only way to get an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private FragmentPostAdBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutItem,
      @NonNull TextView aboutYou, @NonNull ComposeView bookingCalendar,
      @NonNull ComposeView bottomSheet, @NonNull TextView cancelBtn,
      @NonNull SelectionChooserView categoryChooser,
      @NonNull CategorySelectedView categorySelected, @NonNull TextView contact,
      @NonNull LinearLayout container, @NonNull LinearLayout deliveryContainer,
      @NonNull LinearLayout dependantParametersContainer, @NonNull TextInputView descriptionView,
      @NonNull ComposeView donorVehicleContainer, @NonNull ComposeView gdprView,
      @NonNull SelectionChooserView locationChooser, @NonNull FrameLayout mapContainer,
      @NonNull ChipChooserView offerSeekChooser, @NonNull ComposeView omnibusInfo,
      @NonNull FrameLayout partsNumberContainer, @NonNull FrameLayout partsTaxonomyContainer,
      @NonNull LinearLayout photoFragmentContainer, @NonNull Button postAdBtn,
      @NonNull NestedScrollView postAdContainer,
      @NonNull OlxIndefiniteProgressBar postAdIndicator, @NonNull TextView previewAdBtn,
      @NonNull ChipChooserView privateBusinessChooser, @NonNull ComposeView reposting,
      @NonNull FrameLayout safedealControllerContainer, @NonNull LinearLayout submitContainer,
      @NonNull ComposeView suggestionParams, @NonNull TextInputView titleView) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.aboutYou = aboutYou;
    this.bookingCalendar = bookingCalendar;
    this.bottomSheet = bottomSheet;
    this.cancelBtn = cancelBtn;
    this.categoryChooser = categoryChooser;
    this.categorySelected = categorySelected;
    this.contact = contact;
    this.container = container;
    this.deliveryContainer = deliveryContainer;
    this.dependantParametersContainer = dependantParametersContainer;
    this.descriptionView = descriptionView;
    this.donorVehicleContainer = donorVehicleContainer;
    this.gdprView = gdprView;
    this.locationChooser = locationChooser;
    this.mapContainer = mapContainer;
    this.offerSeekChooser = offerSeekChooser;
    this.omnibusInfo = omnibusInfo;
    this.partsNumberContainer = partsNumberContainer;
    this.partsTaxonomyContainer = partsTaxonomyContainer;
    this.photoFragmentContainer = photoFragmentContainer;
    this.postAdBtn = postAdBtn;
    this.postAdContainer = postAdContainer;
    this.postAdIndicator = postAdIndicator;
    this.previewAdBtn = previewAdBtn;
    this.privateBusinessChooser = privateBusinessChooser;
    this.reposting = reposting;
    this.safedealControllerContainer = safedealControllerContainer;
    this.submitContainer = submitContainer;
    this.suggestionParams = suggestionParams;
    this.titleView = titleView;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy, so attaching or removing it
   * affects the live hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then gets no layout params
   * from a parent and must be added somewhere by the caller.
   */
  @NonNull
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that attach must pass a non-null parent; with attachToParent false the parent, if
   * given, only supplies layout params.
   */
  @NonNull
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the returned View is the layout root itself
    // rather than the parent, which is what bind needs; the parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_post_ad, parent, false);
    // Attachment is done here, after inflation, to keep the root as the inflated view while still
    // honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout containing all required ids, whether
   * inflated here or elsewhere.
   */
  @NonNull
  public static FragmentPostAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed, instead of nesting thirty-one null checks.
    missingId: {
      // Each id is stored before its lookup so that, if the lookup returns null, the break leaves
      // the matching id for the error message; the order of these checks decides which id is
      // reported when several are missing.
      id = R.id.aboutItem;
      // findChildViewById searches the children of rootView rather than the root itself, and its
      // result is taken as the declared local type.
      TextView aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.aboutYou;
      TextView aboutYou = ViewBindings.findChildViewById(rootView, id);
      if (aboutYou == null) {
        break missingId;
      }

      id = R.id.bookingCalendar;
      ComposeView bookingCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bookingCalendar == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.categoryChooser;
      SelectionChooserView categoryChooser = ViewBindings.findChildViewById(rootView, id);
      if (categoryChooser == null) {
        break missingId;
      }

      id = R.id.categorySelected;
      CategorySelectedView categorySelected = ViewBindings.findChildViewById(rootView, id);
      if (categorySelected == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      // This and the safedeal id below use underscore names in the layout, unlike the camel-case
      // ids elsewhere, while their fields use camel case.
      id = R.id.dependant_parameters_container;
      LinearLayout dependantParametersContainer = ViewBindings.findChildViewById(rootView, id);
      if (dependantParametersContainer == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextInputView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.donorVehicleContainer;
      ComposeView donorVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (donorVehicleContainer == null) {
        break missingId;
      }

      id = R.id.gdprView;
      ComposeView gdprView = ViewBindings.findChildViewById(rootView, id);
      if (gdprView == null) {
        break missingId;
      }

      id = R.id.locationChooser;
      SelectionChooserView locationChooser = ViewBindings.findChildViewById(rootView, id);
      if (locationChooser == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.offerSeekChooser;
      ChipChooserView offerSeekChooser = ViewBindings.findChildViewById(rootView, id);
      if (offerSeekChooser == null) {
        break missingId;
      }

      id = R.id.omnibusInfo;
      ComposeView omnibusInfo = ViewBindings.findChildViewById(rootView, id);
      if (omnibusInfo == null) {
        break missingId;
      }

      id = R.id.partsNumberContainer;
      FrameLayout partsNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (partsNumberContainer == null) {
        break missingId;
      }

      id = R.id.partsTaxonomyContainer;
      FrameLayout partsTaxonomyContainer = ViewBindings.findChildViewById(rootView, id);
      if (partsTaxonomyContainer == null) {
        break missingId;
      }

      id = R.id.photoFragmentContainer;
      LinearLayout photoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.postAdBtn;
      Button postAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (postAdBtn == null) {
        break missingId;
      }

      id = R.id.postAdContainer;
      NestedScrollView postAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (postAdContainer == null) {
        break missingId;
      }

      id = R.id.postAdIndicator;
      OlxIndefiniteProgressBar postAdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (postAdIndicator == null) {
        break missingId;
      }

      id = R.id.previewAdBtn;
      TextView previewAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewAdBtn == null) {
        break missingId;
      }

      id = R.id.privateBusinessChooser;
      ChipChooserView privateBusinessChooser = ViewBindings.findChildViewById(rootView, id);
      if (privateBusinessChooser == null) {
        break missingId;
      }

      id = R.id.reposting;
      ComposeView reposting = ViewBindings.findChildViewById(rootView, id);
      if (reposting == null) {
        break missingId;
      }

      id = R.id.safedeal_controller_container;
      FrameLayout safedealControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (safedealControllerContainer == null) {
        break missingId;
      }

      id = R.id.submitContainer;
      LinearLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      id = R.id.suggestionParams;
      ComposeView suggestionParams = ViewBindings.findChildViewById(rootView, id);
      if (suggestionParams == null) {
        break missingId;
      }

      // Last required view; only when this check passes does control reach the constructor call.
      id = R.id.titleView;
      TextInputView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments
      // satisfy their NonNull annotations; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentPostAdBinding((FrameLayout) rootView, aboutItem, aboutYou, bookingCalendar,
          bottomSheet, cancelBtn, categoryChooser, categorySelected, contact, container,
          deliveryContainer, dependantParametersContainer, descriptionView, donorVehicleContainer,
          gdprView, locationChooser, mapContainer, offerSeekChooser, omnibusInfo,
          partsNumberContainer, partsTaxonomyContainer, photoFragmentContainer, postAdBtn,
          postAdContainer, postAdIndicator, previewAdBtn, privateBusinessChooser, reposting,
          safedealControllerContainer, submitContainer, suggestionParams, titleView);
    }
    // Turns the integer id into its full resource name (package, type and entry) so the message
    // names the view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; callers get a failure
    // at bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
