package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user accounts: sign-in, the signed-in user's settings, notifications, password, e-mail, CV
 * and profile. Everything starts empty: the tests put accounts in ({@link #addAccount}), the
 * sign-in picks one, and what the app sends is kept in memory and answered from.
 */
public final class AccountsApi implements ReplacementServer.Api {

    /** An account: its password and e-mail, its profile, and what it holds. */
    public static final class Account {
        public String email;
        public String password;
        /** The profile as the app reads it: "id", "uuid", "name", "phone", "location", ... */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        /** Which settings the account offers ("settings_password", ...). */
        public final Map<String, Boolean> settings = new LinkedHashMap<>();
        /** The kinds of notification, by key: "email" and "push", each null where it can't go. */
        public final Map<String, Map<String, Boolean>> notifications = new LinkedHashMap<>();
        public Map<String, Object> cv;
        /** The trader's business data ("name", "tax_id", "address", ...), none where the user is none. */
        public Map<String, Object> business;
        public String verificationStatus = "NOT_DECLARED";
        /** The score that the user's ratings as a seller make ("score", "ratings_count", "tags", "distribution"). */
        public Map<String, Object> score;
        /** The ratings that the user received as a seller, newest first. */
        public final List<Map<String, Object>> receivedRatings = new ArrayList<>();
        /** The user's own ads, as the my-ads list reads them ("id", "title", "status", "actions", ...). */
        public final List<Map<String, Object>> ads = new ArrayList<>();
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The signed-in account; none until the app signs one in. */
    private Account current;

    /** Holds an account that can sign in with this e-mail and password. */
    public synchronized Account addAccount(String email, String password, Map<String, Object> profile) {
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.profile.putAll(profile);
        account.profile.put("email", email);
        accounts.put(email, account);
        return account;
    }

    /** The tokens that the site's e-mails carry: each its kind, the account's e-mail and the new value. */
    private final Map<String, String[]> tokens = new LinkedHashMap<>();

    /**
     * Issues the token of an e-mail's link that confirms, once, a change to the account of this
     * e-mail: "register" (its registration), "email" or "password" (to the value), "remove" (its removal).
     */
    public synchronized String issueToken(String kind, String email, String value) {
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, new String[] {kind, email, value});
        return token;
    }

    /** The account of this e-mail, or null where there is none (any more). */
    public synchronized Account account(String email) {
        return accounts.get(email);
    }

    /** The signed-in account; null while nobody is signed in. */
    public synchronized Account current() {
        return current;
    }

    /** Signs the account in, as the sign-in does. */
    public synchronized void signIn(String email) {
        current = accounts.get(email);
    }

    /** Which settings the signed-in account offers. */
    public synchronized void putSetting(String email, String name, boolean offered) {
        accounts.get(email).settings.put(name, offered);
    }

    /** A kind of notification of the account; a null channel is one that it can't go through. */
    public synchronized void putNotification(String email, String key, Boolean byEmail, Boolean byPush) {
        Map<String, Boolean> channels = new LinkedHashMap<>();
        channels.put("email", byEmail);
        channels.put("push", byPush);
        accounts.get(email).notifications.put(key, channels);
    }

    /** The account's business data, as the app reads it, and where its verification stands. */
    public synchronized void putBusiness(String email, Map<String, Object> business, String verificationStatus) {
        Account account = accounts.get(email);
        account.business = new LinkedHashMap<>(business);
        account.verificationStatus = verificationStatus;
    }

    /** The account's score as a seller: of [count] ratings, with the tags and stars that they gave. */
    public synchronized void putScore(String email, double score, long count, Map<String, Long> tags, Map<Integer, Long> distribution) {
        accounts.get(email).score = Map.of("score", score, "ratings_count", count, "tags", tags, "distribution", distribution);
    }

    /**
     * A rating that the account received, newer than those held: "uuid", "stars", "buyer_name",
     * "created_at", "ad" ("id", "title"), "comment", "tags" ("id", "name", "key"), "deleted".
     */
    public synchronized void addReceivedRating(String email, Map<String, Object> rating) {
        accounts.get(email).receivedRatings.add(0, new LinkedHashMap<>(rating));
    }

    /**
     * One of the account's own ads: "id", "title", "status" (active, waiting, unpaid, moderated,
     * archive), "actions" it offers, "activated_at", "stats", "daily" views...
     */
    public synchronized void addAd(String email, Map<String, Object> ad) {
        accounts.get(email).ads.add(new LinkedHashMap<>(ad));
    }

    /** The ad with the actions it was given as its status allows: activation of an ended one, deactivation of an active one. */
    private static Map<String, Object> withActions(Map<String, Object> ad) {
        Map<String, Object> shown = new LinkedHashMap<>(ad);
        List<Object> actions = new ArrayList<>();
        for (Object action : (List<?>) ad.getOrDefault("actions", List.of())) {
            Object allowed = !"activate".equals(action) && !"deactivate".equals(action) ? action
                    : "archive".equals(ad.get("status")) ? "activate" : "active".equals(ad.get("status")) ? "deactivate" : null;
            if (allowed != null && !actions.contains(allowed)) actions.add(allowed);
        }
        shown.put("actions", actions);
        return shown;
    }

    /** The id of the signed-in account's user; null while nobody is signed in. */
    public synchronized String currentUserId() {
        return current == null ? null : String.valueOf(current.profile.get("id"));
    }

    private static final int RATINGS_PAGE_SIZE = 20;

    /** The reasons, by id, that an ad may be ended for: the old API's definitions. */
    private static final Map<String, String> DEACTIVATION_REASONS = new java.util.TreeMap<>(Map.of(
            "1", "Sold here", "2", "Sold elsewhere", "3", "Other"));
    /** The signed-in account's own ad of this id; null where nobody is signed in or it has none. */
    public synchronized Map<String, Object> signedInAd(String id) {
        return current == null ? null : ad(id);
    }

    /** Whether an account is signed in. */
    public synchronized boolean signedIn() {
        return current != null;
    }

    private Map<String, Object> ad(String id) {
        for (Map<String, Object> ad : current.ads) {
            if (String.valueOf(ad.get("id")).equals(id)) return ad;
        }
        return null;
    }

    /** A page of the account's received ratings; "deleted" false leaves the deleted ones out. */
    private ReplacementServer.Response receivedRatings(Account account, ReplacementServer.Request request) throws Exception {
        List<Map<String, Object>> ratings = new ArrayList<>();
        for (Map<String, Object> rating : account.receivedRatings) {
            if (!"false".equals(request.query.get("deleted")) || !Boolean.TRUE.equals(rating.get("deleted"))) {
                ratings.add(rating);
            }
        }
        int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
        int from = Math.min((page - 1) * RATINGS_PAGE_SIZE, ratings.size());
        int to = Math.min(from + RATINGS_PAGE_SIZE, ratings.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", ratings.subList(from, to));
        answer.put("next_page", to < ratings.size() ? page + 1 : null);
        return ReplacementServer.Response.json(answer);
    }

    private static ReplacementServer.Response unauthorized() throws Exception {
        return ReplacementServer.Response.json(401, Map.of("error", "unauthorized"));
    }

    private List<Map<String, Object>> notifications(Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        account.notifications.forEach((key, channels) -> {
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("key", key);
            setting.put("email", channels.get("email"));
            setting.put("push", channels.get("push"));
            list.add(setting);
        });
        return list;
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("POST", "/api/v1/auth/login", request -> {
            synchronized (this) {
                JsonNode body = request.json();
                Account account = accounts.get(text(body, "email"));
                if (account == null || !account.password.equals(text(body, "password"))) {
                    return ReplacementServer.Response.json(401, Map.of("error", "invalid_credentials"));
                }
                current = account;
                return ReplacementServer.Response.json(Map.of("data", account.profile));
            }
        });
        server.route("GET", "/i2/myaccount/settings/", request -> {
            synchronized (this) {
                return current == null ? unauthorized() : ReplacementServer.Response.json(current.settings);
            }
        });
        server.route("GET", "/api/v1/users/me/notification-settings", request -> {
            synchronized (this) {
                return current == null ? unauthorized() : ReplacementServer.Response.json(Map.of("data", notifications(current)));
            }
        });
        server.route("PUT", "/api/v1/users/me/notification-settings/{key}", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                Map<String, Boolean> channels = current.notifications.get(request.params.get("key"));
                if (channels == null) return ReplacementServer.Response.status(404);
                JsonNode body = request.json();
                for (String channel : List.of("email", "push")) {
                    if (channels.get(channel) != null && body.hasNonNull(channel)) {
                        channels.put(channel, body.get(channel).asBoolean());
                    }
                }
                return ReplacementServer.Response.json(Map.of("data", notifications(current)));
            }
        });
        server.route("POST", "/api/v1/users/me/password", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                JsonNode body = request.json();
                if (!current.password.equals(text(body, "current_password"))) {
                    return ReplacementServer.Response.json(400, Map.of("error", "wrong_password"));
                }
                current.password = text(body, "new_password");
                return ReplacementServer.Response.json(Map.of());
            }
        });
        server.route("POST", "/api/v1/users/me/email", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                JsonNode body = request.json();
                String email = text(body, "email");
                if (!current.password.equals(text(body, "password"))) {
                    return ReplacementServer.Response.json(400, Map.of("error", "wrong_password"));
                }
                if (accounts.containsKey(email)) {
                    return ReplacementServer.Response.json(409, Map.of("error", "email_taken"));
                }
                accounts.remove(current.email);
                current.email = email;
                current.profile.put("email", email);
                accounts.put(email, current);
                return ReplacementServer.Response.json(Map.of());
            }
        });
        server.route("GET", "/api/v1/users/me/cv", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("data", current.cv == null ? null : Map.of("name", current.cv.get("name")));
                return ReplacementServer.Response.json(answer);
            }
        });
        server.route("PUT", "/api/v1/users/me/cv", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                JsonNode body = request.json();
                current.cv = new LinkedHashMap<>(Map.of("name", text(body, "name"), "content", String.valueOf(text(body, "content"))));
                return ReplacementServer.Response.json(Map.of("data", Map.of("name", current.cv.get("name"))));
            }
        });
        server.route("DELETE", "/api/v1/users/me", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                accounts.remove(current.email);
                current = null;
                return ReplacementServer.Response.json(Map.of());
            }
        });
        server.route("GET", "/api/v1/users/me/profile", request -> {
            synchronized (this) {
                return current == null ? unauthorized() : ReplacementServer.Response.json(Map.of("data", current.profile));
            }
        });
        server.route("PUT", "/api/v1/users/me/profile", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                JsonNode body = request.json();
                current.profile.put("name", text(body, "name"));
                current.profile.put("phone", text(body, "phone"));
                current.profile.put("location", body.hasNonNull("location") ? ReplacementServer.JSON.convertValue(body.get("location"), Map.class) : null);
                current.profile.put("show_profile", body.path("show_profile").asBoolean(true));
                return ReplacementServer.Response.json(Map.of("data", current.profile));
            }
        });
    
        server.route("GET", "/api/v1/users/me/business", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("data", current.business);
                answer.put("verification_status", current.verificationStatus);
                return ReplacementServer.Response.json(answer);
            }
        });
        server.route("PUT", "/api/v1/users/me/business", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                current.business = ReplacementServer.JSON.convertValue(request.json(), Map.class);
                if ("NOT_DECLARED".equals(current.verificationStatus)) {
                    current.verificationStatus = "DECLARED";
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("data", current.business);
                answer.put("verification_status", current.verificationStatus);
                return ReplacementServer.Response.json(answer);
            }
        });
    
        server.route("GET", "/api/v1/users/me/score", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                return current.score == null ? ReplacementServer.Response.status(204) : ReplacementServer.Response.json(Map.of("data", current.score));
            }
        });
        server.route("GET", "/api/v1/users/me/received-ratings", request -> {
            synchronized (this) {
                return current == null ? unauthorized() : receivedRatings(current, request);
            }
        });
        server.route("GET", "/api/v1/users/me/rating-counters", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                long deleted = current.receivedRatings.stream().filter(rating -> Boolean.TRUE.equals(rating.get("deleted"))).count();
                return ReplacementServer.Response.json(Map.of("received", current.receivedRatings.size() - deleted, "deleted", deleted));
            }
        });
        server.route("GET", "/api/v1/sellers/{uuid}/received-ratings", request -> {
            synchronized (this) {
                for (Account account : accounts.values()) {
                    if (request.params.get("uuid").equals(account.profile.get("uuid"))) {
                        return receivedRatings(account, request);
                    }
                }
                return ReplacementServer.Response.json(Map.of("data", List.of()));
            }
        });
    
        server.route("GET", "/api/v1/users/me/ads", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                List<Map<String, Object>> ads = new ArrayList<>();
                for (Map<String, Object> ad : current.ads) {
                    if (ad.get("status").equals(request.query.get("status"))) ads.add(withActions(ad));
                }
                return ReplacementServer.Response.json(Map.of("data", ads));
            }
        });
        server.route("GET", "/api/v1/users/me/ads/{id}", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                Map<String, Object> ad = ad(request.params.get("id"));
                return ad == null ? ReplacementServer.Response.status(404) : ReplacementServer.Response.json(Map.of("data", withActions(ad)));
            }
        });
        server.route("POST", "/api/v1/users/me/ads/{id}/{action}", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                Map<String, Object> ad = ad(request.params.get("id"));
                String action = request.params.get("action");
                if (ad == null) return ReplacementServer.Response.status(404);
                if (!((List<?>) withActions(ad).get("actions")).contains(action)) {
                    return ReplacementServer.Response.json(400, Map.of("error", "action_not_allowed"));
                }
                switch (action) {
                    case "activate": ad.put("status", "active"); break;
                    case "deactivate": ad.put("status", "archive"); break;
                    case "extend": ad.put("days_to_expire", 30); break;
                    case "repost": ad.put("reposting", Map.of("success", true)); break;
                    case "delete": current.ads.remove(ad); break;
                    default: return ReplacementServer.Response.json(400, Map.of("error", "unknown_action"));
                }
                return ReplacementServer.Response.json(Map.of());
            }
        });
        // The old API's ending of an own ad: the reasons asked for, the deactivation for one of
        // them (the ad goes to the archive, keeping its "deactivation_reason"), and the removal.
        server.route("GET", "/i2/myaccount/deactivate/{id}/", request -> {
            synchronized (this) {
                if (current == null || ad(request.params.get("id")) == null) {
                    return ReplacementServer.Response.json(Map.of("error", "This is not your ad"));
                }
                List<Map<String, Object>> reasons = new ArrayList<>();
                DEACTIVATION_REASONS.forEach((id, label) -> reasons.add(Map.of("id", id, "label", label, "with_description", "3".equals(id))));
                return ReplacementServer.Response.json(Map.of("id", Long.parseLong(request.params.get("id")),
                        "question", "Why do you end the ad?", "reasons", reasons));
            }
        });
        server.route("POST", "/i2/ajax/myaccount/deactivate/{id}/", request -> {
            synchronized (this) {
                Map<String, Object> ad = current == null ? null : ad(request.params.get("id"));
                String reason = request.form().get("reason[id]");
                if (ad == null || !"active".equals(ad.get("status"))) {
                    return ReplacementServer.Response.json(Map.of("status", "error", "formErrors", Map.of("ad", "This ad can't be deactivated")));
                }
                if (!DEACTIVATION_REASONS.containsKey(reason)) {
                    return ReplacementServer.Response.json(Map.of("status", "error", "formErrors", Map.of("ad", "Choose a reason")));
                }
                ad.put("status", "archive");
                ad.put("deactivation_reason", reason);
                return ReplacementServer.Response.json(Map.of("status", "ok"));
            }
        });
        server.route("GET", "/i2/ajax/myaccount/remove/", request -> {
            synchronized (this) {
                Map<String, Object> ad = current == null ? null : ad(request.query.get("id"));
                if (ad == null) {
                    return ReplacementServer.Response.json(Map.of("status", "error", "message", "This is not your ad"));
                }
                current.ads.remove(ad);
                return ReplacementServer.Response.json(Map.of("status", "ok"));
            }
        });
        server.route("GET", "/i2/account/confirm/", request -> confirm(request.query.get("id"), "register"));
        server.route("GET", "/i2/myaccount/settings_changeemail/", request -> confirm(request.query.get("id"), "email"));
        server.route("GET", "/i2/myaccount/settings_password/", request -> confirm(request.query.get("id"), "password"));
        server.route("POST", "/i2/myaccount/settings_delete/", request -> confirm(request.form().get("removehash"), "remove"));
        server.route("GET", "/api/v1/users/me/ads/{id}/statistics", request -> {
            synchronized (this) {
                if (current == null) return unauthorized();
                Map<String, Object> ad = ad(request.params.get("id"));
                if (ad == null) return ReplacementServer.Response.status(404);
                Map<?, ?> stats = (Map<?, ?>) ad.getOrDefault("stats", Map.of());
                Map<String, Object> statistics = new LinkedHashMap<>();
                statistics.put("title", ad.get("title"));
                statistics.put("views", stats.get("views") == null ? 0 : stats.get("views"));
                statistics.put("phone_views", stats.get("phone_views") == null ? 0 : stats.get("phone_views"));
                statistics.put("observing", stats.get("observing") == null ? 0 : stats.get("observing"));
                statistics.put("answers", stats.get("conversations") == null ? 0 : stats.get("conversations"));
                statistics.put("daily", ad.getOrDefault("daily", List.of()));
                return ReplacementServer.Response.json(Map.of("data", statistics));
            }
        });
    }

    /** Makes the change that the token confirms; a token of another kind, used or never issued has expired. */
    private synchronized ReplacementServer.Response confirm(String token, String kind) throws Exception {
        String[] issued = token == null ? null : tokens.get(token);
        Account account = issued == null || !issued[0].equals(kind) ? null : accounts.get(issued[1]);
        if (account == null) {
            return ReplacementServer.Response.json(Map.of("status", "error", "message", "This link has expired"));
        }
        tokens.remove(token);
        if (kind.equals("register")) {
            account.profile.put("confirmed", true);
        } else if (kind.equals("email")) {
            accounts.remove(account.email);
            account.email = issued[2];
            account.profile.put("email", issued[2]);
            accounts.put(issued[2], account);
        } else if (kind.equals("password")) {
            account.password = issued[2];
        } else {
            accounts.remove(account.email);
            if (account == current) current = null;
        }
        return ReplacementServer.Response.json(Map.of("status", "ok"));
    }
}
