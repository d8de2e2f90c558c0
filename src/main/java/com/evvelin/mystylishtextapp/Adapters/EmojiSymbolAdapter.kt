/*
 * Shows a caller-supplied list of strings, one per row, and copies a tapped row's string to the
 * system clipboard with a short confirmation toast. The list is fixed at construction, so the row
 * count is always its size.
 */
package com.evvelin.mystylishtextapp.Adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evvelin.mystylishtextapp.R

class EmojiSymbolAdapter(
    val context: Context,
    val data: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_emoji_symbol_text, parent, false)

        return EmojiSymbolViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmojiSymbolViewHolder -> {
                holder.text.text = data[position]
                // The whole row is the tap target, not just the text.
                holder.itemView.setOnClickListener{
                    context.copyToClipboard(data[position])
                }
            }
        }

    }

    /**
     * Gets ClipboardManager through ContextCompat, and if that returns null the copy is skipped
     * but the toast still appears. Because it is declared inside the adapter, it can only be
     * called where the adapter is in scope.
     */
    fun Context.copyToClipboard(text: CharSequence) {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("label", text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class EmojiSymbolViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.emo_text)
    }
}
