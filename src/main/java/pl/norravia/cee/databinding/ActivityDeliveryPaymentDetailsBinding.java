/*
 * Abstract data binding for the buyer's payment details layout. It keeps one final field per view
 * with an id, the bindings of two included layouts, and four bindable variables: a view model, a
 * parameters controller and two Kotlin click callbacks. The static inflate and bind methods hand
 * the layout resource to ViewDataBinding, which builds the concrete binding and passes each view
 * to the protected constructor. The variables are then set through the abstract setters and read
 * back through the getters.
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
 * Holds the views of activity_delivery_payment_details, the buyer's payment step of an order.
 */
public abstract class ActivityDeliveryPaymentDetailsBinding extends ViewDataBinding {
    /**
     * A ComposeView, which hosts Compose content inside this view-based layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView adInfoCompose;

    /**
     * The delimiter fields are plain View objects; the binding only holds them.
     */
    @NonNull
    public final android.view.View bottomDelimiter;

    /**
     * A fragment container, so whatever fragment it shows is added by a FragmentManager, not by
     * this binding.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView cardContainer;

    @NonNull
    public final android.widget.TextView cardSectionTitle;

    /**
     * The value and label TextViews are only held here; this class sets no text on any of them.
     */
    @NonNull
    public final android.widget.TextView deliveryCostValue;

    @NonNull
    public final android.view.View deliveryDelimiter;

    @NonNull
    public final android.widget.TextView deliveryFeeAdditionalLabel;

    @NonNull
    public final android.widget.TextView deliveryFeeLabel;

    @NonNull
    public final android.widget.TextView discountValue;

    /**
     * A ChipGroup: only the group is a field, and its chips are not reachable through the binding.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup donationChipGroup;

    @NonNull
    public final android.widget.HorizontalScrollView donationChipGroupContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout donationContainer;

    @NonNull
    public final android.view.View donationDelimiter;

    @NonNull
    public final android.widget.LinearLayout donationExtraInfoContainer;

    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group donationGroup;

    @NonNull
    public final android.widget.ImageView donationIcon;

    @NonNull
    public final android.widget.TextView donationLabel;

    /**
     * A Barrier takes its position from the views it references and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier donationTopSectionBarrier;

    @NonNull
    public final android.widget.TextView donationValue;

    @NonNull
    public final android.view.View feeDelimiter;

    @NonNull
    public final android.widget.TextView feeLabel;

    @NonNull
    public final android.widget.TextView feeValue;

    @NonNull
    public final android.widget.TextView footnotesTxt;

    @NonNull
    public final android.widget.ImageButton itemPriceInfoBtn;

    @NonNull
    public final android.widget.TextView itemPriceLabel;

    @NonNull
    public final android.widget.TextView itemPriceValue;

    @NonNull
    public final android.view.View legalsDelimiter;

    @NonNull
    public final android.widget.TextView legalsTxt;

    @Nullable
    public final com.norravia.ui.databinding.OlxLoadingWithCircleBinding loadingWithCircle;

    @NonNull
    public final android.widget.ImageButton noCommissionInfoBtn;

    @NonNull
    public final android.widget.Button payBtn;

    /**
     * The binding of an included layout; its views are reached through that binding's own fields.
     */
    @NonNull
    public final pl.norravia.cee.databinding.PartialDeliverySecurePaymentInfoBinding paymentInfo;

    @NonNull
    public final android.widget.LinearLayout paymentMethodContainer;

    /**
     * A RecyclerView, so its rows come from an adapter set on it after binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paymentMethodList;

    @NonNull
    public final android.widget.TextView paymentMethodSubtitleTxt;

    @NonNull
    public final android.widget.TextView paymentSection;

    @NonNull
    public final android.view.View priceDelimiter;

    @NonNull
    public final android.view.View quantityDelimiter;

    /**
     * Like donationGroup, it toggles every view it references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group quantityGroup;

    @NonNull
    public final android.widget.TextView quantityLabel;

    @NonNull
    public final android.widget.TextView quantityValue;

    /**
     * A NestedScrollView, which passes nested scroll events on to a parent that coordinates them.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;

    @NonNull
    public final com.norravia.ui.widget.StepView step;

    /**
     * subTitle and subtitle are two distinct views whose field names differ only in case.
     */
    @NonNull
    public final android.widget.TextView subTitle;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView summary;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;

