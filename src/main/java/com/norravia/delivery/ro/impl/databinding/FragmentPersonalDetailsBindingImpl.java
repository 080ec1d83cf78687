/*
 * Binds a personal-details form to a ConfirmationFlowViewModel in both directions. The form has
 * five EditText fields (first name, last name, email, phone, street), their starred labels, a
 * location-picker button and a container row. Values flow out through LiveData read in
 * executeBindings. Text the user types flows back through five InverseBindingListener fields that
 * write into the same MutableLiveData. Every variable setter and every observed LiveData change
 * sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears those
 * bits and updates only the views whose masks match. The constructor must end with invalidateAll
 * so the first pass applies every binding, including the labels and text watchers that are set
 * only once.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norravia.delivery.ro.DeliveryProvider;
import com.norravia.delivery.ro.impl.BR;
import com.norravia.ui.R;

/**
 * Implementing the click callback's Listener lets the location button's clicks arrive in
 * _internalCallbackOnClick with the source id they were created with.
 */
public class FragmentPersonalDetailsBindingImpl extends FragmentPersonalDetailsBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings finds views only through their binding tags
     * and the id table in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array for a view that is reached by id rather than
     * by a binding tag; it is filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs when the email EditText's text changes and copies that text into contactDetails.email.
     * It walks viewModel, then contactDetails, then the email LiveData, and stops silently at the
     * first null, so anything typed before a view model is set is not stored. The write fires
     * onFieldChange for local field 9, which rebinds the same text; TextViewBindingAdapter.setText
     * leaves a view alone when its text is already equal, so the loop ends there.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // getTextString gives the view's current text as a String, or null when the view holds
            // none.
            String textString = TextViewBindingAdapter.getTextString(email);


            // mViewModel is read once into a local so the null check and the later calls use the
            // same object even if setViewModel runs in between.
            com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;

            if (viewModel != null) {
                com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData contactDetails = viewModel.getContactDetails();

                if (contactDetails != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> contactDetailsEmail = contactDetails.getEmail();

                    if (contactDetailsEmail != null) {
                        // setValue is the main-thread form of a LiveData write; text-change
                        // callbacks come on the main thread, so no posting is needed.
                        contactDetailsEmail.setValue(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, for the first-name field writing contactDetails.firstName,
     * which is observed as local field 1.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(firstName);


            com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;

            if (viewModel != null) {
                com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData contactDetails = viewModel.getContactDetails();

                if (contactDetails != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> contactDetailsFirstName = contactDetails.getFirstName();

                    if (contactDetailsFirstName != null) {
                        contactDetailsFirstName.setValue(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same path for the last-name field, writing contactDetails.lastName, observed as local field
     * 4.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(lastName);


            com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;

            if (viewModel != null) {
                com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData contactDetails = viewModel.getContactDetails();

                if (contactDetails != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> contactDetailsLastName = contactDetails.getLastName();

                    if (contactDetailsLastName != null) {
                        contactDetailsLastName.setValue(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same path for the phone field, writing contactDetails.phone, observed as local field 0.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phone);

            com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;

            if (viewModel != null) {
                com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData contactDetails = viewModel.getContactDetails();

                if (contactDetails != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> contactDetailsPhone = contactDetails.getPhone();

                    if (contactDetailsPhone != null) {
                        contactDetailsPhone.setValue(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same path for the street field, writing contactDetails.street, observed as local field 5.
     * City and county have no such listener; they are only shown, as the location button's text.
     */
    private InverseBindingListener streetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(street);


            com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;

            if (viewModel != null) {
                com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData contactDetails = viewModel.getContactDetails();

                if (contactDetails != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> contactDetailsStreet = contactDetails.getStreet();

                    if (contactDetailsStreet != null) {
                        contactDetailsStreet.setValue(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 above is the container row whose visibility follows the delivery provider. This
     * field and the other TextView fields are labels whose text is set only on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The location-picker button; its text comes from county and city, and its clicks go through
     * mCallback20.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // state
    private long mDirtyFlags = -1L;

    static {
        // The bindings array has 15 slots, indices 0 to 14. Slot 14 is filled by finding the view
        // with id android.R.id.icon, and the constructor passes that slot to the parent as an
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.icon, 14);
    }

    /**
     * mapBindings walks the root view and fills a 15-slot array, which the private constructor
     * then casts into typed fields.
     */
    public FragmentPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slot positions follow the layout: 0 is the ScrollView root, 1 the container row, odd slots 3
     * to 11 the five EditText fields, even slots 2 to 12 the labels, 13 the button and 14 the
     * icon.
     */
    private FragmentPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the parent is the number of local field ids this binding observes,
        // matching cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (EditText) bindings[5]
                , (EditText) bindings[9]
                , (android.widget.ScrollView) bindings[0]
                , (EditText) bindings[11]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // view's tag free.
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        this.scroll.setTag(null);
        this.street.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 flags with only the full-rebind bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or LiveData change and
     * the next executeBindings, which clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the full-rebind bit 0x80000 rather than adding it. That bit alone is enough, because
     * every mask tested in executeBindings includes 0x80000. The next pass therefore rereads every
     * value, reapplies every listener and sets the labels and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row share one pass.
        requestRebind();
    }

    /**
     * Dispatches a variable by its BR id to the typed setter, casting the Object; a value of the
     * wrong type throws ClassCastException at the cast. Returns false for an id this layout does
     * not declare, so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onPhoneFocusChanged == variableId) {
            setOnPhoneFocusChanged((android.view.View.OnFocusChangeListener) variable);
        } else if (BR.onFirstNameFocusChanged == variableId) {
            setOnFirstNameFocusChanged((android.view.View.OnFocusChangeListener) variable);
        } else if (BR.onLocationButtonClicked == variableId) {
            setOnLocationButtonClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        } else if (BR.onStreetFocusChanged == variableId) {
            setOnStreetFocusChanged((android.view.View.OnFocusChangeListener) variable);
        } else if (BR.onLastNameFocusChanged == variableId) {
            setOnLastNameFocusChanged((android.view.View.OnFocusChangeListener) variable);
        } else if (BR.onEmailFocusChanged == variableId) {
            setOnEmailFocusChanged((android.view.View.OnFocusChangeListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each variable setter stores its field, sets its own bit, tells observers of this binding
     * which property changed, then schedules a rebind. The bits are 0x1000 phone focus, 0x2000
     * first-name focus, 0x4000 location click, 0x8000 street focus, 0x10000 last-name focus,
     * 0x20000 email focus and 0x40000 view model. A null focus listener is allowed and later
     * removes the listener from its field.
     */
    @Override
    public void setOnPhoneFocusChanged(@Nullable android.view.View.OnFocusChangeListener OnPhoneFocusChanged) {
        this.mOnPhoneFocusChanged = OnPhoneFocusChanged;
        // The flag update is synchronized because executeBindings reads and clears mDirtyFlags
        // under the same lock; a bit set after that clear stays set and leads to another pass.
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onPhoneFocusChanged);
        super.requestRebind();
    }

    @Override
    public void setOnFirstNameFocusChanged(@Nullable android.view.View.OnFocusChangeListener OnFirstNameFocusChanged) {
        this.mOnFirstNameFocusChanged = OnFirstNameFocusChanged;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.onFirstNameFocusChanged);
        super.requestRebind();
    }

    /**
     * The 0x4000 bit leads to no view update. The click handler reads mOnLocationButtonClicked at
     * click time, so a new callback takes effect without touching the button.
     */
    @Override
    public void setOnLocationButtonClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnLocationButtonClicked) {
        this.mOnLocationButtonClicked = OnLocationButtonClicked;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.onLocationButtonClicked);
        super.requestRebind();
    }

    @Override
    public void setOnStreetFocusChanged(@Nullable android.view.View.OnFocusChangeListener OnStreetFocusChanged) {
        this.mOnStreetFocusChanged = OnStreetFocusChanged;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.onStreetFocusChanged);
        super.requestRebind();
    }

    @Override
    public void setOnLastNameFocusChanged(@Nullable android.view.View.OnFocusChangeListener OnLastNameFocusChanged) {
        this.mOnLastNameFocusChanged = OnLastNameFocusChanged;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.onLastNameFocusChanged);
        super.requestRebind();
    }

    @Override
    public void setOnEmailFocusChanged(@Nullable android.view.View.OnFocusChangeListener OnEmailFocusChanged) {
        this.mOnEmailFocusChanged = OnEmailFocusChanged;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.onEmailFocusChanged);
        super.requestRebind();
    }

    /**
     * A new view model sets 0x40000, which is part of every value mask (those starting 0xc0). All
     * LiveData are therefore reread and re-registered against the new object, and the container's
     * visibility is recomputed. Focus listeners are not reapplied, because their masks leave this
     * bit out.
     */
    @Override
    public void setViewModel(@Nullable com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a local field id changes. The ids are the ones given
     * to updateLiveDataRegistration: 0 phone, 1 first name, 2 city, 3 last-name validity, 4 last
     * name, 5 street, 6 email validity, 7 phone validity, 8 first-name validity, 9 email, 10
     * street validity, 11 county. Each handler sets bit 1 shifted left by its id; id 9 sets 0x200,
     * for example. Returning true asks the base class to schedule a rebind, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContactDetailsPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelContactDetailsFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelContactDetailsCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelContactDetailsValidatorIsLastNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelContactDetailsLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelContactDetailsStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelContactDetailsValidatorIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelContactDetailsValidatorIsPhoneValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelContactDetailsValidatorIsFirstNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelContactDetailsEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelContactDetailsValidatorIsStreetValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelContactDetailsCounty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsPhone, int fieldId) {
        // A LiveData change arrives with BR._all as the field id, and only that id marks the bit;
        // any other id returns false and schedules nothing. The eleven handlers below follow the
        // same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * City has its own bit 0x4, but it is read in the same branch as county, because both feed the
     * button text.
     */
    private boolean onChangeViewModelContactDetailsCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsValidatorIsLastNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactDetailsValidatorIsLastNameValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsValidatorIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactDetailsValidatorIsEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsValidatorIsPhoneValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactDetailsValidatorIsPhoneValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsValidatorIsFirstNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactDetailsValidatorIsFirstNameValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactDetailsValidatorIsStreetValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactDetailsValidatorIsStreetValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * County's bit 0x800 shares the button mask 0xc0804 with city's 0x4, so a change to either one
     * rebuilds the button text from both current values.
     */
    private boolean onChangeViewModelContactDetailsCounty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactDetailsCounty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings in two phases: it reads every value whose bits are dirty,
     * re-registering LiveData observers, then writes to the views whose masks match. For example,
     * a phone edit sets only 0x1 through local field 0. The read phase then enters 0xc0fff and
     * 0xc0a37 but only the 0xc0001 branch inside them, and the write phase updates only the phone
     * text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener fields are copied to locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        android.view.View.OnFocusChangeListener onPhoneFocusChanged = mOnPhoneFocusChanged;
        android.view.View.OnFocusChangeListener onFirstNameFocusChanged = mOnFirstNameFocusChanged;
        android.view.View.OnFocusChangeListener onStreetFocusChanged = mOnStreetFocusChanged;
        android.view.View.OnFocusChangeListener onLastNameFocusChanged = mOnLastNameFocusChanged;
        android.view.View.OnFocusChangeListener onEmailFocusChanged = mOnEmailFocusChanged;
        // Each derived value starts null or false, and a skipped read branch leaves it that way.
        // This causes no harm, because each write below is guarded by the same mask as the read
        // that feeds it.
        java.lang.Boolean viewModelContactDetailsValidatorIsLastNameValidViewModelContactDetailsValidatorIsLastNameValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsPhone = null;
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsFirstName = null;
        java.lang.Boolean viewModelContactDetailsValidatorIsEmailValidViewModelContactDetailsValidatorIsEmailValidGetValue = null;
        java.lang.Boolean viewModelContactDetailsValidatorIsPhoneValidViewModelContactDetailsValidatorIsPhoneValidGetValue = null;
        java.lang.String viewModelContactDetailsLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsStreet = null;
        java.lang.String viewModelContactDetailsStreetGetValue = null;
        java.lang.String viewModelContactDetailsPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsCity = null;
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.ContactDetailsData contactDetails = null;
        java.lang.String viewModelContactDetailsCityGetValue = null;
        com.norravia.delivery.ro.confirmation.ContactDetailsDataValidator viewModelContactDetailsValidator = null;
        java.lang.String viewModelFirstInitFirstNameGetValue = null;
        java.lang.Boolean viewModelContactDetailsValidatorIsFirstNameValidViewModelContactDetailsValidatorIsFirstNameValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactDetailsValidatorIsEmailValid = null;
        java.lang.String viewModelContactDetailsCountyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsCounty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactDetailsValidatorIsFirstNameValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactDetailsValidatorIsPhoneValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactDetailsValidatorIsLastNameValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactDetailsValidatorIsStreetValid = null;
        java.lang.Boolean viewModelContactDetailsValidatorIsStreetValidViewModelContactDetailsValidatorIsStreetValidGetValue = null;
        java.lang.String viewModelContactDetailsEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactDetailsEmail = null;
        java.lang.String buildTextForLocationPickerButtonViewModelContactDetailsCountyGetValueViewModelContactDetailsCityGetValue = null;
        DeliveryProvider viewModelDeliveryProvider = null;
        boolean viewModelDeliveryProviderPostaRomana = false;
        int viewModelDeliveryProviderPostaRomanaViewVISIBLEViewGONE = 0;

        // 0xc0fff covers the view model (0x40000), the full rebind (0x80000) and the twelve
        // LiveData bits 0x1 to 0x800. A pass caused only by focus-listener or click bits skips
        // every read.
        if ((dirtyFlags & 0xc0fffL) != 0) {
            // The provider is recomputed only for a new view model or a full rebind. A null view
            // model leaves the provider null, which is not POSTA_ROMANA, so the container becomes
            // GONE.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deliveryProvider
                    viewModelDeliveryProvider = viewModel.getDeliveryProvider();
                }

                // read viewModel.deliveryProvider == DeliveryProvider.POSTA_ROMANA
                viewModelDeliveryProviderPostaRomana = viewModelDeliveryProvider == DeliveryProvider.POSTA_ROMANA;
                if ((dirtyFlags & 0xc0000L) != 0) {
                    if (viewModelDeliveryProviderPostaRomana) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.deliveryProvider == DeliveryProvider.POSTA_ROMANA ? View.VISIBLE : View.GONE
                viewModelDeliveryProviderPostaRomanaViewVISIBLEViewGONE = viewModelDeliveryProviderPostaRomana ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc05c8 joins the five validator bits (0x8, 0x40, 0x80, 0x100, 0x400) with the
            // view-model and full-rebind bits. The validator is fetched once and shared by the
            // five branches below.
            if ((dirtyFlags & 0xc05c8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactDetailsValidator
                    viewModelContactDetailsValidator = viewModel.getContactDetailsValidator();
                }


                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModelContactDetailsValidator != null) {
                        // read viewModel.contactDetailsValidator.isLastNameValid
                        viewModelContactDetailsValidatorIsLastNameValid = viewModelContactDetailsValidator.isLastNameValid();
                    }
                    // Registering null, when there is no view model or validator, drops the
                    // observer for local field 3, so an old validator's LiveData stops causing
                    // rebinds.
                    updateLiveDataRegistration(3, viewModelContactDetailsValidatorIsLastNameValid);


                    // getValue stays null until the LiveData has been set, and that null Boolean
                    // is passed on unchanged to setDrawableEndForContactDetails below.
                    if (viewModelContactDetailsValidatorIsLastNameValid != null) {
                        // read viewModel.contactDetailsValidator.isLastNameValid.getValue()
                        viewModelContactDetailsValidatorIsLastNameValidViewModelContactDetailsValidatorIsLastNameValidGetValue = viewModelContactDetailsValidatorIsLastNameValid.getValue();
                    }
                }
                // The next four branches repeat the last-name pattern for email validity (field
                // 6), phone (7), first name (8) and street (10).
                if ((dirtyFlags & 0xc0040L) != 0) {
                    if (viewModelContactDetailsValidator != null) {
                        // read viewModel.contactDetailsValidator.isEmailValid
                        viewModelContactDetailsValidatorIsEmailValid = viewModelContactDetailsValidator.isEmailValid();
                    }
                    updateLiveDataRegistration(6, viewModelContactDetailsValidatorIsEmailValid);


                    if (viewModelContactDetailsValidatorIsEmailValid != null) {
                        // read viewModel.contactDetailsValidator.isEmailValid.getValue()
                        viewModelContactDetailsValidatorIsEmailValidViewModelContactDetailsValidatorIsEmailValidGetValue = viewModelContactDetailsValidatorIsEmailValid.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                    if (viewModelContactDetailsValidator != null) {
                        // read viewModel.contactDetailsValidator.isPhoneValid
                        viewModelContactDetailsValidatorIsPhoneValid = viewModelContactDetailsValidator.isPhoneValid();
                    }
                    updateLiveDataRegistration(7, viewModelContactDetailsValidatorIsPhoneValid);


                    if (viewModelContactDetailsValidatorIsPhoneValid != null) {
                        // read viewModel.contactDetailsValidator.isPhoneValid.getValue()
                        viewModelContactDetailsValidatorIsPhoneValidViewModelContactDetailsValidatorIsPhoneValidGetValue = viewModelContactDetailsValidatorIsPhoneValid.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                    if (viewModelContactDetailsValidator != null) {
                        // read viewModel.contactDetailsValidator.isFirstNameValid
                        viewModelContactDetailsValidatorIsFirstNameValid = viewModelContactDetailsValidator.isFirstNameValid();
                    }
                    updateLiveDataRegistration(8, viewModelContactDetailsValidatorIsFirstNameValid);


                    if (viewModelContactDetailsValidatorIsFirstNameValid != null) {
                        // read viewModel.contactDetailsValidator.isFirstNameValid.getValue()
                        viewModelContactDetailsValidatorIsFirstNameValidViewModelContactDetailsValidatorIsFirstNameValidGetValue = viewModelContactDetailsValidatorIsFirstNameValid.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModelContactDetailsValidator != null) {
                        // read viewModel.contactDetailsValidator.isStreetValid
                        viewModelContactDetailsValidatorIsStreetValid = viewModelContactDetailsValidator.isStreetValid();
                    }
                    updateLiveDataRegistration(10, viewModelContactDetailsValidatorIsStreetValid);


                    if (viewModelContactDetailsValidatorIsStreetValid != null) {
                        // read viewModel.contactDetailsValidator.isStreetValid.getValue()
                        viewModelContactDetailsValidatorIsStreetValidViewModelContactDetailsValidatorIsStreetValidGetValue = viewModelContactDetailsValidatorIsStreetValid.getValue();
                    }
                }
            }
            // 0xa37 gathers the seven contact-detail bits: phone 0x1, first name 0x2, city 0x4,
            // last name 0x10, street 0x20, email 0x200 and county 0x800.
            if ((dirtyFlags & 0xc0a37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactDetails
                    contactDetails = viewModel.getContactDetails();
                }


                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (contactDetails != null) {
                        // read viewModel.contactDetails.phone
                        viewModelContactDetailsPhone = contactDetails.getPhone();
                    }
                    // Registering under id 0 is what routes later phone changes to onFieldChange
                    // and bit 0x1.
                    updateLiveDataRegistration(0, viewModelContactDetailsPhone);


                    if (viewModelContactDetailsPhone != null) {
                        // read viewModel.contactDetails.phone.getValue()
                        viewModelContactDetailsPhoneGetValue = viewModelContactDetailsPhone.getValue();
                    }
                }
                // The first-name value ends up in viewModelFirstInitFirstNameGetValue, which the
                // first-name setText in the write phase reads.
                if ((dirtyFlags & 0xc0002L) != 0) {
                    if (contactDetails != null) {
                        // read viewModel.contactDetails.firstName
                        viewModelContactDetailsFirstName = contactDetails.getFirstName();
                    }
                    updateLiveDataRegistration(1, viewModelContactDetailsFirstName);


                    if (viewModelContactDetailsFirstName != null) {
                        // read viewModel.contactDetails.firstName.getValue()
                        viewModelFirstInitFirstNameGetValue = viewModelContactDetailsFirstName.getValue();
                    }
                }
                // City and county are read together because the button text needs both. A change
                // to either bit rereads both, then calls buildTextForLocationPickerButton with the
                // root view's context, county first and city second. Either value may be null when
                // contactDetails or its LiveData is absent.
                if ((dirtyFlags & 0xc0804L) != 0) {
                    if (contactDetails != null) {
                        // read viewModel.contactDetails.city
                        viewModelContactDetailsCity = contactDetails.getCity();
                        // read viewModel.contactDetails.county
                        viewModelContactDetailsCounty = contactDetails.getCounty();
                    }
                    updateLiveDataRegistration(2, viewModelContactDetailsCity);
                    updateLiveDataRegistration(11, viewModelContactDetailsCounty);


                    if (viewModelContactDetailsCity != null) {
                        // read viewModel.contactDetails.city.getValue()
                        viewModelContactDetailsCityGetValue = viewModelContactDetailsCity.getValue();
                    }
                    if (viewModelContactDetailsCounty != null) {
                        // read viewModel.contactDetails.county.getValue()
                        viewModelContactDetailsCountyGetValue = viewModelContactDetailsCounty.getValue();
                    }


                    // read AdViewBindingsKt.buildTextForLocationPickerButton(getRoot().getContext(), viewModelContactDetailsCountyGetValue, viewModelContactDetailsCityGetValue)
                    buildTextForLocationPickerButtonViewModelContactDetailsCountyGetValueViewModelContactDetailsCityGetValue = com.norravia.delivery.ro.ad.AdViewBindingsKt.buildTextForLocationPickerButton(getRoot().getContext(), viewModelContactDetailsCountyGetValue, viewModelContactDetailsCityGetValue);
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (contactDetails != null) {
                        // read viewModel.contactDetails.lastName
                        viewModelContactDetailsLastName = contactDetails.getLastName();
                    }
                    updateLiveDataRegistration(4, viewModelContactDetailsLastName);


                    if (viewModelContactDetailsLastName != null) {
                        // read viewModel.contactDetails.lastName.getValue()
                        viewModelContactDetailsLastNameGetValue = viewModelContactDetailsLastName.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (contactDetails != null) {
                        // read viewModel.contactDetails.street
                        viewModelContactDetailsStreet = contactDetails.getStreet();
                    }
                    updateLiveDataRegistration(5, viewModelContactDetailsStreet);


                    if (viewModelContactDetailsStreet != null) {
                        // read viewModel.contactDetails.street.getValue()
                        viewModelContactDetailsStreetGetValue = viewModelContactDetailsStreet.getValue();
                    }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (contactDetails != null) {
                        // read viewModel.contactDetails.email
                        viewModelContactDetailsEmail = contactDetails.getEmail();
                    }
                    updateLiveDataRegistration(9, viewModelContactDetailsEmail);


                    if (viewModelContactDetailsEmail != null) {
                        // read viewModel.contactDetails.email.getValue()
                        viewModelContactDetailsEmailGetValue = viewModelContactDetailsEmail.getValue();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0000L) != 0) {
            // A focus listener is applied only when its own setter bit or the full-rebind bit is
            // set, here 0x20000 or 0x80000; a null listener removes the earlier one.
            this.email.setOnFocusChangeListener(onEmailFocusChanged);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // Shows the email LiveData's value. Because the adapter skips equal text, a value
            // written back by the inverse listener does not reset the field the user is typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelContactDetailsEmailGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // The field's validity Boolean, which may be null, is passed together with a tick
            // drawable loaded through AppCompatResources. The drawable is loaded again on every
            // pass that reaches this branch.
            com.norravia.delivery.ro.ad.AdViewBindingsKt.setDrawableEndForContactDetails(this.email, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.email.getContext(), com.norravia.ui.R.drawable.olx_ic_tick_thick), viewModelContactDetailsValidatorIsEmailValidViewModelContactDetailsValidatorIsEmailValidGetValue);
        }
        // Runs only on a full rebind, because the text watchers and starred labels never change
        // afterwards. Each label is a string resource followed by "*"; if first_name resolves to
        // "Name", for example, that label reads "Name*".
        if ((dirtyFlags & 0x80000L) != 0) {
            // Only the InverseBindingListener is non-null, so each text change in the field is
            // passed only to that listener, which writes back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.delivery_address_street) + "*");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, this.mboundView12.getResources().getString(R.string.delivery_ro_contact_details_county_city_label) + "*");
            // Clicks go through mCallback20, which was created with source id 1, and arrive in
            // _internalCallbackOnClick.
            this.mboundView13.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.first_name) + "*");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.surname) + "*");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.email_address) + "*");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(R.string.phone_number) + "*");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, streetandroidTextAttrChanged);
        }
        // Same rule for the first-name focus listener, with mask 0x2000 or 0x80000.
        if ((dirtyFlags & 0x82000L) != 0) {
            this.firstName.setOnFocusChangeListener(onFirstNameFocusChanged);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // The first-name text follows bit 0x2 and is rewritten whenever the view model
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstInitFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Same validity mark for first name, driven by bit 0x100.
            com.norravia.delivery.ro.ad.AdViewBindingsKt.setDrawableEndForContactDetails(this.firstName, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstName.getContext(), com.norravia.ui.R.drawable.olx_ic_tick_thick), viewModelContactDetailsValidatorIsFirstNameValidViewModelContactDetailsValidatorIsFirstNameValidGetValue);
        }
        // The last-name focus listener uses mask 0x10000 or 0x80000.
        if ((dirtyFlags & 0x90000L) != 0) {
            this.lastName.setOnFocusChangeListener(onLastNameFocusChanged);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelContactDetailsLastNameGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            com.norravia.delivery.ro.ad.AdViewBindingsKt.setDrawableEndForContactDetails(this.lastName, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lastName.getContext(), com.norravia.ui.R.drawable.olx_ic_tick_thick), viewModelContactDetailsValidatorIsLastNameValidViewModelContactDetailsValidatorIsLastNameValidGetValue);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // The row is VISIBLE only for DeliveryProvider.POSTA_ROMANA and GONE otherwise, so for
            // other providers it takes no space.
            this.mboundView1.setVisibility(viewModelDeliveryProviderPostaRomanaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0804L) != 0) {
            // The button shows the text built in the read phase from county and city; that text
            // may be built from null values when they are unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, buildTextForLocationPickerButtonViewModelContactDetailsCountyGetValueViewModelContactDetailsCityGetValue);
        }
        // The phone focus listener uses mask 0x1000 or 0x80000.
        if ((dirtyFlags & 0x81000L) != 0) {
            this.phone.setOnFocusChangeListener(onPhoneFocusChanged);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelContactDetailsPhoneGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            com.norravia.delivery.ro.ad.AdViewBindingsKt.setDrawableEndForContactDetails(this.phone, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.phone.getContext(), com.norravia.ui.R.drawable.olx_ic_tick_thick), viewModelContactDetailsValidatorIsPhoneValidViewModelContactDetailsValidatorIsPhoneValidGetValue);
        }
        // The street focus listener uses mask 0x8000 or 0x80000.
        if ((dirtyFlags & 0x88000L) != 0) {
            this.street.setOnFocusChangeListener(onStreetFocusChanged);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, viewModelContactDetailsStreetGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // The street validity mark follows bit 0x400, the last of the five validator bits.
            com.norravia.delivery.ro.ad.AdViewBindingsKt.setDrawableEndForContactDetails(this.street, (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.street.getContext(), com.norravia.ui.R.drawable.olx_ic_tick_thick), viewModelContactDetailsValidatorIsStreetValidViewModelContactDetailsValidatorIsStreetValidGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // onLocationButtonClicked != null
        boolean onLocationButtonClickedJavaLangObjectNull = false;
        // onLocationButtonClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> onLocationButtonClicked = mOnLocationButtonClicked;


        // The callback is read from mOnLocationButtonClicked at click time, so the latest one set
        // is used; when none has been set, the click does nothing. sourceId is not checked because
        // this binding creates only one click callback.
        onLocationButtonClickedJavaLangObjectNull = (onLocationButtonClicked) != (null);
        if (onLocationButtonClickedJavaLangObjectNull) {


            // invoke runs the Kotlin function with no argument; its Unit result is ignored.
            onLocationButtonClicked.invoke();
        }
    }

}
