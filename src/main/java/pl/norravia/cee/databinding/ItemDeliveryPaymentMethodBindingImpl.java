/*
 * Fills a delivery payment-method row: the method name, its enabled state, and a cost line showing
 * either the formatted price or a notice that cash on delivery is disabled. The three inputs set
 * bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings then adds internal bits,
 * 0x10/0x20 for the cash-on-delivery test and 0x40/0x80 for the bad-user test, so later steps run
 * only on the branch taken. The acceptance status is read only for cash on delivery, and the price
 * is formatted only when the notice is not shown.
 */
package pl.norravia.cee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.norravia.cee.R;
import pl.velvolin.features.safedeal.domain.model.AcceptanceInfo;
import pl.velvolin.features.safedeal.domain.model.Transaction;
import pl.velvolin.features.safedeal.utils.TextUtil;

public class ItemDeliveryPaymentMethodBindingImpl extends ItemDeliveryPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // paymentMethodIcon and tooltipIcon have no expressions and are found by id into slots 3
        // and 4; cost, name and the root are placed through binding tags.
        sViewsWithIds.put(R.id.paymentMethodIcon, 3);
        sViewsWithIds.put(R.id.tooltipIcon, 4);
    }

    public ItemDeliveryPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Only views placed by tag have their tags cleared; the two views found by id keep theirs.
        this.cost.setTag(null);
        this.name.setTag(null);
        this.paymentMethodItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 145, 146 and 15 are the variable ids for parametersController, paymentMethod and
        // acceptanceInfo; unknown ids return false.
        if (145 == variableId) {
            setParametersController((pl.velvolin.data.ParametersController) variable);
        }
        else if (146 == variableId) {
            setPaymentMethod((pl.velvolin.features.safedeal.domain.model.PaymentMethodDetails) variable);
        }
        else if (15 == variableId) {
            setAcceptanceInfo((pl.velvolin.features.safedeal.domain.model.AcceptanceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParametersController(@Nullable pl.velvolin.data.ParametersController ParametersController) {
        this.mParametersController = ParametersController;
        synchronized(this) {
            // Each of the three setters sets its bit and schedules a rebind; the cost text depends
            // on all three inputs, so any one change reruns the cost step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable pl.velvolin.features.safedeal.domain.model.PaymentMethodDetails PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setAcceptanceInfo(@Nullable pl.velvolin.features.safedeal.domain.model.AcceptanceInfo AcceptanceInfo) {
        this.mAcceptanceInfo = AcceptanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        pl.velvolin.data.ParametersController parametersController = mParametersController;
        pl.velvolin.features.safedeal.domain.model.PaymentMethodDetails paymentMethod = mPaymentMethod;
        pl.velvolin.features.safedeal.domain.model.AcceptanceInfo acceptanceInfo = mAcceptanceInfo;

        boolean isCod = false;
        boolean isBadUser = false;
        boolean paymentMethodDisabled = false;
        boolean paymentMethodEnabled = false;
        java.lang.String paymentMethodName = null;
        java.lang.String priceAsCurrency = null;
        java.lang.String costText = null;
        Transaction.PaymentMethod paymentMethodId = null;
        AcceptanceInfo.Status acceptanceInfoStatus = null;

        // 0xf means any input changed or a full refresh is pending; a null paymentMethod leaves
        // the id null, so isCod is false.
        if ((dirtyFlags & 0xfL) != 0) {

            if (paymentMethod != null) {
                // read paymentMethod.id
                paymentMethodId = paymentMethod.getId();
            }
            // read paymentMethod.id == PaymentMethod.CASH_ON_DELIVERY
            isCod = paymentMethodId == Transaction.PaymentMethod.CASH_ON_DELIVERY;
            if((dirtyFlags & 0xfL) != 0) {
                // 0x20 marks the cash-on-delivery branch, the only one that reads the acceptance
                // status below; 0x10 marks the other branch.
                if(isCod) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // 0xa means paymentMethod changed or a full refresh is pending; with a null
            // paymentMethod, disabled stays false, so the row is enabled and its name is null.
            if ((dirtyFlags & 0xaL) != 0) {

                        if (paymentMethod != null) {
                            // read paymentMethod.disabled
                            paymentMethodDisabled = paymentMethod.getDisabled();
                            // read paymentMethod.name
                            paymentMethodName = paymentMethod.getName();
                        }


                        // read !paymentMethod.disabled
                        paymentMethodEnabled = !paymentMethodDisabled;
            }
        }

        // Runs only when isCod set 0x20; a null acceptanceInfo gives a null status, which is not
        // BAD, so the price is shown.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (acceptanceInfo != null) {
                        // read acceptanceInfo.status
                        acceptanceInfoStatus = acceptanceInfo.getStatus();
                    }
                    // read acceptanceInfo.status == Status.BAD
                    isBadUser = acceptanceInfoStatus == AcceptanceInfo.Status.BAD;
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // the disabled cash-on-delivery notice replaces the price only for a bad acceptance status
                isBadUser = isCod && isBadUser;
            if((dirtyFlags & 0xfL) != 0) {
                // 0x80 selects the notice text and 0x40 the formatted price; the price is computed
                // only on the 0x40 path.
                if(isBadUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // read TextUtil.toCurrency(paymentMethod.price, parametersController)
                priceAsCurrency = TextUtil.toCurrency(paymentMethod != null ? paymentMethod.getPrice() : 0, parametersController);
        }

        // Example: a cash-on-delivery method with status BAD sets 0x20 and then 0x80, so cost
        // shows delivery_ua_cod_disabled_info_text; the same method with any other status, or any
        // method that is not cash on delivery, sets 0x40 and cost shows the price.
        if ((dirtyFlags & 0xfL) != 0) {
                // read isBadUser ? R.string.delivery_ua_cod_disabled_info_text : priceAsCurrency
                costText = isBadUser ? this.cost.getResources().getString(com.norravia.ui.R.string.delivery_ua_cod_disabled_info_text) : priceAsCurrency;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.cost, costText);
        }
        // Name and enabled state depend only on paymentMethod, so a change to only
        // parametersController or acceptanceInfo leaves them alone.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.name, paymentMethodName);
            this.paymentMethodItem.setEnabled(paymentMethodEnabled);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x8, the
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
