/*
 * Room database kept as one process-wide instance: init builds it once under a lock, and
 * getDatabase returns it or throws IllegalStateException if init has not run yet. Callers must
 * call init before getDatabase; the three DAO getters are implemented by the Room subclass.
 */
package org.jalbetro.play.core.data.db

import android.content.Context
import app.data.BillingOrderDao
import app.data.PendingOrderDao
import app.data.PurchaseRecordDao
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class VirtualInfoDatabase : RoomDatabase() {

    abstract fun getSpaceInfoDao(): PendingOrderDao

    abstract fun getAppInfoDao(): BillingOrderDao

    abstract fun getAppDao(): PurchaseRecordDao

    companion object {

        /**
         * Volatile so a thread calling getDatabase sees the instance that init wrote on another
         * thread.
         */
        @Volatile
        private var instance: VirtualInfoDatabase? = null

        fun getInstance(): VirtualInfoDatabase? {
            return instance
        }

        private fun setInstance(instance: VirtualInfoDatabase?) {
            Companion.instance = instance
        }

        fun getDatabase(): VirtualInfoDatabase {
            return getInstance() ?: error("Failed to create instance of VirtualInfoDatabase.")
        }

        /**
         * Synchronized so two concurrent first calls cannot both build a database; later calls do
         * nothing, even with a different context.
         */
        @Synchronized
        fun init(context: Context) {
            if (getInstance() == null) {
                val db = Room.databaseBuilder(context, VirtualInfoDatabase::class.java, "core-vi")
                    .addCallback(Callback())
                    .build()
                setInstance(db)
            }
        }

        private class Callback : RoomDatabase.Callback() {

            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}
