/*
 * Brings the general database up to the server's content and store versions, with only one run at
 * a time. update calls updateContent, then updateStores. Each asks the API for changes since its
 * stored version, writes every part of the answer through its DAO, and then stores the new
 * version. Delta parts pass the deleted ids and the mapped updates. Replaced parts pass the ids of
 * all rows stored now as the ones to drop. running tells observeRunning subscribers that a run is
 * in progress.
 */
package ch.evdenix.data.updater

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.data.sources.storage.general.entity.TrustedUrlEntity
import ch.evdenix.data.sources.storage.general.entity.VersionEntity
import ch.evdenix.domain.updater.ContentUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches the content and the stores, each from its stored version (0 before any). A part the
 * answer leaves out is unchanged; a list part replaces what is stored. The version is stored last,
 * so a run that fails is fetched again.
 */
internal class ContentUpdaterImpl(
    private val api: EvdenixDataApiWrapper,
    private val generalRoom: GeneralRoom,
    private val settings: AppSettings
) : ContentUpdater {

    /**
     * Serialises update calls: a second call waits for the first and then fetches from the
     * versions the first one stored.
     */
    private val mutex = Mutex()
    private val running = MutableStateFlow(false)

    override fun observeRunning(): Flow<Boolean> = running

    override suspend fun update() {
        mutex.withLock {
            // Set inside the lock. The finally block clears it even when a fetch throws, and the
            // exception still reaches the caller. Between two queued calls, observers may briefly
            // see false.
            running.value = true
            try {
                // Content goes first; if it throws, the stores are not fetched in this run.
                updateContent()
                updateStores()
            } finally {
                running.value = false
            }
        }
    }

    private suspend fun updateContent() {
        val response = api.content(generalRoom.versionDao().get(TYPE_CONTENT)?.version ?: 0)
        // The language is read once, so every localized part of one run uses the same language.
        val langCode = settings.langCode.get()
        response.discountCampaigns?.let {
            generalRoom.discountCampaignDao().update(it.deleted, it.updated.map(ContentMapper::toEntity))
        }
        response.discountProducts?.let {
            generalRoom.discountProductDao().update(it.deleted, it.updated.map(ContentMapper::toEntity))
        }
        response.discountGroups?.let {
            generalRoom.discountGroupDao().update(it.deleted, it.updated.map(ContentMapper::toEntity))
        }
        response.discountEcoLabels?.let {
            generalRoom.discountEcoLabelDao().update(it.deleted, it.updated.map { dto -> ContentMapper.toEntity(dto, langCode) })
        }
        response.discountConfigs?.let { generalRoom.discountConfigDao().update(it.map(ContentMapper::toEntity)) }
        response.discountPreferences?.let {
            val dao = generalRoom.discountPreferenceDao()
            // All ids stored now are passed as deleted, so a preference the answer no longer lists
            // is dropped; first() takes a single snapshot of the observed list.
            dao.update(dao.observeList().first().map { stored -> stored.id }, it.map(ContentMapper::toEntity))
        }
        response.advertisements?.let {
            generalRoom.advertisementDao().update(it.deleted, it.updated.map { dto -> ContentMapper.toEntity(dto, langCode) })
        }
        response.blogPosts?.let {
            generalRoom.blogPostDao().update(it.deleted, it.updated.map { dto -> ContentMapper.toEntity(dto, langCode) })
        }
        response.booklets?.let { generalRoom.bookletDao().update(it.map { dto -> ContentMapper.toEntity(dto, langCode) }) }
        response.teasers?.let { generalRoom.teaserDao().update(it.map { dto -> ContentMapper.toEntity(dto, langCode) }) }
        response.trustedUrls?.let {
            val dao = generalRoom.trustedUrlsDao()
            // Same replacement as for preferences, keyed by url; each url text becomes one
            // TrustedUrlEntity.
            dao.update(dao.observeList().first().map { stored -> stored.url }, it.map(::TrustedUrlEntity))
        }
        // No transaction spans these writes here. Parts written before a failure stay written,
        // while the old version is kept.
        generalRoom.versionDao().put(VersionEntity(TYPE_CONTENT, response.version))
    }

    private suspend fun updateStores() {
        val response = api.stores(generalRoom.versionDao().get(TYPE_STORES)?.version ?: 0)
        response.stores?.let {
            val dao = generalRoom.storeDao()
            // Stores are replaced the same way, by id.
            dao.update(dao.observeList().first().map { stored -> stored.id }, it.map(ContentMapper::toEntity))
        }
        generalRoom.versionDao().put(VersionEntity(TYPE_STORES, response.version))
    }

    companion object {
        /**
         * Keys of the two rows in the version table.
         */
        private const val TYPE_CONTENT = "content"
        private const val TYPE_STORES = "stores"
    }
}
