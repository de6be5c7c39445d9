/*
 * Listener taking the chosen category and brand name lists, or a single sorting string.
 */
package com.welneLia.interfaces;

import java.util.ArrayList;

public interface FilterAppliedListener
{
    void applyFilters(ArrayList<String> categories,ArrayList<String> brandName);
    void applySorting(String sorting);
}
