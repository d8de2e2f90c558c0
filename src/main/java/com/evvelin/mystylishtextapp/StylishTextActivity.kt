package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvelin.mystylishtextapp.Adapters.StylishTextAdapter

/**
 * One row per Unicode style, each showing the input in that style.
 */
class StylishTextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_stylish_text)
        val adapter = StylishTextAdapter(this)
        adapter.setOnItemHandle(TextActions(this, "Stylish"))
        showRows(adapter) { adapter.updateText(it) }
    }
}
