package com.norravia.useraccounts

import android.content.Context
import android.content.SharedPreferences
import com.norravia.common.core.Country
import com.norravia.useraccounts.profile.data.source.account.AccountApiService
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService
import com.norravia.useraccounts.profile.data.source.settings.model.SettingsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/** The services of the user's account and profile, and the market that the app serves. */
@Module
@InstallIn(SingletonComponent::class)
object UserAccountsModule {

    /** The app serves the Polish market, as its packages and texts show. */
    @Provides
    fun provideCountry(): Country = Country.Poland

    /** Whether traders' business data is verified, so the profile tells where that stands. */
    @Provides
    @Named("DATA_COLLECTION_VERIFICATION_ENABLED")
    fun provideDataCollectionVerificationEnabled(): Boolean = true

    /** Whether the business declaration asks for the business's address, which then goes with its data. */
    @Provides
    @Named("BUSINESS_DECLARATION_ADDRESS_FORM_ENABLED")
    fun provideBusinessDeclarationAddressFormEnabled(): Boolean = true

    /** The app's main settings, such as the chosen dark mode. */
    @Provides
    @Singleton
    @Named("main_preferences")
    fun provideMainPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("main_preferences", Context.MODE_PRIVATE)

    /** The brand that the app's services know it by. */
    @Provides
    @Named("BRAND_NAME")
    fun provideBrandName(@ApplicationContext context: Context): String =
        context.getString(com.norravia.useraccounts.traderapi.R.string.brand_name)

    /** The country of the market, as the services name it. */
    @Provides
    @Named("country_code")
    fun provideCountryCode(country: Country): String = when (country) {
        Country.Poland -> "pl"
        Country.Romania -> "ro"
        Country.Portugal -> "pt"
    }

    @Provides
    @Singleton
    @Named("USERACCOUNTS_RETROFIT")
    fun provideUserAccountsRetrofit(
        @Named("HTTP_REST_API") client: OkHttpClient,
        @Named("BASE_REST_API_URL") host: String,
        @Named("KOTLIN_CONVERTER_FACTORY") converterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(host)
        .addConverterFactory(converterFactory)
        .client(client)
        .build()

    @Provides
    @Singleton
    fun provideSettingsApiService(@Named("USERACCOUNTS_RETROFIT") retrofit: Retrofit): SettingsApiService =
        retrofit.create(SettingsApiService::class.java)

    @Provides
    @Singleton
    fun provideAccountApiService(@Named("USERACCOUNTS_RETROFIT") retrofit: Retrofit): AccountApiService =
        retrofit.create(AccountApiService::class.java)

    @Provides
    @Singleton
    fun provideUserProfileApiService(@Named("USERACCOUNTS_RETROFIT") retrofit: Retrofit): UserProfileApiService =
        retrofit.create(UserProfileApiService::class.java)
}
