/*
 * Supplies ViewPager2 with 18 pages, each an EmojiSymbolFragment over one category list from a
 * single EmojisSymbolsData, and labels them through getTabTitle. Position is the only link between
 * the two when blocks, so both must keep the same order or a tab will carry the wrong label for
 * its page.
 */
package com.evvelin.mystylishtextapp.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvelin.mystylishtextapp.Fragments.EmojiSymbolFragment
import com.evvelin.mystylishtextapp.Providers.Data.EmojisSymbolsData

class EmojiSymbolPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    val data = EmojisSymbolsData()

    /**
     * This count must match positions 0 to 17 below, so adding a category means changing this
     * count and both when blocks.
     */
    override fun getItemCount(): Int = 18

    override fun createFragment(position: Int): Fragment {
        // A position outside 0 to 17 gets a fragment over an empty list instead of failing.
        return when (position) {
            0 -> EmojiSymbolFragment(data.emojis)
            1 -> EmojiSymbolFragment(data.math)
            2 -> EmojiSymbolFragment(data.arrows)
            3 -> EmojiSymbolFragment(data.currency)
            4 -> EmojiSymbolFragment(data.circle)
            5 -> EmojiSymbolFragment(data.square)
            6 -> EmojiSymbolFragment(data.triangle)
            7 -> EmojiSymbolFragment(data.numbers)
            8 -> EmojiSymbolFragment(data.bracket)
            9 -> EmojiSymbolFragment(data.chess)
            10 -> EmojiSymbolFragment(data.hearts)
            11 -> EmojiSymbolFragment(data.stars)
            12 -> EmojiSymbolFragment(data.people)
            13 -> EmojiSymbolFragment(data.music)
            14 -> EmojiSymbolFragment(data.punctuation)
            15 -> EmojiSymbolFragment(data.measurement)
            16 -> EmojiSymbolFragment(data.writing)
            17 -> EmojiSymbolFragment(data.more)
            else -> EmojiSymbolFragment(emptyList())

        }
    }

    /**
     * Returns an empty string for positions outside 0 to 17, mirroring the fallback in
     * createFragment.
     */
    fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> "Emojis"
            1 -> "Math"
            2 -> "Arrow"
            3 -> "Currency"
            4 -> "Circle"
            5 -> "Square"
            6 -> "Triangle"
            7 -> "Numbers"
            8 -> "Bracket"
            9 -> "Chess"
            10 -> "Hearts"
            11 -> "Stars"
            12 -> "People"
            13 -> "Music"
            14 -> "Punctuation"
            15 -> "measurement"
            16 -> "Writing"
            17 -> "More"
            else -> ""
        }
    }
}
