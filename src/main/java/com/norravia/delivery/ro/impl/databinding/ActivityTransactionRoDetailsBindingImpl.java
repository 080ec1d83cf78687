/*
 * Shows one delivery transaction on a details screen by pushing values from bound variables and
 * from a view model's LiveData into the views of a 54-slot layout. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and asks for a rebind, while LiveData changes arrive
 * through onFieldChange and set bit 0x1 or 0x2. executeBindings takes and clears the flags under
 * the lock and computes only the values whose input bits are set. It records intermediate branch
 * choices as extra bits and then writes the affected views. Taps come back through
 * _internalCallbackOnClick with a source id from 1 to 7 and are forwarded to the stored Kotlin
 * function listeners.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norravia.delivery.ro.AdDelivery;
import com.norravia.delivery.ro.DeliveryPrice;
import com.norravia.delivery.ro.DeliveryProvider;
import com.norravia.delivery.ro.ExpirationConfig;
import com.norravia.delivery.ro.PaymentType;
import com.norravia.delivery.ro.Transaction;
import com.norravia.delivery.ro.ad.AdViewBindingsKt;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.transactions.TransactionsAdapterKt;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel;
import com.norravia.delivery.ro.transactions.details.WeightViewBindingsKt;

import java.time.OffsetDateTime;
import java.util.Set;

import kotlin.ranges.ClosedRange;

/**
 * Implements the click callback interface so that each OnClickListener built in the constructor
 * can call back into this binding with its own source id, letting one method route every tap.
 */
