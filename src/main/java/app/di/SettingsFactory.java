/*
 * Supplies the Json instance from JsonModule.provideJson and throws on null; get delegates to
 * create, so nothing is cached here.
 */
package app.di;

import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;
import common.ValueProvider;

public final class SettingsFactory implements ValueProvider {
    public static Json create() {
        return (Json) Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideJson());
    }

    @Override
    public Json get() {
        return create();
    }
}
