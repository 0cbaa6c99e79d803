// Stand-in for the QiYu SDK (not served here).
package com.qiyukf.unicorn.api;

/** Where a customer-service session starts from: page URI, title, custom text and staff group. */
public class ConsultSource {

    public String uri;
    public String title;
    public String custom;
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
