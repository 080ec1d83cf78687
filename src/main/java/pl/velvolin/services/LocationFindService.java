/*
 * Gets one location fix and hands it to GetUserCityService. onCreate connects the LocationHelper,
 * registers a listener, requests updates and schedules a 10-second timeout. Whichever comes first,
 * the first fix or the timeout, calls finishLocating, which cancels the timeout, disconnects the
 * helper and stops the service. onDestroy repeats the cleanup.
 */
package pl.velvolin.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import pl.velvolin.helpers.location.LocationHelper;

public class LocationFindService extends Service {

    public static final String TAG = LocationFindService.class.getSimpleName();
    private LocationHelper locator;
    private boolean locating = false;
    private Handler handler;

    public static void start(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        // The service starts only when at least one of the GPS, network or passive providers is
        // enabled.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            context.startService(new Intent(context, LocationFindService.class));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service if it is killed while running.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        locator = new LocationHelper(this);

        locator.connect();
        locator.setLocationListener(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The flag lets only the first fix start a city lookup; any later callbacks before
                // disconnection are ignored.
                if (!locating) {
                    locating = true;
                    GetUserCityService.start(LocationFindService.this, location);
                    finishLocating();
                }
            }
        });

        // Requests balanced accuracy, with updates only after 500 m of movement and about every 60
        // seconds; only the first fix is acted on.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setSmallestDisplacement(500);
        locationRequest.setInterval(60 * 1000);
        locator.requestLocationUpdates(locationRequest);

        scheduleTimeout();
    }

    private void scheduleTimeout() {
        // The handler is bound to the main looper, and stopLocating cancels the timeout by
        // clearing this handler.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLocating();
            }
        }, 10 * 1000);
    }

    private void finishLocating() {
        stopLocating();
        stopSelf();
    }

    private void stopLocating() {
        // Passing null removes every pending callback, which cancels the timeout when a fix
        // arrived first.
        handler.removeCallbacksAndMessages(null);
        locator.disconnect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocating();
    }
}
