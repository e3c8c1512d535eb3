/*
 * Keeps one database named "app-bsr" for the process. init must run before getDatabase, which
 * otherwise throws IllegalStateException with the message below.
 */
package org.jalbetro.play.product.ma.business.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.RechargeDao

abstract class BusinessDatabase : RoomDatabase() {
    abstract fun rechargeDao(): RechargeDao

    companion object {
        @Volatile
        private var INSTANCE: BusinessDatabase? = null

        @JvmStatic
        fun getDatabase(): BusinessDatabase = checkNotNull(INSTANCE) {
            "Failed to create instance of BusinessDatabase"
        }

        @Synchronized
        fun init(context: Context) {
            // Because init is synchronized and checks for null, repeated calls are no-ops.
            // @Volatile lets other threads see the instance in getDatabase.
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context,
                    BusinessDatabase::class.java, "app-bsr"
                ).build()
            }
        }
    }
}
