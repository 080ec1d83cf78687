/*
 * Binds a payment-card list row: the card's brand icon and formatted number, plus a separate
 * subtitle string, go into views found in the inflated layout. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and updates only the views whose inputs changed. Bit 0x1 tracks the card, 0x2 the
 * subtitle and 0x4 a full refresh, so the constructor's invalidateAll makes the first pass fill
 * every view.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.norravia.cee.R;

public class ItemDeliveryCardManagementBindingImpl extends ItemDeliveryCardManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete button has no binding expression, so it is located by id into slot 4 of the
        // five-slot array that mapBindings fills; the other views are placed through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteBtn, 4);
    }

    public ItemDeliveryCardManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryCardManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read to put these views into their slots;
        // deleteBtn is left out because it was found by id.
        this.cardIcon.setTag(null);
        this.name.setTag(null);
        this.paymentMethodItem.setTag(null);
        this.subtitleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 21 and 166 are the variable ids for card and subtitle; any other id returns false, which
        // tells the caller this layout has no such variable.
        if (21 == variableId) {
            setCard((pl.velvolin.features.safedeal.domain.model.CardModel) variable);
        }
        else if (166 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable pl.velvolin.features.safedeal.domain.model.CardModel Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 21 are notified before the rebind is scheduled, so observers and
        // views both learn of the new card.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.velvolin.features.safedeal.domain.model.CardModel card = mCard;
        java.lang.String subtitle = mSubtitle;
        int cardBrandIcon = 0;
        java.lang.String cardFormattedCardNumber = null;
        java.lang.Integer cardBrandIconCardBrandIcon1 = null;

        // 0x5 means the card changed or a full refresh is pending; with a null card both the
        // number and the boxed icon stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (card != null) {
                    // read card.formattedCardNumber
                    cardFormattedCardNumber = card.getFormattedCardNumber();
                    // read card.brandIcon
                    cardBrandIconCardBrandIcon1 = card.getBrandIcon();
                }


                // read safeSafeUnbox(card.brandIcon)
                cardBrandIcon = androidx.databinding.ViewDataBinding.safeUnbox(cardBrandIconCardBrandIcon1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardIcon.setImageResource(cardBrandIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cardFormattedCardNumber);
        }
        // 0x6 covers a subtitle change or a full refresh, so setting only the card (bit 0x1)
        // leaves the subtitle text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTxt, subtitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, the
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
