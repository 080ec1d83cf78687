/*
 * Retrofit declarations for the token endpoint. Every method posts a form-encoded request to the
 * relative path "token" and sends the device id in the X-Device-Id header. Each returns the parsed
 * TokenResponse rather than a Call. The methods differ only in which credential fields they send
 * alongside the caller-supplied grant_type and scope. None of them fixes a grant_type value, so
 * the caller must pass the one matching the credentials sent.
 */
package pl.velvolin.logic.connection.services.oauth;

import pl.velvolin.logic.connection.services.oauth.model.TokenResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OAuthService {

    @FormUrlEncoded
    @POST("token")
    TokenResponse login(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("scope") String scope);

    @FormUrlEncoded
    @POST("token")
    TokenResponse loginWithALog(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("alog") String alogToken,
            @Field("scope") String scope);

    /**
     * The appKey argument goes out under the form name device_id, next to the i2token field.
     */
    @FormUrlEncoded
    @POST("token")
    TokenResponse loginWithOldToken(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("device_id") String appKey,
            @Field("i2token") String i2token,
            @Field("scope") String scope);

    @FormUrlEncoded
    @POST("token")
    TokenResponse loginViaFacebook(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("fbtoken") String fbToken,
            @Field("scope") String scope);

    /**
     * The Google token is sent in the jwttoken field.
     */
    @FormUrlEncoded
    @POST("token")
    TokenResponse loginViaGooglePlus(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("jwttoken") String googleToken,
            @Field("scope") String scope);

    /**
     * Sends a login and a password pair in the allegro_login and allegro_password fields.
     */
    @FormUrlEncoded
    @POST("token")
    TokenResponse loginViaAllegro(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("allegro_login") String allegroLogin,
            @Field("allegro_password") String allegroUserPassword,
            @Field("scope") String scope);

    /**
     * Two device identifiers are sent separately: deviceIdHeader as the X-Device-Id header, and
     * deviceId as the device_id form field.
     */
    @FormUrlEncoded
    @POST("token")
    TokenResponse anonymousLogin(
            @Header("X-Device-Id") String deviceIdHeader,
            @Field("grant_type") String grantType,
            @Field("device_id") String deviceId,
            @Field("device_token") String deviceToken,
            @Field("scope") String scope);

    /**
     * Sends a refresh_token with the given grant_type to obtain a new token response.
     */
    @FormUrlEncoded
    @POST("token")
    TokenResponse exchangeAccessToken(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("scope") String scope);

    /**
     * Sends an authorization code in the code field.
     */
    @FormUrlEncoded
    @POST("token")
    TokenResponse authorizationViaAuthorizationCode(
            @Header("X-Device-Id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("code") String authorizationCode,
            @Field("scope") String scope);
}
