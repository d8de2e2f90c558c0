/*
 * Lists framed copies of the input. FramesAdapter gets every input change through showRows, and
 * TextActions handles row taps with favorites tagged "Frame".
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvelin.mystylishtextapp.Adapters.FramesAdapter

/**
 * One row per frame of FramesData, each framing the input.
 */
class TextFramesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_text_frames)
        val adapter = FramesAdapter(this)
        // TextActions implements FramesAdapter.onItemHandle directly and turns null texts into
        // empty strings.
        adapter.setOnItemHandle(TextActions(this, "Frame"))
        showRows(adapter) { adapter.updateText(it) }
    }
}
