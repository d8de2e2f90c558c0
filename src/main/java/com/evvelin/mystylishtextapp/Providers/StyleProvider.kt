/*
 * Builds styled text by joining the entries of characters picked by each index.
 */
package com.evvelin.mystylishtextapp.Providers

class StyleProvider(val characters: List<String>) : TextProvider {
    override fun getCharacter(index: Int) = characters[index]


    override fun getWord(chars: List<Int>): String {
        val stringBuilder = StringBuilder()
        for (char in chars) {
            // Indices below 0 or at least characters.size are dropped. For example, ["a","b","c"]
            // with [2, -1, 0] gives "ca".
            if (char < characters.size && char >= 0) {
                stringBuilder.append(getCharacter(char))
            }
        }
        return stringBuilder.toString()
    }
}
