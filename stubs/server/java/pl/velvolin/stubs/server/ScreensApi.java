package pl.velvolin.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's endpoints that the older screens and services call: the push token
 * that a device binds (`i2/token/bindandroid/`), kept by device id.
 */
public final class ScreensApi implements ReplacementServer.Api {

    private final Map<String, String> tokenOfDevice = new LinkedHashMap<>();

    /** The push token bound to the device, or null. */
    public synchronized String boundToken(String deviceId) {
        return tokenOfDevice.get(deviceId);
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/i2/token/bindandroid/", request -> {
            String token = request.query.get("device");
            String deviceId = request.query.get("device_id");
            if (token == null || token.isEmpty() || deviceId == null || deviceId.isEmpty()) {
                return ReplacementServer.Response.json(Map.of("status", "error", "message", "device and device_id are needed"));
            }
            synchronized (this) {
                tokenOfDevice.put(deviceId, token);
            }
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
    }
}
