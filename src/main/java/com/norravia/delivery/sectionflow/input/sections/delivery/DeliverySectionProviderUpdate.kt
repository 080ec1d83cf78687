package com.norravia.delivery.sectionflow.input.sections.delivery

import com.norravia.delivery.sectionflow.api.SectionResponse

/** The delivery chosen changes the sections: the screen shows [sections] as they are given. */
data class DeliverySectionProviderUpdate(val sections: List<SectionResponse>)
