// Stand-in for the QiYu SDK (not served here).
package com.qiyukf.unicorn.api.event;

/** Event hooks in the SDK options. */
public class SDKEvents {
    public UnicornEventBase.EventProcessFactory eventProcessFactory;
}
