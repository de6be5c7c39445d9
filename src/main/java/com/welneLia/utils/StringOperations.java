package com.welneLia.utils;

/** Text case helpers. */
public class StringOperations {

    /** Upper-cases the first character and leaves the rest; null or empty gives "". */
    public String capitalizeFirstLetter(String text) {
        if (text == null || text.isEmpty()) return "";
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
