/*
 * Holds the owner's view of one ad: ids and category path, status texts, links, can_* permission
 * flags, display flags, free-form params, an optional moderation reason, answer counters and the
 * owner actions list. Jackson fills the private fields from JSON, skips unknown keys, and the
 * getters expose them. Only canEdit and the two answer counters can be changed afterwards, through
 * setters. writeToParcel and the private Parcel constructor share one layout that both must follow
 * field by field, so a new field has to be added at the same point in both.
 */
package pl.velvolin.data.net.responses.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.velvolin.data.net.responses.ActionDetails;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAdDetailsResponse implements Parcelable {
    /**
     * Both groups of constants contain "active" and "moderated", so the text alone does not tell
     * which group a value belongs to.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_LIMITED = "limited";
    public static final String STATUS_DISABLED = "disabled";
    public static final String STATUS_MODERATED = "moderated";
    public static final String STATUS_OUTDATED = "outdated";

    public static final String STATUS_TYPE_ARCHIVE = "archive";
    public static final String STATUS_TYPE_ACTIVE = "active";
    public static final String STATUS_TYPE_WAITING = "waiting";
    public static final String STATUS_TYPE_MODERATED = "moderated";
    public static final String STATUS_TYPE_UNPAID = "unpaid";

    @JsonProperty("id")
    private String id;

    @JsonProperty("category_path")
    private List<String> categoryPath;

    @JsonProperty("status")
    private String status;

    @JsonProperty("status_type")
    private String statusType;

    @JsonProperty("status_label")
    private String statusLabel;

    @JsonProperty("photo")
    private String photoUri;

    @JsonProperty("preview_url")
    private String previewUrl;

    @JsonProperty("edit_url")
    private String editUrl;

    @JsonProperty("can_remove")
    private boolean canRemove;

    @JsonProperty("highlighted")
    private boolean highlighted = false;

    @JsonProperty("urgent")
    private boolean urgent = false;

    /**
     * This key is matched in camel case exactly as written, unlike the snake-case keys around it.
     * highlighted, urgent and topAd stay false when their key is absent.
     */
    @JsonProperty("topAd")
    private boolean topAd = false;

    @JsonProperty("can_activate")
    private boolean canActivate;

    @JsonProperty("can_promote")
    private boolean canPromote;

    @JsonProperty("can_refresh")
    private boolean canRefresh;

    @JsonProperty("can_confirm")
    private boolean canConfirm;

    @JsonProperty("can_preview")
    private boolean canPreview;

    @JsonProperty("can_deactivate")
    private boolean canDeactivate;

    @JsonProperty("can_edit")
    private boolean canEdit;

    @JsonProperty("params")
    private HashMap<String, String> params;

    @JsonProperty("moderated_reason")
    private ModeratedReason moderationReason;

    /**
     * -1 marks a counter that was not supplied, because Jackson leaves the initializer value in
     * place when the key is missing. For JSON with "answers_total": 4 and no "answers_unreaded",
     * totalAnswers is 4 and unreadedAnswers stays -1.
     */
    @JsonProperty("answers_unreaded")
    private int unreadedAnswers = -1;

    @JsonProperty("answers_total")
    private int totalAnswers = -1;

    @JsonProperty("topads_to")
    private String topadsTo;

    @JsonProperty("promote_url")
    private String promoteUrl;

    /**
     * This is matched against the camel-case key "ownerActions". The same ActionDetails type
     * appears in OwnerActionsResponse under "actions".
     */
    @JsonProperty("ownerActions")
    private List<ActionDetails> actionDetails;

    public MyAdDetailsResponse() {
    }

    public String getId() {
        return id;
    }

    public ModeratedReason getModerationReason() {
        return moderationReason;
    }

    public List<String> getCategoryPath() {
        return categoryPath;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public boolean isCanActivate() {
        return canActivate;
    }

    public boolean isCanPromote() {
        return canPromote;
    }

    public boolean isCanConfirm() {
        return canConfirm;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public boolean isCanPreview() {
        return canPreview;
    }

    public boolean isCanDeactivate() {
        return canDeactivate;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    /**
     * The setters for canEdit and the two counters change only this object. The new values travel
     * through writeToParcel like parsed ones.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public int getUnreadedAnswers() {
        return unreadedAnswers;
    }

    /**
     * Only totalAnswers is checked, so unreadedAnswers may still be -1 when this returns true, as
     * in the example at the field.
     */
    public boolean isTotalAnswersAvailable() {
        return totalAnswers != -1;
    }

    public void setTotalAnswers(int totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    public void setUnreadedAnswers(int unreadedAnswers) {
        this.unreadedAnswers = unreadedAnswers;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isTopAd() {
        return topAd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTopadsTo() {
        return topadsTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeList(categoryPath);
        dest.writeString(status);
        dest.writeString(statusType);
        dest.writeString(statusLabel);
        dest.writeString(photoUri);
        dest.writeString(previewUrl);
        dest.writeString(editUrl);
        // Booleans go out as single bytes in this order, canRemove through canConfirm. The
        // constructor reads them back in the identical sequence, so reordering only one side swaps
        // flag values.
        dest.writeByte(canRemove ? (byte) 1 : (byte) 0);
        dest.writeByte(highlighted ? (byte) 1 : (byte) 0);
        dest.writeByte(urgent ? (byte) 1 : (byte) 0);
        dest.writeByte(topAd ? (byte) 1 : (byte) 0);
        dest.writeByte(canPreview ? (byte) 1 : (byte) 0);
        dest.writeByte(canDeactivate ? (byte) 1 : (byte) 0);
        dest.writeByte(canEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(canActivate ? (byte) 1 : (byte) 0);
        dest.writeByte(canPromote ? (byte) 1 : (byte) 0);
        dest.writeByte(canRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(canConfirm ? (byte) 1 : (byte) 0);
        dest.writeString(promoteUrl);
        dest.writeString(topadsTo);
        // HashMap is Serializable, so params goes through Java serialization, and the constructor
        // casts the deserialized object back to HashMap<String, String>.
        dest.writeSerializable(params);
        // The nested reason is written with flags 0 instead of the flags passed in. A null reason
        // is recorded as such and reads back as null.
        dest.writeParcelable(moderationReason, 0);
        // The counters are written as raw ints, so the -1 marker survives the round trip.
        dest.writeInt(unreadedAnswers);
        dest.writeInt(totalAnswers);
        dest.writeList(actionDetails);
    }

    private MyAdDetailsResponse(Parcel in) {
        id = in.readString();
        // readList appends to the list it receives, so a new ArrayList is created first. A list
        // written as null therefore comes back empty, not null.
        categoryPath = new ArrayList<>();
        in.readList(categoryPath, List.class.getClassLoader());
        status = in.readString();
        statusType = in.readString();
        statusLabel = in.readString();
        photoUri = in.readString();
        previewUrl = in.readString();
        editUrl = in.readString();
        canRemove = in.readByte() != 0;
        highlighted = in.readByte() != 0;
        urgent = in.readByte() != 0;
        topAd = in.readByte() != 0;
        canPreview = in.readByte() != 0;
        canDeactivate = in.readByte() != 0;
        canEdit = in.readByte() != 0;
        canActivate = in.readByte() != 0;
        canPromote = in.readByte() != 0;
        canRefresh = in.readByte() != 0;
        canConfirm = in.readByte() != 0;
        promoteUrl = in.readString();
        topadsTo = in.readString();
        params = (HashMap<String, String>) in.readSerializable();
        moderationReason = in.readParcelable(ModeratedReason.class.getClassLoader());
        unreadedAnswers = in.readInt();
        totalAnswers = in.readInt();
        // actionDetails uses the same pattern: a fresh list is filled by readList, using the
        // ActionDetails class loader for its elements.
        actionDetails = new ArrayList<ActionDetails>();
        in.readList(actionDetails, ActionDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyAdDetailsResponse> CREATOR = new Parcelable.Creator<MyAdDetailsResponse>() {
        public MyAdDetailsResponse createFromParcel(Parcel source) {
            return new MyAdDetailsResponse(source);
        }

        public MyAdDetailsResponse[] newArray(int size) {
            return new MyAdDetailsResponse[size];
        }
    };

    public List<ActionDetails> getActionDetails() {
        return actionDetails;
    }
}