    @NonNull
    public final android.view.View summaryDelimiter;

    @NonNull
    public final android.view.View summaryPayment;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView titleToolbar;

    /**
     * An AppCompat Toolbar; titleToolbar is a separate TextView, so setting the toolbar's own
     * title does not change it.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.view.View topDelimiter;

    @NonNull
    public final android.widget.TextView total_label;

    @NonNull
    public final android.widget.TextView totalPriceValue;

    @NonNull
    public final android.widget.FrameLayout view;

    /**
     * A raw one-argument Kotlin function type, so the compiler checks neither the callback's
     * argument type nor its result type.
     */
    @Bindable
    protected kotlin.jvm.functions.Function1 mOnItemPriceInfoClicked;

    /**
     * A raw zero-argument Kotlin function type.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0 mOnLearnMoreClicked;

    /**
     * The bindable fields are written through the abstract setters, and the getters here only read
     * them.
     */
    @Bindable
    protected pl.velvolin.features.safedeal.ui.buyer.payment.details.PaymentDetailsViewModel mViewmodel;

    @Bindable
    protected pl.velvolin.data.ParametersController mParamController;

    /**
     * Views arrive in the order of the parameters; swapping two of the same type still compiles
     * but fills the wrong fields.
     */
    protected ActivityDeliveryPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView adInfoCompose, android.view.View bottomDelimiter, androidx.fragment.app.FragmentContainerView cardContainer, android.widget.TextView cardSectionTitle, android.widget.TextView deliveryCostValue, android.view.View deliveryDelimiter, android.widget.TextView deliveryFeeAdditionalLabel, android.widget.TextView deliveryFeeLabel, android.widget.TextView discountValue, com.google.android.material.chip.ChipGroup donationChipGroup, android.widget.HorizontalScrollView donationChipGroupContainer, androidx.constraintlayout.widget.ConstraintLayout donationContainer, android.view.View donationDelimiter, android.widget.LinearLayout donationExtraInfoContainer, androidx.constraintlayout.widget.Group donationGroup, android.widget.ImageView donationIcon, android.widget.TextView donationLabel, androidx.constraintlayout.widget.Barrier donationTopSectionBarrier, android.widget.TextView donationValue, android.view.View feeDelimiter, android.widget.TextView feeLabel, android.widget.TextView feeValue, android.widget.TextView footnotesTxt, android.widget.ImageButton itemPriceInfoBtn, android.widget.TextView itemPriceLabel, android.widget.TextView itemPriceValue, android.view.View legalsDelimiter, android.widget.TextView legalsTxt, com.norravia.ui.databinding.OlxLoadingWithCircleBinding loadingWithCircle, android.widget.ImageButton noCommissionInfoBtn, android.widget.Button payBtn, pl.norravia.cee.databinding.PartialDeliverySecurePaymentInfoBinding paymentInfo, android.widget.LinearLayout paymentMethodContainer, androidx.recyclerview.widget.RecyclerView paymentMethodList, android.widget.TextView paymentMethodSubtitleTxt, android.widget.TextView paymentSection, android.view.View priceDelimiter, android.view.View quantityDelimiter, androidx.constraintlayout.widget.Group quantityGroup, android.widget.TextView quantityLabel, android.widget.TextView quantityValue, androidx.core.widget.NestedScrollView scroll, com.norravia.ui.widget.StepView step, android.widget.TextView subTitle, android.widget.TextView subtitle, android.widget.TextView summary, androidx.constraintlayout.widget.ConstraintLayout summaryContainer, android.view.View summaryDelimiter, android.view.View summaryPayment, android.widget.TextView title, android.widget.TextView titleToolbar, androidx.appcompat.widget.Toolbar toolbar, android.view.View topDelimiter, android.widget.TextView total_label, android.widget.TextView totalPriceValue, android.widget.FrameLayout view) {
        // The base is built first, with the root and the count of observed local fields, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the view instance passed in, so the fields and the inflated
        // layout share the same views.
        this.adInfoCompose = adInfoCompose;
        this.bottomDelimiter = bottomDelimiter;
        this.cardContainer = cardContainer;
        this.cardSectionTitle = cardSectionTitle;
        this.deliveryCostValue = deliveryCostValue;
        this.deliveryDelimiter = deliveryDelimiter;
        this.deliveryFeeAdditionalLabel = deliveryFeeAdditionalLabel;
        this.deliveryFeeLabel = deliveryFeeLabel;
        this.discountValue = discountValue;
        this.donationChipGroup = donationChipGroup;
        this.donationChipGroupContainer = donationChipGroupContainer;
        this.donationContainer = donationContainer;
        this.donationDelimiter = donationDelimiter;
        this.donationExtraInfoContainer = donationExtraInfoContainer;
        this.donationGroup = donationGroup;
        this.donationIcon = donationIcon;
        this.donationLabel = donationLabel;
        this.donationTopSectionBarrier = donationTopSectionBarrier;
        this.donationValue = donationValue;
        this.feeDelimiter = feeDelimiter;
        this.feeLabel = feeLabel;
        this.feeValue = feeValue;
        this.footnotesTxt = footnotesTxt;
        this.itemPriceInfoBtn = itemPriceInfoBtn;
        this.itemPriceLabel = itemPriceLabel;
        this.itemPriceValue = itemPriceValue;
        this.legalsDelimiter = legalsDelimiter;
        this.legalsTxt = legalsTxt;
        this.loadingWithCircle = loadingWithCircle;
        this.noCommissionInfoBtn = noCommissionInfoBtn;
        this.payBtn = payBtn;
        this.paymentInfo = paymentInfo;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentMethodList = paymentMethodList;
        this.paymentMethodSubtitleTxt = paymentMethodSubtitleTxt;
        this.paymentSection = paymentSection;
        this.priceDelimiter = priceDelimiter;
        this.quantityDelimiter = quantityDelimiter;
        this.quantityGroup = quantityGroup;
        this.quantityLabel = quantityLabel;
        this.quantityValue = quantityValue;
        this.scroll = scroll;
        this.step = step;
        this.subTitle = subTitle;
        this.subtitle = subtitle;
        this.summary = summary;
        this.summaryContainer = summaryContainer;
        this.summaryDelimiter = summaryDelimiter;
        this.summaryPayment = summaryPayment;
        this.title = title;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.topDelimiter = topDelimiter;
        this.total_label = total_label;
        this.totalPriceValue = totalPriceValue;
        this.view = view;
    }

    /**
     * Abstract: each concrete binding decides how a new value is stored and applied; the getter
     * returns the protected field.
     */
    public abstract void setOnItemPriceInfoClicked(@Nullable kotlin.jvm.functions.Function1 onItemPriceInfoClicked);

    @Nullable
    public kotlin.jvm.functions.Function1 getOnItemPriceInfoClicked() {
        return mOnItemPriceInfoClicked;
    }

    public abstract void setOnLearnMoreClicked(@Nullable kotlin.jvm.functions.Function0 onLearnMoreClicked);

    @Nullable
    public kotlin.jvm.functions.Function0 getOnLearnMoreClicked() {
        return mOnLearnMoreClicked;
    }

    /**
     * Null is allowed and clears the view model variable.
     */
    public abstract void setViewmodel(@Nullable pl.velvolin.features.safedeal.ui.buyer.payment.details.PaymentDetailsViewModel viewmodel);

    @Nullable
    public pl.velvolin.features.safedeal.ui.buyer.payment.details.PaymentDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setParamController(@Nullable pl.velvolin.data.ParametersController paramController);

    @Nullable
    public pl.velvolin.data.ParametersController getParamController() {
        return mParamController;
    }

    @NonNull
    public static ActivityDeliveryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeliveryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding built for it.
        return ViewDataBinding.<ActivityDeliveryPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_delivery_payment_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeliveryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the root gets no layout parameters from a parent.
        return ViewDataBinding.<ActivityDeliveryPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_delivery_payment_details, null, false, component);
    }

    public static ActivityDeliveryPaymentDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeliveryPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding that bind returns is chosen by the layout id, so the cast holds when the
        // view came from this layout.
        return (ActivityDeliveryPaymentDetailsBinding)bind(component, view, R.layout.activity_delivery_payment_details);
    }
}
