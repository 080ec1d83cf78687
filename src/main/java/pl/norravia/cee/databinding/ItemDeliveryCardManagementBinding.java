/*
 * Holds the views of a saved card's row together with two bound values, a card model and a
 * subtitle string. The constructor stores five views the concrete subclass has already located.
 * Setting the card or the subtitle goes through abstract setters, so storing the value and
 * triggering a rebind belong to that subclass. The getters only return the stored fields. The
 * static inflate and bind methods create or map item_delivery_card_management through
 * ViewDataBinding.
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
 * Holds the views of item_delivery_card_management, a saved card's row, and its card and subtitle.
 */
public abstract class ItemDeliveryCardManagementBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so a binding stays tied to a
     * single inflated row.
     */
    @NonNull
    public final android.widget.ImageView cardIcon;

    /**
     * Exposed as a plain ImageView; any click handling for it has to be attached by the code that
     * uses this binding.
     */
    @NonNull
    public final android.widget.ImageView deleteBtn;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paymentMethodItem;

    @NonNull
    public final android.widget.TextView subtitleTxt;

    @Bindable
    protected pl.velvolin.features.safedeal.domain.model.CardModel mCard;

    /**
     * A second, independent bound value; the row's text can change without replacing the card.
     */
    @Bindable
    protected java.lang.String mSubtitle;

    /**
     * Views are assigned in parameter order, so the subclass must pass them in the same order as
     * the fields.
     */
    protected ItemDeliveryCardManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cardIcon, android.widget.ImageView deleteBtn, android.widget.TextView name, androidx.constraintlayout.widget.ConstraintLayout paymentMethodItem, android.widget.TextView subtitleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.deleteBtn = deleteBtn;
        this.name = name;
        this.paymentMethodItem = paymentMethodItem;
        this.subtitleTxt = subtitleTxt;
    }

    /**
     * Takes null as well; how null affects the row is decided by the layout's expressions in the
     * subclass.
     */
    public abstract void setCard(@Nullable pl.velvolin.features.safedeal.domain.model.CardModel card);

    @Nullable
    public pl.velvolin.features.safedeal.domain.model.CardModel getCard() {
        // Returns the last stored card, or null.
        return mCard;
    }

    /**
     * Separate from setCard, so changing both values means two calls.
     */
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    @Nullable
    public java.lang.String getSubtitle() {
        // Returns the last stored subtitle, or null if it was never set.
        return mSubtitle;
    }

    @NonNull
    public static ItemDeliveryCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For rows, the parent is normally passed with attachToRoot false so that the row gets the
        // list's layout parameters.
        return ViewDataBinding.<ItemDeliveryCardManagementBinding>inflateInternal(inflater, R.layout.item_delivery_card_management, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDeliveryCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the row view without container layout parameters.
        return ViewDataBinding.<ItemDeliveryCardManagementBinding>inflateInternal(inflater, R.layout.item_delivery_card_management, null, false, component);
    }

    public static ItemDeliveryCardManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeliveryCardManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to a subclass of this type.
        return (ItemDeliveryCardManagementBinding)bind(component, view, R.layout.item_delivery_card_management);
    }
}
