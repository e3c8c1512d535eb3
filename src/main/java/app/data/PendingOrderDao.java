package app.data;

import java.util.List;

import entity.AppInfoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Calls taking a Continuation suspend and deliver their result through it; observe returns a Flow
 * instead.
 */
public interface PendingOrderDao {
    Flow observe(int id, String key);

    Object get(int id, String key, Continuation<? super AppInfoEntity> continuation);

    Object insert(List<AppInfoEntity> entities, Continuation<? super Unit> continuation);

    Object delete(int id, String key, Continuation<? super Unit> continuation);
}
