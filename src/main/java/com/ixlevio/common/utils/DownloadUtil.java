/*
 * Downloads one URL to a file on OkHttp's worker thread and forwards progress, success and failure
 * to the main thread through a Handler on the main looper. One shared client and handler live in a
 * lazily created singleton. newDownload builds the request and the target file and stores the Call
 * for getCall, and the response callback streams the body through writeFile.
 */
package com.ixlevio.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 下载文件（安装包、图片、pdf）到指定目录。下载在 OkHttp 的后台线程进行，
 * 进度、成功、失败都回调到主线程，监听里可以直接改界面。
 * Java on purpose: the listener's String parameter is platform-typed, so Kotlin callers may override
 * onDownloadSuccess with either String or String?.
 */
public class DownloadUtil {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile DownloadUtil instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 最近一次下载的请求，用户关闭更新弹窗时 cancel 掉 */
    private Call call;

    private DownloadUtil() {
    }

    public static DownloadUtil getInstance() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    public Call getCall() {
        return call;
    }

    /**
     * 下载 url 到 saveDir/fileName。fileName 若是路径或网址，只取最后一段（去掉 ? 之后的参数）。
     * 已存在的同名文件会被覆盖；失败时删掉写了一半的文件。被 cancel 的下载不再回调。
     */
    public void newDownload(String url, String saveDir, String fileName, MyOnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-HTTP URL;
            // even then the failure is posted to the main thread, not called inline.
            mainHandler.post(listener::onDownloadFailed);
            return;
        }
        // Keeps the text after the last slash and drops any query, so a/b/app.apk?v=2 becomes
        // app.apk; a name without a slash stays whole, because lastIndexOf gives -1.
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        File file = new File(saveDir, name);

        Call newCall = okHttpClient.newCall(request);
        // Only the latest call is kept, and starting another download does not cancel one that is
        // already running.
        call = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    mainHandler.post(listener::onDownloadFailed);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    writeFile(body, file, listener);
                    String path = file.getAbsolutePath();
                    mainHandler.post(() -> listener.onDownloadSuccess(path));
                } catch (IOException e) {
                    // Any failure after the request, including a read broken off by cancel,
                    // deletes the partial file; a cancelled call then reports nothing.
                    file.delete();
                    if (!c.isCanceled()) {
                        mainHandler.post(listener::onDownloadFailed);
                    }
                }
            }
        });
    }

    /** 边写文件边按百分比报告进度（百分比变化时才回调一次） */
    private void writeFile(ResponseBody body, File file, MyOnDownloadListener listener) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // contentLength is -1 when the server sends no length, so progress is skipped and only the
        // final callback arrives.
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // done * 100 is computed as a long before dividing. For example, 8192 of
                    // 1000000 bytes gives 0, which is posted once because lastProgress starts at
                    // -1.
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mainHandler.post(() -> listener.onDownloading(progress));
                    }
                }
            }
            out.flush();
        }
    }

    /**
     * 下载回调，全部在主线程调用。
     */
    public interface MyOnDownloadListener {
        /** 下载完成，path 是保存的文件的绝对路径 */
        void onDownloadSuccess(String path);

        /** 下载进度 0-100（服务器不给文件长度时不回调） */
        void onDownloading(int progress);

        /** 下载失败（网络错误、非 2xx 响应、写文件失败） */
        void onDownloadFailed();
    }
}
