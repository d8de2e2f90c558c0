/*
 * Edits the stored dark-mode flag. The switch starts from the value in shared preferences. Each
 * toggle writes the flag back and changes the app-wide night mode at once.
 */
package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Turns dark mode on or off at once and keeps the choice for MainActivity's next start.
 */
class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_settings)
        val sharedPref = getSharedPreferences(getString(R.string.preference_settings), MODE_PRIVATE)
        val darkMode = findViewById<MaterialSwitch>(R.id.dark_mode)
        // The value is set before the listener is attached, so this does not trigger a write or a
        // mode change. A missing key means light mode.
        darkMode.isChecked = sharedPref.getBoolean(getString(R.string.dark_mode_key), false)
        darkMode.setOnCheckedChangeListener { _, isChecked ->
            sharedPref.edit().putBoolean(getString(R.string.dark_mode_key), isChecked).apply()
            // setDefaultNightMode applies to AppCompat activities that are already running, so the
            // change is visible without a restart.
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }
}
