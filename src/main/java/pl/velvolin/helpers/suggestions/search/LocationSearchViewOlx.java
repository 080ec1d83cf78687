/*
 * Specializes the library CustomSearchView for LocationResult suggestions and adds no behavior of
 * its own; both constructors forward their arguments unchanged to the parent.
 */
package pl.velvolin.helpers.suggestions.search;

import android.content.Context;
import android.util.AttributeSet;

import pl.norravia.searchsuggestions.ui.view.CustomSearchView;
import pl.velvolin.data.location.LocationResult;

public class LocationSearchViewOlx extends CustomSearchView<LocationResult> {

    public LocationSearchViewOlx(final Context context) {
        super(context);
    }

    public LocationSearchViewOlx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
