/*
 * Implements the posting data provider by passing catalog, category, parameter, ad and preview
 * requests to the injected services and converting their responses into the i2 model types. Ad
 * submission turns a flat field map into nested JSON, then creates a new ad or edits an existing
 * one depending on whether an ad id is present. Image upload re-encodes every photo as JPEG,
 * shrinking large ones first, and posts it to the Apollo service with a bearer token. That token
 * is cached in the instance and fetched again when it expires or after a 401 or 403 response, with
 * a fixed number of retries. Image removal and rotation make no calls and return a fixed success
 * response.
 */
package com.syletia.olx.posting

import android.graphics.Bitmap
import com.syletia.olx.posting.domain.BitmapUtils
import com.syletia.olx.posting.mappers.v1GetAdToI2
import com.syletia.olx.posting.models.SuggestionResponse
import com.syletia.posting.AdPostingService
import com.syletia.posting.ApolloService
import com.syletia.posting.CatalogsService
import com.syletia.posting.PostingService
import com.syletia.posting.domain.ProgressRequestBody
import com.syletia.posting.domain.UploadProgressListener
import com.syletia.posting.models.BaseResponse
import com.syletia.posting.models.PhotoUploadResponse
import com.syletia.posting.models.cmt.toI2
import com.syletia.posting.models.i2.AddAdResponse
import com.syletia.posting.models.i2.Parameter
import com.syletia.posting.models.i2.PreviewAdResponse
import com.syletia.posting.models.i2.SuggestedCategory
import com.syletia.posting.models.i2.adding.Adding
import com.syletia.posting.models.v1.ApolloTempFileResponse
import com.syletia.posting.models.v1.ApolloTokenResponse
import com.syletia.posting.models.v1.toI2
import com.syletia.posting.models.v1.toI2AddResponse
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.RequestBody
import retrofit2.HttpException

