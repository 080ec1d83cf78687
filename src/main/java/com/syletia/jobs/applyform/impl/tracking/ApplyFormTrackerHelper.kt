/*
 * Reports apply-form page views and events to the injected Tracker. Each one goes through
 * default(), which adds job-ad and CP-completeness data only after setDefaultData has stored
 * params. Field events also add an insert or edit button state, change events add
 * "apply_form_change", and applyFormSent adds CV, CP and attachment-count data. The isEditMode
 * flag links calls: applyFormAttachmentsPage sets it, the CV and attachment upload-success events
 * read it to decide on the change button, and every change event clears it.
 */
package com.syletia.jobs.applyform.impl.tracking

import com.norravia.common.tracker.TrackerData
import com.norravia.common.util.Tracker
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormTrackingParams
import com.syletia.jobs.applyform.impl.extensions.applyFormSentParams
import com.syletia.jobs.applyform.impl.extensions.jobAdParams
import javax.inject.Inject

class ApplyFormTrackerHelper @Inject constructor(private val tracker: Tracker) {

    /**
     * This field is read at every event, not copied, so a later setDefaultData changes all events
     * that follow; it is null until then.
     */
    private var params: ApplyFormTrackingParams? = null
    /**
     * It is set only by applyFormAttachmentsPage and cleared only by trackChangeEvent.
     */
    private var isEditMode = false

    fun setDefaultData(params: ApplyFormTrackingParams) {
        this.params = params
    }

    // Adds the job ad and CP completeness parameters when tracking params are set
    private fun TrackerData.default() {
        params?.let {
            jobAdParams(it.ad)
            touchPointPage(touchPointPageCPCompleteness(it.cpCompletenessPercentage))
        }
    }

    /**
     * Null params count as not saved and give "edit".
     */
    private fun touchPointButtonState(params: ApplyFormTrackingParams?): String = if (params?.isBasicInfoSaved == true) "insert" else "edit"

    /**
     * Buckets: 0 gives no_cp, 20 gives less_than_35_filled_cp, 75 gives
     * between_35_and_75_filled_cp, and 76 or more gives at_least_75_filled_cp.
     */
    private fun touchPointPageCPCompleteness(cpCompleteness: Int) =
            when {
                cpCompleteness == 0 -> "no_cp"
                else -> {
                    if (cpCompleteness in 1..34) "less_than_35_filled_cp"
                    else if (cpCompleteness in 35..75) "between_35_and_75_filled_cp"
                    else "at_least_75_filled_cp"
                }
            }

    /**
     * Removal events use the default true and always carry the change button; upload-success
     * events pass isEditMode instead.
     */
    private fun trackChangeEvent(name: String, isFromEdit: Boolean = true) {
        tracker.event(name) {
            default()
            if (isFromEdit) {
                touchPointButton("apply_form_change")
            }
        }
        // The flag is cleared after any change event, so a second upload success in the same
        // attachments visit is tracked without the change button.
        isEditMode = false
    }

    private fun trackDefaultEvent(name: String) {
        tracker.event(name) {
            default()
        }
    }

    private fun trackEditField(name: String) {
        tracker.event(name) {
            default()
            // The button state reads the stored params, so before setDefaultData it is always
            // "edit".
            touchPointButton(touchPointButtonState(params))
        }
    }

    fun applyAttachmentAddClick() {
        trackDefaultEvent("attachment_add_click")
    }

    fun applyCvAddClick() {
        trackDefaultEvent("cv_add_click")
    }

    fun applyEditAction() {
        trackDefaultEvent("apply_edit_data")
    }

    fun applyEmailAction(isLeavingValid: Boolean) {
        // true reports the *_valid event and false the *_click event; the name, surname and phone
        // handlers use the same split.
        if (isLeavingValid) {
            trackEditField("apply_email_valid")
        } else {
            trackEditField("apply_email_click")
        }
    }

    /**
     * This must run before an upload-success event for that event to reflect edit mode.
     */
    fun applyFormAttachmentsPage(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        tracker.pageview("attachments_page") {
            default()
        }
    }

    fun applyFormPage() {
        tracker.pageview("apply_form") {
            default()
        }
    }

    /**
     * The event is sent under the name reply_chat_sent with a fixed apply_form button; the
     * attachment count is the input list's size, so an empty list reports 0.
     */
    fun applyFormSent(applyFormInput: ApplyFormInput) {
        tracker.event("reply_chat_sent") {
            default()
            touchPointButton("apply_form")

            applyFormSentParams(
                applyFormInput.isCvAttached,
                applyFormInput.isCpAttached,
                applyFormInput.attachmentsInputList.size
            )
        }
    }

    fun applyMessageClick() {
        trackEditField("apply_message_click")
    }

    fun applyNameAction(isLeavingValid: Boolean) {
        if(isLeavingValid) {
            trackEditField("apply_name_valid")
        } else {
            trackEditField("apply_name_click")
        }
    }

    fun applyPhoneAction(isLeavingValid: Boolean) {
        if (isLeavingValid) {
            trackEditField("apply_phone_valid")
        } else {
            trackEditField("apply_phone_click")
        }
    }

    fun applySaveDataSelectClick(isSelected: Boolean) {
        if (isSelected) {
            trackEditField("apply_save_data")
        } else {
            trackEditField("apply_unsave_data")
        }
    }

    fun applySurnameAction(isLeavingValid: Boolean) {
        if (isLeavingValid) {
            trackEditField("apply_surname_valid")
        } else {
            trackEditField("apply_surname_click")
        }
    }

    fun attachmentRemoveClick() {
        trackChangeEvent("attach_files_removed")
    }

    fun attachmentUploadSelectClick() {
        trackDefaultEvent("attachment_upload_select_file")
    }

    fun attachmentUploadSuccessfulClick() {
        trackChangeEvent("attachment_upload_select_success", isEditMode)
    }

    fun attachmentsExpandClick() {
        trackDefaultEvent("apply_attachments_expand")
    }

    fun cpPreviewClick() {
        trackDefaultEvent("cp_apply_preview_click")
    }

    fun cpUploadAttachClick(isAttaching: Boolean) {
        if (isAttaching) {
            trackDefaultEvent("apply_cp_attach")
        } else {
            trackDefaultEvent("apply_cp_detach")
        }
    }

    fun cvDownloadClick() {
        // This always adds the change button like a change event, but it leaves isEditMode
        // untouched.
        tracker.event("cv_upload_download") {
            default()
            touchPointButton("apply_form_change")
        }
    }

    fun cvExpandClick() {
        trackDefaultEvent("apply_cv_expand")
    }

    fun cvRemoveClick() {
        trackChangeEvent("cv_upload_remove")
    }

    fun cvUploadAttachClick(isAttaching: Boolean) {
        if (isAttaching) {
            trackDefaultEvent("cv_upload_attach")
        } else {
            trackDefaultEvent("cv_upload_detach")
        }
    }

    fun cvUploadSelectClick() {
        trackDefaultEvent("cv_upload_select_file")
    }

    fun cvUploadSuccessfulClick() {
        trackChangeEvent("cv_upload_save_success", isEditMode)
    }
}
