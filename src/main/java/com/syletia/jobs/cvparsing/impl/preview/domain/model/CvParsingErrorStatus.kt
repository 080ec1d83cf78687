package com.syletia.jobs.cvparsing.impl.preview.domain.model

/** Why the CV couldn't be parsed: the parser took too long, or it couldn't read the CV. */
enum class CvParsingErrorStatus {
    CV_PARSING_TIMEOUT,
    CV_PARSING_ERROR;

    companion object {
        /** The status that the server names; any other name is an error. */
        fun from(name: String?): CvParsingErrorStatus = entries.firstOrNull { it.name == name } ?: CV_PARSING_ERROR
    }
}
