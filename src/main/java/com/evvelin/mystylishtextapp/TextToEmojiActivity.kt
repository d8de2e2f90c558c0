package com.evvelin.mystylishtextapp

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.evvelin.mystylishtextapp.Fragments.BottomSheetFragment
import com.evvelin.mystylishtextapp.Providers.Data.BigTextData
import com.evvelin.mystylishtextapp.Providers.Data.EmojiSourceData
import com.evvelin.mystylishtextapp.Providers.TextToEmojiProvider

/**
 * Draws the input's letters with the chosen emoji, using the shapes of BigTextData.style1.
 */
class TextToEmojiActivity : AppCompatActivity() {
    private val data = BigTextData()
    private var emoji = EmojiSourceData().getEmojis().first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_text_to_emoji)
        val refresh = showResult("TextToEmoji") {
            TextToEmojiProvider(data.style1.map { drawWith(it, emoji) }).getWord(data.indices(it))
        }
        findViewById<Button>(R.id.choose_emoji).setOnClickListener {
            val sheet = BottomSheetFragment()
            sheet.setOnItemHandled(object : BottomSheetFragment.onItemHandled {
                override fun onEmojiSelected(symbol: String) {
                    emoji = symbol
                    refresh()
                }
            })
            sheet.show(supportFragmentManager, BottomSheetFragment.TAG)
        }
    }

    /**
     * The glyph's rows with each full block as [emoji] and each other drawn cell as a blank.
     */
    fun drawWith(glyph: String, emoji: String): String = glyph.trim().map {
        when {
            it == '█' -> emoji
            it == '\n' -> "\n"
            else -> BLANK
        }
    }.joinToString("")

    companion object {
        /** As wide as an emoji, and kept by chat apps. */
        const val BLANK = "\u3000"
    }
}
