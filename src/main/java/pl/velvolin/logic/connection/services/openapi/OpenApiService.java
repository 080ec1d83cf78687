package pl.velvolin.logic.connection.services.openapi;

import pl.norravia.base.data.EmptyResponse;
import pl.velvolin.app.adslist.data.AdsIdsModel;
import pl.velvolin.data.net.responses.openapi.ObservedSearchesModel;
import pl.velvolin.data.net.responses.openapi.UserProfileModel;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The open API's calls on the logged-in user: the profile, the observed ads and searches.
 */
public interface OpenApiService {

    @GET("users/me")
    UserProfileModel getUserProfile();

    @GET("users/me/observed-ads")
    AdsIdsModel getObservedAdsIds();

    @POST("users/me/observed-ads/{id}")
    EmptyResponse observeAd(@Path("id") String id);

    @DELETE("users/me/observed-ads/{id}")
    EmptyResponse unobserveAd(@Path("id") String id);

    /**
     * Adds the ad to the observed ones, or takes it off them.
     */
    default EmptyResponse setAdObserved(boolean observed, String id) {
        return observed ? observeAd(id) : unobserveAd(id);
    }

    @GET("users/me/observed-searches")
    ObservedSearchesModel getObservedSearches();

    @DELETE("users/me/observed-searches/{id}")
    EmptyResponse deleteObservedSearch(@Path("id") String id);

    @FormUrlEncoded
    @POST("users/me/facebook-token")
    EmptyResponse sendFacebookToken(@Field("token") String token);
}
