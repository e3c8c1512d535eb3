/*
 * Declares a Flow and a suspend-style lookup of one entity by int id and string key, a bulk
 * insert, and an update taking the same id and key.
 */
package app.data;

import java.util.List;

import entity.AppInfoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PendingOrderDao {
    Flow<AppInfoEntity> observeOrder(int id, String key);

    Object getOrder(int id, String key, Continuation<? super AppInfoEntity> continuation);

    Object insertOrders(List<AppInfoEntity> entities, Continuation<? super Unit> continuation);

    Object updateOrder(int id, String key, Continuation<? super Unit> continuation);
}
