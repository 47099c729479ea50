/*
 * Implements NotificationRegDao against a RoomDatabase: one insert adapter writes a
 * NotificationRegEntity with INSERT OR REPLACE, and get reads the first row of notification_reg
 * back into an entity. put blocks the caller until the write ends, while get suspends; each call
 * takes a connection from the database for its duration.
 */
package ch.evdenix.data.sources.storage.device.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.device.entity.NotificationRegEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class NotificationRegDao_Impl(
  private val __db: RoomDatabase,
) : NotificationRegDao() {
  private val __insertAdapterOfNotificationRegEntity: EntityInsertAdapter<NotificationRegEntity>

  init {
    // Bind positions 1 to 4 follow the column order in the SQL text, so changing one without the
    // other writes values into the wrong columns.
    this.__insertAdapterOfNotificationRegEntity = object : EntityInsertAdapter<NotificationRegEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notification_reg` (`id`,`langCode`,`pushToken`,`appVersion`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationRegEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.langCode)
        statement.bindText(3, entity.pushToken)
        statement.bindText(4, entity.appVersion)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction; REPLACE removes any row that
   * conflicts on a unique key before inserting.
   */
  public override fun put(entity: NotificationRegEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNotificationRegEntity.insert(_connection, entity)
  }

  public override suspend fun get(): NotificationRegEntity? {
    val _sql: String = "SELECT * FROM notification_reg LIMIT 1"
    // This uses a read-only connection with no transaction, and finally closes the statement even
    // if a column lookup throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLangCode: Int = getColumnIndexOrThrow(_stmt, "langCode")
        val _columnIndexOfPushToken: Int = getColumnIndexOrThrow(_stmt, "pushToken")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _result: NotificationRegEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLangCode: String
          _tmpLangCode = _stmt.getText(_columnIndexOfLangCode)
          val _tmpPushToken: String
          _tmpPushToken = _stmt.getText(_columnIndexOfPushToken)
          val _tmpAppVersion: String
          _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
          _result = NotificationRegEntity(id = _tmpId, langCode = _tmpLangCode, pushToken = _tmpPushToken,
              appVersion = _tmpAppVersion)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
