package ch.evdenix.presentation.widget.message

import android.content.Context

import androidx.annotation.DrawableRes

import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

interface MessageEntity : DiffEntity {

    @DrawableRes
    fun messageIconRes(): Int

    /**
     * A null or empty result means the message is never shown.
     */
    fun messageText(context: Context): String?

    /**
     * Delay in milliseconds before the message is removed automatically.
     */
    fun messageDuration(): Long
}
