/*
 * Binds a shop's contact section to a list item: the street and city texts, a website line whose
 * text and visibility both come from the website value, an address block shown by whether an
 * address exists, and click listeners for the map button and the website line. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and writes only the views whose bits are set. The
 * constructor's invalidateAll sets bit 0x8, which every mask includes, so each view is written on
 * the first pass.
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
import com.norravia.databinding.OlxBindingAdaptersKt;
import com.norravia.listing.shops.BR;
import com.norravia.listing.shops.models.about.AboutSection;

public class ShopsAboutContactBindingImpl extends ShopsAboutContactBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ShopsAboutContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view's tree into an array of 6 slots; both lookup tables are
    // null, so every view here is found through the layout's binding markers rather than by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ShopsAboutContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange having no cases.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clearing each tag drops the marker the layout used to find the view; setRootTag then ties
    // this binding to the root view.
    this.addressContainer.setTag(null);
    this.cityName.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.showOnMap.setTag(null);
    this.streetName.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * Replaces rather than ORs the flags; 0x8 is inside all three masks in executeBindings (0x9,
   * 0xa, 0xc), so the next pass rewrites every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * True from any setter or invalidateAll until executeBindings zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a BR id to its typed setter and returns false for ids this layout does not declare; a
   * value of the wrong type fails at the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((AboutSection.ContactSection) variable);
    }
    else if (BR.mapClicked == variableId) {
      setMapClicked((android.view.View.OnClickListener) variable);
    }
    else if (BR.websiteClicked == variableId) {
      setWebsiteClicked((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * A null section is accepted: the next pass sets the street, city and website texts to null and
   * passes false to both visibility adapters.
   */
  public void setData(@Nullable AboutSection.ContactSection Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  /**
   * Sets only bit 0x2, so the next pass rebinds the map listener and leaves the texts alone.
   */
  public void setMapClicked(@Nullable android.view.View.OnClickListener MapClicked) {
    this.mMapClicked = MapClicked;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mapClicked);
    super.requestRebind();
  }
  /**
   * Bit 0x4 reaches only the 0xc block, which puts the listener on the website line.
   */
  public void setWebsiteClicked(@Nullable android.view.View.OnClickListener WebsiteClicked) {
    this.mWebsiteClicked = WebsiteClicked;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.websiteClicked);
    super.requestRebind();
  }

  /**
   * No observable fields are bound, so no change ever requests a rebind from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutSection.ContactSection data = mData;
    android.view.View.OnClickListener mapClicked = mMapClicked;
    android.view.View.OnClickListener websiteClicked = mWebsiteClicked;
    java.lang.String dataStreet = null;
    java.lang.String dataCity = null;
    java.lang.String dataWebsite = null;
    boolean dataAddressJavaLangObjectNull = false;
    boolean dataWebsiteJavaLangObjectNull = false;

    // For example, after only setMapClicked the flags are 0x2; 0x2 & 0x9 is 0, so no data is read
    // and only the 0xa block runs.
    if ((dirtyFlags & 0x9L) != 0) {

        // With null data every string stays null and both booleans stay false.
        if (data != null) {
          // read data.street
          dataStreet = data.getStreet();
          // read data.city
          dataCity = data.getCity();
          // read data.website
          dataWebsite = data.getWebsite();
          // read data.address != null
          dataAddressJavaLangObjectNull = (data.getAddress()) != (null);
        }
        // read data.website != null
        dataWebsiteJavaLangObjectNull = (dataWebsite) != (null);
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      // api target 1

      OlxBindingAdaptersKt.visible(this.addressContainer, dataAddressJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.cityName, dataCity);
      TextViewBindingAdapter.setText(this.message, dataWebsite);
      // The website flag is computed outside the null check, but from dataWebsite, which stays
      // null when data is null, so it is false in that case too.
      OlxBindingAdaptersKt.visible(this.message, dataWebsiteJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.streetName, dataStreet);
    }
    // Mask 0xa: a new map listener or a full invalidation.
    if ((dirtyFlags & 0xaL) != 0) {
      // api target 1

      this.showOnMap.setOnClickListener(mapClicked);
    }
    // Mask 0xc: a new website listener or a full invalidation; the listener goes on message, the
    // view that shows the website text.
    if ((dirtyFlags & 0xcL) != 0) {
      // api target 1

      this.message.setOnClickListener(websiteClicked);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): mapClicked
      flag 2 (0x3L): websiteClicked
      flag 3 (0x4L): null
  flag mapping end*/
  //end
}
