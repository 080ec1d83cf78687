package com.norravia.delivery.sectionflow.data

import com.norravia.delivery.sectionflow.SectionData

/** A section of the screen: whether it shows and what it shows. */
data class SectionState(val visible: Boolean, val data: SectionData?)
