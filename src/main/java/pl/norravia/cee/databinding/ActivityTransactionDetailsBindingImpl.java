/*
 * Implements the details binding. A static table maps the five view ids to slots 1 to 5, and
 * mapBindings fills a six-slot array with slot 0 for the root LinearLayout. The constructor then
 * hands the slots to the parent in its parameter order. With no expressions, variables or observed
 * fields, invalidateAll sets the dirty flag and executeBindings only clears it.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_transaction_details: its views by id, no expressions.
 */
public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array. Index 0 is kept for the root, which is
        // why the count passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.norravia.cee.R.id.title, 1);
        sViewsWithIds.put(pl.norravia.cee.R.id.status, 2);
        sViewsWithIds.put(pl.norravia.cee.R.id.total, 3);
        sViewsWithIds.put(pl.norravia.cee.R.id.cardNumberValue, 4);
        sViewsWithIds.put(pl.norravia.cee.R.id.otherCards, 5);
    }

    public ActivityTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-slot array used only by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: cardNumberValue is
        // slot 4, otherCards 5, status 2, title 1 and total 3. For example, R.id.title was put at
        // 1, so bindings[1] reaches the title parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, which this cast requires to be a LinearLayout. Clearing its tag and
        // then calling setRootTag leaves this binding recorded on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending binding until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        {
            // Any variable id is refused, so the method always returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the same lock as invalidateAll, so a flag set concurrently
            // is not lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
