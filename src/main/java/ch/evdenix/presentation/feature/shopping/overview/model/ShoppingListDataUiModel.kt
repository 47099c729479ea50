/*
 * Holds the display state of one shopping list page and works out what its screen shows. The
 * overridden methods let a pager and recycler diff identify, title and enable the page by the
 * list's clientId. The other getters drive the item lists, the checked-items toggle text, the
 * share, clear and delete controls and the saving amount. Every field is set at construction, so
 * each state change needs a new instance.
 */
package ch.evdenix.presentation.feature.shopping.overview.model

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.shopping.model.ShoppingListFullModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import java.util.Locale

data class ShoppingListDataUiModel(
    private val model: ShoppingListFullModel,
    private val localName: String?,
    private val shareProgress: Boolean,
    private val clearProgress: Boolean,
    private val deleteBlocked: Boolean,
    private val deleteProgress: Boolean,
    private val savingValue: Double,
    private val normalItems: List<ShoppingItemNormalUiModel>,
    private val checkedLimitPossible: Boolean,
    private val checkedLimitInactive: Boolean,
    private val checkedItems: List<ShoppingItemCheckedUiModel>,
) : ShoppingList {

    /**
     * Rows match on clientId alone, so a list that changes name or items keeps its row, while
     * data-class equality catches any field change for a redraw.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean =
        entity is ShoppingListDataUiModel
                && entity.model.data.clientId == model.data.clientId

    override fun areContentsTheSame(entity: DiffEntity): Boolean = equals(entity)

    override fun pageCreate(): Boolean = false

    override fun pageHint(context: Context): String = ""

    /**
     * The page is disabled while a local name is pending or a delete is running.
     */
    override fun pageEnabled(): Boolean {
        return localName == null && !deleteProgress
    }

    override fun pageTitle(context: Context): String {
        // A pending local name is shown in place of the stored name.
        return localName ?: model.data.name
    }

    override fun pageUid(): String = model.data.clientId

    fun id(): String = model.data.clientId

    fun blocked(): Boolean = deleteProgress

    fun empty(): Boolean = model.items.isEmpty()

    fun normalItems() = normalItems

    fun checkedLimitVisible() = checkedLimitPossible

    fun checkedLimitText(context: Context): String {
        return when {
            checkedLimitInactive -> context.getString(R.string.shoppingList_checkedItems_showLess)
            else -> context.getString(R.string.shoppingList_checkedItems_showMore)
        }
    }

    fun checkedItems() = checkedItems

    fun shareProgress(): Boolean = shareProgress

    fun clearPossible(): Boolean = checkedItems.isNotEmpty()

    /**
     * Clear progress counts only while checked items exist, so the spinner stops once they are
     * gone even if the flag stays set.
     */
    fun clearProgress(): Boolean = clearProgress && clearPossible()

    fun deletePossible(): Boolean {
        return !deleteBlocked
    }

    fun deleteProgress(): Boolean {
        return !deleteBlocked && deleteProgress
    }

    fun deleteText(context: Context): String {
        return when {
            model.data.shared -> context.getString(R.string.shoppinglist_leave_button)
            else -> context.getString(R.string.shoppingList_deleteListButton)
        }
    }

    fun savingVisible(): Boolean = savingValue > 0

    fun savingValue(context: Context): String? {
        if (savingValue <= 0) return null
        // Whole amounts are shown without the ".00" fraction
        val value = String.format(Locale.ENGLISH, "%.2f", savingValue)
            .replace(".00", "")
        // The "$VALUE$" placeholder in the resource text is replaced with the formatted amount.
        return context.getString(R.string.shoppingList_savingPotential_value)
            .replace("\$VALUE$", value)
    }
}
