/*
 * Supplies the UIFlow from AppModule.provideUserInfoSerializer and fails on a null result; get
 * simply calls create each time.
 */
package app.di;

import app.ads.UIFlow;

import dagger.internal.Preconditions;
import common.ValueProvider;

public final class RepositoryFactory implements ValueProvider {
    public static UIFlow create() {
        return (UIFlow) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserInfoSerializer());
    }

    @Override
    public UIFlow get() {
        return create();
    }
}
