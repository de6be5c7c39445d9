/*
 * Wraps a single Comment with a success flag and info text.
 */
package unnamed

data class CommentResponse(
    val success: Boolean?,
    val info: String?,
    val results: Comment?
)
