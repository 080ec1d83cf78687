/*
 * Data-binding implementation for a transaction list screen: it keeps a filter chip group two-way
 * bound to the view model's status StateFlow, passes the view model to an included empty-state
 * binding, and sets up list spacing once. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under a
 * lock and runs only the updates whose bits are set. The included empty binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package pl.norravia.cee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.norravia.ui.databinding.OlxLoadingWithCircleBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import pl.norravia.cee.R;
import pl.velvolin.features.safedeal.domain.model.Transaction;
import pl.velvolin.features.safedeal.ui.transaction.list.TransactionListFragmentKt;
import pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel;

public class FragmentTransactionListBindingImpl extends FragmentTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the bindings array that mapBindings fills; every index used below must stay
        // under 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The empty-state layout is included inside the view at slot 1 and its binding is stored
        // at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"content_empty_buyer_safedeal"},
            new int[] {5},
            new int[] {R.layout.content_empty_buyer_safedeal});
        // Views found by id go to slots 4 and 6 to 9; slots 0, 2 and 3 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingWithCircle, 4);
        sViewsWithIds.put(R.id.all, 6);
        sViewsWithIds.put(R.id.waiting, 7);
        sViewsWithIds.put(R.id.accepted, 8);
        sViewsWithIds.put(R.id.rejected, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private InverseBindingListener filtercheckedIdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.status.value
            Transaction.StatusShort filterCheckedStatus = TransactionListFragmentKt.getCheckedStatus(filter);
            // viewModel
            TransactionListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.status
                MutableStateFlow<Transaction.StatusShort> viewModelStatus = viewModel.getStatus();
                if (viewModelStatus != null) {
                    viewModelStatus.setValue(filterCheckedStatus);
                }
            }
        }
    };

    public FragmentTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (status flow) and 1 (empty
        // binding) in onFieldChange; slot 4 is wrapped with OlxLoadingWithCircleBinding.bind only
        // when that view exists, otherwise null is passed.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (pl.norravia.cee.databinding.ContentEmptyBuyerSafedealBinding) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , bindings[4] != null ? OlxLoadingWithCircleBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[7]
            );
        // Registers the included binding so its own pending bindings are tracked together with
        // this one.
        setContainedBinding(this.empty);
        // Clearing the tags used by mapBindings leaves these views with no stale tag once binding
        // is set up.
        this.filter.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        this.transactionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3; the masks 0xd and 0xc used in executeBindings both include bit
                // 3, so this one bit reruns every branch there.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included empty binding has something left to
        // apply.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 177 is the only one accepted; any other id returns false so the caller knows
        // it was not set.
        if (177 == variableId) {
            setViewModel((pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 triggers both the status branch and the empty binding update, since it is in
            // 0xd and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status flow registered in executeBindings and field 1 is the
        // included empty binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((MutableStateFlow<Transaction.StatusShort>) object, fieldId);
            case 1 :
                return onChangeEmpty((pl.norravia.cee.databinding.ContentEmptyBuyerSafedealBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableStateFlow<Transaction.StatusShort> ViewModelStatus, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the binding dirty; changes
        // to other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(pl.norravia.cee.databinding.ContentEmptyBuyerSafedealBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one synchronized step, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        pl.velvolin.features.safedeal.ui.transaction.list.TransactionListViewModel viewModel = mViewModel;
        // viewModel.status
        MutableStateFlow<Transaction.StatusShort> viewModelStatus = null;
        // viewModel.status.getValue()
        Transaction.StatusShort viewModelStatusValue = null;

        // 0xd is status (0x1), viewModel (0x4) and the full invalidation (0x8); for example a
        // status emission alone gives 0x1 & 0xd = 0x1, so the value is reread.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Points local field 0 at the current flow so its later emissions reach
                // onChangeViewModelStatus; when the view model or flow is null, null is passed and
                // no flow is observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusValue = viewModelStatus.getValue();
                }
        }
        // 0xc omits the status bit, so a status emission alone (0x1 & 0xc = 0) does not push the
        // view model into the empty binding again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.empty.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TransactionListFragmentKt.setCheckedStatus(this.filter, viewModelStatusValue);
        }
        // Bit 3 is set only by invalidateAll or by the all-ones start value, so the listener and
        // item spacing are installed once per full invalidation rather than on each status change.
        if ((dirtyFlags & 0x8L) != 0) {

            TransactionListFragmentKt.setListener(this.filter, (androidx.databinding.InverseBindingListener)filtercheckedIdAttrChanged);
            com.norravia.databinding.RecyclerViewBindingAdaptersKt.addVerticalSpaceDecoration(this.transactionList, this.transactionList.getResources().getDimension(com.norravia.ui.R.dimen.olx_grid_16));
        }
        // Runs the included binding's own pending updates in the same pass, after it may have
        // received a new view model above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): empty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
