/*
 * Object map screen that shows a RouteMapFragment for the object it is given. start stores the
 * MapObject under the same extra key that ObjectMapActivity reads.
 */
package pl.norravia.location.map.ui.activity2;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.norravia.common.location.map.model.MapObject;
import pl.norravia.location.map.ui.fragment.RouteMapFragment;

public class ObjectAndRouteMapActivity extends ObjectMapActivity {

    public static void start(Activity activity, MapObject object) {
        Intent intent = new Intent(activity, ObjectAndRouteMapActivity.class);
        intent.putExtra("pl.velvolin.activities.location.EXTRA_MAP_OBJECT", object);
        activity.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        // mapObject was already set by the inherited readIntentExtras, which onCreate runs before
        // this method.
        return RouteMapFragment.newInstance(mapObject);
    }

}
