package com.syletia.posting.models.i2.adding

/**
 * The posting form's content: of the ad being edited (with its [adId]) or of a new one, with the
 * user's contact details filled in.
 */
data class Adding(
    val adId: String?,
    val title: String,
    val description: String,
    val categoryId: String?,
    val cityId: String?,
    val cityName: String?,
    /** The parameters' values by key. */
    val params: Map<String, String>,
    val personName: String?,
    val phone: String?,
    val email: String?,
    val photos: List<String>,
    val maxPhotos: Int,
)
