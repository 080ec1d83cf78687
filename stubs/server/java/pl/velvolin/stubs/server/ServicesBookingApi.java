package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the services' booking (under {@code api/v1/services/booking/}): the ads that take
 * bookings, which the tests put here with their provider, and each ad's calendar, which keeps the
 * days that signed-in customers book and those that the provider blocks. A taken day can't be
 * booked, a booked one can't be blocked, and only the provider blocks days.
 */
public final class ServicesBookingApi implements ReplacementServer.Api {

    private static final class Calendar {
        final String providerId;
        final boolean shortTermRental;
        final Map<String, String> booked = new TreeMap<>();
        final TreeSet<String> blocked = new TreeSet<>();

        Calendar(String providerId, boolean shortTermRental) {
            this.providerId = providerId;
            this.shortTermRental = shortTermRental;
        }
    }

    private final Map<String, Calendar> calendars = new LinkedHashMap<>();

    /** The ad [adId] takes bookings; [providerId] is its seller's user id. */
    public synchronized void putBookable(String adId, String providerId, boolean shortTermRental) {
        calendars.put(adId, new Calendar(providerId, shortTermRental));
    }

    /** The day [date] of the ad, booked by the customer [userId]. */
    public synchronized void putBooking(String adId, String date, String userId) {
        calendars.get(adId).booked.put(date, userId);
    }

    /** The days of the ad that customers booked, each with who booked it. */
    public synchronized Map<String, String> bookings(String adId) {
        return new TreeMap<>(calendars.get(adId).booked);
    }

    public synchronized List<String> blocked(String adId) {
        return new ArrayList<>(calendars.get(adId).blocked);
    }

    public synchronized void clear() {
        calendars.clear();
    }

    /** The days of a booking or block: a stay's nights from check-in, or the rental's days. */
    private static List<String> days(Calendar calendar, JsonNode config) {
        LocalDate from;
        LocalDate last;
        if (calendar.shortTermRental) {
            from = LocalDate.parse(config.path("short_term_rental_dates").path("check_in").asText());
            last = LocalDate.parse(config.path("short_term_rental_dates").path("check_out").asText()).minusDays(1);
            if (last.isBefore(from)) last = from;
        } else {
            from = LocalDate.parse(config.path("item_rental_dates").path("from").asText());
            last = LocalDate.parse(config.path("item_rental_dates").path("to").asText());
        }
        List<String> days = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(last); day = day.plusDays(1)) days.add(day.toString());
        return days;
    }

    private static ReplacementServer.Response invalid() throws Exception {
        return ReplacementServer.Response.json(400, Map.of("error", "invalid_dates"));
    }

    @Override
    public void register(ReplacementServer server) {
        server.route("GET", "/api/v1/services/booking/{adId}/options", request -> {
            synchronized (this) {
                Calendar calendar = calendars.get(request.params.get("adId"));
                return ReplacementServer.Response.json(Map.of("data", Map.of(
                        "booking_availability", calendar != null,
                        "is_str_category", calendar != null && calendar.shortTermRental)));
            }
        });
        server.route("GET", "/api/v1/services/booking/{adId}/availability", request -> {
            synchronized (this) {
                Calendar calendar = calendars.get(request.params.get("adId"));
                if (calendar == null) return ReplacementServer.Response.status(404);
                String start = request.query.get("start");
                String end = request.query.get("end");
                List<String> booked = new ArrayList<>(calendar.booked.keySet());
                booked.removeIf(day -> day.compareTo(start) < 0 || day.compareTo(end) > 0);
                List<String> blocked = new ArrayList<>(calendar.blocked.subSet(start, true, end, true));
                return ReplacementServer.Response.json(Map.of("data", Map.of("booked", booked, "blocked", blocked, "check_ins", List.of())));
            }
        });
        server.route("POST", "/api/v1/services/booking/{adId}/bookings", request -> {
            synchronized (this) {
                Calendar calendar = calendars.get(request.params.get("adId"));
                if (calendar == null) return ReplacementServer.Response.status(404);
                String userId = server.api(AccountsApi.class).currentUserId();
                if (userId == null) return ReplacementServer.Response.json(401, Map.of("error", "unauthorized"));
                List<String> days = days(calendar, request.json());
                if (days.isEmpty() || userId.equals(calendar.providerId)) return invalid();
                for (String day : days) {
                    if (calendar.booked.containsKey(day) || calendar.blocked.contains(day)) {
                        return ReplacementServer.Response.json(409, Map.of("error", "date_taken"));
                    }
                }
                for (String day : days) calendar.booked.put(day, userId);
                return ReplacementServer.Response.json(201, Map.of());
            }
        });
        server.route("POST", "/api/v1/services/booking/{adId}/{action}", request -> {
            synchronized (this) {
                Calendar calendar = calendars.get(request.params.get("adId"));
                if (calendar == null) return ReplacementServer.Response.status(404);
                if (!calendar.providerId.equals(server.api(AccountsApi.class).currentUserId())) {
                    return ReplacementServer.Response.json(403, Map.of("error", "not_the_provider"));
                }
                List<String> days = days(calendar, request.json());
                if (days.isEmpty()) return invalid();
                switch (request.params.get("action")) {
                    case "block":
                        for (String day : days) if (calendar.booked.containsKey(day)) return invalid();
                        calendar.blocked.addAll(days);
                        break;
                    case "unblock":
                        days.forEach(calendar.blocked::remove);
                        break;
                    default:
                        return ReplacementServer.Response.status(404);
                }
                return ReplacementServer.Response.json(Map.of());
            }
        });
    }
}
