/*
 * Use cases of the job apply form, each a thin call on ApplyFormService that returns a form model
 * or a success flag. The candidate profile arrives as a loose JSON object; its sections are read
 * one by one, missing or oddly shaped ones are tolerated, and the completeness share is counted
 * from them. Picked files are read through the content resolver, base64-encoded and uploaded, and
 * the upload response becomes a kept attachment or a refusal reason. Sending an application may
 * first save the basic info, and it stops if that save fails.
 */
package com.syletia.jobs.applyform.impl.applyform.domain.usecase

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import com.syletia.jobs.applyform.impl.applyform.data.api.ApplicationRequest
import com.syletia.jobs.applyform.impl.applyform.data.api.ApplyFormService
import com.syletia.jobs.applyform.impl.applyform.data.api.BasicInfoSection
import com.syletia.jobs.applyform.impl.applyform.data.api.FileUpload
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.CandidateProfileDetails
import com.syletia.jobs.applyform.impl.applyform.domain.model.CpBasicInfoInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.JobsAttachment
import com.syletia.jobs.applyform.impl.applyform.domain.model.attachments.AttachmentUploadError
import java.io.File
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import retrofit2.Response

/**
 * Used for both decoding and encoding here; unknown keys in a section are skipped instead of
 * failing the decode.
 */
private val json = Json { ignoreUnknownKeys = true }

/** The sections that make a candidate profile complete, as the CV parser fills them too. */
private val PROFILE_SECTIONS = listOf("basic_info", "experience", "education", "languages", "driving_licences", "hobbies", "skills")

/** The candidate profile: its basic info, CV, whether employers see it, and how complete it is. */
class GetCandidateProfileDetailsUseCase @Inject constructor(private val service: ApplyFormService) {
    suspend operator fun invoke(): CandidateProfileDetails {
        val profile = service.getCandidateProfile()
        // takeIf keeps only object-shaped sections, so a null or array basic_info gives no basic
        // info instead of a decode error.
        val basicInfo = profile["basic_info"]?.takeIf { it is JsonObject }?.let { json.decodeFromJsonElement(BasicInfoSection.serializer(), it) }
        // A CV entry without an id or name still counts, with that field blank.
        val cv = profile["cv"]?.takeIf { it is JsonObject }?.jsonObject?.let {
            JobsAttachment(it["id"]?.jsonPrimitive?.content.orEmpty(), it["name"]?.jsonPrimitive?.content.orEmpty())
        }
        // For example, 3 of the 7 sections filled gives 3 * 100 / 7 = 42, because integer division
        // rounds down; all 7 give 100.
        val filled = PROFILE_SECTIONS.count { section -> profile[section].isFilled() }
        return CandidateProfileDetails(
            basicInfo = basicInfo?.let {
                CpBasicInfoInput(name = it.name.orEmpty(), surname = it.surname.orEmpty(), email = it.email.orEmpty(), phone = it.phone.orEmpty())
            },
            cv = cv,
            isCpVisible = profile["visibility"]?.jsonObject?.get("visible")?.jsonPrimitive?.booleanOrNull ?: false,
            completenessPercentage = filled * 100 / PROFILE_SECTIONS.size,
        )
    }

    // A section counts as filled when it holds something: a non-empty array, an object with at
    // least one non-null value, or any primitive. An absent section or a JSON null does not count.
    private fun JsonElement?.isFilled(): Boolean = when (this) {
        null, JsonNull -> false
        is JsonArray -> isNotEmpty()
        is JsonObject -> values.any { it != JsonNull }
        else -> true
    }
}

/** The form as it starts: the profile's basic info and CV, the profile attached where employers may see it. */
class GetApplyFormInputUseCase @Inject constructor() {
    /**
     * The message and extra attachments start empty; the CV is attached whenever the profile has
     * one.
     */
    operator fun invoke(profile: CandidateProfileDetails): ApplyFormInput =
        ApplyFormInput(
            cpBasicInfoInput = profile.basicInfo ?: CpBasicInfoInput(),
            isCvAttached = profile.cv != null,
            isCpAttached = profile.isCpVisible,
        )
}

