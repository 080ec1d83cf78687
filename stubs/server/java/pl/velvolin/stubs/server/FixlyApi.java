package pl.velvolin.stubs.server;

import java.util.Map;

/**
 * The services platform's endpoints: whether it takes providers' sign-ups now, and what it knows
 * of the signed-in user as a provider (their provider id, once they signed up).
 */
public final class FixlyApi implements ReplacementServer.Api {

    private boolean signupEnabled;
    private String providerId;

    public synchronized void setSignupEnabled(boolean enabled) {
        signupEnabled = enabled;
    }

    /** The signed-in user signed up as the provider of this id. */
    public synchronized void signUp(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/api/v1/services/fixly/status", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("enabled", signupEnabled));
            }
        });
        server.route("GET", "/api/provider/me", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(providerId == null
                        ? Map.of("is_provider", false) : Map.of("is_provider", true, "provider_id", providerId));
            }
        });
    }
}
