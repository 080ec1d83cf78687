package com.syletia.jobs.applyform.impl.applyform.domain.model.attachments

/** Why a file couldn't be attached. */
enum class AttachmentUploadError {
    FILE_EXTENSION_NOT_ALLOWED,
    FILE_SIZE_NOT_ALLOWED,
    OTHER,
}
