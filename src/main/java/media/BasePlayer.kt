package media

/**
 * The base type of app.player.Player. The tree names it without members (Player declares all it
 * needs), so it carries none.
 */
interface BasePlayer
