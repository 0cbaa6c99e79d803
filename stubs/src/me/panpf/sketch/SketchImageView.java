// Stand-in for Sketch 2 (me.panpf:sketch 2.7.x, not served here): an ImageView that displays a
// URI, written from the app's calls.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import me.panpf.sketch.request.DisplayCache;
import me.panpf.sketch.request.DisplayOptions;
import me.panpf.sketch.zoom.ImageZoomer;

/**
 * displayImage(uri) shows an http(s) image through Glide, or decodes a local file path, file://
 * or content:// URI directly; either way the image is decoded no larger than the options' max
 * size. An empty URI clears the image. getDisplayCache() tells which URI was last asked for. Zoom
 * is a kept flag: getZoomer() is non-null only while zoom is enabled and keeps read mode.
 */
public class SketchImageView extends ImageView {

    private static final String TAG = "SketchImageView";

    private final DisplayOptions options = new DisplayOptions();
    private DisplayCache displayCache;
    private ImageZoomer zoomer;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisplayOptions getOptions() {
        return options;
    }

    /** The URI of the last displayImage call, or null before the first. */
    public DisplayCache getDisplayCache() {
        return displayCache;
    }

    public boolean isZoomEnabled() {
        return zoomer != null;
    }

    public void setZoomEnabled(boolean enabled) {
        if (!enabled) {
            zoomer = null;
        } else if (zoomer == null) {
            zoomer = new ImageZoomer();
        }
    }

    /** Null while zoom is disabled. */
    public ImageZoomer getZoomer() {
        return zoomer;
    }

    public void displayImage(String uri) {
        DisplayCache cache = new DisplayCache();
        cache.uri = uri;
        displayCache = cache;
        // Cancels a network load still running for an earlier URI.
        Glide.with(this).clear(this);
        if (uri == null || uri.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            RequestBuilder<Drawable> request = Glide.with(this).load(uri);
            if (options.getMaxWidth() > 0 && options.getMaxHeight() > 0) {
                request = request.apply(new RequestOptions()
                        .override(options.getMaxWidth(), options.getMaxHeight())
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .dontTransform());
            }
            request.into(this);
        } else {
            setImageBitmap(decodeLocal(uri));
        }
    }

    private Bitmap decodeLocal(String uri) {
        int maxWidth = options.getMaxWidth();
        int maxHeight = options.getMaxHeight();
        if (maxWidth <= 0 || maxHeight <= 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            maxWidth = metrics.widthPixels;
            maxHeight = metrics.heightPixels;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (bounds.outWidth / decode.inSampleSize > maxWidth
                    || bounds.outHeight / decode.inSampleSize > maxHeight) {
                decode.inSampleSize *= 2;
            }
            try (InputStream in = open(uri)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    private InputStream open(String uri) throws IOException {
        if (uri.contains("://")) {
            InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(uri));
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            return in;
        }
        return new FileInputStream(uri);
    }
}
