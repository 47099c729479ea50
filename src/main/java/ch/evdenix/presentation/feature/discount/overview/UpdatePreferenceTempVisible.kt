package ch.evdenix.presentation.feature.discount.overview

internal suspend fun updatePreferenceTempVisible(
    model: DiscountsOverviewViewModel,
    preferenceId: String?,
) {
    // A null id does nothing; the interactor is not called.
    preferenceId?.let { model.discountInteractor.updatePreferenceTempVisible(it) }
}
