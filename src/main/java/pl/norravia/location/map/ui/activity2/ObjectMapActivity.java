/*
 * Map screen for a single MapObject taken from the intent. readIntentExtras stores it in
 * mapObject, and createFragment then builds an ObjectMapFragment from it.
 */
package pl.norravia.location.map.ui.activity2;

import android.support.v4.app.Fragment;

import com.norravia.common.location.map.model.MapObject;
import pl.norravia.location.map.ui.fragment.ObjectMapFragment;

public class ObjectMapActivity extends MapActivity {

    protected MapObject mapObject;

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        if (getIntent().hasExtra("pl.velvolin.activities.location.EXTRA_MAP_OBJECT")) {
            mapObject = getIntent().getParcelableExtra("pl.velvolin.activities.location.EXTRA_MAP_OBJECT");
        } else {
            // finish() does not end onCreate, so createFragment still runs afterwards and gets a
            // null mapObject.
            finish();
        }
    }

    @Override
    public Fragment createFragment() {
        return ObjectMapFragment.newInstance(mapObject);
    }
}
