/*
 * Opens the live room of a viewer token in a half-screen activity and keeps the SDK's video view
 * in flVideo for the activity's whole life. The token comes from the intent, or from
 * LifeLiveActivity.LIVE_TOKEN when the extra is absent. The room's ended state is written to
 * LifeLiveActivity.LIVE_IS_END at entry and on each status report, so the full-screen room reads
 * the same flag. Unlike LifeLiveActivity, this screen never hands its view to a floating window:
 * it pauses the SDK on every pause and leaves the room on destroy.
 */
package com.zalrerex.cloudlive.lifelive.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.bean.ShopCartProduct
import com.ixlevio.common.base.NewBaseVMActivity
import com.zalrerex.cloudlive.lifelive.databinding.ActivityLifeLiveHalfModeBinding
import com.zalrerex.cloudlive.lifelive.utils.LiveGoodsJumpUtils
import com.zalrerex.cloudlive.lifelive.viewmodel.LiveBaseViewModel
import com.zalrerex.sdk.HtLifeLiveSdk

/**
 * The live room of a viewer token in the lower half of the screen, over the page that opened it;
 * tapping the dimmed upper half or the close icon leaves it. Goods links work as in LifeLiveActivity.
 */
class LifeLiveHalfModeActivity : NewBaseVMActivity<LiveBaseViewModel, ActivityLifeLiveHalfModeBinding>() {

    companion object {
        private const val EXTRA_TOKEN = "token"

        fun startActivity(context: Context, token: String) {
            // Shares the token with the full-screen room, so a LifeLiveActivity started without
            // the extra reopens this room.
            LifeLiveActivity.LIVE_TOKEN = token
            val intent = Intent(context, LifeLiveHalfModeActivity::class.java)
            intent.putExtra(EXTRA_TOKEN, token)
            // A context that is not an activity has no task to start in, so Android needs
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var token = ""
    private var videoView: ViewGroup? = null
    private val liveGoodsJumpUtils: LiveGoodsJumpUtils by lazy { LiveGoodsJumpUtils(this) }

    override fun setStatusBar() {
    }

    override fun initIntentData() {
        token = intent.getStringExtra(EXTRA_TOKEN) ?: LifeLiveActivity.LIVE_TOKEN
    }

    override fun initView(savedInstanceState: Bundle?) {
        // enterRoom returns the SDK's video view. Goods links go to LiveGoodsJumpUtils, and an
        // add-to-cart shows its toast when the LiveData emits, observed with this activity as
        // owner.
        videoView = HtLifeLiveSdk.getInstance().enterRoom(this, token, object : HtLifeLiveSdk.LiveListener {
            override fun onLinkClick(url: String) {
                liveGoodsJumpUtils.jump(url, object : LiveGoodsJumpUtils.CallBack {
                    override fun onClick(shopCartProducts: ArrayList<ShopCartProduct>) {
                        viewModel.shopCartAdd(shopCartProducts).observe(this@LifeLiveHalfModeActivity) {
                            ToastUtils.showShort("加入购物车成功")
                        }
                    }
                })
            }

            override fun onLiveStatus(status: String) {
                LifeLiveActivity.LIVE_IS_END = HtLifeLiveSdk.STATUS_STOP == status
            }
        })
        // Seeds the shared flag from the SDK's status at entry; onLiveStatus then overwrites it on
        // each report.
        LifeLiveActivity.LIVE_IS_END = HtLifeLiveSdk.STATUS_STOP == HtLifeLiveSdk.getInstance().initLiveStatus
        // If enterRoom gave no view, flVideo stays empty.
        videoView?.let {
            mBinding.flVideo.addView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun initListeners() {
        mBinding.viewTop.setOnClickListener { finish() }
        mBinding.ivClose.setOnClickListener { finish() }
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        HtLifeLiveSdk.getInstance().onResume()
    }

    override fun onPause() {
        super.onPause()
        // The full-screen room pauses the SDK only when finishing; this screen pauses it on every
        // onPause.
        HtLifeLiveSdk.getInstance().onPause()
    }

    override fun onDestroy() {
        // exitRoom runs only while the SDK's current video view is still the one this screen
        // entered, so a room that another screen entered later is left running.
        if (HtLifeLiveSdk.getInstance().videoView === videoView) {
            HtLifeLiveSdk.getInstance().exitRoom()
        }
        videoView = null
        super.onDestroy()
    }
}
