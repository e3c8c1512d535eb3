/*
 * Declares suspend-style lookups of order entities by int id or id list, plus Flow streams
 * observing all entities, one entity by id, or a list by ids; callers get results through
 * Continuation or by collecting.
 */
package app.data;

import java.util.List;

import entity.SpaceAllAppsEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BillingOrderDao {
    Object getOrderById(int id, Continuation<? super SpaceAllAppsEntity> continuation);

    Object getOrdersByIds(List<Integer> ids, Continuation<? super List<SpaceAllAppsEntity>> continuation);

    Flow<List<SpaceAllAppsEntity>> observeAllOrders();

    Flow<SpaceAllAppsEntity> observeOrdersByState(int id);

    Flow<List<SpaceAllAppsEntity>> observeOrdersByIds(List<Integer> ids);
}
