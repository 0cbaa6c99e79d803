/*
 * Configures the Qiyu Unicorn customer-service SDK with the application instance, the key from
 * AppConfigUtils, options from options() and a Glide-backed image loader. The loader has two
 * paths: a blocking one that returns a bitmap or null, and an asynchronous one that reports to the
 * SDK's listener. options() sets a default status-bar notification config and installs an event
 * factory that creates a handler only for one event type.
 */
package com.ixlevio.lcyy_android.helper

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AppConfigUtils
import com.ixlevio.common.base.BaseApplication
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.event.UnicornEventBase
import java.util.concurrent.ExecutionException

object QiYuHelper {

    fun initQiYu(){
        Unicorn.config(MyApp.getInstance(), AppConfigUtils.getInstance().qiyuKey, options(), object :
            UnicornImageLoader {
            // Glide's future get() blocks and must run off the main thread. The requested width
            // and height are ignored, so the image loads at its original size.
            override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
                try {
                    return Glide.with(BaseApplication.getInstance()).asBitmap().load(uri).submit()
                        .get()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Reached when the load fails or the thread is interrupted; the SDK then gets no
                // bitmap.
                return null
            }

            override fun loadImage(
                uri: String,
                width: Int,
                height: Int,
                listener: ImageLoaderListener
            ) {
                // A Glide target needs a positive size or SIZE_ORIGINAL, so non-positive
                // dimensions fall back to the original size. For example, (0, 200) loads at the
                // original width and a height of 200.
                var w = width
                if (w <= 0) {
                    w = Target.SIZE_ORIGINAL
                }
                var h = height
                if (h <= 0) {
                    h = Target.SIZE_ORIGINAL
                }
                // Loads through the application, so the request is not bound to any Activity
                // lifecycle.
                Glide.with(BaseApplication.getInstance()).asBitmap().load(uri).into(
                    object : SimpleTarget<Bitmap?>(w, h) {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Only a successful load reaches the listener; this target gives no
                            // callback when a load fails.
                            listener.onLoadComplete(resource)
                        }
                    }
                )
            }
        })

    }

    private fun options(): YSFOptions {
        val config = YSFOptions()
        config.statusBarNotificationConfig = StatusBarNotificationConfig()
        config.sdkEvents = SDKEvents()
        config.sdkEvents.eventProcessFactory = object :
            UnicornEventBase.EventProcessFactory {
            // Every event type other than 5 gets null, meaning no handler is supplied for it.
            override fun create(eventType: Int): UnicornEventBase? {
                LogUtils.i("hththt", "申请了权限 ->$eventType")
                // 事件类型 5：申请权限
                when (eventType) {
                    5 -> return DemoRequestPermissionEvent()
                    else -> {}
                }
                return null
            }
        }
        return config
    }

}
