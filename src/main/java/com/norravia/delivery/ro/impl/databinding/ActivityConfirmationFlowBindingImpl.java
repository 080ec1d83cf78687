/*
 * Binds the confirmation-flow screen's views to a ConfirmationFlowViewModel, two title and
 * subtitle LiveData and three click lambdas. Each setter, and each change in an observed LiveData,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, recomputes only the values whose inputs are dirty and pushes them into the
 * views. Six LiveData sources are watched through local field ids 0 to 5, which onFieldChange maps
 * back to dirty bits. Clicks on the toolbar icon, cancel and next go through numbered listeners
 * into _internalCallbackOnClick, which invokes whichever lambda is stored at that moment.
 */
package com.norravia.delivery.ro.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norravia.delivery.ro.impl.BR;
import com.norravia.delivery.ro.impl.R;

/**
 * Implements the click Listener so the three numbered OnClickListener instances can route every
 * click back to _internalCallbackOnClick by source id.
 */
public class ActivityConfirmationFlowBindingImpl extends ActivityConfirmationFlowBinding implements com.norravia.delivery.ro.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only fragment_container is located by id, into slot 12; the other views come from their
        // layout tags into slots 0 to 11, so the slots must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button cancel;
    @NonNull
    private final androidx.constraintlayout.widget.Group navigationGroup;
    @NonNull
    private final android.widget.TextView issuesText;
    /**
     * mCallback1 serves the toolbar navigation icon, mCallback2 the cancel button and mCallback3
     * the next button; the number is the sourceId the click arrives with.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityConfirmationFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 views, which the private constructor then splits
        // between the base-class fields and the private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange and
        // in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.norravia.ui.view.OlxIndefiniteProgressBar) bindings[7]
            , (com.norravia.ui.widget.StepView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.cancel = (android.widget.Button) bindings[2];
        // Clears the tag that mapBindings used to locate this view, so the binding tag does not
        // stay on the view.
        this.cancel.setTag(null);
        this.navigationGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.navigationGroup.setTag(null);
        this.issuesText = (android.widget.TextView) bindings[8];
        this.issuesText.setTag(null);
        this.next.setTag(null);
        this.nextParent.setTag(null);
        this.progress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.step.setTag(null);
        this.submittingWall.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 3);
        // The listeners are created once; only their ids differ, and each id selects one branch of
        // _internalCallbackOnClick.
        mCallback1 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.norravia.delivery.ro.impl.generated.callback.OnClickListener(this, 2);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // value with 0x400 and the first executeBindings runs every block, including attaching the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit; every mask tested in executeBindings includes it
                // except 0x4000, which is derived inside the pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the BR constants; an unknown id sets nothing and returns false,
        // and a value of the wrong type fails at the cast.
        if (BR.titleText == variableId) {
            setTitleText((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.onCancelClick == variableId) {
            setOnCancelClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.goForward == variableId) {
            setGoForward((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onNavigationIconClick == variableId) {
            setOnNavigationIconClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable androidx.lifecycle.LiveData<java.lang.String> TitleText) {
        // Registers the LiveData under local field id 1 so its later value changes reach
        // onChangeTitleText; a new call replaces the earlier registration, and null leaves nothing
        // observed.
        updateLiveDataRegistration(1, TitleText);
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setOnCancelClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnCancelClick) {
        // Lambdas are only stored and flagged with 0x40, which no mask in executeBindings tests;
        // the click listeners read the field when a click arrives, so the new lambda takes effect
        // without a rebind.
        this.mOnCancelClick = OnCancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onCancelClick);
        super.requestRebind();
    }
    public void setSubtitleText(@Nullable androidx.lifecycle.LiveData<java.lang.String> SubtitleText) {
        updateLiveDataRegistration(2, SubtitleText);
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    public void setGoForward(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> GoForward) {
        this.mGoForward = GoForward;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goForward);
        super.requestRebind();
    }
    public void setOnNavigationIconClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnNavigationIconClick) {
        this.mOnNavigationIconClick = OnNavigationIconClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onNavigationIconClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel ViewModel) {
        // The view model itself is not observed; its bit 0x200 is part of every view-model mask,
        // so the next pass re-reads and re-registers all of its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 current step, 1 title, 2
        // subtitle, 3 canGoForward, 4 submittingFinalize and 5 loadingHasIssues; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStep((androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanGoForward((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmittingFinalize((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingHasIssues((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.MutableLiveData<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step> ViewModelCurrentStep, int fieldId) {
        // LiveData value changes are reported with BR._all, and returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.lifecycle.LiveData<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGoForward(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanGoForward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmittingFinalize(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmittingFinalize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls inside mask 0x621, so a change re-runs the null check on the current step;
     * only when that step is null is 0x4000 set and loadingHasIssues read again.
     */
    private boolean onChangeViewModelLoadingHasIssues(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingHasIssues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> titleText = mTitleText;
        androidx.lifecycle.LiveData<java.lang.String> subtitleText = mSubtitleText;
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel viewModel = mViewModel;
        java.lang.String titleTextGetValue = null;
        java.lang.String subtitleTextGetValue = null;
        androidx.lifecycle.LiveData<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step> viewModelCurrentStep = null;
        com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step viewModelCurrentStepValue = null;
        boolean viewModelCurrentStepValueIsNull = false;
        boolean viewModelCurrentStepIsPersonalDetails = false;
        android.graphics.drawable.Drawable toolbarNavigationIcon = null;
        int cancelVisibility = 0;
        int navigationVisibility = 0;
        int progressVisibility = 0;
        java.util.List<com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step> viewModelSteps = null;
        int stepsSize = 0;
        int currentStepIndex = 0;
        int currentStepPosition = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanGoForward = null;
        boolean viewModelCanGoForwardValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmittingFinalize = null;
        boolean viewModelSubmittingFinalizeValue = false;
        int submittingWallVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingHasIssues = null;
        boolean viewModelLoadingHasIssuesValue = false;
        boolean showLoadingIssues = false;
        int issuesTextVisibility = 0;

        // 0x402 is the titleText bit 0x2 plus the full-rebind bit 0x400; a null LiveData leaves
        // the text null.
        if ((dirtyFlags & 0x402L) != 0) {
            if (titleText != null) {
                // read titleText.getValue()
                titleTextGetValue = titleText.getValue();
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            if (subtitleText != null) {
                // read subtitleText.getValue()
                subtitleTextGetValue = subtitleText.getValue();
            }
        }
        // 0x639 joins the current-step, canGoForward, submittingFinalize and loadingHasIssues bits
        // with the view-model and full-rebind bits, so this block is skipped when only the title,
        // subtitle or lambdas changed.
        if ((dirtyFlags & 0x639L) != 0) {
            if ((dirtyFlags & 0x621L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentStep
                    viewModelCurrentStep = viewModel.getCurrentStep();
                }
                // Registration happens on each pass, so after a new view model is set the observer
                // moves to its LiveData, and a null view model clears id 0.
                updateLiveDataRegistration(0, viewModelCurrentStep);

                if (viewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepValue = viewModelCurrentStep.getValue();
                }

                // read viewModel.currentStep.getValue() == null
                viewModelCurrentStepValueIsNull = (viewModelCurrentStepValue) == (null);
                // Bits from 0x800 upward record which branch each condition took; of these, only
                // 0x4000 is tested later in this method.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelCurrentStepValueIsNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x621L) != 0) {
                    if(viewModelCurrentStepValueIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: with a null step, navigation is GONE and progress is VISIBLE;
                // isPersonalDetails is false, so the chevron icon is used and cancel is VISIBLE.
                if((dirtyFlags & 0x601L) != 0) {
                    // no current step yet: hide navigation, show progress
                    navigationVisibility = (viewModelCurrentStepValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    progressVisibility = (viewModelCurrentStepValueIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read viewModel.currentStep.getValue() == Step.PersonalDetails
                    viewModelCurrentStepIsPersonalDetails = (viewModelCurrentStepValue) == (com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi.Step.PersonalDetails);
                    if(viewModelCurrentStepIsPersonalDetails) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }

                    // PersonalDetails gets the close icon and hides cancel; every other step gets
                    // the left chevron and shows cancel.
                    toolbarNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), (viewModelCurrentStepIsPersonalDetails) ? (com.norravia.ui.R.drawable.olx_ic_close_thick) : (com.norravia.ui.R.drawable.olx_ic_chevron_left_thick));
                    cancelVisibility = (viewModelCurrentStepIsPersonalDetails) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.steps
                    viewModelSteps = viewModel.getSteps();
                }
                // The step count is refreshed only when the view model changes or on a full
                // rebind, not when the current step alone changes.
                if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModelSteps != null) {
                        // read viewModel.steps.size()
                        stepsSize = viewModelSteps.size();
                    }
                }
                // Example: with steps [A, B, C] and current step B, indexOf gives 1 and the
                // position is 2; a step missing from the list, or a null step, gives -1 and
                // position 0; a null list keeps the index at 0 and the position at 1.
                if (viewModelSteps != null) {
                    // read viewModel.steps.indexOf(viewModel.currentStep.getValue())
                    currentStepIndex = viewModelSteps.indexOf(viewModelCurrentStepValue);
                }
                // steps are counted from 1
                currentStepPosition = currentStepIndex + 1;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canGoForward
                    viewModelCanGoForward = viewModel.getCanGoForward();
                }
                updateLiveDataRegistration(3, viewModelCanGoForward);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canGoForward.getValue())
                viewModelCanGoForwardValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanGoForward != null ? viewModelCanGoForward.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submittingFinalize
                    viewModelSubmittingFinalize = viewModel.getSubmittingFinalize();
                }
                updateLiveDataRegistration(4, viewModelSubmittingFinalize);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submittingFinalize.getValue())
                viewModelSubmittingFinalizeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmittingFinalize != null ? viewModelSubmittingFinalize.getValue() : null);
                if(viewModelSubmittingFinalizeValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read viewModel.submittingFinalize.getValue() ? View.VISIBLE : View.GONE
                submittingWallVisibility = (viewModelSubmittingFinalizeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingHasIssues
                viewModelLoadingHasIssues = viewModel.getLoadingHasIssues();
            }
            updateLiveDataRegistration(5, viewModelLoadingHasIssues);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingHasIssues.getValue())
            viewModelLoadingHasIssuesValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingHasIssues != null ? viewModelLoadingHasIssues.getValue() : null);
        }
        if((dirtyFlags & 0x621L) != 0) {
            // read viewModel.currentStep.getValue() == null ? viewModel.loadingHasIssues.getValue() : false
            showLoadingIssues = (viewModelCurrentStepValueIsNull) ? (viewModelLoadingHasIssuesValue) : (false);
            if(showLoadingIssues) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            issuesTextVisibility = (showLoadingIssues) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The listeners are attached only on a full rebind; they forward to whichever lambda is
        // stored, so replacing a lambda never needs a re-attach.
        if ((dirtyFlags & 0x400L) != 0) {
            this.cancel.setOnClickListener(mCallback2);
            this.next.setOnClickListener(mCallback3);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.cancel.setVisibility(cancelVisibility);
            this.navigationGroup.setVisibility(navigationVisibility);
            // nextParent follows the same visibility as navigationGroup, so the next button hides
            // while no step is loaded.
            this.nextParent.setVisibility(navigationVisibility);
            this.progress.setVisibility(progressVisibility);
            this.step.setCurrentStep(currentStepPosition);
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        if ((dirtyFlags & 0x621L) != 0) {
            this.issuesText.setVisibility(issuesTextVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.next.setEnabled(viewModelCanGoForwardValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.step.setStepsCount(stepsSize);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.submittingWall.setVisibility(submittingWallVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // A null LiveData or a null value passes null text to the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleTextGetValue);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTextGetValue);
        }
    }
    /**
     * Dispatches by sourceId: 1 is the toolbar navigation icon, 2 is cancel and 3 is next; any
     * other id does nothing, and a null lambda is skipped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                kotlin.jvm.functions.Function0<kotlin.Unit> onNavigationIconClick = mOnNavigationIconClick;
                if(onNavigationIconClick != null) {
                    onNavigationIconClick.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                kotlin.jvm.functions.Function0<kotlin.Unit> onCancelClick = mOnCancelClick;
                if(onCancelClick != null) {
                    onCancelClick.invoke();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                kotlin.jvm.functions.Function0<kotlin.Unit> goForward = mGoForward;
                if(goForward != null) {
                    goForward.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
