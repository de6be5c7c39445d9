// Stand-in for uploadservice 4.x (net.gotev:uploadservice; only 3.3 is served, without this API): only the members the app calls.
package net.gotev.uploadservice.exceptions

import net.gotev.uploadservice.network.ServerResponse

/** The server answered with an error status. */
class UploadError(val serverResponse: ServerResponse) : Throwable("Upload error, HTTP " + serverResponse.code)
