/*
 * Implements the activity binding by mapping the layout's views into an array and keeping one
 * click listener that forwards toolbar navigation clicks to the stored callback. Pending work
 * lives in a dirty-flag bitmask guarded by the instance lock. invalidateAll and the setter set
 * bits and request a rebind. executeBindings later takes a copy of the bits, clears them, and
 * attaches the listener only when bit 0x2 is set. Because the click handler reads the callback
 * field at click time, swapping the callback never requires rewiring the toolbar.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.impl.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DeliveryRoActivityTransactionListBindingImpl extends DeliveryRoActivityTransactionListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 locate title, tabs and pager by id; slot 0 (the root) and slot 1 (the
        // toolbar) are found by tag, so their tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public DeliveryRoActivityTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, the toolbar and the three views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryRoActivityTransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, letting one handler tell
        // listeners apart; only one listener exists here.
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings pass attaches the navigation listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit; executeBindings acts only on 0x2, so
                // nothing it uses is dropped.
                mDirtyFlags = 0x2L;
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
        if (BR.onNavigationIconClick == variableId) {
            // A variable of the wrong type throws ClassCastException here instead of being
            // ignored.
            setOnNavigationIconClick((Function0<Unit>) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnNavigationIconClick(@Nullable Function0<Unit> OnNavigationIconClick) {
        this.mOnNavigationIconClick = OnNavigationIconClick;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings checks only 0x2; the new callback takes
            // effect through the click-time read instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onNavigationIconClick);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.toolbar.setNavigationOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean onNavigationIconClickJavaLangObjectNull = false;
        // Reading the field once means a concurrent reset to null between the check and the call
        // cannot cause a NullPointerException.
        Function0<Unit> onNavigationIconClick = mOnNavigationIconClick;


        onNavigationIconClickJavaLangObjectNull = (onNavigationIconClick) != (null);
        if (onNavigationIconClickJavaLangObjectNull) {


            onNavigationIconClick.invoke();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onNavigationIconClick
        flag 1 (0x2L): null
    flag mapping end*/
}
