/*
 * Concrete binding for fragment_picker that has no variables or expressions, so its binding step
 * only clears dirty state. The constructor has mapBindings walk the view tree into an 8-slot
 * array. The root LinearLayout (slot 0), the search field (1) and the list (7) come in through
 * their binding tags, which are then cleared. The views listed in sViewsWithIds go to the slots
 * fixed there. invalidateAll marks the binding dirty and schedules a rebind, executeBindings
 * resets the flags, and hasPendingBindings reports whether that reset has happened yet.
 */
package com.norravia.pickerfragment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norravia.pickerfragment.R;

public class FragmentPickerBindingImpl extends FragmentPickerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must match the cast in the private constructor; slot 5, for example,
    // must hold the FrameLayout button bar or the cast to FrameLayout fails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.progressWheel, 3);
    sViewsWithIds.put(R.id.emptyStateContainer, 4);
    sViewsWithIds.put(R.id.button_bar, 5);
    sViewsWithIds.put(R.id.proceedBtn, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: one more than the highest index read below, which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[7]
        , (Button) bindings[6]
        , (ProgressBar) bindings[3]
        , (EditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.search.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag in use (flag 0 in the mapping at the end); any non-zero value counts
      // as pending.
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, running the bindings only clears the flags, and that is what makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
