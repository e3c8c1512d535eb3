/*
 * Loads moon_info_space rows as SpaceAllAppsEntity objects, each paired with the moon_tb_app rows
 * that share its space value. Results come either once, inside a suspending read transaction, or
 * as Flows that re-run whenever either table changes. Every query method follows the same steps.
 * It steps through the space rows once, filling a LongSparseArray with one empty list per distinct
 * space. It then resets the statement and lets loadAppRelations fill those lists with one IN
 * query. Finally it steps the rows again and pairs each space entity with its list. Both passes
 * and the app query share one connection, because the second pass looks up keys the first pass
 * found and treats a missing list as an error.
 */
package app.data

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import converters.LongIdConverter
import entity.AppInfoEntity
import entity.SpaceAllAppsEntity
import entity.SpaceInfoEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

@Suppress("NAME_SHADOWING", "KotlinRedundantDiagnosticSuppress")
public class SpaceInfoReader(
  private val __db: RoomDatabase,
) : BillingOrderDao {
  /**
   * Turns the nullable Long read from installTime and holderTime into an Instant; when it yields
   * null, the row read throws instead of building an app.
   */
  private val __converters: LongIdConverter = LongIdConverter()

  // Fills each space's app list from moon_tb_app, keyed by space id.
  private fun loadAppRelations(_connection: SQLiteConnection, _map: LongSparseArray<ArrayList<AppInfoEntity>>) {
    // With no spaces there is nothing to look up, so no statement is prepared and every caller's
    // lists stay as they are.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // Each chunk is passed back into this method, so every call that reaches the query below
      // binds at most 999 keys in its IN list.
      recursiveFetchLongSparseArray(_map, true) {
        loadAppRelations(_connection, it)
      }
      return
    }
    val _sql: String = buildString {
      // Column positions 0 to 19 in this SELECT are the fixed indexes the row reader below uses,
      // so adding or reordering a column here means renumbering every getLong and getText call.
      append("SELECT `space`,`pkg`,`status`,`installTime`,`holderTime`,`label`,`aliasLabel`,`slave`,`icon`,`aliasIcon`,`clone`,`valid`,`hide`,`locked`,`pwd`,`launched`,`holder_str1`,`holder_str2`,`holder_long1`,`holder_long2` FROM `moon_tb_app` WHERE `space` IN (")
      val _inputSize: Int = _map.size()
      // One placeholder per key; for example, three spaces give IN (?,?,?).
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The statement is prepared before the try block, so a failing prepare leaves nothing to
    // close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's index order starting at parameter 1; that order only has to
    // match the placeholder count, because rows are matched back to lists by their space value.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The space column is looked up by name and used as the grouping key; if it is absent the
      // method returns with every list still empty, and the finally block still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "space")
      if (_itemKeyIndex == -1) {
        return
      }
      // Each step reads one app row; with no ORDER BY, apps land in their lists in whatever order
      // SQLite returns them.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Each row is appended to the list of its own space, so a space with several apps collects
        // all of them, and a space with none keeps the empty list the caller created.
        val _tmpRelation: ArrayList<AppInfoEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpSpace: Int
          // Stored integers are narrowed with toInt; this is the same space value that keyed the
          // map lookup above.
          _tmpSpace = _stmt.getLong(0).toInt()
          val _tmpPkg: String
          _tmpPkg = _stmt.getText(1)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(2).toInt()
          val _tmpInstallTime: Instant
          // installTime is read as a nullable Long first, because the column may hold NULL, and
          // then converted; if the converter returns null, error throws IllegalStateException and
          // the whole query fails rather than skipping this app.
          val _tmp: Long?
          if (_stmt.isNull(3)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(3)
          }
          _tmpInstallTime = __converters.fromLongId(_tmp) ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          val _tmpHolderTime: Instant
          // holderTime takes the same nullable read and converter path as installTime, with the
          // same failure when the result is null.
          val _tmp_1: Long?
          if (_stmt.isNull(4)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(4)
          }
          _tmpHolderTime = __converters.fromLongId(_tmp_1) ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(5)
          val _tmpAliasLabel: String
          _tmpAliasLabel = _stmt.getText(6)
          val _tmpSlave: String
          _tmpSlave = _stmt.getText(7)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(8)
          val _tmpAliasIcon: String
          _tmpAliasIcon = _stmt.getText(9)
          val _tmpClone: Boolean
          val _tmp_2: Int
          // Flag columns hold integers, and any non-zero value reads as true; for example, 2 gives
          // true and 0 gives false.
          _tmp_2 = _stmt.getLong(10).toInt()
          _tmpClone = _tmp_2 != 0
          val _tmpValid: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(11).toInt()
          _tmpValid = _tmp_3 != 0
          val _tmpHide: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(12).toInt()
          _tmpHide = _tmp_4 != 0
          val _tmpLocked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(13).toInt()
          _tmpLocked = _tmp_5 != 0
          val _tmpPwd: String
          _tmpPwd = _stmt.getText(14)
          val _tmpLaunched: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(15).toInt()
          _tmpLaunched = _tmp_6 != 0
          val _tmpStr1: String
          _tmpStr1 = _stmt.getText(16)
          val _tmpStr2: String
          _tmpStr2 = _stmt.getText(17)
          val _tmpLong1: Long
          // The two holder_long columns are read as raw Long values with no conversion.
          _tmpLong1 = _stmt.getLong(18)
          val _tmpLong2: Long
          _tmpLong2 = _stmt.getLong(19)
          // The constructor arguments follow the SELECT column order, so this call must change
          // whenever the SELECT list does.
          _tmpRelation.add(AppInfoEntity(_tmpSpace,_tmpPkg,_tmpStatus,_tmpInstallTime,_tmpHolderTime,_tmpLabel,_tmpAliasLabel,_tmpSlave,_tmpIcon,_tmpAliasIcon,_tmpClone,_tmpValid,_tmpHide,_tmpLocked,_tmpPwd,_tmpLaunched,_tmpStr1,_tmpStr2,_tmpLong1,_tmpLong2))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the space whose space column equals id, together with its apps, or null when no row
   * matches. The flags ask performSuspending for a read-only connection inside a transaction, so
   * the space query and the app query see the same data.
   */
  public override suspend fun getOrderById(id: Int): SpaceAllAppsEntity? = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * from moon_info_space WHERE space = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfSpace: Int = getColumnIndexOrThrow(_stmt, "space")
      val _columnIndexOfHide: Int = getColumnIndexOrThrow(_stmt, "hide")
      val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
      val _columnIndexOfPwd: Int = getColumnIndexOrThrow(_stmt, "pwd")
      val _columnIndexOfAliasTitle: Int = getColumnIndexOrThrow(_stmt, "aliasTitle")
      // Maps each distinct space key to the list that loadAppRelations will fill; the containsKey
      // check stops a repeated key from replacing a list that already exists.
      val _map: LongSparseArray<ArrayList<AppInfoEntity>> = LongSparseArray<ArrayList<AppInfoEntity>>()
      // First pass collects the space keys; the statement is then rewound to build the results.
      while (_stmt.step()) {
        val _key: Long
        _key = _stmt.getLong(_columnIndexOfSpace)
        if (!_map.containsKey(_key)) {
          _map.put(_key, ArrayList<AppInfoEntity>())
        }
      }
      // reset restarts the same query from its first row and keeps the bound id, so the second
      // step below sees the row the first pass saw.
      _stmt.reset()
      // This must run after the first pass and before the second, because it needs every key in
      // the map and fills the very lists the result objects will hold.
      loadAppRelations(_connection, _map)
      val _result: SpaceAllAppsEntity?
      if (_stmt.step()) {
        // Only the first matching row becomes the result, and any later rows are not read.
        val _tmp: SpaceInfoEntity
        val _tmpSpace: Int
        _tmpSpace = _stmt.getLong(_columnIndexOfSpace).toInt()
        val _tmpHide: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfHide).toInt()
        _tmpHide = _tmp_1 != 0
        val _tmpLocked: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfLocked).toInt()
        _tmpLocked = _tmp_2 != 0
        val _tmpPwd: String
        _tmpPwd = _stmt.getText(_columnIndexOfPwd)
        val _tmpAliasTitle: String
        _tmpAliasTitle = _stmt.getText(_columnIndexOfAliasTitle)
        _tmp = SpaceInfoEntity(_tmpSpace,_tmpHide,_tmpLocked,_tmpPwd,_tmpAliasTitle)
        val _tmpMoonTbAppsCollection: ArrayList<AppInfoEntity>?
        val _tmpKey_1: Long
        // The key is read again from this row to find the list that was filled for it.
        _tmpKey_1 = _stmt.getLong(_columnIndexOfSpace)
        _tmpMoonTbAppsCollection = _map.get(_tmpKey_1)
        // checkNotNull throws IllegalStateException when no list exists; the first pass added one
        // for every key this query returns, so within one transaction a list is found.
        val _tmpMoonTbApps: ArrayList<AppInfoEntity> = checkNotNull(_tmpMoonTbAppsCollection)
        _result = SpaceAllAppsEntity(_tmp,_tmpMoonTbApps)
      } else {
        // No row has that space, so the map stayed empty, loadAppRelations returned at once, and
        // the method returns null.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every space whose space value is not in ids, each with its apps. For example, ids =
   * [1, 2] builds NOT IN (?,?) and returns all other spaces. An empty ids gives NOT IN (), which
   * SQLite treats as an empty list, so every space is returned.
   */
  public override suspend fun getOrdersByIds(ids: List<Int>): List<SpaceAllAppsEntity> {
    // The SQL is built before the transaction starts, because its placeholder count depends only
    // on ids.size.
    val _sql: String = buildString {
      append("SELECT * FROM moon_info_space WHERE space NOT IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order to parameters 1 to n; a duplicate id is bound twice and
        // changes nothing in the result.
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfSpace: Int = getColumnIndexOrThrow(_stmt, "space")
        val _columnIndexOfHide: Int = getColumnIndexOrThrow(_stmt, "hide")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfPwd: Int = getColumnIndexOrThrow(_stmt, "pwd")
        val _columnIndexOfAliasTitle: Int = getColumnIndexOrThrow(_stmt, "aliasTitle")
        val _map: LongSparseArray<ArrayList<AppInfoEntity>> = LongSparseArray<ArrayList<AppInfoEntity>>()
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfSpace)
          if (!_map.containsKey(_key)) {
            _map.put(_key, ArrayList<AppInfoEntity>())
          }
        }
        _stmt.reset()
        loadAppRelations(_connection, _map)
        // Unlike getOrderById, this second pass emits one result per row in query order, and two
        // rows with the same space would share one app list object.
        val _result: ArrayList<SpaceAllAppsEntity> = ArrayList<SpaceAllAppsEntity>()
        while (_stmt.step()) {
          val _item_1: SpaceAllAppsEntity
          val _tmp: SpaceInfoEntity
          val _tmpSpace: Int
          _tmpSpace = _stmt.getLong(_columnIndexOfSpace).toInt()
          val _tmpHide: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHide).toInt()
          _tmpHide = _tmp_1 != 0
          val _tmpLocked: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_2 != 0
          val _tmpPwd: String
          _tmpPwd = _stmt.getText(_columnIndexOfPwd)
          val _tmpAliasTitle: String
          _tmpAliasTitle = _stmt.getText(_columnIndexOfAliasTitle)
          _tmp = SpaceInfoEntity(_tmpSpace,_tmpHide,_tmpLocked,_tmpPwd,_tmpAliasTitle)
          val _tmpMoonTbAppsCollection: ArrayList<AppInfoEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSpace)
          _tmpMoonTbAppsCollection = _map.get(_tmpKey_1)
          val _tmpMoonTbApps: ArrayList<AppInfoEntity> = checkNotNull(_tmpMoonTbAppsCollection)
          _item_1 = SpaceAllAppsEntity(_tmp,_tmpMoonTbApps)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the list of all spaces with their apps. createFlow watches both moon_tb_app and
   * moon_info_space, so a change to either table re-runs the whole block and emits a fresh list.
   */
  public override fun observeAllOrders(): Flow<List<SpaceAllAppsEntity>> {
    val _sql: String = "SELECT * from moon_info_space"
    return createFlow(__db, true, arrayOf("moon_tb_app", "moon_info_space")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSpace: Int = getColumnIndexOrThrow(_stmt, "space")
        val _columnIndexOfHide: Int = getColumnIndexOrThrow(_stmt, "hide")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfPwd: Int = getColumnIndexOrThrow(_stmt, "pwd")
        val _columnIndexOfAliasTitle: Int = getColumnIndexOrThrow(_stmt, "aliasTitle")
        val _map: LongSparseArray<ArrayList<AppInfoEntity>> = LongSparseArray<ArrayList<AppInfoEntity>>()
        // An empty table leaves the map empty, loadAppRelations returns at once, and the Flow
        // emits an empty list.
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfSpace)
          if (!_map.containsKey(_key)) {
            _map.put(_key, ArrayList<AppInfoEntity>())
          }
        }
        _stmt.reset()
        loadAppRelations(_connection, _map)
        val _result: ArrayList<SpaceAllAppsEntity> = ArrayList<SpaceAllAppsEntity>()
        while (_stmt.step()) {
          val _item: SpaceAllAppsEntity
          val _tmp: SpaceInfoEntity
          val _tmpSpace: Int
          _tmpSpace = _stmt.getLong(_columnIndexOfSpace).toInt()
          val _tmpHide: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHide).toInt()
          _tmpHide = _tmp_1 != 0
          val _tmpLocked: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_2 != 0
          val _tmpPwd: String
          _tmpPwd = _stmt.getText(_columnIndexOfPwd)
          val _tmpAliasTitle: String
          _tmpAliasTitle = _stmt.getText(_columnIndexOfAliasTitle)
          _tmp = SpaceInfoEntity(_tmpSpace,_tmpHide,_tmpLocked,_tmpPwd,_tmpAliasTitle)
          val _tmpMoonTbAppsCollection: ArrayList<AppInfoEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSpace)
          _tmpMoonTbAppsCollection = _map.get(_tmpKey_1)
          // Every key seen in the first pass has a list, so this lookup finds one for each row of
          // the same run.
          val _tmpMoonTbApps: ArrayList<AppInfoEntity> = checkNotNull(_tmpMoonTbAppsCollection)
          _item = SpaceAllAppsEntity(_tmp,_tmpMoonTbApps)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the single space whose space column equals the given value, with its apps, and queries
   * again whenever either table changes. Unlike getOrderById it has no null case: when the row is
   * absent the block throws IllegalStateException, and that error reaches the collector instead of
   * an emission.
   */
  public override fun observeOrdersByState(space: Int): Flow<SpaceAllAppsEntity> {
    val _sql: String = "SELECT * from moon_info_space WHERE space = ?"
    return createFlow(__db, true, arrayOf("moon_tb_app", "moon_info_space")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is bound once per run, and the reset below keeps this binding for the
        // second pass.
        _stmt.bindLong(_argIndex, space.toLong())
        val _columnIndexOfSpace: Int = getColumnIndexOrThrow(_stmt, "space")
        val _columnIndexOfHide: Int = getColumnIndexOrThrow(_stmt, "hide")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfPwd: Int = getColumnIndexOrThrow(_stmt, "pwd")
        val _columnIndexOfAliasTitle: Int = getColumnIndexOrThrow(_stmt, "aliasTitle")
        val _map: LongSparseArray<ArrayList<AppInfoEntity>> = LongSparseArray<ArrayList<AppInfoEntity>>()
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfSpace)
          if (!_map.containsKey(_key)) {
            _map.put(_key, ArrayList<AppInfoEntity>())
          }
        }
        _stmt.reset()
        loadAppRelations(_connection, _map)
        val _result: SpaceAllAppsEntity
        if (_stmt.step()) {
          val _tmp: SpaceInfoEntity
          val _tmpSpace: Int
          _tmpSpace = _stmt.getLong(_columnIndexOfSpace).toInt()
          val _tmpHide: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHide).toInt()
          _tmpHide = _tmp_1 != 0
          val _tmpLocked: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_2 != 0
          val _tmpPwd: String
          _tmpPwd = _stmt.getText(_columnIndexOfPwd)
          val _tmpAliasTitle: String
          _tmpAliasTitle = _stmt.getText(_columnIndexOfAliasTitle)
          _tmp = SpaceInfoEntity(_tmpSpace,_tmpHide,_tmpLocked,_tmpPwd,_tmpAliasTitle)
          val _tmpMoonTbAppsCollection: ArrayList<AppInfoEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSpace)
          _tmpMoonTbAppsCollection = _map.get(_tmpKey_1)
          val _tmpMoonTbApps: ArrayList<AppInfoEntity> = checkNotNull(_tmpMoonTbAppsCollection)
          _result = SpaceAllAppsEntity(_tmp,_tmpMoonTbApps)
        } else {
          // Reached on any run in which no row matches, including a re-run after the row is
          // deleted while the Flow is being collected.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <org.jalbetro.play.core.`data`.db.entity.SpaceAllAppsEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getOrdersByIds: emits every space not listed in excludeSpaces, with its apps, and
   * recomputes when either table changes. The placeholder count is fixed when the Flow is created,
   * because the SQL text is built once here.
   */
  public override fun observeOrdersByIds(excludeSpaces: List<Int>): Flow<List<SpaceAllAppsEntity>> {
    val _sql: String = buildString {
      append("SELECT * FROM moon_info_space WHERE space NOT IN (")
      val _inputSize: Int = excludeSpaces.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return createFlow(__db, true, arrayOf("moon_tb_app", "moon_info_space")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values are bound again from excludeSpaces on every run of the block, in list order.
        for (_item: Int in excludeSpaces) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfSpace: Int = getColumnIndexOrThrow(_stmt, "space")
        val _columnIndexOfHide: Int = getColumnIndexOrThrow(_stmt, "hide")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfPwd: Int = getColumnIndexOrThrow(_stmt, "pwd")
        val _columnIndexOfAliasTitle: Int = getColumnIndexOrThrow(_stmt, "aliasTitle")
        val _map: LongSparseArray<ArrayList<AppInfoEntity>> = LongSparseArray<ArrayList<AppInfoEntity>>()
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfSpace)
          if (!_map.containsKey(_key)) {
            _map.put(_key, ArrayList<AppInfoEntity>())
          }
        }
        _stmt.reset()
        loadAppRelations(_connection, _map)
        val _result: ArrayList<SpaceAllAppsEntity> = ArrayList<SpaceAllAppsEntity>()
        while (_stmt.step()) {
          val _item_1: SpaceAllAppsEntity
          val _tmp: SpaceInfoEntity
          val _tmpSpace: Int
          _tmpSpace = _stmt.getLong(_columnIndexOfSpace).toInt()
          val _tmpHide: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHide).toInt()
          _tmpHide = _tmp_1 != 0
          val _tmpLocked: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp_2 != 0
          val _tmpPwd: String
          _tmpPwd = _stmt.getText(_columnIndexOfPwd)
          val _tmpAliasTitle: String
          _tmpAliasTitle = _stmt.getText(_columnIndexOfAliasTitle)
          _tmp = SpaceInfoEntity(_tmpSpace,_tmpHide,_tmpLocked,_tmpPwd,_tmpAliasTitle)
          val _tmpMoonTbAppsCollection: ArrayList<AppInfoEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSpace)
          _tmpMoonTbAppsCollection = _map.get(_tmpKey_1)
          val _tmpMoonTbApps: ArrayList<AppInfoEntity> = checkNotNull(_tmpMoonTbAppsCollection)
          _item_1 = SpaceAllAppsEntity(_tmp,_tmpMoonTbApps)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Always returns an empty list.
   */
  public companion object {
    public fun getEmptyList(): List<KClass<*>> = emptyList()
  }
}
