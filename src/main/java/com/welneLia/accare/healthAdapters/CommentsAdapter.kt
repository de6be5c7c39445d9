/*
 * Binds a fixed list of Comment objects to rows inflated from a single layout. Each row gets a
 * circle-cropped avatar loaded by Glide and the commenter's name, designation, text and formatted
 * date. An attached image container is shown only when the comment has an icon. View lookups
 * happen once per holder, in CommentViewHolder, and each bind reuses those references.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import unnamed.Comment

class CommentsAdapter(
    private val comments: List<Comment>,
    private val context: Context
) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.new_comment_fragment_item, parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        Glide.with(context).load(comment.image_url)
            .placeholder(R.drawable.ic_image_placeholder)
            .circleCrop()
            .into(holder.commentImage)
        holder.commentGiver.text = comment.full_name
        holder.commentDesignation.text = comment.designation
        holder.commentContent.text = comment.comments
        holder.commentDate.text = comment.formatted_date

        // The container is hidden explicitly when there is no icon, so a recycled row does not
        // keep showing the previous comment's image.
        if (comment.icon != null) {
            holder.commentImageParent.visibility = View.VISIBLE
            Glide.with(context).load(comment.icon).placeholder(R.drawable.place_holder_default).into(holder.newsfeedCommentImage)
        } else {
            holder.commentImageParent.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * findViewById runs once when the holder is created, so binding a row never searches the view
     * tree again.
     */
    inner class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val commentImage: ShapeableImageView = view.findViewById(R.id.comment_image)
        val commentGiver: TextView = view.findViewById(R.id.comment_giver)
        val commentDesignation: TextView = view.findViewById(R.id.comment_designation)
        val commentContent: TextView = view.findViewById(R.id.comment_content)
        val commentDate: TextView = view.findViewById(R.id.comment_date)
        val commentImageParent : ConstraintLayout = view.findViewById(R.id.parent_comment_image)
        val newsfeedCommentImage : ShapeableImageView = view.findViewById(R.id.newsfeed_comment_image)
    }
}
