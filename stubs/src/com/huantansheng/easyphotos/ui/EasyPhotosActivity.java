// Stand-in for EasyPhotos (not served here): the screen that runs the camera. It must be declared
// in the app manifest, as the real library's own manifest does.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Opens the system camera to write one JPEG into the app's external Pictures folder (shared
 * through the given FileProvider authority, whose paths must cover that folder). On success it
 * returns RESULT_OK with a one-photo list under EasyPhotos.RESULT_PHOTOS; otherwise (no camera
 * app, no authority, cancelled) RESULT_CANCELED. Has no UI of its own.
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_AUTHORITY = "keyOfFileProviderAuthority";
    private static final int REQUEST_CAMERA = 11;
    private static final String STATE_URI = "photoUri";
    private static final String STATE_PATH = "photoPath";

    private Uri photoUri;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable(STATE_URI);
            photoPath = savedInstanceState.getString(STATE_PATH);
            return;
        }
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (authority == null || capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getAbsolutePath();
        photoUri = FileProvider.getUriForFile(this, authority, file);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_URI, photoUri);
        outState.putString(STATE_PATH, photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        File file = photoPath != null ? new File(photoPath) : null;
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(photoUri, photoPath));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        } else {
            if (file != null) {
                file.delete();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
