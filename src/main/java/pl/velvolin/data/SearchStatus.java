/*
 * Holds one search's id, observed flag and status string as read by Jackson from JSON; unknown
 * keys are skipped and the object offers getters only.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchStatus {

	@JsonProperty("id")
	private String id;

	@JsonProperty("observed")
	private boolean observed;

	@JsonProperty("status")
	private String status;

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public boolean isObserved() {
		return observed;
	}
}
