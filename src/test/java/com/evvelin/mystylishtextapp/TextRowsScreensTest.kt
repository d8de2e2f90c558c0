/*
 * Checks the screens that list text rows: each is opened by tapping its card on the main screen,
 * fed input through the shared input field, and read back row by row from the laid-out
 * RecyclerView. Copy, save and share buttons are pressed on a row, and their effect is checked
 * through the clipboard, the favorites database and the started chooser intent. One test drives
 * StylishTextAdapter directly, without a screen.
 */
package com.evvelin.mystylishtextapp

import android.content.Intent
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.mystylishtextapp.Adapters.StylishTextAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TextRowsScreensTest : ScreenTestBase() {
    @Test
    fun stylishTextShowsOneRowPerStyleThatCopiesAndSaves() {
        val screen = open(R.id.stylish_text)
        type(screen, "Hello 42")
        val root = screen.window.decorView
        val count = screen.findViewById<RecyclerView>(R.id.rows).adapter!!.itemCount
        assertEquals("1", row(root, 0).findViewById<android.widget.TextView>(R.id.numbers).text)
        assertEquals("𝐇𝐞𝐥𝐥𝐨 𝟒𝟐", rowText(root, 0))
        // Putting every row's text into a set shows that no two styles render the input alike.
        assertEquals(count, (0 until count).map { rowText(root, it) }.toSet().size)
        row(root, 1).findViewById<ImageButton>(R.id.copy).performClick()
        assertEquals(rowText(root, 1), clipboard())
        row(root, 1).findViewById<ImageButton>(R.id.save).performClick()
        // favorites(1) polls until the background save is stored, so the check does not race it.
        assertEquals(listOf(rowText(root, 1)), favorites(1))
        // Clearing the input must also clear the rows rather than leave stale styled text.
        type(screen, "")
        assertEquals("", rowText(root, 0))
    }

    @Test
    fun stylishRowsUseIndicesIntoOriginalAndSkipUnknownCharacters() {
        val adapter = StylishTextAdapter(org.robolectric.RuntimeEnvironment.getApplication())
        adapter.updateText("b?A")
        // Here b maps to 1, A to 26 and the unknown ? to -1, which getWord then drops.
        assertEquals(listOf(1, -1, 26), adapter.text)
        assertEquals("𝐛𝐀", adapter.providers[0].getWord(adapter.text))
    }

    @Test
    fun textDecorationWrapsTheTrimmedInput() {
        val screen = open(R.id.text_decoration)
        type(screen, "  hi ")
        assertEquals("★ hi ★", rowText(screen.window.decorView, 0))
    }

    @Test
    fun textFramesFrameTheInputAndShareIt() {
        val screen = open(R.id.text_frames)
        type(screen, "hi")
        val root = screen.window.decorView
        val framed = "┏━━━━━━━━━━━┓\nhi\n┗━━━━━━━━━━━┛"
        assertEquals(framed, rowText(root, 0))
        row(root, 0).findViewById<ImageButton>(R.id.share).performClick()
        // Sharing starts a chooser that wraps a SEND intent carrying the framed text.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT) == framed)
    }
}
