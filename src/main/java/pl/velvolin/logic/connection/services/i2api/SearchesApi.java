package pl.velvolin.logic.connection.services.i2api;

import java.util.Map;

import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.ObservedSearchesResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The JSON API's calls on the user's saved searches.
 */
public interface SearchesApi {

    @GET("observed/getsearches/?json=1")
    ObservedSearchesResponse getObservedSearches(@QueryMap Map<String, String> parameters);

    /**
     * Saves a search that the user made before, by its id, as an observed one.
     */
    @GET("observed/addsearch/?json=1")
    ObservedSearchesResponse saveObservedSearch(@Query("id") String id);

    @GET("observed/addsearch/?json=1")
    ObservedSearchesResponse addObservedSearch(@QueryMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("ajax/observed/changealarm/?json=1")
    BaseResponse changeSearchAlarm(@Field("id") String id, @Field("action") String action);

    /**
     * Turns the alerts of a saved search on or off.
     */
    default BaseResponse setObserved(String id, boolean observed) {
        return changeSearchAlarm(id, observed ? "on" : "off");
    }
}
