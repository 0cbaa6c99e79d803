/*
 * Builds WeChat share requests and sends them to a chat through one lazily created API object.
 * When asked, web links pass through webUrl, so relative paths are resolved against the configured
 * web host. Image and file shares hand WeChat a content uri. Each WeChat route checks that WeChat
 * is installed before sending and stops with a toast when it is not. Web page shares load their
 * thumbnail on a worker thread and finish on the main thread, so gotoShare returns before the
 * request is sent.
 */
package com.ixlevio.lcyy_android.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.IsInstallApp
import com.ixlevio.lcyy_android.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shares web pages, mini-program cards, images and files to a WeChat chat. Web paths that are not
 * full addresses are put under the shop's web host.
 */
class ShareHelper(var mContext: Context) {

    /**
     * Created and registered with the app id on first use, which is the first send; the system
     * share route never creates it.
     */
    private val api by lazy {
        WXAPIFactory.createWXAPI(mContext, AppConfigUtils.getInstance().wxAppId).apply {
            registerApp(AppConfigUtils.getInstance().wxAppId)
        }
    }

    /** Shares a page of the shop's web host (path like "#/product-info?..."), titled title. */
    fun gotoShare(path: String, title: String, imgUrl: String) {
        // isAddBaseUrl is true, so a path like "#/product-info?id=1" becomes the web host plus
        // "/#/product-info?id=1"; the description is left empty.
        gotoShare(title, "", imgUrl, path, true)
    }

