/*
 * A category suggestion that also carries, from JSON, the path of names leading to it.
 */
package pl.velvolin.data.category;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SuggestedCategory extends Category implements Serializable {

    @JsonProperty("path")
    private ArrayList<String> path = new ArrayList<>();

    public ArrayList<String> getPath() {
        return path;
    }

    public void prepareLabelFromPath() {
        // With path ["Home", "Cars", "Parts"] this removes "Parts" and sets label to "Home >
        // Cars". The removal changes path itself, so each further call drops one more name. A path
        // of one or no names leaves the label unchanged.
        if (path.size() > 1) {
            path.remove(path.size() -1);
            label = TextUtils.join(" > ", path);
        }
    }
}
