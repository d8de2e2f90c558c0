/*
 * Lists the given kaomoji strings, one per row. Tapping a row puts that string on the system
 * clipboard and shows a short toast. Copying happens inside the adapter through the Context
 * extension, with no listener involved.
 */
package com.evvelin.mystylishtextapp.Adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.evvelin.mystylishtextapp.R

class KaomojiAdapter(val context: Context, val data: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class KaomojiViewHolder(itemView: View) : ViewHolder(itemView) {
        val text: AppCompatTextView = itemView.findViewById(R.id.txt_stylish)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_kaomoji, parent, false)
        return KaomojiViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is KaomojiViewHolder) {
            holder.text.text = data[position]
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound. A reused row is rebound with a
                // new handler, so a tap copies that row's current string.
                context.copyToClipboard(data[position])
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun Context.copyToClipboard(text: CharSequence) {
        // "label" is only the clip's description. The clipboard receives the kaomoji text itself
        // as plain text.
        ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("label", text))
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
