/*
 * Binds the payout-method screen's views to a ConfirmationFlowViewModel: the method list, the IBAN
 * field with two-way text, its validity tick, the IBAN label, the cash-instructions text and a
 * group shown for bank transfer. Setters and observed LiveData/StateFlow callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * just the view-model values whose bits are set, and pushes them into the views. Text typed into
 * the IBAN field goes back into the view model's iban LiveData, whose change then returns through
 * bit 0x8.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;

public class FragmentPayoutMethodBindingImpl extends FragmentPayoutMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The notice view is found by id and stored in slot 6 of the bindings array. The
        // constructor passes it to super as the last TextView, after the tagged views in slots 0
        // to 5.
        sViewsWithIds.put(R.id.notice, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    private InverseBindingListener ibanTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text typed into iban back into viewModel.getIban()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(iban);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIban()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIban = null;
            // viewModel
            com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;
            // viewModel.getIban() != null
            boolean viewModelIbanJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIban = viewModel.getIban();

                viewModelIbanJavaLangObjectNull = (viewModelIban) != (null);
                if (viewModelIbanJavaLangObjectNull) {
                    // setValue fires onChangeViewModelIban, which sets bit 0x8, and the next pass
                    // writes the same text back into the field. TextViewBindingAdapter.setText
                    // returns early when the text is equal, which keeps this round trip from
                    // looping.
                    viewModelIban.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPayoutMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 5 hold views found by binding tag, and slot
        // 6 holds the notice view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPayoutMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: payoutMethod, availablePayoutMethods,
        // isIbanValid and iban, which use ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.cashInstructions.setTag(null);
        this.iban.setTag(null);
        this.ibanLabel.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x80 set, which every mask tested in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all pending bits rather than OR-ing into them, because
                // 0x80 alone already selects every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports true until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any variable that this layout does not
     * declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onPayoutMethodClicked == variableId) {
            setOnPayoutMethodClicked((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.PayoutMethod, kotlin.Unit>) variable);
        }
        else if (BR.onIbanFocusChanged == variableId) {
            setOnIbanFocusChanged((android.view.View.OnFocusChangeListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the callback: it sets no dirty bit and requests no rebind.
     */
    public void setOnPayoutMethodClicked(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.PayoutMethod, kotlin.Unit> OnPayoutMethodClicked) {
        this.mOnPayoutMethodClicked = OnPayoutMethodClicked;
    }
    public void setOnIbanFocusChanged(@Nullable android.view.View.OnFocusChangeListener OnIbanFocusChanged) {
        this.mOnIbanFocusChanged = OnIbanFocusChanged;
        synchronized(this) {
            // Bit 0x20 is consumed only by the 0xa0 mask, which re-sets the focus listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onIbanFocusChanged);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the 0xc3, 0xc4 and 0xc8 masks. A new view model therefore re-reads
            // and re-registers all four observed values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateStateFlowRegistration, and it maps to bits 0x1 to 0x8. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayoutMethod((androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.PayoutMethod>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailablePayoutMethods((kotlinx.coroutines.flow.StateFlow<java.util.List<com.norravia.delivery.ro.PayoutMethod>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsIbanValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIban((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayoutMethod(androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.PayoutMethod> ViewModelPayoutMethod, int fieldId) {
        // Only BR._all marks the value dirty, and every other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailablePayoutMethods(kotlinx.coroutines.flow.StateFlow<java.util.List<com.norravia.delivery.ro.PayoutMethod>> ViewModelAvailablePayoutMethods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIbanValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsIbanValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIban(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIban, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnFocusChangeListener onIbanFocusChanged = mOnIbanFocusChanged;
        com.norravia.delivery.ro.DeliveryProvider viewModelDeliveryProvider = null;
        androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.PayoutMethod> viewModelPayoutMethod = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.norravia.delivery.ro.PayoutMethod>> viewModelAvailablePayoutMethods = null;
        com.norravia.delivery.ro.PayoutMethod viewModelPayoutMethodGetValue = null;
        boolean viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_ENVELOPE = false;
        boolean viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_BANK_TRANSFER = false;
        int mboundView4ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIbanValid = null;
        java.lang.Boolean viewModelIsIbanValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIban = null;
        java.lang.String viewModelIbanGetValue = null;
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;

        // 0xcf covers bits 0 to 3, 6 and 7. If, for example, only the focus listener changed
        // (0x20), no view-model value is read.
        if ((dirtyFlags & 0xcfL) != 0) {



                // payoutMethod and availablePayoutMethods are read together because
                // setPayoutMethods at the end needs the provider, the list and the selected method
                // in one call.
                if ((dirtyFlags & 0xc3L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deliveryProvider
                            viewModelDeliveryProvider = viewModel.getDeliveryProvider();
                            // read viewModel.payoutMethod
                            viewModelPayoutMethod = viewModel.getPayoutMethod();
                            // read viewModel.availablePayoutMethods
                            viewModelAvailablePayoutMethods = viewModel.getAvailablePayoutMethods();
                        }
                        // Re-registering slot 0 with the current LiveData, or with null, makes
                        // sure a replaced view model's payoutMethod no longer triggers this
                        // binding.
                        updateLiveDataRegistration(0, viewModelPayoutMethod);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                            this,  1, viewModelAvailablePayoutMethods);


                        // Example: with BANK_TRANSFER selected, the envelope check is false and
                        // the bank-transfer check is true, so the group's visibility becomes 0
                        // (visible). Any other value, including null, gives 8 (gone).
                        if ((dirtyFlags & 0xc1L) != 0) {


                                // read viewModel.payoutMethod.getValue()
                                viewModelPayoutMethodGetValue = viewModelPayoutMethod != null ? viewModelPayoutMethod.getValue() : null;


                                // read viewModel.payoutMethod.getValue() == com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_ENVELOPE
                                viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_ENVELOPE = (viewModelPayoutMethodGetValue == (com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_ENVELOPE));
                                // read viewModel.payoutMethod.getValue() == com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER
                                viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_BANK_TRANSFER = (viewModelPayoutMethodGetValue == (com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER));
                            // Bit 0x100 is set only when the method is not ENVELOPE. It gates the
                            // CASH_ON_PICKUP comparison below, so that comparison runs only when
                            // the envelope check failed.
                            if((dirtyFlags & 0xc1L) != 0) {
                                if(viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_ENVELOPE) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }
                            if((dirtyFlags & 0xc1L) != 0) {
                                if(viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_BANK_TRANSFER) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }
                                // read viewModel.payoutMethod.getValue() == com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER ? 0 : 8
                                mboundView4ViewVISIBLEViewGONE = ((viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_BANK_TRANSFER) ? (0) : (8));
                        }
                        if ((dirtyFlags & 0xc2L) != 0) {
                                if (viewModelAvailablePayoutMethods != null) {
                                    // read viewModel.availablePayoutMethods.getValue()
                                    java.util.List<com.norravia.delivery.ro.PayoutMethod> viewModelAvailablePayoutMethodsGetValue = viewModelAvailablePayoutMethods.getValue();


                                }
                        }
                }
                // If the view model or its isIbanValid LiveData is null,
                // viewModelIsIbanValidGetValue stays null and is passed on as null.
                if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isIbanValid
                            viewModelIsIbanValid = viewModel.isIbanValid();
                        }
                        updateLiveDataRegistration(2, viewModelIsIbanValid);


                        if (viewModelIsIbanValid != null) {
                            // read viewModel.isIbanValid.getValue()
                            viewModelIsIbanValidGetValue = viewModelIsIbanValid.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.iban
                            viewModelIban = viewModel.getIban();
                        }
                        updateLiveDataRegistration(3, viewModelIban);


                        if (viewModelIban != null) {
                            // read viewModel.iban.getValue()
                            viewModelIbanGetValue = viewModelIban.getValue();
                        }
                }
        }
        boolean viewModelPayoutMethodGetValueEnumCASH_ON_PICKUP = false;
        // When no method is selected (null), both earlier checks are false, so this comparison
        // runs and also yields false.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.payoutMethod.getValue() == com.norravia.delivery.ro.PayoutMethod.CASH_ON_PICKUP
            viewModelPayoutMethodGetValueEnumCASH_ON_PICKUP = (viewModelPayoutMethodGetValue == (com.norravia.delivery.ro.PayoutMethod.CASH_ON_PICKUP));
        }
        int cashInstructionsViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xc1L) != 0) {



                // read CASH_ON_DELIVERY_ENVELOPE ? true : CASH_ON_PICKUP
                boolean cashInstructionsVisible = ((viewModelPayoutMethodGetValueEnumCASH_ON_DELIVERY_ENVELOPE) ? (true) : (viewModelPayoutMethodGetValueEnumCASH_ON_PICKUP));
            if((dirtyFlags & 0xc1L) != 0) {
                if(cashInstructionsVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read cashInstructionsVisible ? View.VISIBLE : View.GONE
                cashInstructionsViewVISIBLEViewGONE = ((cashInstructionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String ibanLabelGetResourcesGetString = null;
        // The label is built only in the full-bind pass, from the string resource with an appended
        // "*".
        if ((dirtyFlags & 0x80L) != 0) {
            // read ibanLabel.getResources().getString(com.norravia.ui.R.string.delivery_ro_confirmation_payout_method_iban) + "*"
            ibanLabelGetResourcesGetString = (ibanLabel.getResources().getString(com.norravia.ui.R.string.delivery_ro_confirmation_payout_method_iban)) + ("*");
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cashInstructions.setVisibility(cashInstructionsViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mboundView4ViewVISIBLEViewGONE);
        }
        // 0xa0 means the listener changed or a full bind is running. A null listener clears the
        // one set before.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.iban.setOnFocusChangeListener(onIbanFocusChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text is reapplied whenever the iban LiveData or the view model changes. A null
            // value comes from a missing view model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iban, viewModelIbanGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the tick drawable together with the validity Boolean, which may be null, to
            // setDrawableEndForContactDetails.
            com.norravia.delivery.ro.ad.AdViewBindingsKt.setDrawableEndForContactDetails(this.iban, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iban.getContext(), com.norravia.ui.R.drawable.olx_ic_tick_thick), viewModelIsIbanValidGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watcher, the label text and the list's vertical spacing decoration are
            // applied only in passes where bit 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.iban, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ibanTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanLabel, ibanLabelGetResourcesGetString);
            com.norravia.databinding.RecyclerViewBindingAdaptersKt.addVerticalSpaceDecoration(this.list, this.list.getResources().getDimension(com.norravia.ui.R.dimen.olx_grid_16));
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The adapter receives the StateFlow and the LiveData objects themselves, not their
            // current values, together with the delivery provider.
            com.norravia.delivery.ro.confirmation.PayoutMethodFragmentKt.setPayoutMethods(this.list, viewModelDeliveryProvider, viewModelAvailablePayoutMethods, viewModelPayoutMethod);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payoutMethod
        flag 1 (0x2L): viewModel.availablePayoutMethods
        flag 2 (0x4L): viewModel.isIbanValid
        flag 3 (0x8L): viewModel.iban
        flag 5 (0x20L): onIbanFocusChanged
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.payoutMethod.getValue() != com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_ENVELOPE
        flag 9 (0x200L): viewModel.payoutMethod.getValue() == com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_ENVELOPE
        flag 10 (0x400L): viewModel.payoutMethod.getValue() != com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER
        flag 11 (0x800L): viewModel.payoutMethod.getValue() == com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER
        flag 12 (0x1000L): cash instructions hidden
        flag 13 (0x2000L): cash instructions visible
    flag mapping end*/
}
