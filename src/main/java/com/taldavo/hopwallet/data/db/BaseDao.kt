/*
 * Generic Room DAO contract: both insert forms overwrite a row whose primary key already exists,
 * and update and delete find rows by primary key.
 */
package com.taldavo.hopwallet.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Update
    fun update(obj: T)

    @Update
    fun update(vararg obj: T)

    @Delete
    fun delete(obj: T)
}
