/*
 * Tests the two tabbed pickers, kaomoji and emojis/symbols. They check tab counts and titles, that
 * each page lists its data category, and that tapping a row copies it with a toast. They also
 * check that pages are shown again after the activity is recreated. The helpers select a tab, find
 * that page's fragment by the pager's tag and read the text of its rows.
 */
package com.evvelin.mystylishtextapp

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvelin.mystylishtextapp.Providers.Data.EmojisSymbolsData
import com.evvelin.mystylishtextapp.Providers.Data.KaomojiData
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PickersTest : ScreenTestBase() {
    /** The cells shown on the page of tab [position], once that tab is selected. */
    private fun page(screen: Activity, position: Int, list: Int, cell: Int): List<String> {
        // Selecting the tab makes the pager create that page. idle() lets that finish before the
        // fragment's view is looked up.
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        idle()
        val page = pageView(screen, position)
        // The adapter's item count, not the number of child views, decides how many cells are
        // read.
        val count = page.findViewById<RecyclerView>(list).adapter!!.itemCount
        return (0 until count).map {
            row(page, it, list).findViewById<android.widget.TextView>(cell).text.toString()
        }
    }

    /** ViewPager2's FragmentStateAdapter tags each page's fragment "f" + its position. */
    private fun pageView(screen: Activity, position: Int) =
        (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    private fun tabs(screen: Activity): List<String> {
        val tabLayout = screen.findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
    }

    private fun tapFirst(screen: Activity, position: Int, list: Int) {
        // The copy handler sits on the row view itself, so the row is clicked.
        row(pageView(screen, position), 0, list).performClick()
        idle()
    }

    @Test
    fun kaomojiTabsShowTheirListsAndTapCopies() {
        val screen = open(R.id.kaomoji)
        val data = KaomojiData()
        val tabs = tabs(screen)
        // Eleven kaomoji tabs are expected, each title starting with an emoji.
        assertEquals(11, tabs.size)
        assertEquals("😊 Happy", tabs[0])
        assertEquals(data.happy, page(screen, 0, R.id.kaomoji_list, R.id.txt_stylish))
        tapFirst(screen, 0, R.id.kaomoji_list)
        assertEquals(data.happy[0], clipboard())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        // The classic tab is found by its title, so the test does not depend on its position.
        assertEquals(data.classic, page(screen, tabs.indexOf("🥸 Classic"), R.id.kaomoji_list, R.id.txt_stylish))
        // After recreation, tab 0 must still show the happy list.
        assertEquals(data.happy, page(recreateLast(), 0, R.id.kaomoji_list, R.id.txt_stylish))
    }

    @Test
    fun emojisAndSymbolsTabsShowTheirListsAndTapCopies() {
        val screen = open(R.id.copy_emojis_symbols)
        val data = EmojisSymbolsData()
        val tabs = tabs(screen)
        // Eighteen tabs are expected, running from "Emojis" to "More".
        assertEquals(18, tabs.size)
        assertEquals("Emojis" to "More", tabs.first() to tabs.last())
        assertEquals(data.math, page(screen, tabs.indexOf("Math"), R.id.emoji_symbol, R.id.emo_text))
        // Position 1 is the Math tab, so copying its first row must give math[0].
        tapFirst(screen, 1, R.id.emoji_symbol)
        assertEquals(data.math[0], clipboard())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        // Tapping a row must not move the pager off the current page.
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.emoji_symbol_viewpager).currentItem)
        // The recreated screen must list Math on page 1 again.
        assertEquals(data.math, page(recreateLast(), 1, R.id.emoji_symbol, R.id.emo_text))
    }
}
