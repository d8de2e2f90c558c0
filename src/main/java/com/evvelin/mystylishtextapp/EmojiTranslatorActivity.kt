package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Replaces each word of the input that the map knows with its emoji.
 */
class EmojiTranslatorActivity : AppCompatActivity() {
    /**
     * Keys are lower case; words are looked up in lower case, so either case matches.
     */
    val emojiMap = mapOf(
        "love" to "❤️", "heart" to "💖", "happy" to "😊", "sad" to "😢", "laugh" to "😂",
        "angry" to "😠", "cool" to "😎", "kiss" to "😘", "sun" to "☀️", "moon" to "🌙",
        "star" to "⭐", "rain" to "🌧️", "snow" to "❄️", "fire" to "🔥", "flower" to "🌸",
        "tree" to "🌳", "pizza" to "🍕", "cake" to "🎂", "coffee" to "☕", "beer" to "🍺",
        "apple" to "🍎", "cat" to "🐱", "dog" to "🐶", "car" to "🚗", "home" to "🏠",
        "music" to "🎵", "phone" to "📱", "money" to "💰", "party" to "🎉", "gift" to "🎁",
        "ok" to "👌", "yes" to "👍", "no" to "👎", "sleep" to "😴", "time" to "⏰"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_emoji_translator)
        showResult("EmojiTranslator") { translate(it) }
    }

    /**
     * Words are runs of letters; everything between them is kept as typed.
     */
    fun translate(text: String): String =
        Regex("\\p{L}+").replace(text) { emojiMap[it.value.lowercase()] ?: it.value }
}
