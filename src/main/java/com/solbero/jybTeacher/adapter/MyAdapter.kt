/*
 * Shows a fixed list of strings in a RecyclerView, one item_recycler row per string. The adapter
 * reads the list by index and does not notify the view of changes, so the list should not change
 * after it is handed in.
 */
package com.solbero.jybTeacher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solbero.jybTeacher.R

class MyAdapter(val list:List<String>) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler,parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position comes from RecyclerView and is always below getItemCount(), so the index
        // stays in range.
        holder.name.text = list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder and then reused each time the row is rebound.
         */
        val name: TextView = view.findViewById<TextView>(R.id.item_recycler_name)
    }
}
