/*
 * Null or empty becomes null; any other string, even blank, stays.
 */
package ch.evdenix.presentation.utils

fun String?.toNullIfEmpty(): String? = if (isNullOrEmpty()) null else this
