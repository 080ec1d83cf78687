/*
 * Declares the binding for the transaction details screen. It holds five views in final fields: a
 * title, status, total, card number and a container for other cards, with no bindable variables.
 * ActivityTransactionDetailsBindingImpl fills these fields from ids. The inflate and bind
 * overloads pass activity_transaction_details to the library.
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
 * Binds activity_transaction_details: its views by id, no data.
 */
public abstract class ActivityTransactionDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardNumberValue;

    /**
     * A LinearLayout, unlike the other four views, which are TextViews.
     */
    @NonNull
    public final android.widget.LinearLayout otherCards;

    @NonNull
    public final android.widget.TextView status;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView total;

    /**
     * Each field is final and assigned once here, so the view references stay fixed for the life
     * of the binding. The argument order must match the parameter order.
     */
    protected ActivityTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cardNumberValue, android.widget.LinearLayout otherCards,
        android.widget.TextView status, android.widget.TextView title, android.widget.TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberValue = cardNumberValue;
        this.otherCards = otherCards;
        this.status = status;
        this.title = title;
        this.total = total;
    }

    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_transaction_details. When attachToRoot is true, root
        // must be non-null to receive the view.
        return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so the view stays detached.
        return ViewDataBinding.<ActivityTransactionDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_details, null, false, component);
    }

    public static ActivityTransactionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for view, and the cast narrows it to this class.
        return (ActivityTransactionDetailsBinding)bind(component, view, R.layout.activity_transaction_details);
    }
}
