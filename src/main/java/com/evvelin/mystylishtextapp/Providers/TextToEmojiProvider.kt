/*
 * Joins the entries picked by index and puts two newlines after each one, so every piece ends up
 * separated by a blank line.
 */
package com.evvelin.mystylishtextapp.Providers

class TextToEmojiProvider(val characters: List<String>) : TextProvider {
    override fun getCharacter(index: Int): String {
        return characters[index]
    }

    override fun getWord(chars: List<Int>): String {
        val stringBuilder = StringBuilder()
        for (char in chars) {
            if (char < characters.size && char >= 0) {
                stringBuilder.append(getCharacter(char))
                // The separator also follows the last piece. For example, ["x","y"] with [1, 0]
                // gives y, two newlines, x, two newlines.
                stringBuilder.append("\n\n")
            }
        }
        return stringBuilder.toString()
    }
}