open class PostingDataProviderImpl(
    private val shouldNotPrefillPhone: Boolean,
    private val catalogsService: CatalogsService,
    private val postingService: PostingService,
    private val adPostingService: AdPostingService,
    private val apolloService: ApolloService,
    private val apolloHostUrl: String,
    private val maxPhotos: Int
) : PostingDataProvider {

    /**
     * Token shared by all uploads on this instance. It is fetched only when it is uninitialised or
     * expired, or after a 401 or 403 response, so later uploads reuse it.
     */
    private lateinit var apolloToken: ApolloTokenResponse.ApolloToken

    /**
     * Maps the codes "pl", "pt" and "ua" to one host and every other code, including unknown ones,
     * to a second host.
     */
    private fun apolloHostUrl(countryCode: String): String {
        return when (countryCode) {
            "pl", "pt", "ua" -> "ireland.apollo.olxcdn.com"
            else -> "frankfurt.apollo.olxcdn.com"
        }
    }

    override suspend fun getCatalogsSuggestions(query: String): List<SuggestionResponse> {
        return catalogsService.getSuggestions(query)
    }

    override suspend fun getCategoriesSuggestions(query: String): List<SuggestedCategory> {
        val response = postingService.getCategorySuggestions(query)
        return response.toDomain()
    }

    override suspend fun getCategoryParameters(
        categoryId: String?,
        brandName: String,
        lang: String
    ): List<Parameter>? {
        return internalGetCategoryParameters(categoryId, brandName, lang)
    }
    
    /**
     * Internal method to fetch parameters from the API without filtering.
     * Used by getCategoryParameters.
     */
    private suspend fun internalGetCategoryParameters(
        categoryId: String?,
        brandName: String,
        lang: String
    ): List<Parameter>? {
        // A null or empty category id returns null without calling the service.
        if (categoryId == null || categoryId.isEmpty()) return null
        val parameters = adPostingService.getCategoryParameters(categoryId, brandName, lang)
        return parameters.toI2(categoryId)
    }

    override suspend fun getEditAdDetails(adId: String): Adding {
        // The user is fetched on both paths, because a new ad form is prefilled from the user's
        // data too.
        val user = postingService.getUser().data
        // An empty id or "0" means a new ad. The form is then built from the user and an
        // OfferPosting whose three fields are null, and no ad is fetched.
        if (adId.isEmpty() || adId == "0") {
            return v1GetAdToI2(user, OfferPosting(null, null, null), shouldNotPrefillPhone, maxPhotos)
        }

        val ad = postingService.getAd(adId)

        return v1GetAdToI2(user, ad, shouldNotPrefillPhone, maxPhotos)
    }

    override suspend fun postAd(
        adId: String?,
        fields: Map<String, String>,
        variant: String?
    ): AddAdResponse {
        val payload = fields.i2PreviewRequestToV1()
        val jsonPayload = mapToJson(payload)
        // A null or empty id creates an ad; any other id edits that ad. Both results go through
        // the same response conversion.
        val response = if (adId.isNullOrEmpty()) {
            postingService.postAd(jsonPayload, variant)
        } else {
            postingService.editAd(adId, jsonPayload, variant)
        }
        return response.toI2AddResponse()
    }

    override suspend fun postAdPreviewAd(fields: Map<String, String>, variant: String?): PreviewAdResponse {
        val payload = fields.i2PreviewRequestToV1()
        val jsonPayload = mapToJson(payload)
        return postingService.postAdPreview(jsonPayload, variant).toI2()
    }

    override suspend fun uploadImage(
        filePath: String,
        isEdit: Boolean,
        adId: String?,
        categoryId: String?,
        riakKey: String?,
        listener: UploadProgressListener
    ): PhotoUploadResponse {

        // File.length returns a size in bytes. That size decides the resize branch below and is
        // reported as the final progress.
        val adSizeKb = File(filePath).length()
        // The first value of the pair is treated as the width and the second as the height.
        val ratio = BitmapUtils.getBitmapSize(filePath);
        var withPx = ratio.first
        var heightPx = ratio.second

        // Large images are downscaled and recompressed before upload
        var body = if (adSizeKb < PHOTO_LIMIT_IN_BYTES
            && ratio.first <= PHOTO_SIZE_IN_PX
            && ratio.second <= PHOTO_SIZE_IN_PX
        ) null
        else {
            // Reached when the file is 5 MiB or larger, or either side exceeds 1000 px. For
            // example, a 2 MB photo of 1200x900 or a 6 MB photo of 800x600 both take this branch.
            // Rotation is applied even without EXIF data.
            val bitmap = BitmapUtils.loadRotatedBitmapFromPathWithRotation(
                path = filePath,
                reqWidth = PHOTO_SIZE_IN_PX,
                reqHeight = PHOTO_SIZE_IN_PX,
                rotateWithoutExif = true
            ).first
            val bos = ByteArrayOutputStream()
            // The stored size comes from the decoded bitmap here. It falls back to 0 when decoding
            // yields no bitmap, and the body is then empty.
            withPx = bitmap?.width ?: 0
            heightPx = bitmap?.height ?: 0

            bitmap?.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, bos)
            val compressedImage = bos.toByteArray()
            bitmap?.recycle()

            compressedImage
        }

        if (body == null) {
            // Small images are decoded and recompressed at the same quality, without the forced
            // rotation. Their reported size stays as measured before decoding.
            body = run {
                val bitmap: Bitmap? = BitmapUtils.loadRotatedBitmapFromPathWithRotation(
                    path = filePath,
                    reqWidth = PHOTO_SIZE_IN_PX,
                    reqHeight = PHOTO_SIZE_IN_PX
                ).first
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                bitmap?.recycle()
                byteArray
            }

        }

        // The size set by the conversion is overwritten with the pixel size chosen above.
        val uploadPhoto = body.uploadPhoto(listener).toDomain()

        uploadPhoto.width = withPx
        uploadPhoto.height = heightPx

        // Passing the file size as both values reports the transfer as complete once the upload
        // has returned.
        listener.transferredPercentage(adSizeKb, adSizeKb)
        return uploadPhoto
    }

    override fun apolloImageUrl(filename: String, width: Int, height: Int): String {
        // For example, filename "abc" at 640 by 480 gives the host followed by
        // "/v1/files/abc/image;s=640x480".
        return "$apolloHostUrl/v1/files/$filename/image;s=${width}x${height}"
    }

    @Suppress("UNCHECKED_CAST")
    protected fun mapToJson(params: Map<String, Any>): JsonObject {
        // Strings stay primitives, nested maps and lists of maps are converted recursively, anything else becomes ""
        val content: Map<String, JsonElement> = params.mapValues { (_, value) ->
            when (value) {
                is String -> JsonPrimitive(value)
                is Map<*, *> -> mapToJson(value as Map<String, Any>)
                is List<*> -> JsonArray(value.map { mapToJson(it as Map<String, Any>) })
                else -> JsonPrimitive("")
            }
        }
        return JsonObject(content)
    }

    private suspend fun ByteArray.uploadPhoto(
        progressListener: UploadProgressListener
    ): ApolloTempFileResponse {
        // Wrapping the bytes lets the listener follow upload progress. The retry count starts at
        // 0.
        val image = ProgressRequestBody(this, "image/jpeg", progressListener)
        return uploadPhoto(image, 0)
    }

    private suspend fun uploadPhoto(content: RequestBody, retryCount: Int): ApolloTempFileResponse {
        // Calls with counts 0, 1 and 2 try the upload, so there are at most three attempts before
        // an IllegalStateException is thrown.
        if (retryCount >= MAX_RETRY) error("Uploading image max retries reached.")
        if (!this::apolloToken.isInitialized || this.apolloToken.isExpired()) {
            val token = postingService.getApolloToken()
            this.apolloToken = token.apolloToken
        }
        return try {
            apolloService.postTempFile(content, "Bearer ${this.apolloToken.token}")
        } catch (exception: Throwable) {
            when (exception) {
                is HttpException -> {
                    print(exception)
                    // Integer division gives the status class. For example, 503 / 100 = 5 retries
                    // with the same token, while 401 / 100 = 4 falls through to the checks below.
                    val statusCode = exception.code() / STATUS_ERROR_DIVIDER
                    when (statusCode) {
                        STATUS_ERROR_500 -> uploadPhoto(content, retryCount+1)
                        else -> {
                            // A 401 or 403 always fetches a new token before retrying, because a
                            // cached token that has not expired may still be rejected. Other
                            // codes, such as 404, are rethrown without a retry.
                            if (exception.code() == 401 || exception.code() == 403) {
                                val token = postingService.getApolloToken()
                                this.apolloToken = token.apolloToken
                                uploadPhoto(content, retryCount+1)
                            } else {
                                throw exception
                            }
                        }
                    }
                }
                else -> {
                    // Failures that are not HTTP errors, such as network exceptions, are printed
                    // and rethrown without a retry.
                    print(exception)
                    throw exception
                }
            }
        }
    }

    // Always reports success.
    override fun removeImage(
        slot: String?,
        key: String?,
        adId: String?,
        apolloId: String
    ): BaseResponse {
        // None of the arguments is read. The response carries status "ok" and two null fields.
        return BaseResponse("ok", null, null)
    }

    // Always reports success.
    override fun rotateImage(
        slot: Int?,
        key: String?,
        rotation: Int?,
        adId: String?,
        apolloId: String
    ): BaseResponse {
        // Neither the rotation nor the ids are used, so no rotation is stored through this
        // provider.
        return BaseResponse("ok", null, null)
    }

    companion object {
        /**
         * Used with STATUS_ERROR_500 to group HTTP codes by their first digit.
         */
        private const val STATUS_ERROR_DIVIDER = 100
        private const val STATUS_ERROR_500 = 5
        private const val MAX_RETRY = 3
        /**
         * 5 MiB, which is 5,242,880 bytes. Files at or above this size are always downscaled.
         */
        private const val PHOTO_LIMIT_IN_BYTES = 1024L * 1024 * 5
        /**
         * Upper bound for each side of an image: images larger than this are treated as large, and
         * decoding targets this size.
         */
        private const val PHOTO_SIZE_IN_PX = 1000
        /**
         * JPEG quality used by both compression paths.
         */
        private const val PHOTO_QUALITY = 95
    }
}
