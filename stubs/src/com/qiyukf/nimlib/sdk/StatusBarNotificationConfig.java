// Stand-in for the QiYu / NIM SDK (not served here).
package com.qiyukf.nimlib.sdk;

/** Status-bar notification settings for SDK messages; defaults only. */
public class StatusBarNotificationConfig {
}
