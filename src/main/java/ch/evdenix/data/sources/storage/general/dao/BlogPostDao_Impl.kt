/*
 * Stores blog_post rows. Flow queries run in a transaction and re-run after any change to
 * blog_post. Each write runs in a single write transaction, and update runs the base class logic
 * inside one outer transaction. Every column is read with text, and none is read as nullable.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.execute
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.general.entity.BlogPostEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class BlogPostDao_Impl(
    private val __db: RoomDatabase,
) : BlogPostDao() {
    /**
     * OR REPLACE overwrites a post whose id is already stored; bindAll gets the five values in the
     * order of the column list.
     */
    private val __insertAdapterOfBlogPostEntity = object : EntityInsertAdapter<BlogPostEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `blog_post` (`id`,`link`,`imageUrl`,`title`,`description`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BlogPostEntity) =
            statement.bindAll(entity.id, entity.link, entity.imageUrl, entity.title, entity.description)
    }

    override fun observeList(): Flow<List<BlogPostEntity>> = createFlow(__db, true, arrayOf("blog_post")) {
        it.queryList("SELECT * FROM blog_post", read = ::read)
    }

    /**
     * firstOrNull turns a missing id into a null emission.
     */
    override fun observeItem(id: String): Flow<BlogPostEntity?> = createFlow(__db, true, arrayOf("blog_post")) {
        it.queryList("SELECT * FROM blog_post WHERE id = ?", id, read = ::read).firstOrNull()
    }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        // One argument per id is spread into execute, matching the ids.size placeholders requested
        // from sqlWithList.
        it.execute(sqlWithList("DELETE FROM blog_post WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    /**
     * All entities go in under one write transaction, so an exception partway through leaves none
     * of them stored.
     */
    override suspend fun insert(updateEntities: List<BlogPostEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfBlogPostEntity.insert(it, updateEntities)
    }

    /**
     * Everything the base update writes shares this one transaction.
     */
    override suspend fun update(deleteIds: List<String>, updateEntities: List<BlogPostEntity>) =
        performInTransactionSuspending(__db) { super@BlogPostDao_Impl.update(deleteIds, updateEntities) }

    private fun read(statement: SQLiteStatement) = BlogPostEntity(
        id = statement.text("id"),
        link = statement.text("link"),
        imageUrl = statement.text("imageUrl"),
        title = statement.text("title"),
        description = statement.text("description"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
