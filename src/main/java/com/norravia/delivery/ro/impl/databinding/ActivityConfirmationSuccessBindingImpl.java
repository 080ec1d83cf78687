/*
 * Keeps the confirmation-success screen's views in step with two LiveData values (whether a
 * conversation exists and the waybill number), a view model holding the transaction, and two click
 * lambdas. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind, and
 * LiveData value changes reach the same bits through onFieldChange. executeBindings then takes and
 * clears the bits under the object lock and recomputes and writes only the views whose inputs are
 * flagged. The two buttons share one click entry point, _internalCallbackOnClick, which picks the
 * lambda by callback id. mDirtyFlags is the only state shared across threads and is always touched
 * inside synchronized(this).
 */
package com.norravia.delivery.ro.impl.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norravia.delivery.ro.DeliveryProvider;
import com.norravia.delivery.ro.Transaction;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.impl.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityConfirmationSuccessBindingImpl extends ActivityConfirmationSuccessBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 11–25 of the bindings
        // array, so mapBindings can find them by id; slots 0–10 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.ad_box, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.awb_provider_barrier, 15);
        sViewsWithIds.put(R.id.whats_next, 16);
        sViewsWithIds.put(R.id.acceptance_image, 17);
        sViewsWithIds.put(R.id.acceptance_label, 18);
        sViewsWithIds.put(R.id.acceptance_details, 19);
        sViewsWithIds.put(R.id.wait_image, 20);
        sViewsWithIds.put(R.id.wait_label, 21);
        sViewsWithIds.put(R.id.wait_details, 22);
        sViewsWithIds.put(R.id.check_image, 23);
        sViewsWithIds.put(R.id.check_label, 24);
        sViewsWithIds.put(R.id.check_details, 25);
    }
    /**
     * Bit field of pending work: 0x1 conversationExists, 0x2 waybillNumber, 0x4 onDoneClicked, 0x8
     * onConversationClicked, 0x10 viewModel, 0x20 full rebind; higher bits are only set inside
     * executeBindings. The all-ones start value is replaced with 0x20 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    public ActivityConfirmationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 26-slot array, indexed by the tag slots
        // 0–10 and the sViewsWithIds entries 11–25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching registration slots 0 and 1.
        // Each view is cast by its slot index, so the slot numbering must match the layout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.norravia.delivery.ro.view.DashedLineView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.adTitle.setTag(null);
        this.awbNumberLabel.setTag(null);
        this.deliveryWithLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.orderId.setTag(null);
        this.picture.setTag(null);
        this.price.setTag(null);
        this.providerIcon.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings includes 0x20, so
                // this rewrites every bound view. Overwriting any other pending bits loses nothing
                // for that reason.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a full-rebind request that is still pending, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id with unchecked casts, so a value of the wrong type fails with
        // ClassCastException inside the matching setter.
        boolean variableSet = true;
        if (BR.onDoneClicked == variableId) {
            setOnDoneClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.conversationExists == variableId) {
            setConversationExists((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.waybillNumber == variableId) {
            setWaybillNumber((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.onConversationClicked == variableId) {
            setOnConversationClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationExists(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ConversationExists) {
        // Moves the observer from the previous LiveData to this one, passing null clears it. Later
        // value changes then arrive at onFieldChange with local id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) ConversationExists);
        this.mConversationExists = ConversationExists;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversationExists);
        super.requestRebind();
    }
    @Override
    public void setWaybillNumber(@Nullable androidx.lifecycle.LiveData<java.lang.String> WaybillNumber) {
        // Same observer swap as above, but on slot 1, which onFieldChange maps to bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) WaybillNumber);
        this.mWaybillNumber = WaybillNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.waybillNumber);
        super.requestRebind();
    }
    @Override
    public void setOnDoneClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnDoneClicked) {
        // Bit 0x4 is not tested in executeBindings: the click handler reads mOnDoneClicked at
        // click time, so a new lambda takes effect without touching any view.
        this.mOnDoneClicked = OnDoneClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onDoneClicked);
        super.requestRebind();
    }
    @Override
    public void setOnConversationClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnConversationClicked) {
        this.mOnConversationClicked = OnConversationClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onConversationClicked);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel ViewModel) {
        // The view model is not observed, so later changes inside it show only after this setter
        // or invalidateAll runs again. Bit 0x10 drives both the transaction block and the waybill
        // fallback text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. Ids other than the two LiveData
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationExists((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWaybillNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationExists(androidx.lifecycle.LiveData<java.lang.Boolean> ConversationExists, int fieldId) {
        // Only BR._all, meaning the LiveData's whole value changed, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaybillNumber(androidx.lifecycle.LiveData<java.lang.String> WaybillNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> conversationExists = mConversationExists;
        LiveData<String> waybillNumber = mWaybillNumber;
        ConfirmationSuccessViewModel viewModel = mViewModel;
        int conversationExistsVisibility = 0;
        boolean conversationExistsValue = false;
        String waybillNumberValue = null;
        boolean waybillNumberIsNull = false;
        int awbNumberLabelVisibility = 0;
        int deliveryWithLabelVisibility = 0;
        Transaction viewModelTransaction = null;
        Transaction.Ad viewModelTransactionAd = null;
        Transaction.Cost viewModelTransactionCost = null;
        String viewModelTransactionOrderId = null;
        Transaction.Shipment viewModelTransactionShipment = null;
        DeliveryProvider viewModelTransactionShipmentType = null;
        String viewModelTransactionAdPhoto = null;
        String viewModelTransactionAdTitle = null;
        Transaction.CostItem viewModelTransactionCostTotal = null;
        String orderIdText = null;
        Drawable providerIconDrawable = null;
        String shipmentTypeLabelText = null;
        String mboundView8Text = null;

        if ((dirtyFlags & 0x21L) != 0) {
            Boolean conversationExistsGetValue = null;
            if (conversationExists != null) {
                // read conversationExists.getValue()
                conversationExistsGetValue = conversationExists.getValue();
            }
            // safeUnbox turns null into false, so a null LiveData or a null value hides the
            // conversation button.
            conversationExistsValue = ViewDataBinding.safeUnbox(conversationExistsGetValue);
            if ((dirtyFlags & 0x21L) != 0) {
                if (conversationExistsValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // GONE also removes the button's space from the layout, unlike INVISIBLE used for the
            // waybill labels.
            conversationExistsVisibility = conversationExistsValue ? View.VISIBLE : View.GONE;
        }

        // 0x32 includes the viewModel bit because the fallback text for mboundView8 comes from the
        // view model even when the waybill itself did not change.
        if ((dirtyFlags & 0x32L) != 0) {
            if (waybillNumber != null) {
                // read waybillNumber.getValue()
                waybillNumberValue = waybillNumber.getValue();
            }
            waybillNumberIsNull = waybillNumberValue == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (waybillNumberIsNull) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (waybillNumberIsNull) {
                        // Bit 0x800 marks the null-waybill case and is what enables the provider
                        // label lookup further down.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // INVISIBLE keeps each label's space. Example: a null waybill gives awbNumberLabel
                // INVISIBLE and deliveryWithLabel VISIBLE, while a value such as "123" gives the
                // reverse.
                awbNumberLabelVisibility = waybillNumberIsNull ? View.INVISIBLE : View.VISIBLE;
                deliveryWithLabelVisibility = waybillNumberIsNull ? View.VISIBLE : View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Each step of the transaction chain is null-guarded, so a missing view model,
            // transaction, ad, cost or shipment just leaves the derived values null.
            if (viewModel != null) {
                // read viewModel.transaction
                viewModelTransaction = viewModel.getTransaction();
            }
            if (viewModelTransaction != null) {
                viewModelTransactionAd = viewModelTransaction.getAd();
                viewModelTransactionCost = viewModelTransaction.getCost();
                viewModelTransactionOrderId = viewModelTransaction.getOrderId();
                viewModelTransactionShipment = viewModelTransaction.getShipment();
            }
            if (viewModelTransactionAd != null) {
                viewModelTransactionAdPhoto = viewModelTransactionAd.getPhoto();
                viewModelTransactionAdTitle = viewModelTransactionAd.getTitle();
            }
            if (viewModelTransactionCost != null) {
                viewModelTransactionCostTotal = viewModelTransactionCost.getTotal();
            }
            // Formats the order id into a string resource. This runs even when the id was not
            // found.
            orderIdText = this.orderId.getResources().getString(com.norravia.ui.R.string.delivery_ro_purchase_summary_order_id, viewModelTransactionOrderId);
            if (viewModelTransactionShipment != null) {
                viewModelTransactionShipmentType = viewModelTransactionShipment.getType();
            }
            // The provider icon comes from the shipment type's icon resource.
            providerIconDrawable = AppCompatResources.getDrawable(getRoot().getContext(), viewModelTransactionShipmentType != null ? viewModelTransactionShipmentType.getIcon() : 0);
        }

        if ((dirtyFlags & 0x800L) != 0) {
            // The chain is read again because the 0x30 block may have been skipped. Example: only
            // the waybill changed to null, so dirtyFlags is 0x2 plus 0x800 and no transaction
            // fields were read.
            if (viewModel != null) {
                viewModelTransaction = viewModel.getTransaction();
            }
            if (viewModelTransaction != null) {
                viewModelTransactionShipment = viewModelTransaction.getShipment();
            }
            if (viewModelTransactionShipment != null) {
                viewModelTransactionShipmentType = viewModelTransactionShipment.getType();
            }
            // read viewModel.transaction.shipment.type.label
            shipmentTypeLabelText = getRoot().getContext().getString(viewModelTransactionShipmentType != null ? viewModelTransactionShipmentType.getLabel() : 0);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // without a waybill number the provider label is shown instead
            mboundView8Text = waybillNumberIsNull ? shipmentTypeLabelText : waybillNumberValue;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Everything here depends only on the view model, so it runs on a view model change or
            // a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitle, viewModelTransactionAdTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderIdText);
            com.norravia.delivery.ro.ad.AdViewBindingsKt.loadRemoteImage(this.picture, viewModelTransactionAdPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, com.norravia.delivery.ro.ad.AdViewBindingsKt.toFormattedString(viewModelTransactionCostTotal));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.providerIcon, providerIconDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Visibilities depend only on the waybill, so a view model change alone (0x10) leaves
            // them alone.
            this.awbNumberLabel.setVisibility(awbNumberLabelVisibility);
            this.deliveryWithLabel.setVisibility(deliveryWithLabelVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // One-time setup done only on a full rebind: the click listeners, cropping and outline
            // clipping of the picture. setClipToOutline exists only from API 21.
            this.mboundView10.setOnClickListener(mCallback32);
            this.mboundView9.setOnClickListener(mCallback31);
            this.picture.setScaleType(androidx.appcompat.widget.AppCompatImageView.ScaleType.CENTER_CROP);
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.picture.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs on waybill, view model or full changes, the same mask under which
            // mboundView8Text was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs whenever conversationExistsVisibility was computed under the same mask.
            this.mboundView9.setVisibility(conversationExistsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the conversation button and id 2 the Done button. A null lambda makes the click
        // a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Function0<Unit> onConversationClicked = mOnConversationClicked;
                if (onConversationClicked != null) {
                    onConversationClicked.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Function0<Unit> onDoneClicked = mOnDoneClicked;
                if (onDoneClicked != null) {
                    onDoneClicked.invoke();
                }
                break;
            }
        }
    }
}
