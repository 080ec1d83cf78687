package com.norravia.ad.buyertakerate

import javax.inject.Qualifier

/** The offer cards service of the staging environment, called directly. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StagingDirect

/** The offer cards service of the production environment, called directly. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProductionDirect

/** The offer cards service of the staging environment, through the API gateway. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StagingApiGateway

/** The offer cards service of the production environment, through the API gateway. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProductionApiGateway
