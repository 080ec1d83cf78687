package pl.velvolin.logic;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.LocationAutocompleteData;

/**
 * What the app knows of its own state between screens: the definitions' versions and whether the
 * user is logged in (kept across starts), the cities found near the user and where the user was.
 */
public final class DeliveryChecks {

    private static final String PREFS = "delivery_checks";

    private static List<LocationAutocompleteData> cities;
    private static LatLng locationForCities;
    private static LatLng lastLocation;

    private DeliveryChecks() {
    }

    private static SharedPreferences prefs() {
        return TablicaApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setCategoryTreeVersion(Integer version) {
        prefs().edit().putInt("category_tree_version", version).apply();
    }


    public static void setParametersVersion(Integer version) {
        prefs().edit().putInt("parameters_version", version).apply();
    }

    public static int getParametersVersion() {
        return prefs().getInt("parameters_version", 0);
    }

    /** A web page gave the signed-in user's id. */
    public static void setUserIdReceived(boolean received) {
        prefs().edit().putBoolean("user_id_received", received).apply();
    }

    public static void setLoggedIn(boolean loggedIn) {
        prefs().edit().putBoolean("logged_in", loggedIn).apply();
    }


    public static void setCities(List<LocationAutocompleteData> foundCities) {
        cities = foundCities;
    }

    public static List<LocationAutocompleteData> getCities() {
        return cities;
    }

    public static void setLocationForCities(LatLng location) {
        locationForCities = location;
    }


    public static void setLastLocation(LatLng location) {
        lastLocation = location;
    }

    /** The push token that this device registered with, kept across starts. */
    public static void setRegistrationId(String registrationId) {
        prefs().edit().putString("registration_id", registrationId).apply();
    }

    public static String getRegistrationId() {
        return prefs().getString("registration_id", null);
    }
}
