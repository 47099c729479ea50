/*
 * Builds a transient notice saying that a product was removed from one or more shopping lists. The
 * title comes from the discount product, then from the shopping item, then falls back to "?". The
 * wording switches between a singular and a plural string template depending on how many lists are
 * named. Diffing relies on data-class equality across all three fields.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.shopping.model.ShoppingItemModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.widget.message.MessageEntity
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingItemDeletedMessage(
    private val discountProductModel: DiscountProductModel?,
    private val shoppingItemModel: ShoppingItemModel?,
    private val shoppingListModels: List<ShoppingListModel>,
) : MessageEntity {
    /**
     * Covers the case of a discount product with no shopping item.
     */
    constructor(discountProductModel: DiscountProductModel, shoppingListModels: List<ShoppingListModel>) : this(
        discountProductModel,
        null,
        shoppingListModels
    )

    /**
     * Wraps the single list so that messageText takes the singular branch.
     */
    constructor(discountProductModel: DiscountProductModel?, shoppingItemModel: ShoppingItemModel?, shoppingListModel: ShoppingListModel) : this(
        discountProductModel,
        shoppingItemModel,
        listOf(shoppingListModel)
    )

    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        // Data-class equality compares all three properties, so two messages count as the same
        // item only when product, item and lists all match.
        return this == entity
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        // Equal items already share every field, so their content cannot differ.
        return true
    }

    override fun messageIconRes(): Int {
        return R.drawable.ic_check_16
    }

    override fun messageText(context: Context): String? {
        val productTitle = discountProductModel?.title ?: shoppingItemModel?.name ?: "?"
        // For example, lists named A and B give “A”, “B”.
        val listNames = shoppingListModels.joinToString(", ") { "“${it.name}”" }
        // With no lists there is nothing to report, so the result is null.
        return if (shoppingListModels.isEmpty()) {
            null
        } else if (shoppingListModels.size == 1) {
            context.getString(R.string.general_shoppingItem_deletedMessageSingle)
                .replace("\$SHOPPING_ITEM\$", productTitle)
                .replace("\$SHOPPING_LIST\$", listNames)
        } else {
            context.getString(R.string.general_shoppingItem_deletedMessageMany)
                .replace("\$SHOPPING_ITEM\$", productTitle)
                .replace("\$SHOPPING_LISTS\$", listNames)
        }
    }

    override fun messageDuration(): Long {
        return 3000
    }
}
