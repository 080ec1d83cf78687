/*
 * Declares the binding of the dialog_safedeal_delete_card layout, which has four views fixed
 * through the constructor and four bindable variables: a card model, a nullable Boolean seller
 * flag and two no-argument callbacks. The setters are abstract so a subclass can mark bindings
 * dirty, and the getters return the protected fields unchanged. Each inflate and bind overload
 * resolves to the same layout id, and the overloads without a component use DataBindingUtil's
 * default.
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
 * Holds the views of dialog_safedeal_delete_card and the card it asks about.
 */
public abstract class DialogSafedealDeleteCardBinding extends ViewDataBinding {
    /**
     * The four view fields are final and non-null after construction, so callers may keep these
     * references.
     */
    @NonNull
    public final android.widget.Button cancelBtn;

    @NonNull
    public final android.widget.TextView cardNumber;

    @NonNull
    public final android.widget.Button confirmBtn;

    @NonNull
    public final android.widget.TextView subtitleTxt;

    /**
     * Null until setCardModel is called; getCardModel hands back this same reference.
     */
    @Bindable
    protected pl.velvolin.features.safedeal.domain.model.CardModel mCardModel;

    /**
     * Function0<Unit> is a Kotlin callback with no arguments, so lambdas from Java and Kotlin both
     * fit; either callback may be null.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnCloseClicked;

    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnConfirmClicked;

    /**
     * A boxed Boolean, so besides true and false it can also hold null.
     */
    @Bindable
    protected java.lang.Boolean mSeller;

    /**
     * The base constructor runs first, and only then are the views stored.
     */
    protected DialogSafedealDeleteCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelBtn, android.widget.TextView cardNumber, android.widget.Button confirmBtn, android.widget.TextView subtitleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.cardNumber = cardNumber;
        this.confirmBtn = confirmBtn;
        this.subtitleTxt = subtitleTxt;
    }

    public abstract void setCardModel(@Nullable pl.velvolin.features.safedeal.domain.model.CardModel cardModel);

    @Nullable
    public pl.velvolin.features.safedeal.domain.model.CardModel getCardModel() {
        return mCardModel;
    }

    public abstract void setOnCloseClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnCloseClicked() {
        return mOnCloseClicked;
    }

    public abstract void setOnConfirmClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmClicked);

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnConfirmClicked() {
        return mOnConfirmClicked;
    }

    public abstract void setSeller(@Nullable java.lang.Boolean seller);

    @Nullable
    public java.lang.Boolean getSeller() {
        return mSeller;
    }

    /**
     * With attachToRoot true, the inflated view is added to root at once; otherwise root only
     * lends its layout parameters.
     */
    @NonNull
    public static DialogSafedealDeleteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no layout parameters are applied.
     */
    @NonNull
    public static DialogSafedealDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSafedealDeleteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSafedealDeleteCardBinding>inflateInternal(inflater, R.layout.dialog_safedeal_delete_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSafedealDeleteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSafedealDeleteCardBinding>inflateInternal(inflater, R.layout.dialog_safedeal_delete_card, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new tree.
     */
    public static DialogSafedealDeleteCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSafedealDeleteCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSafedealDeleteCardBinding)bind(component, view, R.layout.dialog_safedeal_delete_card);
    }
}
