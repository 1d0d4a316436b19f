/*
 * Fills one welcome-banner page from a WelcomeBean, putting its title and description into two
 * text views and its drawable resource into the image view.
 */
package com.syvirex.merchant.ui.common.login.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvirex.merchant.R
import com.syvirex.merchant.model.bean.WelcomeBean

class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * The position argument is not read, and the three views are looked up again on every bind.
     */
    fun bind(bean: WelcomeBean, position: Int) {
        val mTitle = itemView.findViewById<TextView>(R.id.pager_title_txt)
        val mDescription = itemView.findViewById<TextView>(R.id.pager_des_txt)
        val mImage = itemView.findViewById<ImageView>(R.id.welcome_image)
        mTitle.text = bean.title
        mDescription.text = bean.description
        mImage.setBackgroundResource(bean.img)
    }
}
