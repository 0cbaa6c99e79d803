package com.zalrerex.cloudlive.lifelive.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.constant.ConstantSting
import com.zalrerex.cloudlive.lifelive.databinding.ActivityLifeLiveBinding
import com.zalrerex.cloudlive.lifelive.helper.FloatingHelper
import com.zalrerex.cloudlive.lifelive.utils.LiveGoodsJumpUtils
import com.zalrerex.cloudlive.lifelive.viewmodel.LiveBaseViewModel
import com.zalrerex.sdk.HtLifeLiveSdk

/**
 * The full-screen live room of a viewer token. While another screen (goods details) is opened from
 * the stream, the room's video view is handed to the floating window; coming back takes it home.
 * Goods links of the stream open checkout or goods details, or add to the cart.
 */
class LifeLiveActivity : NewBaseVMActivity<LiveBaseViewModel, ActivityLifeLiveBinding>() {

    companion object {
        private const val EXTRA_TOKEN = "token"

        /** The viewer token of the room last opened; the floating window reopens it. */
        var LIVE_TOKEN = ""

        /** The floating window's position; -1 until placed or read back from the preferences. */
        var LIVE_LP_X = -1
        var LIVE_LP_Y = -1

        /** Whether the room last opened has ended (no floating window then). */
        var LIVE_IS_END = false

        /** Whether the overlay permission has been asked for already. */
        var IS_REQUEST_LIVE = false

        fun startActivity(context: Context, token: String) {
            LIVE_TOKEN = token
            val intent = Intent(context, LifeLiveActivity::class.java)
            intent.putExtra(EXTRA_TOKEN, token)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    var floatingHelper: FloatingHelper? = null

    /** The SDK's video view of this room. */
    var zbViewForVideoMode: ViewGroup? = null

    private var token = ""
    private val liveGoodsJumpUtils: LiveGoodsJumpUtils by lazy { LiveGoodsJumpUtils(this) }

    override fun setStatusBar() {
    }

    override fun initIntentData() {
        token = intent.getStringExtra(EXTRA_TOKEN) ?: LIVE_TOKEN
        LIVE_TOKEN = token
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (LIVE_LP_X == -1) {
            AsShardPreUtils.getInstant().getIntPreferenceByParamName(ConstantSting.AS_LIVE_LP_X)
                .takeIf { it != 0 }?.let { LIVE_LP_X = it }
        }
        if (LIVE_LP_Y == -1) {
            AsShardPreUtils.getInstant().getIntPreferenceByParamName(ConstantSting.AS_LIVE_LP_Y)
                .takeIf { it != 0 }?.let { LIVE_LP_Y = it }
        }
        floatingHelper = FloatingHelper(this)
        zbViewForVideoMode = HtLifeLiveSdk.getInstance().enterRoom(this, token, object : HtLifeLiveSdk.LiveListener {
            override fun onLinkClick(url: String) {
                liveGoodsJumpUtils.jump(url, object : LiveGoodsJumpUtils.CallBack {
                    override fun onClick(shopCartProducts: ArrayList<ShopCartProduct>) {
                        viewModel.shopCartAdd(shopCartProducts).observe(this@LifeLiveActivity) {
                            ToastUtils.showShort("加入购物车成功")
                        }
                    }
                })
            }

            override fun onLiveStatus(status: String) {
                LIVE_IS_END = HtLifeLiveSdk.STATUS_STOP == status
            }
        })
        LIVE_IS_END = HtLifeLiveSdk.STATUS_STOP == HtLifeLiveSdk.getInstance().initLiveStatus
        attachVideoView()
    }

    override fun initListeners() {
        mBinding.ivClose.setOnClickListener { finish() }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        floatingHelper?.dismiss()
        attachVideoView()
        HtLifeLiveSdk.getInstance().onResume()
    }

    override fun onPause() {
        super.onPause()
        // The view leaves this screen so the next one can put it in the floating window.
        zbViewForVideoMode?.let { mBinding.flVideo.removeView(it) }
        if (isFinishing) {
            HtLifeLiveSdk.getInstance().onPause()
        }
    }

    override fun onDestroy() {
        floatingHelper?.dismiss()
        if (HtLifeLiveSdk.getInstance().videoView === zbViewForVideoMode) {
            HtLifeLiveSdk.getInstance().exitRoom()
        }
        zbViewForVideoMode = null
        super.onDestroy()
    }

    private fun attachVideoView() {
        val view = zbViewForVideoMode ?: return
        if (view.parent === mBinding.flVideo) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        mBinding.flVideo.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
