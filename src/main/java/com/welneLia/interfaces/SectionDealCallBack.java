/*
 * Callback for a section click, carrying the name, id, filter type and a new-launch flag.
 */
package com.welneLia.interfaces;

public interface SectionDealCallBack {
    void sectionClicked(String sectionName,int sectionId,
                        String filterType, boolean isNewLaunched);
}
