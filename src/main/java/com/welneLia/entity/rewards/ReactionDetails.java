package com.welneLia.entity.rewards;

/**
 * The reactions on a feed post (NewsfeedData); its fields come with the feed area, whose screens read them.
 */
public class ReactionDetails {
}