/** A file the user picked, read for the server. */
class PickedFileReader @Inject constructor(private val context: Context) {
    fun read(uri: Uri): FileUpload {
        val resolver = context.contentResolver
        // The display name comes from the resolver's first row; with no cursor or no row it falls
        // back to the URI's last path segment, or blank.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()
        // The whole file is read into memory; where openInputStream gives null, the content is
        // empty.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        // NO_WRAP keeps the base64 free of line breaks inside the JSON string.
        return FileUpload(name, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }
}

/** What the server said of an upload: the file it keeps, or why it refused it. */
sealed interface UploadResult {
    data class Uploaded(val attachment: JobsAttachment) : UploadResult
    data class Refused(val error: AttachmentUploadError) : UploadResult
}

/**
 * A success needs a body too. Failures are sorted by HTTP status: 415 means a refused extension,
 * 413 a refused size, and anything else, including a successful call with no body, OTHER.
 */
private fun Response<com.syletia.jobs.applyform.impl.applyform.data.api.AttachmentResponse>.toUploadResult(): UploadResult {
    val body = body()
    return when {
        isSuccessful && body != null -> UploadResult.Uploaded(JobsAttachment(body.data.id, body.data.name))
        code() == 415 -> UploadResult.Refused(AttachmentUploadError.FILE_EXTENSION_NOT_ALLOWED)
        code() == 413 -> UploadResult.Refused(AttachmentUploadError.FILE_SIZE_NOT_ALLOWED)
        else -> UploadResult.Refused(AttachmentUploadError.OTHER)
    }
}

/** Puts the picked file into the candidate profile as their CV. */
class UploadNewCvUseCase @Inject constructor(private val service: ApplyFormService, private val reader: PickedFileReader) {
    suspend operator fun invoke(uri: Uri): UploadResult = service.uploadCv(reader.read(uri)).toUploadResult()
}

/** Sends the picked file to attach it to the application. */
class UploadNewAttachmentUseCase @Inject constructor(private val service: ApplyFormService, private val reader: PickedFileReader) {
    suspend operator fun invoke(uri: Uri): UploadResult = service.uploadAttachment(reader.read(uri)).toUploadResult()
}

class RemoveCvUseCase @Inject constructor(private val service: ApplyFormService) {
    suspend operator fun invoke(): Boolean = service.removeCv().isSuccessful
}

/** Lets employers see the candidate profile, or not. */
class SetCpVisibilitySettingsUseCase @Inject constructor(private val service: ApplyFormService) {
    suspend operator fun invoke(visible: Boolean): Boolean =
        service.saveSection("visibility", buildJsonObject { put("visible", visible) }).isSuccessful
}

/** Saves the CV into the app's downloads; the file, or null where it couldn't. */
class DownloadCvAttachmentUseCase @Inject constructor(private val service: ApplyFormService, private val context: Context) {
    suspend operator fun invoke(cv: JobsAttachment): File? {
        val body = service.downloadCv().takeIf { it.isSuccessful }?.body() ?: return null
        // Prefers the app's external downloads folder, and falls back to internal files when that
        // folder is unavailable.
        val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // An empty CV name is saved as "cv"; an existing file with the same name is overwritten.
        return File(dir, cv.name.ifEmpty { "cv" }).apply { writeBytes(body.bytes()) }
    }
}

/**
 * Sends the application to the ad; with the basic info's [CpBasicInfoInput.saveData], saves the
 * basic info into the candidate profile first.
 */
class SendApplyFormUseCase @Inject constructor(private val service: ApplyFormService) {
    suspend operator fun invoke(adId: String, input: ApplyFormInput): Boolean {
        val info = input.cpBasicInfoInput
        if (info.saveData) {
            // An empty phone goes into the profile as null, while the application carries it as
            // typed.
            val section = BasicInfoSection(info.name, info.surname, info.email, info.phone.ifEmpty { null })
            // A failed profile save returns false here, so no application is sent.
            if (!service.saveSection("basic_info", json.encodeToJsonElement(section)).isSuccessful) return false
        }
        val request = ApplicationRequest(
            name = info.name,
            surname = info.surname,
            email = info.email,
            phone = info.phone,
            message = input.message,
            cvAttached = input.isCvAttached,
            cpAttached = input.isCpAttached,
            attachments = input.attachmentsInputList.map { it.id },
        )
        // True only when the optional save and the application call both succeed.
        return service.sendApplication(adId, request).isSuccessful
    }
}
