/*
 * Declares reads and writes of per-space app info, keyed by space id and package name, plus one
 * process-wide instance held by the companion. getRepository throws until initialize has run.
 * Being synchronized, initialize creates an AppInfoRepository over the database's getSpaceInfoDao
 * result only once. The save, delete and get methods are suspend-style, each taking a Kotlin
 * Continuation and returning Object.
 */
package data.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jalbetro.play.core.data.db.VirtualInfoDatabase;

import app.sysinfo.VirtualAppInfo;

public interface VirtualAppInfoRepository {

    final class VirtualAppInfoRepositoryCompanion {
        private volatile static VirtualAppInfoRepository instance = null;
        public static final VirtualAppInfoRepositoryCompanion INSTANCE = new VirtualAppInfoRepositoryCompanion();

        public final VirtualAppInfoRepository getRepository() {
            if (instance == null) {
                throw new IllegalStateException("Failed to create instance of VirtualAppInfoRespository.");
            }
            return instance;
        }

        public final synchronized void initialize() {
            if (instance == null) {
                instance = new AppInfoRepository(
                        VirtualInfoDatabase.Companion.getInstance().getSpaceInfoDao()
                );
            }
        }
    }

    public final static VirtualAppInfoRepositoryCompanion Companion = VirtualAppInfoRepositoryCompanion.INSTANCE;

    Object getAppInfo(int spaceId, String packageName, Continuation<? super VirtualAppInfo> continuation);

    /**
     * Returns a Flow for the same space id and package name key that getAppInfo reads once, with
     * no continuation.
     */
    Flow<VirtualAppInfo> observeAppInfo(int spaceId, String packageName);

    Object saveAppInfos(List<VirtualAppInfo> appInfos, Continuation<? super Unit> continuation);

    Object deleteAppInfos(List<VirtualAppInfo> appInfos, Continuation<? super Unit> continuation);
}
