/*
 * Holds a configuration payload that Jackson fills from JSON, mapping each key named in
 * @JsonProperty onto a private field that a plain getter returns. Keys the class does not declare
 * are skipped because of ignoreUnknown. A declared key missing from the JSON leaves its field
 * null, so every Boolean and Double getter can return null, and callers must check before
 * unboxing. Most getters carry @Override and implement the imported interface; getTests and
 * getAdvertisementConfig do not.
 */
package pl.velvolin.data.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.config.h;
import pl.velvolin.data.adverts.AdvertsDefinition;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Config implements Serializable, h {

    @JsonProperty("adverts")
    private AdvertsDefinition advertsDefinition;

    /**
     * The JSON key and the field name differ here and on most fields below, so search by the
     * annotation value rather than the field name when tracing a key.
     */
    @JsonProperty("observed_searches_enabled")
    private Boolean showObservedSearches;

    @JsonProperty("location_tool_version")
    private Double locationToolVersion;

    @JsonProperty("phone_login")
    private Boolean phoneUsers;

    /**
     * Nested object read into Postad, which ignores its own unknown keys as well.
     */
    @JsonProperty("adding")
    private Postad adding;

    @JsonProperty("login_options")
    private ArrayList<String> loginOptions;

    /**
     * Two-level map read as-is from the JSON object; for example {"x":{"a":0.5}} yields x mapped
     * to a map holding a mapped to 0.5.
     */
    @JsonProperty("tests")
    private HashMap<String, HashMap<String, Double>> testOptions;

    @JsonProperty("anonymous_chat_enabled")
    private Boolean anonymousUsers;

    @JsonProperty("location_tool_accurate")
    private Boolean accuratePickLocation;

    @JsonProperty("responsive_images")
    private Boolean responsiveImages;


    @JsonProperty("force_login_posting")
    private Boolean forceLoginPosting;

    @JsonProperty("ab_home_listing")
    private Boolean abHomeListing;

    @JsonProperty("new_wallet_active")
    private Boolean newWalletActive;

    @JsonProperty("mandatory_login_for_chat")
    private Boolean mandatoryLoginForChat;

    @Override
    public Boolean getShowObservedSearches() {
        return showObservedSearches;
    }

    @Override
    public Double getLocationToolVersion() {
        return locationToolVersion;
    }

    @Override
    public Boolean getPhoneUsers() {
        return phoneUsers;
    }

    @Override
    public Postad getAdding() {
        return adding;
    }

    @Override
    public ArrayList<String> getLoginOptions() {
        return loginOptions;
    }

    /**
     * Returns testOptions under a name that matches neither the field nor the JSON key tests.
     */
    public HashMap<String, HashMap<String, Double>> getTests() {
        return testOptions;
    }

    @Override
    public Boolean getAnonymousUsers() {
        return anonymousUsers;
    }

    @Override
    public Boolean getAccuratePickLocation() {
        return accuratePickLocation;
    }

    @Override
    public Boolean getResponsiveImages() {
        return responsiveImages;
    }

    @Override
    public Boolean getForceLoginPosting() {
        return forceLoginPosting;
    }

    @Override
    public Boolean getAbHomeListing() {
        return abHomeListing;
    }

    @Override
    public Boolean getNewWalletActive() {
        return newWalletActive;
    }

    public AdvertsDefinition getAdvertisementConfig() { return advertsDefinition; }

    @Override
    public Boolean getMandatoryLoginForChat() {
        return mandatoryLoginForChat;
    }
}
