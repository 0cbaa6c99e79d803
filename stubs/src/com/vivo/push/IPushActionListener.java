// Stand-in for the vivo push SDK (vendor AAR, not served here).
package com.vivo.push;

/** Result of a push switch request; 0 means success. */
public interface IPushActionListener {
    void onStateChanged(int state);
}
