/*
 * Groups the four location-related fields (city, district, region and distance) so they can be
 * passed around and serialized together.
 */
package pl.velvolin.data.fields;

import java.io.Serializable;

public class LocationParameters implements Serializable {

	protected ParameterField cityField;
	protected ParameterField districtField;
	protected ParameterField regionField;
    protected ParameterField distanceField;

	public LocationParameters(ParameterField aCityField, ParameterField aDistrictField, ParameterField aRegionField, ParameterField aDistance) {
		cityField = aCityField;
		districtField = aDistrictField;
		regionField = aRegionField;
        distanceField = aDistance;
    }

	public ParameterField getDistanceField() {
		return distanceField;
	}

	public ParameterField getCityField() {
		return cityField;
	}

	public ParameterField getDistrictField() {
		return districtField;
	}

	public ParameterField getRegionField() {
		return regionField;
	}

	/**
	 * True only when all four fields were supplied non-null; the getters themselves do no check
	 * and may return null.
	 */
	public boolean isValid() {
		return cityField!= null && districtField!= null && regionField != null && distanceField != null;
	}
}
