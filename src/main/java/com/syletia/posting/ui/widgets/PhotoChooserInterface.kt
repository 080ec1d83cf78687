package com.syletia.posting.ui.widgets

/** What the photo sheet's rows start. */
interface PhotoChooserInterface {
    fun onCameraClick()
}
