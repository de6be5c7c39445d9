/*
 * Declares a file-private MIME wildcard that matches every image subtype.
 */
package unnamed

private const val MIME_TYPE_IMAGE = "image/*"
