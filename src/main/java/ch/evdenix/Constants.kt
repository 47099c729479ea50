package ch.evdenix

import com.google.android.gms.maps.model.LatLng
import java.time.ZoneId

object Constants {

    /**
     * The stores' time zone, in which discount dates and opening hours are meant.
     */
    val defaultZone: ZoneId = ZoneId.of("Europe/Zurich")

    /**
     * The middle of Switzerland, where a map stands while no store position is known.
     */
    val defaultLatLng = LatLng(46.8182, 8.2275)
}
