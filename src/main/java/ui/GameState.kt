package ui

/**
 * What the main screen knows of the app's state.
 */
object GameState {
    var vibrationEnabled = false
    var inBackground = false
    var userLoaded = false
}
