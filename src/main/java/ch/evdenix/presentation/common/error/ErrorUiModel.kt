package ch.evdenix.presentation.common.error

import android.content.Context
import androidx.annotation.StringRes
import ch.evdenix.R

/**
 * An error to show to the user: the failure and the text that tells of it.
 */
class ErrorUiModel private constructor(
    val error: Throwable,
    @StringRes private val messageRes: Int
) {

    fun message(context: Context): String? = context.getString(messageRes)

    companion object {

        /**
         * A link that could not be opened.
         */
        fun deepLink(e: Throwable) = ErrorUiModel(e, R.string.general_deepLinkError_message)

        fun general(e: Throwable) = ErrorUiModel(e, R.string.general_error_message)
    }
}
