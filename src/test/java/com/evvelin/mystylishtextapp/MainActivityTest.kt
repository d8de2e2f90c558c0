/*
 * Main-menu tests. They check that every card or menu item starts its own screen and that the face
 * text changes on a timer that stops once screens close. They also check that the saved dark-mode
 * flag is applied at start and that contact starts a mail intent.
 */
package com.evvelin.mystylishtextapp

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : ScreenTestBase() {
    /**
     * Each clickable view on the main screen, mapped to the activity class it must start.
     */
    private val screens = mapOf(
        R.id.stylish_text to StylishTextActivity::class, R.id.kaomoji to KaomojiActivity::class,
        R.id.big_text to BigTextActivity::class, R.id.emoji_translator to EmojiTranslatorActivity::class,
        R.id.text_decoration to TextDecorationActivity::class, R.id.text_frames to TextFramesActivity::class,
        R.id.copy_emojis_symbols to EmojisAndSymbolsMainActivity::class,
        R.id.text_to_emojis to TextToEmojiActivity::class, R.id.mirror_text to MirrorTextActivity::class,
        R.id.glitch_text to GlitchTextActivity::class, R.id.repeat_text to RepeatTextActivity::class,
        R.id.blank_text to BlankTextActivity::class, R.id.favorites to FavoriteActivity::class,
        R.id.settings to SettingsActivity::class, R.id.about to AboutActivity::class
    )

    @Test
    fun everyCardAndItemStartsItsScreenAndTheMascotChangesFacesUntilClosed() {
        val main = main()
        for ((id, screen) in screens) {
            main.findViewById<android.view.View>(id).performClick()
            // nextStartedActivity removes the intent from the queue, so each click is checked
            // against its own launch.
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        val face = text(main, R.id.txt_face)
        // The face is expected to change within 1.1 s.
        Thread.sleep(1100)
        idle()
        assertNotEquals(face, text(main, R.id.txt_face))
        closeAll()
        val faceView = main.findViewById<android.widget.TextView>(R.id.txt_face)
        // After closeAll, a text set by hand must survive another 1.1 s, which proves the timer
        // has stopped.
        faceView.text = "closed"
        Thread.sleep(1100)
        idle()
        assertEquals("closed", faceView.text.toString())
    }

    @Test
    fun savedDarkModeIsAppliedAtStart() {
        main()
        // With no stored flag, starting main applies MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.getString(R.string.preference_settings), Context.MODE_PRIVATE)
            .edit().putBoolean(context.getString(R.string.dark_mode_key), true).commit()
        main()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun contactWritesAnEmail() {
        val main = main()
        click(main, R.id.contact)
        var intent = shadowOf(main).nextStartedActivity
        // If the intent comes wrapped in a chooser, it is unwrapped, so either form passes.
        if (intent.action == Intent.ACTION_CHOOSER) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
        // SENDTO with a bare mailto: URI. The recipient, subject and body travel as extras.
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertEquals("support@mail.example", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals("Subject", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Message", intent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
