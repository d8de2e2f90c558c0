package com.evvelin.mystylishtextapp.Providers.Data

/**
 * Emojis and symbols by category, one list per tab of the emojis and symbols screen.
 */
class EmojisSymbolsData {
    val emojis = listOf("😀", "😂", "😍", "😎", "🤔", "😭", "😡", "👍", "🙏", "🎉", "🔥", "💯")
    val math = listOf("+", "−", "×", "÷", "=", "≠", "≈", "±", "√", "∞", "∑", "π", "∫", "≤", "≥", "%")
    val arrows = listOf("←", "↑", "→", "↓", "↔", "↕", "⇐", "⇒", "⇔", "➜", "➤", "↩", "↪", "⤴", "⤵")
    val currency = listOf("$", "€", "£", "¥", "₹", "₽", "₩", "₺", "₿", "¢", "₴", "₦")
    val circle = listOf("●", "○", "◉", "◎", "◐", "◑", "◒", "◓", "⦿", "⊙", "⊚", "⭕")
    val square = listOf("■", "□", "▢", "▣", "▤", "▥", "▦", "▧", "▨", "▩", "◼", "◻")
    val triangle = listOf("▲", "△", "▶", "▷", "▼", "▽", "◀", "◁", "◢", "◣", "◤", "◥")
    val numbers = listOf("①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩", "Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "½")
    val bracket = listOf("「", "」", "『", "』", "【", "】", "〔", "〕", "《", "》", "〈", "〉", "⟦", "⟧")
    val chess = listOf("♔", "♕", "♖", "♗", "♘", "♙", "♚", "♛", "♜", "♝", "♞", "♟")
    val hearts = listOf("♥", "♡", "❤", "❥", "❣", "💕", "💖", "💗", "💘", "💙", "💚", "💜")
    val starts = listOf("★", "☆", "✦", "✧", "✩", "✪", "✫", "✬", "✭", "✮", "✯", "✰", "⭐", "🌟")
    val people = listOf("👶", "👦", "👧", "👨", "👩", "👴", "👵", "👮", "👷", "💂", "🧑‍🍳", "🧑‍🎓")
    val music = listOf("♩", "♪", "♫", "♬", "♭", "♮", "♯", "🎵", "🎶", "🎸", "🎹", "🎺")
    val punctuation = listOf("¡", "¿", "‽", "…", "•", "·", "§", "¶", "†", "‡", "«", "»", "‹", "›")
    // Shown under the tab titled "measurement".
    val weather = listOf("°", "℃", "℉", "㎜", "㎝", "㎞", "㎏", "㎡", "ℓ", "㏄", "µ", "Ω", "‰", "㎖")
    val writing = listOf("✍", "✎", "✏", "✐", "✑", "✒", "📝", "📖", "📚", "📜", "🖊", "🖋")
    val more = listOf("✓", "✔", "✗", "✘", "☑", "☒", "⚠", "☢", "☣", "☯", "☮", "♻", "⚡", "⌘")
}
