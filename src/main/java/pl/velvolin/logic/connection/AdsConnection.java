package pl.velvolin.logic.connection;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syletia.laquesis.main.LaquesisInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.Endpoints;
import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.logic.connection.adapter.AdapterError;
import pl.velvolin.logic.connection.adapter.SyncCallAdapterFactory;
import pl.velvolin.logic.connection.services.i2api.I2Service;
import pl.velvolin.logic.connection.services.openapi.OpenApiService;
import retrofit.converter.ConversionException;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's connection to its servers: the JSON API and the open API, both answering on the
 * calling thread, and plain downloads. It is built for the endpoints of the app's configuration,
 * and built again when they change.
 */
public class AdsConnection {

    private static AdsConnection instance;

    private final String host;
    private final OkHttpClient client;
    private final I2Service i2Api;
    private final OpenApiService openApi;

    private AdsConnection(Endpoints endpoints) {
        host = endpoints.getHost();
        client = new OkHttpClient.Builder().addInterceptor(new LaquesisInterceptor()).build();
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        i2Api = build(endpoints.getApiUrl(), mapper).create(I2Service.class);
        openApi = build(endpoints.getOpenApiUrl(), mapper).create(OpenApiService.class);
    }

    private Retrofit build(String baseUrl, ObjectMapper mapper) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(SyncCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build();
    }

    public static synchronized AdsConnection getInstance() {
        Endpoints endpoints = TablicaApplication.getAppConfig().getEndpoints();
        if (instance == null || !instance.host.equals(endpoints.getHost())) {
            instance = new AdsConnection(endpoints);
        }
        return instance;
    }

    public static I2Service getI2Api() {
        return getInstance().i2Api;
    }

    public static OpenApiService getOpenApi() {
        return getInstance().openApi;
    }

    /**
     * The observed ads are kept through the open API.
     */
    public static OpenApiService getObserveInstance() {
        return getInstance().openApi;
    }

    /**
     * The A/B tests come from the JSON API.
     */
    public I2Service getTestsApi() {
        return i2Api;
    }

    public List<LocationAutocompleteData> getCitiesByCoordinates(String latitude, String longitude) throws ConversionException {
        return i2Api.getCitySuggestion(longitude, latitude);
    }

    /**
     * Binds the push token to the device; true when the server took it.
     */
    public boolean registerDevice(String registrationId, String deviceId) {
        pl.velvolin.data.net.responses.BaseResponse response = i2Api.bindGCMToken(registrationId, deviceId);
        return response != null && "ok".equals(response.getStatus());
    }

    public void notifyAboutCategory(String categoryId) {
        i2Api.notifyAboutPosting(categoryId);
    }

    /**
     * Opens the file at the url; the caller closes the stream.
     */
    public InputStream downloadFile(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new AdapterError(response.code(), response.message());
        }
        return response.body().byteStream();
    }
}
