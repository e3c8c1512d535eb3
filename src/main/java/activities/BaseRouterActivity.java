package activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ThemeSettingsActivity;
import org.jalbetro.play.product.ma.RouterActivity;

/**
 * Lazily builds its component and injects the router activity a single time, via the callback
 * registered in the constructor.
 */
abstract public class BaseRouterActivity extends ThemeSettingsActivity implements bk.b_2 {
    public volatile zj.a_2 componentBuilder;
    public final Object componentLock;
    public zj.g_2 componentManager;
    public boolean injected;

    public BaseRouterActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Done in the constructor so the callback is registered before the lifecycle starts.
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
        // componentManager exists only when the application implements bk.b_2.
        if (getApplication() instanceof bk.b_2) {
            componentManager = getComponentBuilderInstance().b();
            if (componentManager.b())
                componentManager.c(s());
        }
    }

    /**
     * Double-checked locking on componentLock; volatile keeps a half-built builder from being
     * seen.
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
        // Setting injected before the call guarantees at most one injection, even if it throws.
        if (!injected) {
            injected = true;
            ((RouterInjector) q()).injectRouter((RouterActivity) (bk.d_2.a(this)));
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
        // Null when no bk.b_2 application was found in onCreate.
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
