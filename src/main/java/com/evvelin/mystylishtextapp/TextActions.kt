package com.evvelin.mystylishtextapp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvelin.mystylishtextapp.Adapters.FramesAdapter
import com.evvelin.mystylishtextapp.Adapters.StylishTextAdapter
import com.evvelin.mystylishtextapp.Database.AppDatabase
import com.evvelin.mystylishtextapp.Database.Text

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Copy, share, WhatsApp and save for the generator screens; saved texts are tagged with [type].
 * It serves the row adapters' listeners directly and binds the buttons of single-result screens.
 */
class TextActions(val activity: AppCompatActivity, val type: String) :
    StylishTextAdapter.onItemHandle, FramesAdapter.onItemHandle {

    override fun onCopy(text: String?) = copy(text.orEmpty())
    override fun onShare(text: String?) = share(text.orEmpty())
    override fun onSave(text: String?) = save(text.orEmpty())
    override fun onWhatsapp(text: String?) = whatsapp(text.orEmpty())

    fun copy(text: String) {
        ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText("label", text))
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    fun share(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        activity.startActivity(Intent.createChooser(sendIntent, null))
    }

    fun whatsapp(text: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(text, "UTF-8"))
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
        }
    }

    fun save(text: String) {
        val db = AppDatabase.getDatabase(activity)
        CoroutineScope(Dispatchers.IO).launch {
            db.textDao().insert(Text(text, type))
        }
        Toast.makeText(activity, "Saved in Favorite", Toast.LENGTH_SHORT).show()
    }

    /**
     * Wires the copy, share, WhatsApp and favorite buttons to what `R.id.output` shows at the tap.
     */
    fun bindButtons() {
        val output = activity.findViewById<TextView>(R.id.output)
        activity.findViewById<ImageButton>(R.id.copy).setOnClickListener { copy(output.text.toString()) }
        activity.findViewById<ImageButton>(R.id.share).setOnClickListener { share(output.text.toString()) }
        activity.findViewById<ImageButton>(R.id.whatsapp).setOnClickListener { whatsapp(output.text.toString()) }
        activity.findViewById<ImageButton>(R.id.favorite).setOnClickListener { save(output.text.toString()) }
    }
}

/**
 * Draws edge to edge, shows [layout] and pads its `R.id.main` by the system bars.
 */
fun AppCompatActivity.setUpScreen(layout: Int) {
    enableEdgeToEdge()
    setContentView(layout)
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        insets
    }
}

/**
 * Lists [adapter]'s rows in `R.id.rows` and hands it every change of `R.id.input`.
 */
fun AppCompatActivity.showRows(adapter: RecyclerView.Adapter<*>, updateText: (String) -> Unit) {
    val rows = findViewById<RecyclerView>(R.id.rows)
    rows.layoutManager = LinearLayoutManager(this)
    rows.adapter = adapter
    findViewById<EditText>(R.id.input).doAfterTextChanged { updateText(it.toString()) }
}

/**
 * Shows [render] of `R.id.input` in `R.id.output` now and as the user types, and binds the
 * result buttons, saving under [type]. Returns what renders again, for the screen's other controls.
 */
fun AppCompatActivity.showResult(type: String, render: (String) -> String): () -> Unit {
    val input = findViewById<EditText>(R.id.input)
    val output = findViewById<TextView>(R.id.output)
    val refresh = { output.text = render(input.text.toString()) }
    refresh()
    input.doAfterTextChanged { refresh() }
    TextActions(this, type).bindButtons()
    return refresh
}
