package com.norravia.sellerreputation.ratings

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RatingControllerModule {

    @Binds
    abstract fun bindRatingController(controller: SellerRatingController): RatingController
}
