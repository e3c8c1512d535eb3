/*
 * Declares suspend-style insert and upsert of record lists and a lookup of one record by int id,
 * each completing through a Continuation.
 */
package app.data;

import java.util.List;

import entity.SpaceInfoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PurchaseRecordDao {
    Object insertRecords(List<SpaceInfoEntity> records, Continuation<? super Unit> continuation);

    Object upsertRecords(List<SpaceInfoEntity> records, Continuation<? super Unit> continuation);

    Object getRecord(int id, Continuation<? super SpaceInfoEntity> continuation);
}
