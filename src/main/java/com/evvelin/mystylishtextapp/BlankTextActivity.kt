package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Makes as many invisible characters as the input asks for.
 */
class BlankTextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_blank_text)
        showResult("Blank") { BLANK.repeat(it.toIntOrNull() ?: 0) }
    }

    companion object {
        /** Hangul filler: shows as blank but is not white space, so chat apps send it. */
        const val BLANK = "\u3164"
    }
}
