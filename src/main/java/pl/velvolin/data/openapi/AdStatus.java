/*
 * Lists the states an ad can be in; Jackson reads and writes each constant as the lowercase string
 * in its @JsonProperty rather than as its Java name.
 */
package pl.velvolin.data.openapi;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum AdStatus {
    @JsonProperty("unconfirmed")
    UNCONFIRMED,
    @JsonProperty("active")
    ACTIVE,
    @JsonProperty("moderated")
    MODERATED,
    @JsonProperty("blocked")
    BLOCKED,
    @JsonProperty("disabled")
    DISABLED,
    @JsonProperty("outdated")
    OUTDATED,
    @JsonProperty("new")
    NEW,
    @JsonProperty("removed_by_moderator")
    REMOVED_BY_MODERATOR,
    @JsonProperty("removed_by_user")
    REMOVED_BY_USER,
    @JsonProperty("limited")
    LIMITED,
    @JsonProperty("unpaid")
    UNPAID,
    @JsonProperty("unknown")
    UNKNOWN
}
