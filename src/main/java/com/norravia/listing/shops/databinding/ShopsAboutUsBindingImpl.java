/*
 * Concrete about-us binding: setAboutUs stores the section, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then copies the section's text into the description. The title is
 * found by id and gets no value from the section, so it keeps what the layout gives it.
 */
package com.norravia.listing.shops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.R;
import com.norravia.listing.shops.models.about.AboutSection;

public class ShopsAboutUsBindingImpl extends ShopsAboutUsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title has no expression, so it is found by id into slot 1; slot 2 is the description and
    // slot 0 the root.
    sViewsWithIds.put(R.id.title, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopsAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the title and the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopsAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.description.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so invalidation rewrites the description.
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
    if (BR.aboutUs == variableId) {
      setAboutUs((AboutSection.AboutUsSection) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * A null section is accepted and passes a null text to the description on the next pass.
   */
  public void setAboutUs(@Nullable AboutSection.AboutUsSection AboutUs) {
    this.mAboutUs = AboutUs;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.aboutUs);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and zero under the lock, so a setter that runs during the pass sets a fresh bit.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutSection.AboutUsSection aboutUs = mAboutUs;
    java.lang.String aboutUsText = null;

    // Mask 0x3 covers a new section or an invalidation; the null guard leaves the text null when
    // no section is set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (aboutUs != null) {
          // read aboutUs.text
          aboutUsText = aboutUs.getText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.description, aboutUsText);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): aboutUs
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
