package media

/**
 * An event handed to a player (app.player.Player.onEvent); the tree gives it no members, so it is
 * only the type of that argument.
 */
interface PlayerEvent
