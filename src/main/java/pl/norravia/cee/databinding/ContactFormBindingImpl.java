/*
 * Binds the contact_form views to a ContactFormViewModel by observing four of its state flows and
 * keeping a bit mask of what has changed. Setters and flow callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock and, if a tracked bit is
 * set, reads the model afresh to recompute the visibility of the button row, both buttons, the bar
 * and the chat input. Clicks bypass the mask: each listener reads the model and the handler fields
 * at tap time.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.norravia.databinding.OlxBindingAdaptersKt;
import com.syletia.olx.contact.ContactFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import pl.norravia.cee.BR;

/**
 * Shows the message and call buttons (or the bar) while vm.contactButtons holds, the chat input
 * otherwise; a button of a protected or limited contact calls its disabled handler.
 */
public class ContactFormBindingImpl extends ContactFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ContactFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the number of tagged views mapBindings collects into the array, indexed 0 to 5,
    // with 0 being the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ContactFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 local fields, one for each observed flow, and maps views by layout index: 3 is the
    // call button, 5 the chat input, 1 the row, 2 the message button and 4 the bar.
    super(bindingComponent, root, 4
        , (Button) bindings[3]
        , (ComposeView) bindings[5]
        , (LinearLayout) bindings[1]
        , (Button) bindings[2]
        , (ComposeView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find the views; setRootTag then links the root view
    // back to this binding.
    this.mboundView0.setTag(null);
    this.callButton.setTag(null);
    this.chatInputContainer.setTag(null);
    this.contactButtons.setTag(null);
    this.messageButton.setTag(null);
    this.phoneMessageBuyButtons.setTag(null);
    setRootTag(root);
    // listeners
    this.messageButton.setOnClickListener(view -> onMessageButton());
    this.callButton.setOnClickListener(view -> onCallButton());
    // Replaces the all-ones starting mask with 0x200 and schedules the first pass, so the views
    // are laid out even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-refresh bit; it lies inside the 0x21f mask that executeBindings tests,
        // so the next pass recomputes everything.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the layout variable id; an unknown id returns false, which tells the caller
    // the variable does not belong to this layout.
    if (BR.vm == variableId) {
      setVm((ContactFormViewModel) variable);
    }
    else if (BR.onMessageButtonClick == variableId) {
      setOnMessageButtonClick((Function0<Unit>) variable);
    }
    else if (BR.onCallButtonClick == variableId) {
      setOnCallButtonClick((Function0<Unit>) variable);
    }
    else if (BR.onDisabledWriteButtonClick == variableId) {
      setOnDisabledWriteButtonClick((Function0<Unit>) variable);
    }
    else if (BR.onDisabledCallButtonClick == variableId) {
      setOnDisabledCallButtonClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable ContactFormViewModel Vm) {
    // Sets bit 0x10 and requests a rebind, so executeBindings re-reads the new model and moves the
    // flow registrations to its flows.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setOnMessageButtonClick(@Nullable Function0<Unit> OnMessageButtonClick) {
    // Only stores the handler; no dirty bit is set because no drawn value depends on it.
    this.mOnMessageButtonClick = OnMessageButtonClick;
  }

  @Override
  public void setOnCallButtonClick(@Nullable Function0<Unit> OnCallButtonClick) {
    this.mOnCallButtonClick = OnCallButtonClick;
  }

  @Override
  public void setOnDisabledWriteButtonClick(@Nullable Function0<Unit> OnDisabledWriteButtonClick) {
    this.mOnDisabledWriteButtonClick = OnDisabledWriteButtonClick;
  }

  @Override
  public void setOnDisabledCallButtonClick(@Nullable Function0<Unit> OnDisabledCallButtonClick) {
    this.mOnDisabledCallButtonClick = OnDisabledCallButtonClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields 0 to 3 are vm.contactButtons, vm.isPhone, vm.isPhoneProtected and vm.isPhoneLimit.
    if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
      // A change in flow n sets bit 1 << n, so field 2 sets 0x4; only BR._all events count, and
      // returning true makes the library request a rebind.
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private void onMessageButton() {
    ContactFormViewModel vm = mVm;
    // The message button counts as disabled only while the phone is protected; with no model it
    // always uses the normal handler.
    boolean disabled = vm != null && vm.isPhoneProtected().getValue();
    Function0<Unit> callback = disabled ? mOnDisabledWriteButtonClick : mOnMessageButtonClick;
    if (callback != null) {
      callback.invoke();
    }
  }

  private void onCallButton() {
    ContactFormViewModel vm = mVm;
    // The call button is disabled when the phone is protected or limited; for example, protected
    // false and limit true picks mOnDisabledCallButtonClick.
    boolean disabled = vm != null && (vm.isPhoneProtected().getValue() || vm.isPhoneLimit().getValue());
    Function0<Unit> callback = disabled ? mOnDisabledCallButtonClick : mOnCallButtonClick;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask in one locked step, so a change that arrives while the views
      // update sets a new bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactFormViewModel vm = mVm;
    MutableStateFlow<Boolean> vmContactButtons = null;
    MutableStateFlow<Boolean> vmIsPhone = null;
    MutableStateFlow<Boolean> vmIsPhoneProtected = null;
    MutableStateFlow<Boolean> vmIsPhoneLimit = null;
    boolean contactButtonsValue = false;
    boolean isPhoneValue = false;
    boolean isChatValue = false;
    boolean showBar = false;

    // 0x21f covers bits 0 to 4 and 0x200, which is every bit this class sets; a mask of only 0x4
    // still runs the whole block.
    if ((dirtyFlags & 0x21fL) != 0) {
        if (vm != null) {
          // read vm.contactButtons, vm.isPhone, vm.isPhoneProtected, vm.isPhoneLimit
          vmContactButtons = vm.getContactButtons();
          vmIsPhone = vm.isPhone();
          vmIsPhoneProtected = vm.isPhoneProtected();
          vmIsPhoneLimit = vm.isPhoneLimit();
          // isChat and the bar flag are read as plain values and are not observed, so a change in
          // them shows only when a tracked bit causes a pass.
          isChatValue = vm.isChat();
          showBar = vm.getShowNewContactAndBuyButtons();
        }
        // Registers this binding on each flow under its field id; a null flow, as when vm is null,
        // drops any earlier registration.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmContactButtons);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsPhone);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsPhoneProtected);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsPhoneLimit);

        if (vmContactButtons != null) {
          // Boolean.TRUE.equals turns a null flow value into false.
          contactButtonsValue = Boolean.TRUE.equals(vmContactButtons.getValue());
        }
        if (vmIsPhone != null) {
          isPhoneValue = Boolean.TRUE.equals(vmIsPhone.getValue());
        }

        // showBar decides between the row and the bar, and the chat input shows only with a model
        // and no buttons; contactButtons true with showBar false shows the row and hides the bar
        // and the input.
        OlxBindingAdaptersKt.visible(this.contactButtons, contactButtonsValue && !showBar);
        OlxBindingAdaptersKt.visible(this.messageButton, isChatValue);
        OlxBindingAdaptersKt.visible(this.callButton, isPhoneValue);
        OlxBindingAdaptersKt.visible(this.phoneMessageBuyButtons, contactButtonsValue && showBar);
        OlxBindingAdaptersKt.visible(this.chatInputContainer, vm != null && !contactButtonsValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.contactButtons
      flag 1 (0x2L): vm.isPhone
      flag 2 (0x4L): vm.isPhoneProtected
      flag 3 (0x8L): vm.isPhoneLimit
      flag 4 (0x10L): vm
      flag 9 (0x200L): null
  flag mapping end*/
  //end
}
