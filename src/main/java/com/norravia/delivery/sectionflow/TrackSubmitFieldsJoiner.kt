/*
 * Joins a validation error's field names with bare commas, so fields a and b become a,b.
 */
package com.norravia.delivery.sectionflow

private object TrackSubmitFieldsJoiner : (ValidationResult.ValidationError) -> CharSequence {
    override fun invoke(result: ValidationResult.ValidationError): CharSequence =
        result.fieldsWithError.joinToString(",")
}
