/*
 * Concrete binding for the delivery transaction summary screen, tracking ten dirty bits in
 * mDirtyFlags. Bits 0x1 to 0x100 stand for the nine variables in setter order, and 0x200 stands
 * for a full invalidation. Each setter stores its value and calls changed, which ORs in its bit,
 * notifies the property and requests a rebind. executeBindings then takes and clears the flags and
 * updates only the views whose mask intersects them. Text comes from the view model's transaction,
 * user and card, and the take-rate listener is one of three callbacks chosen by the transaction.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_delivery_transaction_summary: the view model's order, seller and card,
 * and the screen's click handlers.
 */
public class FragmentDeliveryTransactionSummaryBindingImpl extends FragmentDeliveryTransactionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardContainer has no expression, so it is mapped by id into slot 9; the views in the
        // other slots have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.norravia.cee.R.id.cardContainer, 9);
    }

    public FragmentDeliveryTransactionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, of which 1 to 9 feed the constructor below; the casts must match these slot
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryTransactionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order: title is 1, sellerReceives 2,
        // takeRateInfo 3, profile 4, cardNumberValue 5, editCardBtn 6, legalInfo 7, acceptBtn 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the eight views that carry expressions; cardContainer, mapped by id,
        // is left as it is.
        this.acceptBtn.setTag(null);
        this.cardNumberValue.setTag(null);
        this.editCardBtn.setTag(null);
        this.legalInfo.setTag(null);
        this.profile.setTag(null);
        this.sellerReceives.setTag(null);
        this.takeRateInfo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, so that the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above the nine variable bits and is part of every mask in
                // executeBindings, so a full invalidation refreshes all texts and listeners. For
                // example, 0x200 & 0x204 is non-zero, so the accept listener is set even though no
                // variable changed.
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
        // Routes each variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id stores nothing and returns false.
        if (pl.norravia.cee.BR.viewmodel == variableId) {
            setViewmodel((pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel) variable);
        }
        else if (pl.norravia.cee.BR.paramController == variableId) {
            setParamController((pl.velvolin.data.ParametersController) variable);
        }
        else if (pl.norravia.cee.BR.acceptClicked == variableId) {
            setAcceptClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (pl.norravia.cee.BR.profileClicked == variableId) {
            setProfileClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (pl.norravia.cee.BR.cardClicked == variableId) {
            setCardClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (pl.norravia.cee.BR.takeRateInfoClicked == variableId) {
            setTakeRateInfoClicked((kotlin.jvm.functions.Function1<View, kotlin.Unit>) variable);
        }
        else if (pl.norravia.cee.BR.takeRateFixedFeeInfoClicked == variableId) {
            setTakeRateFixedFeeInfoClicked((kotlin.jvm.functions.Function1<View, kotlin.Unit>) variable);
        }
        else if (pl.norravia.cee.BR.takeRateFeeV3InfoClicked == variableId) {
            setTakeRateFeeV3InfoClicked((kotlin.jvm.functions.Function1<View, kotlin.Unit>) variable);
        }
        else if (pl.norravia.cee.BR.onInfoClicked == variableId) {
            setOnInfoClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Shared by all nine setters. The bit is ORed under the same lock that executeBindings uses,
     * so it cannot be lost between reading and clearing the flags.
     */
    private void changed(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        // Notifies property listeners first, then schedules the rebind.
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x1 drives the four texts and also the take-rate listener choice.
        changed(0x1L, pl.norravia.cee.BR.viewmodel);
    }

    public void setParamController(@Nullable pl.velvolin.data.ParametersController ParamController) {
        this.mParamController = ParamController;
        changed(0x2L, pl.norravia.cee.BR.paramController);
    }

    public void setAcceptClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> AcceptClicked) {
        this.mAcceptClicked = AcceptClicked;
        // Bit 0x4 is checked only by the accept button's mask.
        changed(0x4L, pl.norravia.cee.BR.acceptClicked);
    }

    public void setProfileClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ProfileClicked) {
        this.mProfileClicked = ProfileClicked;
        // Bit 0x8 is checked only by the profile listener's mask.
        changed(0x8L, pl.norravia.cee.BR.profileClicked);
    }

    public void setCardClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> CardClicked) {
        this.mCardClicked = CardClicked;
        // Bit 0x10 is checked only by the edit-card listener's mask.
        changed(0x10L, pl.norravia.cee.BR.cardClicked);
    }

    public void setTakeRateInfoClicked(@Nullable kotlin.jvm.functions.Function1<View, kotlin.Unit> TakeRateInfoClicked) {
        this.mTakeRateInfoClicked = TakeRateInfoClicked;
        // Bits 0x20, 0x40 and 0x80 all fall in the take-rate mask 0x2e1.
        changed(0x20L, pl.norravia.cee.BR.takeRateInfoClicked);
    }

    public void setTakeRateFixedFeeInfoClicked(@Nullable kotlin.jvm.functions.Function1<View, kotlin.Unit> TakeRateFixedFeeInfoClicked) {
        this.mTakeRateFixedFeeInfoClicked = TakeRateFixedFeeInfoClicked;
        changed(0x40L, pl.norravia.cee.BR.takeRateFixedFeeInfoClicked);
    }

    public void setTakeRateFeeV3InfoClicked(@Nullable kotlin.jvm.functions.Function1<View, kotlin.Unit> TakeRateFeeV3InfoClicked) {
        this.mTakeRateFeeV3InfoClicked = TakeRateFeeV3InfoClicked;
        changed(0x80L, pl.norravia.cee.BR.takeRateFeeV3InfoClicked);
    }

    public void setOnInfoClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnInfoClicked) {
        this.mOnInfoClicked = OnInfoClicked;
        // Bit 0x100 is checked only by the legal-info listener's mask.
        changed(0x100L, pl.norravia.cee.BR.onInfoClicked);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false; new values reach the
        // views only through a setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this point sets its bit again and is picked up by the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once. The click lambdas capture these finals, so a later
        // setter takes effect only when its own rebind replaces the listener.
        pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel viewmodel = mViewmodel;
        final kotlin.jvm.functions.Function0<kotlin.Unit> acceptClicked = mAcceptClicked;
        final kotlin.jvm.functions.Function0<kotlin.Unit> profileClicked = mProfileClicked;
        final kotlin.jvm.functions.Function0<kotlin.Unit> cardClicked = mCardClicked;
        final kotlin.jvm.functions.Function0<kotlin.Unit> onInfoClicked = mOnInfoClicked;
        // Read on every pass, outside the view-model mask, because the take-rate choice below also
        // needs it.
        pl.velvolin.features.safedeal.domain.model.Transaction transaction = viewmodel == null ? null : viewmodel.getTransaction();
        // 0x201 means the view model changed (0x1) or everything was invalidated (0x200).
        if ((dirtyFlags & 0x201L) != 0) {
            // A null view model leaves both user and card null.
            pl.velvolin.features.safedeal.domain.model.UserModel user = viewmodel == null ? null : viewmodel.getUserModel().getValue();
            pl.velvolin.features.safedeal.domain.model.CardModel card = viewmodel == null ? null : viewmodel.getSelectedCard();
            android.content.res.Resources res = getRoot().getResources();
            // A null transaction clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, transaction == null ? null : transaction.getAd().getTitle());
            // With no transaction or no cost, the text is null; otherwise the seller's amount is
            // formatted into delivery_ua_accept_you_receive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerReceives, transaction == null || transaction.getCost() == null ? null
                : res.getString(pl.norravia.cee.R.string.delivery_ua_accept_you_receive, transaction.getCost().getSellerReceives()));
            // The name and phone fill the two arguments of delivery_ua_accept_profile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profile, user == null ? null
                : res.getString(pl.norravia.cee.R.string.delivery_ua_accept_profile, user.getName(), user.getPhone()));
            // Unlike the other texts, a missing card shows the no-card string instead of null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberValue, card == null
                ? res.getString(pl.norravia.cee.R.string.delivery_ua_accept_no_card) : card.getFormattedCardNumber());
        }
        // A v3 order's take rate has its own explanation; a v2 one with a fixed fee has another.
        final kotlin.jvm.functions.Function1<View, kotlin.Unit> takeRateClicked = transaction == null ? mTakeRateInfoClicked
            : transaction.isV3PaymentScheme() ? mTakeRateFeeV3InfoClicked
            : transaction.hasSellerCommission() ? mTakeRateFixedFeeInfoClicked : mTakeRateInfoClicked;
        // 0x2e1 = 0x200 | 0x80 | 0x40 | 0x20 | 0x1, so a change to the view model or to any
        // take-rate handler rebinds this listener. For example, a v3 transaction uses
        // mTakeRateFeeV3InfoClicked. A transaction that is not v3 but has a seller commission uses
        // the fixed-fee handler. No transaction, or any other case, uses mTakeRateInfoClicked.
        if ((dirtyFlags & 0x2e1L) != 0) {
            // A null handler removes the listener; otherwise the clicked view is forwarded to the
            // handler.
            this.takeRateInfo.setOnClickListener(takeRateClicked == null ? null : v -> takeRateClicked.invoke(v));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // 0x204 covers the accept handler or a full invalidation; the Function0 ignores the
            // clicked view.
            this.acceptBtn.setOnClickListener(acceptClicked == null ? null : v -> acceptClicked.invoke());
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // 0x208 covers the profile handler or a full invalidation.
            this.profile.setOnClickListener(profileClicked == null ? null : v -> profileClicked.invoke());
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // 0x210 covers the card handler or a full invalidation.
            this.editCardBtn.setOnClickListener(cardClicked == null ? null : v -> cardClicked.invoke());
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 covers the info handler (0x100) or a full invalidation.
            this.legalInfo.setOnClickListener(onInfoClicked == null ? null : v -> onInfoClicked.invoke());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
