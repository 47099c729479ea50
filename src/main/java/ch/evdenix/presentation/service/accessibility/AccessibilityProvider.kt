package ch.evdenix.presentation.service.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Whether a spoken-feedback service (touch exploration, as TalkBack turns on) is running. The App
 * starts it; the value follows the system setting from then on.
 */
object AccessibilityProvider {

    var voiceEnabled: Boolean = false
        private set

    fun start(context: Context) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        voiceEnabled = manager.isTouchExplorationEnabled
        manager.addTouchExplorationStateChangeListener { enabled -> voiceEnabled = enabled }
    }
}
