/*
 * Fills a shipping-provider config row from one ShippingMethodConfig: provider logo, name and
 * subtitle, an enable switch, and whether that switch is shown. setShippingMethodConfig sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under the lock and, when either
 * bit is set, updates all five views together. A null config leaves every value at its default, so
 * the name is null and the switch is unchecked and hidden.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeliveryProviderConfigBindingImpl extends ItemDeliveryProviderConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all five slots are filled through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDeliveryProviderConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryProviderConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[4]
            );
        // Clears the binding tags on all five views once mapBindings has used them to fill the
        // slots.
        this.providerIcon.setTag(null);
        this.providerItem.setTag(null);
        this.providerName.setTag(null);
        this.providerType.setTag(null);
        this.shippingSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 159 is the variable id for shippingMethodConfig; other ids return false so the caller
        // knows this layout lacks them.
        if (159 == variableId) {
            setShippingMethodConfig((pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingMethodConfig(@Nullable pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig ShippingMethodConfig) {
        this.mShippingMethodConfig = ShippingMethodConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 159 first, then schedules the rebind that updates the
        // views.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable input is watched and no
        // field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig shippingMethodConfig = mShippingMethodConfig;

        pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod shippingMethodConfigShippingId = null;
        java.lang.String shippingMethodConfigName = null;
        int shippingSwitchVisibility = 0;
        boolean shippingMethodConfigEnabled = false;
        boolean shippingMethodConfigEditable = false;

        // 0x3 means a new config or a full refresh; with a null config the locals keep their
        // defaults: shippingId null, name null, enabled and editable false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shippingMethodConfig != null) {
                    // read shippingMethodConfig.shippingId
                    shippingMethodConfigShippingId = shippingMethodConfig.getShippingId();
                    // read shippingMethodConfig.editable
                    shippingMethodConfigEditable = shippingMethodConfig.getEditable();
                    // read shippingMethodConfig.name
                    shippingMethodConfigName = shippingMethodConfig.getName();
                    // read shippingMethodConfig.enabled
                    shippingMethodConfigEnabled = shippingMethodConfig.getEnabled();
                }



            if((dirtyFlags & 0x3L) != 0) {
                if(shippingMethodConfigEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read shippingMethodConfig.editable ? VISIBLE : GONE
                shippingSwitchVisibility = ((shippingMethodConfigEditable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo adapter receives only the shipping id, which is null when the config is
            // null.
            pl.velvolin.features.safedeal.ui.view.BindingAdaptersKt.setShippingMethodLogo(this.providerIcon, shippingMethodConfigShippingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerName, shippingMethodConfigName);
            // The subtitle adapter gets the whole config object, which may be null, rather than a
            // single field.
            pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigAdapterKt.setShippingConfigSubtitle(this.providerType, shippingMethodConfig);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so rebinding with the same value does not fire the switch's change
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingSwitch, shippingMethodConfigEnabled);
            this.shippingSwitch.setVisibility(shippingSwitchVisibility);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2, the
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
