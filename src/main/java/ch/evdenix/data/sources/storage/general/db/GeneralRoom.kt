/*
 * Declares the Room database for content shared by every user. It lists thirteen entity classes at
 * schema version 6 and exposes thirteen abstract DAO accessors, whose bodies Room's generated
 * implementation provides. GeneralConverters is registered once here, so every DAO and entity in
 * this database can use its column forms.
 */
package ch.evdenix.data.sources.storage.general.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.evdenix.data.sources.storage.general.dao.AdvertisementDao
import ch.evdenix.data.sources.storage.general.dao.BlogPostDao
import ch.evdenix.data.sources.storage.general.dao.BookletDao
import ch.evdenix.data.sources.storage.general.dao.DiscountCampaignDao
import ch.evdenix.data.sources.storage.general.dao.DiscountConfigDao
import ch.evdenix.data.sources.storage.general.dao.DiscountEcoLabelDao
import ch.evdenix.data.sources.storage.general.dao.DiscountGroupDao
import ch.evdenix.data.sources.storage.general.dao.DiscountPreferenceDao
import ch.evdenix.data.sources.storage.general.dao.DiscountProductDao
import ch.evdenix.data.sources.storage.general.dao.StoreDao
import ch.evdenix.data.sources.storage.general.dao.TeaserDao
import ch.evdenix.data.sources.storage.general.dao.TrustedUrlsDao
import ch.evdenix.data.sources.storage.general.dao.VersionDao
import ch.evdenix.data.sources.storage.general.entity.AdvertisementEntity
import ch.evdenix.data.sources.storage.general.entity.BlogPostEntity
import ch.evdenix.data.sources.storage.general.entity.BookletEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountCampaignEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountConfigEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountEcoLabelEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountGroupEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountPreferenceEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity
import ch.evdenix.data.sources.storage.general.entity.StoreEntity
import ch.evdenix.data.sources.storage.general.entity.TeaserEntity
import ch.evdenix.data.sources.storage.general.entity.TrustedUrlEntity
import ch.evdenix.data.sources.storage.general.entity.VersionEntity

/**
 * The content that is the same for every user; its schema is the one GeneralRoom_Impl creates.
 */
@Database(
    entities = [
        VersionEntity::class, StoreEntity::class, DiscountCampaignEntity::class, DiscountPreferenceEntity::class,
        DiscountGroupEntity::class, DiscountProductEntity::class, DiscountEcoLabelEntity::class,
        DiscountConfigEntity::class, AdvertisementEntity::class, BlogPostEntity::class, BookletEntity::class,
        TeaserEntity::class, TrustedUrlEntity::class,
    ],
    version = 6,
)
/**
 * Declared at database level, so Room applies these converters to all of this database's entities
 * and DAOs. Changing an entity's columns therefore changes the schema that version 6 describes.
 */
@TypeConverters(GeneralConverters::class)
abstract class GeneralRoom : RoomDatabase() {
    /**
     * Each accessor returns a DAO that runs against this database instance. Writes made through
     * different DAOs reach the flows of any DAO that watches the same table.
     */
    abstract fun versionDao(): VersionDao
    abstract fun trustedUrlsDao(): TrustedUrlsDao
    abstract fun storeDao(): StoreDao
    abstract fun discountCampaignDao(): DiscountCampaignDao
    abstract fun discountPreferenceDao(): DiscountPreferenceDao
    abstract fun discountGroupDao(): DiscountGroupDao
    abstract fun discountProductDao(): DiscountProductDao
    abstract fun discountEcoLabelDao(): DiscountEcoLabelDao
    abstract fun discountConfigDao(): DiscountConfigDao
    abstract fun advertisementDao(): AdvertisementDao
    abstract fun blogPostDao(): BlogPostDao
    abstract fun bookletDao(): BookletDao
    abstract fun teaserDao(): TeaserDao
}
