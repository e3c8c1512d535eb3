/*
 * Reads and writes rows of the moon_tb_app table in the Room database passed in, converting each
 * row to and from AppInfoEntity. A single-row read binds space and pkg to a SELECT and builds at
 * most one entity. It runs either once inside a read-only suspending call or repeatedly inside a
 * Flow that reruns whenever moon_tb_app changes. Writes run inside write transactions: a list is
 * upserted through a paired insert and update statement, and a delete removes the row matching
 * space and pkg. Both time columns pass through the shared LongIdConverter in each direction, so a
 * stored row reads back only as fromLongId rebuilds it from what toLongId produced.
 */
package app.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import converters.LongIdConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import entity.AppInfoEntity

/**
 * Implements PendingOrderDao against moon_tb_app. The method names speak of orders, but every
 * statement targets app rows identified by the space and pkg pair.
 */
class AppDaoImpl(private val database: RoomDatabase) : PendingOrderDao {
    /**
     * One converter instance is shared by every binder and both readers. The companion readers
     * reach it through their dao parameter because companion functions have no instance of their
     * own.
     */
    private val converter = LongIdConverter()

    private val insertAdapter = object : EntityInsertAdapter<AppInfoEntity>() {
        override fun bind(statement: SQLiteStatement, entity: AppInfoEntity) {
            bindInsertOrReplace(statement, entity)
        }

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `moon_tb_app` (`space`,`pkg`,`status`,`installTime`,`holderTime`,`label`,`aliasLabel`,`slave`,`icon`,`aliasIcon`,`clone`,`valid`,`hide`,`locked`,`pwd`,`launched`,`holder_str1`,`holder_str2`,`holder_long1`,`holder_long2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        private fun bindInsertOrReplace(statement: SQLiteStatement, entity: AppInfoEntity) {
            statement.bindLong(1, entity.space.toLong())
            statement.bindText(2, entity.pkg)
            statement.bindLong(3, entity.status.toLong())
            val installTimeValue = converter.toLongId(entity.installTime)
            if (installTimeValue == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, installTimeValue)
            }
            val holderTimeValue = converter.toLongId(entity.holderTime)
            if (holderTimeValue == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, holderTimeValue)
            }
            statement.bindText(6, entity.label)
            statement.bindText(7, entity.aliasLabel)
            statement.bindText(8, entity.slave)
            statement.bindText(9, entity.icon)
            statement.bindText(10, entity.aliasIcon)
            statement.bindLong(11, if (entity.clone) 1L else 0L)
            statement.bindLong(12, if (entity.valid) 1L else 0L)
            statement.bindLong(13, if (entity.hide) 1L else 0L)
            statement.bindLong(14, if (entity.locked) 1L else 0L)
            statement.bindText(15, entity.pwd)
            statement.bindLong(16, if (entity.launched) 1L else 0L)
            statement.bindText(17, entity.holderStr1)
            statement.bindText(18, entity.holderStr2)
            statement.bindLong(19, entity.holderLong1)
            statement.bindLong(20, entity.holderLong2)
        }
    }

    /**
     * Room's upsert adapter first runs the plain INSERT for each entity. When that insert fails
     * with a uniqueness conflict, it runs the UPDATE instead, so an existing row is overwritten
     * field by field rather than deleted and reinserted.
     */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<AppInfoEntity>() {
            override fun bind(statement: SQLiteStatement, entity: AppInfoEntity) {
                bindInsert(statement, entity)
            }

            // The order of the column list fixes the placeholder positions. bindInsert must bind
            // the same 20 values in exactly this order, so adding a column means changing the
            // query and every binder together.
            override fun createQuery(): String {
                return "INSERT INTO `moon_tb_app` (`space`,`pkg`,`status`,`installTime`,`holderTime`,`label`,`aliasLabel`,`slave`,`icon`,`aliasIcon`,`clone`,`valid`,`hide`,`locked`,`pwd`,`launched`,`holder_str1`,`holder_str2`,`holder_long1`,`holder_long2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            private fun bindInsert(statement: SQLiteStatement, entity: AppInfoEntity) {
                statement.bindLong(1, entity.space.toLong())
                statement.bindText(2, entity.pkg)
                statement.bindLong(3, entity.status.toLong())
                // A null from the converter is bound as SQL NULL. Both readers throw when they
                // later meet NULL in this column, so such a row can be written but not loaded
                // back.
                val installTimeValue = converter.toLongId(entity.installTime)
                if (installTimeValue == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, installTimeValue)
                }
                // holderTime follows the same rule as installTime: null becomes SQL NULL, and
                // reading that NULL back throws.
                val holderTimeValue = converter.toLongId(entity.holderTime)
                if (holderTimeValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, holderTimeValue)
                }
                statement.bindText(6, entity.label)
                statement.bindText(7, entity.aliasLabel)
                statement.bindText(8, entity.slave)
                statement.bindText(9, entity.icon)
                statement.bindText(10, entity.aliasIcon)
                // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
                statement.bindLong(11, if (entity.clone) 1L else 0L)
                statement.bindLong(12, if (entity.valid) 1L else 0L)
                statement.bindLong(13, if (entity.hide) 1L else 0L)
                statement.bindLong(14, if (entity.locked) 1L else 0L)
                statement.bindText(15, entity.pwd)
                statement.bindLong(16, if (entity.launched) 1L else 0L)
                statement.bindText(17, entity.holderStr1)
                statement.bindText(18, entity.holderStr2)
                statement.bindLong(19, entity.holderLong1)
                statement.bindLong(20, entity.holderLong2)
            }
        },
        object : EntityDeleteOrUpdateAdapter<AppInfoEntity>() {
            override fun bind(statement: SQLiteStatement, entity: AppInfoEntity) {
                bindUpdate(statement, entity)
            }

            // Sets all 20 columns, including the key columns themselves, then finds the row
            // through the WHERE pair, which takes placeholders 21 and 22.
            override fun createQuery(): String {
                return "UPDATE `moon_tb_app` SET `space` = ?,`pkg` = ?,`status` = ?,`installTime` = ?,`holderTime` = ?,`label` = ?,`aliasLabel` = ?,`slave` = ?,`icon` = ?,`aliasIcon` = ?,`clone` = ?,`valid` = ?,`hide` = ?,`locked` = ?,`pwd` = ?,`launched` = ?,`holder_str1` = ?,`holder_str2` = ?,`holder_long1` = ?,`holder_long2` = ? WHERE `space` = ? AND `pkg` = ?"
            }

            // Binds positions 1 to 20 exactly as bindInsert does, then adds the key pair used by
            // the WHERE clause.
            private fun bindUpdate(statement: SQLiteStatement, entity: AppInfoEntity) {
                statement.bindLong(1, entity.space.toLong())
                statement.bindText(2, entity.pkg)
                statement.bindLong(3, entity.status.toLong())
                val installTimeValue = converter.toLongId(entity.installTime)
                if (installTimeValue == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, installTimeValue)
                }
                val holderTimeValue = converter.toLongId(entity.holderTime)
                if (holderTimeValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, holderTimeValue)
                }
                statement.bindText(6, entity.label)
                statement.bindText(7, entity.aliasLabel)
                statement.bindText(8, entity.slave)
                statement.bindText(9, entity.icon)
                statement.bindText(10, entity.aliasIcon)
                statement.bindLong(11, if (entity.clone) 1L else 0L)
                statement.bindLong(12, if (entity.valid) 1L else 0L)
                statement.bindLong(13, if (entity.hide) 1L else 0L)
                statement.bindLong(14, if (entity.locked) 1L else 0L)
                statement.bindText(15, entity.pwd)
                statement.bindLong(16, if (entity.launched) 1L else 0L)
                statement.bindText(17, entity.holderStr1)
                statement.bindText(18, entity.holderStr2)
                statement.bindLong(19, entity.holderLong1)
                statement.bindLong(20, entity.holderLong2)
                // Positions 21 and 22 receive the same space and pkg as positions 1 and 2, so the
                // update rewrites the matched row under its existing key.
                statement.bindLong(21, entity.space.toLong())
                statement.bindText(22, entity.pkg)
            }
        },
    )

    /**
     * Returns a Flow that runs the query when collected and again each time Room reports that
     * moon_tb_app changed. It emits null while no row matches. The false argument means each run
     * is not wrapped in a transaction.
     */
    override fun observeOrder(space: Int, pkg: String): Flow<AppInfoEntity?> {
        return createFlow(
            database,
            false,
            arrayOf("moon_tb_app")
        ) { connection ->
            val sql = """
        SELECT * FROM moon_tb_app
        WHERE space = ? AND pkg = ?
    """
            // Passing this lets the companion reader reach the instance's converter.
            readAppObserved(sql, space, pkg, this, connection)
        }
    }

    /**
     * Runs the lookup once. The flags passed to performSuspending mark it as read-only and outside
     * a transaction, and the call returns the matching entity or null.
     */
    override suspend fun getOrder(space: Int, pkg: String): AppInfoEntity? {
        return performSuspending(
            database,
            true,
            false
        ) { connection ->
            val sql = """
        SELECT * FROM moon_tb_app
        WHERE space = ? AND pkg = ?
    """
            readApp(sql, space, pkg, this, connection)
        }
    }

    /**
     * Upserts every entity inside one write transaction, so an exception from any entity rolls
     * back the whole list. An empty list runs no statements.
     */
    override suspend fun insertOrders(entities: List<AppInfoEntity>) {
        performSuspending(
            database,
            false,
            true
        ) { connection ->
            upsertAdapter.upsert(connection, entities)
        }
    }

    /**
     * Deletes the row whose space and pkg match, inside a write transaction. When nothing matches,
     * nothing is deleted and no error is raised.
     */
    override suspend fun updateOrder(space: Int, pkg: String) {
        performSuspending(
            database,
            false,
            true
        ) { connection ->
            val sql = """
            DELETE FROM moon_tb_app
            WHERE space = ? AND pkg = ?
        """
            // The statement is closed in finally, so a failing bind or step still releases it
            // before the transaction ends.
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, space.toLong())
                statement.bindText(2, pkg)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        /**
         * Room asks this for type converters that must be supplied from outside. The list is empty
         * because LongIdConverter is created directly in the class.
         */
        fun requiredTypes(): List<KClass<*>> {
            return emptyList()
        }

        /**
         * Binds the two keys, resolves each column index by name and builds an entity from the
         * first row only; any further rows are ignored, and no row yields null. Looking indexes up
         * by name keeps SELECT * correct even if the table's column order differs. A missing
         * column throws before any row is read.
         */
        private fun readApp(
            sql: String,
            space: Int,
            pkg: String,
            dao: AppDaoImpl,
            connection: SQLiteConnection
        ): AppInfoEntity? {
            // The statement is prepared per call and is never cached, so each lookup pays for
            // preparation but holds nothing between calls.
            val statement = connection.prepare(sql)
            return try {
                statement.bindLong(1, space.toLong())
                statement.bindText(2, pkg)
                val spaceIndex = getColumnIndexOrThrow(statement, "space")
                val pkgIndex = getColumnIndexOrThrow(statement, "pkg")
                val statusIndex = getColumnIndexOrThrow(statement, "status")
                val installTimeIndex = getColumnIndexOrThrow(statement, "installTime")
                val holderTimeIndex = getColumnIndexOrThrow(statement, "holderTime")
                val labelIndex = getColumnIndexOrThrow(statement, "label")
                val aliasLabelIndex = getColumnIndexOrThrow(statement, "aliasLabel")
                val slaveIndex = getColumnIndexOrThrow(statement, "slave")
                val iconIndex = getColumnIndexOrThrow(statement, "icon")
                val aliasIconIndex = getColumnIndexOrThrow(statement, "aliasIcon")
                val cloneIndex = getColumnIndexOrThrow(statement, "clone")
                val validIndex = getColumnIndexOrThrow(statement, "valid")
                val hideIndex = getColumnIndexOrThrow(statement, "hide")
                val lockedIndex = getColumnIndexOrThrow(statement, "locked")
                val pwdIndex = getColumnIndexOrThrow(statement, "pwd")
                val launchedIndex = getColumnIndexOrThrow(statement, "launched")
                val holderStr1Index = getColumnIndexOrThrow(statement, "holder_str1")
                val holderStr2Index = getColumnIndexOrThrow(statement, "holder_str2")
                val holderLong1Index = getColumnIndexOrThrow(statement, "holder_long1")
                val holderLong2Index = getColumnIndexOrThrow(statement, "holder_long2")
                // step() returning false means no row matched, and the method returns null instead
                // of an entity.
                if (statement.step()) {
                    // Both time columns must convert to non-null values. A NULL column, or a
                    // converter that returns null, raises IllegalStateException through error(),
                    // and that exception propagates out of getOrder. The flags compare the stored
                    // long with zero: a stored 0 in clone gives false, while 1 or 2 gives true.
                    AppInfoEntity(
                        space = statement.getLong(spaceIndex).toInt(),
                        pkg = statement.getText(pkgIndex),
                        status = statement.getLong(statusIndex).toInt(),
                        installTime = dao.converter.fromLongId(if (statement.isNull(installTimeIndex)) null else statement.getLong(installTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        holderTime = dao.converter.fromLongId(if (statement.isNull(holderTimeIndex)) null else statement.getLong(holderTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        label = statement.getText(labelIndex),
                        aliasLabel = statement.getText(aliasLabelIndex),
                        slave = statement.getText(slaveIndex),
                        icon = statement.getText(iconIndex),
                        aliasIcon = statement.getText(aliasIconIndex),
                        clone = statement.getLong(cloneIndex).toInt() != 0,
                        valid = statement.getLong(validIndex).toInt() != 0,
                        hide = statement.getLong(hideIndex).toInt() != 0,
                        locked = statement.getLong(lockedIndex).toInt() != 0,
                        pwd = statement.getText(pwdIndex),
                        launched = statement.getLong(launchedIndex).toInt() != 0,
                        holderStr1 = statement.getText(holderStr1Index),
                        holderStr2 = statement.getText(holderStr2Index),
                        holderLong1 = statement.getLong(holderLong1Index),
                        holderLong2 = statement.getLong(holderLong2Index)
                    )
                } else {
                    null
                }
            } finally {
                // Closing in finally releases the statement whether an entity is built, null is
                // returned or a conversion throws.
                statement.close()
            }
        }

        /**
         * Builds the entity the same way as readApp but serves observeOrder, so it runs again on
         * every change to the table. An exception here, such as a NULL time column, ends the Flow
         * by delivering that error to its collector.
         */
        private fun readAppObserved(
            sql: String,
            space: Int,
            pkg: String,
            dao: AppDaoImpl,
            connection: SQLiteConnection
        ): AppInfoEntity? {
            val statement = connection.prepare(sql)
            return try {
                statement.bindLong(1, space.toLong())
                statement.bindText(2, pkg)
                val spaceIndex = getColumnIndexOrThrow(statement, "space")
                val pkgIndex = getColumnIndexOrThrow(statement, "pkg")
                val statusIndex = getColumnIndexOrThrow(statement, "status")
                val installTimeIndex = getColumnIndexOrThrow(statement, "installTime")
                val holderTimeIndex = getColumnIndexOrThrow(statement, "holderTime")
                val labelIndex = getColumnIndexOrThrow(statement, "label")
                val aliasLabelIndex = getColumnIndexOrThrow(statement, "aliasLabel")
                val slaveIndex = getColumnIndexOrThrow(statement, "slave")
                val iconIndex = getColumnIndexOrThrow(statement, "icon")
                val aliasIconIndex = getColumnIndexOrThrow(statement, "aliasIcon")
                val cloneIndex = getColumnIndexOrThrow(statement, "clone")
                val validIndex = getColumnIndexOrThrow(statement, "valid")
                val hideIndex = getColumnIndexOrThrow(statement, "hide")
                val lockedIndex = getColumnIndexOrThrow(statement, "locked")
                val pwdIndex = getColumnIndexOrThrow(statement, "pwd")
                val launchedIndex = getColumnIndexOrThrow(statement, "launched")
                val holderStr1Index = getColumnIndexOrThrow(statement, "holder_str1")
                val holderStr2Index = getColumnIndexOrThrow(statement, "holder_str2")
                val holderLong1Index = getColumnIndexOrThrow(statement, "holder_long1")
                val holderLong2Index = getColumnIndexOrThrow(statement, "holder_long2")
                // With no matching row the Flow emits null, so collectors see the row vanish after
                // updateOrder deletes it.
                if (statement.step()) {
                    AppInfoEntity(
                        space = statement.getLong(spaceIndex).toInt(),
                        pkg = statement.getText(pkgIndex),
                        status = statement.getLong(statusIndex).toInt(),
                        installTime = dao.converter.fromLongId(if (statement.isNull(installTimeIndex)) null else statement.getLong(installTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        holderTime = dao.converter.fromLongId(if (statement.isNull(holderTimeIndex)) null else statement.getLong(holderTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        label = statement.getText(labelIndex),
                        aliasLabel = statement.getText(aliasLabelIndex),
                        slave = statement.getText(slaveIndex),
                        icon = statement.getText(iconIndex),
                        aliasIcon = statement.getText(aliasIconIndex),
                        clone = statement.getLong(cloneIndex).toInt() != 0,
                        valid = statement.getLong(validIndex).toInt() != 0,
                        hide = statement.getLong(hideIndex).toInt() != 0,
                        locked = statement.getLong(lockedIndex).toInt() != 0,
                        pwd = statement.getText(pwdIndex),
                        launched = statement.getLong(launchedIndex).toInt() != 0,
                        holderStr1 = statement.getText(holderStr1Index),
                        holderStr2 = statement.getText(holderStr2Index),
                        holderLong1 = statement.getLong(holderLong1Index),
                        holderLong2 = statement.getLong(holderLong2Index)
                    )
                } else {
                    null
                }
            } finally {
                // Closing here on every run matters because the Flow may rerun this reader many
                // times over its life.
                statement.close()
            }
        }
    }
}
