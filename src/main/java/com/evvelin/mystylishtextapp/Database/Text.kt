package com.evvelin.mystylishtextapp.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_texts")
data class Text(
    val text: String,
    val type: String,
    @PrimaryKey(autoGenerate = true) val text_id: Int = 0
)
