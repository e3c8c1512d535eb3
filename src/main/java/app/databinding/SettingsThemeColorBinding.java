package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.resources.R;

/**
 * View binding of res/layout/settings_theme_color.xml: the sideways-scrolling row that holds the
 * theme-colour cards of the settings page.
 */
public final class SettingsThemeColorBinding {
    public final HorizontalScrollView settingsThemeColorScrollView;

    public final LinearLayout settingsThemeColorLinearContainer;

    private SettingsThemeColorBinding(HorizontalScrollView root, LinearLayout container) {
        this.settingsThemeColorScrollView = root;
        this.settingsThemeColorLinearContainer = container;
    }

    public HorizontalScrollView getRoot() {
        return settingsThemeColorScrollView;
    }

    public static SettingsThemeColorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.settings_theme_color, null, false);
        return bind(root);
    }

    public static SettingsThemeColorBinding bind(View root) {
        LinearLayout container = root.findViewById(R.id.settings_theme_color_linear_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.settings_theme_color_linear_container));
        }
        return new SettingsThemeColorBinding((HorizontalScrollView) root, container);
    }
}
