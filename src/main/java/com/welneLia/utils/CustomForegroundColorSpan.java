package com.welneLia.utils;

import android.text.style.ForegroundColorSpan;

/** A coloured @mention in a post or comment that remembers the tagged user's id and name. */
public class CustomForegroundColorSpan extends ForegroundColorSpan {

    private final int id;
    private final String name;

    public CustomForegroundColorSpan(int color, int id, String name) {
        super(color);
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
