/*
 * Loads a ShareBean's posterUrl with Glide into the poster image view, sized to the screen width
 * minus 30dp and 1.8 times as tall.
 */
package com.syvirex.merchant.ui.common.share

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvirex.merchant.R
import com.syvirex.merchant.model.bean.ShareBean

class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(bean: ShareBean, position: Int) {
        val mImg = itemView.findViewById<ImageView>(R.id.poster_img)
        // For example, a 1080px-wide screen at 3x density gives 1080 - 90 = 990px wide, and (990 *
        // 1.8).toInt() = 1782px tall.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
        Glide.with(itemView.context).load(bean.posterUrl)
                .apply(RequestOptions().override(width, (width * 1.8).toInt()))
                .into(mImg)
    }

}
