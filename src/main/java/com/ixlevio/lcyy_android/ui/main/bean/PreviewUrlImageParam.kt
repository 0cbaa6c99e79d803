package com.ixlevio.lcyy_android.ui.main.bean

import java.io.Serializable

/**
 * Cover image parameters of a video (HomeFindVideoData.previewUrlImageParam). The app reads none
 * of them; it is Serializable because the video list is passed to the player screen.
 */
class PreviewUrlImageParam : Serializable
