/*
 * Binds the generic search view to LocationAutocompleteData items and adds nothing else. Both
 * constructors only forward their arguments, so the parent's initView still sets up the field and
 * click handling.
 */
package pl.velvolin.helpers.suggestions.search;

import android.content.Context;
import android.util.AttributeSet;

import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.helpers.suggestions.OlxCustomSearchView;

public class LocationAutocompleteSearchViewOlx extends OlxCustomSearchView<LocationAutocompleteData> {

    public LocationAutocompleteSearchViewOlx(Context context) {
        super(context);
    }

    public LocationAutocompleteSearchViewOlx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
