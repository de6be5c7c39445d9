package com.welneLia.utils;

/** Light tile colours for list slots, repeating in order. */
public class ColorUtilityClass {

    private static final String[] COLORS = {"#FFF3E0", "#E3F2FD", "#E8F5E9", "#FCE4EC", "#EDE7F6", "#FFFDE7", "#E0F7FA"};

    /** The colour (#RRGGBB) for a slot; negative positions count as the first. */
    public static String getColor(int position) {
        return COLORS[Math.max(position, 0) % COLORS.length];
    }
}
