/*
 * Lists the supported social account types, each with two drawable resources: a badge and a sync
 * badge. Jackson maps the JSON strings facebook and vk to the constants.
 */
package pl.velvolin.data.account;

import android.support.annotation.DrawableRes;

import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.AppResources;

public enum SocialAccountType {

    @JsonProperty("facebook")
    FACEBOOK(AppResources.drawable.facebook_badge, AppResources.drawable.fb_sync),

    @JsonProperty("vk")
    VK(AppResources.drawable.vk_badge, AppResources.drawable.kontakte_sync);

    @DrawableRes
    private final int badgeId;

    @DrawableRes
    private final int syncBadgeId;

    public int getBadgeId() {
        return badgeId;
    }

    public int getSyncBadgeId() {
        return syncBadgeId;
    }

    /**
     * Both ids are final and set once per constant.
     */
    SocialAccountType(@DrawableRes int badgeId, @DrawableRes int syncBadgeId) {
        this.badgeId = badgeId;
        this.syncBadgeId = syncBadgeId;
    }
}
