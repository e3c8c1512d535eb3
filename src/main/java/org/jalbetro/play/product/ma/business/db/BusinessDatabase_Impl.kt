/*
 * Implements BusinessDatabase for Room with schema version 1 and a single recharge table. The open
 * delegate creates the tables on first creation and drops them when asked. Each time the database
 * opens, the delegate starts invalidation tracking and compares the live table with the expected
 * columns, failing with both descriptions if they differ. The remaining overrides tell Room which
 * table to track and clear, which converters the DAO needs, and that no auto-migrations exist. The
 * DAO is built lazily and shared.
 */
package org.jalbetro.play.product.ma.business.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import dao.RechargeDao
import dao.RechargeDao_Impl
import kotlin.reflect.KClass

class BusinessDatabase_Impl : BusinessDatabase() {
    /**
     * Built on the first rechargeDao() call and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first calls get one instance.
     */
    private val _rechargeDao: Lazy<RechargeDao> = lazy {
        RechargeDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version. The first hash is the same value written to
        // room_master_table in createAllTables.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
            "b025518da468965fb92f37f373dca65d", "d1154d1f9715c6390d62914125333ef9") {
            override fun createAllTables(connection: SQLiteConnection) {
                // id auto-increments. sku, state and createTime are NOT NULL, while orderId and
                // purchase_token may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `moon_tb_recharge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku` TEXT NOT NULL, `orderId` TEXT, `purchase_token` TEXT, `state` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed row id 42 holds the identity hash. INSERT OR REPLACE keeps a single
                // row even if this runs again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b025518da468965fb92f37f373dca65d')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only the data table and leaves room_master_table in place.
                connection.execSQL("DROP TABLE IF EXISTS `moon_tb_recharge`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open, so observers hear about writes to moon_tb_recharge.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // These entries mirror the CREATE statement: id alone has primary-key position 1,
                // and the notNull flags match the NOT NULL columns.
                val _columnsMoonTbRecharge: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsMoonTbRecharge.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonTbRecharge.put("sku", TableInfo.Column("sku", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonTbRecharge.put("orderId", TableInfo.Column("orderId", "TEXT", false, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonTbRecharge.put("purchase_token",
                    TableInfo.Column("purchase_token", "TEXT", false, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonTbRecharge.put("state", TableInfo.Column("state", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonTbRecharge.put("createTime", TableInfo.Column("createTime", "INTEGER",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMoonTbRecharge: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMoonTbRecharge: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMoonTbRecharge: TableInfo = TableInfo("moon_tb_recharge",
                    _columnsMoonTbRecharge, _foreignKeysMoonTbRecharge, _indicesMoonTbRecharge)
                // Reads the table's actual columns, foreign keys and indices from the open
                // connection.
                val _existingMoonTbRecharge: TableInfo = read(connection, "moon_tb_recharge")
                // Any difference in column names, types, nullability, keys or indices gives a
                // failed result. Its message lists the expected table and then the found one.
                if (!_infoMoonTbRecharge.equals(_existingMoonTbRecharge)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |moon_tb_recharge(org.jalbetro.play.product.ma.business.db.entity.RechargeEntity).
                            | Expected:
                            |""".trimMargin() + _infoMoonTbRecharge + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMoonTbRecharge)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Only moon_tb_recharge is observed. No shadow tables or views are registered.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "moon_tb_recharge")
    }

    public override fun clearAllTables() {
        // The false argument says the schema has no foreign keys. Only this table is emptied.
        super.performClear(false, "moon_tb_recharge")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Reports the converters the DAO needs, so Room can check that they were supplied.
        _typeConvertersMap.put(RechargeDao::class,
            RechargeDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration specs are declared.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun
            createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // No auto-migrations are declared, so this list is always empty.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Every call returns the same lazily built DAO.
     */
    public override fun rechargeDao(): RechargeDao = _rechargeDao.value
}
