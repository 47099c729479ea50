package ch.evdenix.data.sources.storage.common

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// What the hand-written Room classes of the three databases share (Room's annotation processor
// does not run in this build): binding arguments, running one statement, reading a column by name
// and checking a table against the form its entity expects.

/**
 * Binds [args] to the placeholders 1, 2, ... in order; null as NULL and a Boolean as 0 or 1.
 */
internal fun SQLiteStatement.bindAll(vararg args: Any?) {
    args.forEachIndexed { index, arg ->
        val position = index + 1
        when (arg) {
            null -> bindNull(position)
            is String -> bindText(position, arg)
            is Boolean -> bindLong(position, if (arg) 1L else 0L)
            is Int -> bindLong(position, arg.toLong())
            is Long -> bindLong(position, arg)
            is Double -> bindDouble(position, arg)
            else -> throw IllegalArgumentException("Cannot bind ${arg::class.java.name}")
        }
    }
}

/**
 * Runs [sql] with [args] bound and reads every row with [read].
 */
internal fun <T> SQLiteConnection.queryList(sql: String, vararg args: Any?, read: (SQLiteStatement) -> T): List<T> {
    val statement = prepare(sql)
    try {
        statement.bindAll(*args)
        val result = mutableListOf<T>()
        while (statement.step()) {
            result.add(read(statement))
        }
        return result
    } finally {
        statement.close()
    }
}

internal fun SQLiteConnection.execute(sql: String, vararg args: Any?) {
    val statement = prepare(sql)
    try {
        statement.bindAll(*args)
        statement.step()
    } finally {
        statement.close()
    }
}

/**
 * [prefix], one placeholder per list element, then [suffix]: "id IN (:ids)" with three ids becomes
 * "id IN (?,?,?)".
 */
internal fun sqlWithList(prefix: String, size: Int, suffix: String = ")"): String {
    val builder = StringBuilder(prefix)
    appendPlaceholders(builder, size)
    return builder.append(suffix).toString()
}

internal fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.textOrNull(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

internal fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.longOrNull(column: String): Long? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }

internal fun SQLiteStatement.double(column: String): Double = getDouble(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.boolean(column: String): Boolean = long(column) != 0L

/**
 * A column as Room's generated schema check expects it.
 */
internal fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

internal fun table(name: String, vararg columns: TableInfo.Column) =
    TableInfo(name, columns.associateBy { it.name }, emptySet(), emptySet())

/**
 * Valid when every table reads back as [tables] expects it; else names the first that differs.
 */
internal fun validateTables(connection: SQLiteConnection, tables: List<TableInfo>): RoomOpenDelegate.ValidationResult {
    tables.forEach { expected ->
        val existing = TableInfo.read(connection, expected.name)
        if (expected != existing) {
            return RoomOpenDelegate.ValidationResult(false, "${expected.name}.\n Expected:\n$expected\n Found:\n$existing")
        }
    }
    return RoomOpenDelegate.ValidationResult(true, null)
}
