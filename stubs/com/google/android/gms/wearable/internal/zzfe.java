/*
 * Stand-in for play-services-wearable's internal zzfe, which the served package holds under
 * another meaning. It keeps what PayloadCreator reads: fields 2 to 5 in their order.
 */
package com.google.android.gms.wearable.internal;

public class zzfe {
    public final int code;
    public final String text;
    public final byte[] bytes;
    public final String otherText;

    public zzfe(int code, String text, byte[] bytes, String otherText) {
        this.code = code;
        this.text = text;
        this.bytes = bytes;
        this.otherText = otherText;
    }
}
