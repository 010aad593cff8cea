/*
 * setData copies the given items into a private list and redraws. Each row's edit and delete
 * buttons look up the row's current position at click time and pass it, with its item, to
 * whichever callback is set.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemScriptGroupEditBinding

/**
 * Rows of a script group: each shows the command's name and description, with edit and delete
 * buttons that hand the row's position and item to the callbacks.
 */
class ScriptGroupEditAdapter<T> : RecyclerView.Adapter<ScriptGroupEditAdapter.ViewHolder>() {

    data class Item<T>(val name: String, val description: String?, val data: T)

    class ViewHolder(val binding: ItemScriptGroupEditBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A private copy, so changing the caller's list after setData has no effect until setData is
     * called again.
     */
    private val list = ArrayList<Item<T>>()
    var editCallBack: ((Int, Item<T>) -> Unit)? = null
    var deleteCallBack: ((Int, Item<T>) -> Unit)? = null

    fun setData(list: List<Item<T>>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemScriptGroupEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.btnEdit.setOnClickListener { call(holder, editCallBack) }
        holder.binding.btnDelete.setOnClickListener { call(holder, deleteCallBack) }
        return holder
    }

    private fun call(holder: ViewHolder, callBack: ((Int, Item<T>) -> Unit)?) {
        val position = holder.adapterPosition
        // Clicks during a removal animation (NO_POSITION) and clicks with no callback set do
        // nothing.
        if (position != RecyclerView.NO_POSITION) callBack?.invoke(position, list[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // A null description still adds the line break: Item("Run", null, x) shows "Run" followed
        // by an empty line.
        holder.binding.tvName.text = item.name + "\n" + (item.description ?: "")
    }

    override fun getItemCount(): Int = list.size
}
