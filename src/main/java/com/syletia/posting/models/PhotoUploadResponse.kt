package com.syletia.posting.models

/** A photo uploaded: its file's id in the photo store, and its size in pixels. */
data class PhotoUploadResponse(val fileId: String, var width: Int = 0, var height: Int = 0)
