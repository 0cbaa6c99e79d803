package com.example.module_core.utils;

/**
 * The app's own fixed configuration: the web (H5) host, the API host of each regional mall, which
 * regional malls can be chosen, the WeChat / Alipay / QiYu identifiers and the company bank
 * account shown for bank-transfer payment when the home config has none.
 * <p>
 * All hosts below are placeholders on the project's {@code .example} domains, and all ids, keys
 * and account details are placeholder names, not real values; put the real ones here for a
 * release build.
 * <p>
 * Java because callers use {@code AppConfigUtils.instance} as well as
 * {@code AppConfigUtils.getInstance()}, and both {@code x.payInfoName} and {@code x.getPayInfoName()}.
 */
public class AppConfigUtils {

    public static final AppConfigUtils instance = new AppConfigUtils();

    public static AppConfigUtils getInstance() {
        return instance;
    }

    private AppConfigUtils() {
    }

    /**
     * The setting that points every host below at one server (its address, e.g.
     * "http://127.0.0.1:8080/"). When it is not set, the built-in placeholder hosts are used.
     */
    public static final String SERVER_URL_KEY = "as_server_url";

    /** Placeholder API host of the Shanghai mall (the Retrofit default in RetrofitClient). */
    private static final String BASE_URL_SH = "https://api.medicine-shop.example/";
    /** Placeholder API host of the Beijing mall. */
    private static final String BASE_URL_BJ = "https://api-bj.medicine-shop.example/";
    /** Placeholder API host of the Guangzhou mall. */
    private static final String BASE_URL_GZ = "https://api-gz.medicine-shop.example/";
    /** Placeholder host of the log server (requests with the header "baseUrl: v2"). */
    private static final String BASE_URL_LOG = "https://applog.dental-shop.example/";
    /** Placeholder host of the in-app web pages. */
    private static final String BASE_WEB_URL = "https://m.medicine-shop.example/";

    /** The configured server, with a trailing slash, or null when none is set. */
    private String getServerUrl() {
        String url = AsShardPreUtils.getInstant().getStrPreferenceByParamName(SERVER_URL_KEY);
        if (url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private String host(String placeholder) {
        String server = getServerUrl();
        return server == null ? placeholder : server;
    }

    /** The default API host (Shanghai mall), which Retrofit is built with. */
    public String getBaseUrl() {
        return host(BASE_URL_SH);
    }

    /** The log host that requests marked "baseUrl: v2" go to. */
    public String getLogBaseUrl() {
        return host(BASE_URL_LOG);
    }

    /** Whether the Shanghai / Beijing / Guangzhou mall can be picked in the city chooser. */
    public final boolean isOpen_sh = true;
    public final boolean isOpen_bj = true;
    public final boolean isOpen_gz = true;

    /** Placeholder: original id (gh_...) of the Hangzhou mini program opened through WeChat. */
    public final String WX_USER_NAME_HZ = "WX_MINI_PROGRAM_USER_NAME_HZ";

    /**
     * Host of the in-app web pages, without a trailing slash: WebUrlString's pages and the paths
     * from the home config (e.g. ORDER_SUCCESS_LOTTERY_URL) are appended to it.
     */
    public String getBaseWebUrl() {
        String web = host(BASE_WEB_URL);
        return web.substring(0, web.length() - 1);
    }

    /**
     * API host of the regional mall stored in LocationUtils ("BJ" or "GZ"). MoreBaseUrlInterceptor
     * uses it for every region but "SH", also while no region is stored yet; Shanghai and the
     * empty region get the default host.
     */
    public String getBaseUrlData() {
        String location = LocationUtils.Companion.getLocation();
        if (LocationUtils.LOCATION_BEIJING.equals(location)) {
            return host(BASE_URL_BJ);
        } else if (LocationUtils.LOCATION_GUANGZHOU.equals(location)) {
            return host(BASE_URL_GZ);
        }
        return getBaseUrl();
    }

    /** Placeholder WeChat open-platform AppID (login, pay, share, mini program). */
    public String getWxAppId() {
        return "WX_APP_ID";
    }

    /** Placeholder WeChat AppSecret, used by the client-side access_token request at login. */
    public String getWxSecert() {
        return "WX_APP_SECRET";
    }

    /** Placeholder Alipay mini-app id that the Alipay payment page is opened in. */
    public String getZfbUserName() {
        return "ALIPAY_MINI_APP_ID";
    }

    /** Placeholder QiYu (customer service) app key. */
    public String getQiyuKey() {
        return "QIYU_APP_KEY";
    }

    /** QiYu customer-service group; 0 (placeholder) leaves the choice of group to QiYu. */
    public long getQiYuGroupId() {
        return 0L;
    }

    /** Placeholder company bank account used for bank transfers: account name (开户名). */
    public String getPayInfoName() {
        return "COMPANY_ACCOUNT_NAME";
    }

    /** Placeholder: bank account number (账号). */
    public String getPayInfoAccount() {
        return "COMPANY_BANK_ACCOUNT";
    }

    /** Placeholder: interbank code of the bank (联行号). */
    public String getPayInfoCode() {
        return "COMPANY_BANK_CODE";
    }

    /** Placeholder: the bank the account is held at (开户行). */
    public String getPayInfoWhere() {
        return "COMPANY_BANK_NAME";
    }
}
