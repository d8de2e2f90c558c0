/*
 * Lists the strings from EmojiSourceData as tappable cards and reports a tapped card's string to
 * the onItemHandled listener set through setOnItemHandled. Title and item view types are declared
 * with their own holders, but getItemViewType returns ITEM for every position. Each row is
 * therefore built and bound as a SymbolViewHolder that indexes straight into data.
 */
package com.evvelin.mystylishtextapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.evvelin.mystylishtextapp.Providers.Data.EmojiSourceData
import com.evvelin.mystylishtextapp.R

class EmojiBottomSheetAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These codes are returned by getItemViewType and matched in onCreateViewHolder.
     */
    val TITLE: Int = 0
    val ITEM: Int = 1

    val data: List<String> = EmojiSourceData().getEmojis()


    var listener: onItemHandled? = null

    interface onItemHandled {
        fun onClicked(symbol: String)
    }

    class SymbolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.emo_text)
        val card: MaterialCardView = itemView.findViewById(R.id.emo_card)
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
    }

    /**
     * Any code other than TITLE gets the symbol layout, so an unexpected type still yields a
     * usable holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TITLE) {

            val view =
                LayoutInflater.from(context).inflate(R.layout.item_title, parent, false)
            return TitleViewHolder(view)

        } else if (viewType == ITEM) {

            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_emoji_symbol_text, parent, false)
            return SymbolViewHolder(view)

        } else {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_emoji_symbol_text, parent, false)
            return SymbolViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is TitleViewHolder -> {
                // do nothing
            }

            is SymbolViewHolder -> {
                // Position indexes data directly, so position 0 shows data[0], with no title row
                // before it.
                holder.text.text = data[position]
                // The listener is read at tap time, so a listener set after binding still receives
                // clicks.
                holder.card.setOnClickListener {
                    listener?.onClicked(data[position])
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM
    }

    fun setOnItemHandled(listener: onItemHandled) {
        this.listener = listener
    }
}
