// Stand-in for the QiYu SDK (not served here).
package com.qiyukf.unicorn.api.event;

/**
 * Marks an app handler for one SDK event type. The stand-in SDK raises no events, so handlers are
 * only created by the factory, never called.
 */
public interface UnicornEventBase {

    /** Gives the handler for an event type, or null when the app does not handle it. */
    interface EventProcessFactory {
        UnicornEventBase create(int eventType);
    }
}
