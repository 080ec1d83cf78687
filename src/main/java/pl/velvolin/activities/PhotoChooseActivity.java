/*
 * Opens the system image picker as soon as it is created, relays the picked image's URI and path
 * to its caller, and finishes whatever the picker returns.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import pl.velvolin.data.GalleryPhoto;

/**
 * Picks a photo through the phone's gallery and returns it (request code 12395): its URI as
 * "imageUri" and its path as "imagePath". The photos already chosen come as "photos".
 */
public class PhotoChooseActivity extends BaseActivity {

    public static final int REQUEST_CODE = 12395;
    private static final int GALLERY_REQUEST_CODE = 1;

    public static void start(Activity activity, ArrayList<GalleryPhoto> photos) {
        Intent intent = new Intent(activity, PhotoChooseActivity.class);
        intent.putParcelableArrayListExtra("photos", photos);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a screen recreated while the picker is still open does not
        // launch a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // getPath is only the URI's path component; for a content URI this is not necessarily
            // a file path on disk.
            setResult(RESULT_OK, new Intent().putExtra("imageUri", uri).putExtra("imagePath", uri.getPath()));
        }
        // The screen also finishes on cancel or when no data comes back, and then the caller gets
        // the default RESULT_CANCELED with no extras.
        finish();
    }
}
