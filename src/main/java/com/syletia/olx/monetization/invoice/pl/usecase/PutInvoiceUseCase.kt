/*
 * Sends an invoice to the API and maps the HTTP response onto the legacy network Result rather
 * than Kotlin's Result. A throw from the call becomes ExceptionError. A successful response
 * becomes Success or Empty. An error response becomes either a plain message or an ErrorModel
 * decoded from its JSON body.
 */
package com.syletia.olx.monetization.invoice.pl.usecase

import com.norravia.common.legacy.network.Result
import com.norravia.common.network.BaseErrorResponse
import com.norravia.common.network.EmptyResponse
import com.norravia.common.network.ErrorModel
import com.norravia.common.network.ErrorModel.ErrorMessage
import com.norravia.common.network.ErrorModel.Validation
import com.norravia.common.util.Mockable
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.invoice.pl.model.Invoice

import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.serialization.json.Json

import javax.inject.Inject

@ViewModelScoped
@Mockable
internal class PutInvoiceUseCase @Inject constructor(
    private val api: MonetizationApi
) {
    suspend operator fun invoke(invoice: Invoice): Result<EmptyResponse> {
        // A throw from the call itself returns at once, so the second try only guards reading the
        // response.
        val apiResult = try {
            api.putInvoicePL(invoice)
        } catch (e: Exception) {
            return Result.Failure.ExceptionError(e)
        }
        try {
            apiResult.run {
                // Because run is inline, this return exits invoke itself.
                return when {
                    isSuccessful -> {
                        // Handle success
                        val responseBody = body()
                        // 204 carries no content, so it maps to Empty
                        if (responseBody != null && code() != 204) {
                            // For example, 200 with a body gives Success, while 204 or a null body
                            // gives Empty.
                            Result.Success(responseBody)
                        } else Result.Empty
                    }
                    else -> {
                        // Handle any other error
                        val errorBody = errorBody()?.string()
                        // A missing or empty error body falls back to the HTTP status message,
                        // then to "Unknown error".
                        if (errorBody.isNullOrEmpty()) Result.Failure.ErrorMessage(message() ?: "Unknown error")
                        else {
                            // ignoreUnknownKeys tolerates extra server fields and isLenient
                            // accepts looser JSON syntax.
                            val json = Json {
                                ignoreUnknownKeys = true
                                isLenient = true
                            }
                            // A body that does not match BaseErrorResponse throws here and is
                            // caught below as ExceptionError.
                            val errors = json.decodeFromString(BaseErrorResponse.serializer(), errorBody)
                            val genericError = ErrorModel(
                                status = errors.error.status,
                                title = errors.error.title,
                                detail = errors.error.detail,
                                validations = errors.error.validation?.map {
                                    // A null validation list stays null rather than becoming
                                    // empty.
                                    Validation(
                                        field = it.field,
                                        title = it.title,
                                        details = it.detail
                                    )
                                },
                                errorMetadata = errors.metadata?.errors?.map {
                                    // This is null when metadata or its errors list is null.
                                    ErrorMessage(
                                        code = it.code,
                                        message = it.message
                                    )
                                }
                            )
                            Result.Failure.Error(genericError)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            return Result.Failure.ExceptionError(exception)
        }
    }
}
