package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the app's name, version and what it does.
 */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_about)
    }
}
