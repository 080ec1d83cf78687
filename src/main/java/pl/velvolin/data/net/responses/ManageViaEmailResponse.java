/*
 * Adds no fields to RegisterResponse; it only declares that unknown JSON keys are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ManageViaEmailResponse extends RegisterResponse {

}
