/*
 * Shows the members of one hobby group in a RecyclerView, with infinite-scroll paging and removal
 * of a member through the server. Every row lives in one untyped list. Members and Member elements
 * become member rows, and any other element becomes a spinner row. A scroll listener set up in
 * init calls onLoadMoreListener when the user nears the end. It then stays quiet until the item
 * count grows, which happens through addNewData, or until setData resets the paging state.
 * Deleting blocks the screen with a dialog, posts the request with the stored auth token, and
 * drops the row on success.
 */
package com.welneLia.kotlin.hobby.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.activity.ProfileRNR
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.hobby.entity.Member
import com.welneLia.kotlin.hobby.entity.MemberDeleteResponse
import com.welneLia.kotlin.hobby.entity.Members
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class MembersAdapter(
    private val mContext: Context,
    recyclerView: RecyclerView,
    private val hobbyId: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Members or Member objects for member rows; any other object here is bound as a paging
     * spinner row.
     */
    private val data: java.util.ArrayList<Any> = java.util.ArrayList()

    private val TYPE_ITEM = 1
    /**
     * View type for every element that is not Members or Member.
     */
    private var TYPE_PROGRESS = 0

    //paging member
    private var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Loading more starts once the last visible position plus this value reaches the item count,
     * so about three rows before the end.
     */
    private val visibleThreshold = 3
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Set after onLoadMore fires so it fires only once per page; cleared when the item count grows
     * past previousTotal.
     */
    private var loading: Boolean = false
    private var previousTotal = 0
    /**
     * Non-cancelable spinner dialog shown while a delete request is in flight; built once in init.
     */
    private val dialog: AlertDialog

    /**
     * Replaces all rows and resets the paging counters so the next scroll near the end can request
     * a page again.
     */
    fun setData(myDataSet: java.util.ArrayList<Any>) {
        data.clear()
        data.addAll(myDataSet)
        previousTotal = 0
        loading = false
        notifyDataSetChanged()
    }

    /**
     * Removes the last element, if any; an empty list is left unchanged.
     */
    fun deleteLastData() {
        val size = data.size

        if (data.size > 0)
            data.removeAt(size - 1)
    }

    /**
     * Appends a page. The scroll listener sees the larger count on its next call and clears the
     * loading flag.
     */
    fun addNewData(myDataSet: java.util.ArrayList<Any>) {
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * Chooses the row type from the element's class alone; item and spinner rows use different
     * layouts and holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position] is Members || data[position] is Member -> {
                TYPE_ITEM
            }
            else -> {
                TYPE_PROGRESS
            }
        }
    }

    init {
        // Paging only works with a LinearLayoutManager or a subclass; with any other layout
        // manager no scroll listener is added.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = layoutManager.itemCount
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Example: previousTotal 20 and loading true, and a page arrives so the count
                    // is 41. The flag clears and previousTotal becomes 41.
                    if (loading && totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                    // Example: 41 items with last visible position 38 gives 41 <= 41, so a load
                    // starts. loading is set even when no listener is registered.
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold
                    ) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener?.onLoadMore()
                        }
                        loading = true
                    }
                }
            })
        }
        // Built here because dialog is a val that has to be assigned during construction.
        val builder = AlertDialog.Builder(mContext)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hobby_member_item, parent, false)
                LikeViewHolder(view)
            }
            TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            else -> { null!! }
        }


    }

    /**
     * Member rows are bound by element type, and each element type uses different fields for its
     * name, image and id. Every other element gets an indeterminate spinner.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (data[position] is Members) {
            val memberHolder = holder as LikeViewHolder
            val members = data[position] as Members
            // isLeader is nullable; only an explicit true adds the leader suffix.
            if (members.isLeader != null && members.isLeader == true) {
                memberHolder.tvName.text = members.name + " (Club Leader)"
            } else {
                memberHolder.tvName.text = members.name
            }

            // The profile placeholder is shown while loading and on failure; the image is cropped
            // to a circle.
            Glide.with(mContext)
                .setDefaultRequestOptions(
                    RequestOptions().placeholder(R.drawable.profile_place_holder).error(
                        R.drawable.profile_place_holder
                    )
                )
                .load(members.memberImg).circleCrop()
                .into(memberHolder.img);

            // Both branches set visibility because holders are recycled between rows with
            // different deletable flags.
            if (members.isDeletable != null && members.isDeletable == true){
                memberHolder.deleteButton.visibility = View.VISIBLE
            }else{
                memberHolder.deleteButton.visibility = View.GONE
            }

            // Tapping the name opens ProfileRNR with type 1 and this member's id as the user_id
            // extra.
            memberHolder.tvName.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, ProfileRNR::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("user_id", members.id as Serializable)
                mContext.startActivity(intent)
            })

            memberHolder.deleteButton.setOnClickListener(View.OnClickListener {

                // The Members object read here is the one removed from data if the server confirms
                // the deletion.
                deleteMember(members.id.toString(), hobbyId, data[position] as Members)

            })

        } else if (data[position] is Member) {
            val memberHolder = holder as LikeViewHolder
            val member = data[position] as Member
            memberHolder.tvName.text = member.memberName
            memberHolder.deleteButton.visibility = View.GONE
            // Clears any delete listener left on a recycled holder that previously showed a
            // Members row.
            memberHolder.deleteButton.setOnClickListener(null)

            Glide.with(mContext)
                .setDefaultRequestOptions(
                    RequestOptions().placeholder(R.drawable.profile_place_holder).error(
                        R.drawable.profile_place_holder
                    )
                )
                .load(member.memberImg).circleCrop()
                .into(memberHolder.img);

            memberHolder.tvName.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, ProfileRNR::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("user_id", member.memberId as Serializable)
                mContext.startActivity(intent)
            })

        } else {
            val progressHolder = holder as ProgressViewHolder
            progressHolder.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Sends id and hobby_id as the request map. The Members object is kept so it can be removed
     * from data by equality after success.
     */
    private fun deleteMember(memberId: String, hobbyId: Int, member: Members) {

        dialog.show()
        // The auth token comes from default shared preferences under authentication_token; an
        // empty string is sent if it is missing.
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)

        val hashMap = HashMap<String, String>()
        hashMap["id"] = memberId
        hashMap["hobby_id"] = hobbyId.toString()

        val apiService = ApiClient.getRxClient().create(ApiInterface::class.java)
        // A new CompositeDisposable is made for each call and is not kept after this method
        // returns.
        val compositeDisposable = CompositeDisposable()
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the view and data can be changed in the callbacks.
        compositeDisposable.add(
            apiService.deleteMember(hashMap, prefs.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MemberDeleteResponse>() {
                    override fun onSuccess(response: MemberDeleteResponse) {
                        // Requires mContext to be an Activity. If it is finishing, the result is
                        // ignored once the dialog is closed.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if ((mContext as Activity).isFinishing) {
                            return
                        }

                        // isSuccess must be non-null here. On success the row is removed and the
                        // whole list is redrawn.
                        if (response.isSuccess!!) {
                            data.remove(member)
                            notifyDataSetChanged()
                        } else {
                            // The server's info text is shown when it is present and non-empty;
                            // otherwise the generic error string is shown.
                            if (response.info != null && response.info!!.isNotEmpty()) {
                                Toast.makeText(
                                    mContext,
                                    response.info,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    mContext,
                                    mContext.resources.getString(R.string.default_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    // Network or parsing failures close the dialog and show the generic error,
                    // unless the activity is finishing.
                    override fun onError(e: Throwable) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if ((mContext as Activity).isFinishing) {
                            return
                        }
                        Toast.makeText(
                            mContext, mContext.resources.getString(R.string.default_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        )
    }

    /**
     * Holds the views from hobby_member_item that are used by both member row types.
     */
    class LikeViewHolder(v: View) : RecyclerView.ViewHolder(v) {


        val tvName: TextView = v.findViewById(R.id.member_name)
        val img: ShapeableImageView = v.findViewById(R.id.member_image)
        val deleteButton: Button = v.findViewById(R.id.member_delete)
        private val tvEmail: TextView = v.findViewById(R.id.member_email)
        private val tvDesignation: TextView = v.findViewById(R.id.member_designation)

    }

    /**
     * Holds the spinner from paging_progress_layout.
     */
    private class ProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var progressBar: ProgressBar = itemView.findViewById(R.id.award_progressbar)

    }

}
