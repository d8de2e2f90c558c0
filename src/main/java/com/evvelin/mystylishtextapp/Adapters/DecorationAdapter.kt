/*
 * Renders one row per style pair from DecorationData, showing the current input wrapped between
 * the pair's first and second strings beside a 1-based index. The host pushes new input through
 * updateText, which rebinds every row, and registers an onItemHandle with setOnItemHandle. Each
 * row's copy, share, save and WhatsApp buttons hand that row's rendered string to the listener,
 * and with no listener set, taps do nothing.
 */
package com.evvelin.mystylishtextapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvelin.mystylishtextapp.Providers.Data.DecorationData
import com.evvelin.mystylishtextapp.R

class DecorationAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loaded once at construction, and its size alone fixes the row count, so rows still show
     * while text is empty.
     */
    val data: List<Pair<String, String>> = DecorationData().getStyles()
    var text: String = ""

    var _listener: onItemHandle? = null

    interface onItemHandle {
        fun onCopy(text: String)
        fun onSave(text: String)
        fun onShare(text: String)
        fun onWhatsapp(text: String)
    }

    /**
     * Every row is derived from this one shared text, so the whole list is refreshed rather than
     * single items.
     */
    fun updateText(text: String) {
        this.text = text
        notifyDataSetChanged()
    }

    class DecorationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numbers: TextView = itemView.findViewById(R.id.numbers)
        val text: TextView = itemView.findViewById(R.id.txt_stylish)
        val copy: ImageButton = itemView.findViewById(R.id.copy)
        val share: ImageButton = itemView.findViewById(R.id.share)
        val save: ImageButton = itemView.findViewById(R.id.save)
        val whatsapp: ImageButton = itemView.findViewById(R.id.whatsapp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_stylish_text, parent, false)
        return DecorationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DecorationViewHolder -> {
                // For a pair ("[", "]") and text " hi ", the row below shows "[hi]".
                val (first, second) = data[position]
                // Wrap the trimmed input text with the style's prefix and suffix
                holder.text.text = first + text.trim() + second
                // A TextView only runs marquee scrolling while it is selected.
                holder.text.isSelected = true

                holder.numbers.text = (position + 1).toString()
                // Each handler reads the view's text at tap time, so the listener gets the wrapped
                // string, not the raw input.
                holder.copy.setOnClickListener {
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


    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemHandle(listener: onItemHandle) {
        _listener = listener
    }

}
