package com.example.module_core.constant;

import android.text.TextUtils;

import com.example.module_core.bean.HomeConfigBean;
import com.example.module_core.bean.ShopCartShareTitleBean;
import com.example.module_core.bean.ShowFindBean;
import com.example.module_core.bean.SignOutTextBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the remote home config (GET lichidental-web/home/config, fetched by StartActivity,
 * MainActivity and a few other screens) in memory and derives the feature switches read across
 * the app from it.
 * <p>
 * The bean is null until the first config arrives, and a failed fetch sets it back to null, so
 * {@link #getHomeConfigBean()} may return null (callers read it with {@code ?.}). Every derived
 * switch below copes with a null bean or a missing key: the switches then read "off", except
 * {@link #isNativeForOrder()}, which then keeps the native order screens, and the lists, which
 * are then empty. JSON-valued keys that do not parse count as not configured.
 * <p>
 * Java because Kotlin callers use {@code HomeConfigUtils.instance} as well as
 * {@code HomeConfigUtils.getInstance()}, {@code homeConfigBean} as well as
 * {@code getHomeConfigBean()}, and {@code isNativeForOrder} as well as {@code isNativeForOrder()}.
 */
public class HomeConfigUtils {

    public static final HomeConfigUtils instance = new HomeConfigUtils();

    public static HomeConfigUtils getInstance() {
        return instance;
    }

    /** Built-in text of the region-switch confirmation, used when CHANGE_AREA_CONTENT is empty. */
    public final String CHANGE_ADDRESS_TEXT =
            "切换地区后将进入所选地区的商城，商品、价格及库存以该地区为准，确定要切换吗？";

    private volatile HomeConfigBean homeConfigBean;

    private final Gson gson = new Gson();

    private HomeConfigUtils() {
    }

    /** The last config received, or null before the first one (or after a failed fetch). */
    public HomeConfigBean getHomeConfigBean() {
        return homeConfigBean;
    }

    /** Replaces the config; null clears it. */
    public void setHomeConfigBean(HomeConfigBean homeConfigBean) {
        this.homeConfigBean = homeConfigBean;
    }

    /**
     * Whether orders are shown with the native screens (true) or as H5 pages (false).
     * ORIGINAL_USE_H5 = true selects the H5 pages; without a config the native screens are used.
     */
    public boolean isNativeForOrder() {
        HomeConfigBean bean = homeConfigBean;
        return bean == null || !bean.getORIGINAL_USE_H5();
    }

    /**
     * Lines of the goods price explanation (PRODUCT_PRICE_REMARK, a JSON array of strings), shown
     * joined on the goods details page; empty when none is configured.
     */
    public List<String> getPriceRemark() {
        HomeConfigBean bean = homeConfigBean;
        return parseList(bean == null ? null : bean.getPRODUCT_PRICE_REMARK(),
                new TypeToken<List<String>>() {
                }.getType());
    }

    /**
     * Whether the mall-coin (商城币) tile shows on the Mine page: CURRENCY_MENU_HIDE_SWITCH,
     * "1" = show, "0" = hide.
     */
    public boolean ixlevioCoinSwitch() {
        HomeConfigBean bean = homeConfigBean;
        return bean != null && "1".equals(bean.getCURRENCY_MENU_HIDE_SWITCH());
    }

    /**
     * Whether invoices may be saved to the gallery from the image / PDF viewer:
     * INVOICE_SAVE_ALBUM_SWICH, "1" = allowed.
     */
    public boolean isShowSaveOnPic() {
        HomeConfigBean bean = homeConfigBean;
        return bean != null && "1".equals(bean.getINVOICE_SAVE_ALBUM_SWICH());
    }

    /**
     * Whether the buy-now button is offered for a SKU. The home config has no key for it, so this
     * follows the SKU's own buyNowSwitch (1 = may be bought now, 0 or missing = not).
     */
    public boolean isShowBuyNow(Integer buyNowSwitch) {
        return buyNowSwitch != null && buyNowSwitch == 1;
    }

    /**
     * Notice paragraphs of the account-cancellation screen
     * (CLIENT_USER_CANCEL_ACCOUNT_COPYWRITER_ANDROID, a JSON array of {title, content}); empty when
     * none is configured.
     */
    public List<SignOutTextBean> getSignOutText() {
        HomeConfigBean bean = homeConfigBean;
        return parseList(bean == null ? null : bean.getCLIENT_USER_CANCEL_ACCOUNT_COPYWRITER_ANDROID(),
                new TypeToken<List<SignOutTextBean>>() {
                }.getType());
    }

    /**
     * Whether "cancel account" opens the new self-service cancellation screen:
     * CLIENT_USER_CANCEL_ACCOUNT_SWITCH, "1" = on, "0" = off.
     */
    public boolean signOutSwitch() {
        HomeConfigBean bean = homeConfigBean;
        return bean != null && "1".equals(bean.getCLIENT_USER_CANCEL_ACCOUNT_SWITCH());
    }

    /**
     * Whether the bottom-bar cart badge shows the item count: MY_SHOPPING_ICON_SWICH,
     * "1" = show, "0" = hide.
     */
    public boolean isShowShopCartNum() {
        HomeConfigBean bean = homeConfigBean;
        return bean != null && "1".equals(bean.getMY_SHOPPING_ICON_SWICH());
    }

    /**
     * The Find tab (VAS_DISCOVER_SWITCH, a JSON object {switch, name, enable, disable}); a hidden
     * tab when nothing usable is configured. Never null.
     */
    public ShowFindBean isShowFind() {
        HomeConfigBean bean = homeConfigBean;
        ShowFindBean find = parseObject(bean == null ? null : bean.getVAS_DISCOVER_SWITCH(), ShowFindBean.class);
        return find == null ? new ShowFindBean(false, null, null, null) : find;
    }

    /**
     * Whether the favourites list offers "add to cart" on each item:
     * FAVORITE_ADD_SHOPPING_CART_SWITCH, "1" = show.
     */
    public boolean isShowAddCartForCollection() {
        HomeConfigBean bean = homeConfigBean;
        return bean != null && "1".equals(bean.getFAVORITE_ADD_SHOPPING_CART_SWITCH());
    }

    /**
     * Title and description for sharing cart items: SHOP_CART_SHARE_TIPS (a JSON object
     * {title, desc}), used while SHOP_CART_SHARE_SWITCH is on. Never null; both texts are null
     * when sharing is off or nothing usable is configured.
     */
    public ShopCartShareTitleBean getShopCartShareTitleBean() {
        HomeConfigBean bean = homeConfigBean;
        ShopCartShareTitleBean title = null;
        if (bean != null && bean.getSHOP_CART_SHARE_SWITCH()) {
            title = parseObject(bean.getSHOP_CART_SHARE_TIPS(), ShopCartShareTitleBean.class);
        }
        return title == null ? new ShopCartShareTitleBean(null, null) : title;
    }

    /**
     * The company's qualification certificates (COMPANY_QUALIFICATION_DOCUMENTS, a JSON array of
     * {path}); empty when none is configured.
     */
    public List<CompanyQualificationDocuments> getCompanyQualificationDocuments() {
        HomeConfigBean bean = homeConfigBean;
        return parseList(bean == null ? null : bean.getCOMPANY_QUALIFICATION_DOCUMENTS(),
                new TypeToken<List<CompanyQualificationDocuments>>() {
                }.getType());
    }

    /**
     * Whether users may request a change of their (clinic) name, subject to review:
     * CLIENT_NAME_UPDATE_AUDIT_SWITCH, "1" = on.
     */
    public boolean changeUserNameSwitch() {
        HomeConfigBean bean = homeConfigBean;
        return bean != null && "1".equals(bean.getCLIENT_NAME_UPDATE_AUDIT_SWITCH());
    }

    /** A JSON array as a list without null items; empty for an empty, null or malformed value. */
    private <T> List<T> parseList(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        try {
            List<T> list = gson.fromJson(json, type);
            List<T> result = new ArrayList<>();
            if (list != null) {
                for (T item : list) {
                    if (item != null) {
                        result.add(item);
                    }
                }
            }
            return result;
        } catch (JsonParseException e) {
            return Collections.emptyList();
        }
    }

    /** A JSON object, or null for an empty, null or malformed value. */
    private <T> T parseObject(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
