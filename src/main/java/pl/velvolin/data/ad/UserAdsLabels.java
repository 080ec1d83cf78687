/*
 * Holds a user's name and an ads label built from a list of labels, and is serializable.
 */
package pl.velvolin.data.ad;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.PhotoSet;

public class UserAdsLabels implements Serializable {
    @JsonProperty("query_label")
    private String userName;

    private String adsLabel;
    private ArrayList<PhotoSet> photos;

    public String getUserName() {
        return userName;
    }

    public String getAdsLabel() {
        return adsLabel;
    }

    public ArrayList<PhotoSet> getPhotos() {
        return photos;
    }

    /**
     * labels must have at least two entries: the first becomes the user name and the second the
     * ads label; later entries are ignored.
     */
    public UserAdsLabels(List<String> labels) {
        this.userName = labels.get(0);
        this.adsLabel = labels.get(1);
    }
}