public class ActivityTransactionRoDetailsBindingImpl extends ActivityTransactionRoDetailsBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    /**
     * No nested layouts are included, so mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 46 to 53 hold views located by their resource id rather than by a binding tag;
        // they are handed to the base class constructor together with the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rejectionModal, 46);
        sViewsWithIds.put(R.id.title, 47);
        sViewsWithIds.put(R.id.shipping_method, 48);
        sViewsWithIds.put(R.id.posta_romana_lookup_icon, 49);
        sViewsWithIds.put(R.id.buyer_information_data, 50);
        sViewsWithIds.put(R.id.payout_information, 51);
        sViewsWithIds.put(R.id.shipment_information, 52);
        sViewsWithIds.put(R.id.shipment_information_data, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the TextView from slot N of the bindings array, and mboundView0 holds
     * the root from slot 0. None of these slots is among the base class constructor arguments, so
     * this class keeps the references itself and writes addresses, contact details, costs, weight
     * and pickup dates into them.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * Click listeners, each built with a fixed source id: mCallback21 through mCallback27 carry
     * ids 1 through 7. For example, mCallback23 has id 3 and is set on acceptBtn, so tapping that
     * button runs case 3 of _internalCallbackOnClick and calls the confirm listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Two 64-bit dirty masks. In mDirtyFlags, bits 0x1 and 0x2 come from the two observed LiveData
     * values, 0x4 through 0x2000 from the setters and 0x4000 from invalidateAll. Higher bits, and
     * the bits of mDirtyFlags_1, are set only on local copies inside executeBindings to remember
     * branch choices. The starting value of -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the inflated root and fills a 54-element array, placing each tagged view
     * at its tag's index and each view listed in sViewsWithIds at its mapped slot.
     */
    public ActivityTransactionRoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the number of observed local fields, matching ids 0 and 1
     * in onFieldChange. The casts must follow the base class constructor's parameter order; a
     * layout change that moves a view to another slot has to be mirrored here, or the cast fails
     * at runtime with a ClassCastException.
     */
    private ActivityTransactionRoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[10]
            , (ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (TextView) bindings[28]
            , (androidx.gridlayout.widget.GridLayout) bindings[50]
            , (Button) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (Button) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (ImageView) bindings[49]
            , (Button) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (androidx.gridlayout.widget.GridLayout) bindings[53]
            , (androidx.gridlayout.widget.GridLayout) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (androidx.gridlayout.widget.GridLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use; setRootTag then attaches this binding to the root view.
        this.acceptBtn.setTag(null);
        this.adImage.setTag(null);
        this.adPrice.setTag(null);
        this.buyerInformation.setTag(null);
        this.chatBtn.setTag(null);
        this.dateLabel.setTag(null);
        this.deliveryLabel.setTag(null);
        this.deliveryNumber.setTag(null);
        this.downloadLabelHeader.setTag(null);
        this.downloadLabelImage.setTag(null);
        this.icon.setTag(null);
        this.idLabel.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.nothingToDisplayLabel.setTag(null);
        this.orderTitle.setTag(null);
        this.payoutInformationIcon.setTag(null);
        this.postaRomanaLookup.setTag(null);
        this.rejectBtn.setTag(null);
        this.shippingInformationData.setTag(null);
        this.shippingMethodLabel.setTag(null);
        this.shippingTimeframeData.setTag(null);
        this.statusLabel.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 2);
        // The listener objects are built before this call because the first executeBindings pass
        // attaches them. invalidateAll sets bit 0x4000, which every input mask tested in
        // executeBindings contains, so the first pass computes every value, writes every view and
        // wires the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the masks instead of ORing into them: bit 0x4000 already forces every group to
     * recompute, so any other pending bits can be dropped. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports work pending if either mask is non-zero, read under the same lock that the setters
     * and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. An unknown id returns false, so
     * the caller learns that this layout has no such variable; a value of the wrong type fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.conversationExists == variableId) {
            setConversationExists((Boolean) variable);
        }
        else if (BR.onRejectClickedListener == variableId) {
            setOnRejectClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.norravia.delivery.ro.Transaction) variable);
        }
        else if (BR.onPostaRomanaLookupClicked == variableId) {
            setOnPostaRomanaLookupClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.expirationConfig == variableId) {
            setExpirationConfig((com.norravia.delivery.ro.ExpirationConfig) variable);
        }
        else if (BR.isSale == variableId) {
            setIsSale((Boolean) variable);
        }
        else if (BR.onWaybillClickedListener == variableId) {
            setOnWaybillClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.onNavigationIconClick == variableId) {
            setOnNavigationIconClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onConfirmClickedListener == variableId) {
            setOnConfirmClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.onViewAwbClickedListener == variableId) {
            setOnViewAwbClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.onChatClickedListener == variableId) {
            setOnChatClickedListener((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same sequence: store the value, OR its own bit under the lock,
     * notify property observers, then request a rebind. There is no equality check, so setting an
     * unchanged value still triggers a pass. Bit 0x4 appears only in masks 0x60c6 and 0x4084, so
     * this value affects only whether chatBtn is enabled.
     */
    public void setConversationExists(@Nullable Boolean ConversationExists) {
        this.mConversationExists = ConversationExists;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.conversationExists);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask tested by executeBindings. The reject listener is read at click
     * time in _internalCallbackOnClick, so this rebind rewrites no view.
     */
    public void setOnRejectClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnRejectClickedListener) {
        this.mOnRejectClickedListener = OnRejectClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onRejectClickedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds masks 0x4010, 0x4090, 0x6012 and 0x6092, so a new transaction refreshes the
     * header fields, the provider-dependent visibilities and the nothing-to-display label. It does
     * not rewrite the address and pickup rows, which come from the view model's LiveData under
     * mask 0x6002.
     */
    public void setTransaction(@Nullable com.norravia.delivery.ro.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested nowhere in executeBindings; the lookup listener takes effect on the next
     * tap without any view being rewritten.
     */
    public void setOnPostaRomanaLookupClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPostaRomanaLookupClicked) {
        this.mOnPostaRomanaLookupClicked = OnPostaRomanaLookupClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onPostaRomanaLookupClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in masks 0x60c6 and 0x40c0, so a new config recomputes the sale flag
     * group and rewrites instructionLabel.
     */
    public void setExpirationConfig(@Nullable com.norravia.delivery.ro.ExpirationConfig ExpirationConfig) {
        this.mExpirationConfig = ExpirationConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.expirationConfig);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches most groups that depend on the sale flag: contact header and chat text,
     * displayed price, contact name and phone, recipient address rows, lookup button visibility
     * and the instruction label.
     */
    public void setIsSale(@Nullable Boolean IsSale) {
        this.mIsSale = IsSale;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isSale);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in no executeBindings mask; the waybill listener is read only when
     * deliveryNumber is tapped.
     */
    public void setOnWaybillClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnWaybillClickedListener) {
        this.mOnWaybillClickedListener = OnWaybillClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onWaybillClickedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in no executeBindings mask; the function is read only when the toolbar
     * navigation icon is tapped.
     */
    public void setOnNavigationIconClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnNavigationIconClick) {
        this.mOnNavigationIconClick = OnNavigationIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onNavigationIconClick);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in no executeBindings mask; the confirm listener is read only when acceptBtn is
     * tapped.
     */
    public void setOnConfirmClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnConfirmClickedListener) {
        this.mOnConfirmClickedListener = OnConfirmClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onConfirmClickedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in no executeBindings mask; the listener is read only when downloadLabelHeader
     * is tapped.
     */
    public void setOnViewAwbClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnViewAwbClickedListener) {
        this.mOnViewAwbClickedListener = OnViewAwbClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onViewAwbClickedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in no executeBindings mask; the chat listener is read only when chatBtn is
     * tapped.
     */
    public void setOnChatClickedListener(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> OnChatClickedListener) {
        this.mOnChatClickedListener = OnChatClickedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onChatClickedListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every mask that reads the view model. Replacing the view model therefore
     * re-fetches both LiveData objects, moves the observations to them through
     * updateLiveDataRegistration and rewrites the rows they feed.
     */
    public void setViewModel(@Nullable com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. Local field 0 is the shipping method label and field
     * 1 is the view model's transaction, both registered in executeBindings. Returning true marks
     * a rebind as needed, and false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShippingMethodLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTransaction((androidx.lifecycle.LiveData<com.norravia.delivery.ro.Transaction>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1. Through masks 0x6003 and 0x6001, that bit
     * limits the rewrite to shippingMethodLabel.
     */
    private boolean onChangeViewModelShippingMethodLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShippingMethodLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sets off every group that reads the view model's transaction: pickup dates, post
     * office and recipient address, parcel weight, title, label visibility, contact fields and the
     * displayed price.
     */
    private boolean onChangeViewModelTransaction(androidx.lifecycle.LiveData<com.norravia.delivery.ro.Transaction> ViewModelTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it computes values group by group, each group gated by a mask of
     * input bits. Along the way it ORs extra branch bits into the local masks, so that later
     * values are fetched only when a chosen branch needs them. Finally it writes views, each write
     * gated by the same input mask as the value it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing both masks in one locked step means that a setter running during
        // this pass sets its bit for the next pass instead of having it wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so every group in this pass sees the same
        // values even if a setter replaces one meanwhile.
        Boolean conversationExists = mConversationExists;
        Transaction transaction = mTransaction;
        ExpirationConfig expirationConfig = mExpirationConfig;
        Boolean isSale = mIsSale;
        TransactionDetailsViewModel viewModel = mViewModel;
        boolean hasCost;
        boolean isPostaRomana;
        int statusMessage;
        String adPhoto;
        int deliveryNumberVisibility;
        OffsetDateTime createdAt;
        Drawable paymentIcon;
        int paymentLabel;
        boolean isFanCourier;
        String trackingNumber;
        int rejectVisibility;
        int acceptVisibility;
        int statusColor;
        Transaction.Cost cost;
        Drawable providerIcon;
        String orderIdLabel;

        // values read from the transaction variable
        if ((dirtyFlags & 0x6092L) != 0) {
            // The enclosing mask 0x6092 combines the transaction (0x10), sale flag (0x80), view
            // model (0x2000), the view model's transaction LiveData (0x2) and invalidateAll,
            // because the provider flags computed in it feed later checks on all of those inputs.
            // This inner check rereads the header fields only for a new transaction or
            // invalidateAll; a null transaction leaves every part null.
            if ((dirtyFlags & 0x4010L) != 0) {
                Transaction.Ad transactionAd;
                Transaction.Status status;
                String orderId;
                Transaction.Payment payment;
                Set<Transaction.Action> actions;
                if (transaction != null) {
                    transactionAd = transaction.getAd();
                    status = transaction.getStatus();
                    cost = transaction.getCost();
                    actions = transaction.getActions();
                    createdAt = transaction.getCreatedAt();
                    orderId = transaction.getOrderId();
                    payment = transaction.getPayment();
                } else {
                    actions = null;
                    transactionAd = null;
                    status = null;
                    cost = null;
                    createdAt = null;
                    orderId = null;
                    payment = null;
                }
                if (transactionAd != null) {
                    adPhoto = transactionAd.getPhoto();
                } else {
                    adPhoto = null;
                }
                Integer message;
                Integer colorRes;
                if (status != null) {
                    message = status.getMessage();
                    colorRes = status.getColorRes();
                } else {
                    colorRes = null;
                    message = null;
                }
                // hasCost decides whether the formatted item and shipment costs are produced
                // further down. With a cost, bits 0x10000000000000 and mDirtyFlags_1 0x1 request
                // both strings. Without one those bits stay unset, the strings stay null, and both
                // cost views get an empty string.
                hasCost = cost != null;
                orderIdLabel = idLabel.getResources().getString(com.norravia.ui.R.string.id_label, orderId);
                if (hasCost) {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8008000000000000L;
                }
                boolean canReject;
                boolean canConfirm;
                // A missing action set counts as neither action being allowed. The buttons become
                // INVISIBLE rather than GONE, so they keep their space in the layout.
                if (actions != null) {
                    canReject = actions.contains(Transaction.Action.REJECT);
                    canConfirm = actions.contains(Transaction.Action.CONFIRM);
                } else {
                    canReject = false;
                    canConfirm = false;
                }
                dirtyFlags |= canReject ? 0x400000000000L : 0x200000000000L;
                dirtyFlags |= canConfirm ? 0x10000000000L : 0x8000000000L;
                PaymentType paymentType;
                if (payment != null) {
                    paymentType = payment.getType();
                } else {
                    paymentType = null;
                }
                // safeUnbox turns a missing message or colour resource into 0.
                statusMessage = ViewDataBinding.safeUnbox(message);
                int statusColorRes = ViewDataBinding.safeUnbox(colorRes);
                rejectVisibility = canReject ? View.VISIBLE : View.INVISIBLE;
                acceptVisibility = canConfirm ? View.VISIBLE : View.INVISIBLE;
                int paymentIconRes;
                if (paymentType != null) {
                    paymentIconRes = paymentType.getIcon();
                    paymentLabel = paymentType.getLabel();
                } else {
                    paymentIconRes = 0;
                    paymentLabel = 0;
                }
                statusColor = ContextCompat.getColor(getRoot().getContext(), statusColorRes);
                paymentIcon = AppCompatResources.getDrawable(getRoot().getContext(), paymentIconRes);
            } else {
                paymentIcon = null;
                orderIdLabel = null;
                adPhoto = null;
                cost = null;
                createdAt = null;
                statusColor = 0;
                rejectVisibility = 0;
                paymentLabel = 0;
                statusMessage = 0;
                acceptVisibility = 0;
                hasCost = false;
            }
            // The shipment provider is read on every pass through this group, even when only the
            // view model or the sale flag changed, because the FAN Courier and Posta Romana flags
            // combine with those inputs below.
            Transaction.Shipment transactionShipment;
            if (transaction != null) {
                transactionShipment = transaction.getShipment();
            } else {
                transactionShipment = null;
            }
            DeliveryProvider provider;
            if (transactionShipment != null) {
                provider = transactionShipment.getType();
            } else {
                provider = null;
            }
            // A null shipment or provider makes both flags false.
            isPostaRomana = provider == DeliveryProvider.POSTA_ROMANA;
            isFanCourier = provider == DeliveryProvider.FAN_COURIER;
            if ((dirtyFlags & 0x4090L) != 0) {
                dirtyFlags |= isPostaRomana ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x6092L) != 0) {
                dirtyFlags |= isPostaRomana ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= isFanCourier ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x6012L) != 0) {
                dirtyFlags |= isFanCourier ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x6092L) != 0) {
                dirtyFlags |= isFanCourier ? 0x40000000000L : 0x20000000000L;
            }
            // A missing waybill or tracking number hides both deliveryLabel and deliveryNumber
            // with GONE; otherwise the tracking number is shown. A null provider asks for icon
            // resource 0.
            if ((dirtyFlags & 0x4010L) != 0) {
                int providerIconRes = provider != null ? provider.getIcon() : 0;
                providerIcon = AppCompatResources.getDrawable(getRoot().getContext(), providerIconRes);
                Transaction.Waybill transactionWaybill;
                if (transactionShipment != null) {
                    transactionWaybill = transactionShipment.getWaybill();
                } else {
                    transactionWaybill = null;
                }
                if (transactionWaybill != null) {
                    trackingNumber = transactionWaybill.getTrackingNumber();
                } else {
                    trackingNumber = null;
                }
                boolean noTrackingNumber = trackingNumber == null;
                dirtyFlags |= noTrackingNumber ? 0x100000000L : 0x80000000L;
                deliveryNumberVisibility = noTrackingNumber ? View.GONE : View.VISIBLE;
            } else {
                providerIcon = null;
                deliveryNumberVisibility = 0;
                trackingNumber = null;
            }
        } else {
            createdAt = null;
            providerIcon = null;
            trackingNumber = null;
            orderIdLabel = null;
            adPhoto = null;
            paymentIcon = null;
            cost = null;
            acceptVisibility = 0;
            deliveryNumberVisibility = 0;
            isFanCourier = false;
            statusColor = 0;
            rejectVisibility = 0;
            paymentLabel = 0;
            hasCost = false;
            isPostaRomana = false;
            statusMessage = 0;
        }

        boolean isNotSale;
        String contactInformationHeader;
        String chatButtonText;
        boolean isSaleValue;
        // 0x60c6 covers the sale flag (0x80), the expiration config (0x40), the conversation flag
        // (0x4) and both view model inputs. The unboxed sale flag, with null treated as false,
        // serves all of them.
        if ((dirtyFlags & 0x60c6L) != 0) {
            isSaleValue = ViewDataBinding.safeUnbox(isSale);
            if ((dirtyFlags & 0x4080L) != 0) {
                dirtyFlags |= isSaleValue ? 0x400000000040000L : 0x200000000020000L;
            }
            // These bits pick which side of the shipment is read later. A sale requests the
            // recipient's phone, last name and first name (mDirtyFlags_1 0x40) plus the ad price
            // (0x100000). A purchase requests the sender's phone, last name and first name
            // (mDirtyFlags_1 0x20) plus the transaction total (0x80000).
            if ((dirtyFlags & 0x6082L) != 0) {
                if (isSaleValue) {
                    dirtyFlags |= 0x101000100000L;
                    dirtyFlags_1 |= 0x40L;
                } else {
                    dirtyFlags |= 0x80800080000L;
                    dirtyFlags_1 |= 0x20L;
                }
            }
            // The header and the chat button text name the buyer on a sale and the seller
            // otherwise.
            if ((dirtyFlags & 0x4080L) != 0) {
                contactInformationHeader = buyerInformation.getResources()
                        .getString(isSaleValue ? com.norravia.ui.R.string.delivery_ro_transaction_details_buyer_information
                        : com.norravia.ui.R.string.delivery_ro_transaction_details_seller_information);
                if (isSaleValue) {
                    chatButtonText = chatBtn.getResources()
                            .getString(com.norravia.ui.R.string.delivery_ro_transaction_details_contact_buyer_on_chat);
                } else {
                    chatButtonText = chatBtn.getResources()
                            .getString(com.norravia.ui.R.string.delivery_ro_transaction_details_contact_seller_on_chat);
                }
            } else {
                contactInformationHeader = null;
                chatButtonText = null;
            }
            // On a sale isNotSale is false, so bit 0x800000000000000 is set and the conversation
            // flag is read further down; on a purchase the flag is never read.
            if ((dirtyFlags & 0x4084L) != 0) {
                isNotSale = !isSaleValue;
                dirtyFlags |= isNotSale ? 0x1000000000000000L : 0x800000000000000L;
            } else {
                isNotSale = false;
            }
        } else {
            contactInformationHeader = null;
            chatButtonText = null;
            isSaleValue = false;
            isNotSale = false;
        }

        Transaction.Shipment shipment;
        Transaction.Recipient recipient;
        Transaction.Recipient sender;
        int parcelWeight;
        Transaction.PostOffice postOffice;
        ClosedRange<OffsetDateTime> pickup;
        boolean noPickup;
        String postOfficeCounty;
        String postOfficePostalCode;
        int shippingTimeframeVisibility;
        String postOfficeCity;
        String recipientCounty;
        String recipientCity;
        String adTitle;
        String postOfficeStreet;
        String recipientStreet;
        Transaction.Ad ad;
        int shippingMethodLabelRes;
        OffsetDateTime pickupEnd;
        String postOfficeId;
        Transaction transactionValue;
        LiveData<Transaction> viewModelTransaction;
        String recipientPostalCode;
        int downloadLabelVisibility;
        OffsetDateTime pickupStart;

        // values read from the view model
        if ((dirtyFlags & 0x6003L) != 0) {
            // The enclosing mask 0x6003 covers both observed LiveData values, the view model and
            // invalidateAll; this inner check handles the shipping method label alone.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Integer> viewModelShippingMethodLabel;
                if (viewModel != null) {
                    viewModelShippingMethodLabel = viewModel.getShippingMethodLabel();
                } else {
                    viewModelShippingMethodLabel = null;
                }
                // updateLiveDataRegistration moves observation slot 0 to whatever LiveData the
                // view model returns now and drops the previous one; with null the slot is simply
                // cleared. An unset value unboxes to resource 0.
                updateLiveDataRegistration(0, viewModelShippingMethodLabel);
                shippingMethodLabelRes = ViewDataBinding.safeUnbox(viewModelShippingMethodLabel != null
                        ? viewModelShippingMethodLabel.getValue() : null);
            } else {
                shippingMethodLabelRes = 0;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    viewModelTransaction = viewModel.getTransaction();
                } else {
                    viewModelTransaction = null;
                }
                // Slot 1 observes the view model's transaction, which is separate from the
                // transaction variable. Title, parcel weight, addresses, pickup window and label
                // visibility come from this value, while status, actions, costs and tracking come
                // from the variable.
                updateLiveDataRegistration(1, viewModelTransaction);
                if (viewModelTransaction != null) {
                    transactionValue = viewModelTransaction.getValue();
                } else {
                    transactionValue = null;
                }
                AdDelivery.Weight parcel;
                if (transactionValue != null) {
                    ad = transactionValue.getAd();
                    shipment = transactionValue.getShipment();
                    parcel = transactionValue.getParcel();
                } else {
                    ad = null;
                    shipment = null;
                    parcel = null;
                }
                adTitle = ad != null ? ad.getTitle() : null;
                Transaction.Waybill waybill;
                if (shipment != null) {
                    waybill = shipment.getWaybill();
                    recipient = shipment.getRecipient();
                    sender = shipment.getSender();
                } else {
                    waybill = null;
                    recipient = null;
                    sender = null;
                }
                // A missing parcel yields a weight of 0.
                parcelWeight = parcel != null ? parcel.getWeight() : 0;
                Transaction.Label waybillLabel = waybill != null ? waybill.getLabel() : null;
                if (recipient != null) {
                    postOffice = recipient.getPostOffice();
                    recipientPostalCode = recipient.getPostalCode();
                    recipientStreet = recipient.getStreet();
                    recipientCity = recipient.getCity();
                    recipientCounty = recipient.getCounty();
                } else {
                    postOffice = null;
                    recipientPostalCode = null;
                    recipientStreet = null;
                    recipientCity = null;
                    recipientCounty = null;
                }
                if (sender != null) {
                    pickup = sender.getPickup();
                } else {
                    pickup = null;
                }
                // A waybill without a label hides both download views with GONE, and a sender
                // without a pickup hides the timeframe row.
                boolean noLabel = waybillLabel == null;
                noPickup = pickup == null;
                dirtyFlags |= noLabel ? 0x400000L : 0x200000L;
                dirtyFlags_1 |= noPickup ? 0x4L : 0x2L;
                if (postOffice != null) {
                    postOfficeId = postOffice.getId();
                    postOfficeCity = postOffice.getCity();
                    postOfficeStreet = postOffice.getStreet();
                    postOfficePostalCode = postOffice.getPostalCode();
                    postOfficeCounty = postOffice.getCounty();
                } else {
                    postOfficeId = null;
                    postOfficeCity = null;
                    postOfficeStreet = null;
                    postOfficePostalCode = null;
                    postOfficeCounty = null;
                }
                // The pickup is a closed range: its start feeds the date view, and both ends feed
                // the time-between view.
                if (pickup != null) {
                    pickupEnd = pickup.getEndInclusive();
                    pickupStart = pickup.getStart();
                } else {
                    pickupEnd = null;
                    pickupStart = null;
                }
                downloadLabelVisibility = noLabel ? View.GONE : View.VISIBLE;
                shippingTimeframeVisibility = noPickup ? View.GONE : View.VISIBLE;
            } else {
                pickupEnd = null;
                ad = null;
                shipment = null;
                viewModelTransaction = null;
                transactionValue = null;
                recipient = null;
                sender = null;
                postOffice = null;
                recipientPostalCode = null;
                adTitle = null;
                recipientCity = null;
                pickup = null;
                recipientCounty = null;
                recipientStreet = null;
                postOfficeCity = null;
                postOfficeCounty = null;
                postOfficeStreet = null;
                postOfficePostalCode = null;
                downloadLabelVisibility = 0;
                parcelWeight = 0;
                noPickup = false;
                shippingTimeframeVisibility = 0;
                pickupStart = null;
                postOfficeId = null;
            }
        } else {
            pickupEnd = null;
            pickupStart = null;
            postOfficeId = null;
            ad = null;
            shipment = null;
            viewModelTransaction = null;
            transactionValue = null;
            recipient = null;
            sender = null;
            postOffice = null;
            recipientPostalCode = null;
            adTitle = null;
            recipientCity = null;
            pickup = null;
            recipientCounty = null;
            recipientStreet = null;
            postOfficeCity = null;
            postOfficeCounty = null;
            postOfficeStreet = null;
            postOfficePostalCode = null;
            downloadLabelVisibility = 0;
            parcelWeight = 0;
            shippingMethodLabelRes = 0;
            noPickup = false;
            shippingTimeframeVisibility = 0;
        }

        // Formatted only when the hasCost bits were set; otherwise both strings stay null.
        String shipmentCostText = (dirtyFlags & 0x10000000000000L) != 0
                ? AdViewBindingsKt.toFormattedString(cost != null ? cost.getShipment() : null) : null;
        String itemCostText = (dirtyFlags_1 & 0x1L) != 0
                ? AdViewBindingsKt.toFormattedString(cost != null ? cost.getItem() : null) : null;

        // 0x140040000000000 joins the two bits set for Posta Romana and the one set for FAN
        // Courier. If only the transaction changed, the sale group above was skipped and left
        // isSaleValue false, yet the provider checks below need the real flag, so it is unboxed
        // again here. For example, a new Posta Romana transaction with isSale true still yields a
        // visible lookup button.
        if ((dirtyFlags & 0x140040000000000L) != 0) {
            isSaleValue = ViewDataBinding.safeUnbox(isSale);
            if ((dirtyFlags & 0x4080L) != 0) {
                dirtyFlags |= isSaleValue ? 0x400000000040000L : 0x200000000020000L;
            }
            if ((dirtyFlags & 0x6082L) != 0) {
                if (isSaleValue) {
                    dirtyFlags |= 0x101000100000L;
                    dirtyFlags_1 |= 0x40L;
                } else {
                    dirtyFlags |= 0x80800080000L;
                    dirtyFlags_1 |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                isNotSale = !isSaleValue;
                if ((dirtyFlags & 0x4084L) != 0) {
                    dirtyFlags |= isNotSale ? 0x1000000000000000L : 0x800000000000000L;
                }
            }
        }

        boolean hasPostOffice;
        // Rereads the view model's transaction when a branch bit asks for the post office or the
        // sender pickup, because the view model group may have been skipped on this pass. The
        // earlier locals are the fallback when a reread step returns null. Registering the same
        // LiveData again keeps the existing observation.
        if ((dirtyFlags & 0x41000000L) != 0) {
            if (viewModel != null) {
                viewModelTransaction = viewModel.getTransaction();
            }
            updateLiveDataRegistration(1, viewModelTransaction);
            if (viewModelTransaction != null) {
                transactionValue = viewModelTransaction.getValue();
            }
            if (transactionValue != null) {
                shipment = transactionValue.getShipment();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (shipment != null) {
                    recipient = shipment.getRecipient();
                }
                hasPostOffice = (recipient != null ? recipient.getPostOffice() : postOffice) != null;
            } else {
                hasPostOffice = false;
            }
            // For FAN Courier (bit 0x40000000) the pickup is reread, so a change to the
            // transaction variable alone still gives a correct nothing-to-display label.
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (shipment != null) {
                    sender = shipment.getSender();
                }
                noPickup = (sender != null ? sender.getPickup() : pickup) == null;
                if ((dirtyFlags & 0x6002L) != 0) {
                    dirtyFlags_1 |= noPickup ? 0x4L : 0x2L;
                }
            }
        } else {
            hasPostOffice = false;
        }

        // the "nothing to display" label is only shown for FAN Courier without pickup
        int nothingToDisplayVisibility;
        // For example, FAN Courier with no sender pickup gives VISIBLE, while a Posta Romana order
        // with no pickup has noPickup forced false and gets GONE.
        if ((dirtyFlags & 0x6012L) != 0) {
            if (!isFanCourier) {
                noPickup = false;
            }
            dirtyFlags |= noPickup ? 0x4000000L : 0x2000000L;
            nothingToDisplayVisibility = noPickup ? View.VISIBLE : View.GONE;
        } else {
            nothingToDisplayVisibility = 0;
        }

        boolean fanCourierSale;
        boolean postaRomanaPurchase;
        int recipientAddressVisibility;
        // fanCourierSale and postaRomanaPurchase are the two provider-and-role combinations used
        // below. fanCourierSale sets bit 0x4000000000000000, which requests the recipient postal
        // code, and shows the recipient address rows; every other case hides them with GONE.
        if ((dirtyFlags & 0x6092L) != 0) {
            fanCourierSale = isFanCourier ? isSaleValue : false;
            postaRomanaPurchase = isPostaRomana ? isNotSale : false;
            dirtyFlags |= fanCourierSale ? 0x4000000000000000L : 0x2000000000000000L;
            if ((dirtyFlags & 0x4090L) != 0) {
                dirtyFlags_1 |= fanCourierSale ? 0x10L : 0x8L;
            }
            // postaRomanaPurchase being false sets bit 0x8000000, which the post office check
            // further down requires.
            dirtyFlags |= postaRomanaPurchase ? 0x10000000L : 0x8000000L;
            if ((dirtyFlags & 0x4090L) != 0) {
                recipientAddressVisibility = fanCourierSale ? View.VISIBLE : View.GONE;
            } else {
                recipientAddressVisibility = 0;
            }
        } else {
            recipientAddressVisibility = 0;
            fanCourierSale = false;
            postaRomanaPurchase = false;
        }

        String shipmentCost;
        String itemCost;
        if ((dirtyFlags & 0x4010L) != 0) {
            // Without a cost, both cost views get an empty string rather than null.
            shipmentCost = !hasCost ? "" : shipmentCostText;
            itemCost = !hasCost ? "" : itemCostText;
        } else {
            shipmentCost = null;
            itemCost = null;
        }

        int postaRomanaLookupVisibility;
        if ((dirtyFlags & 0x4090L) != 0) {
            // The lookup button appears only for Posta Romana sales; a Posta Romana purchase or
            // any FAN Courier order hides it.
            boolean postaRomanaSale = isPostaRomana ? isSaleValue : false;
            dirtyFlags |= postaRomanaSale ? 0x10000L : 0x8000L;
            postaRomanaLookupVisibility = postaRomanaSale ? View.VISIBLE : View.GONE;
        } else {
            postaRomanaLookupVisibility = 0;
        }

        // hasPostOffice is kept only when bit 0x8000000 shows the order is not a Posta Romana
        // purchase and the provider is FAN Courier; in every other case it is cleared before the
        // visibility decision.
        if ((dirtyFlags & 0x8000000L) == 0 || !isFanCourier) {
            hasPostOffice = false;
        }

        boolean conversationExistsValue;
        // Read only on a sale; a null flag unboxes to false.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            conversationExistsValue = ViewDataBinding.safeUnbox(conversationExists);
        } else {
            conversationExistsValue = false;
        }

        DeliveryPrice adPriceValue;
        String recipientPhone;
        String recipientFirstName;
        String recipientLastName;
        Transaction.Cost transactionCost;
        String senderFirstName;
        String senderPhone;
        String senderLastName;
        boolean hasRecipientPostalCode;
        boolean hasAdPrice;
        boolean hasTransactionCost;
        // The combined mask holds every bit that requests an ad price, a transaction total or a
        // contact field. When none is set, all those values are nulled without touching the view
        // model.
        if ((dirtyFlags & 0x4000181800180000L) == 0 && (dirtyFlags_1 & 0x60L) == 0) {
            adPriceValue = null;
            recipientPhone = null;
            recipientFirstName = null;
            recipientLastName = null;
            transactionCost = null;
            senderFirstName = null;
            senderPhone = null;
            senderLastName = null;
            hasRecipientPostalCode = false;
            hasAdPrice = false;
            hasTransactionCost = false;
        } else {
            // The LiveData value is fetched again because the view model group may have been
            // skipped when only the sale flag or the transaction variable changed.
            if (viewModel != null) {
                viewModelTransaction = viewModel.getTransaction();
            }
            updateLiveDataRegistration(1, viewModelTransaction);
            if (viewModelTransaction != null) {
                transactionValue = viewModelTransaction.getValue();
            }
            // The ad price is read only for sales (bit 0x100000); hasAdPrice picks whether it is
            // formatted or replaced by an empty string.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (transactionValue != null) {
                    ad = transactionValue.getAd();
                }
                if (ad != null) {
                    adPriceValue = ad.getPrice();
                } else {
                    adPriceValue = null;
                }
                hasAdPrice = adPriceValue != null;
                dirtyFlags |= hasAdPrice ? 0x1000000000000L : 0x800000000000L;
            } else {
                adPriceValue = null;
                hasAdPrice = false;
            }
            if ((dirtyFlags & 0x4000181800000000L) == 0 && (dirtyFlags_1 & 0x60L) == 0) {
                recipientPhone = null;
                recipientFirstName = null;
                recipientLastName = null;
                senderFirstName = null;
                senderPhone = null;
                senderLastName = null;
                hasRecipientPostalCode = false;
            } else {
                if (transactionValue != null) {
                    shipment = transactionValue.getShipment();
                }
                // Recipient fields are read only when the sale bits or the FAN Courier sale bit
                // asked for them, and each field then checks its own bit; the postal code, for
                // instance, is read only for a FAN Courier sale.
                if ((dirtyFlags & 0x4000101000000000L) == 0 && (dirtyFlags_1 & 0x40L) == 0) {
                    recipientPhone = null;
                    recipientFirstName = null;
                    recipientLastName = null;
                    hasRecipientPostalCode = false;
                } else {
                    if (shipment != null) {
                        recipient = shipment.getRecipient();
                    }
                    if ((dirtyFlags & 0x4000000000000000L) != 0) {
                        if (recipient != null) {
                            recipientPostalCode = recipient.getPostalCode();
                        }
                        // An empty postal code counts as absent: an empty string gives false and
                        // later hides the postal code rows.
                        hasRecipientPostalCode = recipientPostalCode != null && recipientPostalCode.length() > 0;
                    } else {
                        hasRecipientPostalCode = false;
                    }
                    recipientPhone = (dirtyFlags & 0x1000000000L) != 0 && recipient != null ? recipient.getPhone() : null;
                    recipientFirstName = (dirtyFlags_1 & 0x40L) != 0 && recipient != null ? recipient.getFirstName() : null;
                    recipientLastName = (dirtyFlags & 0x100000000000L) != 0 && recipient != null ? recipient.getLastName() : null;
                }
                // Sender fields are read only for purchases, each behind its own bit.
                if ((dirtyFlags & 0x80800000000L) == 0 && (dirtyFlags_1 & 0x20L) == 0) {
                    senderFirstName = null;
                    senderPhone = null;
                    senderLastName = null;
                } else {
                    if (shipment != null) {
                        sender = shipment.getSender();
                    }
                    if ((dirtyFlags_1 & 0x20L) != 0 && sender != null) {
                        senderFirstName = sender.getFirstName();
                    } else {
                        senderFirstName = null;
                    }
                    if ((dirtyFlags & 0x800000000L) != 0 && sender != null) {
                        senderPhone = sender.getPhone();
                    } else {
                        senderPhone = null;
                    }
                    if ((dirtyFlags & 0x80000000000L) != 0 && sender != null) {
                        senderLastName = sender.getLastName();
                    } else {
                        senderLastName = null;
                    }
                }
            }
            // The transaction total is read only for purchases (bit 0x80000); without a cost the
            // displayed text becomes an empty string.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (transactionValue != null) {
                    transactionCost = transactionValue.getCost();
                } else {
                    transactionCost = null;
                }
                hasTransactionCost = transactionCost != null;
                dirtyFlags |= hasTransactionCost ? 0x4000000000L : 0x2000000000L;
            } else {
                transactionCost = null;
                hasTransactionCost = false;
            }
        }

        int shippingInformationVisibility;
        int recipientPostalCodeVisibility;
        // The shipping information data is shown when hasPostOffice survived the checks above or
        // when the order is a Posta Romana purchase. The recipient postal code rows need a FAN
        // Courier sale with a non-empty code. For example, a Posta Romana purchase forces
        // hasPostOffice true, and the section becomes VISIBLE.
        if ((dirtyFlags & 0x6092L) != 0) {
            if (postaRomanaPurchase) {
                hasPostOffice = true;
            }
            if (!fanCourierSale) {
                hasRecipientPostalCode = false;
            }
            dirtyFlags |= hasPostOffice ? 0x400000000L : 0x200000000L;
            dirtyFlags |= hasRecipientPostalCode ? 0x4000000000000L : 0x2000000000000L;
            shippingInformationVisibility = hasPostOffice ? View.VISIBLE : View.GONE;
            recipientPostalCodeVisibility = hasRecipientPostalCode ? View.VISIBLE : View.GONE;
        } else {
            recipientPostalCodeVisibility = 0;
            shippingInformationVisibility = 0;
        }

        // on a sale the other party is the recipient, otherwise it is the sender
        String contactLastName;
        String contactFirstName;
        String contactPhone;
        // Only the side requested by the sale bits was read, so the other side's locals are null;
        // choosing by isSaleValue takes the populated one.
        if ((dirtyFlags & 0x6082L) != 0) {
            contactLastName = !isSaleValue ? senderLastName : recipientLastName;
            contactFirstName = !isSaleValue ? senderFirstName : recipientFirstName;
            contactPhone = !isSaleValue ? senderPhone : recipientPhone;
        } else {
            contactFirstName = null;
            contactPhone = null;
            contactLastName = null;
        }

        boolean chatEnabled;
        if ((dirtyFlags & 0x4084L) != 0) {
            // Purchases always enable chat, and sales enable it only when a conversation exists.
            // For example, a sale with conversationExists null gives false and disables chatBtn.
            chatEnabled = isNotSale ? true : conversationExistsValue;
        } else {
            chatEnabled = false;
        }

        // The total and the ad price are formatted only when their has-value bits were set. A
        // missing value has its text replaced by an empty string, and a value that was never
        // requested stays null.
        String totalCostText = (dirtyFlags & 0x4000000000L) != 0
                ? AdViewBindingsKt.toFormattedString(transactionCost != null ? transactionCost.getTotal() : null) : null;
        String adPriceText = (dirtyFlags & 0x1000000000000L) != 0 ? AdViewBindingsKt.toFormattedString(adPriceValue) : null;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!hasTransactionCost) {
                totalCostText = "";
            }
        } else {
            totalCostText = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (!hasAdPrice) {
                adPriceText = "";
            }
        } else {
            adPriceText = null;
        }
        // A sale shows the ad price and a purchase shows the transaction total; for example, a
        // purchase with no cost shows an empty price.
        String displayedPrice = (dirtyFlags & 0x6082L) != 0 ? (isSaleValue ? adPriceText : totalCostText) : null;

        // Listeners are attached only on an invalidateAll pass: the listener objects never change,
        // and the functions they call are read at tap time.
        if ((dirtyFlags & 0x4000L) != 0) {
            acceptBtn.setOnClickListener(mCallback23);
            chatBtn.setOnClickListener(mCallback27);
            deliveryNumber.setOnClickListener(mCallback25);
            downloadLabelHeader.setOnClickListener(mCallback26);
            postaRomanaLookup.setOnClickListener(mCallback24);
            rejectBtn.setOnClickListener(mCallback22);
            toolbar.setNavigationOnClickListener(mCallback21);
        }
        // Header writes, all taken from the transaction variable.
        if ((dirtyFlags & 0x4010L) != 0) {
            acceptBtn.setVisibility(acceptVisibility);
            TransactionsAdapterKt.bindImage(adImage, adPhoto);
            TransactionsAdapterKt.setTextFromDate(dateLabel, createdAt);
            deliveryLabel.setVisibility(deliveryNumberVisibility);
            TextViewBindingAdapter.setText(deliveryNumber, trackingNumber);
            deliveryNumber.setVisibility(deliveryNumberVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.icon, providerIcon);
            TextViewBindingAdapter.setText(idLabel, orderIdLabel);
            TransactionsAdapterKt.setText(mboundView42, paymentLabel);
            TextViewBindingAdapter.setText(mboundView44, itemCost);
            TextViewBindingAdapter.setText(mboundView45, shipmentCost);
            ImageViewBindingAdapter.setImageDrawable(payoutInformationIcon, paymentIcon);
            rejectBtn.setVisibility(rejectVisibility);
            TransactionsAdapterKt.setText(statusLabel, statusMessage);
            // setBackgroundTintList exists on the platform from API 21, so builds below that skip
            // the status tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                statusLabel.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
            }
        }
        if ((dirtyFlags & 0x6082L) != 0) {
            TextViewBindingAdapter.setText(adPrice, displayedPrice);
            TextViewBindingAdapter.setText(mboundView29, contactFirstName);
            TextViewBindingAdapter.setText(mboundView30, contactLastName);
            TextViewBindingAdapter.setText(mboundView39, contactPhone);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(buyerInformation, contactInformationHeader);
            TextViewBindingAdapter.setText(chatBtn, chatButtonText);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            chatBtn.setEnabled(chatEnabled);
        }
        // Rows fed by the view model's transaction are rewritten whenever its LiveData emits or
        // the view model is replaced.
        if ((dirtyFlags & 0x6002L) != 0) {
            downloadLabelHeader.setVisibility(downloadLabelVisibility);
            downloadLabelImage.setVisibility(downloadLabelVisibility);
            TransactionsAdapterKt.setOnlyDateFromDate(mboundView15, pickupStart);
            TransactionsAdapterKt.setTimeBetweenDates(mboundView16, pickupStart, pickupEnd);
            TextViewBindingAdapter.setText(mboundView19, postOfficeId);
            TextViewBindingAdapter.setText(mboundView20, postOfficeStreet);
            TextViewBindingAdapter.setText(mboundView21, postOfficeCounty);
            TextViewBindingAdapter.setText(mboundView22, postOfficeCity);
            TextViewBindingAdapter.setText(mboundView23, postOfficePostalCode);
            TextViewBindingAdapter.setText(mboundView32, recipientStreet);
            TextViewBindingAdapter.setText(mboundView34, recipientCounty);
            TextViewBindingAdapter.setText(mboundView36, recipientCity);
            TextViewBindingAdapter.setText(mboundView38, recipientPostalCode);
            WeightViewBindingsKt.setTextGramsAsKilos(mboundView43, parcelWeight);
            TextViewBindingAdapter.setText(orderTitle, adTitle);
            shippingTimeframeData.setVisibility(shippingTimeframeVisibility);
        }
        // The instruction text depends on both the expiration config and the sale flag.
        if ((dirtyFlags & 0x40c0L) != 0) {
            TransactionsAdapterKt.setTextFromExpirationConfig(instructionLabel, expirationConfig, isSaleValue);
        }
        // Recipient address rows 31 to 36 share one visibility and are shown only for FAN Courier
        // sales, next to the Posta Romana lookup button's own rule.
        if ((dirtyFlags & 0x4090L) != 0) {
            mboundView31.setVisibility(recipientAddressVisibility);
            mboundView32.setVisibility(recipientAddressVisibility);
            mboundView33.setVisibility(recipientAddressVisibility);
            mboundView34.setVisibility(recipientAddressVisibility);
            mboundView35.setVisibility(recipientAddressVisibility);
            mboundView36.setVisibility(recipientAddressVisibility);
            postaRomanaLookup.setVisibility(postaRomanaLookupVisibility);
        }
        // The postal code rows and the shipping information data change with the provider, the
        // role or the view model's transaction.
        if ((dirtyFlags & 0x6092L) != 0) {
            mboundView37.setVisibility(recipientPostalCodeVisibility);
            mboundView38.setVisibility(recipientPostalCodeVisibility);
            shippingInformationData.setVisibility(shippingInformationVisibility);
        }
        if ((dirtyFlags & 0x6012L) != 0) {
            nothingToDisplayLabel.setVisibility(nothingToDisplayVisibility);
        }
        // The text is a resource id from the LiveData in slot 0, or 0 when it is unset.
        if ((dirtyFlags & 0x6001L) != 0) {
            TransactionsAdapterKt.setText(this.shippingMethodLabel, shippingMethodLabelRes);
        }
    }

    /**
     * Receives every tap with the source id fixed when its listener was built. A null listener
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Toolbar navigation icon; the function takes no argument.
            case 1: {
                // localize variables for thread safety
                // mOnNavigationIconClick
                kotlin.jvm.functions.Function0<kotlin.Unit> mOnNavigationIconClick = this.mOnNavigationIconClick;
                // mOnNavigationIconClick != null
                boolean mOnNavigationIconClickJavaLangObjectNotNull = (mOnNavigationIconClick) != (null);
                if (mOnNavigationIconClickJavaLangObjectNotNull) {
                    mOnNavigationIconClick.invoke();
                }
                break;
            }
            // The reject button passes the view model's current transaction, not the transaction
            // variable, and needs both the listener and the view model; the LiveData value itself
            // may still be null.
            case 2: {
                // localize variables for thread safety
                // mOnRejectClickedListener
                kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> mOnRejectClickedListener = this.mOnRejectClickedListener;
                // mViewModel
                com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel mViewModel = this.mViewModel;
                // mOnRejectClickedListener != null
                boolean mOnRejectClickedListenerJavaLangObjectNotNull = (mOnRejectClickedListener) != (null);
                // mOnRejectClickedListener != null && mViewModel != null
                boolean mOnRejectClickedListenerJavaLangObjectNotNullMViewModelJavaLangObjectNotNull = (mOnRejectClickedListenerJavaLangObjectNotNull) && ((mViewModel) != (null));

                if (mOnRejectClickedListenerJavaLangObjectNotNullMViewModelJavaLangObjectNotNull) {
                    LiveData<com.norravia.delivery.ro.Transaction> mViewModelTransaction = mViewModel.getTransaction();
                    if (mViewModelTransaction != null) {
                        // read mOnRejectClickedListener.invoke(mViewModel.getTransaction().getValue())
                        mOnRejectClickedListener.invoke(((com.norravia.delivery.ro.Transaction) (mViewModelTransaction.getValue())));
                    }
                }
                break;
            }
            // Confirm on acceptBtn passes the transaction variable, which may be null.
            case 3: {
                // localize variables for thread safety
                // mOnConfirmClickedListener
                kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> mOnConfirmClickedListener = this.mOnConfirmClickedListener;
                // mOnConfirmClickedListener != null
                boolean mOnConfirmClickedListenerJavaLangObjectNotNull = (mOnConfirmClickedListener) != (null);
                // mTransaction
                com.norravia.delivery.ro.Transaction mTransaction = this.mTransaction;

                if (mOnConfirmClickedListenerJavaLangObjectNotNull) {
                    // read mOnConfirmClickedListener.invoke(mTransaction)
                    mOnConfirmClickedListener.invoke(mTransaction);
                }
                break;
            }
            // Posta Romana lookup button; the listener takes no argument.
            case 4: {
                // localize variables for thread safety
                // mOnPostaRomanaLookupClicked
                kotlin.jvm.functions.Function0<kotlin.Unit> mOnPostaRomanaLookupClicked = this.mOnPostaRomanaLookupClicked;
                // mOnPostaRomanaLookupClicked != null
                boolean mOnPostaRomanaLookupClickedJavaLangObjectNotNull = (mOnPostaRomanaLookupClicked) != (null);
                if (mOnPostaRomanaLookupClickedJavaLangObjectNotNull) {
                    mOnPostaRomanaLookupClicked.invoke();
                }
                break;
            }
            // Tapping the tracking number passes the transaction variable to the waybill listener.
            case 5: {
                // localize variables for thread safety
                // mOnWaybillClickedListener
                kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> mOnWaybillClickedListener = this.mOnWaybillClickedListener;
                // mOnWaybillClickedListener != null
                boolean mOnWaybillClickedListenerJavaLangObjectNotNull = (mOnWaybillClickedListener) != (null);
                // mTransaction
                com.norravia.delivery.ro.Transaction mTransaction = this.mTransaction;

                if (mOnWaybillClickedListenerJavaLangObjectNotNull) {
                    // read mOnWaybillClickedListener.invoke(mTransaction)
                    mOnWaybillClickedListener.invoke(mTransaction);
                }
                break;
            }
            // Tapping the download label header passes the transaction variable to the view-AWB
            // listener.
            case 6: {
                // localize variables for thread safety
                // mOnViewAwbClickedListener
                kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> mOnViewAwbClickedListener = this.mOnViewAwbClickedListener;
                // mOnViewAwbClickedListener != null
                boolean mOnViewAwbClickedListenerJavaLangObjectNotNull = (mOnViewAwbClickedListener) != (null);
                // mTransaction
                com.norravia.delivery.ro.Transaction mTransaction = this.mTransaction;

                if (mOnViewAwbClickedListenerJavaLangObjectNotNull) {
                    // read mOnViewAwbClickedListener.invoke(mTransaction)
                    mOnViewAwbClickedListener.invoke(mTransaction);
                }
                break;
            }
            // Chat button; it fires only while executeBindings has left chatBtn enabled.
            case 7: {
                // localize variables for thread safety
                // mOnChatClickedListener
                kotlin.jvm.functions.Function1<com.norravia.delivery.ro.Transaction, kotlin.Unit> mOnChatClickedListener = this.mOnChatClickedListener;
                // mOnChatClickedListener != null
                boolean mOnChatClickedListenerJavaLangObjectNotNull = (mOnChatClickedListener) != (null);
                // mTransaction
                com.norravia.delivery.ro.Transaction mTransaction = this.mTransaction;

                if (mOnChatClickedListenerJavaLangObjectNotNull) {
                    // read mOnChatClickedListener.invoke(mTransaction)
                    mOnChatClickedListener.invoke(mTransaction);
                }
                break;
            }
        }
    }
}
