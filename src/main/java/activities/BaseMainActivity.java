package activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ThemeSettingsActivity;
import org.jalbetro.play.product.ma.MainActivity;

/**
 * Lazily builds its component and injects the main activity once, from the callback registered in
 * the constructor.
 */
abstract public class BaseMainActivity extends ThemeSettingsActivity implements bk.b_2 {
    public volatile zj.a_2 componentBuilder;
    public final Object componentLock;
    public zj.g_2 componentManager;
    public boolean injected;

    public BaseMainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering here means the callback is in place before any lifecycle method.
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        Y(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Without a bk.b_2 application no componentManager is made and onDestroy skips it.
        if (getApplication() instanceof bk.b_2) {
            componentManager = getComponentBuilderInstance().b();
            if (componentManager.b())
                componentManager.c(s());
        }
    }

    /**
     * volatile plus the lock ensures only one builder is created and published fully built.
     */
    public final zj.a_2 getComponentBuilderInstance() {
        if (componentBuilder == null) {
            synchronized (componentLock) {
                if (componentBuilder == null) {
                    componentBuilder = createComponentBuilder();
                }
            }
        }
        return componentBuilder;
    }

    public zj.a_2 createComponentBuilder() {
        return new zj.a_2(this);
    }

    public void inject() {
        // injected is set first, so repeated callbacks, or a retry after a failure, do nothing.
        if (!injected) {
            injected = true;
            ((MainInjector) q()).injectMain((MainActivity) (bk.d_2.a(this)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate found no bk.b_2 application.
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public final Object q() {
        return getComponentBuilderInstance().q();
    }

    @Override
    public ViewModelProvider.Factory r() {
        var factory = super.r();
        return yj.a_2.a(this, factory);
    }
}
