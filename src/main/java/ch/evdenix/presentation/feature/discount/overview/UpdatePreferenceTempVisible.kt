/*
 * Passes a non-null preference id to the discount interactor; a null id does nothing.
 */
package ch.evdenix.presentation.feature.discount.overview

internal suspend fun updatePreferenceTempVisible(
    viewModel: DiscountsOverviewViewModel,
    preferenceId: String?,
) {
    preferenceId?.let { viewModel.discountInteractor.updatePreferenceTempVisible(it) }
}
