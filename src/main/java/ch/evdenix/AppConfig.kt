package ch.evdenix

/**
 * The app's settings for its outside services, made in the Koin modules from the string resources
 * `config_*` (res/values/config.xml).
 */
data class AppConfig(
    val apiBaseUrl: String,
    val contentVersion: String,
    val authIssuerUrl: String,
    val authClientId: String,
    val authClientSecret: String,
    val authRedirectUrl: String,
)
