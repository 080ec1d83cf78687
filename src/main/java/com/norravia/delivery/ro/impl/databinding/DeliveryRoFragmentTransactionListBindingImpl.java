/*
 * Binds a transaction list screen layout to a TransactionListRoViewModel and three Kotlin click
 * lambdas, and sends user actions back to them. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the values that depend on them, and pushes the results to spinners, the progress
 * bar, the recycler and the empty, error and filter panels. Clicks and swipe-refresh arrive
 * through small listener objects tagged with numeric ids, which are dispatched to
 * _internalCallbackOnClick or _internalCallbackOnRefresh. Spinner selections flow back through two
 * inverse listeners that write into the view model's MutableLiveData, which in turn triggers a
 * rebind.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.transactions.TransactionListRoViewModel;

/**
 * Implements both listener interfaces so that one instance can receive every click and refresh
 * event, telling them apart by the source id each listener object was created with.
 */
public class DeliveryRoFragmentTransactionListBindingImpl extends DeliveryRoFragmentTransactionListBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener, com.norravia.delivery.ro.impl.generated.callback.OnRefreshListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to their slot in the bindings array (17 to
     * 24), so mapBindings can still find and store them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Views bound by expressions but without an id field in the superclass, kept here so
     * executeBindings and the constructor can reach them by their slot index.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.norravia.ui.view.OlxIndefiniteProgressBar mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * One listener per clickable view; the number each was built with (5, 1, 6, 2, 3, 4) is the
     * sourceId later switched on in the internal callback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Called by setCouriers when the user picks a courier: it reads the spinner's current
     * selection and stores it in viewModel.selectedCourier, closing the two-way loop that
     * executeBindings opens at the setCouriers call.
     */
    private androidx.databinding.InverseBindingListener courierSpinnerselectedCourierAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCourier
            TransactionListRoViewModel.FilterCourier courierSpinnerselectedCourier = com.norravia.delivery.ro.transactions.TransactionListRoViewModelKt.getSelectedCourier(courierSpinner);
            // viewModel != null
            TransactionListRoViewModel viewModel = mViewModel;
            // With no view model or no selectedCourier LiveData bound yet, the user's choice is
            // dropped rather than stored anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterCourier> selectedCourier = viewModel.getSelectedCourier();
                if (selectedCourier != null) {
                    // Setting the value notifies the observer registered at slot 0, which marks
                    // bit 0x1 and schedules another rebind that feeds the same value back to the
                    // spinner.
                    selectedCourier.setValue(courierSpinnerselectedCourier);
                }
            }
        }
    };
    /**
     * Same two-way path as the courier listener, but for the status spinner; it writes into
     * viewModel.selectedStatus, whose observer sits at slot 3 and marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener statusSpinnerselectedStatusAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedStatus
            TransactionListRoViewModel.FilterStatus statusSpinnerselectedStatus = com.norravia.delivery.ro.transactions.TransactionListRoViewModelKt.getSelectedStatus(statusSpinner);
            // viewModel != null
            TransactionListRoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterStatus> selectedStatus = viewModel.getSelectedStatus();
                if (selectedStatus != null) {
                    selectedStatus.setValue(statusSpinnerselectedStatus);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 selectedCourier, 0x2 isLoading, 0x4 isFilterListAsc, 0x8 selectedStatus,
     * 0x10 isDefaultFilterSelected, 0x20 loadingHasIssues, 0x40 transactionList, 0x80 to 0x200 the
     * three lambdas, 0x400 viewModel, 0x800 full invalidation. Higher bits are only set on the
     * local copy inside executeBindings to record which branch a condition took. The -1 start
     * value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 24 come after the 17 slots (0 to 16) used by views that carry bound
        // expressions, giving the 25-entry array requested in the public constructor.
        sViewsWithIds.put(R.id.rejectionModal, 17);
        sViewsWithIds.put(R.id.posta_romana_lookup_icon, 18);
        sViewsWithIds.put(R.id.deliveryTruck, 19);
        sViewsWithIds.put(R.id.noResultImage, 20);
        sViewsWithIds.put(R.id.noResultHeader, 21);
        sViewsWithIds.put(R.id.noResultMessage, 22);
        sViewsWithIds.put(R.id.screenDeadImage, 23);
        sViewsWithIds.put(R.id.screenDeadMessage, 24);
    }

    /**
     * Inflated views are gathered into a 25-element array, indexed by the slots fixed in the
     * layout and in sViewsWithIds, before the private constructor unpacks them.
     */
    public DeliveryRoFragmentTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass fields, clears their tags, creates the listener objects
     * and forces a first full binding; every view reference must be set before invalidateAll runs.
     */
    private DeliveryRoFragmentTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Spinner) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Spinner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Tags are cleared after mapping, so the views no longer carry layout tag strings.
        this.courierSpinner.setTag(null);
        this.emptyActionButton.setTag(null);
        this.emptyFiltersStateView.setTag(null);
        this.emptyHeader.setTag(null);
        this.emptyMessage.setTag(null);
        this.emptyStateView.setTag(null);
        this.errorStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.norravia.ui.view.OlxIndefiniteProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.noResultImageActionButton.setTag(null);
        this.postaRomanaLookup.setTag(null);
        this.refreshOrders.setTag(null);
        this.retryButton.setTag(null);
        this.screenDeadHeader.setTag(null);
        this.statusSpinner.setTag(null);
        this.transactionsRecycler.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 5);
        // Each listener forwards to this binding with its id: 1 sort icon, 2 lookup button, 3
        // swipe refresh, 4 empty-state action, 5 clear-filters action, 6 retry.
        mCallback11 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.norravia.delivery.ro.impl.generated.callback.OnRefreshListener(this, 3);
        mCallback14 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 4);
        // Must come last, after all views and listeners exist, because the first executeBindings
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    /**
     * Returns false for an id it does not recognize. A value of the wrong type for a known id
     * fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onPostaRomanaLookupClicked == variableId) {
            setOnPostaRomanaLookupClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onMoreInfoClickedListener == variableId) {
            setOnMoreInfoClickedListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onClearFiltersClickedListener == variableId) {
            setOnClearFiltersClickedListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.transactions.TransactionListRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The lambda is read only at click time in _internalCallbackOnClick, so its bit 0x80 is in no
     * mask used by executeBindings; the rebind requested here changes no view.
     */
    public void setOnPostaRomanaLookupClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPostaRomanaLookupClicked) {
        this.mOnPostaRomanaLookupClicked = OnPostaRomanaLookupClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onPostaRomanaLookupClicked);
        // Each setter marks its bit under the same lock that executeBindings uses to read and
        // clear the flags, so a bit set during a rebind is kept for the next pass.
        super.requestRebind();
    }
    public void setOnMoreInfoClickedListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnMoreInfoClickedListener) {
        this.mOnMoreInfoClickedListener = OnMoreInfoClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onMoreInfoClickedListener);
        super.requestRebind();
    }
    public void setOnClearFiltersClickedListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClearFiltersClickedListener) {
        this.mOnClearFiltersClickedListener = OnClearFiltersClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClearFiltersClickedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every recompute mask, so replacing the view model rereads all LiveData and
     * re-registers observers on the new instances.
     */
    public void setViewModel(@Nullable com.norravia.delivery.ro.transactions.TransactionListRoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCourier((androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterCourier>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFilterListAsc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedStatus((androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDefaultFilterSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingHasIssues((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTransactionList((androidx.lifecycle.LiveData<java.util.List<com.norravia.delivery.ro.Transaction>>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelSelectedCourier(androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterCourier> ViewModelSelectedCourier, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterListAsc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFilterListAsc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStatus(androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterStatus> ViewModelSelectedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefaultFilterSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDefaultFilterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingHasIssues(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingHasIssues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionList(androidx.lifecycle.LiveData<java.util.List<com.norravia.delivery.ro.Transaction>> ViewModelTransactionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so changes that arrive while views are updating set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norravia.delivery.ro.transactions.TransactionListRoViewModel viewModel = mViewModel;
        com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterCourier viewModelSelectedCourierGetValue = null;
        java.util.ArrayList<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterCourier> viewModelAvailableCourierItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        int viewModelIsFilterListAscRotationValue = 0;
        com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterStatus viewModelSelectedStatusGetValue = null;
        java.util.ArrayList<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterStatus> viewModelAvailableStatusItems = null;
        int viewModelIsSaleVisibility = 0;
        int viewModelEmptyMessagesGravity = 0;
        java.lang.String viewModelEmptyMessagesHeader = null;
        java.lang.String viewModelEmptyMessagesMessage = null;
        boolean viewModelTransactionListListIsEmpty = false;
        boolean viewModelTransactionListListIsNotEmpty = false;
        boolean viewModelIsLoadingNot = false;
        boolean viewModelLoadingHasIssuesGetValue = false;
        boolean transactionsRecyclerVisible = false;
        boolean viewModelTransactionListListIsEmptyAndNotLoading = false;
        boolean viewModelIsDefaultFilterSelectedGetValue = false;
        boolean viewModelIsDefaultFilterSelectedNot = false;
        boolean errorStateVisible = false;
        boolean emptyStateVisible = false;
        boolean emptyFiltersStateVisible = false;

        // 0xc7f covers the seven LiveData bits plus viewModel and full invalidation; the lambda
        // bits 0x80 to 0x200 are left out because no view property depends on them.
        if ((dirtyFlags & 0xc7fL) != 0) {


            // For the courier spinner the item list and the selected value are read together, so a
            // change to either, or a new view model, refreshes both.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.lifecycle.LiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterCourier> viewModelSelectedCourier = null;

                    if (viewModel != null) {
                        // read viewModel.selectedCourier
                        viewModelSelectedCourier = viewModel.getSelectedCourier();
                        // read viewModel.availableCourierItems
                        viewModelAvailableCourierItems = viewModel.getAvailableCourierItems();
                    }
                    // Called even with a null LiveData, so that the observer at slot 0 is detached
                    // from a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelSelectedCourier);


                    if (viewModelSelectedCourier != null) {
                        // read viewModel.selectedCourier.getValue()
                        viewModelSelectedCourierGetValue = viewModelSelectedCourier.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                    // A null or unset isLoading becomes false here, so the progress bar is hidden
                    // until a value arrives.
                    viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFilterListAsc = null;
                    java.lang.Boolean viewModelIsFilterListAscGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isFilterListAsc
                        viewModelIsFilterListAsc = viewModel.isFilterListAsc();
                    }
                    updateLiveDataRegistration(2, viewModelIsFilterListAsc);


                    if (viewModelIsFilterListAsc != null) {
                        // read viewModel.isFilterListAsc.getValue()
                        viewModelIsFilterListAscGetValue = viewModelIsFilterListAsc.getValue();
                    }
                    boolean viewModelIsFilterListAscSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterListAscGetValue);
                // Bits 0x1000 and 0x2000 record which branch the sort flag took; no later stage
                // reads them. The rotation is 180 degrees for ascending and 0 otherwise.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsFilterListAscSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // the sort arrow points up for ascending order
                    viewModelIsFilterListAscRotationValue = viewModelIsFilterListAscSafeUnbox ? 180 : 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.lifecycle.LiveData<com.norravia.delivery.ro.transactions.TransactionListRoViewModel.FilterStatus> viewModelSelectedStatus = null;

                    if (viewModel != null) {
                        // read viewModel.availableStatusItems
                        viewModelAvailableStatusItems = viewModel.getAvailableStatusItems();
                        // read viewModel.selectedStatus
                        viewModelSelectedStatus = viewModel.getSelectedStatus();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedStatus);


                    if (viewModelSelectedStatus != null) {
                        // read viewModel.selectedStatus.getValue()
                        viewModelSelectedStatusGetValue = viewModelSelectedStatus.getValue();
                    }
            }
            // isSale is a plain property, not LiveData, so it is reread only on a view model
            // change or a full invalidation (mask 0xc00) and is never observed.
            if ((dirtyFlags & 0xc00L) != 0) {
                    boolean viewModelIsSale = false;
                    boolean viewModelIsSaleGetValue = false;

                    if (viewModel != null) {
                        // read viewModel.isSale
                        viewModelIsSale = viewModel.isSale();
                        // read viewModel.isSale
                        viewModelIsSaleGetValue = viewModel.isSale();
                    }
                // These branch-record bits (0x4000 to 0x220020000) are set for every isSale
                // outcome but are not tested by any later stage.
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelIsSale) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelIsSaleGetValue) {
                            dirtyFlags |= 0x220020000L;
                    }
                    else {
                            dirtyFlags |= 0x110010000L;
                    }
                }


                    // read viewModel.isSale ? View.VISIBLE : View.GONE
                    viewModelIsSaleVisibility = viewModelIsSale ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isSale ? Gravity.CENTER : Gravity.START
                    viewModelEmptyMessagesGravity = viewModelIsSaleGetValue ? android.view.Gravity.CENTER : android.view.Gravity.START;

                    // Header and message strings are chosen by the same isSale flag: true selects
                    // the purchase strings and false the sales strings.
                    if (viewModelIsSaleGetValue) {
                        viewModelEmptyMessagesHeader = emptyHeader.getResources().getString(com.norravia.ui.R.string.delivery_ro_empty_list_purchase_header);
                    }
                    else {
                        viewModelEmptyMessagesHeader = emptyHeader.getResources().getString(com.norravia.ui.R.string.delivery_ro_empty_list_sales_header);
                    }
                    if (viewModelIsSaleGetValue) {
                        viewModelEmptyMessagesMessage = emptyMessage.getResources().getString(com.norravia.ui.R.string.delivery_ro_empty_list_purchase_message);
                    }
                    else {
                        viewModelEmptyMessagesMessage = emptyMessage.getResources().getString(com.norravia.ui.R.string.delivery_ro_empty_list_sales_message);
                    }
            }
            // 0xc72 joins every input that the list-derived states need: isLoading,
            // isDefaultFilterSelected, loadingHasIssues and transactionList.
            if ((dirtyFlags & 0xc72L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<com.norravia.delivery.ro.Transaction>> viewModelTransactionList = null;
                    java.util.List<com.norravia.delivery.ro.Transaction> viewModelTransactionListGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.transactionList
                        viewModelTransactionList = viewModel.getTransactionList();
                    }
                    // Slot 6 is registered before the value is read, so a later posting to
                    // transactionList marks bit 0x40 and recomputes the empty, error and recycler
                    // states.
                    updateLiveDataRegistration(6, viewModelTransactionList);


                    if (viewModelTransactionList != null) {
                        // read viewModel.transactionList.getValue()
                        viewModelTransactionListGetValue = viewModelTransactionList.getValue();
                    }


                    // A null list value leaves isEmpty false, so it is treated as non-empty in
                    // every later stage.
                    if (viewModelTransactionListGetValue != null) {
                        // read viewModel.transactionList.getValue().isEmpty()
                        viewModelTransactionListListIsEmpty = viewModelTransactionListGetValue.isEmpty();
                    }
                // 0x2000000 marks an empty list, which sends the next stage to read isLoading for
                // the empty-and-not-loading test.
                if((dirtyFlags & 0xc52L) != 0) {
                    if(viewModelTransactionListListIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The not-empty branch bits are used later: 0x80000 together with 0x200000
                // triggers the loadingHasIssues read at the 0x280000 stage, and 0x200000 alone
                // lets that stage compute recycler visibility.
                if ((dirtyFlags & 0xc62L) != 0) {

                        // read !viewModel.transactionList.getValue().isEmpty()
                        viewModelTransactionListListIsNotEmpty = !viewModelTransactionListListIsEmpty;
                    if((dirtyFlags & 0xc62L) != 0) {
                        if(viewModelTransactionListListIsNotEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc60L) != 0) {
                        if(viewModelTransactionListListIsNotEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
        }
        // batch finished


        if ((dirtyFlags & 0x2000000L) != 0) {

                // Getting LiveData from viewModel after null check because we only want to read this under
                // certain conditions.
                if (viewModel != null) {
                    // isLoading is fetched again here because this stage can run when bit 0x2 was
                    // not dirty, in which case the earlier isLoading block never set the local.
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);


                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingNot = !viewModelIsLoadingSafeUnbox;
        }
        // 0x280000 is set only when the list is not empty, so loadingHasIssues is observed only
        // while there is something in the list.
        if ((dirtyFlags & 0x280000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingHasIssues = null;

                // Getting LiveData from viewModel after null check because we only want to read this under
                // certain conditions.
                if (viewModel != null) {
                    viewModelLoadingHasIssues = viewModel.getLoadingHasIssues();
                }
                updateLiveDataRegistration(5, viewModelLoadingHasIssues);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingHasIssues.getValue())
                viewModelLoadingHasIssuesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingHasIssues != null ? viewModelLoadingHasIssues.getValue() : null);
            // Only within that not-empty case is the recycler shown, and only when no loading
            // issue is reported. For example, a 3-item list with loadingHasIssues true hides the
            // recycler.
            if((dirtyFlags & 0x200000L) != 0) {
                    transactionsRecyclerVisible = !viewModelLoadingHasIssuesGetValue;
            }
        }
        // The loading-issue flag is forced to false for an empty list, and in the else branch when
        // no list-related input changed, before it chooses the 0x800000 or 0x400000 branch.
        if ((dirtyFlags & 0xc62L) != 0) {

                // the loading issue only counts while the list is not empty
                if (!viewModelTransactionListListIsNotEmpty) {
                    viewModelLoadingHasIssuesGetValue = false;
                }
            if((dirtyFlags & 0xc62L) != 0) {
                if(viewModelLoadingHasIssuesGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            viewModelLoadingHasIssuesGetValue = false;
        }
        // Outside the recycler mask, or with an empty list, visibility falls back to false; a
        // visible result can only come from the 0x200000 branch above.
        if ((dirtyFlags & 0xc60L) == 0 || !viewModelTransactionListListIsNotEmpty) {
            transactionsRecyclerVisible = false;
        }
        // The list counts as empty-and-idle only when it is empty and not loading. Example: empty
        // list, isLoading false gives true and sets 0x88000000; an empty list still loading gives
        // false and 0x44000000.
        if ((dirtyFlags & 0xc52L) != 0) {

                // read viewModel.transactionList.getValue().isEmpty() ? !viewModel.isLoading.getValue() : false
                viewModelTransactionListListIsEmptyAndNotLoading = viewModelTransactionListListIsEmpty ? viewModelIsLoadingNot : false;
            if((dirtyFlags & 0xc52L) != 0) {
                if(viewModelTransactionListListIsEmptyAndNotLoading) {
                        dirtyFlags |= 0x88000000L;
                }
                else {
                        dirtyFlags |= 0x44000000L;
                }
            }
        }
        // Reached only when a loading issue is reported for a non-empty list; it reads isLoading
        // so that the error panel can wait for loading to end.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);
                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingNot = !viewModelIsLoadingSafeUnbox;
        }
        // The default-filter flag is read only when the list is empty and idle, because it only
        // chooses between the two empty panels.
        if ((dirtyFlags & 0x88000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDefaultFilterSelected = null;

                if (viewModel != null) {
                    // read viewModel.isDefaultFilterSelected
                    viewModelIsDefaultFilterSelected = viewModel.isDefaultFilterSelected();
                }
                updateLiveDataRegistration(4, viewModelIsDefaultFilterSelected);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDefaultFilterSelected.getValue())
                viewModelIsDefaultFilterSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefaultFilterSelected != null ? viewModelIsDefaultFilterSelected.getValue() : null);
            // 0x80000000 is always set together with 0x8000000 (both in 0x88000000), so the
            // negation is computed whenever the flag was read.
            if((dirtyFlags & 0x80000000L) != 0) {
                    viewModelIsDefaultFilterSelectedNot = !viewModelIsDefaultFilterSelectedGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc62L) != 0) {

                // The error panel shows for a non-empty list that reports issues and is not
                // loading. Example: list of 2, loadingHasIssues true, isLoading false gives
                // errorStateVisible true and recycler hidden.
                errorStateVisible = viewModelLoadingHasIssuesGetValue ? viewModelIsLoadingNot : false;
        }
        if ((dirtyFlags & 0xc52L) != 0) {

                // With an empty, idle list, exactly one of the two panels shows: the plain empty
                // state when the default filter is selected, and the filters empty state
                // otherwise. In every other case both are hidden.
                emptyStateVisible = viewModelTransactionListListIsEmptyAndNotLoading ? viewModelIsDefaultFilterSelectedGetValue : false;
                emptyFiltersStateVisible = viewModelTransactionListListIsEmptyAndNotLoading ? viewModelIsDefaultFilterSelectedNot : false;
        }

        // setCouriers receives the items, the current selection and the inverse listener, through
        // which a user pick is written back to selectedCourier.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.norravia.delivery.ro.transactions.TransactionListRoViewModelKt.setCouriers(this.courierSpinner, viewModelAvailableCourierItems, viewModelSelectedCourierGetValue, courierSpinnerselectedCourierAttrChanged);
        }
        // Listeners and the fixed error header text depend on nothing observable, so they are set
        // only on a full invalidation (bit 0x800), which first happens from the constructor.
        if ((dirtyFlags & 0x800L) != 0) {

            this.emptyActionButton.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback11);
            this.noResultImageActionButton.setOnClickListener(mCallback15);
            this.postaRomanaLookup.setOnClickListener(mCallback12);
            this.refreshOrders.setOnRefreshListener(mCallback13);
            this.retryButton.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screenDeadHeader, screenDeadHeader.getResources().getString(com.norravia.ui.R.string.delivery_ro_olx_delivery_data_loading_issue));
        }
        // Both empty panels share mask 0xc52, because their visibility depends on the list,
        // isLoading and the default-filter flag.
        if ((dirtyFlags & 0xc52L) != 0) {

            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.emptyFiltersStateView, emptyFiltersStateVisible);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.emptyStateView, emptyStateVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHeader, viewModelEmptyMessagesHeader);
            this.emptyMessage.setGravity(viewModelEmptyMessagesGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessage, viewModelEmptyMessagesMessage);
            this.postaRomanaLookup.setVisibility(viewModelIsSaleVisibility);
        }
        // Error panel visibility depends on the list, loadingHasIssues and isLoading (mask 0xc62),
        // not on the default-filter flag.
        if ((dirtyFlags & 0xc62L) != 0) {

            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.errorStateView, errorStateVisible);
        }
        // The progress bar tracks isLoading directly, so it also shows while a non-empty list is
        // refreshing.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.mboundView16, viewModelIsLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Rotation is applied only when the build SDK level is 11 or higher; otherwise the
            // sort icon keeps its current angle.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView3.setRotation(viewModelIsFilterListAscRotationValue);
            }
        }
        // Same two-way pattern as the courier spinner, but with status items and the status
        // inverse listener.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.norravia.delivery.ro.transactions.TransactionListRoViewModelKt.setStatuses(this.statusSpinner, viewModelAvailableStatusItems, viewModelSelectedStatusGetValue, statusSpinnerselectedStatusAttrChanged);
        }
        // Recycler visibility depends on transactionList and loadingHasIssues (mask 0xc60);
        // isLoading does not affect it.
        if ((dirtyFlags & 0xc60L) != 0) {

            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.transactionsRecycler, transactionsRecyclerVisible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Sort icon: asks the view model to change list sorting. The new order returns through
            // isFilterListAsc and rotates the icon on the next rebind.
            case 1: {
                // viewModel
                com.norravia.delivery.ro.transactions.TransactionListRoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateListSorting();
                }
                break;
            }
            // Lookup button: invokes the lambda set through setOnPostaRomanaLookupClicked, or does
            // nothing if none is set; the return value is discarded.
            case 2: {
                // mOnPostaRomanaLookupClicked
                kotlin.jvm.functions.Function0<kotlin.Unit> mOnPostaRomanaLookupClicked = this.mOnPostaRomanaLookupClicked;
                // mOnPostaRomanaLookupClicked != null
                boolean mOnPostaRomanaLookupClickedJavaLangObjectNull = false;
                // mOnPostaRomanaLookupClicked.invoke()
                kotlin.Unit mOnPostaRomanaLookupClickedInvoke = null;



                mOnPostaRomanaLookupClickedJavaLangObjectNull = (mOnPostaRomanaLookupClicked) != (null);
                if (mOnPostaRomanaLookupClickedJavaLangObjectNull) {


                    mOnPostaRomanaLookupClickedInvoke = mOnPostaRomanaLookupClicked.invoke();
                }
                break;
            }
            // Empty-state action button (emptyActionButton) invokes the more-info lambda.
            case 4: {
                // mOnMoreInfoClickedListener
                kotlin.jvm.functions.Function0<kotlin.Unit> mOnMoreInfoClickedListener = this.mOnMoreInfoClickedListener;
                // mOnMoreInfoClickedListener != null
                boolean mOnMoreInfoClickedListenerJavaLangObjectNull = false;
                // mOnMoreInfoClickedListener.invoke()
                kotlin.Unit mOnMoreInfoClickedListenerInvoke = null;



                mOnMoreInfoClickedListenerJavaLangObjectNull = (mOnMoreInfoClickedListener) != (null);
                if (mOnMoreInfoClickedListenerJavaLangObjectNull) {


                    mOnMoreInfoClickedListenerInvoke = mOnMoreInfoClickedListener.invoke();
                }
                break;
            }
            // Clear-filters button in the no-result panel (noResultImageActionButton) invokes the
            // clear-filters lambda.
            case 5: {
                // mOnClearFiltersClickedListener
                kotlin.jvm.functions.Function0<kotlin.Unit> mOnClearFiltersClickedListener = this.mOnClearFiltersClickedListener;
                // mOnClearFiltersClickedListener != null
                boolean mOnClearFiltersClickedListenerJavaLangObjectNull = false;
                // mOnClearFiltersClickedListener.invoke()
                kotlin.Unit mOnClearFiltersClickedListenerInvoke = null;



                mOnClearFiltersClickedListenerJavaLangObjectNull = (mOnClearFiltersClickedListener) != (null);
                if (mOnClearFiltersClickedListenerJavaLangObjectNull) {


                    mOnClearFiltersClickedListenerInvoke = mOnClearFiltersClickedListener.invoke();
                }
                break;
            }
            // Retry button in the error panel reloads data through the view model; a null view
            // model makes the click a no-op.
            case 6: {
                // viewModel
                com.norravia.delivery.ro.transactions.TransactionListRoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshData();
                }
                break;
            }
        }
    }
    /**
     * Handles the swipe gesture on refreshOrders, the only refresh listener, so sourceId is not
     * checked.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        com.norravia.delivery.ro.transactions.TransactionListRoViewModel viewModel = mViewModel;
        // viewModel.isLoading.getValue()
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        // viewModel.isLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;



        // With no view model, or no isLoading LiveData, the gesture neither updates the spinner
        // nor triggers a reload.
        if ((refreshOrders) != (null) && (viewModel) != (null)) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();

            if ((viewModelIsLoading) != (null)) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();


                // The refresh indicator is set from the current loading state before the reload
                // starts. Example: if isLoading is false at swipe time, setRefreshing(false) hides
                // the indicator at once and the progress bar bound to isLoading shows progress
                // instead.
                refreshOrders.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));

                viewModel.refreshData();
            }
        }
    }

}
