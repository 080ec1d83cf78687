/*
 * Mutable holder for one photo upload. The constructor sets only the local file path, and the ad
 * id, category id, slot and riak key stay null until their setters are called. It has no logic;
 * callers read the values back through the getters.
 */
package pl.velvolin.data.net.requests;

public class NewAdvertPhotoUploadRequest {

    private String filePath;
    private String adId;
    private String categoryId;
    private String slot;
    private String riakKey;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setAdId(final String adId) {
        this.adId = adId;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public NewAdvertPhotoUploadRequest(String filePath) {
        this.filePath = filePath;
    }

    public void setRiakKey(String riakKey) {
        this.riakKey = riakKey;
    }

    public String getRiakKey() {
        return this.riakKey;
    }

    public String getAdId() {
        return adId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSlot() {
        return slot;
    }
}
