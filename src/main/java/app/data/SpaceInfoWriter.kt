/*
 * Writes and reads SpaceInfoEntity rows of moon_info_space through a RoomDatabase. Batch inserts
 * go through the insert-or-ignore adapter, so rows for existing spaces stay untouched. Upserts
 * pair the plain insert adapter with the update adapter. Both write paths run in a write
 * transaction, while the single-row read runs read-only without one.
 */
package app.data

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.SpaceInfoEntity
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "KotlinRedundantDiagnosticSuppress")
public class SpaceInfoWriter(
  private val __db: RoomDatabase,
) : PurchaseRecordDao {
  private val __insertOrIgnoreAdapter: EntityInsertAdapter<SpaceInfoEntity> = SpaceInfoInsertOrIgnoreAdapter()

  /**
   * The upsert first tries the plain insert and, when that hits a uniqueness conflict, runs the
   * update for that entity instead; the insert side must therefore fail on conflict rather than
   * ignore it.
   */
  private val __upsertAdapter: EntityUpsertAdapter<SpaceInfoEntity> = EntityUpsertAdapter<SpaceInfoEntity>(SpaceInfoInsertAdapter(),SpaceInfoUpdateAdapter())

  /**
   * The whole list is written in one transaction, and an empty list writes nothing.
   */
  public override suspend fun insertRecords(records: List<SpaceInfoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertOrIgnoreAdapter.insert(_connection, records)
  }

  public override suspend fun upsertRecords(records: List<SpaceInfoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapter.upsert(_connection, records)
  }

  public override suspend fun getRecord(space: Int): SpaceInfoEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM moon_info_space
        |        WHERE space = ?
        |    
        """.trimMargin()
    // Returns null when no row has the given space; otherwise it builds the entity from the first
    // matching row only.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, space.toLong())
        val _columnIndexOfSpace: Int = getColumnIndexOrThrow(_stmt, "space")
        val _columnIndexOfHide: Int = getColumnIndexOrThrow(_stmt, "hide")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfPwd: Int = getColumnIndexOrThrow(_stmt, "pwd")
        val _columnIndexOfAliasTitle: Int = getColumnIndexOrThrow(_stmt, "aliasTitle")
        val _result: SpaceInfoEntity?
        if (_stmt.step()) {
          val _tmpSpace: Int
          _tmpSpace = _stmt.getLong(_columnIndexOfSpace).toInt()
          val _tmpHide: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHide).toInt()
          _tmpHide = _tmp != 0
          val _tmpLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_1 != 0
          val _tmpPwd: String
          _tmpPwd = _stmt.getText(_columnIndexOfPwd)
          val _tmpAliasTitle: String
          _tmpAliasTitle = _stmt.getText(_columnIndexOfAliasTitle)
          _result = SpaceInfoEntity(_tmpSpace,_tmpHide,_tmpLocked,_tmpPwd,_tmpAliasTitle)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Always returns an empty list.
     */
    public fun getEmptyList(): List<KClass<*>> = emptyList()
  }
}
