package pl.velvolin.features.safedeal.extension

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import pl.velvolin.features.safedeal.domain.model.error.DeliveryErrorModel
import retrofit2.HttpException

/**
 * What a failed call to the delivery service means to the user: no connection, a lapsed sign-in,
 * or the service's refusal with the "message" of its error body.
 */
fun Throwable.toDeliveryModelError(): DeliveryErrorModel = when (this) {
    is HttpException -> when (code()) {
        401, 403 -> DeliveryErrorModel(DeliveryErrorModel.Type.UNAUTHORIZED)
        else -> DeliveryErrorModel(DeliveryErrorModel.Type.SERVER, errorMessage())
    }
    is IOException -> DeliveryErrorModel(DeliveryErrorModel.Type.NETWORK)
    else -> DeliveryErrorModel(DeliveryErrorModel.Type.UNKNOWN)
}

private fun HttpException.errorMessage(): String? = runCatching {
    val body = response()?.errorBody()?.string().orEmpty()
    (Json.parseToJsonElement(body) as? JsonObject)?.get("message")?.jsonPrimitive?.contentOrNull
}.getOrNull()
