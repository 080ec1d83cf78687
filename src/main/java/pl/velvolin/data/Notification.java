/*
 * Models a notification payload bound from JSON by Jackson: top-level alert text, type and device
 * id, plus a nested data object with identifiers, links, an unread count and an optional friend-ad
 * block. Each class ignores unknown properties, and values stay as the strings received. Only
 * getAdPhoto transforms its value, by filling a size placeholder in the photo address.
 */
package pl.velvolin.data;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Notification {

    public static final String TYPE_URL = "url";

    @JsonProperty("alert")
    private String alert;

    @JsonProperty("type")
    private String type;

    @JsonProperty("device_id")
    private String deviceId;

    @JsonProperty("data")
    private NotificationData data;

    public String getAlert() {
        return alert;
    }

    public String getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public NotificationData getData() {
        return data;
    }

    /**
     * Fields map short or snake_case JSON names to descriptive ones, e.g. "alog" to autologin and
     * "count" to unreadCount; the count is kept as a string, not a number.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NotificationData {

        @JsonProperty("alog")
        private String autologin;

        @JsonProperty("header_id")
        private String headerId;

        @JsonProperty("ad_id")
        private String adId;

        @JsonProperty("answer_id")
        private String lastAnswerId;

        @JsonProperty("url")
        private String url;

        @JsonProperty("ext_url")
        private String externalUrl;

        @JsonProperty("count")
        private String unreadCount;

        @JsonProperty("id")
        private String id;

        @JsonProperty("campaign")
        private String campaign;

        @JsonProperty("friend_ad")
        private FriendAdUserData friendAd;

        public String getUrl() {
            return url;
        }

        public String getExternalUrl() {
            return externalUrl;
        }

        public String getAdId() {
            return adId;
        }

        public String getHeaderId() {
            return headerId;
        }

        public String getLastAnswerId() {
            return lastAnswerId;
        }

        public String getAutologin() {
            return autologin;
        }

        public String getUnreadCount() {
            return unreadCount;
        }

        public String getId() {
            return id;
        }

        public String getCampaign() {
            return campaign;
        }

        public FriendAdUserData getFriendAd() {
            return friendAd;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FriendAdUserData {

        /**
         * Placeholder that the ad photo address contains and that getAdPhoto replaces with the
         * fixed size below.
         */
        private static final String URL_WIDTH_HEIGHT_PART = "{width}x{height}";
        private static final String WIDTH_HEIGHT = "500x250";

        @JsonProperty("ad_id")
        private String adId;

        @JsonProperty("user_id")
        private String userId;

        @JsonProperty("user_photo")
        private String userPhoto;

        @JsonProperty("ad_photo")
        private String adPhoto;

        public String getAdId() {
            return adId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getAdPhoto() {
            // Empty or null addresses give null; otherwise every occurrence of the placeholder is
            // replaced, e.g. "p/{width}x{height}.jpg" becomes "p/500x250.jpg".
            return !TextUtils.isEmpty(adPhoto) ? adPhoto.replace(URL_WIDTH_HEIGHT_PART, WIDTH_HEIGHT) : null;
        }

    }
}
