package pl.velvolin.stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maps service's directions (under {@code maps/api/}, which the
 * {@code DirectionsHost} setting points the app at): it answers the way between two points with the
 * leg that it holds for them (its "distance" and "duration", each with "text" and "value", and its
 * "steps", each with "start_location" and "end_location"), which the tests put there, and that no
 * route was found for any other pair.
 */
public final class MapsApi implements ReplacementServer.Api {

    private final Map<String, Map<String, Object>> legs = new LinkedHashMap<>();

    /** The leg from [origin] to [destination], each given as "lat,lng". */
    public synchronized void putRoute(String origin, String destination, Map<String, Object> leg) {
        legs.put(origin + "|" + destination, new LinkedHashMap<>(leg));
    }

    public synchronized void clear() {
        legs.clear();
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/maps/api/directions/json", request -> {
            synchronized (this) {
                Map<String, Object> leg = legs.get(request.query.get("origin") + "|" + request.query.get("destination"));
                if (leg == null) {
                    return ReplacementServer.Response.json(Map.of("status", "ZERO_RESULTS", "routes", List.of()));
                }
                return ReplacementServer.Response.json(Map.of("status", "OK", "routes", List.of(Map.of("legs", List.of(leg)))));
            }
        });
    }
}
