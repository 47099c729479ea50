/*
 * Builds the PersonalRoom database stored in the file personal.db through Room's builder.
 */
package ch.evdenix.data.sources.storage.personal.db

import android.content.Context
import androidx.room.Room
import ch.evdenix.AppConfig

object PersonalRoomFactory {

    fun create(context: Context, config: AppConfig): PersonalRoom = Room
        .databaseBuilder(context, PersonalRoom::class.java, "personal.db")
        .build()
}
