/*
 * Bottom sheet showing a five-column grid of symbols from EmojiBottomSheetAdapter. A tap hands the
 * symbol to the listener registered through setOnItemHandled, then closes the sheet. The adapter's
 * click callback is wired in onCreateView, while the outer listener is a plain field the caller
 * sets.
 */
package com.evvelin.mystylishtextapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvelin.mystylishtextapp.Adapters.EmojiBottomSheetAdapter
import com.evvelin.mystylishtextapp.R

/*
 * Bottom sheet fragment for emojis and symbols
 */
class BottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Null until setOnItemHandled is called, and not restored when the fragment is recreated; with
     * no listener, a tap only closes the sheet.
     */
    var _listener: onItemHandled? = null

    interface onItemHandled {
        fun onEmojiSelected(symbol: String)
    }

    companion object {
        const val TAG = "EmojisSymbolsBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_emojis_symbols, container, false)
        val emojis = view.findViewById<RecyclerView>(R.id.emojis)
        val adapter = EmojiBottomSheetAdapter(requireContext())
        emojis.layoutManager = GridLayoutManager(requireContext(), 5)
        emojis.adapter = adapter
        adapter.setOnItemHandled(object : EmojiBottomSheetAdapter.onItemHandled {
            override fun onClicked(symbol: String) {
                // The symbol is forwarded before dismiss, so the listener receives it while the
                // sheet is still attached.
                _listener?.onEmojiSelected(symbol)
                dismiss()
            }
        })
        return view
    }

    fun setOnItemHandled(listener: onItemHandled) {
        _listener = listener
    }
}
