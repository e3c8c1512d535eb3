/*
 * Room's concrete VirtualInfoDatabase: the DAOs are created lazily, and the open delegate creates,
 * drops and validates the tables moon_info_space and moon_tb_app at schema version 1. On open, the
 * invalidation tracker is attached to the connection; it watches the same two tables that
 * clearAllTables empties. Validation compares each table as read from SQLite with the expected
 * columns, so the definitions in createAllTables and onValidateSchema must change together.
 */
package org.jalbetro.play.core.data.db

import androidx.room.InvalidationTracker
import app.data.AppDaoImpl
import app.data.BillingOrderDao
import app.data.PendingOrderDao
import app.data.PurchaseRecordDao
import app.data.SpaceInfoReader
import app.data.SpaceInfoWriter
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class VirtualInfoDatabase_Impl : VirtualInfoDatabase() {

    /**
     * Each DAO is built on first request and then cached for the database's lifetime; Kotlin's
     * default lazy is synchronized, so concurrent callers get the same object.
     */
    private val lazySpaceInfoDao = lazy { AppDaoImpl(this) }
    override fun getSpaceInfoDao(): PendingOrderDao = lazySpaceInfoDao.value

    private val lazyAppDao = lazy { SpaceInfoWriter(this) }
    override fun getAppDao(): PurchaseRecordDao = lazyAppDao.value

    private val lazyAppInfoDao = lazy { SpaceInfoReader(this) }
    override fun getAppInfoDao(): BillingOrderDao = lazyAppInfoDao.value

    /**
     * Schema version 1 and two identity hashes; Room compares them with the hash stored in
     * room_master_table to detect a schema change.
     */
    override fun createOpenDelegate() = object : RoomOpenDelegate(1,
        "fbc85465a7e98a1a8be4f6ce9272649a", "58e9d011b870b3846ae669e209b7a992") {

        override fun createAllTables(connection: SQLiteConnection) {
            // moon_info_space is keyed by space alone, so it holds at most one row per space.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `moon_info_space` (`space` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `pwd` TEXT NOT NULL, `aliasTitle` TEXT NOT NULL, PRIMARY KEY(`space`))")
            // moon_tb_app uses a composite key, so one pkg can appear once per space; all twenty
            // columns are NOT NULL with no defaults, so every insert must supply each value.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `moon_tb_app` (`space` INTEGER NOT NULL, `pkg` TEXT NOT NULL, `status` INTEGER NOT NULL, `installTime` INTEGER NOT NULL, `holderTime` INTEGER NOT NULL, `label` TEXT NOT NULL, `aliasLabel` TEXT NOT NULL, `slave` TEXT NOT NULL, `icon` TEXT NOT NULL, `aliasIcon` TEXT NOT NULL, `clone` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `pwd` TEXT NOT NULL, `launched` INTEGER NOT NULL, `holder_str1` TEXT NOT NULL, `holder_str2` TEXT NOT NULL, `holder_long1` INTEGER NOT NULL, `holder_long2` INTEGER NOT NULL, PRIMARY KEY(`space`, `pkg`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The hash written here is the same string as the first one passed to RoomOpenDelegate above.
            // INSERT OR REPLACE keeps a single row when this runs again.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbc85465a7e98a1a8be4f6ce9272649a')")
        }

        // Only the two entity tables are dropped; room_master_table stays in place.
        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `moon_info_space`")
            connection.execSQL("DROP TABLE IF EXISTS `moon_tb_app`")
        }

        override fun onOpen(connection: SQLiteConnection) {
            // Attaches the invalidation tracker to this connection so observers of the two tables
            // receive change notifications.
            initConnection(this@VirtualInfoDatabase_Impl, connection)
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            // Clears FTS sync triggers before any migration runs.
            dropFtsSyncTriggers(connection)
        }

        override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            val spaceColumns = LinkedHashMap<String, TableInfo.Column>()
            // Column arguments are name, type, not-null and primary-key position (1 for space, 0
            // for non-key columns), then default value; a difference in any of them fails
            // validation.
            spaceColumns.put("space", TableInfo.Column("space", "INTEGER", true, 1, null, 1))
            spaceColumns.put("hide", TableInfo.Column("hide", "INTEGER", true, 0, null, 1))
            spaceColumns.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, null, 1))
            spaceColumns.put("pwd", TableInfo.Column("pwd", "TEXT", true, 0, null, 1))
            spaceColumns.put("aliasTitle", TableInfo.Column("aliasTitle", "TEXT", true, 0, null, 1))
            val spaceForeignKeys = LinkedHashSet<TableInfo.ForeignKey>()
            val spaceIndices = LinkedHashSet<TableInfo.Index>()
            val spaceExpected = TableInfo("moon_info_space", spaceColumns, spaceForeignKeys, spaceIndices)
            val spaceFound = TableInfo.read(connection, "moon_info_space")
            // Returns on the first mismatch, so moon_tb_app is checked only when moon_info_space
            // passes; the message carries both the expected and the found layout.
            if (!spaceExpected.equals(spaceFound)) {
                return RoomOpenDelegate.ValidationResult(false, "moon_info_space(org.jalbetro.play.core.data.db.entity.SpaceInfoEntity).\n Expected:\n" + spaceExpected + "\n Found:\n" + spaceFound)
            }
            val appColumns = LinkedHashMap<String, TableInfo.Column>()
            appColumns.put("space", TableInfo.Column("space", "INTEGER", true, 1, null, 1))
            // pkg is key position 2, which matches PRIMARY KEY(`space`, `pkg`) in createAllTables.
            appColumns.put("pkg", TableInfo.Column("pkg", "TEXT", true, 2, null, 1))
            appColumns.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
            appColumns.put("installTime", TableInfo.Column("installTime", "INTEGER", true, 0, null, 1))
            appColumns.put("holderTime", TableInfo.Column("holderTime", "INTEGER", true, 0, null, 1))
            appColumns.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
            appColumns.put("aliasLabel", TableInfo.Column("aliasLabel", "TEXT", true, 0, null, 1))
            appColumns.put("slave", TableInfo.Column("slave", "TEXT", true, 0, null, 1))
            appColumns.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
            appColumns.put("aliasIcon", TableInfo.Column("aliasIcon", "TEXT", true, 0, null, 1))
            appColumns.put("clone", TableInfo.Column("clone", "INTEGER", true, 0, null, 1))
            appColumns.put("valid", TableInfo.Column("valid", "INTEGER", true, 0, null, 1))
            appColumns.put("hide", TableInfo.Column("hide", "INTEGER", true, 0, null, 1))
            appColumns.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, null, 1))
            appColumns.put("pwd", TableInfo.Column("pwd", "TEXT", true, 0, null, 1))
            appColumns.put("launched", TableInfo.Column("launched", "INTEGER", true, 0, null, 1))
            appColumns.put("holder_str1", TableInfo.Column("holder_str1", "TEXT", true, 0, null, 1))
            appColumns.put("holder_str2", TableInfo.Column("holder_str2", "TEXT", true, 0, null, 1))
            appColumns.put("holder_long1", TableInfo.Column("holder_long1", "INTEGER", true, 0, null, 1))
            appColumns.put("holder_long2", TableInfo.Column("holder_long2", "INTEGER", true, 0, null, 1))
            val appForeignKeys = LinkedHashSet<TableInfo.ForeignKey>()
            val appIndices = LinkedHashSet<TableInfo.Index>()
            val appExpected = TableInfo("moon_tb_app", appColumns, appForeignKeys, appIndices)
            val appFound = TableInfo.read(connection, "moon_tb_app")
            if (!appExpected.equals(appFound)) {
                return RoomOpenDelegate.ValidationResult(false, "moon_tb_app(org.jalbetro.play.core.data.db.entity.AppInfoEntity).\n Expected:\n" + appExpected + "\n Found:\n" + appFound)
            }
            // Both tables matched.
            return RoomOpenDelegate.ValidationResult(true, null)
        }
    }

    /**
     * This database declares no auto-migrations and no migration specs.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    /**
     * Maps each DAO type to the type converters it needs, as reported by each implementation
     * class.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val m = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        m.put(PendingOrderDao::class, AppDaoImpl.requiredTypes())
        m.put(PurchaseRecordDao::class, SpaceInfoWriter.getEmptyList())
        m.put(BillingOrderDao::class, SpaceInfoReader.getEmptyList())
        return m
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTables = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // No shadow or view tables are registered; only these two table names trigger
        // invalidation.
        return InvalidationTracker(this, shadowTables, viewTables, "moon_info_space", "moon_tb_app")
    }

    override fun clearAllTables() {
        // The false argument tells Room that no foreign keys need handling while clearing; neither
        // table declares any.
        super.performClear(false, "moon_info_space", "moon_tb_app")
    }

    companion object {

        /**
         * Called from onOpen on every opened connection.
         */
        private fun initConnection(impl: VirtualInfoDatabase_Impl, connection: SQLiteConnection) {
            impl.internalInitInvalidationTracker(connection)
        }
    }
}
