package app.data;

import java.util.List;

import entity.SpaceAllAppsEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Lookups suspend and return through the Continuation; the observe methods return a Flow instead
 * of a single value.
 */
public interface BillingOrderDao {
    Object getById(int id, Continuation<? super SpaceAllAppsEntity> continuation);

    Object getByIds(List<Integer> ids, Continuation<? super List<SpaceAllAppsEntity>> continuation);

    Flow observeOnAll();

    Flow observeById(int id);

    Flow observeByIds(List<Integer> ids);
}
