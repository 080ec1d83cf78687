package pl.velvolin.events;

/**
 * Posted when cities near the user were found; they are in DeliveryChecks.
 */
public class CityFoundEvent {
}
