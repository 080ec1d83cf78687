/*
 * Describes an ad's photos as one base URL, one storage key and a list of slots, each slot a photo
 * code with an optional revision. Jackson builds it through PhotosetDeserializer, which splits
 * each photo address into these parts. getPhotoUrl and getPhotoUrlList join the parts back
 * together for a requested PhotoSize. A Parcel carries two strings and the serialized slot list,
 * read back in the same order.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import pl.norravia.android.data.SerializablePair;
import pl.velvolin.data.ad.PhotoSize;

@JsonDeserialize(using = PhotoSet.PhotosetDeserializer.class)
public class PhotoSet implements Parcelable {
    public String                              baseUrl;
    public String                              riakKey;
    /**
     * First value is the photo slot code, second value is an optional revision code.
     */
    public ArrayList<SerializablePair<String, String>> slots = new ArrayList<SerializablePair<String, String>>();

    public PhotoSet() {
    }

    private PhotoSet(Parcel parcel){
        // Reads in the order writeToParcel writes: base URL, key, then the slot list.
        this.baseUrl = parcel.readString();
        this.riakKey = parcel.readString();
        this.slots = new ArrayList<SerializablePair<String, String>>();
        this.slots = (ArrayList<SerializablePair<String, String>>)parcel.readSerializable();
    }

    public String getPhotoUrl(int index, PhotoSize size) {
        // Index must be within 0 to size() - 1, or ArrayList.get throws IndexOutOfBoundsException.
        SerializablePair<String, String> photoInfo = slots.get(index);
        StringBuilder url = new StringBuilder();
        // Joins base URL, key, slot code and size string with underscores, adds "_" and the
        // revision only when there is one, and ends with ".jpg". getPhotoUrlList builds the same
        // shape, so both must change together.
        url.append(baseUrl + riakKey + "_" + photoInfo.first + "_" + size.toWidthXHeightString());
        if (photoInfo.second != null)
            url.append("_" + photoInfo.second);
        url.append(".jpg");
        return url.toString();
    }

    public ArrayList<String> getPhotoUrlList (PhotoSize size) {
        ArrayList<String> photoUrlList = new ArrayList<String>();
        for (SerializablePair<String, String> photoInfo: slots) {
            StringBuilder url = new StringBuilder();
            url.append(baseUrl).append(riakKey).append("_").append(photoInfo.first).append("_").append(size.toWidthXHeightString());
            if (photoInfo.second != null)
                url.append("_").append(photoInfo.second);
            url.append(".jpg");
            photoUrlList.add(url.toString());
        }
        return photoUrlList;
    }

    public int size() {
        return slots.size();
    }

    static class PhotosetDeserializer extends JsonDeserializer<PhotoSet> {

        @Override
        public PhotoSet deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
            JsonNode tree = parser.readValueAsTree();
            PhotoSet photoSet = new PhotoSet();
            photoSet.slots = new ArrayList<SerializablePair<String, String>>();
            boolean baseSet = false;

            // Each child node is one photo; only the first field's value is read, as the address
            // text.
            for (JsonNode photo : tree) {
                Iterator<Map.Entry<String, JsonNode>> objects = photo.fields();
                // only the first field of each photo node is used
                if (objects.hasNext()) {
                    Map.Entry<String, JsonNode> object = objects.next();
                    String url = object.getValue().asText();
                    // Splits at the last slash: for "img/abc_2_640x480_rev5.jpg" the base is
                    // "img/" and the file name "abc_2_640x480_rev5.jpg"; with no slash, i is -1,
                    // the base is empty and the whole text is the file name.
                    int i = url.lastIndexOf("/");
                    String fileName = url.substring(i + 1);
                    String base = url.substring(0, i + 1);
                    String[] split = fileName.split("_");
                    // File names without an underscore are skipped entirely; otherwise part 1 is
                    // the slot code, "2" in the example above.
                    if (split.length > 1) {
                        String slot = split[1];

                        //try to parse revision
                        String revision = null;
                        try {
                            // A revision is only looked for when the name has more than three
                            // parts and the last one starts with "rev"; the text before its first
                            // dot is kept, so "rev5.jpg" gives "rev5".
                            if (split.length > 3) {
                                String tempRevision = split[split.length - 1];
                                if (tempRevision.startsWith("rev")) {
                                    String[] revisions = tempRevision.split("\\.");
                                    if (revisions != null && revisions.length > 0)
                                        revision = revisions[0];
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        // Base URL and key come from the first usable photo only; later photos add
                        // just their slot and revision, so a different base or key on them is not
                        // kept.
                        if (!baseSet) {
                            photoSet.baseUrl = base;
                            photoSet.riakKey = split[0];
                            baseSet = true;
                        }
                        photoSet.slots.add(new SerializablePair<String, String>(slot, revision));
                    }

                }
            }

            return photoSet;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.baseUrl);
        parcel.writeString(this.riakKey);
        parcel.writeSerializable(slots);
    }

    public static final Creator<PhotoSet> CREATOR = new Creator<PhotoSet>() {
        @Override
        public PhotoSet createFromParcel(Parcel parcel) {
            return new PhotoSet(parcel);
        }

        @Override
        public PhotoSet[] newArray(int i) {
            return new PhotoSet[i];
        }
    };
}
