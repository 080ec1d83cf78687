/*
 * Carries the nested adding section of Config. Jackson writes each listed key straight into a
 * public Boolean field, skips unknown keys, and leaves a field null when its key is absent.
 */
package pl.velvolin.data.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Postad implements Serializable {
    @JsonProperty("phone_users")
    public Boolean phoneUsers;

    @JsonProperty("show_skype_field")
    public Boolean showSkype;

    @JsonProperty("show_communicator_field")
    public Boolean showCommunicator;

    @JsonProperty("show_rules_checkbox")
    public Boolean showRules;

    @JsonProperty("show_newsletter_checkbox")
    public Boolean showNewsletter;

    @JsonProperty("show_legal_link")
    public Boolean showLegalLink;

    @JsonProperty("allow_preview")
    public Boolean allowPreview;

    /**
     * The field name differs from its key, legal_checkboxes_checked.
     */
    @JsonProperty("legal_checkboxes_checked")
    public Boolean checkboxCheckedByDefault;
}
