/*
 * Connects the time slot layout's root TimeSlotPickerView to ConfirmationFlowViewModel. Variable
 * setters and LiveData changes (reported through onFieldChange) set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then pushes only
 * the affected values into the picker. The selected slot runs both ways: executeBindings writes
 * viewModel.fanCourierTimeSlot into the picker, and selectedTimeSlotAttrChanged copies the
 * picker's selection back into that LiveData.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norravia.delivery.ro.FanCourierTimeSlots;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.confirmation.FanCourierTimeSlotFragmentKt;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;
import com.norravia.delivery.ro.view.TimeSlotPickerView;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedRange;

public class FragmentFanCourierTimeSlotBindingImpl extends FragmentFanCourierTimeSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array. Index 0 is the root picker, so the
        // spinners take 1 to 3, and the constructor's casts depend on that.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_up_date, 1);
        sViewsWithIds.put(R.id.pick_up_time_from, 2);
        sViewsWithIds.put(R.id.pick_up_time_to, 3);
    }
    @NonNull
    private final TimeSlotPickerView timeSlotPicker;
    // Writes the slot picked in the view back to viewModel.fanCourierTimeSlot
    private InverseBindingListener selectedTimeSlotAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the picker's current selection first. If the view model or its LiveData is
            // null, nothing is written back.
            ClosedRange<OffsetDateTime> callbackArg_0 = FanCourierTimeSlotFragmentKt.getSelectedTimeSlot(timeSlotPicker);
            // localize variables for thread safety
            ConfirmationFlowViewModel viewModel = mViewModel;
            MutableLiveData<ClosedRange<OffsetDateTime>> viewModelFanCourierTimeSlot = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFanCourierTimeSlotJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFanCourierTimeSlot = viewModel.getFanCourierTimeSlot();

                viewModelFanCourierTimeSlotJavaLangObjectNull = (viewModelFanCourierTimeSlot) != (null);
                if (viewModelFanCourierTimeSlotJavaLangObjectNull) {
                    viewModelFanCourierTimeSlot.setValue(callbackArg_0);
                }
            }
        }
    };

    // Bits: 0x1 fanCourierTimeSlot, 0x2 availableFanCourierTimeSlots, 0x4 onTimeToSelected,
    // 0x8 onDateSelected, 0x10 onTimeFromSelected, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;
    public FragmentFanCourierTimeSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root picker plus three spinners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFanCourierTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the LiveData registration ids 0 and 1 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 2,
                (Spinner) bindings[1],
                (Spinner) bindings[2],
                (Spinner) bindings[3]);
        this.timeSlotPicker = (TimeSlotPickerView) bindings[0];
        // Clears the tag the mapping step read from the root view.
        this.timeSlotPicker.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in. That is enough because every mask in
                // executeBindings (0x63, 0x61, 0x62, 0x48, 0x50, 0x44, 0x40) contains 0x40, so
                // this bit alone runs every branch.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.onTimeToSelected == variableId) {
            setOnTimeToSelected((Function0<Unit>) variable);
        }
        else if (BR.onDateSelected == variableId) {
            setOnDateSelected((Function0<Unit>) variable);
        }
        else if (BR.onTimeFromSelected == variableId) {
            setOnTimeFromSelected((Function0<Unit>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConfirmationFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTimeToSelected(@Nullable Function0<Unit> OnTimeToSelected) {
        this.mOnTimeToSelected = OnTimeToSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onTimeToSelected);
        super.requestRebind();
    }
    @Override
    public void setOnDateSelected(@Nullable Function0<Unit> OnDateSelected) {
        this.mOnDateSelected = OnDateSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onDateSelected);
        super.requestRebind();
    }
    @Override
    public void setOnTimeFromSelected(@Nullable Function0<Unit> OnTimeFromSelected) {
        this.mOnTimeFromSelected = OnTimeFromSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onTimeFromSelected);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConfirmationFlowViewModel ViewModel) {
        // Bit 0x20 is in both the 0x61 and 0x62 masks. A new view model therefore re-registers and
        // re-reads both LiveData fields, while the callbacks are left untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for fanCourierTimeSlot, 1
        // for availableFanCourierTimeSlots. Unknown ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFanCourierTimeSlot((MutableLiveData<ClosedRange<OffsetDateTime>>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableFanCourierTimeSlots((LiveData<FanCourierTimeSlots>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFanCourierTimeSlot(MutableLiveData<ClosedRange<OffsetDateTime>> ViewModelFanCourierTimeSlot, int fieldId) {
        // LiveData reports whole-value changes as BR._all. Returning true makes the base class
        // schedule a rebind for the bit set here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableFanCourierTimeSlots(LiveData<FanCourierTimeSlots> ViewModelAvailableFanCourierTimeSlots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding then
        // sets fresh bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClosedRange<OffsetDateTime> viewModelFanCourierTimeSlotGetValue = null;
        Function0<Unit> onTimeToSelected = mOnTimeToSelected;
        Function0<Unit> onDateSelected = mOnDateSelected;
        Function0<Unit> onTimeFromSelected = mOnTimeFromSelected;
        MutableLiveData<ClosedRange<OffsetDateTime>> viewModelFanCourierTimeSlot = null;
        ConfirmationFlowViewModel viewModel = mViewModel;
        LiveData<FanCourierTimeSlots> viewModelAvailableFanCourierTimeSlots = null;
        FanCourierTimeSlots viewModelAvailableFanCourierTimeSlotsGetValue = null;

        // Example: after setViewModel alone, dirtyFlags is 0x20. 0x20 & 0x63, 0x61 and 0x62 are
        // all non-zero, so both LiveData fields are registered and read. 0x20 & 0x48, 0x50, 0x44
        // and 0x40 are zero, so no callback is rebound and the listener is not reinstalled.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fanCourierTimeSlot
                        viewModelFanCourierTimeSlot = viewModel.getFanCourierTimeSlot();
                    }
                    // Registering null drops the previous observer, so a null view model stops
                    // updates from the old one.
                    updateLiveDataRegistration(0, viewModelFanCourierTimeSlot);


                    if (viewModelFanCourierTimeSlot != null) {
                        // read viewModel.fanCourierTimeSlot.getValue()
                        viewModelFanCourierTimeSlotGetValue = viewModelFanCourierTimeSlot.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableFanCourierTimeSlots
                        viewModelAvailableFanCourierTimeSlots = viewModel.getAvailableFanCourierTimeSlots();
                    }
                    updateLiveDataRegistration(1, viewModelAvailableFanCourierTimeSlots);

                    if (viewModelAvailableFanCourierTimeSlots != null) {
                        // read viewModel.availableFanCourierTimeSlots.getValue()
                        viewModelAvailableFanCourierTimeSlotsGetValue = viewModelAvailableFanCourierTimeSlots.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs before the selection is applied at the end of this pass. The value can be null
            // when the view model or its LiveData is null, and the conversion receives it
            // unchanged.
            this.timeSlotPicker.setAvailableTimeSlots(FanCourierTimeSlotFragmentKt.toTimeSlotPickerViewSlots(viewModelAvailableFanCourierTimeSlotsGetValue));
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.timeSlotPicker.setOnDateSelected(onDateSelected);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.timeSlotPicker.setOnTimeFromSelected(onTimeFromSelected);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.timeSlotPicker.setOnTimeToSelected(onTimeToSelected);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The selection may be null for the same reasons; it is passed to the picker
            // unchanged.
            FanCourierTimeSlotFragmentKt.setSelectedTimeSlot(this.timeSlotPicker, viewModelFanCourierTimeSlotGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full rebind installs the write-back listener, so it is set once after
            // construction and again after each invalidateAll. In that pass it is attached after
            // the selection above has been pushed.
            FanCourierTimeSlotFragmentKt.setListener(this.timeSlotPicker, selectedTimeSlotAttrChanged);
        }
    }
}
