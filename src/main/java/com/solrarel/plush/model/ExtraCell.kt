package com.solrarel.plush.model

/** One cell that a rich push shows under its text: its title, colours, image, button and link. */
data class ExtraCell(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val buttonText: String? = null,
    val title: String? = null,
    val imageUri: String? = null,
    val deepLink: String? = null,
)
