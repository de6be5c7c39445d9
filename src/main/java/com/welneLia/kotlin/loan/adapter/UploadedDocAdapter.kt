/*
 * Shows uploaded documents as rows, each with an image loaded from the document's URL and a
 * caption built from its type. setData keeps the caller's list itself, not a copy, and redraws
 * every row.
 */
package com.welneLia.kotlin.loan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.kotlin.loan.entity.UploadedDocument
import com.welneLia.kotlin.utility.extensions.StringUtils
import com.welneLia.model.GetData

/**
 * This Adapter is for showing all the uploaded docs
 */
class UploadedDocAdapter(private val mContext: Context) : RecyclerView.Adapter<UploadedDocAdapter.DocsItemViewHolder>() {
    private var data: ArrayList<UploadedDocument> = ArrayList()

    fun setData(myDataSet: ArrayList<UploadedDocument>) {
        data = myDataSet
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocsItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.loan_docs_item, parent, false)
        return DocsItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: DocsItemViewHolder, position: Int) {
        val doc = data[position]
        // Loading is handed to GetData with the row's image view, the document URL, the context
        // and a placeholder drawable.
        GetData._instance.downloadPicassoImage(holder.img, doc.url, mContext, R.drawable.place_holder_default)

        // documentType must be non-null. Underscores become spaces before capitalizing, so
        // ID_PROOF is passed on as ID PROOF.
        holder.tvDesc.text = StringUtils.capitalizeWords(doc.documentType!!.replace("_", " "))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class DocsItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvDesc: TextView = v.findViewById(R.id.tv_docs)
        val img: ImageView = v.findViewById(R.id.img_docs)
    }
}
