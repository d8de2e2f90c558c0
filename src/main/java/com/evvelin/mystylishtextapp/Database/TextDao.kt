/*
 * Room queries for saved_texts; getAll's Flow emits the whole table again whenever its rows
 * change.
 */
package com.evvelin.mystylishtextapp.Database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TextDao {
    /**
     * Not suspending, so Room requires it to run off the main thread.
     */
    @Delete
    fun delete(text: Text)

    @Query("SELECT * FROM saved_texts")
    fun getAll(): Flow<List<Text>>

    @Insert
    suspend fun insert(text: Text)
}
