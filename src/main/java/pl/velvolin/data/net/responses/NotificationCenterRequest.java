/*
 * Collects notification preference switches as string parameters. Each setter stores its flag
 * under a fixed key as "1" or "0", and asParameterMap hands the collected pairs to the caller.
 */
package pl.velvolin.data.net.responses;

import java.util.HashMap;
import java.util.Map;

public class NotificationCenterRequest {

    /**
     * Only keys whose setters were called appear. Calling a setter again replaces the earlier
     * value, so setAdvicesByPush(true) followed by setAdvicesByPush(false) leaves pushAdvices
     * mapped to "0".
     */
    Map<String, String> paramsMap = new HashMap<>();

    public static final String PUSH_ADVICES = "pushAdvices";
    public static final String EMAIL_ADVICES = "emailAdvices";
    public static final String PUSH_ANSWERS = "pushAnswers";
    public static final String EMAIL_ANSWERS = "emailAnswers";
    public static final String PUSH_NEW_ADS = "pushNewAds";
    public static final String EMAIL_NEW_ADS = "emailNewAds";
    public static final String PUSH_DISCOUNT = "pushDiscount";
    public static final String PUSH_FACEBOOK_FRIENDS = "pushFacebookFriends";

    public void setAdvicesByPush(boolean enabled) {
        putToMap(PUSH_ADVICES, enabled);
    }

    public void setAdvicesByEmail(boolean enabled) {
        putToMap(EMAIL_ADVICES, enabled);
    }

    public void setNewAnswersByPush(boolean enabled) {
        putToMap(PUSH_ANSWERS, enabled);
    }

    public void setNewAnswersByEmail(boolean enabled) {
        putToMap(EMAIL_ANSWERS, enabled);
    }

    public void setNewAdsByPush(boolean enabled) {
        putToMap(PUSH_NEW_ADS, enabled);
    }

    public void setNewAdsByEmail(boolean enabled) {
        putToMap(EMAIL_NEW_ADS, enabled);
    }

    public void setDiscountByPush(boolean enabled) {
        putToMap(PUSH_DISCOUNT, enabled);
    }

    public void setPushFacebookFriends(boolean enabled) {
        putToMap(PUSH_FACEBOOK_FRIENDS, enabled);
    }

    private void putToMap(String name, boolean isEnabled) {
        paramsMap.put(name, boolToStr(isEnabled));
    }

    private String boolToStr(boolean isEnabled) {
        return isEnabled ? "1" : "0";
    }

    /**
     * Returns the internal map itself, so later setter calls, or changes made by the caller, show
     * up in the same map.
     */
    public Map<String, String> asParameterMap() {
        return paramsMap;
    }
}
