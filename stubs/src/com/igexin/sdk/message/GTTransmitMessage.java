// Stand-in for the Getui push SDK (not served here).
package com.igexin.sdk.message;

/** A pass-through push message; payload is the message body as sent. */
public class GTTransmitMessage {

    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
