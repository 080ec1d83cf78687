/*
 * Makes Hilt hand out RatingControllerImpl wherever a RatingController is injected, in the
 * application-wide singleton component.
 */
package com.norravia.sellerreputation.ratings

import com.norravia.sellerreputation.ratings.ui.data.RatingControllerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RatingControllerModule {

    @Binds
    abstract fun bindRatingController(controller: RatingControllerImpl): RatingController
}
