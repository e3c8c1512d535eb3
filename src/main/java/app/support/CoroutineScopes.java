package app.support;

import kotlin.n_2;
import kotlin.o_2;

import kotlinx.coroutines.a3_2;
import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.m0_2;
import kotlinx.coroutines.o0_2;
import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.q0_2;

/**
 * Holds four coroutine scopes named io-ss, main-ss, db-ss and other-ss. All four share one handler
 * that logs uncaught exceptions with an empty tag.
 */
public final class CoroutineScopes {
    public static final CoroutineScopes INSTANCE;
    private static final m0_2 exceptionHandler;
    private static final n_2 ioScopeLazy;
    private static final n_2 mainScopeLazy;
    private static final n_2 dbScopeLazy;
    private static final n_2 otherScopeLazy;

    static {
        INSTANCE = new CoroutineScopes();
        // Logs uncaught coroutine exceptions
        final class LoggingExceptionHandler extends kotlin.coroutines.a_2 implements m0_2 {
            public LoggingExceptionHandler(m0_2.b_2 key) {
                super(key);
            }

            @Override
            public void C0(kotlin.coroutines.j_2 context, Throwable exception) {
                Logger.error("", "CoroutineExceptionHandler got " + kotlin.g_2.i(exception));
            }
        }
        exceptionHandler = new LoggingExceptionHandler(m0_2.o);
        // Each holder wraps a create method below. The getters return the held value rather than
        // calling create again.
        ioScopeLazy = o_2.c(() -> createIoScope());
        mainScopeLazy = o_2.c(() -> createMainScope());
        dbScopeLazy = o_2.c(() -> createDbScope());
        otherScopeLazy = o_2.c(() -> createOtherScope());
    }

    public static final p0_2 getIo() {
        return INSTANCE.getIoScope();
    }

    public final p0_2 getIoScope() {
        n_2 lazy = ioScopeLazy;
        return (p0_2) lazy.getValue();
    }

    public static final p0_2 getMain() {
        return INSTANCE.getMainScope();
    }

    public final p0_2 getMainScope() {
        n_2 lazy = mainScopeLazy;
        return (p0_2) lazy.getValue();
    }

    /**
     * Each create call builds a new, separate scope; use the getters to share one. Only the main
     * scope uses f1_2.e(); the others use f1_2.c().
     */
    public static final p0_2 createDbScope() {
        return q0_2.a(a3_2.c(null, 1, null)
                .d(exceptionHandler).d(f1_2.c()).d(new o0_2("db-ss")));
    }

    public static final p0_2 createIoScope() {
        return q0_2.a(a3_2.c(null, 1, null)
                .d(exceptionHandler).d(f1_2.c()).d(new o0_2("io-ss")));
    }

    public static final p0_2 createMainScope() {
        return q0_2.a(a3_2.c(null, 1, null)
                .d(exceptionHandler).d(f1_2.e()).d(new o0_2("main-ss")));
    }

    public static final p0_2 createOtherScope() {
        return q0_2.a(a3_2.c(null, 1, null)
                .d(exceptionHandler).d(f1_2.c()).d(new o0_2("other-ss")));
    }
}
