/*
 * Shows a card number, a seller-dependent subtitle and two buttons for a delete-card dialog,
 * driven by four bound values. Each setter, whether called directly or through setVariable by
 * numeric id, stores its value, sets one bit in mDirtyFlags under the object's lock, notifies
 * listeners of the property and requests a rebind. executeBindings later takes and clears the
 * flags in one locked step and updates only the views whose bit, or the full-rebind bit 0x10, is
 * set. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the card of dialog_safedeal_delete_card and its two buttons.
 */
public class DialogSafedealDeleteCardBindingImpl extends DialogSafedealDeleteCardBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogSafedealDeleteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 for the root and slots 1 to 4 for the
        // tagged views read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSafedealDeleteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 3 cancel button, 1 card number, 2 confirm button, 4 subtitle; the local
        // field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only by mapBindings to find the views, so they are cleared once the
        // views are held.
        this.cancelBtn.setTag(null);
        this.cardNumber.setTag(null);
        this.confirmBtn.setTag(null);
        this.subtitleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the four setter bits and every mask in executeBindings includes
                // it, so this forces all four views to update.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave the value unused and return false; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (23 == variableId) {
            setCardModel((pl.velvolin.features.safedeal.domain.model.CardModel) variable);
        }
        else if (78 == variableId) {
            setOnCloseClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (82 == variableId) {
            setOnConfirmClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (157 == variableId) {
            setSeller((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardModel(@Nullable pl.velvolin.features.safedeal.domain.model.CardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            // Bits are 0x1 card model, 0x2 close callback, 0x4 confirm callback, 0x8 seller flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // This schedules executeBindings instead of running it here, so the view changes on the
        // next pass.
        super.requestRebind();
    }

    public void setOnCloseClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setOnConfirmClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnConfirmClicked) {
        this.mOnConfirmClicked = OnConfirmClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setSeller(@Nullable java.lang.Boolean Seller) {
        this.mSeller = Seller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.velvolin.features.safedeal.domain.model.CardModel cardModel = mCardModel;
        final kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClicked = mOnCloseClicked;
        final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmClicked = mOnConfirmClicked;
        java.lang.String cardModelFormattedCardNumber = null;
        // Mask 0x11 is the card bit plus the full-rebind bit. Example: after only setCardModel the
        // flags are 0x1, so 0x1 & 0x11 is nonzero and the text updates, while 0x1 & 0x12 and 0x1 &
        // 0x14 are zero and the listeners stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            if (cardModel != null) {
                // read cardModel.formattedCardNumber
                cardModelFormattedCardNumber = cardModel.getFormattedCardNumber();
            }
            // With a null card model the text is set from null, clearing the shown number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, cardModelFormattedCardNumber);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null callback removes the listener; otherwise the lambda calls the callback
            // captured in this pass.
            this.cancelBtn.setOnClickListener(onCloseClicked == null ? null : v -> onCloseClicked.invoke());
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.confirmBtn.setOnClickListener(onConfirmClicked == null ? null : v -> onConfirmClicked.invoke());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnbox(seller) ? @string/safedeal_delete_card_seller : @string/safedeal_delete_card_buyer
            this.subtitleTxt.setText(androidx.databinding.ViewDataBinding.safeUnbox(mSeller) ? pl.norravia.cee.R.string.safedeal_delete_card_seller : pl.norravia.cee.R.string.safedeal_delete_card_buyer);
        }
    }

    /**
     * Starts as all ones; invalidateAll in the constructor then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
