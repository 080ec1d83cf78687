/*
 * Provides, for the whole app, the section titles of the seller confirmation under the
 * @SellerConfirmation qualifier and the Retrofit service that starts a confirmation. The section
 * screen looks up each section's title and subtitle resources by section type.
 */
package com.norravia.delivery.sellerconfirmation

import com.norravia.delivery.sellerconfirmation.api.SellerConfirmationOrderService
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.ui.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface SellerConfirmationModule {
    /**
     * The providers sit in the companion so that they are static. Neither is scoped, so each
     * injection gets a new instance.
     */
    companion object {
        /** The titles of the seller confirmation's sections; the terms name the operator's own where it has them. */
        @Provides
        @SellerConfirmation
        fun provideSellerConfirmationInputSectionInfoProvider(): SectionInfoProvider = SectionInfoProvider(
            mapOf(
                SectionInfoProvider.DELIVERY to SectionInfo(R.string.dlv_checkout_delivery_title),
                SectionInfoProvider.POSTING_METHOD to SectionInfo(R.string.dlv_confirmation_labelless_shipment_title),
                SectionInfoProvider.PICKUP_DETAILS to SectionInfo(R.string.dlv_checkout_pickup_title, R.string.dlv_checkout_pickup_subtitle),
                SectionInfoProvider.TERMS_AND_CONDITIONS to SectionInfo(
                    R.string.dlv_seller_confirmation_terms_text,
                    R.string.dlv_seller_confirmation_operator_terms_text,
                ),
            )
        )

        /**
         * Builds a new Retrofit for each injection from the named client, base URL and converter.
         * Retrofit requires the base URL to end in "/".
         */
        @Provides
        fun provideSellerConfirmationOrderService(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("BASE_REST_API_URL") host: String,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        ): SellerConfirmationOrderService = Retrofit.Builder().baseUrl(host).addConverterFactory(converterFactory).client(client).build()
            .create(SellerConfirmationOrderService::class.java)
    }
}
