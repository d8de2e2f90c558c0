/*
 * Screen tests for the mirror, glitch, favorites, settings and about screens. They open each
 * screen from the main menu, type, click and compare the rendered text. The glitch output is
 * random, so it is checked by the kind and number of marks rather than exact strings. The
 * favorites checks poll because saves and deletes run on a background dispatcher.
 */
package com.evvelin.mystylishtextapp

import android.content.DialogInterface
import android.widget.SeekBar
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.mystylishtextapp.Database.AppDatabase
import com.evvelin.mystylishtextapp.Database.Text
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ClassicScreensTest : ScreenTestBase() {
    /**
     * Combining Diacritical Marks block. Stripping these from glitch output must give back the
     * typed letters.
     */
    private fun isMark(c: Char) = c in '\u0300'..'\u036F'

    @Test
    fun mirrorTextMirrorsFlipsAndEdits() {
        val screen = open(R.id.mirror_text)
        type(screen, "abc")
        // The characters keep their order and each is replaced by its mirrored form.
        assertEquals("ɒdɔ", text(screen))
        // Backspace drops the last input character and the output re-renders from what is left.
        click(screen, R.id.backspace)
        assertEquals("ab", text(screen, R.id.input))
        assertEquals("ɒd", text(screen))
        click(screen, R.id.clear)
        assertEquals("", text(screen, R.id.input) + text(screen))
        // Backspace on an empty input must leave it empty.
        click(screen, R.id.backspace)
        assertEquals("", text(screen, R.id.input))
        type(screen, "abc")
        // Spinner position 1 switches to the flip map, so the same "abc" now renders "ɐqɔ".
        screen.findViewById<Spinner>(R.id.text_mirror).setSelection(1)
        idle()
        assertEquals("ɐqɔ", text(screen))
    }

    @Test
    fun mirrorAndFlipMapsKeepUnmappedCharactersAndMayAddSeveral() {
        val mirror = launch(MirrorTextActivity::class.java)
        // Characters with no entry, such as '1' and the space, pass through unchanged.
        assertEquals("ɒ ⸮", mirror.mirrorText("a1 ?"))
        // One input character may expand to a base letter plus a combining mark.
        assertEquals("ɐ̤¿x", mirror.flipText("ä?x"))
    }

    @Test
    fun glitchTextAddsMarksForTheTickedParts() {
        val screen = open(R.id.glitch_text) as GlitchTextActivity
        type(screen, "hi")
        val glitched = text(screen)
        assertEquals("hi", glitched.filterNot(::isMark))
        // With the default ticks, a mark follows the first letter and the output ends in a mark.
        assertTrue(isMark(glitched[1]) && isMark(glitched.last()))
        click(screen, R.id.top)
        // Unticking top alone removes every mark, so top is the only part ticked by default.
        assertEquals("hi", text(screen))
        click(screen, R.id.top)
        click(screen, R.id.middle)
        val height = screen.findViewById<SeekBar>(R.id.height_seek)
        height.progress = 0
        // Setting progress in code does not call onStopTrackingTouch. The test calls it directly
        // so the screen takes the new height.
        shadowOf(height).onSeekBarChangeListener.onStopTrackingTouch(height)
        // With top and middle ticked at height 1, each of the 2 letters gets 2 marks, giving 2 + 4
        // = 6.
        assertEquals(6, text(screen).length)
        assertEquals("Height : (1)", text(screen, R.id.txt_height))
    }

    @Test
    fun glitchMarkCountsFollowHeightAndParts() {
        val glitch = launch(GlitchTextActivity::class.java)
        val out = glitch.glitchText("ab", true, true, true, 1, 100)
        // With three parts at height 1 the length is 2 letters + 6 marks = 8.
        assertEquals(8, out.length)
        // The first mark after 'a' must be an overlay stroke, and the next three characters must
        // all be marks.
        assertTrue(out[1] in '\u0334'..'\u0338' && out.drop(1).take(3).all(::isMark))
        assertEquals("ab", glitch.glitchText("ab", false, false, false, 30, 1))
        assertTrue(glitch.glitchText("ab", false, true, false, 30, 100).length in 4..64)
    }

    @Test
    fun favoritesListsSavedTextsAndDeletesAfterConfirming() {
        val glitch = open(R.id.glitch_text)
        // Unticking top gives an unmarked "ab" to save, so the favorites list can be compared
        // exactly.
        click(glitch, R.id.top)
        type(glitch, "ab")
        click(glitch, R.id.favorite)
        favorites(1)
        val mirror = open(R.id.mirror_text)
        type(mirror, "cd")
        click(mirror, R.id.favorite)
        favorites(2)
        val screen = open(R.id.favorites)
        val root = screen.window.decorView
        // Polls up to 100 times, 20 ms apart, until the adapter count matches the database. The
        // list is filled from a background query.
        fun listed(): List<String> {
            repeat(100) {
                idle()
                val list = screen.findViewById<RecyclerView>(R.id.favorites)
                if (list.adapter!!.itemCount == favorites(0).size) {
                    return (0 until list.adapter!!.itemCount).map {
                        row(root, it, R.id.favorites).findViewById<android.widget.TextView>(R.id.txt_favorite).text.toString()
                    }
                }
                Thread.sleep(20)
            }
            throw AssertionError("favorites not shown")
        }
        // Rows keep save order: the glitch text first, then the mirrored "cd" as "ɔd".
        assertEquals(listOf("ab", "ɔd"), listed())
        fun deleteFirst(answer: Int) {
            row(root, 0, R.id.favorites).findViewById<android.view.View>(R.id.delete).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
            idle()
        }
        deleteFirst(DialogInterface.BUTTON_NEGATIVE)
        // The negative answer must leave both rows.
        assertEquals(listOf("ab", "ɔd"), listed())
        deleteFirst(DialogInterface.BUTTON_POSITIVE)
        // Waits up to about 1 s for the background delete before listing again.
        repeat(50) { if (favorites(0).size > 1) Thread.sleep(20) }
        assertEquals(listOf("ɔd"), listed())
    }

    @Test
    fun textDaoInsertsListsAndDeletes() = runBlocking {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).textDao()
        dao.insert(Text("x", "T"))
        val saved = dao.getAll().first().single()
        assertEquals("x" to "T", saved.text to saved.type)
        // The DAO delete is run on the IO dispatcher.
        withContext(Dispatchers.IO) { dao.delete(saved) }
        assertEquals(emptyList<Text>(), dao.getAll().first())
    }

    @Test
    fun settingsSwitchesDarkModeAndKeepsIt() {
        val settings = open(R.id.settings)
        click(settings, R.id.dark_mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        closeAll()
        // Resetting the global mode to follow-system before the new start means the YES below can
        // only come from the saved flag.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        main()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val again = open(R.id.settings)
        val darkMode = again.findViewById<MaterialSwitch>(R.id.dark_mode)
        assertTrue(darkMode.isChecked)
        // A second toggle checks that turning the switch off is stored and applied too.
        darkMode.performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aboutShowsTheNameAndVersion() {
        val about = open(R.id.about)
        assertEquals("My Stylish Text", text(about, R.id.name))
        assertEquals("Version 1.0", text(about, R.id.version))
    }
}
