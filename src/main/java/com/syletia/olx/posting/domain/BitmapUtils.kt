package com.syletia.olx.posting.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/** Reads photos from files for upload: their size, and the photo scaled down and turned upright. */
object BitmapUtils {

    /** The photo's width and height in pixels; 0 x 0 where the file is no photo. */
    fun getBitmapSize(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth.coerceAtLeast(0) to options.outHeight.coerceAtLeast(0)
    }

    /**
     * The photo, scaled down by powers of two to fit [reqWidth] x [reqHeight], and turned upright
     * as its EXIF orientation says, with the degrees turned; null where the file is no photo. A
     * photo without EXIF stays as it is, [rotateWithoutExif] or not.
     */
    fun loadRotatedBitmapFromPathWithRotation(
        path: String,
        reqWidth: Int,
        reqHeight: Int,
        rotateWithoutExif: Boolean = false,
    ): Pair<Bitmap?, Int> {
        val (width, height) = getBitmapSize(path)
        var sample = 1
        while (width / (sample * 2) >= reqWidth || height / (sample * 2) >= reqHeight) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null to 0
        val degrees = runCatching { ExifInterface(path).rotationDegrees }.getOrDefault(0)
        if (degrees == 0) return bitmap to 0
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        return rotated to degrees
    }
}
