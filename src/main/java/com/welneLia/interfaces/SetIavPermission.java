/*
 * Callback handing over an isPermsGranted value for the microphone.
 */
package com.welneLia.interfaces;

import com.welneLia.audiorecording.wavevisualizer.isPermsGranted;

public interface SetIavPermission {
    void setPermission(isPermsGranted mic);
}
