package com.evvelin.mystylishtextapp.Providers.Data

/**
 * Prefix and suffix pairs that the text decoration screen wraps around the input, one row each.
 */
class DecorationData {
    fun getStyles(): List<Pair<String, String>> = listOf(
        "★ " to " ★",
        "♥ " to " ♥",
        "»» " to " ««",
        "✿ " to " ✿",
        "꧁ " to " ꧂",
        "『 " to " 』",
        "•°¯`•• " to " ••´¯°•",
        "▁ ▂ ▄ " to " ▄ ▂ ▁",
        "(っ◔◡◔)っ ♥ " to " ♥",
        "·.¸¸.·♩♪♫ " to " ♫♪♩·.¸¸.·",
        "✧･ﾟ: *✧･ﾟ:* " to " *:･ﾟ✧*:･ﾟ✧",
        "▀▄▀▄ " to " ▄▀▄▀"
    )
}
