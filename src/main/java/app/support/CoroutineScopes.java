/*
 * Supplies named coroutine scopes for IO, main-thread, database and other work. Each scope is
 * backed by its own parentless supervisor job, so one failing child does not cancel its siblings
 * and nothing outside cancels the scope. Every scope shares one handler that logs uncaught
 * exceptions with their stack trace. The lazy fields build one scope per kind on first use, while
 * calling a create method directly returns a new, separate scope each time.
 */
package app.support;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopes {
    public static final CoroutineScopes INSTANCE;
    private static final CoroutineExceptionHandler exceptionHandler;
    private static final Lazy ioScopeLazy;
    private static final Lazy mainScopeLazy;
    private static final Lazy dbScopeLazy;
    private static final Lazy otherScopeLazy;

    static {
        INSTANCE = new CoroutineScopes();
        // Logs uncaught coroutine exceptions
        final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
                super(key);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable exception) {
                Logger.error("", "CoroutineExceptionHandler got " + ExceptionsKt.stackTraceToString(exception));
            }
        }
        // Passing the Key registers this element under the exception-handler slot of a coroutine
        // context, which is where the coroutine machinery looks for it when a child fails.
        exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
        // Kotlin's default lazy mode is synchronized, so threads that race on first access all
        // receive the same scope.
        ioScopeLazy = LazyKt.lazy(() -> createIoScope());
        mainScopeLazy = LazyKt.lazy(() -> createMainScope());
        dbScopeLazy = LazyKt.lazy(() -> createDbScope());
        otherScopeLazy = LazyKt.lazy(() -> createOtherScope());
    }

    /**
     * Both static accessors go through the singleton's instance getters, which read the shared
     * lazy fields.
     */
    public static final CoroutineScope getIo() {
        return INSTANCE.getIoScope();
    }

    public final CoroutineScope getIoScope() {
        Lazy lazy = ioScopeLazy;
        return (CoroutineScope) lazy.getValue();
    }

    public static final CoroutineScope getMain() {
        return INSTANCE.getMainScope();
    }

    public final CoroutineScope getMainScope() {
        Lazy lazy = mainScopeLazy;
        return (CoroutineScope) lazy.getValue();
    }

    /**
     * The name only labels coroutines; the db and other scopes still run on the same shared IO
     * dispatcher pool as the io scope.
     */
    public static final CoroutineScope createDbScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(exceptionHandler).plus(Dispatchers.getIO()).plus(new CoroutineName("db-ss")));
    }

    public static final CoroutineScope createIoScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(exceptionHandler).plus(Dispatchers.getIO()).plus(new CoroutineName("io-ss")));
    }

    /**
     * Dispatchers.getMain() is resolved when this runs, so the main scope is bound to the Android
     * main thread from its first access onward.
     */
    public static final CoroutineScope createMainScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(exceptionHandler).plus(Dispatchers.getMain()).plus(new CoroutineName("main-ss")));
    }

    public static final CoroutineScope createOtherScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(exceptionHandler).plus(Dispatchers.getIO()).plus(new CoroutineName("other-ss")));
    }
}
