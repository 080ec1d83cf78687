/*
 * Shows or hides the empty-state panel of the shop ad list from the view model's uiState
 * StateFlow. A model change sets dirty bit 0x2, a flow change reported through onFieldChange sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes the flags under the lock, reads isEmpty
 * from the current ListState, and passes it to the visible adapter for the inner container.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.norravia.databinding.OlxBindingAdaptersKt;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.R;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;
import com.norravia.listing.shops.list.data.LegacyShopAdsPagingSource;

import kotlinx.coroutines.flow.StateFlow;

public class ShopAdListEmptyBindingImpl extends ShopAdListEmptyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The icon and caption have ids and are found by them, landing at indexes 2 and 3. The two
    // containers have no ids and are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.caption, 3);
  }
  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ShopAdListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: outer frame at 0, inner container at 1, icon at 2 and caption at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ShopAdListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field; slot 0 holds the uiState flow.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
    // Only the two containers found by tag have their tags cleared, because the icon and caption
    // were found by id.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((LegacyShopAdListViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LegacyShopAdListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmUiState((StateFlow<LegacyShopAdsPagingSource.ListState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUiState(StateFlow<LegacyShopAdsPagingSource.ListState> VmUiState, int fieldId) {
    // Reacts only to whole-value changes of the flow; returning true asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LegacyShopAdsPagingSource.ListState vmUiStateGetValue = null;
    LegacyShopAdListViewModel vm = mVm;
    boolean vmUiStateGetValueIsEmpty = false;
    StateFlow<LegacyShopAdsPagingSource.ListState> vmUiState = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.uiState
          vmUiState = vm.getUiState();
        }
        // Points the slot-0 listener at the current model's flow, so updates from a replaced model
        // are no longer tracked.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUiState);


        if (vmUiState != null) {
          // read vm.uiState.getValue()
          vmUiStateGetValue = vmUiState.getValue();
        }

        if (vmUiStateGetValue != null) {
          // read vm.uiState.getValue().isEmpty()
          vmUiStateGetValueIsEmpty = vmUiStateGetValue.isEmpty();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The panel is shown only when isEmpty is true. A null model, null flow or null state leaves
      // the flag false.
      OlxBindingAdaptersKt.visible(this.mboundView1, vmUiStateGetValueIsEmpty);
    }
  }
}
