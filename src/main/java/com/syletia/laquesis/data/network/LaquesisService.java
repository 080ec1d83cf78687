package com.syletia.laquesis.data.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The definitions server's endpoints. */
public interface LaquesisService {

    /** This user's tests, flags and surveys of the site and channel, and how long they hold. */
    @GET("definitions")
    Call<ResponseBody> getDefinitions(@Query("site") String site, @Query("channel") String channel, @Query("user_id") String userId);

    @GET("surveys/{id}")
    Call<ResponseBody> getSurvey(@Path("id") String surveyId, @Query("site") String site);
}
