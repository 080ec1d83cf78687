package com.syletia.olx.posting

/** The prefix of the form's parameter fields' keys. */
const val PARAM_PREFIX = "param_"

/**
 * The form's fields as the posting API takes them: the ad's own fields as they are, the city
 * under "location", and the parameters (keys with [PARAM_PREFIX]) as a list of "key" and "value".
 */
fun Map<String, String>.i2PreviewRequestToV1(): Map<String, Any> {
    val ad = LinkedHashMap<String, Any>()
    val params = ArrayList<Map<String, String>>()
    forEach { (key, value) ->
        when {
            key.startsWith(PARAM_PREFIX) -> params.add(mapOf("key" to key.removePrefix(PARAM_PREFIX), "value" to value))
            key == "city_id" -> ad["location"] = mapOf("city_id" to value)
            else -> ad[key] = value
        }
    }
    ad["params"] = params
    return ad
}
