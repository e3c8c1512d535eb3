/*
 * Declares suspend-style storage for virtual space records, plus one process-wide instance held by
 * the companion. initialize must run before getRepository, which throws until then. initialize is
 * synchronized and creates a SpaceInfoRepository over the database's app DAO only once. Each
 * method takes a Kotlin Continuation and returns Object, the form Kotlin suspend functions take
 * when seen from Java.
 */
package data.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jalbetro.play.core.data.db.VirtualInfoDatabase;

import app.sysinfo.VirtualSpaceInfo;

public interface SpaceInfoRepository2 {

    final class SpaceInfoRepositoryCompanion {
        private volatile static SpaceInfoRepository2 instance = null;
        public static final SpaceInfoRepositoryCompanion INSTANCE = new SpaceInfoRepositoryCompanion();

        public final SpaceInfoRepository2 getRepository() {
            if (instance == null) {
                throw new IllegalStateException("Failed to create instance of SpaceInfoRespository.");
            }
            return instance;
        }

        public final synchronized void initialize() {
            if (instance == null) {
                instance = new SpaceInfoRepository(
                        VirtualInfoDatabase.Companion.getInstance().getAppDao()
                );
            }
        }
    }

    public final static SpaceInfoRepositoryCompanion Companion = SpaceInfoRepositoryCompanion.INSTANCE;

    Object saveSpaces(List<VirtualSpaceInfo> spaces, Continuation<? super Unit> continuation);

    Object upsertSpaces(List<VirtualSpaceInfo> spaces, Continuation<? super Unit> continuation);

    Object getSpace(int spaceId, Continuation<? super VirtualSpaceInfo> continuation);
}
