package ch.evdenix.data.sources.api.evdenix.data.request

/**
 * The join call's body: the hash in its path names the list, so the body carries nothing.
 */
class ShoppingListJoinRequest
