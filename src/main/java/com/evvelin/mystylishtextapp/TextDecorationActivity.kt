/*
 * Lists decorated copies of the input, one per row. showRows passes every input change to
 * DecorationAdapter, and the row buttons are routed to a TextActions that tags saved texts
 * "Decoration".
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvelin.mystylishtextapp.Adapters.DecorationAdapter

/**
 * One row per prefix and suffix pair of DecorationData, each wrapping the input.
 */
class TextDecorationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_text_decoration)
        val adapter = DecorationAdapter(this)
        val actions = TextActions(this, "Decoration")
        // DecorationAdapter's listener takes non-null strings, unlike the adapter interfaces
        // TextActions implements itself. So an anonymous object forwards each callback to the
        // matching TextActions method.
        adapter.setOnItemHandle(object : DecorationAdapter.onItemHandle {
            override fun onCopy(text: String) = actions.copy(text)
            override fun onSave(text: String) = actions.save(text)
            override fun onShare(text: String) = actions.share(text)
            override fun onWhatsapp(text: String) = actions.whatsapp(text)
        })
        showRows(adapter) { adapter.updateText(it) }
    }
}
