/*
 * Turns a list of indices into a string by joining the matching entries of characters.
 */
package com.evvelin.mystylishtextapp.Providers

class BigTextProvider(val characters: List<String>) : TextProvider {
    /**
     * No bounds check here: an index outside characters throws IndexOutOfBoundsException.
     */
    override fun getCharacter(index: Int): String {
        return characters[index]
    }

    override fun getWord(chars: List<Int>): String {
        val stringBuilder = StringBuilder()
        for (char in chars) {
            // Out-of-range indices are skipped. For example, characters ["A","B"] with chars [1,
            // 5, 0] gives "BA".
            if (char < characters.size && char >= 0) {
                stringBuilder.append(getCharacter(char))
            }
        }
        return stringBuilder.toString()
    }
}
