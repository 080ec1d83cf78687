/*
 * Binds a dialog for rejecting a transaction to a RejectTransactionViewModel and to three plain
 * variables, using one long of dirty bits to track which inputs changed. Setters and state-flow
 * callbacks set bits and ask for a rebind. executeBindings takes and clears those bits under the
 * lock, reads only the inputs whose bits are set, and pushes text, enabled state and visibility to
 * the views. Text typed into customAnswer flows back into the view model's customReason through
 * the inverse listener. Clicks on confirm and cancel arrive in _internalCallbackOnClick with
 * source ids 1 and 2.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;

/**
 * Implements the callback Listener so that the two click listeners built in the constructor can
 * hand clicks back to _internalCallbackOnClick with their source id.
 */
public class DialogTransactionRejectBindingImpl extends DialogTransactionRejectBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to their slots in the bindings array (handle
        // 7, reasons 8, instructionLabel 9), so mapBindings can place them; sIncludes is null
        // because no included binding layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 7);
        sViewsWithIds.put(R.id.reasons, 8);
        sViewsWithIds.put(R.id.instructionLabel, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 1 and is attached to confirm; mCallback5 carries source id 2
     * and is attached to cancel; both are built once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customAnswerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of customAnswer and copies the current text into
        // viewModel.customReason; if the view model or its flow is null, the text is dropped and
        // nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.customReason.value
            //         is viewModel.customReason.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customAnswer);
            // localize variables for thread safety
            // viewModel.customReason != null
            boolean viewModelCustomReasonJavaLangObjectNull = false;
            // viewModel.customReason
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCustomReason = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomReason = viewModel.getCustomReason();

                viewModelCustomReasonJavaLangObjectNull = (viewModelCustomReason) != (null);
                if (viewModelCustomReasonJavaLangObjectNull) {




                    // Setting the flow value is seen through registration id 0, which sets bit 0x1
                    // and rebinds customAnswer from the same value.
                    viewModelCustomReason.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x100. Bits: 0x1 customReason, 0x2 isNextButtonEnabled, 0x4
     * isLoading, 0x8 isCustomReasonEnabled, 0x10 isSale, 0x20 onCloseClickedListener, 0x40
     * viewModel, 0x80 transaction, 0x100 full rebind; 0x200 to 0x4000 are set only on the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTransactionRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, matching the indices cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTransactionRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the four state flows registered under ids 0 to
        // 3 that onFieldChange switches on; the argument order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.norravia.ui.view.OlxIndefiniteProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only while mapBindings located each view, so they are cleared once
        // the views sit in their fields.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.customAnswer.setTag(null);
        this.details.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 2);
        // Comes last because the first executeBindings, driven by bit 0x100, attaches mCallback4,
        // mCallback5 and the text watcher, which must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
                // executeBindings (0x110, 0x14f, 0x141, 0x142, 0x144, 0x148, 0x100) contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the branch bits above 0x100 are never written back here,
            // so they cannot keep this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false and leaves all state untouched,
        // while a value of the wrong type fails on its cast.
        boolean variableSet = true;
        if (BR.isSale == variableId) {
            setIsSale((java.lang.Boolean) variable);
        }
        else if (BR.onCloseClickedListener == variableId) {
            setOnCloseClickedListener((kotlin.jvm.functions.Function0) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.norravia.delivery.ro.Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSale(@Nullable java.lang.Boolean IsSale) {
        this.mIsSale = IsSale;
        synchronized(this) {
            // Every setter stores the field outside the lock, marks its bit inside it, then
            // requests a rebind; only isSale among the three plain variables changes what
            // executeBindings draws.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSale);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClickedListener(@Nullable kotlin.jvm.functions.Function0 OnCloseClickedListener) {
        this.mOnCloseClickedListener = OnCloseClickedListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x20; the listener is read when the cancel click
            // arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onCloseClickedListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 sits in 0x14f and in each of 0x141, 0x142, 0x144 and 0x148, so replacing
            // the view model re-reads and re-registers all four flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.norravia.delivery.ro.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Like 0x20, bit 0x80 is never tested in executeBindings; the transaction is read only
            // when confirm is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration: 0 customReason, 1
        // isNextButtonEnabled, 2 isLoading, 3 isCustomReasonEnabled. A true result makes the base
        // class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomReason((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextButtonEnabled((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCustomReasonEnabled((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomReason(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCustomReason, int fieldId) {
        // Only the whole-object change id marks the bit; any other fieldId returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonEnabled(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomReasonEnabled(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsCustomReasonEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSale = mIsSale;
        com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel viewModel = mViewModel;
        // isSale ? delivery_ro_reject_sure_about_sell : delivery_ro_reject_sure_about_order
        java.lang.String isSaleDetailsText = null;
        // isSale ? delivery_ro_reject_the_sell : delivery_ro_reject_the_order
        java.lang.String isSaleTitleText = null;
        // viewModel.customReason.value
        java.lang.String viewModelCustomReasonGetValue = null;
        // viewModel.customReason
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCustomReason1 = null;
        // viewModel.isNextButtonEnabled()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsNextButtonEnabled = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextButtonEnabled().getValue())
        boolean viewModelIsNextButtonEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNextButtonEnabledGetValue = false;
        // viewModel.isLoading()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoading1 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
        boolean viewModelIsLoadingGetValue = false;
        // viewModel.isCustomReasonEnabled()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsCustomReasonEnabled = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCustomReasonEnabled().getValue())
        boolean viewModelIsCustomReasonEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCustomReasonEnabledGetValue = false;

        // 0x110 is isSale (0x10) or a full rebind (0x100). safeUnbox turns null into false, so a
        // null isSale shows the order strings for both title and details.
        if ((dirtyFlags & 0x110L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSale)
                boolean isSaleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSale);
            if((dirtyFlags & 0x110L) != 0) {
                if(isSaleUnboxed) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isSale ? delivery_ro_reject_sure_about_sell : delivery_ro_reject_sure_about_order
                isSaleDetailsText = ((isSaleUnboxed) ? (details.getResources().getString(com.norravia.ui.R.string.delivery_ro_reject_sure_about_sell)) : (details.getResources().getString(com.norravia.ui.R.string.delivery_ro_reject_sure_about_order)));
                // read isSale ? delivery_ro_reject_the_sell : delivery_ro_reject_the_order
                isSaleTitleText = ((isSaleUnboxed) ? (title.getResources().getString(com.norravia.ui.R.string.delivery_ro_reject_the_sell)) : (title.getResources().getString(com.norravia.ui.R.string.delivery_ro_reject_the_order)));
        }
        // 0x14f covers the four flow bits, viewModel and 0x100. For example, an isLoading emission
        // sets only 0x4, so this block is entered but only the 0x144 part below runs.
        if ((dirtyFlags & 0x14fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customReason
                        viewModelCustomReason1 = viewModel.getCustomReason();
                    }
                    // Called even with null, so that a removed or replaced view model stops being
                    // observed; a non-null flow is watched under id 0 and its emissions reach
                    // onFieldChange case 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCustomReason1);


                    // With no flow the text stays null, and customAnswer is given null.
                    if (viewModelCustomReason1 != null) {
                        // read viewModel.customReason.value
                        viewModelCustomReasonGetValue = viewModelCustomReason1.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // viewModel.isNextButtonEnabled().getValue()
                    java.lang.Boolean viewModelIsNextButtonEnabledGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isNextButtonEnabled()
                        viewModelIsNextButtonEnabled = viewModel.isNextButtonEnabled();
                    }
                    // Registered under id 1; a null view model, null flow or null value unboxes to
                    // false, leaving confirm disabled.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsNextButtonEnabled);


                    if (viewModelIsNextButtonEnabled != null) {
                        // read viewModel.isNextButtonEnabled().getValue()
                        viewModelIsNextButtonEnabledGetValue = viewModelIsNextButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextButtonEnabled().getValue())
                    viewModelIsNextButtonEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    // viewModel.isLoading().getValue()
                    java.lang.Boolean viewModelIsLoadingGetValue1 = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    // Registered under id 2; any null along the way unboxes to false, which later
                    // hides the progress bar.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
                if((dirtyFlags & 0x144L) != 0) {
                    // Records which visibility was chosen on the local copy only: 0x400 for
                    // loading, 0x200 otherwise.
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // viewModel.isCustomReasonEnabled().getValue()
                    java.lang.Boolean viewModelIsCustomReasonEnabledGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isCustomReasonEnabled()
                        viewModelIsCustomReasonEnabled = viewModel.isCustomReasonEnabled();
                    }
                    // Registered under id 3; any null along the way unboxes to false and disables
                    // customAnswer.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsCustomReasonEnabled);


                    if (viewModelIsCustomReasonEnabled != null) {
                        // read viewModel.isCustomReasonEnabled().getValue()
                        viewModelIsCustomReasonEnabledGetValue = viewModelIsCustomReasonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCustomReasonEnabled().getValue())
                    viewModelIsCustomReasonEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCustomReasonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomReasonEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback5);
            // Attached only on a full rebind, because the listeners read their state when clicked
            // and do not depend on any input bit.
            this.confirm.setOnClickListener(mCallback4);
            // The three nulls add no before, on or after watchers; only the inverse listener runs
            // on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customAnswer, null, null, null, customAnswerandroidTextAttrChanged);
        }
        // Applied when isNextButtonEnabled, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            this.confirm.setEnabled(viewModelIsNextButtonEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNextButtonEnabledGetValue);
        }
        // Applied when isCustomReasonEnabled, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            this.customAnswer.setEnabled(viewModelIsCustomReasonEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsCustomReasonEnabledGetValue);
        }
        // Pushes customReason into the field; the inverse listener then copies the field's text
        // back into the flow.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customAnswer, viewModelCustomReasonGetValue);
        }
        // Title and details are both chosen from isSale, so they are always updated together.
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, isSaleDetailsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, isSaleTitleText);
        }
        // VISIBLE only when isLoading holds true; false, a null flow or a null view model all give
        // GONE.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            this.progressbar.setVisibility((((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel viewModel = mViewModel;
        // onCloseClickedListener != null
        boolean onCloseClickedListenerJavaLangObjectNull = false;
        // transaction
        com.norravia.delivery.ro.Transaction transaction = mTransaction;
        // onCloseClickedListener
        kotlin.jvm.functions.Function0 onCloseClickedListener = mOnCloseClickedListener;



        // The fields are read once above, so a setter running during the click cannot swap them
        // partway. Id 1 (confirm) passes the current transaction, possibly null, to
        // rejectTransaction if a view model is set; id 2 (cancel) invokes the close listener if
        // set; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rejectTransaction(transaction);
                }
                break;
            }
            case 2: {
                // onCloseClickedListener != null
                onCloseClickedListenerJavaLangObjectNull = (onCloseClickedListener) != (null);
                if (onCloseClickedListenerJavaLangObjectNull) {


                    onCloseClickedListener.invoke();
                }
                break;
            }
        }
    }
}
