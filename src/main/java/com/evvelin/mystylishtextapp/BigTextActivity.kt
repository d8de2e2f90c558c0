package com.evvelin.mystylishtextapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvelin.mystylishtextapp.Providers.BigTextProvider
import com.evvelin.mystylishtextapp.Providers.Data.BigTextData

/**
 * Draws the input in the block letters of BigTextData.style1, one glyph under the other.
 */
class BigTextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpScreen(R.layout.activity_big_text)
        val data = BigTextData()
        val provider = BigTextProvider(data.style1)
        showResult("BigText") { provider.getWord(data.indices(it)) }
    }
}
