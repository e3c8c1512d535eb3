/*
 * Writes every column of a SpaceInfoEntity back to the moon_info_space row matched by its space
 * value, storing booleans as 1 or 0.
 */
package app.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import entity.SpaceInfoEntity

public class SpaceInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<SpaceInfoEntity>() {
  public override fun createQuery(): String =
      "UPDATE `moon_info_space` SET `space` = ?,`hide` = ?,`locked` = ?,`pwd` = ?,`aliasTitle` = ? WHERE `space` = ?"

  public override fun bind(statement: SQLiteStatement, entity: SpaceInfoEntity) {
    statement.bindLong(1, entity.space.toLong())
    val _tmp: Int = if (entity.hide) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.locked) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    statement.bindText(4, entity.pwd)
    statement.bindText(5, entity.aliasTitle)
    // The sixth placeholder is the WHERE key; because it repeats the first, the row keeps its
    // space and only the other columns change.
    statement.bindLong(6, entity.space.toLong())
  }
}
