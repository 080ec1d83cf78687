package pl.velvolin.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's endpoints that the older screens and services call: the push token
 * that a device binds (`i2/token/bindandroid/`), kept by device id, and the registration of an
 * account (`i2/ajax/account/register/`), by e-mail or phone, which {@link AccountsApi} then holds
 * (a password of fewer than 6 characters is too weak), and the password reminders that accounts
 * are sent (`i2/ajax/account/password/`), by login.
 */
public final class ScreensApi implements ReplacementServer.Api {

    private final Map<String, String> tokenOfDevice = new LinkedHashMap<>();
    private final Map<String, Integer> remindersOfLogin = new LinkedHashMap<>();

    /** How many password reminders the account of the login was sent. */
    public synchronized int reminders(String login) {
        return remindersOfLogin.getOrDefault(login, 0);
    }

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
        server.route("POST", "/i2/ajax/account/register/", request -> {
            Map<String, String> form = request.form();
            boolean byPhone = form.containsKey("register[email_phone]");
            String login = byPhone ? form.get("register[email_phone]") : form.get("register[email]");
            String password = form.get("register[password]");
            Map<String, Object> errors = new LinkedHashMap<>();
            AccountsApi accounts = server.api(AccountsApi.class);
            if (login == null || login.isEmpty()) {
                errors.put(byPhone ? "email_phone" : "email", "Enter your login");
            } else if (accounts.account(login) != null) {
                errors.put(byPhone ? "email_phone" : "email", "This login is taken");
            }
            if (password == null || password.isEmpty()) {
                errors.put("password", "Enter a password");
            } else if (password.length() < 6) {
                errors.put("password", "The password is too weak: use at least 6 characters");
            } else if (!password.equals(form.get("register[password2]"))) {
                errors.put("password2", "The passwords differ");
            }
            if (!"1".equals(form.get("register[rules]"))) {
                errors.put("rules", "Accept the terms");
            }
            if (!errors.isEmpty()) {
                return ReplacementServer.Response.json(Map.of("status", "error", "formErrors", errors));
            }
            accounts.addAccount(login, password, Map.of("newsletter", "1".equals(form.get("register[newsletter]"))));
            accounts.issueToken("register", login, null);
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
        server.route("POST", "/i2/ajax/account/password/", request -> {
            String login = request.form().get("register[email_phone]");
            if (login == null || server.api(AccountsApi.class).account(login) == null) {
                return ReplacementServer.Response.json(Map.of("status", "error",
                        "formErrors", Map.of("email_phone", "No account has this e-mail or phone number")));
            }
            synchronized (this) {
                remindersOfLogin.merge(login, 1, Integer::sum);
            }
            return ReplacementServer.Response.json(Map.of("status", "ok"));
        });
    }
}
