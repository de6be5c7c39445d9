/*
 * Callback reporting how many items are to be posted.
 */
package com.welneLia.interfaces;

public interface TotalItemsPost {
    void totalCountOfItemsToBePosted(int count);
}
