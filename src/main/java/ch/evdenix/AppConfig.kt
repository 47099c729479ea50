package ch.evdenix

/**
 * The app's settings.
 */
class AppConfig(
    /**
     * Version of the content preloaded in assets/preload: when the version stored on the device
     * differs, GeneralRoomFactory replaces the general database with the preload.
     */
    val contentVersion: String,
)
