/*
 * Turns letter indices into styled characters and into whole words.
 */
package com.evvelin.mystylishtextapp.Providers

interface TextProvider {
    fun getCharacter(index: Int): String

    fun getWord(chars: List<Int>): String
}
