/*
 * Declares lookups of virtual apps by id, plus one process-wide instance held by the companion.
 * getRepository throws until initialize has run. Being synchronized, initialize creates a
 * SpaceAppRepository over the database's app info DAO only once, and later calls keep that
 * instance. The get methods take a Kotlin Continuation and return Object, the form of suspend
 * functions seen from Java.
 */
package data.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jalbetro.play.core.data.db.VirtualInfoDatabase;

import app.sysinfo.VirtualSpaceAppsInfo;
import app.sysinfo.VirtualAppInfo;

public interface VirtualAllAppsRepository {

    final class VirtualAllAppsRepositoryCompanion {

        private volatile static VirtualAllAppsRepository instance = null;
        public static final VirtualAllAppsRepositoryCompanion INSTANCE = new VirtualAllAppsRepositoryCompanion();

        public final VirtualAllAppsRepository getRepository() {
            if (instance == null) {
                throw new IllegalStateException("Failed to create instance of VirtualAllAppsRespository.");
            }
            return instance;
        }

        public final synchronized void initialize() {
            if (instance == null) {
                instance = new SpaceAppRepository(
                        VirtualInfoDatabase.Companion.getInstance().getAppInfoDao()
                );
            }
        }
    }

    public final static VirtualAllAppsRepositoryCompanion Companion = VirtualAllAppsRepositoryCompanion.INSTANCE;

    Object getAppById(int appId, Continuation<? super VirtualSpaceAppsInfo> continuation);

    /**
     * The observe methods return a Flow directly and take no continuation, unlike the one-shot get
     * methods.
     */
    Flow<List<VirtualAppInfo>> observeAppById(int appId);

    Flow<List<VirtualSpaceAppsInfo>> observeAppsByIds(List<Integer> appIds);

    Object getAppsByIds(List<Integer> appIds, Continuation<? super List<VirtualSpaceAppsInfo>> continuation);
}
