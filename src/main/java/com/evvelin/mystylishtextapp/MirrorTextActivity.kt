/*
 * Turns typed text into mirrored or upside-down text and lets the user copy, share, send or save
 * the result. onCreate binds the views, and each edit of the input and each spinner choice
 * rebuilds the output through mirrorText or flipText, chosen by the spinner position. Each
 * function replaces characters using its own lookup table. The copy, share, messaging and favorite
 * buttons all read the current output text, so they act on whatever the last conversion produced.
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
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.evvelin.mystylishtextapp.Database.AppDatabase
import com.evvelin.mystylishtextapp.Database.Text

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own spinner listener, so onItemSelected and onNothingSelected are the
 * callbacks registered on the spinner in onCreate.
 */
class MirrorTextActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Both views are assigned in onCreate before any listener that reads them is attached; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var input: EditText
    lateinit var output: TextView
    /**
     * Lookup table for flipText, keyed by one-character strings; characters not listed are copied
     * unchanged. Some values are two characters long, so the output can be longer than the input.
     */
    val flipedMap = mapOf(
        "a" to "\u0250", "b" to "q", "c" to "\u0254", "d" to "p", "e" to "\u01DD", "f" to "\u025F",
        "g" to "\u0253", "h" to "\u0265", "i" to "\u0131", "j" to "\u027E", "k" to "\u029E", "l" to "l",
        "m" to "\u026F", "n" to "u", "r" to "\u0279", "t" to "\u0287", "v" to "\u028C", "w" to "\u028D",
        "y" to "\u028E", "A" to "\u2200", "B" to "\u1660", "C" to "\u0186", "D" to "\u15E1", "E" to "\u018E",
        "F" to "\u2132", "G" to "\u2141", "J" to "\u017F", "K" to "\u22CA", "L" to "\u02E5", "M" to "W",
        "P" to "\u0500", "Q" to "\u038C", "R" to "\u1D1A", "T" to "\u22A5", "U" to "\u2229", "V" to "\u039B",
        "Y" to "\u2144", "1" to "\u21C2", "2" to "\u1105", "3" to "\u0190", "4" to "\u3123", "5" to "\u078E",
        "6" to "9", "7" to "\u3125", "&" to "\u214B", "." to "\u02D9", "\"" to "\u201E", ";" to "\u061B",
        "[" to "]", "(" to ")", "{" to "}", "?" to "\u00BF", "!" to "\u00A1", "'" to ",", "<" to ">",
        "‾" to "_", "¯" to "_", "‿" to "\u2040", "⁅" to "\u2046", "∴" to "\u2235", "\r" to "\n",
        // German characters
        "ß" to "\u1660", "\u0308" to "\u0324", "ä" to "\u0250\u0324", "ö" to "o\u0324", "ü" to "n\u0324", "Ä" to "\u2200\u0324", "Ö" to "O\u0324", "Ü" to "\u2229\u0324",
        // French characters
        "´" to " \u0317", "é" to "\u01DD\u0317", "á" to "\u0250\u0317", "ó" to "o\u0317", "ú" to "n\u0317", "É" to "\u018E\u0317", "Á" to "\u2200\u0317", "Ó" to "O\u0317", "Ú" to "\u2229\u0317",
        "`" to " \u0316", "è" to "\u01DD\u0316", "à" to "\u0250\u0316", "ò" to "o\u0316", "ù" to "n\u0316", "È" to "\u018E\u0316", "À" to "\u2200\u0316", "Ò" to "O\u0316", "Ù" to "\u2229\u0316",
        "^" to " \u032E", "ê" to "\u01DD\u032E", "â" to "\u0250\u032E", "ô" to "o\u032E", "û" to "n\u032E", "Ê" to "\u018E\u032E", "Â" to "\u2200\u032E", "Ô" to "O\u032E", "Û" to "\u2229\u032E",
    )

    /**
     * Lookup table for mirrorText, used the same way as flipedMap; for example "b" becomes "d" and
     * "p" becomes "q", so mirrorText("bp") returns "dq".
     */
    val mirroredMap = mapOf(
        "a" to "\u0252", "b" to "d", "c" to "\u0254", "e" to "\u0258", "f" to "\u13B8", "g" to "\u01EB",
        "h" to "\u029C", "j" to "\uA781", "k" to "\u029E", "l" to "|", "n" to "\u1D0E", "p" to "q",
        "r" to "\u027F", "s" to "\uA645", "t" to "\u019A", "y" to "\u028F", "z" to "\u01B9",
        "B" to "\u1660", "C" to "\u0186", "D" to "\u15E1", "E" to "\u018E", "F" to "\uA7FB", "G" to "\u13AE",
        "J" to "\u10B1", "K" to "\u22CA", "L" to "\u2143", "N" to "\u0376", "P" to "\uA7FC", "Q" to "\u1ECC",
        "R" to "\u042F", "S" to "\uA644", "Z" to "\u01B8", "1" to "", "2" to "", "3" to "", "4" to "",
        "5" to "", "6" to "", "7" to "", "&" to "", ";" to "", "[" to "]", "(" to ")", "{" to "}",
        "?" to "\u2E2E", "<" to ">",
        // German characters
        "ä" to "\u0252\u0308", "ß" to "\u1660", "´" to "`",
        // French characters
        "é" to "\u0258\u0300", "á" to "\u0252\u0300", "ó" to "ò", "ú" to "ù", "É" to "\u018E\u0300", "Á" to "À", "Ó" to "Ò", "Ú" to "Ù",
        "`" to "´", "è" to "\u0258\u0301", "à" to "\u0252\u0301", "È" to "\u018E\u0301",
        "ê" to "\u0258\u0302", "â" to "\u0252\u0302", "Ê" to "\u018E\u0302",
        "Ø" to "\u1D13", "ø" to "\u1D13"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_mirror_text)
        // Edge-to-edge drawing lets content go under the system bars, so the root view is padded
        // by their insets; the insets are returned so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        this.input = findViewById(R.id.input)
        this.output = findViewById(R.id.output)

        // Item position 0 selects mirroring and position 1 selects flipping, matching the order of
        // the mirror_text_array resource.
        val spinner: Spinner = findViewById(R.id.text_mirror)
        spinner.onItemSelectedListener = this

        // Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter.createFromResource(
            this, R.array.mirror_text_array, android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
        }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                // selectedItemId equals the position here because ArrayAdapter uses positions as
                // item ids. Any other item leaves the output as it was. The whole input is
                // converted again on every edit, not just the changed part.
                if (spinner.selectedItemId == 0L) output.text = mirrorText(input.text.toString())
                else if (spinner.selectedItemId == 1L) output.text = flipText(input.text.toString())
            }
        })

        val copy: ImageButton = findViewById(R.id.copy)
        val share: ImageButton = findViewById(R.id.share)
        val whatsapp: ImageButton = findViewById(R.id.whatsapp)
        val favorite: ImageButton = findViewById(R.id.favorite)

        copy.setOnClickListener {
            copyToClipboard(output.text.toString())
        }

        share.setOnClickListener {
            shareText(output.text.toString())
        }

        whatsapp.setOnClickListener {
            sendWhatsAppMessage(output.text.toString())
        }

        favorite.setOnClickListener {
            // Saves the converted output, not the typed input, tagged with the category "Mirror".
            val data = Text(output.text.toString(), "Mirror")
            val db = AppDatabase.getDatabase(this)

            // The insert runs on the IO dispatcher to keep database work off the main thread; this
            // scope is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                db.textDao().insert(data)
            }

            // The toast is shown right after the coroutine is launched and does not wait for the
            // insert to finish.
            Toast.makeText(this, "Saved in Favorite", Toast.LENGTH_SHORT).show()
        }

        val backspace: ImageButton = findViewById(R.id.backspace)
        val clear: ImageButton = findViewById(R.id.clear)

        backspace.setOnClickListener {
            val length = input.text.length
            // Removes only the last char; the length check avoids calling delete with a negative
            // start on empty input.
            if (length > 0) input.text.delete(length - 1, length)
        }

        clear.setOnClickListener {
            val length = input.text.length
            if (length > 0) input.text.clear()
        }

    }

    /**
     * Walks the input one UTF-16 char at a time and keeps the original order, so the text is not
     * reversed. For "bn x", "b" becomes "q" and "n" becomes "u", while the space and "x" are not
     * in the table and pass through, giving "qu x".
     */
    fun flipText(input: String): String {
        val result = StringBuilder()

        for (char in input) {
            if (flipedMap.containsKey(char.toString()))
                result.append(flipedMap[char.toString()])
            else result.append(char)
        }

        return result.toString()
    }

    /**
     * Same per-character lookup as flipText but with mirroredMap. Unmapped characters, such as
     * "x", are appended unchanged.
     */
    fun mirrorText(input: String): String {
        val result = StringBuilder()

        for (char in input) {
            if (mirroredMap.containsKey(char.toString())) result.append(mirroredMap[char.toString()])
            else result.append(char)
        }

        return result.toString()
    }

    /**
     * Runs when the user changes the mode, so the current input is converted again with the new
     * choice and not only after the next edit.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) output.text = mirrorText(input.text.toString())
        else if (position == 1) output.text = flipText(input.text.toString())
    }

    /**
     * Declared as an extension on Context inside the activity, so the button listeners call it
     * with the activity as the receiver.
     */
    fun Context.copyToClipboard(text: CharSequence) {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("label", text)
        // getSystemService can return null; in that case nothing is copied and no error is shown.
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Sends the text through an ACTION_SEND plain-text intent; the chooser lets the user pick the
     * target app, and a null title uses the system default.
     */
    fun Context.shareText(text: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * The intent is limited to the WhatsApp package, so if that app is missing, startActivity
     * throws and the catch block shows a toast.
     */
    fun Context.sendWhatsAppMessage(message: String) {
        val waIntent = Intent(Intent.ACTION_VIEW)
        try {
            // The message is form-encoded as UTF-8, so "hi there" becomes "hi+there" in the query
            // string.
            val url = "https://api.whatsapp.com/send?text=" + URLEncoder.encode(message, "UTF-8")
            waIntent.setPackage("com.whatsapp")
            waIntent.data = Uri.parse(url)
            startActivity(waIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing is selected only if the adapter becomes empty, so the last output is simply kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }

}
