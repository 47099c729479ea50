/*
 * Publishes messages to observers as one list value through a read-only LiveData, so a single
 * message and a batch reach observers in the same shape.
 */
package ch.evdenix.presentation.service.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.evdenix.presentation.base.SingleLiveEvent
import ch.evdenix.presentation.widget.message.MessageEntity

class MessageService {

    private val eventInt: MutableLiveData<List<MessageEntity>> = SingleLiveEvent<List<MessageEntity>>()
    val event: LiveData<List<MessageEntity>> = eventInt

    fun showMessage(message: MessageEntity) {
        showMessages(listOf(message))
    }

    fun showMessages(messages: List<MessageEntity>) {
        // postValue may be called from any thread; the list is delivered to observers on the main
        // thread.
        eventInt.postValue(messages)
    }
}
