/*
 * Feeds welcome pages to a RecyclerView-based pager. Each page inflates banner_welcome_item, and
 * PagerViewHolder binds the bean at that position.
 */
package com.syvirex.merchant.ui.common.login.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvirex.merchant.R
import com.syvirex.merchant.model.bean.WelcomeBean

class ViewPager2Adapter(welcomeBeans: List<WelcomeBean>) : RecyclerView.Adapter<PagerViewHolder>() {
    /**
     * Holds its own list filled once in init, so the page count is the constructor list's size,
     * and later changes to the caller's list are not seen.
     */
    private val mWelcomeBeans: MutableList<WelcomeBean> = ArrayList()

    init {
        mWelcomeBeans.addAll(welcomeBeans)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.banner_welcome_item, parent, false)
        return PagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(mWelcomeBeans[position], position)
    }

    override fun getItemCount(): Int {
        return mWelcomeBeans.size
    }
}
