/*
 * Holds the signed-in user's current wine order in memory. syncData replaces it with the server's
 * order, or clears it when nobody is signed in.
 */
package ch.evdenix.data.repository.wine

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.domain.wine.WineRepository
import ch.evdenix.domain.wine.model.WineOrderModel
import ch.evdenix.domain.wine.model.WineOrderStatus
import java.time.LocalDate

internal class WineRepositoryImpl(
    private val api: EvdenixDataApiWrapper
) : WineRepository {

    /**
     * The signed-in user's current order, kept in memory (no database holds wine orders).
     */
    private var order: WineOrderModel? = null

    override suspend fun syncData(logged: Boolean) {
        // A failing call leaves the previous order, since the assignment comes last. A status that
        // WineOrderStatus lacks, or a statusDate that is not yyyy-MM-dd, throws.
        order = if (!logged) null else api.getWineOrder().order?.let {
            WineOrderModel(
                id = it.id,
                status = WineOrderStatus.valueOf(it.status),
                epochDay = LocalDate.parse(it.statusDate).toEpochDay()
            )
        }
    }
}
