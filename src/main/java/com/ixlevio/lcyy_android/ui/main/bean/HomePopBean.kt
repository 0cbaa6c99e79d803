package com.ixlevio.lcyy_android.ui.main.bean

import com.ixlevio.lcyy_android.ui.main.home.bean.CouponActivityIndexBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean

/**
 * 首页弹窗: everything the home page may pop up at start, handed to HomeDialogHelper. Every part
 * is optional.
 */
data class HomePopBean(
    val newAds: ShowMainPopupBean? = null,//广告图片弹窗
    val autoObtainList: ArrayList<NewCouponBean>? = null,//自动领取的优惠券
    val couponActivityIndex: CouponActivityIndexBean? = null,//新人券活动
    val areaWarehouse: WareHouseBean? = null,//仓库信息
    val navigationConfig: ChangeBaseUrlBean? = null,//导航(切换商城)配置
    val notClaimedCoupone: List<NewCouponBean>? = null//未领取的优惠券
)
