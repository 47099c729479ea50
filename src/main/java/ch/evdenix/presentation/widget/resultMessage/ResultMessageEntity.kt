package ch.evdenix.presentation.widget.resultMessage

import ch.evdenix.presentation.widget.message.MessageEntity

/**
 * A message that reports the result of an action; shown like any other message.
 */
interface ResultMessageEntity : MessageEntity
