// Stand-in for uploadservice 4.x (net.gotev:uploadservice; only 3.3 is served, without this API): only the members the app calls.
package net.gotev.uploadservice.network

/** The server's answer to an upload. */
class ServerResponse(val code: Int, val body: ByteArray, val headers: LinkedHashMap<String, String>) {
    val bodyString: String
        get() = String(body, Charsets.UTF_8)

    val isSuccessful: Boolean
        get() = code in 200..299
}
