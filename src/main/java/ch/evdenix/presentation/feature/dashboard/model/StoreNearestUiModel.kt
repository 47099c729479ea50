/*
 * Turns the user's location and the nearest store into the dashboard card's display state, one of
 * permission error, loading, too far away or store info. The state is computed once, lazily, from
 * the location and the distance to the store, and every getter below reads that state. The getters
 * either return a flag or resolve strings, drawables and Lottie animations from a Context. Getters
 * for other states return null or 0.
 */
package ch.evdenix.presentation.feature.dashboard.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import ch.evdenix.Constants
import ch.evdenix.R
import ch.evdenix.domain.common.LatLngModel
import ch.evdenix.domain.common.LocationModel
import ch.evdenix.domain.store.model.StoreFullModel
import ch.evdenix.presentation.common.mapper.StoreMapper
import ch.evdenix.presentation.utils.nightMode
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

data class StoreNearestUiModel(private val locationModel: LocationModel,
                               private val storeModel: StoreFullModel?):
    DiffEntity {

    /**
     * Lazy so it is read after the constructor has set distance, which is declared below; an eager
     * initializer would see distance as null. The order of the checks matters: no location
     * permission wins over missing data, and a distance of exactly 50000 (50 km when the value is
     * in meters, as the km conversion below assumes) still counts as INFO.
     */
    private val state: State by lazy {
        when {
            !locationModel.available -> State.PERMISSION
            locationModel.latLng == null || storeModel == null -> State.LOADING
            distance != null && distance > 50000.0 -> State.AWAY
            else -> State.INFO
        }
    }

    /**
     * Null when either position is missing, and then the state cannot be AWAY.
     */
    private val distance = LatLngModel.distanceMeters(storeModel?.data?.latLng, locationModel.latLng)

    /**
     * Any two instances count as the same item, so the list holds a single nearest-store slot that
     * is redrawn in place.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is StoreNearestUiModel
    }

    /**
     * Data class equality compares only the two constructor values; state and distance follow from
     * them.
     */
    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return equals(entity)
    }

    fun id() = storeModel?.data?.id

    fun geolocation() = locationModel.available

    /**
     * Falls back to the app's default position while no store is known.
     */
    fun mapCenterPosition() = storeModel?.data?.latLng?.let {
        LatLng(it.lat, it.lng)
    } ?: Constants.defaultLatLng

    fun loading() = state == State.LOADING

    //info

    fun info() = state == State.INFO

    fun infoTime(context: Context) = storeModel?.let {
        if (state == State.INFO) StoreMapper.formatTime(it, context) else null
    }

    /**
     * Picks the wording by distance: under 15 is "near" with no number, under 1000 is whole meters
     * (e.g. 742.9 becomes "742"), and anything else is km with one decimal.
     */
    fun infoDistance(context: Context): CharSequence? {
        if (!info() || storeModel == null) return null
        val distance = distance ?: return null
        return when {
            distance < 15 -> {
                val text = context.getString(R.string.dashboard_nearestStore_infoDistanceNear)
                text.replace("\$STORE_TYPE\$", storeModel.name)
            }
            distance < 1000 -> {
                val text = context.getString(R.string.dashboard_nearestStore_infoDistanceMeters)
                val distanceText = distance.toInt().toString()
                text
                    .replace("\$DISTANCE\$", distanceText)
                    .replace("\$STORE_TYPE\$", storeModel.name)
            }
            else -> {
                val text = context.getString(R.string.dashboard_nearestStore_infoDistanceKm)
                // Locale.ENGLISH keeps a dot as the decimal mark, e.g. 1234.0 becomes "1.2".
                val distanceText = String.format(Locale.ENGLISH,"%.1f", distance/1000)
                text
                    .replace("\$DISTANCE\$", distanceText)
                    .replace("\$STORE_TYPE\$", storeModel.name)
            }
        }
    }

    //error

    fun error() = state == State.PERMISSION || state == State.AWAY

    fun errorPermission() = state == State.PERMISSION

    /**
     * Returns 0 outside the two error states.
     */
    @DrawableRes
    fun errorIconRes(): Int {
        return when (state) {
            State.PERMISSION -> R.drawable.ic_error_permission
            State.AWAY -> R.drawable.ic_error_away
            else -> 0
        }
    }

    @RawRes
    fun errorAnimationRes(context: Context): Int? {
        val nightMode = nightMode(context)
        return when (state) {
            State.PERMISSION ->
                if (nightMode) R.raw.lottie_error_permission_night else R.raw.lottie_error_permission_default
            State.AWAY ->
                if (nightMode) R.raw.lottie_error_away_night else R.raw.lottie_error_away_default
            else -> null
        }
    }

    fun errorTitle(context: Context): CharSequence? {
        return when (state) {
            State.PERMISSION -> context.getString(R.string.dashboard_nearestStore_noPermissionTitle)
            State.AWAY -> context.getString(R.string.dashboard_nearestStore_farAwayTitle)
            else -> null
        }
    }

    /**
     * Only AWAY has body text; "?" stands in if distance is missing.
     */
    fun errorText(context: Context): CharSequence? {
        return when (state) {
            State.AWAY -> {
                val distanceText = distance?.let {
                    String.format(Locale.ENGLISH,"%.1f", it/1000)
                } ?: "?"
                context.getString(R.string.dashboard_nearestStore_farAwayText)
                    .replace("\$DISTANCE\$", distanceText)
            }
            else -> null
        }
    }

    /**
     * Only the permission state offers a button.
     */
    fun errorButton(context: Context): String? {
        return when (state) {
            State.PERMISSION -> context.getString(R.string.dashboard_nearestStore_noPermissionButton)
            else -> null
        }
    }

    private enum class State { INFO, PERMISSION, LOADING, AWAY }

}
