package com.example.module_core.bean;

/**
 * The logged-in user as the app keeps it (UserUtils stores it as JSON under "lici"). The userId
 * doubles as the session token; realUserId is the account picked when switching to a
 * sub-account. It is written with fastjson (through the getters) and read back with Gson
 * (through the fields), so every field and its getter/setter share one name.
 * A plain Java bean because callers use both {@code bean.userId = x} and {@code bean.setUserId(x)}.
 */
public class LoginBean {

    private String userId;
    private String realUserId;
    private String mobile;
    private String userName;
    private String clinicName;
    /** Path (or full address) of the web page of the user's sales contact. */
    private String href;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealUserId() {
        return realUserId;
    }

    public void setRealUserId(String realUserId) {
        this.realUserId = realUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
