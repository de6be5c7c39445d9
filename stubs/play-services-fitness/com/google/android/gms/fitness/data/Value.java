// Stand-in for play-services-fitness (Google Fit, a closed device service; not served by any registry): a plain step source with no recorded data, only the members the app calls.
package com.google.android.gms.fitness.data;

/** The value of one field of a data point. */
public final class Value {
    private final float value;

    public Value(float value) {
        this.value = value;
    }

    public int asInt() {
        return (int) value;
    }

    public float asFloat() {
        return value;
    }
}
