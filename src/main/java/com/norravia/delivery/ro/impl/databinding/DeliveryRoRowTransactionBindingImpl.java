/*
 * Binds one transaction row to its views. Setters store the row's variables (the transaction, the
 * sale and conversation flags, the expiration config and six click callbacks) and set bits in a
 * shared dirty mask. executeBindings later reads and clears that mask and writes only the affected
 * values into the views. Bits 0x1 through 0x200 belong to one variable each, in setter order, and
 * 0x400 means rebind everything. Higher bits are set inside executeBindings to record which branch
 * of a conditional must be computed: sale price versus order cost, and whether the conversation
 * flag is read. Clicks go through six listener objects numbered 1 to 6, which call
 * _internalCallbackOnClick; it passes the current transaction to the matching callback.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.norravia.delivery.ro.DeliveryPrice;
import com.norravia.delivery.ro.DeliveryProvider;
import com.norravia.delivery.ro.ExpirationConfig;
import com.norravia.delivery.ro.Transaction;
import com.norravia.delivery.ro.ad.AdViewBindingsKt;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;

import java.time.OffsetDateTime;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the listener interface so that one method can dispatch every click by its numeric
 * source id instead of holding six separate handler classes.
 */
public class DeliveryRoRowTransactionBindingImpl extends DeliveryRoRowTransactionBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no binding expression: mapBindings puts
        // titleLinkIndicator in slot 14 and sellerActionsContainer in slot 15, after the bound
        // views in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLinkIndicator, 14);
        sViewsWithIds.put(R.id.sellerActionsContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * The digit in each listener field's name is one above the source id it carries: mCallback2
     * has id 1 for the background area, mCallback7 has id 6 for the accept button, and mCallback6
     * above has id 5 for reject.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;

    public DeliveryRoRowTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count of the bindings array, indices 0 through 15, matching the
        // highest id slot registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeliveryRoRowTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which is why onFieldChange has
        // nothing to react to; bindings[0] is kept separately below as the root LinearLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (Button) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            );
        // The tags used to find views while mapping are cleared once each view has its slot, so
        // the views' tags are left empty after binding.
        this.acceptBtn.setTag(null);
        this.adImage.setTag(null);
        this.adPrice.setTag(null);
        this.chatBtn.setTag(null);
        this.clickableArea.setTag(null);
        this.dateLabel.setTag(null);
        this.deliveryLabel.setTag(null);
        this.deliveryNumber.setTag(null);
        this.idLabel.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTitle.setTag(null);
        this.rejectBtn.setTag(null);
        this.statusLabel.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback6 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 5);
        // Each listener keeps a reference to this binding and its id, so one instance per
        // clickable view is created here and reused for the row's lifetime.
        mCallback2 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with just 0x400, so the first pass attaches listeners
        // and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested against variable bits in executeBindings includes 0x400, so
                // this single bit forces the full pass, including listener attachment, which no
                // other bit triggers.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now; several setter calls before the
        // next frame are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including bits from listener setters
            // that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the variable's declared type; an object of the wrong type fails
        // with a ClassCastException at the cast.
        if (BR.expirationConfig == variableId) {
            setExpirationConfig((com.norravia.delivery.ro.ExpirationConfig) variable);
        }
        else if (BR.onItemTitleClickedListener == variableId) {
            setOnItemTitleClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.isSale == variableId) {
            setIsSale((java.lang.Boolean) variable);
        }
        else if (BR.onWaybillClickedListener == variableId) {
            setOnWaybillClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.conversationExists == variableId) {
            setConversationExists((java.lang.Boolean) variable);
        }
        else if (BR.onConfirmClickedListener == variableId) {
            setOnConfirmClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.onItemBackgroundClick == variableId) {
            setOnItemBackgroundClick((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.onRejectClickedListener == variableId) {
            setOnRejectClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.onChatClickedListener == variableId) {
            setOnChatClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.norravia.delivery.ro.Transaction) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpirationConfig(@Nullable com.norravia.delivery.ro.ExpirationConfig ExpirationConfig) {
        // The field is written before its bit is set, so a pass that sees the bit also sees the
        // new value; bit 0x1 reaches the instruction label through mask 0x405 and also triggers
        // the isSale read through 0x615.
        this.mExpirationConfig = ExpirationConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expirationConfig);
        super.requestRebind();
    }
    public void setOnItemTitleClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnItemTitleClickedListener) {
        // Click handlers read this field when the click happens, so a new callback takes effect
        // without any view being rewritten; the other callback setters work the same way.
        this.mOnItemTitleClickedListener = OnItemTitleClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemTitleClickedListener);
        super.requestRebind();
    }
    public void setIsSale(@Nullable java.lang.Boolean IsSale) {
        // Bit 0x4 reaches the price text (0x604), the chat button (0x414) and the instruction
        // label (0x405).
        this.mIsSale = IsSale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSale);
        super.requestRebind();
    }
    public void setOnWaybillClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnWaybillClickedListener) {
        this.mOnWaybillClickedListener = OnWaybillClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onWaybillClickedListener);
        super.requestRebind();
    }
    public void setConversationExists(@Nullable java.lang.Boolean ConversationExists) {
        // Bit 0x10 only matters through mask 0x414, which decides whether the chat button is
        // enabled.
        this.mConversationExists = ConversationExists;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.conversationExists);
        super.requestRebind();
    }
    public void setOnConfirmClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnConfirmClickedListener) {
        this.mOnConfirmClickedListener = OnConfirmClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onConfirmClickedListener);
        super.requestRebind();
    }
    public void setOnItemBackgroundClick(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnItemBackgroundClick) {
        this.mOnItemBackgroundClick = OnItemBackgroundClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onItemBackgroundClick);
        super.requestRebind();
    }
    public void setOnRejectClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnRejectClickedListener) {
        this.mOnRejectClickedListener = OnRejectClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onRejectClickedListener);
        super.requestRebind();
    }
    public void setOnChatClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnChatClickedListener) {
        this.mOnChatClickedListener = OnChatClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onChatClickedListener);
        super.requestRebind();
    }
    public void setTransaction(@Nullable com.norravia.delivery.ro.Transaction Transaction) {
        // Bit 0x200 drives the whole transaction block (0x600) and the price text (0x604), but not
        // the chat button or the instruction label.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never makes the binding dirty, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock; a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpirationConfig expirationConfig = mExpirationConfig;
        Boolean isSale = mIsSale;
        Boolean conversationExists = mConversationExists;
        Transaction transaction = mTransaction;
        boolean isSaleUnboxed = false;
        boolean notIsSale = false;
        boolean conversationExistsUnboxed = false;
        boolean chatBtnEnabled = false;
        int transactionAcceptVisibility = 0;
        int transactionRejectVisibility = 0;
        int transactionStatusMessageUnboxed = 0;
        int transactionShipmentTypeIcon = 0;
        int transactionStatusColor = 0;
        String transactionAdPhoto = null;
        String transactionAdTitle = null;
        String idLabelText = null;
        String transactionShipmentWaybillTrackingNumber = null;
        DeliveryProvider transactionShipmentType = null;
        OffsetDateTime transactionCreatedAt = null;
        Transaction.Ad transactionAd = null;
        DeliveryPrice transactionAdPrice = null;
        Transaction.Cost transactionCost = null;
        boolean transactionAdPriceIsNotNull = false;
        boolean transactionCostIsNotNull = false;
        String formattedAdPrice = null;
        String formattedCostTotal = null;
        String adPriceText = null;

        // 0x615 includes the expirationConfig bit 0x1 because the instruction label needs the
        // unboxed isSale value even when only the config changed.
        if ((dirtyFlags & 0x615L) != 0) {
                // read isSale
                isSaleUnboxed = ViewDataBinding.safeUnbox(isSale);
                // Picks the price source. A true isSale sets 0x10000 (the ad's price), and false
                // or null sets 0x8000 (the order cost). For example, a null isSale unboxes to
                // false, so the row shows the cost total.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (isSaleUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For purchases, 0x40000 records that chat is enabled without consulting
                // conversationExists. For sales, 0x20000 makes a later block read
                // conversationExists.
                if ((dirtyFlags & 0x414L) != 0) {
                    notIsSale = !isSaleUnboxed;
                    if (notIsSale) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // Runs on a transaction change or a full rebind. A null transaction leaves every local
        // null or zero, so the views get empty text, no image and both action buttons invisible.
        if ((dirtyFlags & 0x600L) != 0) {
                Set<Transaction.Action> transactionActions = null;
                Transaction.Status transactionStatus = null;
                Transaction.Shipment transactionShipment = null;
                String transactionOrderId = null;

                if (transaction != null) {
                    // read transaction.getAd()
                    transactionAd = transaction.getAd();
                    // read transaction.getActions()
                    transactionActions = transaction.getActions();
                    // read transaction.getStatus()
                    transactionStatus = transaction.getStatus();
                    // read transaction.getShipment()
                    transactionShipment = transaction.getShipment();
                    // read transaction.getCreatedAt()
                    transactionCreatedAt = transaction.getCreatedAt();
                    // read transaction.getOrderId()
                    transactionOrderId = transaction.getOrderId();
                }
                // A missing ad leaves the photo and title null, which clears the image and the
                // title text.
                if (transactionAd != null) {
                    // read transaction.ad.photo
                    transactionAdPhoto = transactionAd.getPhoto();
                    // read transaction.ad.title
                    transactionAdTitle = transactionAd.getTitle();
                }

                boolean transactionActionsContainsREJECT = false;
                boolean transactionActionsContainsCONFIRM = false;
                // Null actions count as containing neither action, so both buttons become
                // INVISIBLE below.
                if(transactionActions != null) {
                    // read transaction.actions.contains(Transaction.Action.REJECT)
                    transactionActionsContainsREJECT = transactionActions.contains(Transaction.Action.REJECT);
                    // read transaction.actions.contains(Transaction.Action.CONFIRM)
                    transactionActionsContainsCONFIRM = transactionActions.contains(Transaction.Action.CONFIRM);
                }
                if(transactionActionsContainsREJECT) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(transactionActionsContainsCONFIRM) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // A null status or null values unbox to 0 through safeUnbox, so the message
                // resource and color resource are then 0.
                Integer transactionStatusMessage = null;
                Integer transactionStatusColorRes = null;
                if (transactionStatus != null) {
                    // read transaction.status.message
                    transactionStatusMessage = transactionStatus.getMessage();
                    // read transaction.status.colorRes
                    transactionStatusColorRes = transactionStatus.getColorRes();
                }
                Transaction.Waybill transactionShipmentWaybill = null;
                // Without a shipment, the waybill and type stay null, which leaves the tracking
                // number null and the icon 0.
                if (transactionShipment != null) {
                    // read transaction.shipment.waybill
                    transactionShipmentWaybill = transactionShipment.getWaybill();
                    // read transaction.shipment.type
                    transactionShipmentType = transactionShipment.getType();
                }

                // read idLabel.getResources().getString(R.string.id_label, transaction.orderId)
                idLabelText = idLabel.getResources().getString(com.norravia.ui.R.string.id_label, transactionOrderId);
                // read transaction.actions.contains(Transaction.Action.REJECT) ? View.VISIBLE : View.INVISIBLE
                transactionRejectVisibility = ((transactionActionsContainsREJECT) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read transaction.actions.contains(Transaction.Action.CONFIRM) ? View.VISIBLE : View.INVISIBLE
                transactionAcceptVisibility = ((transactionActionsContainsCONFIRM) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read transaction.status.message
                transactionStatusMessageUnboxed = ViewDataBinding.safeUnbox(transactionStatusMessage);
                // read transaction.status.colorRes
                int transactionStatusColorResUnboxed = ViewDataBinding.safeUnbox(transactionStatusColorRes);
                if (transactionShipmentWaybill != null) {
                    // read transaction.shipment.waybill.trackingNumber
                    transactionShipmentWaybillTrackingNumber = transactionShipmentWaybill.getTrackingNumber();
                }
                if (transactionShipmentType != null) {
                    // read transaction.shipment.type.icon
                    transactionShipmentTypeIcon = transactionShipmentType.getIcon();
                }

                // read ContextCompat.getColor(getRoot().getContext(), transaction.status.colorRes)
                transactionStatusColor = ContextCompat.getColor(getRoot().getContext(), transactionStatusColorResUnboxed);
        }
        // Only sales reach this point, because 0x20000 is set only when isSale is true; purchases
        // never read conversationExists.
        if ((dirtyFlags & 0x20000L) != 0) {
                // read conversationExists
                conversationExistsUnboxed = ViewDataBinding.safeUnbox(conversationExists);
        }
        // When 0x604 matched, exactly one of 0x10000 and 0x8000 is set, so only one price source
        // is computed per pass.
        if ((dirtyFlags & 0x18000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {

                // The ad is read again here because the 0x600 block may have been skipped, for
                // example when only isSale changed, leaving transactionAd null.
                if (transaction != null) {
                    // read transaction.getAd()
                    transactionAd = transaction.getAd();
                }
                if (transactionAd != null) {
                    // read transaction.ad.getPrice()
                    transactionAdPrice = transactionAd.getPrice();
                }

                // read transaction.ad.getPrice() != null
                transactionAdPriceIsNotNull = (transactionAdPrice) != (null);
                // A present price sets 0x1000 so it gets formatted; a missing one sets 0x800 and
                // ends up as an empty string below.
                if (transactionAdPriceIsNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {

                // The cost is read only in this branch. A present cost sets 0x400000 for
                // formatting, and a missing one sets 0x200000 and becomes an empty string.
                if (transaction != null) {
                    // read transaction.getCost()
                    transactionCost = transaction.getCost();
                }

                // read transaction.cost != null
                transactionCostIsNotNull = (transactionCost) != (null);
                if (transactionCostIsNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x414L) != 0) {
                // chat is always enabled for purchases, for sales only when a conversation exists
                chatBtnEnabled = notIsSale ? true : conversationExistsUnboxed;
        }
        // Formatting runs only when the ad price is present, so toFormattedString is never called
        // with a null price from this path.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read transaction.ad.getPrice().toFormattedString()
                formattedAdPrice = AdViewBindingsKt.toFormattedString(transactionAdPrice);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // read transaction.cost.getTotal().toFormattedString()
                formattedCostTotal = AdViewBindingsKt.toFormattedString(transactionCost != null ? transactionCost.getTotal() : null);
        }
        // Inside the sale branch a missing price becomes an empty string. Outside it the value is
        // null, and that value is never shown because adPriceText then picks the cost text.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (!transactionAdPriceIsNotNull) {
                    formattedAdPrice = "";
                }
        }
        else {
                formattedAdPrice = null;
        }
        // The cost text mirrors the price handling: an empty string when the cost is missing in
        // the purchase branch, and null when the sale branch was taken.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (!transactionCostIsNotNull) {
                    formattedCostTotal = "";
                }
        }
        else {
                formattedCostTotal = null;
        }
        // Example: a sale whose ad has a price shows the formatted price. A purchase with no cost
        // shows an empty string, because 0x8000 was set and transactionCostIsNotNull was false.
        if ((dirtyFlags & 0x604L) != 0) {
                // read isSale ? formattedAdPrice : formattedCostTotal
                adPriceText = isSaleUnboxed ? formattedAdPrice : formattedCostTotal;
        }
        // Listeners are attached only on a full rebind; they stay on the views and read the
        // callback fields at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.acceptBtn.setOnClickListener(mCallback7);
            this.chatBtn.setOnClickListener(mCallback5);
            this.clickableArea.setOnClickListener(mCallback2);
            this.deliveryNumber.setOnClickListener(mCallback4);
            this.orderTitle.setOnClickListener(mCallback3);
            this.rejectBtn.setOnClickListener(mCallback6);
        }
        // All of these views depend only on the transaction, so they are rewritten together
        // whenever it changes or everything is rebound.
        if ((dirtyFlags & 0x600L) != 0) {
            this.acceptBtn.setVisibility(transactionAcceptVisibility);
            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.bindImage(this.adImage, transactionAdPhoto);
            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.setTextFromDate(this.dateLabel, transactionCreatedAt);
            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.setShippingMethodDeliveryName(this.deliveryLabel, transactionShipmentType);
            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.setStartDrawable(this.deliveryLabel, transactionShipmentTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryNumber, transactionShipmentWaybillTrackingNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLabel, idLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, transactionAdTitle);
            this.rejectBtn.setVisibility(transactionRejectVisibility);
            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.setText(this.statusLabel, transactionStatusMessageUnboxed);

            // The status background tint is set only on API 21 and later; on older builds the
            // label keeps its existing background.
            if (getBuildSdkInt() >= 21) {
                this.statusLabel.setBackgroundTintList(Converters.convertColorToColorStateList(transactionStatusColor));
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPrice, adPriceText);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            this.chatBtn.setEnabled(chatBtnEnabled);
        }
        // 0x405 covers the full rebind, isSale and expirationConfig, the only inputs the
        // instruction label uses.
        if ((dirtyFlags & 0x405L) != 0) {

            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.setTextFromExpirationConfig(this.instructionLabel, expirationConfig, isSaleUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the callback and transaction fields into locals before calling, so the
        // call uses one consistent pair. The transaction passed on may be null.
        switch(sourceId) {
            case 1: {
                Function1<Transaction, Unit> onItemBackgroundClick = mOnItemBackgroundClick;
                Transaction transaction = mTransaction;
                // A callback that was never set, or was set to null, makes the click do nothing.
                if (onItemBackgroundClick != null) {
                    onItemBackgroundClick.invoke(transaction);
                }
                break;
            }
            case 2: {
                Function1<Transaction, Unit> onItemTitleClickedListener = mOnItemTitleClickedListener;
                Transaction transaction = mTransaction;
                if (onItemTitleClickedListener != null) {
                    onItemTitleClickedListener.invoke(transaction);
                }
                break;
            }
            case 3: {
                Function1<Transaction, Unit> onWaybillClickedListener = mOnWaybillClickedListener;
                Transaction transaction = mTransaction;
                if (onWaybillClickedListener != null) {
                    onWaybillClickedListener.invoke(transaction);
                }
                break;
            }
            case 4: {
                Function1<Transaction, Unit> onChatClickedListener = mOnChatClickedListener;
                Transaction transaction = mTransaction;
                if (onChatClickedListener != null) {
                    onChatClickedListener.invoke(transaction);
                }
                break;
            }
            case 5: {
                Function1<Transaction, Unit> onRejectClickedListener = mOnRejectClickedListener;
                Transaction transaction = mTransaction;
                if (onRejectClickedListener != null) {
                    onRejectClickedListener.invoke(transaction);
                }
                break;
            }
            case 6: {
                Function1<Transaction, Unit> onConfirmClickedListener = mOnConfirmClickedListener;
                Transaction transaction = mTransaction;
                if (onConfirmClickedListener != null) {
                    onConfirmClickedListener.invoke(transaction);
                }
                break;
            }
            // Any id outside 1 to 6 is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
