package pl.velvolin.data.delivery.adding;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An address that the user sent a delivery to or from before, offered as a suggestion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryUserAddress extends DeliveryAddress {
}
