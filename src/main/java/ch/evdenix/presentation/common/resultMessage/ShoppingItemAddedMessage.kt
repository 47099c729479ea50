/*
 * Builds the confirmation message saying an item was added to one or more shopping lists, shown
 * with a check icon and a duration of 3000. The secondary constructors reduce a discount product,
 * an article product or a plain name, plus one or several lists, to a nullable item name and a
 * list of lists. messageText picks a singular or plural string resource by list count and fills in
 * its placeholders. Diffing relies on data-class equality over both fields.
 */
package ch.evdenix.presentation.common.resultMessage

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import ch.evdenix.presentation.widget.resultMessage.ResultMessageEntity

data class ShoppingItemAddedMessage(
    private val shoppingItemName: String?,
    private val shoppingListModels: List<ShoppingListModel>
) : ResultMessageEntity {

    constructor(
        discountProductModel: DiscountProductModel,
        shoppingListModels: List<ShoppingListModel>
    ) : this(discountProductModel.title, shoppingListModels)

    /**
     * The discount title wins over the article title; if both are null the name stays null and
     * messageText shows "???".
     */
    constructor(
        discountProductModel: DiscountProductModel?,
        articleProductModel: ArticleProductModel?,
        shoppingListModel: ShoppingListModel
    ) : this(discountProductModel?.title ?: articleProductModel?.title, listOf(shoppingListModel))

    constructor(
        shoppingItemName: String?,
        shoppingListModel: ShoppingListModel
    ) : this(shoppingItemName, listOf(shoppingListModel))

    override fun messageText(context: Context): String? {
        val itemName = shoppingItemName ?: "???"
        // Each list name is wrapped in curly quotes and joined with ", ", so lists A and B give
        // “A”, “B”.
        val shoppingListsText =
            shoppingListModels.joinToString(separator = ", ") { "“${it.name}”" }
        // With no lists there is nothing to report, so null is returned instead of a message.
        if (shoppingListModels.isEmpty()) {
            return null
        } else if (shoppingListModels.size == 1) {
            return context.getString(R.string.general_shoppingItem_addedMessageSingle)
                .replace("\$SHOPPING_ITEM\$", itemName)
                .replace("\$SHOPPING_LIST\$", shoppingListsText)
        } else {
            // The plural resource carries the $SHOPPING_LISTS$ token, unlike the $SHOPPING_LIST$
            // token of the single-list text.
            return context.getString(R.string.general_shoppingItem_addedMessageMany)
                .replace("\$SHOPPING_ITEM\$", itemName)
                .replace("\$SHOPPING_LISTS\$", shoppingListsText)
        }
    }

    override fun messageDuration(): Long = 3000

    override fun messageIconRes(): Int = R.drawable.ic_check_16

    /**
     * Data-class equality compares item name and lists, so two messages for the same item and
     * lists count as one entry.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    /**
     * Since items are matched on every field, matching items have nothing left to differ in.
     */
    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return true
    }

}
