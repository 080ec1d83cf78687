package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token, which can't be had here: nobody is signed in with
 * Facebook, so there is no current token and a refresh fails.
 */
public final class AccessToken {

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }

    private final String token;

    private AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        callback.OnTokenRefreshFailed(new FacebookException("No Facebook sign-in"));
    }

    public String getToken() {
        return token;
    }
}
