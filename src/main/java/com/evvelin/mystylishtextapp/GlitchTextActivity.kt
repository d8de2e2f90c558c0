/*
 * Turns typed text into glitch-style text by stacking randomly chosen combining marks on each
 * character, then lets the user copy, share, send or save the result. onCreate fills the three
 * mark lists through the setup methods before the first glitchText call. It then wires the input
 * field, three checkboxes and two seek bars so that a change reruns glitchText with the current
 * options and writes the result to the output view. The mark height and randomization settings
 * live in local variables that the seek bar listeners capture and update, and the buttons pass the
 * output view's current text to the clipboard, share, messaging and database helpers.
 */
package com.evvelin.mystylishtextapp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.evvelin.mystylishtextapp.Database.AppDatabase
import com.evvelin.mystylishtextapp.Database.Text

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlitchTextActivity : AppCompatActivity() {
    /**
     * Pools that glitchText picks marks from at random. They start empty and must be filled by the
     * setup methods first, because random() on an empty list throws.
     */
    private val diacriticsTop = ArrayList<Char>()
    private val diacriticsBottom = ArrayList<Char>()
    private val diacriticsMiddle = ArrayList<Char>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_glitch_text)
        // With edge-to-edge drawing, the root view is padded by the system bar insets so content
        // stays clear of the bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom)
            insets
        }
        val editText = findViewById<EditText>(R.id.input)
        val output = findViewById<TextView>(R.id.output)
        val topCheckBox = findViewById<CheckBox>(R.id.top)
        val middleCheckBox = findViewById<CheckBox>(R.id.middle)
        val bottomCheckBox = findViewById<CheckBox>(R.id.bottom)
        val heighttxt = findViewById<TextView>(R.id.txt_height)
        val height = findViewById<SeekBar>(R.id.height_seek)
        // Both settings are captured by the listeners below and changed in place, so each later
        // glitchText call reads the latest value.
        var maxHeight = 15
        // Progress 0..49 maps through offset + progress * step to heights 1..50.
        height.max = 49
        height.progress = maxHeight
        val randomizertxt = findViewById<TextView>(R.id.txt_randomizer)
        val randomizerSeekbar = findViewById<SeekBar>(R.id.randomizer_seek)
        var randomization = 100
        // Progress 0..99 maps through the same formula to randomization values 1..100.
        randomizerSeekbar.max = 99
        randomizerSeekbar.progress = randomization

        val offset = 1
        val step = 1
        // These must run before the glitchText call below, which would otherwise call random() on
        // empty lists.
        setupTopPart()
        setupBottomPart()
        setupMiddlePart()
        output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight,randomization)
        // Only afterTextChanged does work, so the output is regenerated once per edit with the
        // full current text.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight,randomization)
            }

        })

        // All three checkboxes rebuild the output with the same call, reading every box's state at
        // click time rather than only the clicked one.
        topCheckBox.setOnClickListener {
            output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight, randomization)
        }
        middleCheckBox.setOnClickListener {
            output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight, randomization)
        }
        bottomCheckBox.setOnClickListener {
            output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight, randomization)
        }
        randomizertxt.text = "Randomizer : ($randomization)"
        randomizerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While dragging, only the variable and label change. The output is regenerated once,
            // when the user releases the thumb.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                randomization = offset + progress * step
                randomizertxt.text = "Randomizer : ($randomization)"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight, randomization)            }

        })

        heighttxt.text = "Height : ($maxHeight)"
        height.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Same mapping as the randomizer: progress 14 gives maxHeight 15.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                maxHeight = offset + progress * step
                heighttxt.text = "Height : ($maxHeight)"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                output.text = glitchText(editText.text.toString(), middleCheckBox.isChecked, topCheckBox.isChecked, bottomCheckBox.isChecked, maxHeight, randomization)

            }

        })
        val copyBtn = findViewById<ImageButton>(R.id.copy)
        val shareBtn = findViewById<ImageButton>(R.id.share)
        val whatsAppBtn = findViewById<ImageButton>(R.id.whatsapp)
        val favoriteBtn = findViewById<ImageButton>(R.id.favorite)
        copyBtn.setOnClickListener {
            // this inside the click lambda is the activity, which serves as the Context for each
            // helper.
            copyToClipboard(this, output.text.toString())
        }
        shareBtn.setOnClickListener {
            shareText(this, output.text.toString())
        }
        whatsAppBtn.setOnClickListener {
            sendWhatsAppMessage(this, output.text.toString())

        }
        favoriteBtn.setOnClickListener {
            val favoriteText = Text(text = output.text.toString(), "Glitch")
            val db = AppDatabase.getDatabase(this)
            // The insert runs on an IO-dispatched coroutine, off the main thread. The toast below
            // is shown right away, without waiting for the insert to finish.
            CoroutineScope(Dispatchers.IO).launch {
                db.textDao().insert(favoriteText)
            }
            Toast.makeText(this, "Saved in Favorite", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the result one input character at a time. Each character is followed by one overlay
     * mark when middle is set, then a random-length stack of top marks, then a separate stack of
     * bottom marks. Every mark is drawn independently, so two calls with the same input almost
     * always differ. Empty input returns an empty string.
     */
    fun glitchText(
        input: String,
        middle: Boolean,
        top: Boolean,
        bottom: Boolean,
        maxHeight: Int,
        randomization: Int
    ): String {
        val output = StringBuilder()

        for (c in input) {
            val charBuilder = StringBuilder().append(c)
            if (middle) {
                charBuilder.append(diacriticsMiddle.random())
            }
            if (top) {
                // randomization is a percentage of maxHeight that may be cut off at random
                val height =
                    (maxHeight - Math.random() * (randomization / 100.0 * maxHeight)).toInt()
                // With maxHeight 15 and randomization 100, the value is 15 minus a random amount
                // below 15, which truncates to 0..15, and the loop 0..height then appends 1 to 16
                // marks. At randomization 1 the value is 14 or 15, giving 15 or 16 marks. The
                // check only matters if a caller passes randomization above 100, which can push
                // the value below zero.
                if (height >= 0) {
                    for (i in 0..height) {
                        charBuilder.append(diacriticsTop.random())
                    }
                }

            }
            if (bottom) {
                // This is drawn independently of the top height, so the two stacks usually differ
                // in length.
                val height =
                    (maxHeight - Math.random() * (randomization / 100.0 * maxHeight)).toInt()

                if (height >= 0) {
                    for (i in 0..height) {
                        charBuilder.append(diacriticsBottom.random())
                    }
                }
            }
            output.append(charBuilder.toString())
        }

        return output.toString()
    }

    // Combining marks drawn above the base character
    fun setupTopPart() {
        // Each integer in the range is added as one Char in the top pool.
        for (i in 768..789) {
            diacriticsTop.add(i.toChar())
        }

        diacriticsTop.add(794.toChar())
        diacriticsTop.add(795.toChar())

        for (i in 829..836) diacriticsTop.add(i.toChar())
        diacriticsTop.add(836.toChar())
        diacriticsTop.add(838.toChar())
        diacriticsTop.add(842.toChar())
        diacriticsTop.add(843.toChar())
        diacriticsTop.add(844.toChar())
        diacriticsTop.add(848.toChar())
        diacriticsTop.add(849.toChar())
        diacriticsTop.add(850.toChar())
        diacriticsTop.add(855.toChar())
        diacriticsTop.add(856.toChar())
        diacriticsTop.add(859.toChar())
        diacriticsTop.add(861.toChar())
        diacriticsTop.add(861.toChar())
        diacriticsTop.add(864.toChar())
        diacriticsTop.add(865.toChar())
    }

    // Combining marks drawn below the base character
    fun setupBottomPart() {
        for (i in 790..819) {
            // These two values are skipped here because setupTopPart adds them to the top pool
            // instead.
            if (i != 794 && i != 795) {
                diacriticsBottom.add(i.toChar())
            }

        }

        for (i in 825..828) diacriticsBottom.add(i.toChar())

        diacriticsBottom.add(837.toChar())
        diacriticsBottom.add(839.toChar())
        diacriticsBottom.add(840.toChar())
        diacriticsBottom.add(841.toChar())
        diacriticsBottom.add(845.toChar())
        diacriticsBottom.add(846.toChar())
        diacriticsBottom.add(851.toChar())
        diacriticsBottom.add(852.toChar())
        diacriticsBottom.add(853.toChar())
        diacriticsBottom.add(854.toChar())
        diacriticsBottom.add(857.toChar())
        diacriticsBottom.add(858.toChar())
        diacriticsBottom.add(860.toChar())
        diacriticsBottom.add(863.toChar())
    }

    // Combining overlay marks drawn through the base character
    fun setupMiddlePart() {
        // The overlay pool has five entries, and glitchText adds exactly one of them per character
        // when middle is on.
        for (i in 820..824) {
            diacriticsMiddle.add(i.toChar())
        }
    }
    fun copyToClipboard(context: Context, text: CharSequence) {
        // getSystemService can return null, in which case the safe call skips the copy silently.
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("label", text)
        clipboard?.setPrimaryClip(clip)
    }
    fun shareText(context: Context,text : String){
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // A null title lets the system chooser use its default heading. The user picks the target
        // app.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }
    fun sendWhatsAppMessage(context: Context, message: String) {
        val i = Intent(Intent.ACTION_VIEW)

        try {
            // URLEncoder applies form encoding with UTF-8, so spaces become plus signs and
            // combining marks become percent-escaped byte sequences.
            val url =
                "https://api.whatsapp.com/send?text=" + URLEncoder.encode(message, "UTF-8")
            // Restricting the intent to this package means that if the app is absent,
            // startActivity throws. The catch below reports every exception with the same toast.
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(url)
            context.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
        }
    }
}
