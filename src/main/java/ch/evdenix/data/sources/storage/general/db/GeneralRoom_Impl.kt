package ch.evdenix.data.sources.storage.general.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import ch.evdenix.data.sources.storage.general.dao.AdvertisementDao
import ch.evdenix.data.sources.storage.general.dao.AdvertisementDao_Impl
import ch.evdenix.data.sources.storage.general.dao.BlogPostDao
import ch.evdenix.data.sources.storage.general.dao.BlogPostDao_Impl
import ch.evdenix.data.sources.storage.general.dao.BookletDao
import ch.evdenix.data.sources.storage.general.dao.BookletDao_Impl
import ch.evdenix.data.sources.storage.general.dao.DiscountCampaignDao
import ch.evdenix.data.sources.storage.general.dao.DiscountCampaignDao_Impl
import ch.evdenix.data.sources.storage.general.dao.DiscountConfigDao
import ch.evdenix.data.sources.storage.general.dao.DiscountConfigDao_Impl
import ch.evdenix.data.sources.storage.general.dao.DiscountEcoLabelDao
import ch.evdenix.data.sources.storage.general.dao.DiscountEcoLabelDao_Impl
import ch.evdenix.data.sources.storage.general.dao.DiscountGroupDao
import ch.evdenix.data.sources.storage.general.dao.DiscountGroupDao_Impl
import ch.evdenix.data.sources.storage.general.dao.DiscountPreferenceDao
import ch.evdenix.data.sources.storage.general.dao.DiscountPreferenceDao_Impl
import ch.evdenix.data.sources.storage.general.dao.DiscountProductDao
import ch.evdenix.data.sources.storage.general.dao.DiscountProductDao_Impl
import ch.evdenix.data.sources.storage.general.dao.StoreDao
import ch.evdenix.data.sources.storage.general.dao.StoreDao_Impl
import ch.evdenix.data.sources.storage.general.dao.TeaserDao
import ch.evdenix.data.sources.storage.general.dao.TeaserDao_Impl
import ch.evdenix.data.sources.storage.general.dao.TrustedUrlsDao
import ch.evdenix.data.sources.storage.general.dao.TrustedUrlsDao_Impl
import ch.evdenix.data.sources.storage.general.dao.VersionDao
import ch.evdenix.data.sources.storage.general.dao.VersionDao_Impl

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class GeneralRoom_Impl : GeneralRoom() {
    private val _versionDao: Lazy<VersionDao> =
        lazy {
            VersionDao_Impl(this)
        }

    private val _trustedUrlsDao: Lazy<TrustedUrlsDao> =
        lazy {
            TrustedUrlsDao_Impl(this)
        }

    private val _storeDao: Lazy<StoreDao> =
        lazy {
            StoreDao_Impl(this)
        }

    private val _discountCampaignDao: Lazy<DiscountCampaignDao> =
        lazy {
            DiscountCampaignDao_Impl(this)
        }

    private val _discountPreferenceDao: Lazy<DiscountPreferenceDao> =
        lazy {
            DiscountPreferenceDao_Impl(this)
        }

    private val _discountGroupDao: Lazy<DiscountGroupDao> =
        lazy {
            DiscountGroupDao_Impl(this)
        }

    private val _discountProductDao: Lazy<DiscountProductDao> =
        lazy {
            DiscountProductDao_Impl(this)
        }

    private val _discountEcoLabelDao: Lazy<DiscountEcoLabelDao> =
        lazy {
            DiscountEcoLabelDao_Impl(this)
        }

    private val _discountConfigDao: Lazy<DiscountConfigDao> =
        lazy {
            DiscountConfigDao_Impl(this)
        }

    private val _advertisementDao: Lazy<AdvertisementDao> =
        lazy {
            AdvertisementDao_Impl(this)
        }

    private val _blogPostDao: Lazy<BlogPostDao> =
        lazy {
            BlogPostDao_Impl(this)
        }

    private val _bookletDao: Lazy<BookletDao> =
        lazy {
            BookletDao_Impl(this)
        }

    private val _teaserDao: Lazy<TeaserDao> =
        lazy {
            TeaserDao_Impl(this)
        }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(6, "56964c88c765378473654ee741d1bd7a", "294e68c0d2224a7fe6416f943d37e787") {
                override fun createAllTables(connection: SQLiteConnection) {
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `version` (`type` TEXT NOT NULL, `version` INTEGER, PRIMARY KEY(`type`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `zip` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `placeName` TEXT NOT NULL, `phone` TEXT, `dateWorkRules` TEXT NOT NULL, `dayWorkRules` TEXT NOT NULL, `services` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_campaign` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `validText` TEXT NOT NULL, `validFromEpochDay` INTEGER NOT NULL, `validToEpochDay` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_preference` (`id` TEXT NOT NULL, `groupIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_group` (`id` TEXT NOT NULL, `parentId` TEXT, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_product` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `campaignIds` TEXT NOT NULL, `groupIds` TEXT NOT NULL, `articleId` TEXT, `articleGroupCode` TEXT, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT, `promoted` INTEGER NOT NULL, `stopperType` TEXT, `stopperText` TEXT NOT NULL, `priceDiscount` REAL, `priceOrigin` REAL, `priceOverride` TEXT NOT NULL, `priceUnit` TEXT, `priceInfo` TEXT, `limitationRegionKeys` TEXT NOT NULL, `limitationRegion` TEXT, `limitationStore` TEXT, `limitationValidity` TEXT, `ecoLabelIds` TEXT NOT NULL, `validFromEpochDay` INTEGER NOT NULL, `validToEpochDay` INTEGER NOT NULL, `order` INTEGER NOT NULL, `legalWarning` TEXT NOT NULL, `legalTexts` TEXT, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_eco_label` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_config` (`id` TEXT NOT NULL, `verticalText` TEXT, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `advertisement` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `link` TEXT NOT NULL, `position` TEXT, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `blog_post` (`id` TEXT NOT NULL, `link` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `booklet` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `teaser` (`id` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `actionText` TEXT NOT NULL, `actionLink` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `trusted_urls` (`url` TEXT NOT NULL, PRIMARY KEY(`url`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56964c88c765378473654ee741d1bd7a')")
                }

                override fun dropAllTables(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `version`")
                    connection.execSQL("DROP TABLE IF EXISTS `store`")
                    connection.execSQL("DROP TABLE IF EXISTS `discount_campaign`")
                    connection.execSQL("DROP TABLE IF EXISTS `discount_preference`")
                    connection.execSQL("DROP TABLE IF EXISTS `discount_group`")
                    connection.execSQL("DROP TABLE IF EXISTS `discount_product`")
                    connection.execSQL("DROP TABLE IF EXISTS `discount_eco_label`")
                    connection.execSQL("DROP TABLE IF EXISTS `discount_config`")
                    connection.execSQL("DROP TABLE IF EXISTS `advertisement`")
                    connection.execSQL("DROP TABLE IF EXISTS `blog_post`")
                    connection.execSQL("DROP TABLE IF EXISTS `booklet`")
                    connection.execSQL("DROP TABLE IF EXISTS `teaser`")
                    connection.execSQL("DROP TABLE IF EXISTS `trusted_urls`")
                }

                override fun onCreate(connection: SQLiteConnection) {
                }

                override fun onOpen(connection: SQLiteConnection) {
                    internalInitInvalidationTracker(connection)
                }

                override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                    val _columnsVersion: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsVersion.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsVersion.put("version", TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysVersion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesVersion: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoVersion: TableInfo = TableInfo("version", _columnsVersion, _foreignKeysVersion, _indicesVersion)
                    val _existingVersion: TableInfo = read(connection, "version")
                    if (!_infoVersion.equals(_existingVersion)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |version(ch.evdenix.data.sources.storage.general.entity.VersionEntity).
                            | Expected:
                            |""".trimMargin() + _infoVersion + """
                            |
                            | Found:
                            |""".trimMargin() + _existingVersion,
                        )
                    }
                    val _columnsStore: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsStore.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("zip", TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("city", TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("placeName", TableInfo.Column("placeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("dateWorkRules", TableInfo.Column("dateWorkRules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("dayWorkRules", TableInfo.Column("dayWorkRules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsStore.put("services", TableInfo.Column("services", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysStore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesStore: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoStore: TableInfo = TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore)
                    val _existingStore: TableInfo = read(connection, "store")
                    if (!_infoStore.equals(_existingStore)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |store(ch.evdenix.data.sources.storage.general.entity.StoreEntity).
                            | Expected:
                            |""".trimMargin() + _infoStore + """
                            |
                            | Found:
                            |""".trimMargin() + _existingStore,
                        )
                    }
                    val _columnsDiscountCampaign: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsDiscountCampaign.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountCampaign.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountCampaign.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountCampaign.put("validText", TableInfo.Column("validText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountCampaign.put("validFromEpochDay", TableInfo.Column("validFromEpochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountCampaign.put("validToEpochDay", TableInfo.Column("validToEpochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountCampaign.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDiscountCampaign: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesDiscountCampaign: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoDiscountCampaign: TableInfo =
                        TableInfo("discount_campaign", _columnsDiscountCampaign, _foreignKeysDiscountCampaign, _indicesDiscountCampaign)
                    val _existingDiscountCampaign: TableInfo = read(connection, "discount_campaign")
                    if (!_infoDiscountCampaign.equals(_existingDiscountCampaign)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |discount_campaign(ch.evdenix.data.sources.storage.general.entity.DiscountCampaignEntity).
                            | Expected:
                            |""".trimMargin() + _infoDiscountCampaign + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDiscountCampaign,
                        )
                    }
                    val _columnsDiscountPreference: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsDiscountPreference.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountPreference.put("groupIds", TableInfo.Column("groupIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDiscountPreference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesDiscountPreference: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoDiscountPreference: TableInfo =
                        TableInfo("discount_preference", _columnsDiscountPreference, _foreignKeysDiscountPreference, _indicesDiscountPreference)
                    val _existingDiscountPreference: TableInfo = read(connection, "discount_preference")
                    if (!_infoDiscountPreference.equals(_existingDiscountPreference)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |discount_preference(ch.evdenix.data.sources.storage.general.entity.DiscountPreferenceEntity).
                            | Expected:
                            |""".trimMargin() + _infoDiscountPreference + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDiscountPreference,
                        )
                    }
                    val _columnsDiscountGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsDiscountGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountGroup.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountGroup.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountGroup.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDiscountGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesDiscountGroup: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoDiscountGroup: TableInfo =
                        TableInfo("discount_group", _columnsDiscountGroup, _foreignKeysDiscountGroup, _indicesDiscountGroup)
                    val _existingDiscountGroup: TableInfo = read(connection, "discount_group")
                    if (!_infoDiscountGroup.equals(_existingDiscountGroup)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |discount_group(ch.evdenix.data.sources.storage.general.entity.DiscountGroupEntity).
                            | Expected:
                            |""".trimMargin() + _infoDiscountGroup + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDiscountGroup,
                        )
                    }
                    val _columnsDiscountProduct: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsDiscountProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("campaignIds", TableInfo.Column("campaignIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("groupIds", TableInfo.Column("groupIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("articleId", TableInfo.Column("articleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("articleGroupCode", TableInfo.Column("articleGroupCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("promoted", TableInfo.Column("promoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("stopperType", TableInfo.Column("stopperType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("stopperText", TableInfo.Column("stopperText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("priceDiscount", TableInfo.Column("priceDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("priceOrigin", TableInfo.Column("priceOrigin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("priceOverride", TableInfo.Column("priceOverride", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("priceUnit", TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("priceInfo", TableInfo.Column("priceInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("limitationRegionKeys", TableInfo.Column("limitationRegionKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("limitationRegion", TableInfo.Column("limitationRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("limitationStore", TableInfo.Column("limitationStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("limitationValidity", TableInfo.Column("limitationValidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("ecoLabelIds", TableInfo.Column("ecoLabelIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("validFromEpochDay", TableInfo.Column("validFromEpochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("validToEpochDay", TableInfo.Column("validToEpochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("legalWarning", TableInfo.Column("legalWarning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountProduct.put("legalTexts", TableInfo.Column("legalTexts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDiscountProduct: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesDiscountProduct: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoDiscountProduct: TableInfo =
                        TableInfo("discount_product", _columnsDiscountProduct, _foreignKeysDiscountProduct, _indicesDiscountProduct)
                    val _existingDiscountProduct: TableInfo = read(connection, "discount_product")
                    if (!_infoDiscountProduct.equals(_existingDiscountProduct)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |discount_product(ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity).
                            | Expected:
                            |""".trimMargin() + _infoDiscountProduct + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDiscountProduct,
                        )
                    }
                    val _columnsDiscountEcoLabel: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsDiscountEcoLabel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountEcoLabel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountEcoLabel.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDiscountEcoLabel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesDiscountEcoLabel: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoDiscountEcoLabel: TableInfo =
                        TableInfo("discount_eco_label", _columnsDiscountEcoLabel, _foreignKeysDiscountEcoLabel, _indicesDiscountEcoLabel)
                    val _existingDiscountEcoLabel: TableInfo = read(connection, "discount_eco_label")
                    if (!_infoDiscountEcoLabel.equals(_existingDiscountEcoLabel)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |discount_eco_label(ch.evdenix.data.sources.storage.general.entity.DiscountEcoLabelEntity).
                            | Expected:
                            |""".trimMargin() + _infoDiscountEcoLabel + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDiscountEcoLabel,
                        )
                    }
                    val _columnsDiscountConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsDiscountConfig.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDiscountConfig.put("verticalText", TableInfo.Column("verticalText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDiscountConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesDiscountConfig: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoDiscountConfig: TableInfo =
                        TableInfo("discount_config", _columnsDiscountConfig, _foreignKeysDiscountConfig, _indicesDiscountConfig)
                    val _existingDiscountConfig: TableInfo = read(connection, "discount_config")
                    if (!_infoDiscountConfig.equals(_existingDiscountConfig)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |discount_config(ch.evdenix.data.sources.storage.general.entity.DiscountConfigEntity).
                            | Expected:
                            |""".trimMargin() + _infoDiscountConfig + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDiscountConfig,
                        )
                    }
                    val _columnsAdvertisement: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsAdvertisement.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsAdvertisement.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsAdvertisement.put("link", TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsAdvertisement.put("position", TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysAdvertisement: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesAdvertisement: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoAdvertisement: TableInfo =
                        TableInfo("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement)
                    val _existingAdvertisement: TableInfo = read(connection, "advertisement")
                    if (!_infoAdvertisement.equals(_existingAdvertisement)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |advertisement(ch.evdenix.data.sources.storage.general.entity.AdvertisementEntity).
                            | Expected:
                            |""".trimMargin() + _infoAdvertisement + """
                            |
                            | Found:
                            |""".trimMargin() + _existingAdvertisement,
                        )
                    }
                    val _columnsBlogPost: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsBlogPost.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBlogPost.put("link", TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBlogPost.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBlogPost.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBlogPost.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysBlogPost: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesBlogPost: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoBlogPost: TableInfo = TableInfo("blog_post", _columnsBlogPost, _foreignKeysBlogPost, _indicesBlogPost)
                    val _existingBlogPost: TableInfo = read(connection, "blog_post")
                    if (!_infoBlogPost.equals(_existingBlogPost)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |blog_post(ch.evdenix.data.sources.storage.general.entity.BlogPostEntity).
                            | Expected:
                            |""".trimMargin() + _infoBlogPost + """
                            |
                            | Found:
                            |""".trimMargin() + _existingBlogPost,
                        )
                    }
                    val _columnsBooklet: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsBooklet.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBooklet.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBooklet.put("link", TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsBooklet.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysBooklet: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesBooklet: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoBooklet: TableInfo = TableInfo("booklet", _columnsBooklet, _foreignKeysBooklet, _indicesBooklet)
                    val _existingBooklet: TableInfo = read(connection, "booklet")
                    if (!_infoBooklet.equals(_existingBooklet)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |booklet(ch.evdenix.data.sources.storage.general.entity.BookletEntity).
                            | Expected:
                            |""".trimMargin() + _infoBooklet + """
                            |
                            | Found:
                            |""".trimMargin() + _existingBooklet,
                        )
                    }
                    val _columnsTeaser: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsTeaser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTeaser.put("startTimestamp", TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTeaser.put("endTimestamp", TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTeaser.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTeaser.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTeaser.put("actionText", TableInfo.Column("actionText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTeaser.put("actionLink", TableInfo.Column("actionLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysTeaser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesTeaser: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoTeaser: TableInfo = TableInfo("teaser", _columnsTeaser, _foreignKeysTeaser, _indicesTeaser)
                    val _existingTeaser: TableInfo = read(connection, "teaser")
                    if (!_infoTeaser.equals(_existingTeaser)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |teaser(ch.evdenix.data.sources.storage.general.entity.TeaserEntity).
                            | Expected:
                            |""".trimMargin() + _infoTeaser + """
                            |
                            | Found:
                            |""".trimMargin() + _existingTeaser,
                        )
                    }
                    val _columnsTrustedUrls: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    _columnsTrustedUrls.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysTrustedUrls: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesTrustedUrls: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoTrustedUrls: TableInfo =
                        TableInfo("trusted_urls", _columnsTrustedUrls, _foreignKeysTrustedUrls, _indicesTrustedUrls)
                    val _existingTrustedUrls: TableInfo = read(connection, "trusted_urls")
                    if (!_infoTrustedUrls.equals(_existingTrustedUrls)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            """
                            |trusted_urls(ch.evdenix.data.sources.storage.general.entity.TrustedUrlEntity).
                            | Expected:
                            |""".trimMargin() + _infoTrustedUrls + """
                            |
                            | Found:
                            |""".trimMargin() + _existingTrustedUrls,
                        )
                    }
                    return RoomOpenDelegate.ValidationResult(true, null)
                }
            }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "version",
            "store",
            "discount_campaign",
            "discount_preference",
            "discount_group",
            "discount_product",
            "discount_eco_label",
            "discount_config",
            "advertisement",
            "blog_post",
            "booklet",
            "teaser",
            "trusted_urls",
        )
    }

    override fun clearAllTables() {
        super.performClear(
            false,
            "version",
            "store",
            "discount_campaign",
            "discount_preference",
            "discount_group",
            "discount_product",
            "discount_eco_label",
            "discount_config",
            "advertisement",
            "blog_post",
            "booklet",
            "teaser",
            "trusted_urls",
        )
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(VersionDao::class, VersionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TrustedUrlsDao::class, TrustedUrlsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StoreDao::class, StoreDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DiscountCampaignDao::class, DiscountCampaignDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DiscountPreferenceDao::class, DiscountPreferenceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DiscountGroupDao::class, DiscountGroupDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DiscountProductDao::class, DiscountProductDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DiscountEcoLabelDao::class, DiscountEcoLabelDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DiscountConfigDao::class, DiscountConfigDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AdvertisementDao::class, AdvertisementDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BlogPostDao::class, BlogPostDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BookletDao::class, BookletDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TeaserDao::class, TeaserDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    override fun versionDao(): VersionDao = _versionDao.value

    override fun trustedUrlsDao(): TrustedUrlsDao = _trustedUrlsDao.value

    override fun storeDao(): StoreDao = _storeDao.value

    override fun discountCampaignDao(): DiscountCampaignDao = _discountCampaignDao.value

    override fun discountPreferenceDao(): DiscountPreferenceDao = _discountPreferenceDao.value

    override fun discountGroupDao(): DiscountGroupDao = _discountGroupDao.value

    override fun discountProductDao(): DiscountProductDao = _discountProductDao.value

    override fun discountEcoLabelDao(): DiscountEcoLabelDao = _discountEcoLabelDao.value

    override fun discountConfigDao(): DiscountConfigDao = _discountConfigDao.value

    override fun advertisementDao(): AdvertisementDao = _advertisementDao.value

    override fun blogPostDao(): BlogPostDao = _blogPostDao.value

    override fun bookletDao(): BookletDao = _bookletDao.value

    override fun teaserDao(): TeaserDao = _teaserDao.value
}
