/*
 * Tests the single-result screens by typing into the input and comparing the output with what the
 * data and helper methods predict. The blank screen also checks copy, save and the WhatsApp
 * intent, including the case where WhatsApp cannot be opened.
 */
package com.evvelin.mystylishtextapp

import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.evvelin.mystylishtextapp.Fragments.BottomSheetFragment
import com.evvelin.mystylishtextapp.Providers.Data.BigTextData
import com.evvelin.mystylishtextapp.Providers.Data.EmojiSourceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

class ResultScreensTest : ScreenTestBase() {
    /**
     * Expected drawings are built from this glyph table instead of being written out.
     */
    private val data = BigTextData()

    @Test
    fun bigTextDrawsEachKnownCharacterInBlockLetters() {
        val screen = open(R.id.big_text)
        type(screen, "Hi 7z")
        // Indices into key: H=8, i=9 (case folded), space=0, 7=34, z=26. The glyphs are joined
        // with no separator.
        val glyphs = listOf(8, 9, 0, 34, 26).joinToString("") { data.style1[it] }
        assertEquals(glyphs, text(screen))
        type(screen, "?")
        // '?' is not in the key, so it produces no output.
        assertEquals("", text(screen))
    }

    @Test
    fun theBigTextKeyFollowsStyle1() {
        // key and style1 line up by position, one glyph per key character.
        assertEquals(" ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", data.key)
        assertEquals(data.key.length, data.style1.size)
        // Lookup ignores case and gives -1 for unknown characters: "zZ!0" → 26, 26, -1, 27.
        assertEquals(listOf(26, 26, -1, 27), data.indices("zZ!0"))
        assertEquals("███████╗", data.style1[26].lines()[1])
    }

    @Test
    fun textToEmojisDrawsWithTheChosenEmoji() {
        val screen = open(R.id.text_to_emojis) as TextToEmojiActivity
        type(screen, "ok")
        val (first, _, third) = EmojiSourceData().getEmojis()
        // For "ok", o=15 and k=11. Each glyph drawn with the emoji is expected to be followed by a
        // blank line.
        fun drawn(emoji: String) = listOf(15, 11).joinToString("") { screen.drawWith(data.style1[it], emoji) + "\n\n" }
        assertEquals(drawn(first), text(screen))
        click(screen, R.id.choose_emoji)
        val sheet = screen.supportFragmentManager.findFragmentByTag(BottomSheetFragment.TAG)!!
        // Clicks the card inside row 2, where the selection listener sits.
        row(sheet.requireView(), 2, R.id.emojis).findViewById<android.view.View>(R.id.emo_card).performClick()
        idle()
        assertEquals(drawn(third), text(screen))
        // Picking an emoji redraws the output and dismisses the sheet.
        assertNull(screen.supportFragmentManager.findFragmentByTag(BottomSheetFragment.TAG))
    }

    @Test
    fun emojiTranslatorReplacesKnownWordsOnly() {
        val screen = open(R.id.emoji_translator)
        type(screen, "I love pizza!")
        // Punctuation stays as typed; only whole runs of letters are looked up.
        assertEquals("I ❤️ 🍕!", text(screen))
        type(screen, "Hello, SUN... dogs")
        // "SUN" matches regardless of case. "dogs" is a whole word that is not a key, so it stays.
        assertEquals("Hello, ☀️... dogs", text(screen))
    }

    @Test
    fun repeatTextRepeatsByCountOnOneLineOrMany() {
        val screen = open(R.id.repeat_text)
        type(screen, "ab")
        type(screen, "3", R.id.count)
        assertEquals("ab ab ab", text(screen))
        // Ticking the box changes the separator from a space to a newline.
        click(screen, R.id.new_line)
        assertEquals("ab\nab\nab", text(screen))
        // An empty count and a count of 0 both give an empty output.
        type(screen, "", R.id.count)
        assertEquals("", text(screen))
        type(screen, "0", R.id.count)
        assertEquals("", text(screen))
    }

    @Test
    fun blankTextMakesInvisibleCharactersToCopyAndSave() {
        val screen = open(R.id.blank_text)
        type(screen, "5")
        // A count of 5 gives five Hangul filler characters.
        assertEquals("\u3164".repeat(5), text(screen))
        click(screen, R.id.copy)
        assertEquals("\u3164".repeat(5), clipboard())
        click(screen, R.id.favorite)
        assertEquals(listOf("\u3164".repeat(5)), favorites(1))
        click(screen, R.id.whatsapp)
        val whatsapp = shadowOf(screen).nextStartedActivity
        // The intent targets the WhatsApp package and puts the URL-encoded text into the send
        // link.
        assertEquals("com.whatsapp", whatsapp.`package`)
        assertEquals("https://api.whatsapp.com/send?text=" + URLEncoder.encode("\u3164".repeat(5), "UTF-8"), whatsapp.dataString)
        // checkActivities(true) makes Robolectric throw for intents nothing can handle. That
        // reaches the catch branch and its toast.
        shadowOf(screen.application).checkActivities(true)
        click(screen, R.id.whatsapp)
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast())
        // An empty count gives an empty output.
        type(screen, "")
        assertEquals("", text(screen))
    }
}
