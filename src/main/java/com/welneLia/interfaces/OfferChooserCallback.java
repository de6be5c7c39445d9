/*
 * Callback reporting an offer click with a validity flag, a field and a main position.
 */
package com.welneLia.interfaces;

public interface OfferChooserCallback {
    void onOfferClick(boolean isValid, int field, int mainPos);
}
