/*
 * Turns one location into nearby cities. onHandleIntent asks the server for cities at the
 * coordinates, stores the list and locations in DeliveryChecks, then posts CityFoundEvent or
 * CityNotFoundEvent on the default EventBus. The state is written before the event is posted, so
 * subscribers read the updated DeliveryChecks values.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import de.greenrobot.event.EventBus;

import java.util.List;

import pl.velvolin.events.CityFoundEvent;
import pl.velvolin.events.CityNotFoundEvent;
import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.logic.connection.adapter.AdapterError;
import pl.velvolin.logic.DeliveryChecks;

import retrofit.converter.ConversionException;

public class GetUserCityService extends IntentService {

	private static final String PARAM_LOCATION = "location";

	public static void start(Context context, Location location) {
		// A null context is ignored and no service is started.
		if (context != null) {
			Intent intent = new Intent(context, GetUserCityService.class);
			intent.putExtra(PARAM_LOCATION, location);
			context.startService(intent);
		}
	}


	public GetUserCityService() {
		super(GetUserCityService.class.getSimpleName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		if (intent == null) return;

		Location location = intent.getParcelableExtra(PARAM_LOCATION);
		String latitude = String.valueOf(location.getLatitude());
		String longitude = String.valueOf(location.getLongitude());

		List<LocationAutocompleteData> cities = null;

		try {
			// Coordinates are sent as decimal strings; a conversion or adapter error leaves cities
			// null and is logged as a warning.
			cities = AdsConnection.getInstance().getCitiesByCoordinates(latitude, longitude);
		} catch (ConversionException | AdapterError e) {
			Log.w("GUCService", e.getMessage());
		}
		EventBus eventBus = EventBus.getDefault();

		// The list is stored even when null or empty, replacing any earlier result.
		DeliveryChecks.setCities(cities);
		Object object;
		// Only a non-empty list counts as found and updates the location the cities belong to; the
		// last location is updated in both cases.
		if (DeliveryChecks.getCities() != null && DeliveryChecks.getCities().size() > 0) {
			object = new CityFoundEvent();
			DeliveryChecks.setLocationForCities(new LatLng(location.getLatitude(), location.getLongitude()));
		} else {
			object = new CityNotFoundEvent("");
		}

		DeliveryChecks.setLastLocation(new LatLng(location.getLatitude(), location.getLongitude()));

		eventBus.post(object);
	}
}
