/*
 * Declares the five views and five bindable variables of the contact_form layout, plus the static
 * routes that create a binding for it. A subclass hands the views to the constructor once, and
 * they stay fixed after that. The setters are abstract so the subclass can mark the matching
 * bindings dirty, while each getter only returns its protected field. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.contact_form, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syletia.olx.contact.ContactFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pl.norravia.cee.R;

/**
 * Binding for the contact_form layout: the seller's message and call buttons (or the phone, message
 * and buy bar), the chat input that replaces them, and the stubs of the login wall and the limits.
 */
public abstract class ContactFormBinding extends ViewDataBinding {
  /**
   * Final and non-null once the constructor has run, like the other four view fields, so callers
   * can hold these references for the binding's whole life.
   */
  @NonNull
  public final Button callButton;

  @NonNull
  public final ComposeView chatInputContainer;

  @NonNull
  public final LinearLayout contactButtons;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final ComposeView phoneMessageBuyButtons;

  /**
   * Null is allowed; with no model the subclass computes every visibility as false, which hides
   * all five views.
   */
  @Bindable
  protected ContactFormViewModel mVm;

  /**
   * The four click handlers are Kotlin no-argument callbacks, so Java and Kotlin lambdas can both
   * be stored; any of them may be null, and the subclass then ignores that click.
   */
  @Bindable
  protected Function0<Unit> mOnMessageButtonClick;

  @Bindable
  protected Function0<Unit> mOnCallButtonClick;

  @Bindable
  protected Function0<Unit> mOnDisabledWriteButtonClick;

  @Bindable
  protected Function0<Unit> mOnDisabledCallButtonClick;

  /**
   * _localFieldCount is the number of observable slots the library tracks for this binding; the
   * subclass passes 4, one for each state flow of the model it watches.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, ComposeView chatInputContainer, LinearLayout contactButtons,
      Button messageButton, ComposeView phoneMessageBuyButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.chatInputContainer = chatInputContainer;
    this.contactButtons = contactButtons;
    this.messageButton = messageButton;
    this.phoneMessageBuyButtons = phoneMessageBuyButtons;
  }

  public abstract void setVm(@Nullable ContactFormViewModel vm);

  @Nullable
  public ContactFormViewModel getVm() {
    return mVm;
  }

  public abstract void setOnMessageButtonClick(@Nullable Function0<Unit> onMessageButtonClick);

  @Nullable
  public Function0<Unit> getOnMessageButtonClick() {
    return mOnMessageButtonClick;
  }

  public abstract void setOnCallButtonClick(@Nullable Function0<Unit> onCallButtonClick);

  @Nullable
  public Function0<Unit> getOnCallButtonClick() {
    return mOnCallButtonClick;
  }

  public abstract void setOnDisabledWriteButtonClick(@Nullable Function0<Unit> onDisabledWriteButtonClick);

  @Nullable
  public Function0<Unit> getOnDisabledWriteButtonClick() {
    return mOnDisabledWriteButtonClick;
  }

  public abstract void setOnDisabledCallButtonClick(@Nullable Function0<Unit> onDisabledCallButtonClick);

  @Nullable
  public Function0<Unit> getOnDisabledCallButtonClick() {
    return mOnDisabledCallButtonClick;
  }

  /**
   * Inflates a new view tree; with attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument picks the binding component used for the layout's adapters, and null is
   * accepted.
   */
  @NonNull
  @Deprecated
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactFormBinding>inflateInternal(inflater, R.layout.contact_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactFormBinding>inflateInternal(inflater, R.layout.contact_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from contact_form instead of inflating a new tree; the view must
   * come from that layout.
   */
  public static ContactFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactFormBinding)bind(component, view, R.layout.contact_form);
  }
}
