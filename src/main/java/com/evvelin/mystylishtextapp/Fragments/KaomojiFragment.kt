package com.evvelin.mystylishtextapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.mystylishtextapp.Adapters.KaomojiAdapter
import com.evvelin.mystylishtextapp.R

/*
 * Kaomoji Fragment for Generator Activity
 */
class KaomojiFragment() : Fragment() {
    /** Kept in the arguments, so the fragment that a rotation or restore recreates keeps its list. */
    val data: List<String> get() = arguments?.getStringArrayList("data").orEmpty()

    constructor(data: List<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("data", ArrayList(data)) }
    }

    /**
     * Each time the view is built, the list goes to a new adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_kaomoji, container, false)
        val kaomojiList = view.findViewById<RecyclerView>(R.id.kaomoji_list)
        val adapter = KaomojiAdapter(view.context, data)
        // Three columns, versus five in the emoji grids, so each cell is wider.
        kaomojiList.layoutManager = GridLayoutManager(view.context, 3)
        kaomojiList.adapter = adapter
        return view
    }
}
