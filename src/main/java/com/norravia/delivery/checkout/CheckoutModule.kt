/*
 * Supplies the checkout's singleton-component bindings: the titles of its input sections, under
 * the Checkout qualifier, and two Retrofit services. Both services are built on the same named
 * client, base URL and converter. Each provider builds its own Retrofit instance.
 */
package com.norravia.delivery.checkout

import com.norravia.delivery.checkout.inputpage.api.CheckoutOrderService
import com.norravia.delivery.sectionflow.PersonalDetailsInfo
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.api.FulfillmentService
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
interface CheckoutModule {
    /**
     * The providers sit in the companion so that Dagger can call them without an instance of the
     * interface module.
     */
    companion object {
        /** The titles of the checkout's sections. */
        @Provides
        @Checkout
        fun provideCheckoutInputSectionInfoProvider(): SectionInfoProvider = SectionInfoProvider(
            mapOf(
                SectionInfoProvider.PERSONAL_DETAILS to PersonalDetailsInfo(
                    R.string.dlv_checkout_recipient_details_title,
                    R.string.dlv_checkout_recipient_details_subtitle,
                ),
                SectionInfoProvider.DELIVERY to SectionInfo(R.string.dlv_checkout_delivery_title),
                SectionInfoProvider.PICKUP_DETAILS to SectionInfo(R.string.dlv_checkout_pickup_title, R.string.dlv_checkout_pickup_subtitle),
                SectionInfoProvider.TERMS_AND_CONDITIONS to SectionInfo(R.string.dlv_checkout_terms_text),
            )
        )

        /**
         * With no scope annotation, each request for the service runs this provider again and
         * builds a new Retrofit.
         */
        @Provides
        fun provideFulfillmentService(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("BASE_REST_API_URL") host: String,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        ): FulfillmentService = retrofit(client, host, converterFactory).create(FulfillmentService::class.java)

        /**
         * Uses the same client, URL and converter as the fulfillment service. The host must be a
         * valid base URL ending in a slash, or Retrofit's builder throws.
         */
        @Provides
        fun provideCheckoutOrderService(
            @Named("HTTP_REST_API") client: OkHttpClient,
            @Named("BASE_REST_API_URL") host: String,
            @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
        ): CheckoutOrderService = retrofit(client, host, converterFactory).create(CheckoutOrderService::class.java)

        private fun retrofit(client: OkHttpClient, host: String, converterFactory: Converter.Factory) =
            Retrofit.Builder().baseUrl(host).addConverterFactory(converterFactory).client(client).build()
    }
}
