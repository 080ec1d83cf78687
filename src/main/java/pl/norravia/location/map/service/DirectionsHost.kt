package pl.norravia.location.map.service

/**
 * The setting that the directions service's URL goes through: when [baseUrl] is set, it takes the
 * place of the service's own.
 */
object DirectionsHost {

    private const val DIRECTIONS_API_URL = "https://maps.googleapis.com/maps/api"

    @JvmField
    var baseUrl: String? = null

    @JvmStatic
    fun url(): String = baseUrl?.removeSuffix("/") ?: DIRECTIONS_API_URL
}
