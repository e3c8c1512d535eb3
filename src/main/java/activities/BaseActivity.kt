package activities

import app.settings.ThemeSettingsActivity

/**
 * Base of the plain (not injected) screens such as the lock pattern screens: they take the
 * user's night mode and theme colour like every other activity.
 */
open class BaseActivity : ThemeSettingsActivity()
