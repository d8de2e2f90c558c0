/*
 * Hosts a tabbed pager of kaomoji pages. ViewPager2 takes its pages from KaomojiPagerAdapter, and
 * TabLayoutMediator keeps the tabs and pages in step, naming each tab with the adapter's
 * getTabTitle for that position.
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evvelin.mystylishtextapp.Adapters.KaomojiPagerAdapter

class KaomojiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_kaomoji)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val viewPager = findViewById<ViewPager2>(R.id.kaomoji_viewpager)
        val adapter = KaomojiPagerAdapter(this)
        viewPager.adapter = adapter
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // The lambda runs once per page when the tabs are built, so tab 0 is named by
        // getTabTitle(0).
        val mediator = TabLayoutMediator(tabLayout,viewPager){ tab,position ->
            tab.text = adapter.getTabTitle(position)
        }
        // attach requires the pager to have an adapter already, which is why the adapter is set
        // first.
        mediator.attach()
    }
}
