package app.di;

import app.ads.UIFlow;

import provision.ProvisionChecks;
import provision.ValueProvider;

public final class RepositoryFactory implements ValueProvider {
    public static UIFlow create() {
        // Each call asks AppModule.provideUserInfoSerializer afresh, then checks the result.
        return (UIFlow) ProvisionChecks.checkProvided(AppModule.INSTANCE.provideUserInfoSerializer());
    }

    @Override
    public UIFlow get() {
        return create();
    }
}
