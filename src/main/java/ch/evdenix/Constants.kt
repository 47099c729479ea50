package ch.evdenix

import java.time.ZoneId

object Constants {

    /**
     * The stores' time zone, in which discount dates and opening hours are meant.
     */
    val defaultZone: ZoneId = ZoneId.of("Europe/Zurich")
}
