/*
 * Stores PIN locks in an SQLite table. addLocks inserts one row per call, and allLocks reads every
 * row back into Lock objects.
 */
package com.draverel.messengerprivate.feature.lock

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The conversations' PIN locks, one row a lock.
 */
class LocksDBHelper(context: Context) : SQLiteOpenHelper(context, "locks.db", null, 1) {

    /**
     * Each read runs a fresh query, and use closes the cursor even if mapping a row throws.
     */
    val allLocks: List<Lock>
        get() = readableDatabase.query(TABLE, arrayOf(THREAD_ID, TITLE, PASSWORD), null, null, null, null, null).use { cursor ->
            val locks = ArrayList<Lock>()
            while (cursor.moveToNext()) {
                locks += Lock().apply {
                    // Indexes 0 to 2 follow the column array passed to query, not the order
                    // declared in the table.
                    threadId = cursor.getLong(0)
                    title = cursor.getString(1)
                    password = cursor.getString(2)
                }
            }
            locks
        }

    override fun onCreate(db: SQLiteDatabase) {
        // There is no key or unique column, so adding a lock twice for one thread stores two rows.
        db.execSQL("CREATE TABLE $TABLE ($THREAD_ID INTEGER, $TITLE TEXT, $PASSWORD TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun addLocks(lock: Lock) {
        val values = ContentValues()
        values.put(THREAD_ID, lock.threadId)
        values.put(TITLE, lock.title)
        values.put(PASSWORD, lock.password)
        writableDatabase.insert(TABLE, null, values)
    }

    companion object {
        private const val TABLE = "locks"
        private const val THREAD_ID = "threadId"
        private const val TITLE = "title"
        private const val PASSWORD = "password"
    }
}
