package app.di;

import converters.ConverterSpec;

import provision.ProvisionChecks;
import provision.ValueProvider;

public final class ConfigFactory implements ValueProvider {
    public static ConverterSpec.Builder create() {
        // A fresh builder from JsonModule on every call; the result is checked before the cast.
        return (ConverterSpec.Builder) ProvisionChecks.checkProvided(JsonModule.INSTANCE.provideConverterBuilder());
    }

    @Override
    public ConverterSpec.Builder get() {
        return create();
    }
}
