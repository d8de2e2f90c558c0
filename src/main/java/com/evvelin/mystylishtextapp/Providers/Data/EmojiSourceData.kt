package com.evvelin.mystylishtextapp.Providers.Data

/**
 * The emojis offered in the text to emojis bottom sheet; the first one draws until another is picked.
 */
class EmojiSourceData {
    fun getEmojis(): List<String> = listOf(
        "❤️", "😀", "😂", "😍", "😎", "🔥", "⭐", "🌸", "🍕", "🎉",
        "🐱", "🐶", "🌈", "⚽", "🍀", "💎", "👑", "🚀", "☀️", "🌙"
    )
}
