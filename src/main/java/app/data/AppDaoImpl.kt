package app.data

import converters.LongIdConverter
import db.b_2
import db.d_2
import kotlinx.coroutines.flow.Flow
import ta.b0_2
import ta.g_2
import ta.i_2
import ta.k_2
import tk.c_2
import entity.AppInfoEntity
import za.m_2

/**
 * Stores AppInfoEntity rows in moon_tb_app. Every read, update and delete here picks a row by the
 * pair (space, pkg), so that pair acts as the row key.
 */
class AppDaoImpl(private val database: b0_2) : PendingOrderDao {
    /**
     * The companion readers take this instance as a parameter to reach the converter, because a
     * companion object has no access to instance members.
     */
    private val converter = LongIdConverter()

    private val insertAdapter = object : i_2<AppInfoEntity>() {
        override fun a(statement: d_2, entity: AppInfoEntity) {
            bind(statement, entity)
        }

        override fun b(): String {
            // INSERT OR REPLACE makes SQLite drop any existing row that conflicts on a unique key
            // and insert this one in its place, rather than failing.
            return "INSERT OR REPLACE INTO `moon_tb_app` (`space`,`pkg`,`status`,`installTime`,`holderTime`,`label`,`aliasLabel`,`slave`,`icon`,`aliasIcon`,`clone`,`valid`,`hide`,`locked`,`pwd`,`launched`,`holder_str1`,`holder_str2`,`holder_long1`,`holder_long2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        // Positions 1 to 20 must follow the column order in the SQL above. Any column added,
        // removed or reordered there has to change the positions here, in bindInsert and in
        // bindUpdate.
        private fun bind(statement: d_2, entity: AppInfoEntity) {
            statement.J(1, entity.space.toLong())
            statement.a0(2, entity.pkg)
            statement.J(3, entity.status.toLong())
            // A null result from the converter takes the separate branch for position 4. The
            // readers throw on a null time, though, so a row written that way cannot be read back.
            val installTimeValue = converter.toLongId(entity.installTime)
            if (installTimeValue == null) {
                statement.K(4)
            } else {
                statement.J(4, installTimeValue)
            }
            val holderTimeValue = converter.toLongId(entity.holderTime)
            if (holderTimeValue == null) {
                statement.K(5)
            } else {
                statement.J(5, holderTimeValue)
            }
            statement.a0(6, entity.label)
            statement.a0(7, entity.aliasLabel)
            statement.a0(8, entity.slave)
            statement.a0(9, entity.icon)
            statement.a0(10, entity.aliasIcon)
            // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a
            // stored 2 also reads back as true.
            statement.J(11, if (entity.isClone) 1L else 0L)
            statement.J(12, if (entity.isValid) 1L else 0L)
            statement.J(13, if (entity.isHide) 1L else 0L)
            statement.J(14, if (entity.isLocked) 1L else 0L)
            statement.a0(15, entity.pwd)
            statement.J(16, if (entity.isLaunched) 1L else 0L)
            statement.a0(17, entity.holderStr1)
            statement.a0(18, entity.holderStr2)
            statement.J(19, entity.holderLong1)
            statement.J(20, entity.holderLong2)
        }
    }

    private val upsertAdapter = k_2(
        object : i_2<AppInfoEntity>() {
            override fun a(statement: d_2, entity: AppInfoEntity) {
                bindInsert(statement, entity)
            }

            override fun b(): String {
                // A plain INSERT, unlike the statement above, has no OR REPLACE clause, so a key
                // conflict is not resolved by SQLite here.
                return "INSERT INTO `moon_tb_app` (`space`,`pkg`,`status`,`installTime`,`holderTime`,`label`,`aliasLabel`,`slave`,`icon`,`aliasIcon`,`clone`,`valid`,`hide`,`locked`,`pwd`,`launched`,`holder_str1`,`holder_str2`,`holder_long1`,`holder_long2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            private fun bindInsert(statement: d_2, entity: AppInfoEntity) {
                statement.J(1, entity.space.toLong())
                statement.a0(2, entity.pkg)
                statement.J(3, entity.status.toLong())
                val installTimeValue = converter.toLongId(entity.installTime)
                if (installTimeValue == null) {
                    statement.K(4)
                } else {
                    statement.J(4, installTimeValue)
                }
                val holderTimeValue = converter.toLongId(entity.holderTime)
                if (holderTimeValue == null) {
                    statement.K(5)
                } else {
                    statement.J(5, holderTimeValue)
                }
                statement.a0(6, entity.label)
                statement.a0(7, entity.aliasLabel)
                statement.a0(8, entity.slave)
                statement.a0(9, entity.icon)
                statement.a0(10, entity.aliasIcon)
                statement.J(11, if (entity.isClone) 1L else 0L)
                statement.J(12, if (entity.isValid) 1L else 0L)
                statement.J(13, if (entity.isHide) 1L else 0L)
                statement.J(14, if (entity.isLocked) 1L else 0L)
                statement.a0(15, entity.pwd)
                statement.J(16, if (entity.isLaunched) 1L else 0L)
                statement.a0(17, entity.holderStr1)
                statement.a0(18, entity.holderStr2)
                statement.J(19, entity.holderLong1)
                statement.J(20, entity.holderLong2)
            }
        },
        object : g_2<AppInfoEntity>() {
            override fun a(statement: d_2, entity: AppInfoEntity) {
                bindUpdate(statement, entity)
            }

            override fun b(): String {
                // The WHERE clause uses the same space and pkg that SET writes. An update
                // therefore only touches the row that already carries the entity's own key and
                // cannot move a row to another key.
                return "UPDATE `moon_tb_app` SET `space` = ?,`pkg` = ?,`status` = ?,`installTime` = ?,`holderTime` = ?,`label` = ?,`aliasLabel` = ?,`slave` = ?,`icon` = ?,`aliasIcon` = ?,`clone` = ?,`valid` = ?,`hide` = ?,`locked` = ?,`pwd` = ?,`launched` = ?,`holder_str1` = ?,`holder_str2` = ?,`holder_long1` = ?,`holder_long2` = ? WHERE `space` = ? AND `pkg` = ?"
            }

            private fun bindUpdate(statement: d_2, entity: AppInfoEntity) {
                statement.J(1, entity.space.toLong())
                statement.a0(2, entity.pkg)
                statement.J(3, entity.status.toLong())
                val installTimeValue = converter.toLongId(entity.installTime)
                if (installTimeValue == null) {
                    statement.K(4)
                } else {
                    statement.J(4, installTimeValue)
                }
                val holderTimeValue = converter.toLongId(entity.holderTime)
                if (holderTimeValue == null) {
                    statement.K(5)
                } else {
                    statement.J(5, holderTimeValue)
                }
                statement.a0(6, entity.label)
                statement.a0(7, entity.aliasLabel)
                statement.a0(8, entity.slave)
                statement.a0(9, entity.icon)
                statement.a0(10, entity.aliasIcon)
                statement.J(11, if (entity.isClone) 1L else 0L)
                statement.J(12, if (entity.isValid) 1L else 0L)
                statement.J(13, if (entity.isHide) 1L else 0L)
                statement.J(14, if (entity.isLocked) 1L else 0L)
                statement.a0(15, entity.pwd)
                statement.J(16, if (entity.isLaunched) 1L else 0L)
                statement.a0(17, entity.holderStr1)
                statement.a0(18, entity.holderStr2)
                statement.J(19, entity.holderLong1)
                statement.J(20, entity.holderLong2)
                // Positions 21 and 22 fill the WHERE clause with the entity's key. They must stay
                // after the 20 SET values.
                statement.J(21, entity.space.toLong())
                statement.a0(22, entity.pkg)
            }
        },
    )

    /**
     * Emits the row for (space, pkg), or null when there is none. The query reads only
     * moon_tb_app, which is the one table name passed alongside it.
     */
    override fun observeOrder(space: Int, pkg: String): Flow<AppInfoEntity?> {
        return va.m_2.a(
            database,
            false,
            arrayOf("moon_tb_app")
        ) { connection ->
            val sql = """
        SELECT * FROM moon_tb_app
        WHERE space = ? AND pkg = ?
    """
            // Uses readAppObserved, a copy of readApp. Any change to the row mapping must be made
            // in both.
            readAppObserved(sql, space, pkg, this, connection)
        }
    }

    /**
     * Returns null when no row has this space and pkg.
     */
    override suspend fun getOrder(space: Int, pkg: String): AppInfoEntity? {
        return za.b_2.e(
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

    override suspend fun insertOrders(entities: List<AppInfoEntity>) {
        za.b_2.e(
            database,
            false,
            true
        ) { connection ->
            upsertAdapter.b(connection, entities)
        }
    }

    /**
     * Despite its name, this method deletes the row with this space and pkg. With no matching row
     * the table is left unchanged.
     */
    override suspend fun updateOrder(space: Int, pkg: String) {
        za.b_2.e(
            database,
            false,
            true
        ) { connection ->
            val sql = """
            DELETE FROM moon_tb_app
            WHERE space = ? AND pkg = ?
        """
            val statement = connection.w1(sql)
            // The finally block closes the statement even when binding or executing it throws.
            try {
                statement.J(1, space.toLong())
                statement.a0(2, pkg)
                statement.r1()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        fun requiredTypes(): List<c_2> {
            return emptyList()
        }

        private fun readApp(
            sql: String,
            space: Int,
            pkg: String,
            dao: AppDaoImpl,
            connection: b_2
        ): AppInfoEntity? {
            val statement = connection.w1(sql)
            return try {
                statement.J(1, space.toLong())
                statement.a0(2, pkg)
                // These names must match the table's column names exactly, including the
                // underscored holder_ columns. They differ from the entity's property names.
                val spaceIndex = m_2.d(statement, "space")
                val pkgIndex = m_2.d(statement, "pkg")
                val statusIndex = m_2.d(statement, "status")
                val installTimeIndex = m_2.d(statement, "installTime")
                val holderTimeIndex = m_2.d(statement, "holderTime")
                val labelIndex = m_2.d(statement, "label")
                val aliasLabelIndex = m_2.d(statement, "aliasLabel")
                val slaveIndex = m_2.d(statement, "slave")
                val iconIndex = m_2.d(statement, "icon")
                val aliasIconIndex = m_2.d(statement, "aliasIcon")
                val cloneIndex = m_2.d(statement, "clone")
                val validIndex = m_2.d(statement, "valid")
                val hideIndex = m_2.d(statement, "hide")
                val lockedIndex = m_2.d(statement, "locked")
                val pwdIndex = m_2.d(statement, "pwd")
                val launchedIndex = m_2.d(statement, "launched")
                val holderStr1Index = m_2.d(statement, "holder_str1")
                val holderStr2Index = m_2.d(statement, "holder_str2")
                val holderLong1Index = m_2.d(statement, "holder_long1")
                val holderLong2Index = m_2.d(statement, "holder_long2")
                // Each call builds at most one entity, so only one row matching (space, pkg) ever
                // contributes. On a false result the method returns null.
                if (statement.r1()) {
                    // space and status are read as Long and narrowed with toInt. A stored
                    // 4294967297 would come back as 1.
                    AppInfoEntity(
                        space = statement.getLong(spaceIndex).toInt(),
                        pkg = statement.g1(pkgIndex),
                        status = statement.getLong(statusIndex).toInt(),
                        installTime = dao.converter.fromLongId(if (statement.isNull(installTimeIndex)) null else statement.getLong(installTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        holderTime = dao.converter.fromLongId(if (statement.isNull(holderTimeIndex)) null else statement.getLong(holderTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        label = statement.g1(labelIndex),
                        aliasLabel = statement.g1(aliasLabelIndex),
                        slave = statement.g1(slaveIndex),
                        icon = statement.g1(iconIndex),
                        aliasIcon = statement.g1(aliasIconIndex),
                        isClone = statement.getLong(cloneIndex).toInt() != 0,
                        isValid = statement.getLong(validIndex).toInt() != 0,
                        isHide = statement.getLong(hideIndex).toInt() != 0,
                        isLocked = statement.getLong(lockedIndex).toInt() != 0,
                        pwd = statement.g1(pwdIndex),
                        isLaunched = statement.getLong(launchedIndex).toInt() != 0,
                        holderStr1 = statement.g1(holderStr1Index),
                        holderStr2 = statement.g1(holderStr2Index),
                        holderLong1 = statement.getLong(holderLong1Index),
                        holderLong2 = statement.getLong(holderLong2Index)
                    )
                } else {
                    // No matching row gives null instead of an exception. Only a matching row with
                    // a null time column throws.
                    null
                }
            } finally {
                // Closed in finally, so a failed mapping, including a null time, still releases
                // the statement.
                statement.close()
            }
        }

        private fun readAppObserved(
            sql: String,
            space: Int,
            pkg: String,
            dao: AppDaoImpl,
            connection: b_2
        ): AppInfoEntity? {
            val statement = connection.w1(sql)
            return try {
                statement.J(1, space.toLong())
                statement.a0(2, pkg)
                // Must stay identical to the lookups in readApp. The two readers differ only in
                // which caller uses them.
                val spaceIndex = m_2.d(statement, "space")
                val pkgIndex = m_2.d(statement, "pkg")
                val statusIndex = m_2.d(statement, "status")
                val installTimeIndex = m_2.d(statement, "installTime")
                val holderTimeIndex = m_2.d(statement, "holderTime")
                val labelIndex = m_2.d(statement, "label")
                val aliasLabelIndex = m_2.d(statement, "aliasLabel")
                val slaveIndex = m_2.d(statement, "slave")
                val iconIndex = m_2.d(statement, "icon")
                val aliasIconIndex = m_2.d(statement, "aliasIcon")
                val cloneIndex = m_2.d(statement, "clone")
                val validIndex = m_2.d(statement, "valid")
                val hideIndex = m_2.d(statement, "hide")
                val lockedIndex = m_2.d(statement, "locked")
                val pwdIndex = m_2.d(statement, "pwd")
                val launchedIndex = m_2.d(statement, "launched")
                val holderStr1Index = m_2.d(statement, "holder_str1")
                val holderStr2Index = m_2.d(statement, "holder_str2")
                val holderLong1Index = m_2.d(statement, "holder_long1")
                val holderLong2Index = m_2.d(statement, "holder_long2")
                if (statement.r1()) {
                    // installTime and holderTime throw IllegalStateException when the stored value
                    // is null or the converter returns null. holder_long1 and holder_long2 are
                    // read with no null check.
                    AppInfoEntity(
                        space = statement.getLong(spaceIndex).toInt(),
                        pkg = statement.g1(pkgIndex),
                        status = statement.getLong(statusIndex).toInt(),
                        installTime = dao.converter.fromLongId(if (statement.isNull(installTimeIndex)) null else statement.getLong(installTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        holderTime = dao.converter.fromLongId(if (statement.isNull(holderTimeIndex)) null else statement.getLong(holderTimeIndex))
                            ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL."),
                        label = statement.g1(labelIndex),
                        aliasLabel = statement.g1(aliasLabelIndex),
                        slave = statement.g1(slaveIndex),
                        icon = statement.g1(iconIndex),
                        aliasIcon = statement.g1(aliasIconIndex),
                        isClone = statement.getLong(cloneIndex).toInt() != 0,
                        isValid = statement.getLong(validIndex).toInt() != 0,
                        isHide = statement.getLong(hideIndex).toInt() != 0,
                        isLocked = statement.getLong(lockedIndex).toInt() != 0,
                        pwd = statement.g1(pwdIndex),
                        isLaunched = statement.getLong(launchedIndex).toInt() != 0,
                        holderStr1 = statement.g1(holderStr1Index),
                        holderStr2 = statement.g1(holderStr2Index),
                        holderLong1 = statement.getLong(holderLong1Index),
                        holderLong2 = statement.getLong(holderLong2Index)
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
    }
}
