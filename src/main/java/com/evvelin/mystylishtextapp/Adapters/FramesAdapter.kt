/*
 * Shows the user's text wrapped in each frame from FramesData().styles, one numbered row per
 * frame. Each frame entry gives a first part, placed above the trimmed text, and a second part,
 * placed below it. updateText stores new text and redraws every row. The row buttons do nothing
 * until setOnItemHandle supplies a listener; once set, each button passes the row's displayed
 * string to it.
 */
package com.evvelin.mystylishtextapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.evvelin.mystylishtextapp.Providers.Data.FramesData
import com.evvelin.mystylishtextapp.R

class FramesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry supplies a first and second part, and the number of entries sets the row count.
     */
    val data = FramesData().styles
    interface onItemHandle {
        fun onCopy(text : String?)
        fun onShare(text: String?)
        fun onSave(text: String?)
        fun onWhatsapp(text: String?)
    }
    var _listener : onItemHandle?=null
    /**
     * Starts empty, so before updateText each row shows its frame around an empty middle line.
     */
    var text : String = ""
    fun updateText(text: String) {
        this.text = text
        // The whole list is refreshed because every row embeds the same text.
        notifyDataSetChanged()
    }
    
    class FramesViewHolder(itemView: View) : ViewHolder(itemView) {
        val numbers: TextView = itemView.findViewById(R.id.numbers)
        val copy: ImageButton = itemView.findViewById(R.id.copy)
        val text: TextView = itemView.findViewById(R.id.txt_stylish)
        val share: ImageButton = itemView.findViewById(R.id.share)
        val save: ImageButton = itemView.findViewById(R.id.save)
        val whatsapp: ImageButton = itemView.findViewById(R.id.whatsapp)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_frame_text, parent, false)
        return FramesViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is FramesViewHolder) {
            val styled = data[position]
            // For example, text "  hi " with frame parts "A" and "B" displays "A\nhi\nB".
            holder.text.text = styled.first + "\n${text.trim()}\n" + styled.second
            holder.numbers.text = (position + 1).toString()
            holder.copy.setOnClickListener {
                // Reads the TextView at click time, so the listener gets what the row currently
                // shows, frame included.
                _listener?.onCopy(holder.text.text.toString())
            }
            holder.share.setOnClickListener {
                _listener?.onShare(holder.text.text.toString())
            }
            holder.save.setOnClickListener {
                _listener?.onSave(holder.text.text.toString())
            }
            holder.whatsapp.setOnClickListener {
                _listener?.onWhatsapp(holder.text.text.toString())
            }
        }
    }

    override fun getItemCount() = data.size
    fun setOnItemHandle(listener: onItemHandle){
        this._listener = listener
    }
}
