/*
 * Home screen: applies the saved dark-mode choice, wires each card and row to open another screen,
 * offers an email contact, and cycles a mascot face. In onCreate, the night mode is set before
 * setContentView so the layout inflates with the chosen theme. changeMascotFaces schedules work on
 * the shared facesTimer, which onDestroy cancels. Because a cancelled Timer cannot take new tasks,
 * the faces can only start while the activity is alive.
 */
package com.evvelin.mystylishtextapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.card.MaterialCardView
import java.util.Timer
import java.util.TimerTask

class MainActivity : AppCompatActivity() {
    // Swaps the mascot's faces; cancelled in onDestroy, so a closed or recreated screen leaves no
    // timer thread behind.
    private val facesTimer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()

        // A missing key reads as false, so light mode is the default; setDefaultNightMode applies
        // to the whole app, not just this screen.
        val sharedPref = getSharedPreferences(getString(R.string.preference_settings), MODE_PRIVATE)
        if (sharedPref.getBoolean(getString(R.string.dark_mode_key), false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Kept so the click lambdas can pass the activity as a Context; it is the same object that
        // the text decoration card passes as this@MainActivity.
        val activity = this
        val stylishTextBtn = findViewById<MaterialCardView>(R.id.stylish_text)
        stylishTextBtn.setOnClickListener({
            startActivity(Intent(activity,StylishTextActivity::class.java))
        })
        val kaomojiBtn = findViewById<MaterialCardView>(R.id.kaomoji)
        kaomojiBtn.setOnClickListener({
            startActivity(Intent(activity,KaomojiActivity::class.java))
        })
        val bigTextBtn = findViewById<MaterialCardView>(R.id.big_text)
        bigTextBtn.setOnClickListener({
            startActivity(Intent(activity,BigTextActivity::class.java))
        })
        val emojiTranslatorBtn = findViewById<MaterialCardView>(R.id.emoji_translator)
        emojiTranslatorBtn.setOnClickListener({
            startActivity(Intent(activity,EmojiTranslatorActivity::class.java))
        })
        val textDecorationBtn = findViewById<MaterialCardView>(R.id.text_decoration)
        textDecorationBtn.setOnClickListener({
            startActivity(Intent(this@MainActivity,TextDecorationActivity::class.java))
        })
        val textFramesBtn = findViewById<MaterialCardView>(R.id.text_frames)
        textFramesBtn.setOnClickListener({
            startActivity(Intent(activity,TextFramesActivity::class.java))
        })
        val copyEmojisAndSymbolsBtn = findViewById<MaterialCardView>(R.id.copy_emojis_symbols)
        copyEmojisAndSymbolsBtn.setOnClickListener({
            startActivity(Intent(activity,EmojisAndSymbolsMainActivity::class.java))
        })
        val textToEmojisBtn = findViewById<MaterialCardView>(R.id.text_to_emojis)
        textToEmojisBtn.setOnClickListener({
            startActivity(Intent(activity,TextToEmojiActivity::class.java))
        })
        val mirrorTextBtn = findViewById<MaterialCardView>(R.id.mirror_text)
        mirrorTextBtn.setOnClickListener({
            startActivity(Intent(activity,MirrorTextActivity::class.java))
        })
        val glitchTextBtn = findViewById<MaterialCardView>(R.id.glitch_text)
        glitchTextBtn.setOnClickListener({
            startActivity(Intent(activity,GlitchTextActivity::class.java))
        })
        val repeatTextBtn = findViewById<MaterialCardView>(R.id.repeat_text)
        repeatTextBtn.setOnClickListener({
            startActivity(Intent(activity,RepeatTextActivity::class.java))
        })
        val blankTextBtn = findViewById<MaterialCardView>(R.id.blank_text)
        blankTextBtn.setOnClickListener({
            startActivity(Intent(activity,BlankTextActivity::class.java))
        })
        val favoritesBtn = findViewById<LinearLayout>(R.id.favorites)
        favoritesBtn.setOnClickListener({
            startActivity(Intent(activity,FavoriteActivity::class.java))
        })
        val settingsBtn = findViewById<LinearLayout>(R.id.settings)
        settingsBtn.setOnClickListener({
            startActivity(Intent(activity,SettingsActivity::class.java))
        })
        val aboutBtn = findViewById<LinearLayout>(R.id.about)
        aboutBtn.setOnClickListener({
            startActivity(Intent(activity,AboutActivity::class.java))
        })
        val contactBtn = findViewById<LinearLayout>(R.id.contact)
        contactBtn.setOnClickListener({
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the extras
            // prefill the recipient, subject and body.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Subject")
                putExtra(Intent.EXTRA_TEXT, "Message")
            }
            // If an app can handle the intent it is started directly; otherwise the intent is
            // wrapped in a system chooser instead.
            if (intent.resolveActivity(activity.packageManager) != null){
                startActivity(intent)
            } else {
                startActivity(Intent.createChooser(intent,"Send email using..."))
            }
        })

        // Called last, after setContentView, because it looks up txt_face in the inflated layout.
        changeMascotFaces()


    }
    /**
     * Starts the shake animation once, then schedules a task on facesTimer with no delay and a
     * 1000 ms period, so the first face appears at once. Calling it again adds a second task to
     * the same timer.
     */
    fun changeMascotFaces(){
        val anim = AnimationUtils.loadAnimation(this,R.anim.shake_anim)
        val txtFace = findViewById<TextView>(R.id.txt_face)
        txtFace.startAnimation(anim)
        val faces:Array<String> = arrayOf(">_<", "0o0", "^_^", "T_T", "O_O", "-_-", ":3", ":O", ";_;", ":P", ":D", ":(", "XD", ":/")
        var i = 0
        // Cycle through the faces once per second
        facesTimer.schedule(object : TimerTask() {
            // run executes on the Timer's background thread, so the view update and the index
            // change are posted to the main thread; i is only read and written there.
            override fun run() {
                runOnUiThread {
                    // With 14 faces, i runs from 0 to 13; after ":/" at index 13, i becomes 14,
                    // which is reset to 0, so ">_<" follows a second later.
                    txtFace.text = faces[i]
                    i++
                    if(i>=faces.size){
                        i = 0
                    }
                }
            }
        }, 0, 1 * 1000)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no new runs start; a recreated activity gets a fresh
        // Timer because it is an instance field.
        facesTimer.cancel()
        super.onDestroy()
    }
}
