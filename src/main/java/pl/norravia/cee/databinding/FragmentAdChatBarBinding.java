/*
 * Abstract data binding for the fragment_ad_chat_bar layout, with no view fields and no variables.
 * Each inflate overload without a component passes DataBindingUtil's default component to a
 * deprecated overload, which inflates the layout through ViewDataBinding.inflateInternal. bind
 * wraps a view that is already inflated in the same way. FragmentAdChatBarBindingImpl is the
 * concrete subclass.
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
 * Binds fragment_ad_chat_bar, which binds no data.
 */
public abstract class FragmentAdChatBarBinding extends ViewDataBinding {
    /**
     * Passes the component, root and observed-field count straight to ViewDataBinding; the
     * subclass passes a count of 0.
     */
    protected FragmentAdChatBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAdChatBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root is the parent that receives the inflated view; the
        // default component fills the last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdChatBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdChatBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_ad_chat_bar and returns its binding, typed as this class.
        return ViewDataBinding.<FragmentAdChatBarBinding>inflateInternal(inflater, R.layout.fragment_ad_chat_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAdChatBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root gets no layout params from a parent.
        return ViewDataBinding.<FragmentAdChatBarBinding>inflateInternal(inflater, R.layout.fragment_ad_chat_bar, null, false, component);
    }

    public static FragmentAdChatBarBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdChatBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against fragment_ad_chat_bar's layout id and casts the result to this type.
        return (FragmentAdChatBarBinding)bind(component, view, R.layout.fragment_ad_chat_bar);
    }
}
