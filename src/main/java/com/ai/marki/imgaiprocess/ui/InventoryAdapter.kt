/*
 * Binds a list of teams into rows. Each row has a coloured initial-letter logo, the team name and
 * a badge when the current user manages or created that team. Tapping a row passes that team to
 * the listener set through setOnInventoryListener; with no listener, taps do nothing.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.ai.marki.imgaiprocess.R
import com.ai.marki.protobuf.TeamInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import session.UserSession as ScanResultHolder
import tv.athena.util.common.SizeUtils

internal class InventoryAdapter(data: MutableList<TeamInfo>) :
    BaseQuickAdapter<TeamInfo, ContentViewHolder>(R.layout.item_inventory_content, data) {
    private var listener: InventoryListener? = null
    fun setOnInventoryListener(listener: InventoryListener?) {
        this.listener = listener
    }

    override fun convert(holder: ContentViewHolder, item: TeamInfo?) {
        if (item == null) return
        val resource = holder.logo.background
        // Only a GradientDrawable background is tinted. An sIconColor that Color.parseColor
        // rejects falls back to blue.
        if (resource is GradientDrawable) {
            val color = try {
                Color.parseColor(item.sIconColor)
            } catch (e: Exception) {
                Color.BLUE
            }
            resource.setColor(color)
        }

        // The logo shows the name's first character, or nothing when the name is empty.
        holder.logo.text = item.sName.firstOrNull()?.toString() ?: ""
        holder.content.text = item.sName
        // Every badge view is hidden first because row holders are reused, and a row bound earlier
        // may have shown a badge.
        holder.managerTip.isVisible = false
        holder.managerImageViewTip.isVisible = false
        holder.managerTextViewTip.isVisible = false
        holder.creatorTip.isVisible = false
        holder.creatorImageViewTip.isVisible = false
        holder.creatorTextViewTip.isVisible = false
        // The manager check comes first, so a user who is both a manager and the admin sees only
        // the manager badge. The name is capped at 225 dp when a badge shows and 279 dp otherwise.
        when {
            item.vManagersList.contains(session.UserSession.getUid()) -> {
                holder.managerTip.isVisible = true
                holder.managerImageViewTip.isVisible = true
                holder.managerTextViewTip.isVisible = true
                holder.content.maxWidth = SizeUtils.dp2px(225f)
            }
            item.lAdmin == session.UserSession.getUid() -> {
                holder.creatorTip.isVisible = true
                holder.creatorImageViewTip.isVisible = true
                holder.creatorTextViewTip.isVisible = true
                holder.content.maxWidth = SizeUtils.dp2px(225f)
            }
            else -> {
                holder.content.maxWidth = SizeUtils.dp2px(279f)
            }
        }
        holder.itemView.setOnClickListener{
            selectItem(item)
        }
    }


    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    fun selectItem(data: TeamInfo){
        listener?.onSelectItem(data)
    }
}
