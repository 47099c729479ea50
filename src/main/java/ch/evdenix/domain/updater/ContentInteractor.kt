package ch.evdenix.domain.updater

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ContentInteractor(
    private val contentUpdater: ContentUpdater,
    private val personalUpdater: PersonalUpdater
) {

    /**
     * True while the content or the user's data is being updated.
     */
    fun observeRunning(): Flow<Boolean> =
        combine(contentUpdater.observeRunning(), personalUpdater.observeRunning()) { content, personal ->
            content || personal
        }
}
