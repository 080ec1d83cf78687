/*
 * Shows a map marked with the user's last known position and a text area under it, and gives
 * subclasses hooks to build on it. onViewCreated finds both views and then calls onMapReady, which
 * subclasses extend by calling super first. lastKnownLocation picks the newest fix from enabled
 * providers, but only while a location permission is held. showInfo fills the text area and relies
 * on infoView, so it can only run after onViewCreated has found it.
 */
package pl.norravia.location.map.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.maps.PlainMapView;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.R;

/**
 * A map that shows where the user is, when the phone knows it and the app may ask; the map screens
 * show their places on it.
 */
public class MapFragment extends Fragment {

    /**
     * Zoom used when centring on the user; a subclass that moves the camera after calling super
     * replaces this view.
     */
    private static final float USER_ZOOM = 14;

    private TextView infoView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_map, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        infoView = view.findViewById(R.id.location_map_info);
        // infoView is assigned first because overrides of onMapReady call showInfo.
        onMapReady((PlainMapView) view.findViewById(R.id.location_map));
    }

    protected void onMapReady(PlainMapView map) {
        Location location = lastKnownLocation();
        // With no fix, or no permission, the map stays where it starts and shows no marker.
        if (location != null) {
            LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
            map.addMarker(here, getString(R.string.location_map_you_are_here));
            map.moveCamera(here, USER_ZOOM);
        }
    }

    /** The newest location that an enabled provider knows, or null without one or leave to ask. */
    @Nullable
    protected Location lastKnownLocation() {
        Context context = requireContext();
        // Returns null only when both fine and coarse permissions are missing; either one is
        // enough to read the providers.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest timestamp: a GPS fix at time 1000 and a network fix at
            // 1500 yield the network one.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Shows the given lines under the map; null or empty ones are left out. */
    protected void showInfo(String... lines) {
        List<String> shown = new ArrayList<>();
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                shown.add(line);
            }
        }
        infoView.setText(TextUtils.join("\n", shown));
        // For example, lines ("Warsaw", null, "") show just "Warsaw", and lines that are all null
        // or empty hide the view.
        infoView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
