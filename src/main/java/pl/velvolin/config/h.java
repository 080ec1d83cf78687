package pl.velvolin.config;

import java.util.ArrayList;

import pl.velvolin.data.config.Postad;

/**
 * The remote configuration that the start-up definitions bring. Every flag is boxed: null means
 * that the server did not send it.
 */
public interface h {

    Boolean getShowObservedSearches();

    Double getLocationToolVersion();

    Boolean getPhoneUsers();

    Postad getAdding();

    ArrayList<String> getLoginOptions();

    Boolean getAnonymousUsers();

    Boolean getAccuratePickLocation();

    Boolean getResponsiveImages();

    Boolean getForceLoginPosting();

    Boolean getAbHomeListing();

    Boolean getNewWalletActive();

    Boolean getMandatoryLoginForChat();
}
