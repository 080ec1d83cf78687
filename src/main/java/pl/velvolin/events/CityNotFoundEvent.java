package pl.velvolin.events;

/**
 * Posted when no city near the user was found, with a message for the user.
 */
public class CityNotFoundEvent {

    private final String message;

    public CityNotFoundEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
