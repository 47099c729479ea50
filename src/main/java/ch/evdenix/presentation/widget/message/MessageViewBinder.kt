/*
 * Creates and binds one message row: it shows the entity's icon and text and reports a tap
 * anywhere on the row to the listener, passing the bound entity.
 */
package ch.evdenix.presentation.widget.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.evdenix.databinding.ItemResultMessageBinding
import ch.evdenix.presentation.utils.setTextFun
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class MessageViewBinder(
        private val listener: Listener
) : MultiTypeViewBinder<MessageViewBinder.ViewHolder, MessageEntity> {

    interface Listener {
        fun onMessageClicked(entity: MessageEntity)
    }

    /**
     * Any model that implements MessageEntity is accepted, whatever its concrete class.
     */
    override fun isValidModel(model: Any) = model is MessageEntity

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(ItemResultMessageBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, entity: MessageEntity) {
        with(holder.binding) {
            icon.setImageResource(entity.messageIconRes())
            // The text is passed as a function that takes a Context, not as a resolved string.
            text.setTextFun(entity::messageText)
            // The click listener is set again on each bind, so a recycled row reports the entity
            // it shows now.
            root.setOnClickListener {
                listener.onMessageClicked(entity)
            }
        }
    }

    class ViewHolder(val binding: ItemResultMessageBinding) : RecyclerView.ViewHolder(binding.root)
}
