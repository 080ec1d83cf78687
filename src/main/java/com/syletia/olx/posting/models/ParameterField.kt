package com.syletia.olx.posting.models

/** The posting module's parameter field is the app's. */
typealias ParameterField = pl.velvolin.data.fields.ParameterField
