/*
 * Abstract data binding for fragment_delivery_transaction_summary. It holds nine views from the
 * layout and nine bindable variables: a view model, a parameters controller and seven Kotlin click
 * callbacks. Each variable has a getter here and an abstract setter.
 * FragmentDeliveryTransactionSummaryBindingImpl implements each setter by storing the value,
 * marking a dirty bit and requesting a rebind. The static inflate and bind methods use the default
 * component when none is given and pass this layout's id to ViewDataBinding.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.norravia.cee.R;

/**
 * Binds fragment_delivery_transaction_summary: the order that the seller accepts, the payout card
 * and the accept button.
 */
public abstract class FragmentDeliveryTransactionSummaryBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the subclass's mapped slots; acceptBtn comes from slot
     * 8, and clicking it calls mAcceptClicked.
     */
    @NonNull
    public final android.widget.Button acceptBtn;

    /**
     * The only view here with no expression bound to it; the subclass maps it by id into slot 9.
     */
    @NonNull
    public final android.widget.FrameLayout cardContainer;

    /**
     * Shows the selected card's formatted number, or a no-card string when there is no card.
     */
    @NonNull
    public final android.widget.TextView cardNumberValue;

    /**
     * Clicking calls mCardClicked.
     */
    @NonNull
    public final android.widget.Button editCardBtn;

    /**
     * Clicking calls mOnInfoClicked.
     */
    @NonNull
    public final android.widget.TextView legalInfo;

    /**
     * Text comes from the user's name and phone; clicking calls mProfileClicked.
     */
    @NonNull
    public final android.widget.TextView profile;

    /**
     * Shows the seller's amount from the transaction cost, or no text when there is no cost.
     */
    @NonNull
    public final android.widget.TextView sellerReceives;

    /**
     * Gets exactly one of the three take-rate callbacks as its click listener, chosen by the
     * transaction.
     */
    @NonNull
    public final android.widget.ImageView takeRateInfo;

    /**
     * Shows the transaction's ad title.
     */
    @NonNull
    public final android.widget.TextView title;

    /**
     * Supplies the transaction, user and selected card. The field is protected so that the
     * subclass's setter can write it.
     */
    @Bindable
    protected pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel mViewmodel;

    @Bindable
    protected pl.velvolin.data.ParametersController mParamController;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mAcceptClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mProfileClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mCardClicked;

    /**
     * These three handlers are not each bound to a view. executeBindings picks one of them per
     * transaction for takeRateInfo.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1<View, kotlin.Unit> mTakeRateInfoClicked;

    @Bindable
    protected kotlin.jvm.functions.Function1<View, kotlin.Unit> mTakeRateFixedFeeInfoClicked;

    @Bindable
    protected kotlin.jvm.functions.Function1<View, kotlin.Unit> mTakeRateFeeV3InfoClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnInfoClicked;

    /**
     * Takes the views in field order; the subclass passes _localFieldCount 0 because no field is
     * observed.
     */
    protected FragmentDeliveryTransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button acceptBtn, android.widget.FrameLayout cardContainer,
        android.widget.TextView cardNumberValue, android.widget.Button editCardBtn,
        android.widget.TextView legalInfo, android.widget.TextView profile,
        android.widget.TextView sellerReceives, android.widget.ImageView takeRateInfo,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptBtn = acceptBtn;
        this.cardContainer = cardContainer;
        this.cardNumberValue = cardNumberValue;
        this.editCardBtn = editCardBtn;
        this.legalInfo = legalInfo;
        this.profile = profile;
        this.sellerReceives = sellerReceives;
        this.takeRateInfo = takeRateInfo;
        this.title = title;
    }

    /**
     * The subclass's version also sets bit 0x1 and schedules a rebind. Writing mViewmodel directly
     * would skip both, and the views would not refresh.
     */
    public abstract void setViewmodel(@Nullable pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel viewmodel);

    @Nullable
    public pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel getViewmodel() {
        // Returns the last value set, or null before any setter call.
        return mViewmodel;
    }

    public abstract void setParamController(@Nullable pl.velvolin.data.ParametersController paramController);

    @Nullable
    public pl.velvolin.data.ParametersController getParamController() {
        return mParamController;
    }

    public abstract void setAcceptClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> acceptClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getAcceptClicked() {
        return mAcceptClicked;
    }

    public abstract void setProfileClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> profileClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getProfileClicked() {
        return mProfileClicked;
    }

    public abstract void setCardClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> cardClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getCardClicked() {
        return mCardClicked;
    }

    /**
     * Used for takeRateInfo when there is no transaction, or when the transaction is neither v3
     * nor carries a seller commission.
     */
    public abstract void setTakeRateInfoClicked(@Nullable kotlin.jvm.functions.Function1<View, kotlin.Unit> takeRateInfoClicked);

    @Nullable
    public kotlin.jvm.functions.Function1<View, kotlin.Unit> getTakeRateInfoClicked() {
        return mTakeRateInfoClicked;
    }

    /**
     * Chosen when the transaction is not v3 but has a seller commission.
     */
    public abstract void setTakeRateFixedFeeInfoClicked(@Nullable kotlin.jvm.functions.Function1<View, kotlin.Unit> takeRateFixedFeeInfoClicked);

    @Nullable
    public kotlin.jvm.functions.Function1<View, kotlin.Unit> getTakeRateFixedFeeInfoClicked() {
        return mTakeRateFixedFeeInfoClicked;
    }

    /**
     * Chosen whenever the transaction uses the v3 payment scheme; this check comes before the
     * commission check.
     */
    public abstract void setTakeRateFeeV3InfoClicked(@Nullable kotlin.jvm.functions.Function1<View, kotlin.Unit> takeRateFeeV3InfoClicked);

    @Nullable
    public kotlin.jvm.functions.Function1<View, kotlin.Unit> getTakeRateFeeV3InfoClicked() {
        return mTakeRateFeeV3InfoClicked;
    }

    /**
     * Becomes legalInfo's click listener.
     */
    public abstract void setOnInfoClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onInfoClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnInfoClicked() {
        return mOnInfoClicked;
    }

    @NonNull
    public static FragmentDeliveryTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeliveryTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns a binding whose nine view fields are already filled.
        return ViewDataBinding.<FragmentDeliveryTransactionSummaryBinding>inflateInternal(inflater, R.layout.fragment_delivery_transaction_summary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach.
        return ViewDataBinding.<FragmentDeliveryTransactionSummaryBinding>inflateInternal(inflater, R.layout.fragment_delivery_transaction_summary, null, false, component);
    }

    public static FragmentDeliveryTransactionSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeliveryTransactionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (FragmentDeliveryTransactionSummaryBinding)bind(component, view, R.layout.fragment_delivery_transaction_summary);
    }
}
