/*
 * Builds the general Room database through a wrapper open helper. On the first readable or
 * writable access after opening, the wrapper compares a content version from AppConfig with the
 * one saved in shared preferences. When they differ, it replaces the database file with a bundled
 * asset. HelperFactory wraps the framework helper in Helper, which forwards every call to it and
 * adds only this check.
 */
package ch.evdenix.data.sources.storage.general.db

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import ch.evdenix.AppConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel
import timber.log.Timber

object GeneralRoomFactory {

    fun create(context: Context, config: AppConfig): GeneralRoom {
        // The asset (src/main/assets) holds the empty version-6 schema: sqlite3 ran the CREATE
        // TABLE and room_master_table statements of GeneralRoom_Impl.createAllTables with
        // "PRAGMA page_size = 1024" first and "PRAGMA user_version = 6" last.
        val factory = HelperFactory(
            "preload/databases/general.db",
            config.contentVersion,
            FrameworkSQLiteOpenHelperFactory()
        )

        // With fallbackToDestructiveMigration, Room drops and recreates the tables when the file's
        // schema version differs from GeneralRoom's, instead of failing, so the copied file's
        // contents only survive if its version matches.
        return Room
            .databaseBuilder(context, GeneralRoom::class.java, "general.db")
            .fallbackToDestructiveMigration()
            .openHelperFactory(factory)
            .build()
    }

    class HelperFactory(
        private val assetPath: String,
        private val contentVersion: String,
        private val delegate: SupportSQLiteOpenHelper.Factory
    ) : SupportSQLiteOpenHelper.Factory {

        override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
            return Helper(configuration.context, assetPath, contentVersion, delegate.create(configuration))
        }
    }

    class Helper(
        private val context: Context,
        private val assetPath: String?,
        private val contentVersion: String,
        private val delegate: SupportSQLiteOpenHelper
    ) : SupportSQLiteOpenHelper {

        override val databaseName: String? get() = delegate.databaseName

        private val prefs = context.getSharedPreferences("prefs_content", Context.MODE_PRIVATE)

        /**
         * Set once the check has run, so later getter calls skip it; close resets it so the next
         * access after closing checks again.
         */
        private var verified = false

        override val writableDatabase: SupportSQLiteDatabase get() {
            if (!verified) {
                verifyDatabaseFile()
                verified = true
            }
            return delegate.writableDatabase
        }

        override val readableDatabase: SupportSQLiteDatabase get() {
            if (!verified) {
                verifyDatabaseFile()
                verified = true
            }
            return delegate.readableDatabase
        }

        override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
            delegate.setWriteAheadLoggingEnabled(enabled)
        }

        @Synchronized
        override fun close() {
            delegate.close()
            verified = false
        }

        // Replaces the database with the preloaded asset whenever the stored content version differs.
        private fun verifyDatabaseFile() {
            val databaseName = databaseName ?: return
            val databaseFile = context.getDatabasePath(databaseName)
            // The lock is held across the compare, delete and copy, and is released in the outer
            // finally even on early return or exception.
            val lock = CopyLock(databaseName, context.filesDir, true)
            try {
                lock.lock()
                val version = contentVersion
                val prefVersion = prefs.getString("contentVersion", null)
                // On first launch the preference is null, so any configured version triggers a
                // copy; a change such as "5" to "6" does the same, while equal strings leave the
                // file alone.
                if (prefVersion != version) {
                    // If an existing file cannot be deleted, the method returns before saving the
                    // version, so the copy is tried again on the next check.
                    if (existsDatabase() && !context.deleteDatabase(databaseName)) {
                        Timber.d("Failed to delete database file ($databaseName) for a copy destructive migration.")
                        return
                    }
                    try {
                        try {
                            copyDatabaseFile(databaseFile)
                        } catch (e: IOException) {
                            Timber.d(e, "Unable to copy database file.")
                        }

                    } finally {
                        // The version is saved even when copying failed, so that content version
                        // is not copied again. An IOException is only logged, while any other
                        // exception still propagates after the commit. commit writes synchronously
                        // before the lock is released.
                        prefs.edit().putString("contentVersion", version).commit()
                    }
                }
            } finally {
                lock.unlock()
            }
        }

        private fun existsDatabase(): Boolean = context.getDatabasePath(databaseName!!).exists()

        private fun copyDatabaseFile(destinationFile: File) {
            val input: ReadableByteChannel
            when {
                assetPath != null -> input = Channels.newChannel(context.assets.open(assetPath))
                else -> throw IllegalStateException("copyFromAssetPath and copyFromFile == null!")
            }

            // Writing to a temporary file in the cache directory first means the database path
            // receives only a complete file, through the rename below.
            val intermediateFile = File.createTempFile("room-copy-helper", ".tmp", context.cacheDir)
            intermediateFile.deleteOnExit()
            copy(input, FileOutputStream(intermediateFile).channel)

            val parent = destinationFile.parentFile
            if (parent != null && !parent.exists()) {
                if (!parent.mkdirs()) {
                    throw IOException("Failed to create directories for "
                        + destinationFile.absolutePath)
                }
            }

            // renameTo reports failure only through its return value, which is turned into an
            // IOException for verifyDatabaseFile to log.
            if (!intermediateFile.renameTo(destinationFile)) {
                throw IOException("Failed to move intermediate file ("
                    + intermediateFile.absolutePath
                    + ") to destination (" + destinationFile.absolutePath + ").")
            }
        }
    }

    @Throws(IOException::class)
    fun copy(input: ReadableByteChannel, output: FileChannel) {
        try {
            when {
                // Up to API 23 the bytes are pumped through streams in 4 KiB chunks until read
                // returns -1. Later versions use transferFrom from position 0, with Long.MAX_VALUE
                // as the bound, so the whole input is taken.
                SDK_INT <= M -> {
                    val inputStream = Channels.newInputStream(input)
                    val outputStream = Channels.newOutputStream(output)
                    val buffer = ByteArray(4 * 1024)
                    var byteCount: Int = inputStream.read(buffer)
                    while (byteCount > 0) {
                        outputStream.write(buffer, 0, byteCount)
                        byteCount = inputStream.read(buffer)
                    }
                }
                else -> {
                    output.transferFrom(input, 0, Long.MAX_VALUE)
                }
            }
            // force(false) pushes the written bytes to storage before closing, without requiring
            // metadata to be synced.
            output.force(false)
        } finally {
            // Both channels are closed even when copying throws, which also closes the asset
            // stream and the FileOutputStream behind them.
            input.close()
            output.close()
        }
    }
}
