package pl.velvolin.helpers.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

/**
 * Finds where the device is through the system's location providers and hands each fix to the
 * listener.
 */
public class LocationHelper {

    private final LocationManager locationManager;
    private LocationListener listener;
    private boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final android.location.LocationListener systemListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public LocationHelper(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
        locationManager.removeUpdates(systemListener);
    }

    public void setLocationListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Hands over the last known fix, if there is one, once the caller has returned, then each new
     * one of the enabled providers, at most as often and as far apart as the request asks.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request) {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
            locationManager.requestLocationUpdates(provider, request.getIntervalMillis(),
                    request.getMinUpdateDistanceMeters(), systemListener, Looper.getMainLooper());
        }
        if (newest != null) {
            final Location fix = newest;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
        }
    }

    private void deliver(Location location) {
        if (connected && listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
