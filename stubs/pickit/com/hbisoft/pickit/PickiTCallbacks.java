// Stand-in for PickiT (com.github.HBiSoft:PickiT, not served by any registry): only the members the app calls.
package com.hbisoft.pickit;

/** What PickiT reports while it resolves a Uri to a file path. */
public interface PickiTCallbacks {
    void PickiTonUriReturned();

    void PickiTonStartListener();

    void PickiTonProgressUpdate(int progress);

    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String reason);
}
