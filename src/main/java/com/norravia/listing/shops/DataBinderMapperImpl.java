/*
 * Maps this module's ten layout resources to their binding classes. getDataBinder turns a resource
 * id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected layout string, and builds the matching binding. getLayoutId goes the other way,
 * from tag to resource id. convertBrIdToString names binding-variable ids from a separate 32-entry
 * table, and collectDependencies returns two further mappers. The two nested lookup classes hold
 * static tables, each filled once when that class is first used.
 */
package com.norravia.listing.shops;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norravia.listing.shops.databinding.ShopAdListBindingImpl;
import com.norravia.listing.shops.databinding.ShopAdListEmptyBindingImpl;
import com.norravia.listing.shops.databinding.ShopAdListHeaderBindingImpl;
import com.norravia.listing.shops.databinding.ShopFragmentBindingImpl;
import com.norravia.listing.shops.databinding.ShopHeaderBindingImpl;
import com.norravia.listing.shops.databinding.ShopToolbarBindingImpl;
import com.norravia.listing.shops.databinding.ShopsAboutContactBindingImpl;
import com.norravia.listing.shops.databinding.ShopsAboutFragmentBindingImpl;
import com.norravia.listing.shops.databinding.ShopsAboutPhoneBindingImpl;
import com.norravia.listing.shops.databinding.ShopsAboutUsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_SHOPADLIST = 1;

  private static final int LAYOUT_SHOPADLISTEMPTY = 2;

  private static final int LAYOUT_SHOPADLISTHEADER = 3;

  private static final int LAYOUT_SHOPFRAGMENT = 4;

  private static final int LAYOUT_SHOPHEADER = 5;

  private static final int LAYOUT_SHOPTOOLBAR = 6;

  private static final int LAYOUT_SHOPSABOUTCONTACT = 7;

  private static final int LAYOUT_SHOPSABOUTFRAGMENT = 8;

  private static final int LAYOUT_SHOPSABOUTPHONE = 9;

  private static final int LAYOUT_SHOPSABOUTUS = 10;

  /**
   * Maps R.layout ids to the indexes above, with capacity for the ten layouts. The static block
   * below fills it during class initialization, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_ad_list, LAYOUT_SHOPADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_ad_list_empty, LAYOUT_SHOPADLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_ad_list_header, LAYOUT_SHOPADLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment, LAYOUT_SHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_header, LAYOUT_SHOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_toolbar, LAYOUT_SHOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shops_about_contact, LAYOUT_SHOPSABOUTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shops_about_fragment, LAYOUT_SHOPSABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shops_about_phone, LAYOUT_SHOPSABOUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shops_about_us, LAYOUT_SHOPSABOUTUS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds two new mapper instances on each call. No method in this class consults them itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norravia.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unlisted id such as 32 yields
    // null rather than throwing. Ids are read with InnerBrLookup's own numbering, where 1 is
    // aboutUs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table reads as 0 and falls through to the null return. For
    // example, R.layout.shop_header gives 5 and reaches the LAYOUT_SHOPHEADER case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of this module's layouts, a missing tag is an error rather than a null result,
      // because without it the view cannot be matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPADLIST: {
          // Tags are the layout path plus a "_0" suffix, and only this exact string is accepted. A
          // view with any other tag fails with the received tag in the message instead of getting
          // a mismatched binding.
          if ("layout/shop_ad_list_0".equals(tag)) {
            return new ShopAdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_ad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPADLISTEMPTY: {
          if ("layout/shop_ad_list_empty_0".equals(tag)) {
            return new ShopAdListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_ad_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPADLISTHEADER: {
          if ("layout/shop_ad_list_header_0".equals(tag)) {
            return new ShopAdListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_ad_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPFRAGMENT: {
          if ("layout/shop_fragment_0".equals(tag)) {
            return new ShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHEADER: {
          if ("layout/shop_header_0".equals(tag)) {
            return new ShopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPTOOLBAR: {
          if ("layout/shop_toolbar_0".equals(tag)) {
            return new ShopToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSABOUTCONTACT: {
          if ("layout/shops_about_contact_0".equals(tag)) {
            return new ShopsAboutContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shops_about_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSABOUTFRAGMENT: {
          if ("layout/shops_about_fragment_0".equals(tag)) {
            return new ShopsAboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shops_about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSABOUTPHONE: {
          if ("layout/shops_about_phone_0".equals(tag)) {
            return new ShopsAboutPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shops_about_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSABOUTUS: {
          if ("layout/shops_about_us_0".equals(tag)) {
            return new ShopsAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shops_about_us is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the ten
    // indexes returns or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so a caller cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this method ends in null or, for a listed layout whose first
      // view has no tag, in the RuntimeException above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class whose map is built on its first use, from getLayoutId, rather than when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so getLayoutId and that switch
     * agree on all ten layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/shop_ad_list_0", com.norravia.listing.shops.R.layout.shop_ad_list);
      sKeys.put("layout/shop_ad_list_empty_0", com.norravia.listing.shops.R.layout.shop_ad_list_empty);
      sKeys.put("layout/shop_ad_list_header_0", com.norravia.listing.shops.R.layout.shop_ad_list_header);
      sKeys.put("layout/shop_fragment_0", com.norravia.listing.shops.R.layout.shop_fragment);
      sKeys.put("layout/shop_header_0", com.norravia.listing.shops.R.layout.shop_header);
      sKeys.put("layout/shop_toolbar_0", com.norravia.listing.shops.R.layout.shop_toolbar);
      sKeys.put("layout/shops_about_contact_0", com.norravia.listing.shops.R.layout.shops_about_contact);
      sKeys.put("layout/shops_about_fragment_0", com.norravia.listing.shops.R.layout.shops_about_fragment);
      sKeys.put("layout/shops_about_phone_0", com.norravia.listing.shops.R.layout.shops_about_phone);
      sKeys.put("layout/shops_about_us_0", com.norravia.listing.shops.R.layout.shops_about_us);
    }
  }

  /**
   * Lists 32 names in the same character-code order as BR but numbers them 0 to 31. In this class
   * only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUs");
      sKeys.put(2, "clickableItem");
      sKeys.put(3, "data");
      sKeys.put(4, "locale");
      sKeys.put(5, "logoSection");
      sKeys.put(6, "mapClicked");
      sKeys.put(7, "onClicked");
      sKeys.put(8, "onCloseClicked");
      sKeys.put(9, "onHelpClicked");
      sKeys.put(10, "onHelpPage");
      sKeys.put(11, "onImproveLinkClicked");
      sKeys.put(12, "onLearnMoreClicked");
      sKeys.put(13, "onNegativeFilterClicked");
      sKeys.put(14, "onPhoneButtonClicked");
      sKeys.put(15, "onPositiveFilterClicked");
      sKeys.put(16, "onRatingClicked");
      sKeys.put(17, "onRetryClicked");
      sKeys.put(18, "onViewCategoriesClicked");
      sKeys.put(19, "phone");
      sKeys.put(20, "rating");
      sKeys.put(21, "review");
      sKeys.put(22, "shopName");
      sKeys.put(23, "shopStatus");
      sKeys.put(24, "showHelpButton");
      sKeys.put(25, "showOldRatingShutdownInfo");
      sKeys.put(26, "sunsetData");
      sKeys.put(27, "userIsSeller");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewmodel");
      sKeys.put(30, "vm");
      sKeys.put(31, "websiteClicked");
    }
  }
}
