/*
 * Binds one SpaceInfoEntity into a plain INSERT on moon_info_space, with booleans stored as 1 or 0
 * and the five placeholders in column-list order, so a row whose space already exists makes the
 * insert fail instead of being skipped.
 */
package app.data

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.SpaceInfoEntity

public class SpaceInfoInsertAdapter : EntityInsertAdapter<SpaceInfoEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `moon_info_space` (`space`,`hide`,`locked`,`pwd`,`aliasTitle`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: SpaceInfoEntity) {
    statement.bindLong(1, entity.space.toLong())
    val _tmp: Int = if (entity.hide) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.locked) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    statement.bindText(4, entity.pwd)
    statement.bindText(5, entity.aliasTitle)
  }
}
