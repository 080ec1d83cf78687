/*
 * Resolves data-binding classes for the fragment_picker layout. getDataBinder looks up the
 * resource id in a one-entry table, checks the root view's tag and builds a
 * FragmentPickerBindingImpl. getLayoutId and convertBrIdToString translate between tag strings,
 * layout ids and property names. collectDependencies names two further mappers, from the
 * data-binding base adapters and from com.norravia.databinding.
 */
package com.norravia.pickerfragment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norravia.pickerfragment.databinding.FragmentPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTPICKER = 1;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the code treats only values above 0 as a
     * known layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picker, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norravia.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_picker maps to 1 and reaches the fragment_picker case, while
        // fragment_picker_item has no entry, gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTPICKER: {
                    // The tag must match exactly; any other tag string throws rather than
                    // returning null.
                    if("layout/fragment_picker_0".equals(tag)) {
                        return new FragmentPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picker is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Arrays get only this check and the tag check; for fragment_picker the method returns
        // null even when the tag is valid.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags give 0, the same no-layout value that the lookup table uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 10.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "canSelectAndSubmit");
            sKeys.put(2, "emptyState");
            sKeys.put(3, "filter");
            sKeys.put(4, "filteredItems");
            sKeys.put(5, "listLabel");
            sKeys.put(6, "loadingHasIssues");
            sKeys.put(7, "onSubmitClicked");
            sKeys.put(8, "scrollToPosition");
            sKeys.put(9, "searchHint");
            sKeys.put(10, "selectedItem");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_picker_0", R.layout.fragment_picker);
        }
    }
}
