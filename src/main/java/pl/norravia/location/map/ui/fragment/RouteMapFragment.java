/*
 * Adds a driving route from the user's last known position to the single-place map. onMapReady
 * lets the superclass draw the place, then, when a location exists, queries the directions service
 * on a shared background thread. The answer is posted back to the main thread, where showRoute
 * draws the line and writes its distance and duration. Without a location, or without a usable
 * answer, the info line shows the place's description with a message instead. onDestroyView
 * cancels the pending request.
 */
package pl.norravia.location.map.ui.fragment;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.common.location.map.model.MapObject;
import com.norravia.maps.PlainMapView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import pl.norravia.location.map.data.remote.GoogleDirectionsResponse;
import pl.norravia.location.map.service.DirectionsHost;
import pl.norravia.location.map.service.contract.GoogleDirectionsService;
import pl.velvolin.R;
import retrofit.RestAdapter;
import retrofit.RetrofitError;

/**
 * The map of one place with the way there by car from where the user is, as the directions
 * service finds it, with its distance and duration under the map.
 */
public class RouteMapFragment extends ObjectMapFragment {

    static final String TRAVEL_MODE = "driving";

    /**
     * Static and single-threaded, so requests from every instance of this fragment run one at a
     * time, in the order they were submitted.
     */
    private static final ExecutorService REQUESTS = Executors.newSingleThreadExecutor();

    private Future<?> request;

    public static RouteMapFragment newInstance(MapObject mapObject) {
        RouteMapFragment fragment = new RouteMapFragment();
        fragment.setArguments(arguments(mapObject));
        return fragment;
    }

    @Override
    protected void onMapReady(final PlainMapView map) {
        super.onMapReady(map);
        final MapObject mapObject = getMapObject();
        if (mapObject == null) {
            return;
        }
        Location origin = lastKnownLocation();
        if (origin == null) {
            showInfo(mapObject.getDescription(), getString(R.string.location_map_route_no_location));
            return;
        }
        // Coordinates are sent as "lat,lng" text, for example "52.2,21.0".
        final String from = origin.getLatitude() + "," + origin.getLongitude();
        final String to = mapObject.getLatLng().getLatitude() + "," + mapObject.getLatLng().getLongitude();
        final String language = Locale.getDefault().getLanguage();
        final Handler main = new Handler(Looper.getMainLooper());
        request = REQUESTS.submit(() -> {
            GoogleDirectionsResponse response;
            try {
                response = directionsService().getDirections(from, to, language, TRAVEL_MODE);
            } catch (RetrofitError e) {
                response = null;
            }
            final GoogleDirectionsResponse answer = response;
            main.post(() -> {
                // The answer can arrive after the view is gone, so the route is drawn only while
                // the fragment is attached and still has its view.
                if (isAdded() && getView() != null) {
                    showRoute(map, mapObject, answer);
                }
            });
        });
    }

    private void showRoute(PlainMapView map, MapObject mapObject, @Nullable GoogleDirectionsResponse response) {
        // Only the first route is used, and it must have at least one leg.
        if (response == null || !GoogleDirectionsResponse.STATUS_OK.equals(response.status)
                || response.routes == null || response.routes.isEmpty()
                || response.routes.get(0).legs == null || response.routes.get(0).legs.isEmpty()) {
            showInfo(mapObject.getDescription(), getString(R.string.location_map_route_not_found));
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (GoogleDirectionsResponse.Leg leg : response.routes.get(0).legs) {
            if (leg.steps == null) {
                continue;
            }
            for (GoogleDirectionsResponse.Step step : leg.steps) {
                // Steps join end to start, so only the very first start point is added: steps A to
                // B and B to C give the line A, B, C.
                if (points.isEmpty()) {
                    points.add(new LatLng(step.startLocation.lat, step.startLocation.lng));
                }
                points.add(new LatLng(step.endLocation.lat, step.endLocation.lng));
            }
        }
        map.setRoute(points);
        // Distance and duration are taken from the first leg only.
        GoogleDirectionsResponse.Leg leg = response.routes.get(0).legs.get(0);
        String route = leg.distance != null && leg.duration != null
                ? getString(R.string.location_map_route, leg.distance.text, leg.duration.text) : null;
        showInfo(mapObject.getDescription(), route);
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            // cancel(true) interrupts a running request, and the isAdded check above covers an
            // answer that was posted anyway.
            request.cancel(true);
        }
        super.onDestroyView();
    }

    /**
     * A new adapter is built for each request, so a change to DirectionsHost.baseUrl takes effect
     * on the next query.
     */
    private static GoogleDirectionsService directionsService() {
        return new RestAdapter.Builder()
                .setEndpoint(DirectionsHost.url())
                .build()
                .create(GoogleDirectionsService.class);
    }
}
