package ch.evdenix.domain.wine.model

/**
 * LOAD_ERROR: the order's state could not be fetched.
 */
enum class WineOrderStatus {
    PREPARATION_STARTED,
    PREPARATION_FINISHED,
    DELIVERY_STARTED,
    DELIVERY_PROCESS,
    DELIVERY_SUCCESS,
    DELIVERY_UNSUCCESSFUL,
    LOAD_ERROR,
}
