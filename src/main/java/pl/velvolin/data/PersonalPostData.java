/*
 * Carries the district and location fields plus a string-to-string parameter map, and moves them
 * into and out of a Bundle under the keys "district", "location" and "params".
 */
package pl.velvolin.data;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

import pl.velvolin.data.fields.ParameterField;

public class PersonalPostData implements Serializable {

    public ParameterField              district;
    public ParameterField              location;
    public HashMap<String, String>     params;

    public PersonalPostData() {
        params = new HashMap<String, String>();
    }

    /**
     * Unlike the no-argument constructor, this leaves params null when the bundle has no "params"
     * entry.
     */
    public PersonalPostData(Bundle bundle) {
        fromBundle(bundle);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("district", district);
        bundle.putSerializable("location", location);
        bundle.putSerializable("params", params);
        return bundle;
    }

    public void fromBundle(Bundle bundle) {
        district = (ParameterField) bundle.getSerializable("district");
        location = (ParameterField) bundle.getSerializable("location");
        params = (HashMap<String, String>) bundle.getSerializable("params");
    }
}
