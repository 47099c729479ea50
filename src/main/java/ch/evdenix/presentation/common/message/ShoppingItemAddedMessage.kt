/*
 * Builds a three-second confirmation that a product was added to one or more shopping lists,
 * taking its label from a discount product or an article product. Two secondary constructors cover
 * a discount product with several lists and either product with a single list, and both delegate
 * to the primary constructor.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.widget.message.MessageEntity
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingItemAddedMessage(
    private val discountProductModel: DiscountProductModel?,
    private val articleProductModel: ArticleProductModel?,
    private val shoppingListModels: List<ShoppingListModel>
) : MessageEntity {

    constructor(
        discountProductModel: DiscountProductModel,
        shoppingListModels: List<ShoppingListModel>
    ) : this(
        discountProductModel = discountProductModel,
        articleProductModel = null,
        shoppingListModels = shoppingListModels
    )

    constructor(
        discountProductModel: DiscountProductModel?,
        articleProductModel: ArticleProductModel?,
        shoppingListModel: ShoppingListModel
    ) : this(
        discountProductModel = discountProductModel,
        articleProductModel = articleProductModel,
        shoppingListModels = listOf(shoppingListModel)
    )

    override fun messageText(context: Context) = run {
        // The discount title wins over the article title, and with neither present the label
        // becomes "???".
        val labelText = discountProductModel?.title ?: articleProductModel?.title ?: "???"
        // List names are quoted and comma-joined, so lists Home and Work give “Home”, “Work”.
        val shoppingListText = shoppingListModels.joinToString { "“${it.name}”" }

        when {
            // With no target lists the text is null.
            shoppingListModels.isEmpty() -> null
            // The singular and plural templates use different list placeholders, $SHOPPING_LIST$
            // and $SHOPPING_LISTS$.
            shoppingListModels.size == 1 -> context.getString(R.string.general_shoppingItem_addedMessageSingle)
                .replace("\$SHOPPING_ITEM\$", labelText)
                .replace("\$SHOPPING_LIST\$", shoppingListText)
            else -> context.getString(R.string.general_shoppingItem_addedMessageMany)
                .replace("\$SHOPPING_ITEM\$", labelText)
                .replace("\$SHOPPING_LISTS\$", shoppingListText)
        }
    }

    override fun messageDuration() = 3_000L

    override fun messageIconRes() = R.drawable.ic_check_16

    override fun areItemsTheSame(entity: DiffEntity) = this == entity

    override fun areContentsTheSame(entity: DiffEntity) = true
}
