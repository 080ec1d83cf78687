/*
 * Declares the binding for the installment-payment screen. It holds fifteen typed views, from the
 * ad summary and installment spinner to the proceed button and toolbar. It also has four @Bindable
 * variables: a parameters controller, two no-argument callbacks and a view model. The class is
 * abstract, so a concrete subclass supplies the setters, while the getters return the protected
 * fields directly. Every inflate and bind overload reaches ViewDataBinding with the
 * activity_pay_in_installments layout id.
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
 * Holds the views of activity_pay_in_installments, paying for an ad in monthly parts.
 */
public abstract class ActivityPayInInstallmentsBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a view reference never
     * changes for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adContainer;

    @NonNull
    public final android.widget.TextView adPrice;

    @NonNull
    public final android.widget.TextView adTitle;

    @NonNull
    public final android.widget.TextView installmentsAmountTitle;

    @NonNull
    public final android.widget.Spinner installmentsSpinner;

    @NonNull
    public final android.widget.TextView monthlyInterestLabel;

    @NonNull
    public final android.widget.TextView monthlyInterestValue;

    @NonNull
    public final android.widget.TextView monthlyPaymentLabel;

    @NonNull
    public final android.widget.TextView monthlyPaymentValue;

    @NonNull
    public final com.norravia.ui.view.OlxRoundedCornerImageView photo;

    @NonNull
    public final android.widget.Button proceedBtn;

    @NonNull
    public final com.norravia.ui.widget.StepView step;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected pl.velvolin.data.ParametersController mParamController;

    /**
     * Stored as a raw Function0, a Kotlin function taking no arguments, so its return type is not
     * checked here, unlike the Function0<Unit> used elsewhere.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0 mOnNextClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0 mOnNavigationIconClick;

    /**
     * The screen's view model as a bindable variable, null until setViewmodel stores one.
     */
    @Bindable
    protected pl.velvolin.features.safedeal.ui.buyer.experimentinstallments.PayInInstallmentsViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in the same
     * order as the parameters, so callers must pass them in exactly this order.
     */
    protected ActivityPayInInstallmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout adContainer, android.widget.TextView adPrice, android.widget.TextView adTitle, android.widget.TextView installmentsAmountTitle, android.widget.Spinner installmentsSpinner, android.widget.TextView monthlyInterestLabel, android.widget.TextView monthlyInterestValue, android.widget.TextView monthlyPaymentLabel, android.widget.TextView monthlyPaymentValue, com.norravia.ui.view.OlxRoundedCornerImageView photo, android.widget.Button proceedBtn, com.norravia.ui.widget.StepView step, android.widget.TextView subtitle, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adPrice = adPrice;
        this.adTitle = adTitle;
        this.installmentsAmountTitle = installmentsAmountTitle;
        this.installmentsSpinner = installmentsSpinner;
        this.monthlyInterestLabel = monthlyInterestLabel;
        this.monthlyInterestValue = monthlyInterestValue;
        this.monthlyPaymentLabel = monthlyPaymentLabel;
        this.monthlyPaymentValue = monthlyPaymentValue;
        this.photo = photo;
        this.proceedBtn = proceedBtn;
        this.step = step;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, like every setter here: the subclass decides how the value is stored and when
     * views refresh. Callers should set variables through these setters rather than the protected
     * fields.
     */
    public abstract void setParamController(@Nullable pl.velvolin.data.ParametersController paramController);

    @Nullable
    public pl.velvolin.data.ParametersController getParamController() {
        return mParamController;
    }

    public abstract void setOnNextClicked(@Nullable kotlin.jvm.functions.Function0 onNextClicked);

    @Nullable
    public kotlin.jvm.functions.Function0 getOnNextClicked() {
        return mOnNextClicked;
    }

    public abstract void setOnNavigationIconClick(@Nullable kotlin.jvm.functions.Function0 onNavigationIconClick);

    @Nullable
    public kotlin.jvm.functions.Function0 getOnNavigationIconClick() {
        return mOnNavigationIconClick;
    }

    public abstract void setViewmodel(@Nullable pl.velvolin.features.safedeal.ui.buyer.experimentinstallments.PayInInstallmentsViewModel viewmodel);

    @Nullable
    public pl.velvolin.features.safedeal.ui.buyer.experimentinstallments.PayInInstallmentsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityPayInInstallmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set,
        // and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayInInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayInInstallmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding. When attachToRoot is
        // true, root must be non-null and receives the inflated view.
        return ViewDataBinding.<ActivityPayInInstallmentsBinding>inflateInternal(inflater, R.layout.activity_pay_in_installments, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPayInInstallmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent, so the inflated view is left detached.
        return ViewDataBinding.<ActivityPayInInstallmentsBinding>inflateInternal(inflater, R.layout.activity_pay_in_installments, null, false, component);
    }

    public static ActivityPayInInstallmentsBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayInInstallmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the cast narrows
        // the result to this class.
        return (ActivityPayInInstallmentsBinding)bind(component, view, R.layout.activity_pay_in_installments);
    }
}
