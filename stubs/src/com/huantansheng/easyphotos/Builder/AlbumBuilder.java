// Stand-in for EasyPhotos (not served here).
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Collects the camera settings and starts EasyPhotosActivity for a result.
 */
public class AlbumBuilder {

    private final Activity activity;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The FileProvider authority the camera output file is shared through. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        activity.startActivityForResult(intent, requestCode);
    }
}
