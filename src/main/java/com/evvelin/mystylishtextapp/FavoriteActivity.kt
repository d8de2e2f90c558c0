/*
 * Shows the saved favorite texts in a vertical list and lets the user delete one after confirming.
 * onCreate gives FavoriteAdapter an empty list, then a coroutine bound to the activity's lifecycle
 * collects the DAO's getAll flow and refills that list on each emission. The delete handler only
 * removes the row from the database and never edits the list itself, so the screen changes only
 * when the collected flow emits again.
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.mystylishtextapp.Adapters.FavoriteAdapter
import com.evvelin.mystylishtextapp.Database.AppDatabase
import com.evvelin.mystylishtextapp.Database.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_favorite)
        // After enableEdgeToEdge the content would draw under the status and navigation bars, so
        // the root view is padded by their insets; the insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val favRecyclerView = findViewById<RecyclerView>(R.id.favorites)
        // Starts empty, so no rows show until the first emission; the collector clears and refills
        // this same object rather than replacing it.
        val texts = ArrayList<Text>()
        val favAdapter = FavoriteAdapter(this,texts)
        val layoutManager = LinearLayoutManager(this)
        val dao = AppDatabase.getDatabase(this).textDao()
        val flow = dao.getAll()
        // Refresh the list whenever the stored favorites change
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is alive and stops when the activity
            // is destroyed; each emission replaces the whole list, and notifyDataSetChanged
            // rebinds every row.
            flow.collect{
                texts.clear()
                texts.addAll(it)
                favAdapter.notifyDataSetChanged()
            }
        }
        favRecyclerView.adapter = favAdapter
        favRecyclerView.layoutManager = layoutManager

        favAdapter.setOnItemHandleListener(object : FavoriteAdapter.onItemHandle{
            override fun onCopy(text: String) {
                TODO("Not yet implemented")
            }

            override fun onShare(text: String) {
                TODO("Not yet implemented")
            }

            override fun onWhatsapp(text: String) {
                TODO("Not yet implemented")
            }

            override fun onDelete(text: Text) {
                // The database is fetched each time a delete is requested, before the dialog
                // opens; nothing is removed unless the user taps Yes.
                val db = AppDatabase.getDatabase(this@FavoriteActivity)
                AlertDialog.Builder(this@FavoriteActivity)
                    .setTitle("Delete")
                    .setMessage("Do you really want to delete this ?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("Yes",{dialogInterface,i ->
                       CoroutineScope(Dispatchers.IO).launch {
                           // Runs on the IO dispatcher in a scope not tied to the activity, so the
                           // delete continues even if the screen closes, and the toast below
                           // appears without waiting for it to finish.
                           db.textDao().delete(text)
                       }
                        Toast.makeText(this@FavoriteActivity,"Deleted From Favorites",Toast.LENGTH_SHORT).show()
                    })
                    .setNegativeButton("No",null)
                    .show()
            }

        })
    }
}
