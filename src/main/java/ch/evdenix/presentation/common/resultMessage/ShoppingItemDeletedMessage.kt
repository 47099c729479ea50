/*
 * Builds the confirmation message saying an item was removed from one or more shopping lists,
 * shown with a check icon and a duration of 3000. The item is given as a discount product, a
 * shopping item or both, and the secondary constructors fill in a null shopping item or wrap a
 * single list. messageText chooses a singular or plural string resource by list count and
 * substitutes the item and list placeholders. Identity for diffing is data-class equality over all
 * three fields.
 */
package ch.evdenix.presentation.common.resultMessage

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.shopping.model.ShoppingItemModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import ch.evdenix.presentation.widget.resultMessage.ResultMessageEntity

data class ShoppingItemDeletedMessage(
    private val discountProductModel: DiscountProductModel?,
    private val shoppingItemModel: ShoppingItemModel?,
    private val shoppingListModels: List<ShoppingListModel>
) : ResultMessageEntity {

    constructor(
        discountProductModel: DiscountProductModel,
        shoppingListModels: List<ShoppingListModel>
    ) : this(discountProductModel, null, shoppingListModels)

    constructor(
        discountProductModel: DiscountProductModel?,
        shoppingItemModel: ShoppingItemModel?,
        shoppingListModel: ShoppingListModel
    ) : this(discountProductModel, shoppingItemModel, listOf(shoppingListModel))

    override fun messageText(context: Context): String? {
        // Discount title first, then the shopping item name, then "?" when both are missing.
        val itemName = discountProductModel?.title ?: shoppingItemModel?.name ?: "?"
        val shoppingListsText =
            shoppingListModels.joinToString(separator = ", ") { "“${it.name}”" }
        // An empty list of lists yields no message at all.
        if (shoppingListModels.isEmpty()) {
            return null
        } else if (shoppingListModels.size == 1) {
            return context.getString(R.string.general_shoppingItem_deletedMessageSingle)
                .replace("\$SHOPPING_ITEM\$", itemName)
                .replace("\$SHOPPING_LIST\$", shoppingListsText)
        } else {
            // Several lists use the plural resource, whose token is $SHOPPING_LISTS$.
            return context.getString(R.string.general_shoppingItem_deletedMessageMany)
                .replace("\$SHOPPING_ITEM\$", itemName)
                .replace("\$SHOPPING_LISTS\$", shoppingListsText)
        }
    }

    override fun messageDuration(): Long = 3000

    override fun messageIconRes(): Int = R.drawable.ic_check_16

    /**
     * Equal only when discount product, shopping item and lists all compare equal.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return true
    }

}
