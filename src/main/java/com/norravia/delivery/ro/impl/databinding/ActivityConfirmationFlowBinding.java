/*
 * Ties the confirmation flow layout to code: it holds typed references to the layout's views and
 * the variables the layout's binding expressions read. Those variables are three click callbacks,
 * LiveData title and subtitle text, and a ConfirmationFlowViewModel. A concrete subclass
 * implements the abstract setters, and the getters hand back whatever those setters stored. Every
 * static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_confirmation_flow, so the views and variables here must match that layout.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.impl.R;
import com.norravia.ui.view.OlxIndefiniteProgressBar;
import com.norravia.ui.widget.StepView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActivityConfirmationFlowBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Button next;

  @NonNull
  public final FrameLayout nextParent;

  @NonNull
  public final OlxIndefiniteProgressBar progress;

  @NonNull
  public final StepView step;

  @NonNull
  public final FrameLayout submittingWall;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each bindable field stays null until its setter is called, so the layout's expressions must
   * tolerate a missing callback or text source.
   */
  @Bindable
  protected Function0<Unit> mGoForward;

  @Bindable
  protected Function0<Unit> mOnCancelClick;

  @Bindable
  protected Function0<Unit> mOnNavigationIconClick;

  /**
   * The title and subtitle arrive as LiveData, so their values reach the TextViews only while the
   * binding has a lifecycle owner to observe them with.
   */
  @Bindable
  protected LiveData<String> mSubtitleText;

  @Bindable
  protected LiveData<String> mTitleText;

  @Bindable
  protected ConfirmationFlowViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * with it; the view arguments come straight from the inflated hierarchy.
   */
  protected ActivityConfirmationFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Button next, FrameLayout nextParent,
      OlxIndefiniteProgressBar progress, StepView step, FrameLayout submittingWall, TextView subtitle,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.next = next;
    this.nextParent = nextParent;
    this.progress = progress;
    this.step = step;
    this.submittingWall = submittingWall;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract so the implementing subclass can store the value and schedule a rebind;
   * the getter only reads the stored field.
   */
  public abstract void setGoForward(@Nullable Function0<Unit> goForward);

  @Nullable
  public Function0<Unit> getGoForward() {
    return mGoForward;
  }

  public abstract void setOnCancelClick(@Nullable Function0<Unit> onCancelClick);

  @Nullable
  public Function0<Unit> getOnCancelClick() {
    return mOnCancelClick;
  }

  public abstract void setOnNavigationIconClick(@Nullable Function0<Unit> onNavigationIconClick);

  @Nullable
  public Function0<Unit> getOnNavigationIconClick() {
    return mOnNavigationIconClick;
  }

  public abstract void setSubtitleText(@Nullable LiveData<String> subtitleText);

  @Nullable
  public LiveData<String> getSubtitleText() {
    return mSubtitleText;
  }

  public abstract void setTitleText(@Nullable LiveData<String> titleText);

  @Nullable
  public LiveData<String> getTitleText() {
    return mTitleText;
  }

  public abstract void setViewModel(@Nullable ConfirmationFlowViewModel viewModel);

  @Nullable
  public ConfirmationFlowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters registered there apply to
   * this layout.
   */
  @NonNull
  public static ActivityConfirmationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one, and the fixed layout id means this always
   * inflates the confirmation flow layout.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationFlowBinding>inflateInternal(inflater, R.layout.activity_confirmation_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationFlowBinding>inflateInternal(inflater, R.layout.activity_confirmation_flow, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityConfirmationFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmationFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_confirmation_flow; bind resolves the
    // binding class from that layout id.
    return (ActivityConfirmationFlowBinding)bind(component, view, R.layout.activity_confirmation_flow);
  }
}
