/*
 * Binds the pending-transaction screen to a transaction, a parameters controller and three click
 * callbacks. The title formats the amount the seller receives, the purchase line embeds the ad
 * title, and the details text is chosen by the recipient's payment method. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and refreshes
 * only the texts those bits affect. No local fields are observed, so the texts change only when a
 * setter or invalidateAll runs. Taps on the close, details and confirm views reach
 * _internalCallbackOnClick with source ids 1, 2 and 3.
 */
package pl.norravia.cee.databinding;

import android.view.View;

import pl.norravia.cee.R;

public class ActivityPendingTransactionBindingImpl extends ActivityPendingTransactionBinding implements pl.norravia.cee.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view has an id without a binding expression; its index 7 follows the
        // bound views at 0 to 6.
        sViewsWithIds.put(R.id.scroll, 7);
    }

    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    private final android.widget.TextView wasPurchasedView;
    @androidx.annotation.NonNull
    private final android.widget.TextView detailsView;
    @androidx.annotation.NonNull
    private final android.widget.ImageButton closeButton;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener detailsClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public ActivityPendingTransactionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPendingTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[6],
                (android.widget.Button) bindings[5], (android.widget.ScrollView) bindings[7]);
        this.confirmBtn.setTag(null);
        this.detailsBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.wasPurchasedView = (android.widget.TextView) bindings[2];
        this.wasPurchasedView.setTag(null);
        this.detailsView = (android.widget.TextView) bindings[3];
        this.detailsView.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[4];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        detailsClickListener = new pl.norravia.cee.generated.callback.OnClickListener(this, 2);
        confirmClickListener = new pl.norravia.cee.generated.callback.OnClickListener(this, 3);
        closeClickListener = new pl.norravia.cee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches the masks 0x31, 0x30 and 0x20, so the first pass sets all three texts
            // and all three listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the typed setter; an unknown id returns false.
        if (145 == variableId) {
            setParametersController((pl.velvolin.data.ParametersController) variable);
        } else if (82 == variableId) {
            setOnConfirmClicked((kotlin.jvm.functions.Function0) variable);
        } else if (90 == variableId) {
            setOnDetailsClicked((kotlin.jvm.functions.Function0) variable);
        } else if (78 == variableId) {
            setOnCloseClicked((kotlin.jvm.functions.Function0) variable);
        } else if (173 == variableId) {
            setTransaction((pl.velvolin.features.safedeal.domain.model.Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParametersController(@androidx.annotation.Nullable pl.velvolin.data.ParametersController ParametersController) {
        this.mParametersController = ParametersController;
        synchronized (this) {
            // Bit 0x1 falls only within the mask 0x31, so only the title, the one text that uses
            // currency formatting, is rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setOnConfirmClicked(@androidx.annotation.Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnConfirmClicked) {
        this.mOnConfirmClicked = OnConfirmClicked;
        synchronized (this) {
            // Callback bits 0x2, 0x4 and 0x8 appear in no mask; the fields are read at click time,
            // so no rebinding work results.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setOnDetailsClicked(@androidx.annotation.Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnDetailsClicked) {
        this.mOnDetailsClicked = OnDetailsClicked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setOnCloseClicked(@androidx.annotation.Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@androidx.annotation.Nullable pl.velvolin.features.safedeal.domain.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            // Bit 0x10 falls within both 0x30 and 0x31, so a new transaction refreshes the title,
            // the purchase line and the details text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copies the field into a local so the null check and the invoke see the same
                // callback.
                kotlin.jvm.functions.Function0<kotlin.Unit> OnCloseClicked = mOnCloseClicked;
                // OnCloseClicked != null
                boolean OnCloseClickedJavaLangObjectNull = false;


                OnCloseClickedJavaLangObjectNull = (OnCloseClicked) != (null);
                if (OnCloseClickedJavaLangObjectNull) {


                    // The Unit result is not used; a null callback makes the tap do nothing.
                    kotlin.Unit __callbackResult = OnCloseClicked.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> OnDetailsClicked = mOnDetailsClicked;
                // OnDetailsClicked != null
                boolean OnDetailsClickedJavaLangObjectNull = false;


                OnDetailsClickedJavaLangObjectNull = (OnDetailsClicked) != (null);
                if (OnDetailsClickedJavaLangObjectNull) {


                    kotlin.Unit __callbackResult = OnDetailsClicked.invoke();
                }
                break;
            }
            case 3: {
                kotlin.jvm.functions.Function0<kotlin.Unit> OnConfirmClicked = mOnConfirmClicked;
                // OnConfirmClicked != null
                boolean OnConfirmClickedJavaLangObjectNull = false;


                OnConfirmClickedJavaLangObjectNull = (OnConfirmClicked) != (null);
                if (OnConfirmClickedJavaLangObjectNull) {


                    kotlin.Unit __callbackResult = OnConfirmClicked.invoke();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so any setter that runs during binding sets new
            // bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence titleViewResourcesGetString = null;
        pl.velvolin.features.safedeal.domain.model.Transaction.PaymentMethod transactionRecipientPaymentMethod = null;
        java.lang.CharSequence wasPurchasedViewResourcesGetString = null;
        pl.velvolin.data.ParametersController parametersController = mParametersController;
        pl.velvolin.features.safedeal.domain.model.Transaction transaction = mTransaction;
        java.lang.CharSequence detailsViewResourcesGetString = null;
        pl.velvolin.features.safedeal.domain.model.Transaction.Person transactionRecipient = null;

        boolean transactionRecipientPaymentMethodCASH_ON_DELIVERY = false;
        pl.velvolin.features.safedeal.domain.model.Transaction.Cost transactionCost = null;
        java.lang.String transactionAdTitle = null;
        pl.velvolin.features.safedeal.domain.model.Ad transactionAd = null;

        // 0x31 covers parametersController, transaction and the initial pass; callback-only
        // changes compute nothing.
        if ((dirtyFlags & 0x31L) != 0) {

            // The purchase and details texts depend only on the transaction, so a
            // parametersController-only change skips them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (transaction != null) {
                    // read transaction.ad
                    transactionAd = transaction.getAd();
                    // read transaction.recipient
                    transactionRecipient = transaction.getRecipient();
                }


                // A null transaction or ad leaves the title null, and that null is still passed as
                // the format argument of the purchase string.
                if (transactionAd != null) {
                    // read transaction.ad.title
                    transactionAdTitle = transactionAd.getTitle();
                }
                // A null recipient leaves the payment method null, so the cash-on-delivery test
                // below is false.
                if (transactionRecipient != null) {
                    // read transaction.recipient.paymentMethod
                    transactionRecipientPaymentMethod = transactionRecipient.getPaymentMethod();
                }

                // read @string/delivery_pending_transaction_item_was_purchased
                wasPurchasedViewResourcesGetString = wasPurchasedView.getResources().getString(com.norravia.ui.R.string.delivery_pending_transaction_item_was_purchased, transactionAdTitle);

                // read transaction.recipient.paymentMethod == PaymentMethod.CASH_ON_DELIVERY
                transactionRecipientPaymentMethodCASH_ON_DELIVERY = transactionRecipientPaymentMethod == pl.velvolin.features.safedeal.domain.model.Transaction.PaymentMethod.CASH_ON_DELIVERY;
                // Records the chosen branch in the local dirty copy only: 0x80 for cash on
                // delivery, 0x40 otherwise. mDirtyFlags is not changed.
                if ((dirtyFlags & 0x30L) != 0) {
                    // For example, CASH_ON_DELIVERY selects the cash-on-delivery details string.
                    // Any other method, or null, selects the general details string.
                    if (transactionRecipientPaymentMethodCASH_ON_DELIVERY) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read @string/delivery_ua_pending_transaction_cod_details or @string/delivery_pending_transaction_details
                detailsViewResourcesGetString = detailsView.getResources().getString(transactionRecipientPaymentMethodCASH_ON_DELIVERY ? com.norravia.ui.R.string.delivery_ua_pending_transaction_cod_details : com.norravia.ui.R.string.delivery_pending_transaction_details);
            }


            // The cost is read on any 0x31 pass, including a parametersController-only change,
            // because the title depends on both. A missing cost formats 0.
            if (transaction != null) {
                // read transaction.cost
                transactionCost = transaction.getCost();
            }

            // read @string/delivery_pending_transaction_title with TextUtil.toCurrency(transaction.cost.sellerReceives, parametersController)
            titleViewResourcesGetString = titleView.getResources().getString(com.norravia.ui.R.string.delivery_pending_transaction_title, pl.velvolin.features.safedeal.utils.TextUtil.toCurrency(transactionCost != null ? transactionCost.getSellerReceives() : 0, parametersController));
        }
        // The listeners are final, so they are attached only on the initial pass, when bit 0x20 is
        // set.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmBtn.setOnClickListener(confirmClickListener);
            this.detailsBtn.setOnClickListener(detailsClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
        // Uses the same 0x31 mask under which the title was computed, so a null title is never
        // applied on a pass that did not compute it.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewResourcesGetString);
        }
        // Both texts come from the 0x30 block, so they are set only when their values were
        // computed in that pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wasPurchasedView, wasPurchasedViewResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, detailsViewResourcesGetString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): parametersController
        flag 1 (0x2L): onConfirmClicked
        flag 2 (0x4L): onDetailsClicked
        flag 3 (0x8L): onCloseClicked
        flag 4 (0x10L): transaction
        flag 5 (0x20L): null
        flag 6 (0x40L): transaction.recipient.paymentMethod != PaymentMethod.CASH_ON_DELIVERY
        flag 7 (0x80L): transaction.recipient.paymentMethod == PaymentMethod.CASH_ON_DELIVERY
    flag mapping end*/
}
