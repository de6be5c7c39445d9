/*
 * Carries a comment-list response with its comments, count and ids, plus flags for edit approval,
 * commentability and delete permission.
 */
package unnamed

data class BuzzCommentModel(
    val success: Boolean,
    val results: List<Comment>,
    val newsfeed: Int?,
    val newsfeed_id: Int,
    val count: Int,
    val isEditApproved: Boolean,
    val user_id: Int,
    val is_commentable: Boolean,
    val delete_permission: Boolean
)
