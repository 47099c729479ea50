/*
 * Stores and reads DiscountProductEntity rows in the discount_product table of a Room database.
 * Writes go through one insert adapter that binds the entity's 27 fields to positional parameters,
 * using GeneralConverters to flatten enums, sets, lists and localized strings into text. Reads run
 * SELECT queries and rebuild entities column by column with the matching decode methods of the
 * same converter instance. Both read methods return Flows registered on the discount_product
 * table, so a write to that table makes Room rerun the query and emit again. update wraps the base
 * class's own update in a transaction, so its writes commit together.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity
import ch.evdenix.domain.discount.model.DiscountProductType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements the abstract DiscountProductDao against the given RoomDatabase; every statement runs
 * on a connection that Room lends out for the duration of one block, and no connection or
 * statement is kept between calls.
 */
class DiscountProductDao_Impl(
    private val __db: RoomDatabase,
) : DiscountProductDao() {
    /**
     * One converter instance serves both the bind path and the read path, so values are encoded
     * and decoded by the same object; each from/to method pair must stay inverse to the other or
     * stored rows will decode differently from how they were written.
     */
    private val __generalConverters = GeneralConverters()

    /**
     * Turns each entity into one execution of the insert statement below. With INSERT OR REPLACE,
     * SQLite resolves a primary key or unique constraint conflict by deleting the old row and
     * inserting the new one, so writing an entity whose key already exists overwrites it instead
     * of failing.
     */
    private val __insertAdapterOfDiscountProductEntity = object : EntityInsertAdapter<DiscountProductEntity>() {
        // The column list and the parameter indices used in bind must line up one to one: 27
        // columns and 27 placeholders, index 1 is id and index 27 is legalTexts. Adding or moving
        // a column means changing this list, the placeholder count and bind together.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `discount_product` (`id`,`type`,`campaignIds`,`groupIds`,`articleId`,`articleGroupCode`,`title`,`description`,`imageUrl`,`promoted`,`stopperType`,`stopperText`,`priceDiscount`,`priceOrigin`,`priceOverride`,`priceUnit`,`priceInfo`,`limitationRegionKeys`,`limitationRegion`,`limitationStore`,`limitationValidity`,`ecoLabelIds`,`validFromEpochDay`,`validToEpochDay`,`order`,`legalWarning`,`legalTexts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: DiscountProductEntity,
        ) {
            // SQLite parameter indices start at 1, not 0; each index here names the column in the
            // same position of the INSERT column list.
            statement.bindText(1, entity.id)
            // The enum is stored as text produced by the converter; toDiscountProductType on the
            // read path has to accept exactly this text.
            statement.bindText(2, __generalConverters.fromDiscountProductType(entity.type))
            // A whole set is flattened into a single text column; both campaignIds and groupIds
            // are non-null and always bound as text, even when empty.
            statement.bindText(3, __generalConverters.fromStringSet(entity.campaignIds))
            statement.bindText(4, __generalConverters.fromStringSet(entity.groupIds))
            // Nullable plain columns are bound explicitly: a null field becomes SQL NULL through
            // bindNull, since bindText takes a non-null String.
            val _tmpArticleId: String? = entity.articleId
            if (_tmpArticleId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpArticleId)
            }
            val _tmpArticleGroupCode: String? = entity.articleGroupCode
            if (_tmpArticleGroupCode == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpArticleGroupCode)
            }
            // title and description are non-null LocalizedString values, so the converter is
            // called unconditionally and the column always receives text.
            statement.bindText(7, __generalConverters.fromLocalizedString(entity.title))
            statement.bindText(8, __generalConverters.fromLocalizedString(entity.description))
            val _tmpImageUrl: String? = entity.imageUrl
            if (_tmpImageUrl == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpImageUrl)
            }
            // SQLite has no boolean type, so promoted is stored as an integer: true becomes 1 and
            // false becomes 0. The read path treats any non-zero value as true.
            val _tmp: Int = if (entity.promoted) 1 else 0
            statement.bindLong(10, _tmp.toLong())
            val _tmpStopperType: String? = entity.stopperType
            if (_tmpStopperType == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpStopperType)
            }
            // stopperText is non-null and always encoded, even though stopperType above may be
            // null.
            statement.bindText(12, __generalConverters.fromLocalizedString(entity.stopperText))
            // Prices are bound as REAL values; a null price stays SQL NULL instead of becoming
            // 0.0, so "no price" remains distinguishable from a price of zero when read back.
            val _tmpPriceDiscount: Double? = entity.priceDiscount
            if (_tmpPriceDiscount == null) {
                statement.bindNull(13)
            } else {
                statement.bindDouble(13, _tmpPriceDiscount)
            }
            val _tmpPriceOrigin: Double? = entity.priceOrigin
            if (_tmpPriceOrigin == null) {
                statement.bindNull(14)
            } else {
                statement.bindDouble(14, _tmpPriceOrigin)
            }
            // priceOverride is non-null on the entity, so unlike priceUnit and priceInfo below it
            // never produces a NULL column.
            statement.bindText(15, __generalConverters.fromLocalizedString(entity.priceOverride))
            // For nullable localized fields the converter runs only on a non-null value; a null
            // field skips the converter entirely and ends up as SQL NULL at this index.
            val _tmpPriceUnit: String? = entity.priceUnit?.let { __generalConverters.fromLocalizedString(value = it) }
            if (_tmpPriceUnit == null) {
                statement.bindNull(16)
            } else {
                statement.bindText(16, _tmpPriceUnit)
            }
            val _tmpPriceInfo: String? = entity.priceInfo?.let { __generalConverters.fromLocalizedString(value = it) }
            if (_tmpPriceInfo == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpPriceInfo)
            }
            // Lists are flattened to text the same way as sets, through the list-specific
            // converter; the read path decodes them with toStringList.
            statement.bindText(18, __generalConverters.fromStringList(entity.limitationRegionKeys))
            // Same null handling as priceUnit: encode only when present, otherwise bind NULL at
            // index 19.
            val _tmpLimitationRegion: String? = entity.limitationRegion?.let {
                __generalConverters.fromLocalizedString(
                    value = it,
                )
            }
            if (_tmpLimitationRegion == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpLimitationRegion)
            }
            val _tmpLimitationStore: String? = entity.limitationStore?.let {
                __generalConverters.fromLocalizedString(
                    value = it,
                )
            }
            if (_tmpLimitationStore == null) {
                statement.bindNull(20)
            } else {
                statement.bindText(20, _tmpLimitationStore)
            }
            val _tmpLimitationValidity: String? = entity.limitationValidity?.let {
                __generalConverters.fromLocalizedString(
                    value = it,
                )
            }
            if (_tmpLimitationValidity == null) {
                statement.bindNull(21)
            } else {
                statement.bindText(21, _tmpLimitationValidity)
            }
            statement.bindText(22, __generalConverters.fromStringList(entity.ecoLabelIds))
            // The validity bounds are day counts stored as 64-bit integers and bound without
            // conversion, so they round-trip exactly.
            statement.bindLong(23, entity.validFromEpochDay)
            statement.bindLong(24, entity.validToEpochDay)
            // order is an Int widened to Long for binding; the read path narrows it back with
            // toInt, which keeps every value that fit in an Int unchanged.
            statement.bindLong(25, entity.order.toLong())
            // legalWarning is a non-null String bound directly, so this column never receives NULL
            // from this adapter.
            statement.bindText(26, entity.legalWarning)
            // legalTexts follows the nullable localized pattern: encoded when present, NULL at
            // index 27 when absent.
            val _tmpLegalTexts: String? = entity.legalTexts?.let { __generalConverters.fromLocalizedString(value = it) }
            if (_tmpLegalTexts == null) {
                statement.bindNull(27)
            } else {
                statement.bindText(27, _tmpLegalTexts)
            }
        }
    }

    /**
     * Inserts the whole list as a single write transaction: either every row is stored or, if any
     * statement fails, none are. An empty list writes nothing. Two entities with the same key in
     * one list leave only the later one, because each INSERT OR REPLACE overwrites the row written
     * before it.
     */
    override suspend fun insert(updateEntities: List<DiscountProductEntity>) {
        // The flags ask Room for a writable connection (not read-only) and for the block to run
        // inside a transaction; the adapter reuses the prepared statement for each element of the
        // list.
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfDiscountProductEntity.insert(_connection, updateEntities)
        }
    }

    /**
     * Runs the base class's update inside one transaction, so whatever writes it performs with
     * deleteIds and updateEntities commit together or roll back together if an exception escapes,
     * and observers see the table change once rather than part-way through.
     */
    override suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountProductEntity>) {
        return performInTransactionSuspending(__db) {
            // The qualified super call reaches the implementation in DiscountProductDao; an
            // unqualified update call here would reenter this override and recurse without end.
            super@DiscountProductDao_Impl.update(deleteIds, updateEntities)
        }
    }

    /**
     * Emits every row of discount_product as a list, first on collection and again after each
     * write to the table. The query has no ORDER BY, so the order of the list is whatever SQLite
     * returns and callers should not rely on it.
     */
    override fun observeList(): Flow<List<DiscountProductEntity>> {
        val _sql: String = "SELECT * FROM discount_product"
        // The boolean tells Room not to wrap the read in a transaction; the table array is what
        // Room watches for invalidation, so a write to any other table does not trigger a new
        // emission.
        return createFlow(__db, false, arrayOf("discount_product")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once per run rather than assumed;
                // getColumnIndexOrThrow throws if a column is absent, so a schema that lacks a
                // column fails loudly instead of silently reading the wrong one.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCampaignIds: Int = getColumnIndexOrThrow(_stmt, "campaignIds")
                val _columnIndexOfGroupIds: Int = getColumnIndexOrThrow(_stmt, "groupIds")
                val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
                val _columnIndexOfArticleGroupCode: Int = getColumnIndexOrThrow(_stmt, "articleGroupCode")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfPromoted: Int = getColumnIndexOrThrow(_stmt, "promoted")
                val _columnIndexOfStopperType: Int = getColumnIndexOrThrow(_stmt, "stopperType")
                val _columnIndexOfStopperText: Int = getColumnIndexOrThrow(_stmt, "stopperText")
                val _columnIndexOfPriceDiscount: Int = getColumnIndexOrThrow(_stmt, "priceDiscount")
                val _columnIndexOfPriceOrigin: Int = getColumnIndexOrThrow(_stmt, "priceOrigin")
                val _columnIndexOfPriceOverride: Int = getColumnIndexOrThrow(_stmt, "priceOverride")
                val _columnIndexOfPriceUnit: Int = getColumnIndexOrThrow(_stmt, "priceUnit")
                val _columnIndexOfPriceInfo: Int = getColumnIndexOrThrow(_stmt, "priceInfo")
                val _columnIndexOfLimitationRegionKeys: Int = getColumnIndexOrThrow(_stmt, "limitationRegionKeys")
                val _columnIndexOfLimitationRegion: Int = getColumnIndexOrThrow(_stmt, "limitationRegion")
                val _columnIndexOfLimitationStore: Int = getColumnIndexOrThrow(_stmt, "limitationStore")
                val _columnIndexOfLimitationValidity: Int = getColumnIndexOrThrow(_stmt, "limitationValidity")
                val _columnIndexOfEcoLabelIds: Int = getColumnIndexOrThrow(_stmt, "ecoLabelIds")
                val _columnIndexOfValidFromEpochDay: Int = getColumnIndexOrThrow(_stmt, "validFromEpochDay")
                val _columnIndexOfValidToEpochDay: Int = getColumnIndexOrThrow(_stmt, "validToEpochDay")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _columnIndexOfLegalWarning: Int = getColumnIndexOrThrow(_stmt, "legalWarning")
                val _columnIndexOfLegalTexts: Int = getColumnIndexOrThrow(_stmt, "legalTexts")
                // Stays empty when the table has no rows, so an empty table emits an empty list
                // rather than null.
                val _result: MutableList<DiscountProductEntity> = mutableListOf()
                // step advances to the next row and returns false after the last one, ending the
                // loop.
                while (_stmt.step()) {
                    val _item: DiscountProductEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: DiscountProductType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    // Text written by fromDiscountProductType is turned back into the enum here. The two
                    // converter methods must stay inverse to each other, or stored rows stop
                    // decoding.
                    _tmpType = __generalConverters.toDiscountProductType(value = _tmp)
                    val _tmpCampaignIds: Set<String>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfCampaignIds)
                    // Decoding into a Set means any repeated ids in the stored text collapse to
                    // one element.
                    _tmpCampaignIds = __generalConverters.toStringSet(value = _tmp_1)
                    val _tmpGroupIds: Set<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfGroupIds)
                    _tmpGroupIds = __generalConverters.toStringSet(value = _tmp_2)
                    // Nullable columns are checked with isNull before reading, so a SQL NULL
                    // becomes Kotlin null instead of a value read from the null cell.
                    val _tmpArticleId: String?
                    if (_stmt.isNull(_columnIndexOfArticleId)) {
                        _tmpArticleId = null
                    } else {
                        _tmpArticleId = _stmt.getText(_columnIndexOfArticleId)
                    }
                    val _tmpArticleGroupCode: String?
                    if (_stmt.isNull(_columnIndexOfArticleGroupCode)) {
                        _tmpArticleGroupCode = null
                    } else {
                        _tmpArticleGroupCode = _stmt.getText(_columnIndexOfArticleGroupCode)
                    }
                    val _tmpTitle: LocalizedString
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfTitle)
                    // Non-null localized columns are decoded unconditionally; the converter
                    // receives whatever text the column holds.
                    _tmpTitle = __generalConverters.toLocalizedString(value = _tmp_3)
                    val _tmpDescription: LocalizedString
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfDescription)
                    _tmpDescription = __generalConverters.toLocalizedString(value = _tmp_4)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpPromoted: Boolean
                    val _tmp_5: Int
                    // The stored integer maps back to a Boolean by comparing with zero: 1 gives
                    // true, 0 gives false, and any other non-zero value such as 2 also gives true.
                    _tmp_5 = _stmt.getLong(_columnIndexOfPromoted).toInt()
                    _tmpPromoted = _tmp_5 != 0
                    val _tmpStopperType: String?
                    if (_stmt.isNull(_columnIndexOfStopperType)) {
                        _tmpStopperType = null
                    } else {
                        _tmpStopperType = _stmt.getText(_columnIndexOfStopperType)
                    }
                    val _tmpStopperText: LocalizedString
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfStopperText)
                    _tmpStopperText = __generalConverters.toLocalizedString(value = _tmp_6)
                    val _tmpPriceDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfPriceDiscount)) {
                        _tmpPriceDiscount = null
                    } else {
                        // getDouble is reached only for non-NULL cells, so a missing price stays
                        // null rather than turning into 0.0.
                        _tmpPriceDiscount = _stmt.getDouble(_columnIndexOfPriceDiscount)
                    }
                    val _tmpPriceOrigin: Double?
                    if (_stmt.isNull(_columnIndexOfPriceOrigin)) {
                        _tmpPriceOrigin = null
                    } else {
                        _tmpPriceOrigin = _stmt.getDouble(_columnIndexOfPriceOrigin)
                    }
                    val _tmpPriceOverride: LocalizedString
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfPriceOverride)
                    _tmpPriceOverride = __generalConverters.toLocalizedString(value = _tmp_7)
                    val _tmpPriceUnit: LocalizedString?
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfPriceUnit)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfPriceUnit)
                    }
                    // The converter is applied only when the column held text; a NULL column
                    // leaves the field null without calling it.
                    _tmpPriceUnit = _tmp_8?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpPriceInfo: LocalizedString?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfPriceInfo)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfPriceInfo)
                    }
                    _tmpPriceInfo = _tmp_9?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpLimitationRegionKeys: List<String>
                    val _tmp_10: String
                    _tmp_10 = _stmt.getText(_columnIndexOfLimitationRegionKeys)
                    // The list converter mirrors fromStringList used by bind at index 18.
                    _tmpLimitationRegionKeys = __generalConverters.toStringList(value = _tmp_10)
                    val _tmpLimitationRegion: LocalizedString?
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfLimitationRegion)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfLimitationRegion)
                    }
                    _tmpLimitationRegion = _tmp_11?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpLimitationStore: LocalizedString?
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfLimitationStore)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfLimitationStore)
                    }
                    _tmpLimitationStore = _tmp_12?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpLimitationValidity: LocalizedString?
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfLimitationValidity)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfLimitationValidity)
                    }
                    _tmpLimitationValidity = _tmp_13?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpEcoLabelIds: List<String>
                    val _tmp_14: String
                    _tmp_14 = _stmt.getText(_columnIndexOfEcoLabelIds)
                    _tmpEcoLabelIds = __generalConverters.toStringList(value = _tmp_14)
                    val _tmpValidFromEpochDay: Long
                    // The day counts come back as Long without conversion, matching bindLong on
                    // the write path.
                    _tmpValidFromEpochDay = _stmt.getLong(_columnIndexOfValidFromEpochDay)
                    val _tmpValidToEpochDay: Long
                    _tmpValidToEpochDay = _stmt.getLong(_columnIndexOfValidToEpochDay)
                    val _tmpOrder: Int
                    // Read as Long and narrowed to Int; a stored 5 becomes 5, mirroring the
                    // widening in bind.
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    val _tmpLegalWarning: String
                    _tmpLegalWarning = _stmt.getText(_columnIndexOfLegalWarning)
                    val _tmpLegalTexts: LocalizedString?
                    val _tmp_15: String?
                    if (_stmt.isNull(_columnIndexOfLegalTexts)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _stmt.getText(_columnIndexOfLegalTexts)
                    }
                    _tmpLegalTexts = _tmp_15?.let { __generalConverters.toLocalizedString(value = it) }
                    // Arguments are passed by position, so their order must match
                    // DiscountProductEntity's constructor. Swapping two parameters of the same
                    // type, such as priceDiscount and priceOrigin, would still compile and would
                    // silently exchange their values.
                    _item = DiscountProductEntity(_tmpId,_tmpType,_tmpCampaignIds,_tmpGroupIds,_tmpArticleId,_tmpArticleGroupCode,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpPromoted,_tmpStopperType,_tmpStopperText,_tmpPriceDiscount,_tmpPriceOrigin,_tmpPriceOverride,_tmpPriceUnit,_tmpPriceInfo,_tmpLimitationRegionKeys,_tmpLimitationRegion,_tmpLimitationStore,_tmpLimitationValidity,_tmpEcoLabelIds,_tmpValidFromEpochDay,_tmpValidToEpochDay,_tmpOrder,_tmpLegalWarning,_tmpLegalTexts)
                    _result.add(_item)
                }
                // The list is the lambda's result, which createFlow hands to collectors as the
                // next emission.
                _result
            } finally {
                // Closing in finally releases the statement even when a converter throws while
                // decoding a row.
                _stmt.close()
            }
        }
    }

    /**
     * Emits the row with the given id, or null when none exists, and emits again after each write
     * to discount_product. Invalidation works per table, so a change to some other row also reruns
     * this query and can emit an equal value again.
     */
    override fun observeItem(id: String): Flow<DiscountProductEntity?> {
        val _sql: String = "SELECT * FROM discount_product WHERE id = ?"
        return createFlow(__db, false, arrayOf("discount_product")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The query has one placeholder, so the id is bound at index 1 before the
                // statement is stepped.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCampaignIds: Int = getColumnIndexOrThrow(_stmt, "campaignIds")
                val _columnIndexOfGroupIds: Int = getColumnIndexOrThrow(_stmt, "groupIds")
                val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
                val _columnIndexOfArticleGroupCode: Int = getColumnIndexOrThrow(_stmt, "articleGroupCode")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfPromoted: Int = getColumnIndexOrThrow(_stmt, "promoted")
                val _columnIndexOfStopperType: Int = getColumnIndexOrThrow(_stmt, "stopperType")
                val _columnIndexOfStopperText: Int = getColumnIndexOrThrow(_stmt, "stopperText")
                val _columnIndexOfPriceDiscount: Int = getColumnIndexOrThrow(_stmt, "priceDiscount")
                val _columnIndexOfPriceOrigin: Int = getColumnIndexOrThrow(_stmt, "priceOrigin")
                val _columnIndexOfPriceOverride: Int = getColumnIndexOrThrow(_stmt, "priceOverride")
                val _columnIndexOfPriceUnit: Int = getColumnIndexOrThrow(_stmt, "priceUnit")
                val _columnIndexOfPriceInfo: Int = getColumnIndexOrThrow(_stmt, "priceInfo")
                val _columnIndexOfLimitationRegionKeys: Int = getColumnIndexOrThrow(_stmt, "limitationRegionKeys")
                val _columnIndexOfLimitationRegion: Int = getColumnIndexOrThrow(_stmt, "limitationRegion")
                val _columnIndexOfLimitationStore: Int = getColumnIndexOrThrow(_stmt, "limitationStore")
                val _columnIndexOfLimitationValidity: Int = getColumnIndexOrThrow(_stmt, "limitationValidity")
                val _columnIndexOfEcoLabelIds: Int = getColumnIndexOrThrow(_stmt, "ecoLabelIds")
                val _columnIndexOfValidFromEpochDay: Int = getColumnIndexOrThrow(_stmt, "validFromEpochDay")
                val _columnIndexOfValidToEpochDay: Int = getColumnIndexOrThrow(_stmt, "validToEpochDay")
                val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                val _columnIndexOfLegalWarning: Int = getColumnIndexOrThrow(_stmt, "legalWarning")
                val _columnIndexOfLegalTexts: Int = getColumnIndexOrThrow(_stmt, "legalTexts")
                val _result: DiscountProductEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpType: DiscountProductType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfType)
                    // Same enum decoding as in observeList; both read paths depend on
                    // fromDiscountProductType and toDiscountProductType staying inverse.
                    _tmpType = __generalConverters.toDiscountProductType(value = _tmp)
                    val _tmpCampaignIds: Set<String>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfCampaignIds)
                    _tmpCampaignIds = __generalConverters.toStringSet(value = _tmp_1)
                    val _tmpGroupIds: Set<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfGroupIds)
                    _tmpGroupIds = __generalConverters.toStringSet(value = _tmp_2)
                    val _tmpArticleId: String?
                    if (_stmt.isNull(_columnIndexOfArticleId)) {
                        _tmpArticleId = null
                    } else {
                        _tmpArticleId = _stmt.getText(_columnIndexOfArticleId)
                    }
                    val _tmpArticleGroupCode: String?
                    if (_stmt.isNull(_columnIndexOfArticleGroupCode)) {
                        _tmpArticleGroupCode = null
                    } else {
                        _tmpArticleGroupCode = _stmt.getText(_columnIndexOfArticleGroupCode)
                    }
                    val _tmpTitle: LocalizedString
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfTitle)
                    _tmpTitle = __generalConverters.toLocalizedString(value = _tmp_3)
                    val _tmpDescription: LocalizedString
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfDescription)
                    _tmpDescription = __generalConverters.toLocalizedString(value = _tmp_4)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpPromoted: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfPromoted).toInt()
                    // Same non-zero rule as in observeList: 0 gives false, every other value gives
                    // true.
                    _tmpPromoted = _tmp_5 != 0
                    val _tmpStopperType: String?
                    if (_stmt.isNull(_columnIndexOfStopperType)) {
                        _tmpStopperType = null
                    } else {
                        _tmpStopperType = _stmt.getText(_columnIndexOfStopperType)
                    }
                    val _tmpStopperText: LocalizedString
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfStopperText)
                    _tmpStopperText = __generalConverters.toLocalizedString(value = _tmp_6)
                    val _tmpPriceDiscount: Double?
                    if (_stmt.isNull(_columnIndexOfPriceDiscount)) {
                        _tmpPriceDiscount = null
                    } else {
                        _tmpPriceDiscount = _stmt.getDouble(_columnIndexOfPriceDiscount)
                    }
                    val _tmpPriceOrigin: Double?
                    if (_stmt.isNull(_columnIndexOfPriceOrigin)) {
                        _tmpPriceOrigin = null
                    } else {
                        _tmpPriceOrigin = _stmt.getDouble(_columnIndexOfPriceOrigin)
                    }
                    val _tmpPriceOverride: LocalizedString
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfPriceOverride)
                    _tmpPriceOverride = __generalConverters.toLocalizedString(value = _tmp_7)
                    val _tmpPriceUnit: LocalizedString?
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfPriceUnit)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfPriceUnit)
                    }
                    _tmpPriceUnit = _tmp_8?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpPriceInfo: LocalizedString?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfPriceInfo)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfPriceInfo)
                    }
                    _tmpPriceInfo = _tmp_9?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpLimitationRegionKeys: List<String>
                    val _tmp_10: String
                    _tmp_10 = _stmt.getText(_columnIndexOfLimitationRegionKeys)
                    _tmpLimitationRegionKeys = __generalConverters.toStringList(value = _tmp_10)
                    val _tmpLimitationRegion: LocalizedString?
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfLimitationRegion)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfLimitationRegion)
                    }
                    _tmpLimitationRegion = _tmp_11?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpLimitationStore: LocalizedString?
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfLimitationStore)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfLimitationStore)
                    }
                    _tmpLimitationStore = _tmp_12?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpLimitationValidity: LocalizedString?
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfLimitationValidity)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfLimitationValidity)
                    }
                    _tmpLimitationValidity = _tmp_13?.let { __generalConverters.toLocalizedString(value = it) }
                    val _tmpEcoLabelIds: List<String>
                    val _tmp_14: String
                    _tmp_14 = _stmt.getText(_columnIndexOfEcoLabelIds)
                    _tmpEcoLabelIds = __generalConverters.toStringList(value = _tmp_14)
                    val _tmpValidFromEpochDay: Long
                    _tmpValidFromEpochDay = _stmt.getLong(_columnIndexOfValidFromEpochDay)
                    val _tmpValidToEpochDay: Long
                    _tmpValidToEpochDay = _stmt.getLong(_columnIndexOfValidToEpochDay)
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    val _tmpLegalWarning: String
                    _tmpLegalWarning = _stmt.getText(_columnIndexOfLegalWarning)
                    val _tmpLegalTexts: LocalizedString?
                    val _tmp_15: String?
                    if (_stmt.isNull(_columnIndexOfLegalTexts)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _stmt.getText(_columnIndexOfLegalTexts)
                    }
                    _tmpLegalTexts = _tmp_15?.let { __generalConverters.toLocalizedString(value = it) }
                    // This decoding block repeats the one in observeList field for field; a change
                    // to the entity or to a column must be made in both places, or the two Flows
                    // will build different objects from the same row.
                    _result = DiscountProductEntity(_tmpId,_tmpType,_tmpCampaignIds,_tmpGroupIds,_tmpArticleId,_tmpArticleGroupCode,_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpPromoted,_tmpStopperType,_tmpStopperText,_tmpPriceDiscount,_tmpPriceOrigin,_tmpPriceOverride,_tmpPriceUnit,_tmpPriceInfo,_tmpLimitationRegionKeys,_tmpLimitationRegion,_tmpLimitationStore,_tmpLimitationValidity,_tmpEcoLabelIds,_tmpValidFromEpochDay,_tmpValidToEpochDay,_tmpOrder,_tmpLegalWarning,_tmpLegalTexts)
                } else {
                    // No matching row yields null, which the Flow emits so collectors can tell the
                    // item is gone.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds an IN list with one placeholder per id, so the SQL text depends on the list length:
     * three ids give "DELETE FROM discount_product WHERE id IN (?,?,?)". An empty list gives an
     * empty IN list, which matches no rows. A list long enough to exceed SQLite's limit on host
     * parameters makes prepare throw.
     */
    override suspend fun delete(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM discount_product WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Runs as a write inside a transaction, like insert, so the delete is committed as one
        // change and observers are notified once.
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Ids are bound in list order starting at index 1, matching the placeholders
                // appended above; a repeated id only matches the same row twice, which deletes it
                // once.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step executes the DELETE; it produces no result rows, so nothing is
                // read back.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * getRequiredConverters lists no converter classes, since this class creates its own
     * GeneralConverters with a no-argument constructor instead of asking the database to supply
     * one.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
