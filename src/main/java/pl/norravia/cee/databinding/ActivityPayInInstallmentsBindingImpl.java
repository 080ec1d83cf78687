/*
 * Binds the pay-in-installments screen to a view model, a parameters controller and two click
 * callbacks. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, then recomputes only the texts whose inputs changed. The
 * view model's monthly payment StateFlow is observed as local field 0, so each emission sets bit
 * 0x1 through onFieldChange and reformats only the monthly payment text. Taps on the toolbar icon
 * and the proceed button reach _internalCallbackOnClick with source ids 1 and 2, which invoke the
 * current callbacks.
 */
package pl.norravia.cee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.norravia.cee.R;

public class ActivityPayInInstallmentsBindingImpl extends ActivityPayInInstallmentsBinding implements pl.norravia.cee.generated.callback.OnClickListener.Listener {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views that have ids but no binding expressions to their slots in the bindings array.
    // Their indexes 8 to 15 follow the bound views at 0 to 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.step, 10);
    sViewsWithIds.put(R.id.adContainer, 11);
    sViewsWithIds.put(R.id.installmentsAmountTitle, 12);
    sViewsWithIds.put(R.id.installmentsSpinner, 13);
    sViewsWithIds.put(R.id.monthlyPaymentLabel, 14);
    sViewsWithIds.put(R.id.monthlyInterestLabel, 15);
  }

  // dirty flag bits, see the flag mapping at the end of the class
  private long mDirtyFlags = -1L;

  // views
  @androidx.annotation.NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  // listeners
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener navigationClickListener;

  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener proceedClickListener;

  public ActivityPayInInstallmentsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 16 slots, so 16 must stay above
    // the highest index used, which is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPayInInstallmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields; only the monthly payment StateFlow,
    // registered as field 0, is tracked.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.Spinner) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (com.norravia.ui.view.OlxRoundedCornerImageView) bindings[2]
      , (android.widget.Button) bindings[7]
      , (com.norravia.ui.widget.StepView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views, so the views carry no leftover
    // binding tag.
    this.adPrice.setTag(null);
    this.adTitle.setTag(null);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.monthlyInterestValue.setTag(null);
    this.monthlyPaymentValue.setTag(null);
    this.photo.setTag(null);
    this.proceedBtn.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    navigationClickListener = new pl.norravia.cee.generated.callback.OnClickListener(this, 1);
    proceedClickListener = new pl.norravia.cee.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 matches every mask tested in executeBindings (0x33, 0x30, 0x32 and 0x20), so the
        // first pass fills all texts and attaches both listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that the setters and onFieldChange use to write them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable by its numeric id to the typed setter and returns false for an id this
    // layout does not declare.
    if (144 == variableId) {
      setParamController((pl.velvolin.data.ParametersController) variable);
    }
    else if (115 == variableId) {
      setOnNextClicked((kotlin.jvm.functions.Function0) variable);
    }
    else if (113 == variableId) {
      setOnNavigationIconClick((kotlin.jvm.functions.Function0) variable);
    }
    else if (179 == variableId) {
      setViewmodel((pl.velvolin.features.safedeal.ui.buyer.experimentinstallments.PayInInstallmentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParamController(@androidx.annotation.Nullable pl.velvolin.data.ParametersController ParamController) {
    this.mParamController = ParamController;
    synchronized(this) {
      // Bit 0x2 falls only within the masks 0x32 and 0x33, so both currency texts are reformatted
      // while the ad title, price and photo stay as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  @Override
  public void setOnNextClicked(@androidx.annotation.Nullable kotlin.jvm.functions.Function0 OnNextClicked) {
    this.mOnNextClicked = OnNextClicked;
    synchronized(this) {
      // Bit 0x4 appears in no mask in executeBindings; the callback field is read when the click
      // happens, so a new value takes effect without any view update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }
  @Override
  public void setOnNavigationIconClick(@androidx.annotation.Nullable kotlin.jvm.functions.Function0 OnNavigationIconClick) {
    this.mOnNavigationIconClick = OnNavigationIconClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@androidx.annotation.Nullable pl.velvolin.features.safedeal.ui.buyer.experimentinstallments.PayInInstallmentsViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the monthly payment StateFlow registered in executeBindings; no other
        // field id is handled.
        return onChangeViewmodelMonthlyPayment((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelMonthlyPayment(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewmodelMonthlyPayment, int fieldId) {
    // Sets bit 0x1, which only the 0x33 mask includes, so an emission refreshes the monthly
    // payment text and nothing else.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Copies the field into a local so the null check and the call use the same reference even
        // if the setter runs in between.
        kotlin.jvm.functions.Function0 OnNavigationIconClick = mOnNavigationIconClick;
        // OnNavigationIconClick != null
        boolean OnNavigationIconClickJavaLangObjectNull = false;



        OnNavigationIconClickJavaLangObjectNull = (OnNavigationIconClick) != (null);
        if (OnNavigationIconClickJavaLangObjectNull) {




            // With no callback set, the tap does nothing.
            OnNavigationIconClick.invoke();
        }
        break;
      }
      case 2: {
        kotlin.jvm.functions.Function0 OnNextClicked = mOnNextClicked;
        // OnNextClicked != null
        boolean OnNextClickedJavaLangObjectNull = false;



        OnNextClickedJavaLangObjectNull = (OnNextClicked) != (null);
        if (OnNextClickedJavaLangObjectNull) {




            OnNextClicked.invoke();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter that runs during binding
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewmodelMonthlyInterestParamController = null;
    int viewmodelMonthlyInterest = 0;
    pl.velvolin.data.ParametersController paramController = mParamController;
    com.norravia.common.data.openapi.Ad viewmodelAd = null;
    java.lang.CharSequence viewmodelAdToFormattedPriceConsideringQuantity = null;
    pl.velvolin.features.safedeal.ui.buyer.experimentinstallments.PayInInstallmentsViewModel viewmodel = mViewmodel;
    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewmodelMonthlyPayment = null;
    java.lang.String viewmodelAdTitle = null;
    java.lang.Integer viewmodelMonthlyPaymentGetValue = null;
    java.lang.CharSequence viewmodelMonthlyPaymentParamController = null;

    // 0x33 covers monthly payment emissions, paramController, viewmodel and the initial pass;
    // changes to the click callbacks alone skip all computation.
    if ((dirtyFlags & 0x33L) != 0) {

        // Ad-derived values depend only on the view model, so a paramController or payment change
        // (for example, dirty 0x2 gives 0x2 & 0x30 = 0) leaves them unread.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.ad
                    viewmodelAd = viewmodel.getAd();
                }

                // read viewmodel.ad.formattedPriceConsideringQuantity(viewRoot.context)
                viewmodelAdToFormattedPriceConsideringQuantity = com.norravia.common.data.openapi.extension.AdPriceExtensionsKt.getFormattedPriceConsideringQuantity(viewmodelAd, getRoot().getContext());
                if (viewmodelAd != null) {
                    // read viewmodel.ad.title
                    viewmodelAdTitle = viewmodelAd.getTitle();
                }
        }

        // The flow is read again and re-registered as field 0 on every qualifying pass, so after a
        // new view model is set, its flow replaces the old one as the observed field.
        if (viewmodel != null) {
            // read viewmodel.monthlyPayment
            viewmodelMonthlyPayment = viewmodel.getMonthlyPayment();
        }
        // observe viewmodel.monthlyPayment as local field 0
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelMonthlyPayment);
        // When the view model or its flow is null the value stays null, and safeUnbox turns it
        // into 0 before formatting.
        if (viewmodelMonthlyPayment != null) {
            // read viewmodel.monthlyPayment.value
            viewmodelMonthlyPaymentGetValue = viewmodelMonthlyPayment.getValue();
        }

        // read TextUtil.toCurrency(safeUnbox(viewmodel.monthlyPayment.value), paramController)
        viewmodelMonthlyPaymentParamController = pl.velvolin.features.safedeal.utils.TextUtil.toCurrency(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMonthlyPaymentGetValue), paramController);

        // Monthly interest is a plain int and is not observed: a payment emission (dirty 0x1, and
        // 0x1 & 0x32 = 0) does not recompute it.
        if ((dirtyFlags & 0x32L) != 0) {


                // A null view model leaves the interest at 0.
                if (viewmodel != null) {
                    // read viewmodel.monthlyInterest
                    viewmodelMonthlyInterest = viewmodel.getMonthlyInterest();
                }
            // read TextUtil.toCurrency(viewmodel.monthlyInterest, paramController)
            viewmodelMonthlyInterestParamController = pl.velvolin.features.safedeal.utils.TextUtil.toCurrency(viewmodelMonthlyInterest, paramController);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPrice, viewmodelAdToFormattedPriceConsideringQuantity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitle, viewmodelAdTitle);
        pl.velvolin.features.safedeal.ui.buyer.deliveryprovider.DeliveryDetailsBindingAdaptersKt.setAdPhoto(this.photo, viewmodelAd);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyInterestValue, viewmodelMonthlyInterestParamController);
    }
    if ((dirtyFlags & 0x33L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentValue, viewmodelMonthlyPaymentParamController);
    }
    // The listeners are final fields, so they are attached once on the initial pass, when bit 0x20
    // is set.
    if ((dirtyFlags & 0x20L) != 0) {

        this.proceedBtn.setOnClickListener(proceedClickListener);
        this.toolbar.setNavigationOnClickListener(navigationClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel.monthlyPayment
      flag 1 (0x2L): paramController
      flag 2 (0x4L): onNextClicked
      flag 3 (0x8L): onNavigationIconClick
      flag 4 (0x10L): viewmodel
      flag 5 (0x20L): null
    flag mapping end*/
}
