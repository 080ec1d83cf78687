package com.syletia.olx.posting

import com.syletia.olx.posting.models.SuggestionResponse
import com.syletia.posting.domain.UploadProgressListener
import com.syletia.posting.models.BaseResponse
import com.syletia.posting.models.PhotoUploadResponse
import com.syletia.posting.models.i2.AddAdResponse
import com.syletia.posting.models.i2.Parameter
import com.syletia.posting.models.i2.PreviewAdResponse
import com.syletia.posting.models.i2.SuggestedCategory
import com.syletia.posting.models.i2.adding.Adding

/** What the posting form loads and sends: its categories' parameters, the ad to edit, the ad itself, its photos. */
interface PostingDataProvider {
    suspend fun getCatalogsSuggestions(query: String): List<SuggestionResponse>

    suspend fun getCategoriesSuggestions(query: String): List<SuggestedCategory>

    suspend fun getCategoryParameters(categoryId: String?, brandName: String, lang: String): List<Parameter>?

    /** The form of the ad [adId] to edit, or of a new ad ("" or "0"), filled with what the user's account gives. */
    suspend fun getEditAdDetails(adId: String): Adding

    /** Posts a new ad (no [adId]) or saves the ad [adId], from the form's [fields]. */
    suspend fun postAd(adId: String?, fields: Map<String, String>, variant: String?): AddAdResponse

    suspend fun postAdPreviewAd(fields: Map<String, String>, variant: String?): PreviewAdResponse

    suspend fun uploadImage(
        filePath: String,
        isEdit: Boolean,
        adId: String?,
        categoryId: String?,
        riakKey: String?,
        listener: UploadProgressListener
    ): PhotoUploadResponse

    fun apolloImageUrl(filename: String, width: Int, height: Int): String

    fun removeImage(slot: String?, key: String?, adId: String?, apolloId: String): BaseResponse

    fun rotateImage(slot: Int?, key: String?, rotation: Int?, adId: String?, apolloId: String): BaseResponse
}
