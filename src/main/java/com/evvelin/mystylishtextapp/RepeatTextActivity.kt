/*
 * Repeats the input a chosen number of times, joined by spaces or by newlines. Typing in the
 * input, the count field or the checkbox all reach the same render closure that showResult keeps.
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged

/**
 * Repeats the input as many times as asked, on one line or one under the other.
 */
class RepeatTextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_repeat_text)
        val count = findViewById<EditText>(R.id.count)
        val newLine = findViewById<CheckBox>(R.id.new_line)
        // showResult returns the refresh closure. It reads the count and the checkbox again on
        // every call, so the two listeners below only need to invoke it.
        val refresh = showResult("Repeat") {
            repeatText(it, count.text.toString().toIntOrNull() ?: 0, newLine.isChecked)
        }
        count.doAfterTextChanged { refresh() }
        newLine.setOnCheckedChangeListener { _, _ -> refresh() }
    }

    /**
     * For ("ab", 3, false) this gives "ab ab ab". A count of 0 builds an empty list, so an empty,
     * zero or unparsable count yields "".
     */
    fun repeatText(text: String, times: Int, newLine: Boolean): String =
        List(times) { text }.joinToString(if (newLine) "\n" else " ")
}
