/*
 * Concrete phone-row binding: setPhone and setOnPhoneButtonClicked each store a value, set their
 * own dirty bit and request a rebind. executeBindings then writes the number text and the row's
 * click listener only when that bit or the invalidation bit 0x4 is set. The icon is found by id,
 * and no binding writes to it.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.R;

public class ShopsAboutPhoneBindingImpl extends ShopsAboutPhoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon has no expression, so it is looked up by id into slot 2; slot 0 is the root row and
    // slot 1 the number.
    sViewsWithIds.put(R.id.icon, 2);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopsAboutPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the row, the number and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopsAboutPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.number.setTag(null);
    // phones is bindings[0], the root view itself, which is why this class keeps no separate root
    // field.
    this.phones.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks 0x5 and 0x6, so invalidation rewrites the text and the
        // listener.
        mDirtyFlags = 0x4L;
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
    if (BR.phone == variableId) {
      setPhone((java.lang.String) variable);
    }
    else if (BR.onPhoneButtonClicked == variableId) {
      setOnPhoneButtonClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x1; a null phone passes null to the number's setText on the next pass.
   */
  public void setPhone(@Nullable java.lang.String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phone);
    super.requestRebind();
  }
  /**
   * Sets bit 0x2; passing null removes the row's listener on the next pass.
   */
  public void setOnPhoneButtonClicked(@Nullable android.view.View.OnClickListener OnPhoneButtonClicked) {
    this.mOnPhoneButtonClicked = OnPhoneButtonClicked;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onPhoneButtonClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and zero under the lock, so a setter that runs during the pass schedules another
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String phone = mPhone;
    android.view.View.OnClickListener onPhoneButtonClicked = mOnPhoneButtonClicked;
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.number, phone);
    }
    // Mask 0x6; for example, after only setPhone the flags are 0x1, and 0x1 & 0x6 is 0, so the
    // listener is not reset.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      this.phones.setOnClickListener(onPhoneButtonClicked);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phone
      flag 1 (0x2L): onPhoneButtonClicked
      flag 2 (0x3L): null
  flag mapping end*/
  //end
}
