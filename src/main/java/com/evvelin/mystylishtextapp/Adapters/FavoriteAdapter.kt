/*
 * Shows saved Text entries from a caller-supplied list, each with its text and a delete button
 * that passes the whole Text to the onItemHandle listener. The adapter never edits data itself.
 * After a delete, the owner must change the list and notify the adapter for the row to disappear.
 */
package com.evvelin.mystylishtextapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvelin.mystylishtextapp.Database.Text
import com.evvelin.mystylishtextapp.R

import java.util.ArrayList

class FavoriteAdapter(val context: Context, var data: ArrayList<Text>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txt: TextView = itemView.findViewById(R.id.txt_favorite)
        val delete: ImageButton = itemView.findViewById(R.id.delete)
    }

    /**
     * Both set_listener and setOnItemHandleListener write this field, and the last call wins;
     * while it is null, delete taps do nothing.
     */
    private var _listener: onItemHandle? = null

    /**
     * Unlike setOnItemHandleListener, this accepts null, which clears the listener.
     */
    fun set_listener(handle: onItemHandle?) {
        this._listener = handle

    }

    fun get_listener(): onItemHandle? {
        return _listener

    }

    interface onItemHandle {
        fun onDelete(text: Text)
        fun onCopy(text: String)
        fun onShare(text: String)
        fun onWhatsapp(text: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_favorite_text, parent, false)
        return FavoriteViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FavoriteViewHolder -> {
                holder.txt.text = data[position].text
                holder.delete.setOnClickListener {
                    // The entry is fetched at tap time, using the position captured when the row
                    // was bound.
                    _listener?.onDelete(data[position])

                }


            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemHandleListener(listener: onItemHandle) {
        _listener = listener

    }
}
