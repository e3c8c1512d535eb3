/*
 * Supplies the Call.Factory from JsonModule.provideConverterBuilder, cast and null-checked; get
 * repeats create on each call, with no caching here.
 */
package app.di;

import okhttp3.Call;

import dagger.internal.Preconditions;
import common.ValueProvider;

public final class ConfigFactory implements ValueProvider {
    public static Call.Factory create() {
        return (Call.Factory) Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideConverterBuilder());
    }

    @Override
    public Call.Factory get() {
        return create();
    }
}
