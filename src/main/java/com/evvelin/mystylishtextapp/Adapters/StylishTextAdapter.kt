/*
 * Renders the user's text in every style built from StylishData, one numbered row per
 * TextProvider. updateText turns the text into a list of indexes into data.original. At bind time
 * that list goes to the row's provider, whose getWord produces the styled string. The buttons
 * forward strings to the listener from setOnItemHandle. Copy and share read the displayed text,
 * while save and whatsapp recompute it from the provider.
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

import com.evvelin.mystylishtextapp.Providers.Data.StylishData
import com.evvelin.mystylishtextapp.Providers.TextProvider
import com.evvelin.mystylishtextapp.Providers.TextProviderBuilder
import com.evvelin.mystylishtextapp.R

class StylishTextAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = StylishData()
    val styleBuilder = TextProviderBuilder()
    /**
     * Holds positions in data.original rather than characters, and is shared by all rows.
     */
    val text = ArrayList<Int>()
    /**
     * Built once at construction. Row n always uses providers[n], and the list size sets the row
     * count.
     */
    val providers: List<TextProvider> = styleBuilder.buildAll(data.styles)

    interface onItemHandle {
        fun onCopy(text: String?)
        fun onShare(text: String?)
        fun onSave(text: String?)
        fun onWhatsapp(text: String?)
    }

    var _listener: onItemHandle? = null

    fun updateText(text: String) {
        // Cleared first, so new text replaces the old indexes instead of appending to them.
        this.text.clear()
        for (i in text) {
            // A character missing from original gives -1, which is stored as is. For example, if
            // original holds "abc", then "cab!" becomes [2, 0, 1, -1].
            val index = data.original.indexOf(i)
            this.text.add(index)

        }
        notifyDataSetChanged()
    }


    class StylishTextViewHolder(itemView: View) : ViewHolder(itemView) {
        val numbers: TextView = itemView.findViewById(R.id.numbers)
        val text: TextView = itemView.findViewById(R.id.txt_stylish)
        val copy: ImageButton = itemView.findViewById(R.id.copy)
        val share: ImageButton = itemView.findViewById(R.id.share)
        val save: ImageButton = itemView.findViewById(R.id.save)
        val whatsapp: ImageButton = itemView.findViewById(R.id.whatsapp)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_stylish_text, parent, false)
        return StylishTextViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is StylishTextViewHolder) {
            holder.numbers.text = (position + 1).toString()
            // getWord receives the whole index list and returns the full styled string for this
            // row.
            holder.text.text = providers[position].getWord(text)
            holder.copy.setOnClickListener {
                _listener?.onCopy(holder.text.text.toString())
            }
            holder.share.setOnClickListener {
                _listener?.onShare(holder.text.text.toString())
            }
            holder.save.setOnClickListener {
                // Recomputed at click time from the current indexes. This matches the display,
                // because updateText rebinds every row.
                _listener?.onSave(providers[position].getWord(text))
            }
            holder.whatsapp.setOnClickListener {
                _listener?.onWhatsapp(providers[position].getWord(text))
            }
        }
    }

    override fun getItemCount(): Int = providers.size

    fun setOnItemHandle(listener: onItemHandle) {


        this._listener = listener
    }
}
