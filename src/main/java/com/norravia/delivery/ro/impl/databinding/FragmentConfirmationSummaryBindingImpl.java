/*
 * Binds the confirmation summary screen's views to a ConfirmationFlowViewModel and a goToStep
 * callback, and refreshes only the views whose inputs changed. Setters and LiveData change
 * handlers OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits, reads only the view model values the bits cover, moves each LiveData
 * observer to the LiveData it just read, and writes the matching views. A LiveData registered
 * under local id n owns bit 1 << n, so bookkeeping, registration and view writes must keep the
 * same numbering. The three edit buttons share one click path: each listener carries an id that
 * _internalCallbackOnClick turns into a Step passed to goToStep.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norravia.delivery.ro.ad.AdViewBindingsKt;
import com.norravia.delivery.ro.confirmation.SummaryViewHelper;
import com.norravia.delivery.ro.impl.BR;

/**
 * Holds the views that mapBindings found, the three click listeners and the dirty bit set. Only
 * executeBindings touches view content; the setters and onFieldChange just record which inputs
 * changed.
 */
public class FragmentConfirmationSummaryBindingImpl extends FragmentConfirmationSummaryBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings reports no included layouts and no views by id, and
     * every view is reached by its index in the bindings array.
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
    private final android.widget.ScrollView scrollView0;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.ImageButton imageButton12;
    @NonNull
    private final android.widget.ImageView imageView13;
    @NonNull
    private final android.widget.TextView textView14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.widget.TextView textView16;
    @NonNull
    private final android.widget.ImageButton imageButton17;
    @NonNull
    private final android.widget.ImageView imageView18;
    @NonNull
    private final android.widget.TextView textView19;
    @NonNull
    private final android.widget.TextView textView20;
    @NonNull
    private final android.widget.TextView textView21;
    @NonNull
    private final android.widget.TextView textView22;
    @NonNull
    private final android.widget.TextView textView23;
    @NonNull
    private final android.widget.ImageButton imageButton4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener timeSlotClickListener;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with its own id. They are final
     * and are attached once, in the full-refresh branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener personalDetailsClickListener;
    @Nullable
    private final android.view.View.OnClickListener payoutMethodClickListener;

    /**
     * mapBindings walks root and fills a 24-slot array, one slot per bound view, which the private
     * constructor unpacks by index.
     */
    public FragmentConfirmationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed fields, matching local ids 0–9 used by
        // updateLiveDataRegistration and onFieldChange. Slots 1–3 go to the base class, which
        // exposes them as image, adTitle and adPrice.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's lookup tag is cleared once the view is held in a field.
        this.adPrice.setTag(null);
        this.adTitle.setTag(null);
        this.image.setTag(null);
        // Slot 0 is the root ScrollView. Slots 4–23 are the remaining views, each cast to the
        // widget type its position holds, so a layout change that reorders views must change these
        // casts too.
        this.scrollView0 = (android.widget.ScrollView) bindings[0];
        this.scrollView0.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.imageButton12 = (android.widget.ImageButton) bindings[12];
        this.imageButton12.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.imageButton17 = (android.widget.ImageButton) bindings[17];
        this.imageButton17.setTag(null);
        this.imageView18 = (android.widget.ImageView) bindings[18];
        this.imageView18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[19];
        this.textView19.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[20];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[21];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[22];
        this.textView22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[23];
        this.textView23.setTag(null);
        this.imageButton4 = (android.widget.ImageButton) bindings[4];
        this.imageButton4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        timeSlotClickListener = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on: 1 is
        // personal details, 2 is payout method and 3 is time slot.
        personalDetailsClickListener = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        payoutMethodClickListener = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 2);
        // Called last, after every view field and listener is set, because it schedules the first
        // executeBindings that reads them. Bit 12 makes that first pass write every view and
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 12 alone already passes every mask checked
                // in executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 10 from goToStep, which no view uses,
            // until executeBindings clears the whole set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.goToStep == variableId) {
            setGoToStep((kotlin.jvm.functions.Function1<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step, kotlin.Unit>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToStep(@Nullable kotlin.jvm.functions.Function1<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step, kotlin.Unit> GoToStep) {
        // executeBindings never reads this field because bit 10 is in none of its masks. The click
        // handler reads mGoToStep when a click happens, so a new callback takes effect on the next
        // click without any view refresh.
        this.mGoToStep = GoToStep;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that goToStep changed.
        // It is separate from the dirty bits.
        notifyPropertyChanged(BR.goToStep);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel ViewModel) {
        // Bit 11 makes the next pass redo every block, because every mask includes 0x800. That
        // also moves each LiveData registration to the new view model's LiveData, and passes null
        // to each registration when ViewModel is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind runs later, so several setter calls made before it collapse into one pass
        // that reads their combined bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each handler sets bit 1
        // << id; for example, id 4 (iban) sets 0x10. Returning true asks the base class to
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactDetailsPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFanCourierTimeSlot((androidx.lifecycle.MutableLiveData<kotlin.ranges.ClosedRange<java.time.OffsetDateTime>>) object, fieldId);
            case 2 :
                return onChangeViewModelContactDetailsFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContactDetailsCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIban((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactDetailsLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContactDetailsStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPayoutMethod((androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.PayoutMethod>) object, fieldId);
            case 8 :
                return onChangeViewModelContactDetailsEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContactDetailsCounty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsPhone, int fieldId) {
        // Only BR._all, the field id a LiveData change arrives with, marks the field dirty. Any
        // other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanCourierTimeSlot(androidx.lifecycle.MutableLiveData<kotlin.ranges.ClosedRange<java.time.OffsetDateTime>> ViewModelFanCourierTimeSlot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Iban is local id 4, so its bit is 0x10, even though this handler sits before the handlers
     * for ids 2 and 3. Bits follow ids, not the order of the methods.
     */
    private boolean onChangeViewModelIban(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIban, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayoutMethod(androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.PayoutMethod> ViewModelPayoutMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactDetailsCounty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsCounty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A skipped block, or a null link in a read chain,
        // leaves these defaults, and each default is written only to views whose write mask
        // matches the mask of the block that computes it.
        java.lang.String ViewModelFanCourierTimeSletToString = null;
        java.lang.String ImageAdPhoto = null;
        kotlin.ranges.ClosedRange<java.time.OffsetDateTime> ViewModelFanCourierTimeSletGetValue = null;
        boolean ViewModelDeliveryProviderFANCOURIER = false;
        int deliveryDetailsVisibility = 0;
        android.graphics.drawable.Drawable SummaryViewHelperIconForDeliveryProviderViewContextViewModelDeliveryProvider = null;
        java.lang.String ViewModelContactDetailsPhoneGetValue = null;
        com.norravia.delivery.ro.PayoutMethod ViewModelPayoutMethodGetValue = null;
        java.time.OffsetDateTime ViewModelFanCourierTimeSletGetValueGetStart = null;
        java.lang.String ViewModelContactDetailsFirstNameGetValue = null;
        com.norravia.delivery.ro.DeliveryProvider ViewModelDeliveryProvider = null;
        android.graphics.drawable.Drawable SummaryViewHelperIconForPayoutViewContextViewModelPayoutMethodGetValue = null;
        java.lang.String SummaryViewHelperLabelForPayoutViewContextViewModelPayoutMethodGetValue = null;
        java.lang.String ViewModelIbanGetValue = null;
        com.norravia.delivery.ro.Transaction.Ad ViewModelAd = null;
        com.norravia.delivery.ro.DeliveryPrice ViewModelAdPrice = null;
        java.lang.String ViewModelContactDetailsLastNameGetValue = null;
        java.lang.String ViewModelContactDetailsStreetGetValue = null;
        java.lang.String ViewModelAdTitle = null;
        java.lang.String ViewModelContactDetailsEmailGetValue = null;
        int timeSletButtonVisibility = 0;
        int payoutDetailsVisibility = 0;
        int SummaryViewHelperLabelForDeliveryProviderViewModelDeliveryProvider = 0;
        // Read once into a local, so every block below sees the same view model even if
        // setViewModel runs during the pass.
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;
        java.lang.String SummaryViewHelperTimeRangeTextViewContextViewModelFanCourierTimeSletGetValuekotlinRangesClosedRangeOffsetDateTime = null;
        java.lang.String ViewModelContactDetailsCityGetValue = null;
        java.lang.String ViewModelContactDetailsCountyGetValue = null;
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData ViewModelContactDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsPhone = null;
        androidx.lifecycle.MutableLiveData<kotlin.ranges.ClosedRange<java.time.OffsetDateTime>> viewModelFanCourierTimeSlot = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIban = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsStreet = null;
        androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.PayoutMethod> viewModelPayoutMethod = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsCounty = null;

        // 0x1bff is bits 0–9, 11 and 12, leaving out only bit 10. A pass caused by setGoToStep
        // alone therefore reads nothing and writes no view.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // The time slot block runs for bit 1, bit 11 or bit 12.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fanCourierTimeSlot
                        viewModelFanCourierTimeSlot = viewModel.getFanCourierTimeSlot();
                    }
                // Registers local id 1 on the LiveData just read, so changes to it reach
                // onFieldChange case 1. With a null view model, null is passed here.
                updateLiveDataRegistration(1, viewModelFanCourierTimeSlot);


                // getValue reads the current value without observing it; the registration above is
                // what brings later changes back through onFieldChange.
                if (viewModelFanCourierTimeSlot != null) {
                    // read viewModel.fanCourierTimeSlot.getValue()
                    ViewModelFanCourierTimeSletGetValue = viewModelFanCourierTimeSlot.getValue();
                }
                // An unset slot leaves start null, and that null goes to getFormattedDate. The
                // whole range, possibly null, goes to getTimeRangeText.
                if (ViewModelFanCourierTimeSletGetValue != null) {
                    // read viewModel.fanCourierTimeSlot.getValue().start
                    ViewModelFanCourierTimeSletGetValueGetStart = ViewModelFanCourierTimeSletGetValue.getStart();
                }


                // read SummaryViewHelper.getFormattedDate(viewModel.fanCourierTimeSlot.getValue().start)
                ViewModelFanCourierTimeSletToString = SummaryViewHelper.getFormattedDate(ViewModelFanCourierTimeSletGetValueGetStart);
                // read SummaryViewHelper.getTimeRangeText(getRoot().getContext(), viewModel.fanCourierTimeSlot.getValue())
                SummaryViewHelperTimeRangeTextViewContextViewModelFanCourierTimeSletGetValuekotlinRangesClosedRangeOffsetDateTime = com.norravia.delivery.ro.confirmation.SummaryViewHelper.getTimeRangeText(getRoot().getContext(), ViewModelFanCourierTimeSletGetValue);
            }
            // Only bits 11 and 12 enter here. Provider and ad are plain getters with no LiveData,
            // so they refresh only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deliveryProvider
                        ViewModelDeliveryProvider = viewModel.getDeliveryProvider();
                        // read viewModel.ad
                        ViewModelAd = viewModel.getAd();
                    }
                // With a null ad, price, title and photo all stay null and are passed on to the
                // views as null.
                if (ViewModelAd != null) {
                    // read viewModel.ad.price
                    ViewModelAdPrice = ViewModelAd.getPrice();
                    // read viewModel.ad.title
                    ViewModelAdTitle = ViewModelAd.getTitle();
                    // read viewModel.ad.photo
                    ImageAdPhoto = ViewModelAd.getPhoto();
                }
                // read (viewModel.deliveryProvider) == (DeliveryProvider.FAN_COURIER)
                ViewModelDeliveryProviderFANCOURIER = (ViewModelDeliveryProvider) == (com.norravia.delivery.ro.DeliveryProvider.FAN_COURIER);
                // read SummaryViewHelper.getIconForDeliveryProvider(getRoot().getContext(), viewModel.deliveryProvider)
                SummaryViewHelperIconForDeliveryProviderViewContextViewModelDeliveryProvider = com.norravia.delivery.ro.confirmation.SummaryViewHelper.getIconForDeliveryProvider(getRoot().getContext(), ViewModelDeliveryProvider);
                // read SummaryViewHelper.getLabelForDeliveryProvider(viewModel.deliveryProvider)
                SummaryViewHelperLabelForDeliveryProviderViewModelDeliveryProvider = com.norravia.delivery.ro.confirmation.SummaryViewHelper.getLabelForDeliveryProvider(ViewModelDeliveryProvider);
                if((dirtyFlags & 0x1800L) != 0) {
                    if(ViewModelDeliveryProviderFANCOURIER) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The time slot button becomes INVISIBLE and keeps its layout space, while the
                // delivery detail rows become GONE. A null provider or a null view model makes the
                // comparison false, which picks both hidden values.
                timeSletButtonVisibility = ViewModelDeliveryProviderFANCOURIER ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                deliveryDetailsVisibility = ViewModelDeliveryProviderFANCOURIER ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The iban block runs for bit 4, 11 or 12. For example, an iban change alone gives
            // dirtyFlags 0x10, which matches only this block and the textView16 text write near
            // the end.
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iban
                        viewModelIban = viewModel.getIban();
                    }
                updateLiveDataRegistration(4, viewModelIban);


                if (viewModelIban != null) {
                    // read viewModel.iban.getValue()
                    ViewModelIbanGetValue = viewModelIban.getValue();
                }
            }
            // 0x1b6d is bits 0, 2, 3, 5, 6, 8 and 9 plus 11 and 12, exactly the bits of the seven
            // contact blocks below. ViewModelContactDetails is therefore loaded whenever any of
            // those blocks runs. The contactDetails object itself is not observed, only its
            // LiveData fields.
            if ((dirtyFlags & 0x1b6dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactDetails
                        ViewModelContactDetails = viewModel.getContactDetails();
                    }


            }
            // Each contact block uses its own bit OR 0x1800. Phone's 0x1801 means local id 0
            // changed, or the view model was set, or everything was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // A null contactDetails leaves the phone LiveData null, and that null is still
                    // handed to updateLiveDataRegistration for id 0.
                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.phone
                        viewModelContactDetailsPhone = ViewModelContactDetails.getPhone();
                    }
                updateLiveDataRegistration(0, viewModelContactDetailsPhone);


                if (viewModelContactDetailsPhone != null) {
                    // read viewModel.contactDetails.phone.getValue()
                    ViewModelContactDetailsPhoneGetValue = viewModelContactDetailsPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.firstName
                        viewModelContactDetailsFirstName = ViewModelContactDetails.getFirstName();
                    }
                updateLiveDataRegistration(2, viewModelContactDetailsFirstName);


                if (viewModelContactDetailsFirstName != null) {
                    // read viewModel.contactDetails.firstName.getValue()
                    ViewModelContactDetailsFirstNameGetValue = viewModelContactDetailsFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.city
                        viewModelContactDetailsCity = ViewModelContactDetails.getCity();
                    }
                updateLiveDataRegistration(3, viewModelContactDetailsCity);


                if (viewModelContactDetailsCity != null) {
                    // read viewModel.contactDetails.city.getValue()
                    ViewModelContactDetailsCityGetValue = viewModelContactDetailsCity.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.lastName
                        viewModelContactDetailsLastName = ViewModelContactDetails.getLastName();
                    }
                updateLiveDataRegistration(5, viewModelContactDetailsLastName);


                if (viewModelContactDetailsLastName != null) {
                    // read viewModel.contactDetails.lastName.getValue()
                    ViewModelContactDetailsLastNameGetValue = viewModelContactDetailsLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.street
                        viewModelContactDetailsStreet = ViewModelContactDetails.getStreet();
                    }
                updateLiveDataRegistration(6, viewModelContactDetailsStreet);


                if (viewModelContactDetailsStreet != null) {
                    // read viewModel.contactDetails.street.getValue()
                    ViewModelContactDetailsStreetGetValue = viewModelContactDetailsStreet.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.email
                        viewModelContactDetailsEmail = ViewModelContactDetails.getEmail();
                    }
                updateLiveDataRegistration(8, viewModelContactDetailsEmail);


                if (viewModelContactDetailsEmail != null) {
                    // read viewModel.contactDetails.email.getValue()
                    ViewModelContactDetailsEmailGetValue = viewModelContactDetailsEmail.getValue();
                }
            }
            // County is local id 9, so its mask 0x1a00 is 0x200 plus bits 11 and 12.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModelContactDetails != null) {
                        // read viewModel.contactDetails.county
                        viewModelContactDetailsCounty = ViewModelContactDetails.getCounty();
                    }
                updateLiveDataRegistration(9, viewModelContactDetailsCounty);


                if (viewModelContactDetailsCounty != null) {
                    // read viewModel.contactDetails.county.getValue()
                    ViewModelContactDetailsCountyGetValue = viewModelContactDetailsCounty.getValue();
                }
            }
            // The payout block uses id 7 and bit 0x80. It sits after the contact blocks but
            // depends only on viewModel.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payoutMethod
                        viewModelPayoutMethod = viewModel.getPayoutMethod();
                    }
                updateLiveDataRegistration(7, viewModelPayoutMethod);


                if (viewModelPayoutMethod != null) {
                    // read viewModel.payoutMethod.getValue()
                    ViewModelPayoutMethodGetValue = viewModelPayoutMethod.getValue();
                }


                // read (viewModel.payoutMethod.getValue()) == (com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER)
                boolean viewModelPayoutMethodGetValueCASHONDELIVERYBANKTRANSFERViewModelPayoutMethodGetValueCOM = (ViewModelPayoutMethodGetValue) == (com.norravia.delivery.ro.PayoutMethod.CASH_ON_DELIVERY_BANK_TRANSFER);
                // read SummaryViewHelper.getIconForPayout(getRoot().getContext(), viewModel.payoutMethod.getValue())
                SummaryViewHelperIconForPayoutViewContextViewModelPayoutMethodGetValue = com.norravia.delivery.ro.confirmation.SummaryViewHelper.getIconForPayout(getRoot().getContext(), ViewModelPayoutMethodGetValue);
                // read SummaryViewHelper.getLabelForPayout(getRoot().getContext(), viewModel.payoutMethod.getValue())
                SummaryViewHelperLabelForPayoutViewContextViewModelPayoutMethodGetValue = com.norravia.delivery.ro.confirmation.SummaryViewHelper.getLabelForPayout(getRoot().getContext(), ViewModelPayoutMethodGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelPayoutMethodGetValueCASHONDELIVERYBANKTRANSFERViewModelPayoutMethodGetValueCOM) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Only the bank transfer payout shows textView15 and textView16. Any other method,
                // or a null value, hides both with GONE.
                payoutDetailsVisibility = viewModelPayoutMethodGetValueCASHONDELIVERYBANKTRANSFERViewModelPayoutMethodGetValueCOM ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPrice, AdViewBindingsKt.toFormattedString(ViewModelAdPrice));
            // This group writes every value derived from the provider and the ad, all under the
            // same 0x1800 mask that computed them. The price goes through toFormattedString, and
            // the photo goes through loadRemoteImage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitle, ViewModelAdTitle);
            AdViewBindingsKt.loadRemoteImage(this.image, ImageAdPhoto);
            this.imageButton17.setVisibility(timeSletButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView18, SummaryViewHelperIconForDeliveryProviderViewContextViewModelDeliveryProvider);
            // The provider label is an int, so it goes through TransactionsAdapterKt.setText
            // instead of the TextView adapter used for strings.
            com.norravia.delivery.ro.transactions.TransactionsAdapterKt.setText(this.textView19, SummaryViewHelperLabelForDeliveryProviderViewModelDeliveryProvider);
            // textView21 and textView23 get their visibility here and their text in the time slot
            // group below. The two groups run on their own masks, so the time slot text stays
            // current even while the rows are hidden.
            this.textView20.setVisibility(deliveryDetailsVisibility);
            this.textView21.setVisibility(deliveryDetailsVisibility);
            this.textView22.setVisibility(deliveryDetailsVisibility);
            this.textView23.setVisibility(deliveryDetailsVisibility);
        }
        // Bit 12 alone: the scale type and the three final listeners never change, so they are
        // applied only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            this.imageButton12.setOnClickListener(payoutMethodClickListener);
            this.imageButton17.setOnClickListener(timeSlotClickListener);
            this.imageButton4.setOnClickListener(personalDetailsClickListener);
        }
        // Contact fields map to textView5 first name, textView6 last name, textView7 email,
        // textView8 phone, textView9 city, textView10 street and textView11 county. Each group
        // checks its own bit, so one edited field rewrites one view.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, ViewModelContactDetailsStreetGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, ViewModelContactDetailsCountyGetValue);
        }
        // The icon, label and detail visibility all follow payoutMethod. textView16 receives the
        // iban text in the next group, so the iban is seen only while the bank transfer payout is
        // selected.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, SummaryViewHelperIconForPayoutViewContextViewModelPayoutMethodGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, SummaryViewHelperLabelForPayoutViewContextViewModelPayoutMethodGetValue);
            this.textView15.setVisibility(payoutDetailsVisibility);
            this.textView16.setVisibility(payoutDetailsVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, ViewModelIbanGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, ViewModelFanCourierTimeSletToString);
            // This is plain setText, not TextViewBindingAdapter.setText, so the range text is
            // reassigned on every matching pass even when it has not changed.
            this.textView23.setText(SummaryViewHelperTimeRangeTextViewContextViewModelFanCourierTimeSletGetValuekotlinRangesClosedRangeOffsetDateTime);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, ViewModelContactDetailsFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, ViewModelContactDetailsLastNameGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, ViewModelContactDetailsEmailGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, ViewModelContactDetailsPhoneGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, ViewModelContactDetailsCityGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // goToStep
            kotlin.jvm.functions.Function1<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step, kotlin.Unit> goToStep = mGoToStep;
                // goToStep != null
                boolean goToStepNotNull = false;



        // goToStep was copied from mGoToStep before the switch, so the null check and invoke use
        // the same reference even if setGoToStep runs meanwhile. A null callback makes the click
        // do nothing.
        switch(sourceId) {
            // Id 2 comes from payoutMethodClickListener on imageButton12.
            case 2: {
                goToStepNotNull = (goToStep) != (null);
                if (goToStepNotNull) {

                    goToStep.invoke(com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step.PayoutMethod);
                }
                break;
            }
            // Id 3 comes from timeSlotClickListener on imageButton17, the button that
            // executeBindings shows only for the single provider it compares against.
            case 3: {
                goToStepNotNull = (goToStep) != (null);
                if (goToStepNotNull) {

                    goToStep.invoke(com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step.TimeSlot);
                }
                break;
            }
            // Id 1 comes from personalDetailsClickListener on imageButton4. Any id other than 1, 2
            // or 3 matches no case and is ignored.
            case 1: {
                goToStepNotNull = (goToStep) != (null);
                if (goToStepNotNull) {

                    goToStep.invoke(com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step.PersonalDetails);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactDetails.phone
        flag 1 (0x2L): viewModel.fanCourierTimeSlot
        flag 2 (0x4L): viewModel.contactDetails.firstName
        flag 3 (0x8L): viewModel.contactDetails.city
        flag 4 (0x10L): viewModel.iban
        flag 5 (0x20L): viewModel.contactDetails.lastName
        flag 6 (0x40L): viewModel.contactDetails.street
        flag 7 (0x80L): viewModel.payoutMethod
        flag 8 (0x100L): viewModel.contactDetails.email
        flag 9 (0x200L): viewModel.contactDetails.county
        flag 10 (0x400L): goToStep
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
