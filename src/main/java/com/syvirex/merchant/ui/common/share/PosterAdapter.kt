/*
 * Feeds poster pages for sharing. Each item inflates banner_poster_item, and PosterViewHolder
 * loads the poster of the ShareBean at that position.
 */
package com.syvirex.merchant.ui.common.share

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvirex.merchant.R
import com.syvirex.merchant.model.bean.ShareBean

class PosterAdapter(shareBeans: List<ShareBean>) : RecyclerView.Adapter<PosterViewHolder>() {

    /**
     * Filled once in init from the constructor list and never changed afterwards, so getItemCount
     * stays fixed.
     */
    private val mShareBeans: MutableList<ShareBean> = ArrayList()

    init {
        mShareBeans.addAll(shareBeans)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view=LayoutInflater.from(parent.context).inflate(R.layout.banner_poster_item,parent,false)
        return PosterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        holder.bind(mShareBeans[position],position)
    }

    override fun getItemCount(): Int {
        return mShareBeans.size
    }

}
