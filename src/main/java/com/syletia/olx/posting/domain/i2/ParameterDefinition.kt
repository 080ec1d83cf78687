package com.syletia.olx.posting.domain.i2

/** The posting module's parameter definition is the app's, as the definitions load it. */
typealias ParameterDefinition = pl.velvolin.data.parameters.ParameterDefinition
