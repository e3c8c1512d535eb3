package org.jalbetro.play.core.data.db

import androidx.room.InvalidationTracker
import app.data.AppDaoImpl
import app.data.BillingOrderDao
import app.data.PendingOrderDao
import app.data.PurchaseRecordDao
import app.data.SpaceInfoReader
import app.data.SpaceInfoWriter
import kotlin.reflect.KClass
import ta.f0_2
import za.r_2

/**
 * The CREATE statements, the expected columns in j and the table list in q describe the same two
 * tables and must change together.
 */
class VirtualInfoDatabase_Impl : VirtualInfoDatabase() {

    /**
     * Each DAO is built on first access and then shared. Kotlin's lazy synchronizes by default, so
     * there is one instance per database.
     */
    private val lazySpaceInfoDao = lazy { AppDaoImpl(this) }
    override fun getSpaceInfoDao(): PendingOrderDao = lazySpaceInfoDao.value

    private val lazyAppDao = lazy { SpaceInfoWriter(this) }
    override fun getAppDao(): PurchaseRecordDao = lazyAppDao.value

    private val lazyAppInfoDao = lazy { SpaceInfoReader(this) }
    override fun getAppInfoDao(): BillingOrderDao = lazyAppInfoDao.value

    override fun r() = object : f0_2(1,
        "fbc85465a7e98a1a8be4f6ce9272649a", "58ec97a3b0c5aafd99bacecdb52d6127") {

        override fun a(connection: db.b_2) {
            // One row per space id.
            db.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `moon_info_space` (`space` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `pwd` TEXT NOT NULL, `aliasTitle` TEXT NOT NULL, PRIMARY KEY(`space`))")
            // The composite key allows one row per package in each space, so the same pkg can
            // appear in several spaces.
            db.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `moon_tb_app` (`space` INTEGER NOT NULL, `pkg` TEXT NOT NULL, `status` INTEGER NOT NULL, `installTime` INTEGER NOT NULL, `holderTime` INTEGER NOT NULL, `label` TEXT NOT NULL, `aliasLabel` TEXT NOT NULL, `slave` TEXT NOT NULL, `icon` TEXT NOT NULL, `aliasIcon` TEXT NOT NULL, `clone` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `pwd` TEXT NOT NULL, `launched` INTEGER NOT NULL, `holder_str1` TEXT NOT NULL, `holder_str2` TEXT NOT NULL, `holder_long1` INTEGER NOT NULL, `holder_long2` INTEGER NOT NULL, PRIMARY KEY(`space`, `pkg`))")
            db.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The hash written here is the same string as the first one passed to f0_2 above.
            // INSERT OR REPLACE keeps a single row when this runs again.
            db.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbc85465a7e98a1a8be4f6ce9272649a')")
        }

        override fun b(connection: db.b_2) {
            // Only the two entity tables are dropped; room_master_table stays.
            db.a_2.a(connection, "DROP TABLE IF EXISTS `moon_info_space`")
            db.a_2.a(connection, "DROP TABLE IF EXISTS `moon_tb_app`")
        }

        override fun g(connection: db.b_2) {
            initConnection(this@VirtualInfoDatabase_Impl, connection)
        }

        override fun f(connection: db.b_2) {
        }

        override fun h(connection: db.b_2) {
        }

        override fun i(connection: db.b_2) {
            za.b_2.a(connection)
        }

        override fun j(connection: db.b_2): f0_2.a_2 {
            // These entries must match the CREATE statement. The fourth argument is 1 for space
            // and 2 for pkg, following PRIMARY KEY(`space`, `pkg`), and 0 for every other column.
            val spaceColumns = LinkedHashMap<String, r_2.a_2>()
            spaceColumns.put("space", r_2.a_2("space", "INTEGER", true, 1, null, 1))
            spaceColumns.put("hide", r_2.a_2("hide", "INTEGER", true, 0, null, 1))
            spaceColumns.put("locked", r_2.a_2("locked", "INTEGER", true, 0, null, 1))
            spaceColumns.put("pwd", r_2.a_2("pwd", "TEXT", true, 0, null, 1))
            spaceColumns.put("aliasTitle", r_2.a_2("aliasTitle", "TEXT", true, 0, null, 1))
            val spaceForeignKeys = LinkedHashSet<r_2.c_2>()
            val spaceIndices = LinkedHashSet<r_2.d_2>()
            val spaceExpected = r_2("moon_info_space", spaceColumns, spaceForeignKeys, spaceIndices)
            val spaceFound = r_2.b_2.a(connection, "moon_info_space")
            // Returns at the first mismatch, so a bad moon_info_space hides any problem in
            // moon_tb_app. The message shows both the expected and the found layout.
            if (!spaceExpected.equals(spaceFound)) {
                return f0_2.a_2(false, "moon_info_space(org.jalbetro.play.core.data.db.entity.SpaceInfoEntity).\n Expected:\n" + spaceExpected + "\n Found:\n" + spaceFound)
            }
            val appColumns = LinkedHashMap<String, r_2.a_2>()
            appColumns.put("space", r_2.a_2("space", "INTEGER", true, 1, null, 1))
            appColumns.put("pkg", r_2.a_2("pkg", "TEXT", true, 2, null, 1))
            appColumns.put("status", r_2.a_2("status", "INTEGER", true, 0, null, 1))
            appColumns.put("installTime", r_2.a_2("installTime", "INTEGER", true, 0, null, 1))
            appColumns.put("holderTime", r_2.a_2("holderTime", "INTEGER", true, 0, null, 1))
            appColumns.put("label", r_2.a_2("label", "TEXT", true, 0, null, 1))
            appColumns.put("aliasLabel", r_2.a_2("aliasLabel", "TEXT", true, 0, null, 1))
            appColumns.put("slave", r_2.a_2("slave", "TEXT", true, 0, null, 1))
            appColumns.put("icon", r_2.a_2("icon", "TEXT", true, 0, null, 1))
            appColumns.put("aliasIcon", r_2.a_2("aliasIcon", "TEXT", true, 0, null, 1))
            appColumns.put("clone", r_2.a_2("clone", "INTEGER", true, 0, null, 1))
            appColumns.put("valid", r_2.a_2("valid", "INTEGER", true, 0, null, 1))
            appColumns.put("hide", r_2.a_2("hide", "INTEGER", true, 0, null, 1))
            appColumns.put("locked", r_2.a_2("locked", "INTEGER", true, 0, null, 1))
            appColumns.put("pwd", r_2.a_2("pwd", "TEXT", true, 0, null, 1))
            appColumns.put("launched", r_2.a_2("launched", "INTEGER", true, 0, null, 1))
            appColumns.put("holder_str1", r_2.a_2("holder_str1", "TEXT", true, 0, null, 1))
            appColumns.put("holder_str2", r_2.a_2("holder_str2", "TEXT", true, 0, null, 1))
            appColumns.put("holder_long1", r_2.a_2("holder_long1", "INTEGER", true, 0, null, 1))
            appColumns.put("holder_long2", r_2.a_2("holder_long2", "INTEGER", true, 0, null, 1))
            val appForeignKeys = LinkedHashSet<r_2.c_2>()
            val appIndices = LinkedHashSet<r_2.d_2>()
            val appExpected = r_2("moon_tb_app", appColumns, appForeignKeys, appIndices)
            val appFound = r_2.b_2.a(connection, "moon_tb_app")
            if (!appExpected.equals(appFound)) {
                return f0_2.a_2(false, "moon_tb_app(org.jalbetro.play.core.data.db.entity.AppInfoEntity).\n Expected:\n" + appExpected + "\n Found:\n" + appFound)
            }
            // Reached only when both tables match.
            return f0_2.a_2(true, null)
        }
    }

    override fun n(autoMigrationSpecs: Map<KClass<*>, xa.a_2>): List<xa.b_2> {
        // No auto-migrations are supplied, and autoMigrationSpecs is not read.
        return ArrayList()
    }

    override fun B(): Set<KClass<*>> {
        return LinkedHashSet<KClass<*>>()
    }

    override fun D(): Map<KClass<*>, List<KClass<*>>> {
        val m = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Keys are the DAO interfaces; values come from the classes that implement them.
        m.put(PendingOrderDao::class, AppDaoImpl.getRequiredConverters())
        m.put(PurchaseRecordDao::class, SpaceInfoWriter.getRequiredConverters())
        m.put(BillingOrderDao::class, SpaceInfoReader.getRequiredConverters())
        return m
    }

    override fun q(): InvalidationTracker {
        val shadowTables = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // Only these two tables are tracked, with no shadow or view tables. A new table must be
        // listed here before changes to it can notify observers.
        return InvalidationTracker(this, shadowTables, viewTables, "moon_info_space", "moon_tb_app")
    }

    companion object {

        private fun initConnection(impl: VirtualInfoDatabase_Impl, connection: db.b_2) {
            impl.N(connection)
        }
    }
}
