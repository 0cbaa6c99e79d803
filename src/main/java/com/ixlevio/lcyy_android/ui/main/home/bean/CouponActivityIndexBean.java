package com.ixlevio.lcyy_android.ui.main.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页优惠券活动概况：hasNewReceive 表示有新到可领的券（菜单上显示"新券"标记），
 * newcomer 是新人专享券（未登录时汇总金额显示新人红包）。
 * Written in Java because Kotlin callers use both the getter calls (getNewcomer(),
 * getHasNewReceive()) and the property form (newcomer).
 */
public class CouponActivityIndexBean {

    private boolean hasNewReceive;
    private List<NewCouponBean> newcomer = new ArrayList<>();

    public boolean getHasNewReceive() {
        return hasNewReceive;
    }

    public List<NewCouponBean> getNewcomer() {
        return newcomer;
    }

    @Override
    public String toString() {
        return "CouponActivityIndexBean(hasNewReceive=" + hasNewReceive + ", newcomer=" + newcomer + ")";
    }
}
