/*
 * Shows InfoData rows in a RecyclerView; updateData replaces the whole list and redraws, and each
 * bind applies the shared keyMinWidth so key columns line up.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R

/**
 * 一行显示一个 key 与它的 value
 */
class InfoAdapter(private val activity: Activity) : RecyclerView.Adapter<InfoAdapter.Holder>() {
    /** key 列的最小宽度, px */
    var keyMinWidth = 0
    private val data = ArrayList<InfoData>()

    fun updateData(list: List<InfoData>) {
        // Clearing first makes this a full replacement; the items are copied, so later changes to
        // the caller's list go unseen until the next call.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(activity).inflate(R.layout.debug_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Reset on every bind because holders are reused; changing keyMinWidth later affects only
        // rows bound afterwards.
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val key = view.findViewById<TextView>(R.id.debug_info_key)!!
        val value = view.findViewById<TextView>(R.id.debug_info_value)!!
    }
}
