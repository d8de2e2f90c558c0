package com.evvelin.mystylishtextapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.mystylishtextapp.Adapters.EmojiSymbolAdapter
import com.evvelin.mystylishtextapp.R

/*
 * Emoji and Symbols Fragment for Generator Activity
 */
class EmojiSymbolFragment() : Fragment() {
    /** Kept in the arguments, so the fragment that a rotation or restore recreates keeps its list. */
    val data: List<String> get() = arguments?.getStringArrayList("data").orEmpty()

    constructor(data: List<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("data", ArrayList(data)) }
    }

    /**
     * Shows data in a five-column grid; data is handed to a new adapter each time the view is built.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_emoji_symbol, container, false)
        val emojiSymbol = view.findViewById<RecyclerView>(R.id.emoji_symbol)
        val adapter = EmojiSymbolAdapter(view.context, data)
        emojiSymbol.layoutManager = GridLayoutManager(view.context, 5)
        emojiSymbol.adapter = adapter
        return view
    }
}
