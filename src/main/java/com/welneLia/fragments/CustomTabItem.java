/*
 * Immutable holder for a tab's title, image URL, count and tag id, set once in the constructor and
 * read through getters; count and tagId are boxed Longs and may be null.
 */
package com.welneLia.fragments;

class CustomTabItem {


    private final String title;
    private final String imageUrl;
    private final Long count;
    private final Long tagId;

    public CustomTabItem(String title, String imageUrl, Long count,Long tagId) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.count = count;
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getCount() {
        return count;
    }
    public Long getTagId() {
        return tagId;
    }
}
