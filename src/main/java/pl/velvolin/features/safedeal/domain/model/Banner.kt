package pl.velvolin.features.safedeal.domain.model

/** A delivery banner; its [legal] part carries the legal text that goes with the offer it shows. */
data class Banner(val legal: Legal? = null) {

    /** The banner's legal text, in HTML. */
    data class Legal(val legalContentHtml: String?)
}
