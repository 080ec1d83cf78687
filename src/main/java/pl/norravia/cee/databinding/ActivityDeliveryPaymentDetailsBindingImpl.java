/*
 * Binds the delivery payment details screen to a payment details view model, a parameters
 * controller and two click callbacks. Setters and the StateFlow change hooks store inputs and set
 * low bits in mDirtyFlags, then request a rebind. executeBindings takes those bits under a lock,
 * reads the current transaction and legal banner, derives texts and visibilities, and writes only
 * the view groups whose input masks intersect the taken bits. The included secure-payment-info
 * binding shares invalidation, pending checks, lifecycle owner and execution with this one. A
 * click on the item price info button comes back through _internalCallbackOnClick and runs the
 * stored Function1.
 */
package pl.norravia.cee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback listener interface lets the single click listener created in the
 * constructor call back into _internalCallbackOnClick with its source id.
 */
public class ActivityDeliveryPaymentDetailsBindingImpl extends ActivityDeliveryPaymentDetailsBinding  implements pl.norravia.cee.generated.callback.OnClickListener.Listener {

    /**
     * One include: slot 1 (the inner ConstraintLayout) holds the partial secure payment info
     * layout, whose root is placed in slot 21 of the 60-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 and 22 to 59, so mapBindings can place views that carry an id but
     * no binding tag. Slots 0 to 19 and 21 are filled from tags and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 60 must equal the slot count given to mapBindings in the public constructor, because the
        // private constructor indexes the array up to 59.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(1, 
            new String[] {"partial_delivery_secure_payment_info"},
            new int[] {21},
            new int[] {pl.norravia.cee.R.layout.partial_delivery_secure_payment_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.norravia.cee.R.id.loadingWithCircle, 20);
        sViewsWithIds.put(pl.norravia.cee.R.id.toolbar, 22);
        sViewsWithIds.put(pl.norravia.cee.R.id.titleToolbar, 23);
        sViewsWithIds.put(pl.norravia.cee.R.id.subtitle, 24);
        sViewsWithIds.put(pl.norravia.cee.R.id.step, 25);
        sViewsWithIds.put(pl.norravia.cee.R.id.scroll, 26);
        sViewsWithIds.put(pl.norravia.cee.R.id.adInfoCompose, 27);
        sViewsWithIds.put(pl.norravia.cee.R.id.topDelimiter, 28);
        sViewsWithIds.put(pl.norravia.cee.R.id.paymentMethodContainer, 29);
        sViewsWithIds.put(pl.norravia.cee.R.id.paymentSection, 30);
        sViewsWithIds.put(pl.norravia.cee.R.id.paymentMethodSubtitleTxt, 31);
        sViewsWithIds.put(pl.norravia.cee.R.id.paymentMethodList, 32);
        sViewsWithIds.put(pl.norravia.cee.R.id.summaryPayment, 33);
        sViewsWithIds.put(pl.norravia.cee.R.id.cardSectionTitle, 34);
        sViewsWithIds.put(pl.norravia.cee.R.id.cardContainer, 35);
        sViewsWithIds.put(pl.norravia.cee.R.id.summaryDelimiter, 36);
        sViewsWithIds.put(pl.norravia.cee.R.id.summaryContainer, 37);
        sViewsWithIds.put(pl.norravia.cee.R.id.summary, 38);
        sViewsWithIds.put(pl.norravia.cee.R.id.priceDelimiter, 39);
        sViewsWithIds.put(pl.norravia.cee.R.id.quantityLabel, 40);
        sViewsWithIds.put(pl.norravia.cee.R.id.quantityDelimiter, 41);
        sViewsWithIds.put(pl.norravia.cee.R.id.discountValue, 42);
        sViewsWithIds.put(pl.norravia.cee.R.id.deliveryCostValue, 43);
        sViewsWithIds.put(pl.norravia.cee.R.id.deliveryDelimiter, 44);
        sViewsWithIds.put(pl.norravia.cee.R.id.noCommissionInfoBtn, 45);
        sViewsWithIds.put(pl.norravia.cee.R.id.feeValue, 46);
        sViewsWithIds.put(pl.norravia.cee.R.id.feeDelimiter, 47);
        sViewsWithIds.put(pl.norravia.cee.R.id.donationLabel, 48);
        sViewsWithIds.put(pl.norravia.cee.R.id.donationDelimiter, 49);
        sViewsWithIds.put(pl.norravia.cee.R.id.total_label, 50);
        sViewsWithIds.put(pl.norravia.cee.R.id.totalPriceValue, 51);
        sViewsWithIds.put(pl.norravia.cee.R.id.donationIcon, 52);
        sViewsWithIds.put(pl.norravia.cee.R.id.title, 53);
        sViewsWithIds.put(pl.norravia.cee.R.id.donationTopSectionBarrier, 54);
        sViewsWithIds.put(pl.norravia.cee.R.id.donationChipGroupContainer, 55);
        sViewsWithIds.put(pl.norravia.cee.R.id.donationChipGroup, 56);
        sViewsWithIds.put(pl.norravia.cee.R.id.legalsDelimiter, 57);
        sViewsWithIds.put(pl.norravia.cee.R.id.bottomDelimiter, 58);
        sViewsWithIds.put(pl.norravia.cee.R.id.payBtn, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Created once in the constructor and attached to itemPriceInfoBtn only when the invalidateAll
     * bit is dirty, so each full invalidation reattaches the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated hierarchy once and fills the array that the private
     * constructor then casts into typed fields.
     */
    public ActivityDeliveryPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 given to super is the number of observed local fields: ids 0 and 1 for the two
     * StateFlows and 2 for the included binding, matching the cases in onFieldChange. Argument
     * order must follow the superclass constructor. Slot 20 may be empty, in which case the
     * loading view binding is passed as null.
     */
    private ActivityDeliveryPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (android.view.View) bindings[58]
            , (androidx.fragment.app.FragmentContainerView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.chip.ChipGroup) bindings[56]
            , (android.widget.HorizontalScrollView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[18]
            , (bindings[20] != null) ? com.norravia.ui.databinding.OlxLoadingWithCircleBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.Button) bindings[59]
            , (pl.norravia.cee.databinding.PartialDeliverySecurePaymentInfoBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.norravia.ui.widget.StepView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use once the binding exists.
        this.deliveryFeeAdditionalLabel.setTag(null);
        this.deliveryFeeLabel.setTag(null);
        this.donationContainer.setTag(null);
        this.donationExtraInfoContainer.setTag(null);
        this.donationGroup.setTag(null);
        this.donationValue.setTag(null);
        this.feeLabel.setTag(null);
        this.footnotesTxt.setTag(null);
        this.itemPriceInfoBtn.setTag(null);
        this.itemPriceLabel.setTag(null);
        this.itemPriceValue.setTag(null);
        this.legalsTxt.setTag(null);
        // These four views are assigned only after super returns, because the superclass
        // constructor has no parameters for them.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Links the included binding to this one as its container, so its changes are reported
        // through the change hooks.
        setContainedBinding(this.paymentInfo);
        this.quantityGroup.setTag(null);
        this.quantityValue.setTag(null);
        this.subTitle.setTag(null);
        this.view.setTag(null);
        // Associates this binding object with the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback14 = new pl.norravia.cee.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the listener exist, so the first executeBindings writes
        // every view group.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x80, which drops the all-ones initial value. 0x80 belongs
     * to every group mask (0xa1, 0xe1, 0xa3, 0xe3), so the next pass recomputes every group and
     * also reattaches the click listener. The included binding is invalidated as well, so both
     * redraw together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        paymentInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding has unprocessed bits or the included binding still has
     * pending work. The lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104: onItemPriceInfoClicked, 107: onLearnMoreClicked, 179: viewmodel, 144: paramController
        if (104 == variableId) {
            setOnItemPriceInfoClicked((kotlin.jvm.functions.Function1) variable);
        }
        else if (107 == variableId) {
            setOnLearnMoreClicked((kotlin.jvm.functions.Function0) variable);
        }
        else if (179 == variableId) {
            setViewmodel((pl.velvolin.features.safedeal.ui.buyer.payment.details.PaymentDetailsViewModel) variable);
        }
        else if (144 == variableId) {
            setParamController((pl.velvolin.data.ParametersController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemPriceInfoClicked(@Nullable kotlin.jvm.functions.Function1 OnItemPriceInfoClicked) {
        this.mOnItemPriceInfoClicked = OnItemPriceInfoClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setOnLearnMoreClicked(@Nullable kotlin.jvm.functions.Function0 OnLearnMoreClicked) {
        this.mOnLearnMoreClicked = OnLearnMoreClicked;
    }
    @Override
    public void setViewmodel(@Nullable pl.velvolin.features.safedeal.ui.buyer.payment.details.PaymentDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setParamController(@Nullable pl.velvolin.data.ParametersController ParamController) {
        this.mParamController = ParamController;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTransaction((kotlinx.coroutines.flow.StateFlow<pl.velvolin.features.safedeal.domain.model.Transaction>) object, fieldId);
            case 1 :
                return onChangeViewmodelImagePromoBanner((kotlinx.coroutines.flow.StateFlow<pl.velvolin.features.safedeal.domain.model.Banner.Legal>) object, fieldId);
            case 2 :
                return onChangePaymentInfo((pl.norravia.cee.databinding.PartialDeliverySecurePaymentInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewmodelTransaction(kotlinx.coroutines.flow.StateFlow<pl.velvolin.features.safedeal.domain.model.Transaction> ViewmodelTransaction, int fieldId) {
        if (fieldId == pl.norravia.cee.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new banner value sets 0x2, which only 0xa3 and 0xe3 contain, so only the legal text and
     * its inputs are recomputed.
     */
    private boolean onChangeViewmodelImagePromoBanner(kotlinx.coroutines.flow.StateFlow<pl.velvolin.features.safedeal.domain.model.Banner.Legal> ViewmodelImagePromoBanner, int fieldId) {
        if (fieldId == pl.norravia.cee.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the included binding as changed. No mask here contains 0x4, and the included
     * binding runs on every pass anyway.
     */
    private boolean onChangePaymentInfo(pl.norravia.cee.databinding.PartialDeliverySecurePaymentInfoBinding PaymentInfo, int fieldId) {
        if (fieldId == pl.norravia.cee.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Reading the fields once into locals keeps the whole pass on one view model and one
        // controller even if a setter runs meanwhile.
        pl.velvolin.features.safedeal.ui.buyer.payment.details.PaymentDetailsViewModel viewmodel = mViewmodel;
        pl.velvolin.data.ParametersController paramController = mParamController;
        // Every derived value starts at null, false or 0. A null view model or an empty flow
        // therefore produces empty texts, hidden views and amounts of 0.
        pl.velvolin.features.safedeal.domain.model.Transaction viewmodelTransactionGetValue = null;
        pl.velvolin.features.safedeal.domain.model.Transaction.Person viewmodelTransactionRecipient = null;
        pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod viewmodelTransactionSenderShippingMethod = null;
        java.lang.String viewmodelTransactionSenderPhone = null;
        java.lang.String viewmodelTransactionDonationLabel = null;
        java.lang.String donationExtraInfoMultiplier = null;
        java.lang.String donationExtraInfoDescription = null;
        java.lang.String deliveryFeeLabelTxt = null;
        java.lang.String quantityValueTxt = null;
        java.lang.String legalDetails = null;
        boolean isV2Scheme = false;
        boolean isV3Scheme = false;
        boolean viewmodelTransactionHasQuantity = false;
        boolean viewmodelTransactionHasDonation = false;
        boolean recipientIsNovaPoshta = false;
        boolean hasDeliveryCommission = false;
        boolean hasDonationAmount = false;
        boolean hasDonationMultiplier = false;
        boolean hasDonationDescription = false;
        int donationAmount = 0;
        int productPrice = 0;
        int productCommission = 0;

        // 0xe3 is transaction, banner, view model, param controller and invalidateAll. Any data
        // input change enters this block.
        if ((dirtyFlags & 0xe3L) != 0) {
            kotlinx.coroutines.flow.StateFlow<pl.velvolin.features.safedeal.domain.model.Transaction> viewmodelTransaction = null;
            if (viewmodel != null) {
                // read viewmodel.transaction
                viewmodelTransaction = viewmodel.getTransaction();
            }
            // Re-registers the transaction flow in slot 0 on each pass. Passing null when there is
            // no view model drops the previous registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelTransaction);

            if (viewmodelTransaction != null) {
                // read viewmodel.transaction.getValue()
                viewmodelTransactionGetValue = viewmodelTransaction.getValue();
            }
            // 0xa1 is transaction, view model and invalidateAll, the inputs of the main view group
            // written near the end of the pass.
            if ((dirtyFlags & 0xa1L) != 0) {
                pl.velvolin.features.safedeal.domain.model.Transaction.Product viewmodelTransactionProduct = null;
                pl.velvolin.features.safedeal.domain.model.Transaction.Donation viewmodelTransactionDonation = null;
                if (viewmodelTransactionGetValue != null) {
                    // read viewmodel.transaction.getValue().recipient
                    viewmodelTransactionRecipient = viewmodelTransactionGetValue.getRecipient();
                    // read viewmodel.transaction.getValue().product
                    viewmodelTransactionProduct = viewmodelTransactionGetValue.getProduct();
                    // read viewmodel.transaction.getValue().donation
                    viewmodelTransactionDonation = viewmodelTransactionGetValue.getDonation();
                    // read viewmodel.transaction.getValue().isV2PaymentScheme()
                    isV2Scheme = viewmodelTransactionGetValue.isV2PaymentScheme();
                    // read viewmodel.transaction.getValue().hasQuantity()
                    viewmodelTransactionHasQuantity = viewmodelTransactionGetValue.hasQuantity();
                    // read viewmodel.transaction.getValue().isV3PaymentScheme()
                    isV3Scheme = viewmodelTransactionGetValue.isV3PaymentScheme();
                }
                // Bits above 0x80 exist only in this local copy and record which branch each
                // derived value takes. V2 sets 0x2000 to choose the V2 item price label, and the
                // other path sets 0x1000 for the V3 label plus 0x1000000, which later enables the
                // cash-on-delivery test.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (isV2Scheme) {
                            dirtyFlags |= 0x2202000L;
                    }
                    else {
                            dirtyFlags |= 0x1101000L;
                    }
                }
                // Only the V3 label path needs the quantity choice. The bit set here selects the
                // per-piece or plain label.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewmodelTransactionHasQuantity) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewmodelTransactionHasQuantity) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x8000 is set only for the V3 scheme and is what allows footnotesVisibility to
                // become true later.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (isV3Scheme) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod recipientShippingMethod = null;
                if (viewmodelTransactionRecipient != null) {
                    // read viewmodel.transaction.getValue().recipient.shippingMethod
                    recipientShippingMethod = viewmodelTransactionRecipient.getShippingMethod();
                }
                // read viewmodel.transaction.getValue().product.quantity
                int productQuantity = viewmodelTransactionProduct != null ? viewmodelTransactionProduct.getQuantity() : 0;
                pl.velvolin.features.safedeal.domain.model.Transaction.Donation.ExtraInfo donationExtraInfo = null;
                if (viewmodelTransactionDonation != null) {
                    // read viewmodel.transaction.getValue().donation.extraInfo
                    donationExtraInfo = viewmodelTransactionDonation.getExtraInfo();
                    // read viewmodel.transaction.getValue().donation.label
                    viewmodelTransactionDonationLabel = viewmodelTransactionDonation.getLabel();
                }
                // read viewmodel.transaction.getValue().donation != null
                viewmodelTransactionHasDonation = viewmodelTransactionDonation != null;
                // When the transaction is missing, isV2Scheme stays false and the V3 delivery
                // price string is shown.
                deliveryFeeLabelTxt = deliveryFeeLabel.getResources().getString(isV2Scheme ? com.norravia.ui.R.string.delivery_delivery_price : com.norravia.ui.R.string.delivery_ua_delivery_price_v3);
                if ((dirtyFlags & 0xa1L) != 0) {
                    // 0x8000000 is set only when a donation exists. Without it, donationVisibility
                    // can never be true.
                    if (viewmodelTransactionHasDonation) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if (recipientShippingMethod != null) {
                    // read viewmodel.transaction.getValue().recipient.shippingMethod.isNovaPoshta()
                    recipientIsNovaPoshta = recipientShippingMethod.isNovaPoshta();
                }
                // 0x800000 marks a recipient whose shipping method passed the check above.
                // Together with 0x1000000 it gates the cash-on-delivery test.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (recipientIsNovaPoshta) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The quantity is the format argument of the pieces string. For example, 3 is
                // passed as Integer 3, and 0 is passed when there is no product.
                quantityValueTxt = quantityValue.getResources().getString(com.norravia.ui.R.string.delivery_ua_pieces, Integer.valueOf(productQuantity));
                if (donationExtraInfo != null) {
                    // read viewmodel.transaction.getValue().donation.extraInfo.multiplier
                    donationExtraInfoMultiplier = donationExtraInfo.getMultiplier();
                    // read viewmodel.transaction.getValue().donation.extraInfo.description
                    donationExtraInfoDescription = donationExtraInfo.getDescription();
                }
                // A null multiplier or description counts as length 0, so its views stay hidden
                // unless the text is non-empty.
                int multiplierLength = donationExtraInfoMultiplier != null ? donationExtraInfoMultiplier.length() : 0;
                int descriptionLength = donationExtraInfoDescription != null ? donationExtraInfoDescription.length() : 0;
                hasDonationMultiplier = multiplierLength > 0;
                hasDonationDescription = descriptionLength > 0;
            }
            // read viewmodel.transaction.getValue().paymentSchemeVersion
            int paymentSchemeVersion = (dirtyFlags & 0xa3L) != 0 && viewmodelTransactionGetValue != null ? viewmodelTransactionGetValue.getPaymentSchemeVersion() : 0;
            pl.velvolin.features.safedeal.domain.model.Transaction.Person viewmodelTransactionSender = null;
            if (viewmodelTransactionGetValue != null) {
                // read viewmodel.transaction.getValue().sender
                viewmodelTransactionSender = viewmodelTransactionGetValue.getSender();
            }
            // The sender phone feeds only the footnotes string, which is formatted in the 0xe1
            // group.
            if ((dirtyFlags & 0xe1L) != 0 && viewmodelTransactionSender != null) {
                // read viewmodel.transaction.getValue().sender.phone
                viewmodelTransactionSenderPhone = viewmodelTransactionSender.getPhone();
            }
            // The sender shipping method is read for the legal text, but the 0xa1 views and the
            // commission check below also use it. Those writes happen only with 0x1 or 0x20 dirty,
            // both of which are in 0xa3, so it is always loaded when needed.
            if ((dirtyFlags & 0xa3L) != 0 && viewmodelTransactionSender != null) {
                // read viewmodel.transaction.getValue().sender.shippingMethod
                viewmodelTransactionSenderShippingMethod = viewmodelTransactionSender.getShippingMethod();
            }
            // 0xe1 adds the param controller to 0xa1, because the amounts read here are formatted
            // with it.
            if ((dirtyFlags & 0xe1L) != 0) {
                pl.velvolin.features.safedeal.domain.model.Transaction.Cost viewmodelTransactionCost = null;
                if (viewmodelTransactionGetValue != null) {
                    // read viewmodel.transaction.getValue().cost
                    viewmodelTransactionCost = viewmodelTransactionGetValue.getCost();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    pl.velvolin.features.safedeal.domain.model.Transaction.CostPrice costDelivery = null;
                    if (viewmodelTransactionCost != null) {
                        // read viewmodel.transaction.getValue().cost.delivery
                        costDelivery = viewmodelTransactionCost.getDelivery();
                    }
                    // read viewmodel.transaction.getValue().cost.delivery.commission > 0
                    hasDeliveryCommission = costDelivery != null && costDelivery.getCommission() > 0;
                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (hasDeliveryCommission) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                pl.velvolin.features.safedeal.domain.model.Transaction.CostPrice costProduct = null;
                if (viewmodelTransactionCost != null) {
                    // read viewmodel.transaction.getValue().cost.donationAmount
                    donationAmount = viewmodelTransactionCost.getDonationAmount();
                    // read viewmodel.transaction.getValue().cost.product
                    costProduct = viewmodelTransactionCost.getProduct();
                }
                // read viewmodel.transaction.getValue().cost.donationAmount > 0
                hasDonationAmount = (dirtyFlags & 0xa1L) != 0 && donationAmount > 0;
                // With no product cost, the price and commission stay 0 and format as a zero
                // currency amount.
                if (costProduct != null) {
                    // read viewmodel.transaction.getValue().cost.product.price
                    productPrice = costProduct.getPrice();
                    // read viewmodel.transaction.getValue().cost.product.commission
                    productCommission = costProduct.getCommission();
                }
            }
            // 0xa3 adds the banner flow to 0xa1. The banner flow is re-registered in slot 1, and
            // the legal HTML is built from the sender shipping method, the buyer user type, the
            // banner value, the scheme version and the welcome-campaign flag.
            if ((dirtyFlags & 0xa3L) != 0) {
                kotlinx.coroutines.flow.StateFlow<pl.velvolin.features.safedeal.domain.model.Banner.Legal> viewmodelImagePromoBanner = null;
                boolean showWelcomeCampaignLegal = false;
                if (viewmodel != null) {
                    // read viewmodel.imagePromoBanner
                    viewmodelImagePromoBanner = viewmodel.getImagePromoBanner();
                    // read viewmodel.showWelcomeCampaignLegal
                    showWelcomeCampaignLegal = viewmodel.getShowWelcomeCampaignLegal();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewmodelImagePromoBanner);

                // read viewmodel.imagePromoBanner.getValue()
                pl.velvolin.features.safedeal.domain.model.Banner.Legal viewmodelImagePromoBannerGetValue = viewmodelImagePromoBanner != null ? viewmodelImagePromoBanner.getValue() : null;
                legalDetails = pl.velvolin.features.safedeal.ui.view.LegalHelperKt.getLegalDetails(getRoot().getContext(), viewmodelTransactionSenderShippingMethod, pl.velvolin.features.safedeal.domain.model.enums.UserType.BUYER, viewmodelImagePromoBannerGetValue, paymentSchemeVersion, showWelcomeCampaignLegal);
            }
        }

        java.lang.String donationValueTxt = null;
        java.lang.String footnotesText = null;
        java.lang.String itemPriceValueTxt = null;
        // All three amounts share one param controller for formatting. The footnotes string takes
        // the sender phone (possibly null) and the formatted product commission as its arguments.
        if ((dirtyFlags & 0xe1L) != 0) {
            donationValueTxt = pl.velvolin.features.safedeal.utils.TextUtil.toCurrency(donationAmount, paramController);
            itemPriceValueTxt = pl.velvolin.features.safedeal.utils.TextUtil.toCurrency(productPrice, paramController);
            footnotesText = footnotesTxt.getResources().getString(com.norravia.ui.R.string.delivery_ua_legal_footnotes_info, viewmodelTransactionSenderPhone, pl.velvolin.features.safedeal.utils.TextUtil.toCurrency(productCommission, paramController));
        }
        java.lang.String itemPriceLabelTxt = null;
        // Chosen by quantity only on the non-V2 path. On the V2 path the result is overwritten
        // below.
        if ((dirtyFlags & 0x1000L) != 0) {
            itemPriceLabelTxt = itemPriceLabel.getResources().getString(viewmodelTransactionHasQuantity ? com.norravia.ui.R.string.delivery_ua_price_per_piece_v3_label : com.norravia.ui.R.string.delivery_ua_details_summary_item_price_v3);
        }
        java.lang.String itemPriceLabelV2Txt = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            itemPriceLabelV2Txt = itemPriceLabel.getResources().getString(viewmodelTransactionHasQuantity ? com.norravia.ui.R.string.ua_delivery_price_per_piece_label : com.norravia.ui.R.string.delivery_details_summary_item_price);
        }
        // Starts true only when delivery commission was found (0x200) and the sender uses one
        // specific shipping method constant. It is cleared again below when there is no
        // commission.
        boolean isUkrPoshtaWithDeliveryCommission = (dirtyFlags & 0x200L) != 0 && viewmodelTransactionSenderShippingMethod == pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod.UKRPOSHTA;

        boolean isCashOnDelivery = false;
        boolean footnotesVisibility = false;
        boolean donationVisibility = false;
        // 0x9808000 combines the donation bit, the non-V2 bit, the checked-recipient bit and the
        // V3 bit. Without any of them, no payment method is read and all three results stay false.
        if ((dirtyFlags & 0x9808000L) != 0) {
            pl.velvolin.features.safedeal.domain.model.Transaction.PaymentMethod recipientPaymentMethod = null;
            if (viewmodelTransactionRecipient != null) {
                // read viewmodel.transaction.getValue().recipient.paymentMethod
                recipientPaymentMethod = viewmodelTransactionRecipient.getPaymentMethod();
            }
            // Example: V2 scheme with an unmatched recipient sets only 0x2202000 and 0x400000,
            // neither of which overlaps 0x1800000, so isCashOnDelivery stays false even for a
            // cash-on-delivery payment.
            isCashOnDelivery = (dirtyFlags & 0x1800000L) != 0 && recipientPaymentMethod == pl.velvolin.features.safedeal.domain.model.Transaction.PaymentMethod.CASH_ON_DELIVERY;
            // Footnotes need the V3 bit and any payment method other than cash on delivery. A null
            // payment method counts as not cash on delivery.
            footnotesVisibility = (dirtyFlags & 0x8000L) != 0 && recipientPaymentMethod != pl.velvolin.features.safedeal.domain.model.Transaction.PaymentMethod.CASH_ON_DELIVERY;
            // The donation block also needs a credit card payment method. With no recipient the
            // method is null and the block stays hidden.
            donationVisibility = (dirtyFlags & 0x8000000L) != 0 && recipientPaymentMethod == pl.velvolin.features.safedeal.domain.model.Transaction.PaymentMethod.CREDIT_CARD;
        }

        boolean novaPoshtaCashOnDelivery = false;
        java.lang.String feeLabelTxt = null;
        // When this group is clean these values are reset, but the views they feed are not written
        // on such a pass anyway.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (!hasDeliveryCommission) {
                isUkrPoshtaWithDeliveryCommission = false;
            }
            // On the V2 path the V2 item price label replaces the V3 choice.
            if (isV2Scheme) {
                itemPriceLabelTxt = itemPriceLabelV2Txt;
            }
            if (!isV3Scheme) {
                footnotesVisibility = false;
            }
            // True only when the recipient passed the shipping-method check and the payment is
            // cash on delivery. Example: recipient matched and cash on delivery gives true;
            // recipient matched with credit card gives false.
            novaPoshtaCashOnDelivery = recipientIsNovaPoshta ? isCashOnDelivery : false;
            // the V2 scheme always uses the transaction fee title
            boolean useTransactionFeeTitle = isV2Scheme || isCashOnDelivery;
            if (!viewmodelTransactionHasDonation) {
                donationVisibility = false;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (isUkrPoshtaWithDeliveryCommission) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // 0x20000 is set only in the true case and is the only way the seller commission
                // gets read below.
                if (novaPoshtaCashOnDelivery) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (useTransactionFeeTitle) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // The transaction fee title is used for V2 or cash on delivery; otherwise the V3 fee
            // title is used.
            feeLabelTxt = feeLabel.getResources().getString(useTransactionFeeTitle ? com.norravia.ui.R.string.delivery_transaction_fee : com.norravia.ui.R.string.delivery_ua_transaction_v3_fee_title);
        } else {
            footnotesVisibility = false;
            novaPoshtaCashOnDelivery = false;
            itemPriceLabelTxt = null;
            feeLabelTxt = null;
            isUkrPoshtaWithDeliveryCommission = false;
            donationVisibility = false;
        }
        // read viewmodel.transaction.getValue().hasSellerCommission()
        boolean viewmodelTransactionHasSellerCommission = (dirtyFlags & 0x20000L) != 0 && viewmodelTransactionGetValue != null ? viewmodelTransactionGetValue.hasSellerCommission() : false;
        // The additional delivery fee label shows only for the specific sender method, a positive
        // delivery commission and the V2 scheme together.
        boolean deliveryFeeAdditionalVisibility = (dirtyFlags & 0xa1L) != 0 ? (isUkrPoshtaWithDeliveryCommission ? isV2Scheme : false) : false;
        // Example: recipient matched, cash on delivery and a seller commission make the item price
        // info button visible. If any one of them is false, it is hidden.
        boolean itemPriceInfoVisibility = (dirtyFlags & 0xa1L) != 0 ? (novaPoshtaCashOnDelivery ? viewmodelTransactionHasSellerCommission : false) : false;

        // Every write here takes values computed under 0xa1. The view at slot 16 follows the same
        // visibility as the multiplier text at slot 15.
        if ((dirtyFlags & 0xa1L) != 0) {
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.deliveryFeeAdditionalLabel, deliveryFeeAdditionalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeLabel, deliveryFeeLabelTxt);
            pl.velvolin.features.safedeal.ui.view.BindingAdaptersKt.setShippingMethodLogoEnd(this.deliveryFeeLabel, viewmodelTransactionSenderShippingMethod);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.donationContainer, donationVisibility);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.donationExtraInfoContainer, hasDonationDescription);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.donationGroup, hasDonationAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeLabel, feeLabelTxt);
            pl.velvolin.features.safedeal.ui.view.BindingAdaptersKt.setShippingMethodLogoForCod(this.feeLabel, viewmodelTransactionGetValue);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.footnotesTxt, footnotesVisibility);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.itemPriceInfoBtn, itemPriceInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceLabel, itemPriceLabelTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, donationExtraInfoMultiplier);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.mboundView15, hasDonationMultiplier);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.mboundView16, hasDonationMultiplier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, donationExtraInfoDescription);
            com.norravia.databinding.OlxBindingAdaptersKt.visible(this.quantityGroup, viewmodelTransactionHasQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityValue, quantityValueTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewmodelTransactionDonationLabel);
        }
        // Only the currency-formatted texts are written in this group, so a param controller
        // change alone refreshes just these three views.
        if ((dirtyFlags & 0xe1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donationValue, donationValueTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnotesTxt, footnotesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceValue, itemPriceValueTxt);
        }
        // The listener is attached only on full invalidation. A new Function1 needs no
        // reattachment because the callback reads the field at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.itemPriceInfoBtn.setOnClickListener(mCallback14);
        }
        // The legal text is rendered as HTML and rewritten only when the transaction, the banner,
        // the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0xa3L) != 0) {
            com.norravia.databinding.HtmlTextBindingAdaptersKt.setHtmlText(this.legalsTxt, legalDetails);
        }
        // Runs the included binding's pending work at the end of every pass, whatever this
        // binding's bits are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.paymentInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemPriceInfoClicked
        kotlin.jvm.functions.Function1 onItemPriceInfoClicked = mOnItemPriceInfoClicked;
        // onItemPriceInfoClicked != null
        boolean onItemPriceInfoClickedJavaLangObjectNull = false;



        onItemPriceInfoClickedJavaLangObjectNull = (onItemPriceInfoClicked) != (null);
        if (onItemPriceInfoClickedJavaLangObjectNull) {




            onItemPriceInfoClicked.invoke(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.transaction
        flag 1 (0x2L): viewmodel.imagePromoBanner
        flag 2 (0x4L): paymentInfo
        flag 3 (0x8L): onItemPriceInfoClicked
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): paramController
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
