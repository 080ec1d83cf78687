/*
 * Follows a location fix from LocationFindService to GetUserCityService. The shadow
 * LocationManager reports an enabled GPS provider with a last known fix, the location service is
 * created, and the main looper is idled so its work runs. The next started service, the city
 * lookup, is then run to completion. The server knows one city near the fix, which is expected to
 * become the first stored city.
 */
package pl.velvolin.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import pl.velvolin.logic.DeliveryChecks;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class LocationFindServiceTest {

    @Test
    public void theFixFoundIsLookedUpAsTheUsersCity() throws Exception {
        StartProgram.startServer().api(CoreApi.class).addCity(Map.of("id", "17871", "text", "Warszawa", "lat", 52.23, "lon", 21.01));
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.25);
        fix.setLongitude(21.0);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LocationFindService.start(app);
        // Only onCreate is driven here; the city lookup that follows is queued as a started
        // service rather than run, so it is fetched next.
        Robolectric.buildService(LocationFindService.class, shadowOf(app).getNextStartedService()).create();
        shadowOf(Looper.getMainLooper()).idle();
        Intent lookup = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(GetUserCityService.class, lookup).handleIntent();

        assertEquals("Warszawa", DeliveryChecks.getCities().get(0).text);
    }
}
