/*
 * Builds one Retrofit client with 15-second connect and read timeouts, and shares it between
 * callers until the config names another base URL. It also runs a call to its end and turns the
 * answer's body into a string.
 */
package com.syletia.laquesis.data.network;

import android.content.Context;

import com.syletia.laquesis.domain.entities.LaquesisConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** The client of the definitions server that the config names. */
public final class HttpClient {

    private static Retrofit retrofit;

    private HttpClient() {
    }

    public static synchronized Retrofit getClient(Context context, LaquesisConfig config) {
        // The shared client is replaced when the base URLs differ. The method is synchronized, so
        // two threads can't build it at once.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(config.getBaseUrl())) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder().baseUrl(config.getBaseUrl()).client(client).build();
        }
        return retrofit;
    }

    /** The body of a call's answer; an answer other than 2xx is an error. */
    public static String body(Call<ResponseBody> call) throws IOException {
        // execute() blocks the calling thread until an answer comes or a timeout throws
        // IOException.
        Response<ResponseBody> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Laquesis server answered " + response.code() + " to " + call.request().url());
        }
        // The body is closed once its string has been read.
        try (ResponseBody body = response.body()) {
            return body.string();
        }
    }
}
