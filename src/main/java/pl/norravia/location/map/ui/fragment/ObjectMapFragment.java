package pl.norravia.location.map.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.common.location.map.model.MapObject;
import com.norravia.maps.PlainMapView;

/**
 * A map of one place: a pin with its name, or the circle around it where it has a radius, at the
 * place's zoom; the screen takes the place's name as its title and shows its description.
 */
public class ObjectMapFragment extends MapFragment {

    private static final String ARG_MAP_OBJECT = "map_object";

    public static ObjectMapFragment newInstance(MapObject mapObject) {
        ObjectMapFragment fragment = new ObjectMapFragment();
        fragment.setArguments(arguments(mapObject));
        return fragment;
    }

    protected static Bundle arguments(MapObject mapObject) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_MAP_OBJECT, mapObject);
        return arguments;
    }

    @Nullable
    protected MapObject getMapObject() {
        return getArguments() == null ? null : (MapObject) getArguments().getParcelable(ARG_MAP_OBJECT);
    }

    protected static LatLng point(MapObject mapObject) {
        return new LatLng(mapObject.getLatLng().getLatitude(), mapObject.getLatLng().getLongitude());
    }

    @Override
    protected void onMapReady(PlainMapView map) {
        super.onMapReady(map);
        MapObject mapObject = getMapObject();
        if (mapObject == null) {
            return;
        }
        LatLng point = point(mapObject);
        if (mapObject.getRadius() > 0) {
            map.addCircle(point, mapObject.getRadius());
        } else {
            map.addMarker(point, mapObject.getName());
        }
        map.moveCamera(point, mapObject.getZoom());
        if (mapObject.getName() != null) {
            requireActivity().setTitle(mapObject.getName());
        }
        showInfo(mapObject.getDescription());
    }
}
