package activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ThemeSettingsActivity;
import org.jalbetro.play.product.ma.CompatShortcutPrepareActivity;

/**
 * Builds its component lazily and injects the shortcut activity once, through the callback
 * registered in the constructor.
 */
abstract public class BaseShortcutActivity extends ThemeSettingsActivity implements bk.b_2 {
    public volatile zj.a_2 componentBuilder;
    public final Object componentLock;
    public zj.g_2 componentManager;
    public boolean injected;

    public BaseShortcutActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the callback exists before any lifecycle method runs.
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
        // componentManager is only created when the application implements bk.b_2; otherwise it
        // stays null.
        if (getApplication() instanceof bk.b_2) {
            componentManager = getComponentBuilderInstance().b();
            if (componentManager.b())
                componentManager.c(s());
        }
    }

    /**
     * Double-checked locking; volatile componentBuilder lets other threads see a fully built
     * instance.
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
        // The flag makes repeat callbacks no-ops; it is set before injecting, so a failed
        // injection is not retried.
        if (!injected) {
            injected = true;
            ((ShortcutPrepareTarget) q()).injectShortcut((CompatShortcutPrepareActivity) (bk.d_2.a(this)));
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
        // Null when the application did not implement bk.b_2 during onCreate.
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
