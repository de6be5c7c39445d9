// Stand-in for uploadservice 4.x (net.gotev:uploadservice; only 3.3 is served, without this API): only the members the app calls.
package net.gotev.uploadservice.exceptions

/** The upload was stopped through UploadService.stopUpload / stopAllUploads. */
class UserCancelledUploadException : Throwable("User cancelled upload")
