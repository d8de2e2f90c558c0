/*
 * Supplies eleven kaomoji category pages to a ViewPager2, each a KaomojiFragment given one list
 * from KaomojiData. createFragment and getTabTitle use the same position order, so a caller that
 * pairs tabs with pages gets each page labelled with its category. Reordering one mapping without
 * the other would mislabel pages.
 */
package com.evvelin.mystylishtextapp.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvelin.mystylishtextapp.Fragments.KaomojiFragment
import com.evvelin.mystylishtextapp.Providers.Data.KaomojiData

class KaomojiPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    /**
     * One KaomojiData instance feeds every page this adapter creates.
     */
    val data = KaomojiData()

    /**
     * Must match the numbered cases in both when blocks, positions 0 through 10. A larger count
     * would yield empty pages with blank titles.
     */
    override fun getItemCount() = 11

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> KaomojiFragment(data.happy)
            1 -> KaomojiFragment(data.sad)
            2 -> KaomojiFragment(data.love)
            3 -> KaomojiFragment(data.embarrassment)
            4 -> KaomojiFragment(data.angry)
            5 -> KaomojiFragment(data.fear)
            6 -> KaomojiFragment(data.confusion)
            7 -> KaomojiFragment(data.greeting)
            8 -> KaomojiFragment(data.doubt)
            9 -> KaomojiFragment(data.surprise)
            10 -> KaomojiFragment(data.classic)
            else -> KaomojiFragment(emptyList())
        }
    }

    fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> "\ud83d\ude0a Happy"
            1 -> "\ud83e\udd72 Sad"
            2 -> "\u2764\ufe0f Love"
            3 -> "\ud83d\ude33 Embarrassment"
            4 -> "\ud83d\ude20 Angry"
            5 -> "\ud83d\ude28 Fear"
            6 -> "\ud83d\ude15 Confusion"
            7 -> "\ud83d\udc4b Greeting"
            8 -> "\ud83e\udd37 Doubt"
            9 -> "\ud83d\ude32 Surprise"
            10 -> "\ud83e\udd78 Classic"
            else -> ""
        }
    }
}
