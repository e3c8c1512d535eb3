package app.di;

import json.JsonFormat;

import provision.ProvisionChecks;
import provision.ValueProvider;

public final class SettingsFactory implements ValueProvider {
    public static JsonFormat create() {
        // Each call asks JsonModule.provideJson afresh, then checks the result.
        return (JsonFormat) ProvisionChecks.checkProvided(JsonModule.INSTANCE.provideJson());
    }

    @Override
    public JsonFormat get() {
        return create();
    }
}
