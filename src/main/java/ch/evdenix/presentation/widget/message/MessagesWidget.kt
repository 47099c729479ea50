/*
 * Shows short-lived messages in a vertical list below a fixed inset item, and removes each one
 * after its own duration or when it is tapped. While waiting is active, new messages are queued
 * and then shown in order once waiting ends. Each timeout is posted on a main-thread handler with
 * the entity as its token, so a tap can cancel that entity's pending removal. The list itself does
 * not react to touch.
 */
package ch.evdenix.presentation.widget.message

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.evdenix.presentation.common.items.model.InsetUiModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

@SuppressLint("ClickableViewAccessibility")
class MessagesWidget : RecyclerView, MessageAdapter.Listener {

    private var waitingActive = false
    private var waitingModels: List<MessageEntity> = emptyList()

    private val messageHandler = Handler(Looper.getMainLooper())
    private val messageAdapter = MessageAdapter(this)
    private var messageModels: List<DiffEntity> = listOf(InsetUiModel())

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = LinearLayoutManager(context)
        adapter = messageAdapter
    }

    /**
     * waiting(true) only sets the flag. waiting(false) clears it first and then shows the queue,
     * so the queued messages go through the normal display path.
     */
    fun waiting(active: Boolean) {
        waitingActive = active
        if (!active) {
            show(waitingModels)
            waitingModels = emptyList()
        }
    }

    fun show(entities: List<MessageEntity>) {
        for (entity in entities) show(entity)
    }

    fun show(entity: MessageEntity) {
        if (waitingActive) {
            waitingModels = waitingModels.toMutableList().apply { add(entity) }
        } else {
            // Messages whose text is null or empty are dropped here and get no timer. Queued
            // messages are checked only when the queue is flushed.
            if (entity.messageText(context).isNullOrEmpty()) return
            updateMessage(entity = entity, add = true)
            // The entity is the token for this callback, which lets onMessageClicked cancel it
            // with removeCallbacksAndMessages.
            HandlerCompat.postDelayed(
                messageHandler,
                { updateMessage(entity, false) },
                entity,
                entity.messageDuration()
            )
        }
    }

    override fun onMessageClicked(entity: MessageEntity) {
        updateMessage(entity = entity, add = false)
        // A message pushed out by the cap keeps its timer; when that timer fires, remove finds
        // nothing and the list stays as it is.
        messageHandler.removeCallbacksAndMessages(entity)
    }

    private fun updateMessage(entity: MessageEntity, add: Boolean) {
        // Index 0 holds the inset item; new messages go right after it and the list is capped at six items.
        messageModels = messageModels.toMutableList().apply {
            if (add) add(1, entity)
            else remove(entity)
            // Example: the list is [inset, e, d, c, b, a] and f is added at 1, giving seven items;
            // removeAt(6) then drops a, the oldest message.
            if (size > 6) removeAt(6)
        }
        // A new list is built on each change instead of editing the one the adapter already holds.
        messageAdapter.setData(messageModels)
    }

    /**
     * Returning false from both touch methods stops the list from scrolling or taking gestures;
     * rows still get their own taps.
     */
    override fun onTouchEvent(e: MotionEvent?) = false
    override fun onInterceptTouchEvent(event: MotionEvent) = false
}
