/*
 * Binds one payout-method row made of a container, an icon, a label and a fee note. Setters store
 * a variable, set a dirty bit and request a rebind. executeBindings later takes those bits and
 * refreshes only the views whose inputs changed. The row is marked selected, with a different text
 * style, when its payout method is the same object as the value of the selected-method LiveData,
 * which is observed so that value changes also rebind. The fee note shows only for the FAN_COURIER
 * provider with the CASH_ON_DELIVERY_ENVELOPE method, and a click hands the current payout method
 * to the bound callback.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norravia.delivery.ro.DeliveryProvider;
import com.norravia.delivery.ro.PayoutMethod;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.transactions.TransactionsAdapterKt;
import com.norravia.delivery.ro.widget.PayoutMethodsAdapterKt;

/**
 * Implementing the callback Listener lets the click wrapper created in the constructor route
 * container clicks back into _internalCallbackOnClick.
 */
public class FragmentPayoutMethodItemBindingImpl extends FragmentPayoutMethodItemBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings maps no included layouts and no extra id-only views; it
     * fills only the four bound view slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentPayoutMethodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots, and indexes 0 to 3 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPayoutMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the selected-method LiveData that setSelectedPayoutMethod
        // registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each captured view removes the marker the layout used for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x10. The first executeBindings then sets every view, including the click
        // listener and fee text, which are only written under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than OR-ed. Nothing is lost, because 0x10 is part
                // of every mask executeBindings checks, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or field change means a bind is still due, until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch by BR id. An unknown id returns false so the caller can tell the variable is
        // not part of this layout. A value of the wrong type fails at the cast.
        if (BR.onPayoutMethodClicked == variableId) {
            setOnPayoutMethodClicked((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.PayoutMethod, kotlin.Unit>) variable);
        }
        else if (BR.selectedPayoutMethod == variableId) {
            setSelectedPayoutMethod((androidx.lifecycle.LiveData<com.norravia.delivery.ro.PayoutMethod>) variable);
        }
        else if (BR.payoutMethod == variableId) {
            setPayoutMethod((com.norravia.delivery.ro.PayoutMethod) variable);
        }
        else if (BR.deliveryProvider == variableId) {
            setDeliveryProvider((com.norravia.delivery.ro.DeliveryProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnPayoutMethodClicked(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.PayoutMethod, kotlin.Unit> OnPayoutMethodClicked) {
        this.mOnPayoutMethodClicked = OnPayoutMethodClicked;
        synchronized(this) {
            // Bit 0x2 appears in no mask that executeBindings checks, so no view is updated. The
            // click handler reads this field when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPayoutMethodClicked);
        super.requestRebind();
    }
    public void setSelectedPayoutMethod(@Nullable androidx.lifecycle.LiveData<com.norravia.delivery.ro.PayoutMethod> SelectedPayoutMethod) {
        // Re-registering slot 0 before storing drops the observer on the old LiveData and observes
        // the new one; null just stops observing.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.norravia.delivery.ro.PayoutMethod>) SelectedPayoutMethod);

        this.mSelectedPayoutMethod = SelectedPayoutMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPayoutMethod);
        super.requestRebind();
    }
    public void setPayoutMethod(@Nullable com.norravia.delivery.ro.PayoutMethod PayoutMethod) {
        this.mPayoutMethod = PayoutMethod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payoutMethod);
        super.requestRebind();
    }
    public void setDeliveryProvider(@Nullable com.norravia.delivery.ro.DeliveryProvider DeliveryProvider) {
        this.mDeliveryProvider = DeliveryProvider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deliveryProvider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPayoutMethod((androidx.lifecycle.LiveData<com.norravia.delivery.ro.PayoutMethod>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPayoutMethod(androidx.lifecycle.LiveData<com.norravia.delivery.ro.PayoutMethod> SelectedPayoutMethod, int fieldId) {
        // Only a whole-value change (BR._all) marks the selected method dirty. Returning true
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PayoutMethod> selectedPayoutMethod = mSelectedPayoutMethod;
        PayoutMethod payoutMethod = mPayoutMethod;
        DeliveryProvider deliveryProvider = mDeliveryProvider;
        PayoutMethod selectedPayoutMethodGetValue = null;
        Drawable payoutMethodIcon = null;
        int payoutMethodLabelRes = 0;
        boolean selectedCurrentStyle = false;
        boolean deliveryProviderFanCourier = false;
        boolean cashOnDeliveryEnvelope = false;
        boolean feeVisible = false;
        int feeVisibility = 0;
        int selectedTextAppearance = 0;
        int unselectedTextAppearance = 0;
        int textAppearance = 0;
        Resources.Theme theme = null;
        Resources resources = null;

        // Theme and resources are needed only to load the icon drawable, so they are read only
        // when payoutMethod (0x4) or a full refresh (0x10) is pending.
        if ((dirtyFlags & 0x14L) != 0) {
                // read root.context.theme
                theme = getRoot().getContext().getTheme();
                // read root.context.resources
                resources = getRoot().getContext().getResources();
        }

        if ((dirtyFlags & 0x15L) != 0) {
                // With no LiveData the value stays null, and the row then counts as selected only
                // if payoutMethod is also null.
                if (selectedPayoutMethod != null) {
                    // read selectedPayoutMethod.getValue()
                    selectedPayoutMethodGetValue = selectedPayoutMethod.getValue();
                }

                // read payoutMethod == selectedPayoutMethod.getValue()
                selectedCurrentStyle = (payoutMethod == selectedPayoutMethodGetValue);
            // The result is recorded as bit 0x400 (match) or 0x200 (no match), which later picks
            // the text style. For example, a row whose method is the selected value gets 0x400 and
            // the selected style.
            if((dirtyFlags & 0x15L) != 0) {
                if(selectedCurrentStyle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Icon and label depend only on payoutMethod. safeUnbox turns a null label id into 0.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read payoutMethod icon and label resources
                    int payoutMethodIconRes = PayoutMethodsAdapterKt.getIconRes(payoutMethod);
                    Integer payoutMethodLabelResBoxed = PayoutMethodsAdapterKt.getLabelRes(payoutMethod);
                    payoutMethodIcon = ResourcesCompat.getDrawable(resources, payoutMethodIconRes, theme);
                    payoutMethodLabelRes = ViewDataBinding.safeUnbox(payoutMethodLabelResBoxed);
            }
        }
        // 0x1c covers deliveryProvider (0x8), payoutMethod (0x4) and a full refresh (0x10), the
        // inputs of the fee-note visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read deliveryProvider == DeliveryProvider.FAN_COURIER
                deliveryProviderFanCourier = (deliveryProvider == DeliveryProvider.FAN_COURIER);
            if((dirtyFlags & 0x1cL) != 0) {
                if(deliveryProviderFanCourier) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // is selectedCurrentStyle = true
            selectedTextAppearance = R.style.TextAppearance_OlxDeliveryRo_ParagraphP5_Strong_Selectable;
        }
        // The envelope check runs only when the provider is FAN_COURIER (bit 0x100); otherwise
        // cashOnDeliveryEnvelope stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read payoutMethod == PayoutMethod.CASH_ON_DELIVERY_ENVELOPE
                cashOnDeliveryEnvelope = (payoutMethod == PayoutMethod.CASH_ON_DELIVERY_ENVELOPE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // is selectedCurrentStyle = false
            unselectedTextAppearance = R.style.TextAppearance_OlxDeliveryRo_ParagraphP4_Strong_Selectable;
        }
        // Example: FAN_COURIER with CASH_ON_DELIVERY_ENVELOPE gives feeVisible true and VISIBLE.
        // Any other provider sets 0x80, skips the envelope check and gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read deliveryProvider == FAN_COURIER ? payoutMethod == CASH_ON_DELIVERY_ENVELOPE : false
                feeVisible = ((deliveryProviderFanCourier) ? (cashOnDeliveryEnvelope) : (false));
            if((dirtyFlags & 0x1cL) != 0) {
                if(feeVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden fee note takes no space in the row.
                feeVisibility = ((feeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both candidate styles were filled in this same pass through bits 0x400 and 0x200, so the
        // chosen value is never left at 0 when the flag matches.
        if ((dirtyFlags & 0x15L) != 0) {
            // read selectedCurrentStyle ? TextAppearance.OlxDeliveryRo.ParagraphP5.Strong.Selectable : TextAppearance.OlxDeliveryRo.ParagraphP4.Strong.Selectable
            textAppearance = ((selectedCurrentStyle) ? (selectedTextAppearance) : (unselectedTextAppearance));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, payoutMethodIcon);
            TransactionsAdapterKt.setText(this.mboundView2, payoutMethodLabelRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The container's selected state follows the same identity match that picks the label
            // style.
            this.mboundView0.setSelected(selectedCurrentStyle);
            // setTextAppearance(int) exists only from API 23. On older devices the label keeps the
            // style it has in the layout.
            if(ViewDataBinding.getBuildSdkInt() >= 23) {
                        this.mboundView2.setTextAppearance(textAppearance);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(feeVisibility);
        }
        // The listener and the fee text depend on no variable, so they are set only on a full
        // refresh. The fee text is the string resource followed by an asterisk.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
            TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(com.norravia.ui.R.string.delivery_ro_payout_fan_courier_cash_envelope_fee_short) + "*");
        }
    }
    /**
     * sourceId is not checked because there is a single callback (id 1). Fields are read when the
     * click happens, so the latest setters apply without waiting for a rebind. A null callback
     * makes the click do nothing, and a null payoutMethod is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onPayoutMethodClicked
        kotlin.jvm.functions.Function1<com.norravia.delivery.ro.PayoutMethod, kotlin.Unit> onPayoutMethodClicked = mOnPayoutMethodClicked;
        // payoutMethod
        com.norravia.delivery.ro.PayoutMethod payoutMethod = mPayoutMethod;
        // onPayoutMethodClicked != null
        boolean onPayoutMethodClickedJavaLangObjectNull = false;

        onPayoutMethodClickedJavaLangObjectNull = (onPayoutMethodClicked) != (null);
        if (onPayoutMethodClickedJavaLangObjectNull) {
            // onPayoutMethodClicked.invoke(payoutMethod)
            onPayoutMethodClicked.invoke(payoutMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPayoutMethod
        flag 1 (0x2L): onPayoutMethodClicked
        flag 2 (0x4L): payoutMethod
        flag 3 (0x8L): deliveryProvider
        flag 4 (0x10L): null
        flag 5 (0x20L): deliveryProvider == FAN_COURIER && payoutMethod == CASH_ON_DELIVERY_ENVELOPE is false
        flag 6 (0x40L): deliveryProvider == FAN_COURIER && payoutMethod == CASH_ON_DELIVERY_ENVELOPE is true
        flag 7 (0x80L): deliveryProvider == FAN_COURIER is false
        flag 8 (0x100L): deliveryProvider == FAN_COURIER is true
        flag 9 (0x200L): payoutMethod == selectedPayoutMethod.getValue() is false
        flag 10 (0x400L): payoutMethod == selectedPayoutMethod.getValue() is true
    flag mapping end*/
}
