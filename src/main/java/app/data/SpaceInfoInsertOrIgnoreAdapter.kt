/*
 * Binds one SpaceInfoEntity into an INSERT OR IGNORE on moon_info_space, so a row that breaks a
 * constraint, such as an existing space, is skipped without error; parameter order and the 1/0
 * boolean encoding match the plain insert adapter.
 */
package app.data

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.SpaceInfoEntity

public class SpaceInfoInsertOrIgnoreAdapter : EntityInsertAdapter<SpaceInfoEntity>() {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `moon_info_space` (`space`,`hide`,`locked`,`pwd`,`aliasTitle`) VALUES (?,?,?,?,?)"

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
