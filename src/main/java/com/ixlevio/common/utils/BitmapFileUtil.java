/*
 * Loads, shrinks, compresses and saves bitmaps as JPEG. Both file and Uri decoders read in two
 * passes: a bounds-only pass gives the size, sampleSize turns the long side into a power-of-two
 * step, and the second pass decodes at that step. The path-based compressBmpToFile decodes this
 * way and then hands the bitmap to the Bitmap overload, which writes the file. saveImage29 writes
 * through MediaStore and needs Android 10, while saveImage writes a plain file and asks the media
 * scanner to index it.
 */
package com.ixlevio.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片处理：按 Uri 读取并缩小图片、质量压缩、压缩写入文件、保存到系统相册、把 View 画成 Bitmap。
 * Java on purpose: callers pass a nullable Activity and both null-check and use the results as non-null.
 */
public final class BitmapFileUtil {

    /** 读入图片时长边不超过这个像素数，避免相机原图占用过多内存 */
    private static final int MAX_SIDE = 1920;

    private BitmapFileUtil() {
    }

    /**
     * 把 Bitmap 按 JPEG 质量 quality(0-100) 压缩写入 filePath，返回该文件（文件名后缀不影响格式）。
     */
    public static File compressBmpToFile(int quality, Bitmap bitmap, String filePath) throws IOException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Missing parent folders are created first because FileOutputStream does not create them;
        // the result of mkdirs is not checked, so a failure shows up as the IOException from
        // opening the stream.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    /**
     * 读取 srcPath 的图片（长边缩到 1920 以内），再按质量 quality 压缩写入 filePath。
     */
    public static File compressBmpToFile(int quality, String srcPath, String filePath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated. If the file cannot be read they come back as -1, sampleSize returns 1, and
        // the null from the second decode raises the IOException below.
        BitmapFactory.decodeFile(srcPath, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + srcPath);
        }
        return compressBmpToFile(quality, bitmap, filePath);
    }

    /**
     * 质量压缩：按 JPEG 质量 quality 编码后再解码，得到压缩后的 Bitmap。
     */
    public static Bitmap saveBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Decoding the JPEG bytes again gives a bitmap with that quality's compression artefacts,
        // but it is a full bitmap in memory again.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /**
     * 通过 Uri（相册、拍照、裁剪返回）读取图片，长边缩到 1920 以内；读不到或解码失败抛 IOException。
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap;
        // The stream is opened a second time because the bounds pass has already consumed the
        // first one.
        try (InputStream input = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode image " + uri);
        }
        return bitmap;
    }

    /**
     * Android 10 及以上：通过 MediaStore 存到系统相册 Pictures 目录。
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static void saveImage29(Bitmap bitmap) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row cannot be created; in that case nothing is written.
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            // A failed write removes the row just inserted, so no empty entry is left in the
            // gallery.
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Android 10 以下：写到公共 Pictures 目录，再通知媒体库扫描，使相册能看到（需要存储权限）。
     */
    public static void saveImage(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return;
        }
        // The scan registers the new file with the media store so that gallery apps list it.
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
    }

    /**
     * 把 View 当前的样子画成 Bitmap；View 还没有宽高时返回 null。
     */
    public static Bitmap getViewBitmap(View view) {
        // Before layout a view has zero width or height, and createBitmap rejects sizes of zero,
        // so null is returned instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 2 的幂次采样率，使长边不超过 MAX_SIDE */
    private static int sampleSize(int width, int height) {
        // Doubles the step until the long side divided by it is 1920 or less. For example, 4000 x
        // 3000 tries 4000, 2000, then 1000, giving 4; a 3840 side stops at 2, since 3840 / 2 =
        // 1920 is not above the limit.
        int sample = 1;
        int longSide = Math.max(width, height);
        while (longSide / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }
}