    /**
     * Shares webUrl as a web page card; isAddBaseUrl puts it under the shop's web host first.
     * hideWeChat shares through the system's share sheet instead of WeChat.
     */
    fun gotoShare(
        title: String,
        des: String,
        imgUrl: String,
        webUrl: String,
        isAddBaseUrl: Boolean = false,
        hideWeChat: Boolean = false
    ) {
        val url = if (isAddBaseUrl) webUrl(webUrl) else webUrl
        if (hideWeChat) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            // With no description the text is the title, a space and the url on one line;
            // otherwise title, description and url each take a line.
            intent.putExtra(Intent.EXTRA_TEXT, if (StringUtils.isEmpty(des)) "$title $url" else "$title\n$des\n$url")
            startChooser(intent)
            return
        }
        if (!checkWeChat()) return
        // The card is built inside the callback, which runs on the main thread once the thumbnail
        // is loaded or has fallen back to the logo.
        loadThumb(imgUrl) { thumb ->
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = des
            // thumb is null only when even the logo fails to decode, and the card is then sent
            // without a thumbnail; otherwise the thumbnail is compressed toward 32 KB.
            thumb?.let { msg.thumbData = compressBitmap(it, 32) }
            send("webpage", msg)
        }
    }

    /** Shares a mini-program card (userName is its gh_ id); webpageUrl is the fallback page. */
    fun wxAppletShare(
        webpageUrl: String?,
        title: String?,
        description: String?,
        path: String?,
        userName: String?,
        thumbData: ByteArray,
        isAddBaseUrl: Boolean
    ) {
        if (!checkWeChat()) return
        val miniProgram = WXMiniProgramObject()
        // A null webpageUrl becomes the empty string, which with isAddBaseUrl resolves to the web
        // host plus "/".
        miniProgram.webpageUrl = if (isAddBaseUrl) webUrl(webpageUrl ?: "") else webpageUrl ?: ""
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgram.userName = userName
        miniProgram.path = path
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.description = description
        // thumbData is sent as given, with no compression, so the caller must size it.
        msg.thumbData = thumbData
        send("miniProgram", msg)
    }

    /** JPEG bytes of the bitmap, quality lowered until they fit in maxKb kilobytes. */
    fun compressBitmap(bitmap: Bitmap, maxKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // For maxKb 32 the limit is 32768 bytes; quality steps 100, 90, … down to 10, stopping at
        // the first value that fits.
        while (output.size() > maxKb * 1024 && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        if (output.size() > maxKb * 1024) {
            // Trace: 131072 bytes at quality 10 against 32768 gives scale sqrt(0.25) = 0.5, so a
            // 300×300 bitmap becomes 150×150. The output of this pass is returned without another
            // size check.
            val scale = Math.sqrt(maxKb * 1024.0 / output.size())
            // coerceAtLeast(1) keeps each side at least one pixel, since createScaledBitmap
            // rejects zero sizes.
            val small = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            )
            output.reset()
            // Scaling is reached only after the loop ran down to quality 10, so the smaller copy
            // is encoded at 10.
            small.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }

    /** Shares a downloaded image file to a WeChat chat. */
    fun shareImage(context: Context, path: String) {
        val file = File(path)
        // A missing file stops with a toast before WeChat is even checked.
        if (!file.exists()) {
            ToastUtils.showShort("图片不存在，无法分享")
            return
        }
        if (!checkWeChat()) return
        val image = WXImageObject()
        image.imagePath = wxPath(context, file)
        val msg = WXMediaMessage(image)
        BitmapFactory.decodeFile(path)?.let {
            // The thumbnail is 150 wide with the aspect kept by integer math: 1080×1920 gives
            // 150×266 (288000 / 1080). It is then compressed toward 32 KB.
            msg.thumbData = compressBitmap(Bitmap.createScaledBitmap(it, 150, 150 * it.height / it.width.coerceAtLeast(1), true), 32)
        }
        send("img", msg)
    }

    /** Shares a downloaded PDF file to a WeChat chat. */
    fun sharePdf(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在，无法分享")
            return
        }
        if (!checkWeChat()) return
        val fileObject = WXFileObject()
        fileObject.filePath = wxPath(context, file)
        val msg = WXMediaMessage(fileObject)
        // The file name becomes the title the chat shows for the file.
        msg.title = file.name
        send("file", msg)
    }

    private fun webUrl(path: String): String {
        // Full http or https addresses pass through unchanged.
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        val base = AppConfigUtils.getInstance().baseWebUrl
        // A leading "/" is joined directly and anything else gets a "/" inserted, so "a" and "/a"
        // both become the host plus "/a".
        return if (path.startsWith("/")) base + path else "$base/$path"
    }

    private fun checkWeChat(): Boolean {
        if (!IsInstallApp.isWeixinAvilible(mContext)) {
            ToastUtils.showShort("请先安装微信")
            return false
        }
        return true
    }

    /** WeChat reads shared files through a content uri handed to it. */
    private fun wxPath(context: Context, file: File): String {
        return try {
            // The authority is the package name plus ".fileprovider" and must match the app's
            // declared provider. getUriForFile throws IllegalArgumentException for a file outside
            // that provider's paths.
            val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            // Read access is granted to the WeChat package directly because the uri travels inside
            // the share request, not in an Intent that could carry the grant.
            context.grantUriPermission(WECHAT_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri.toString()
        } catch (e: IllegalArgumentException) {
            // When no content uri can be made, WeChat gets the plain absolute path instead.
            file.absolutePath
        }
    }

    private fun loadThumb(imgUrl: String, onLoaded: (Bitmap?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        // Glide's get() blocks until the image is ready, so loading runs on a new thread and the
        // result is posted back through the main-looper Handler.
        Thread {
            val bitmap = try {
                // An empty url skips loading and goes straight to the logo.
                if (StringUtils.isEmpty(imgUrl)) null
                else Glide.with(mContext.applicationContext).asBitmap().load(imgUrl).submit(150, 150).get()
            } catch (e: Exception) {
                // A failed load (timeout, bad url, decode error) yields null, which the elvis
                // below replaces with the app logo.
                null
            } ?: BitmapFactory.decodeResource(mContext.resources, R.mipmap.logo) as Bitmap?
            main.post { onLoaded(bitmap) }
        }.start()
    }

    private fun send(type: String, msg: WXMediaMessage) {
        val req = SendMessageToWX.Req()
        // The type prefix plus the current time in milliseconds tells requests apart.
        req.transaction = type + System.currentTimeMillis()
        req.message = msg
        // WXSceneSession sends to a chat, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    private fun startChooser(intent: Intent) {
        val chooser = Intent.createChooser(intent, "分享到")
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (mContext !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mContext.startActivity(chooser)
    }

    companion object {
        /**
         * The package that wxPath grants read access to for shared files.
         */
        private const val WECHAT_PACKAGE = "com.tencent.mm"
    }
}
