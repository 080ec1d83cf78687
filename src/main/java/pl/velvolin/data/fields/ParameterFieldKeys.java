/*
 * Fixed string keys for parameters that exist whatever the category-driven field set is, kept as
 * constants so callers compare against one spelling. The class only holds constants and cannot be
 * instantiated.
 */
package pl.velvolin.data.fields;

/**
 * This is a collection of field keys that are used regardless of dynamically changed categories
 *
 */
public final class ParameterFieldKeys {
    public static final String CITY = "city_id";
    public static final String SUBREGION = "subregion_id";
    public static final String DISTRICT = "district_id";
    public static final String REGION = "region_id";
    /**
     * Same text as ParameterField.TYPE_PRICE, but this constant names a key while that one names a
     * field type.
     */
    public static final String PRICE = "price";
    /**
     * Holds the same string as ParamFieldUtils.CURRENCY_KEY. The two constants are separate, so a
     * change to one does not carry over to the other.
     */
    public static final String CURRENCY = "currency";
    public static final String ACCURATE_LOCATION = "accurate_location";
    public static final String PERSON = "person";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    /**
     * MIN_ID and OBSERVED_ID hold the same string, so a comparison against either constant matches
     * the same key.
     */
    public static final String MIN_ID = "min_id";
    public static final String CATEGORY = "category_id";
    public static final String SUBCATEGORY = "subcategory_id";
    public static final String PHONE = "phone";
    public static final String MAIL = "email";
    public static final String REJECT_MAIL = "contactform";
    public static final String PRIVATE_BUSINESS = "private_business";
    public static final String PROMOTION = "payment_code";
    public static final String PROMOTION_SMS_NUMBER = "sms_number";
    public static final String PASSWORD = "password";
    public static final String USER_ID = "user_id";
    public static final String RIAK_KEY = "riak_key";
    public static final String OFFER_SEEK = "offer_seek";
    public static final String SORT_FIELD = "sort_field";
    public static final String SORT_DIRECTION = "sort_direction";
    public static final String QUERY = "query";
    public static final String DISTANCE = "distance";
    public static final String VIEW = "view";
    public static final String ORDER = "order";
    public static final String ID = "id";
    public static final String OBSERVED_ID = "min_id";
    public static final String SMS_PHONE = "sms_phone";
    public static final String NEWSLETTER = "newsletter";
    public static final String ACCEPT = "accept";
    /**
     * The map-related keys share the map_ prefix, while the location keys above end in _id.
     */
    public static final String LATITUDE = "map_lat";
    public static final String LONGITUDE = "map_lon";
    public static final String MAP_ZOOM = "map_zoom";
    public static final String MAP_RADIUS = "map_radius";
    public static final String TOP_ADS_TO = "topads_to";
    public static final String SALARY_PARAM = "param_salary";
    public static final String OBSERVED = "observed";

    /**
     * The private constructor keeps this a pure constant holder.
     */
    private ParameterFieldKeys() {
    }

}
