/*
 * Puts emoji and symbol categories in a swipeable pager with a tab strip. One
 * EmojiSymbolPagerAdapter builds the pages and also names each tab through getTabTitle, so page
 * positions and tab labels stay in step.
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvelin.mystylishtextapp.Adapters.EmojiSymbolPagerAdapter

/**
 * One tab per emoji and symbol category; tapping one copies it.
 */
class EmojisAndSymbolsMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_emojis_and_symbols_main)
        val viewPager = findViewById<ViewPager2>(R.id.emoji_symbol_viewpager)
        // The same adapter instance must serve both the pager and the mediator's title callback
        // below. A second instance could label tabs differently from the pages they select.
        val adapter = EmojiSymbolPagerAdapter(this)
        viewPager.adapter = adapter
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // attach() links tab taps and page swipes both ways. It throws if the pager has no adapter
        // yet, so it must come after the adapter is assigned above.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()
    }
}
