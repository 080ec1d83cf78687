/*
 * Declares a Retrofit call for Google Directions JSON between an origin and a destination,
 * returned as a GoogleDirectionsResponse.
 */
package pl.norravia.location.map.service.contract;

import pl.norravia.location.map.data.remote.GoogleDirectionsResponse;

import retrofit.http.GET;
import retrofit.http.Query;

public interface GoogleDirectionsService {

    /**
     * Sensor and metric units are fixed in the path, and the four arguments are added as query
     * parameters. Because the method returns the response type directly, the call blocks until the
     * parsed body is ready.
     */
    @GET("/directions/json?sensor=false&units=metric")
    public GoogleDirectionsResponse getDirections(@Query("origin") String origin,
                                                  @Query("destination") String destination,
                                                  @Query("language") String language,
                                                  @Query("mode") String mode);

}
