package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.general.entity.DiscountCampaignEntity
import ch.evdenix.domain.discount.model.DiscountType
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class DiscountCampaignDao_Impl(
  __db: RoomDatabase,
) : DiscountCampaignDao() {
  private val __db: RoomDatabase

  private val __generalConverters: GeneralConverters

  private val __insertAdapterOfDiscountCampaignEntity: EntityInsertAdapter<DiscountCampaignEntity>
  init {
    this.__db = __db
    this.__generalConverters = GeneralConverters()
    this.__insertAdapterOfDiscountCampaignEntity = object : EntityInsertAdapter<DiscountCampaignEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `discount_campaign` (`id`,`type`,`title`,`validText`,`validFromEpochDay`,`validToEpochDay`,`order`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiscountCampaignEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __DiscountType_enumToString(entity.type))
        statement.bindText(3, __generalConverters.fromLocalizedString(entity.title))
        statement.bindText(4, __generalConverters.fromLocalizedString(entity.validText))
        statement.bindLong(5, entity.validFromEpochDay)
        statement.bindLong(6, entity.validToEpochDay)
        statement.bindLong(7, entity.order)
      }
    }
  }

  protected override suspend fun insert(updateEntities: List<DiscountCampaignEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDiscountCampaignEntity.insert(_connection, updateEntities)
  }

  public override suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountCampaignEntity>): Unit = performInTransactionSuspending(__db) {
    super@DiscountCampaignDao_Impl.update(deleteIds, updateEntities)
  }

  public override fun observeList(): Flow<List<DiscountCampaignEntity>> {
    val _sql: String = "SELECT * FROM discount_campaign"
    return createFlow(__db, false, arrayOf("discount_campaign")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfValidText: Int = getColumnIndexOrThrow(_stmt, "validText")
        val _columnIndexOfValidFromEpochDay: Int = getColumnIndexOrThrow(_stmt, "validFromEpochDay")
        val _columnIndexOfValidToEpochDay: Int = getColumnIndexOrThrow(_stmt, "validToEpochDay")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: MutableList<DiscountCampaignEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiscountCampaignEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: DiscountType
          _tmpType = __DiscountType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpTitle: LocalizedString
          _tmpTitle = __generalConverters.toLocalizedString(_stmt.getText(_columnIndexOfTitle))
          val _tmpValidText: LocalizedString
          _tmpValidText = __generalConverters.toLocalizedString(_stmt.getText(_columnIndexOfValidText))
          val _tmpValidFromEpochDay: Long
          _tmpValidFromEpochDay = _stmt.getLong(_columnIndexOfValidFromEpochDay)
          val _tmpValidToEpochDay: Long
          _tmpValidToEpochDay = _stmt.getLong(_columnIndexOfValidToEpochDay)
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          _item = DiscountCampaignEntity(_tmpId,_tmpType,_tmpTitle,_tmpValidText,_tmpValidFromEpochDay,_tmpValidToEpochDay,_tmpOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeItem(id: String): Flow<DiscountCampaignEntity?> {
    val _sql: String = "SELECT * FROM discount_campaign WHERE id = ?"
    return createFlow(__db, false, arrayOf("discount_campaign")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfValidText: Int = getColumnIndexOrThrow(_stmt, "validText")
        val _columnIndexOfValidFromEpochDay: Int = getColumnIndexOrThrow(_stmt, "validFromEpochDay")
        val _columnIndexOfValidToEpochDay: Int = getColumnIndexOrThrow(_stmt, "validToEpochDay")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: DiscountCampaignEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: DiscountType
          _tmpType = __DiscountType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpTitle: LocalizedString
          _tmpTitle = __generalConverters.toLocalizedString(_stmt.getText(_columnIndexOfTitle))
          val _tmpValidText: LocalizedString
          _tmpValidText = __generalConverters.toLocalizedString(_stmt.getText(_columnIndexOfValidText))
          val _tmpValidFromEpochDay: Long
          _tmpValidFromEpochDay = _stmt.getLong(_columnIndexOfValidFromEpochDay)
          val _tmpValidToEpochDay: Long
          _tmpValidToEpochDay = _stmt.getLong(_columnIndexOfValidToEpochDay)
          val _tmpOrder: Long
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder)
          _result = DiscountCampaignEntity(_tmpId,_tmpType,_tmpTitle,_tmpValidText,_tmpValidFromEpochDay,_tmpValidToEpochDay,_tmpOrder)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  protected override suspend fun delete(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM discount_campaign WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __DiscountType_enumToString(_value: DiscountType): String = when (_value) {
    DiscountType.WEEKEND -> "WEEKEND"
    DiscountType.WEEK -> "WEEK"
    DiscountType.SPECIAL -> "SPECIAL"
    DiscountType.NEXT_WEEK -> "NEXT_WEEK"
    DiscountType.TOBACCO -> "TOBACCO"
  }

  private fun __DiscountType_stringToEnum(_value: String): DiscountType = when (_value) {
    "WEEKEND" -> DiscountType.WEEKEND
    "WEEK" -> DiscountType.WEEK
    "SPECIAL" -> DiscountType.SPECIAL
    "NEXT_WEEK" -> DiscountType.NEXT_WEEK
    "TOBACCO" -> DiscountType.TOBACCO
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
