package pl.norravia.location.map.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The directions service's answer: its status ("OK" when a route was found) and the routes, each
 * made of legs, each with its distance, duration and steps.
 */
public class GoogleDirectionsResponse {

    public static final String STATUS_OK = "OK";

    @SerializedName("status")
    public String status;

    @SerializedName("routes")
    public List<Route> routes;

    public static class Route {
        @SerializedName("legs")
        public List<Leg> legs;
    }

    public static class Leg {
        @SerializedName("distance")
        public TextValue distance;

        @SerializedName("duration")
        public TextValue duration;

        @SerializedName("steps")
        public List<Step> steps;
    }

    public static class Step {
        @SerializedName("start_location")
        public Location startLocation;

        @SerializedName("end_location")
        public Location endLocation;
    }

    public static class Location {
        @SerializedName("lat")
        public double lat;

        @SerializedName("lng")
        public double lng;
    }

    /** A value with its text as the service words it, e.g. "12 km" for 12000 metres. */
    public static class TextValue {
        @SerializedName("text")
        public String text;

        @SerializedName("value")
        public long value;
    }
}
