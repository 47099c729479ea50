/*
 * Shows one discount product as a list item whose inner layout is one of three zoom layouts,
 * swapped into a shared outer container. The holder needs two inputs: the zoom, which comes from
 * the model through update, and the card geometry, which DiscountsOverviewSizeManager delivers
 * through onSizeChanged once the holder registers in onCreate. updateLayout does nothing until
 * both are known. When the size is animated and the root is attached, the swap runs as a Scene
 * transition; otherwise the child view is replaced directly. updateData then fills the active zoom
 * layout and wires its taps to the Listener, and two private Transition subclasses animate
 * TextView text size and PriceWidget size.
 */
package ch.evdenix.presentation.feature.discount.overview.binder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.TransitionValues
import ch.evdenix.databinding.ItemDiscountOverviewProductZoom1Binding
import ch.evdenix.databinding.ItemDiscountOverviewProductZoom2Binding
import ch.evdenix.databinding.ItemDiscountOverviewProductZoom3Binding
import ch.evdenix.databinding.ItemDiscountOverviewProductZoomBinding
import ch.evdenix.presentation.common.items.holder.LifecycleViewHolder
import ch.evdenix.presentation.feature.discount.overview.DiscountsOverviewSizeManager
import ch.evdenix.presentation.feature.discount.overview.model.DiscountProductUiModel
import ch.evdenix.presentation.utils.ViewUtils
import ch.evdenix.presentation.utils.playDescriptionAfterUpdate
import ch.evdenix.presentation.utils.setDescriptionFun
import ch.evdenix.presentation.utils.setImageUriFun
import ch.evdenix.presentation.utils.setPaddingHorizontalPx
import ch.evdenix.presentation.utils.setWidthPx
import ch.evdenix.presentation.utils.visibleOrInvisible
import ch.evdenix.presentation.widget.PriceWidget
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

/**
 * Every ViewHolder this binder creates gets the same listener and sizeManager instances.
 */
class DiscountProductViewBinder(
    private val listener: Listener,
    private val sizeManager: DiscountsOverviewSizeManager
) : MultiTypeViewBinder<DiscountProductViewBinder.ViewHolder, DiscountProductUiModel> {

    /**
     * All three zoom layouts route card taps to the fast callback and long presses to the long
     * callback. Only zoom 2 and zoom 3 have a shopping container that calls
     * onDiscountProductListClicked.
     */
    interface Listener {
        fun onDiscountProductListClicked(uiModel: DiscountProductUiModel)
        fun onDiscountProductFastClicked(uiModel: DiscountProductUiModel)
        fun onDiscountProductLongClicked(uiModel: DiscountProductUiModel)
    }

    /**
     * Any DiscountProductUiModel is accepted whatever its zoom value. A zoom other than 1 to 3
     * only fails later, when the holder throws RuntimeException.
     */
    override fun isValidModel(model: Any) = model is DiscountProductUiModel

    /**
     * All zoom levels share one outer layout and one view type; the zoom-specific child is added
     * into it later by updateLayout.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemDiscountOverviewProductZoomBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener, sizeManager)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: DiscountProductUiModel) {
        holder.update(uiModel)
    }

    class ViewHolder(
        private val binding: ItemDiscountOverviewProductZoomBinding,
        private val listener: Listener,
        private val sizeManager: DiscountsOverviewSizeManager
    ) : LifecycleViewHolder(binding.root), DiscountsOverviewSizeManager.Listener {

        /**
         * HEIGHT_DP_3 sets the row height for every zoom level, not just zoom 3.
         */
        companion object {
            private const val HEIGHT_DP_3 = 282f
            private const val INFO_SHIFT_DP_3 = 20f
        }

        /**
         * Both fields stay null until their first value arrives, and updateLayout returns early
         * while either one is null.
         */
        private var zoom: Int? = null
        private var size: DiscountsOverviewSizeManager.Size? = null

        /**
         * Only ChangeBounds is included, so an animated zoom switch moves and resizes views over
         * 250 ms without cross-fading them.
         */
        private val transition = TransitionSet().apply {
            addTransition(ChangeBounds())
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 250
            interpolator = AccelerateInterpolator()
        }

        /**
         * Registration and unregistration must stay paired so that a destroyed holder no longer
         * gets size callbacks.
         */
        override fun onCreate() {
            sizeManager.registerSizeChangeListener(this)
        }

        override fun onDestroy() {
            sizeManager.unregisterSizeChangeListener(this)
        }

        /**
         * The new size is compared with Size equality, so a size equal to the current one causes
         * no relayout.
         */
        override fun onSizeChanged(size: DiscountsOverviewSizeManager.Size) {
            val old = this.size
            if (old != size) {
                this.size = size
                updateLayout()
            }
        }

        /**
         * updateZoom must run first, because updateData picks its branch from this.zoom. If no
         * size has arrived yet, the data is still written into the lazy zoom binding, which gets
         * attached once onSizeChanged supplies a size.
         */
        fun update(uiModel: DiscountProductUiModel) {
            updateZoom(uiModel.zoom)
            updateData(uiModel)
        }

        /**
         * Rebinding a model with the same zoom keeps the attached views and only refreshes their
         * data.
         */
        private fun updateZoom(zoom: Int) {
            val old = this.zoom
            if (old == null || old != zoom) {
                this.zoom = zoom
                updateLayout()
            }
        }

        private fun updateLayout() {
            val size = size ?: return
            val zoom = zoom ?: return
            // Each branch lazily inflates its binding on first use and applies the card width plus
            // a horizontal padding of 0 and that zoom's offset.
            val zoomView = when (zoom) {
                1 -> {
                    zoom1Binding.root.setWidthPx(size.cardWidth)
                    zoom1Binding.root.setPaddingHorizontalPx(0, size.card1Offset)
                    zoom1Binding.root
                }
                2 -> {
                    zoom2Binding.root.setWidthPx(size.cardWidth)
                    zoom2Binding.root.setPaddingHorizontalPx(0, size.card2Offset)
                    zoom2Binding.root
                }
                3 -> {
                    zoom3Binding.root.setWidthPx(size.cardWidth)
                    zoom3Binding.root.setPaddingHorizontalPx(0, size.card3Offset)
                    zoom3Binding.root
                }
                else -> throw RuntimeException("unknown zoom")
            }
            // Both branches take up the same vertical space. For example, at density 3 HEIGHT_DP_3
            // is 846 px; with a paddingBottom of 30 the animated case uses height 846 and margin
            // -30, while the static case uses height 816 and margin 0. The animated case keeps the
            // full height so that bounds changes are not clipped.
            if (size.animated) {
                // Keep the full height and compensate the bottom padding with a negative margin
                val defaultHeight = ViewUtils.dpToPx(zoomView.resources, HEIGHT_DP_3)
                val defaultMargin = -zoomView.paddingBottom
                val params = binding.root.layoutParams as MarginLayoutParams
                // layoutParams is only reassigned when a value differs, so rebinding with
                // unchanged geometry does not request a new layout.
                if (params.height != defaultHeight || params.bottomMargin != defaultMargin) {
                    params.height = defaultHeight
                    params.bottomMargin = defaultMargin
                    binding.root.layoutParams = params
                }
            }
            else {
                val defaultHeight: Int = ViewUtils.dpToPx(zoomView.resources, HEIGHT_DP_3) - zoomView.paddingBottom
                val defaultMargin = 0
                val params = binding.root.layoutParams as MarginLayoutParams
                if (params.height != defaultHeight || params.bottomMargin != defaultMargin) {
                    params.height = defaultHeight
                    params.bottomMargin = defaultMargin
                    binding.root.layoutParams = params
                }
            }
            // TransitionManager.go replaces the root's children with zoomView and animates the
            // change with the ChangeBounds set.
            if (binding.root.isAttachedToWindow && size.animated) {
                TransitionManager.go(Scene(binding.root, zoomView), transition)
            } else {
                // Ending running transitions first keeps an earlier animated swap from acting on
                // the views that are about to be replaced.
                TransitionManager.endTransitions(binding.root)
                binding.root.removeAllViews()
                binding.root.addView(zoomView)
            }
        }

        /**
         * Inflating with the root as parent, but without attaching, gives the view the right
         * layout params; updateLayout decides later when to add it.
         */
        private val zoom1Binding by lazy {
            ItemDiscountOverviewProductZoom1Binding
                .inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                .also {
                    // Zoom 1 and zoom 2 configure the price with 24f, while zoom 3 uses 32f.
                    it.price.updateConfig(24f, true)
                }
        }

        private val zoom2Binding by lazy {
            ItemDiscountOverviewProductZoom2Binding
                .inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                .also {
                    it.price.updateConfig(24f, true)
                }
        }

        private val zoom3Binding by lazy {
            ItemDiscountOverviewProductZoom3Binding
                .inflate(LayoutInflater.from(binding.root.context), binding.root, false)
                .also {
                    it.price.updateConfig(32f, true)
                }
        }

        /**
         * Listeners are reassigned on every bind, so each lambda captures the latest uiModel and
         * never a recycled one. zoom cannot be null here, because update sets it first.
         */
        private fun updateData(uiModel: DiscountProductUiModel) {
            when (zoom) {
                1 -> {
                    zoom1Binding.image.setImageUriFun(uiModel::imageUrl)
                    // Only zoom 1 passes the extra true flag, and its layout shows just the image
                    // and the price, with no title or info.
                    zoom1Binding.price.updateData(uiModel.priceUiModel(), true)
                    zoom1Binding.clickable.setDescriptionFun(uiModel::contentDescription)
                    zoom1Binding.clickable.setOnClickListener { listener.onDiscountProductFastClicked(uiModel) }
                    zoom1Binding.clickable.setOnLongClickListener {
                        listener.onDiscountProductLongClicked(uiModel)
                        return@setOnLongClickListener true
                    }
                }
                2 -> {
                    zoom2Binding.image.setImageUriFun(uiModel::imageUrl)
                    zoom2Binding.price.updateData(uiModel.priceUiModel())
                    zoom2Binding.title.text = uiModel.title()
                    zoom2Binding.info.text = uiModel.priceInfo()
                    zoom2Binding.clickable.setDescriptionFun(uiModel::contentDescription)
                    zoom2Binding.clickable.setOnClickListener { listener.onDiscountProductFastClicked(uiModel) }
                    zoom2Binding.clickable.setOnLongClickListener {
                        listener.onDiscountProductLongClicked(uiModel)
                        return@setOnLongClickListener true
                    }
                    zoom2Binding.shoppingText.text = uiModel.shoppingText()
                    // visibleOrInvisible keeps the container's space reserved, so the card layout
                    // stays the same whether shopping is active or not.
                    zoom2Binding.shoppingContainer.visibleOrInvisible(uiModel.shoppingActive())
                    zoom2Binding.shoppingContainer.setDescriptionFun(uiModel::shoppingDescription)
                    // The accessibility description is played after the update before the listener
                    // is told, for both zoom 2 and zoom 3.
                    zoom2Binding.shoppingContainer.setOnClickListener {
                        zoom2Binding.shoppingContainer.playDescriptionAfterUpdate()
                        listener.onDiscountProductListClicked(uiModel)
                    }
                }
                3 -> {
                    val infoShift = ViewUtils.dpToPx(zoom3Binding.root.resources, INFO_SHIFT_DP_3).toFloat()
                    zoom3Binding.image.setImageUriFun(uiModel::imageUrl)
                    zoom3Binding.price.updateData(uiModel.priceUiModel())
                    zoom3Binding.title.text = uiModel.title()
                    zoom3Binding.subtitle.text = uiModel.description()
                    zoom3Binding.info.text = uiModel.priceInfo()
                    // For example, at density 3 infoShift is 60 px; an empty description moves
                    // info up by 60 px into the free subtitle space, and a non-empty one resets
                    // translationY to 0.
                    zoom3Binding.info.translationY = -if (uiModel.description().isEmpty()) infoShift else 0f
                    zoom3Binding.clickable.setDescriptionFun(uiModel::contentDescription)
                    zoom3Binding.clickable.setOnClickListener { listener.onDiscountProductFastClicked(uiModel) }
                    zoom3Binding.clickable.setOnLongClickListener {
                        listener.onDiscountProductLongClicked(uiModel)
                        return@setOnLongClickListener true
                    }
                    zoom3Binding.shoppingText.text = uiModel.shoppingText()
                    zoom3Binding.shoppingContainer.visibleOrInvisible(uiModel.shoppingActive())
                    zoom3Binding.shoppingContainer.setDescriptionFun(uiModel::shoppingDescription)
                    zoom3Binding.shoppingContainer.setOnClickListener {
                        zoom3Binding.shoppingContainer.playDescriptionAfterUpdate()
                        listener.onDiscountProductListClicked(uiModel)
                    }
                }
                else -> throw RuntimeException("unknown zoom")
            }
        }
    }

    /**
     * Interpolates text size between two scenes for TextViews only, using the pixel textSize
     * divided by display density as the captured value.
     */
    private class TextSizeTransition : Transition() {
        companion object {
            private const val PROPNAME_TEXT_SIZE = "textSizeTransition:textSize"
        }
        private fun captureValues(transitionValues: TransitionValues) {
            val view = transitionValues.view
            if (view is TextView) {
                // Views that are not TextViews get no entry, which createAnimator depends on when
                // it returns null for them.
                transitionValues.values[PROPNAME_TEXT_SIZE] = view.textSize / view.resources.displayMetrics.density
            }
        }
        override fun captureStartValues(transitionValues: TransitionValues) {
            captureValues(transitionValues)
        }
        override fun captureEndValues(transitionValues: TransitionValues) {
            captureValues(transitionValues)
        }
        /**
         * Returns null when either scene lacks the view, when the end view is not a TextView, or
         * when the sizes are equal.
         */
        override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
            if (startValues != null && endValues != null) {
                when (endValues.view) {
                    is TextView -> {
                        val view = endValues.view as TextView
                        val startSize = startValues.values[PROPNAME_TEXT_SIZE] as Float
                        val endSize = endValues.values[PROPNAME_TEXT_SIZE] as Float
                        if (startSize != endSize) {
                            // The start size is applied before the animator is returned, so the
                            // first frame shows the old size instead of jumping to the end size.
                            view.textSize = startSize
                            return ObjectAnimator.ofFloat(view, "textSize", startSize, endSize)
                        }
                        else {
                            return null
                        }
                    }
                    else -> return null
                }
            }
            else {
                return null
            }
        }
    }

    /**
     * Works like TextSizeTransition, but captures and animates the PriceWidget size property.
     */
    private class PriceSizeTransition : Transition() {
        companion object {
            /**
             * This key string is the same as the one TextSizeTransition uses; only PriceWidget
             * views get values stored under it here.
             */
            private const val PROPNAME_TEXT_SIZE = "textSizeTransition:textSize"
        }
        private fun captureValues(transitionValues: TransitionValues) {
            val view = transitionValues.view
            if (view is PriceWidget) {
                transitionValues.values[PROPNAME_TEXT_SIZE] = view.size
            }
        }
        override fun captureStartValues(transitionValues: TransitionValues) {
            captureValues(transitionValues)
        }
        override fun captureEndValues(transitionValues: TransitionValues) {
            captureValues(transitionValues)
        }
        override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
            if (startValues != null && endValues != null) {
                when (endValues.view) {
                    is PriceWidget -> {
                        val view = endValues.view as PriceWidget
                        val startSize = startValues.values[PROPNAME_TEXT_SIZE] as Float
                        val endSize = endValues.values[PROPNAME_TEXT_SIZE] as Float
                        if (startSize != endSize) {
                            // The widget is reset to the start size so the animation runs from the
                            // old size to the new one.
                            view.size = startSize
                            return ObjectAnimator.ofFloat(view, "size", startSize, endSize)
                        }
                        else {
                            return null
                        }
                    }
                    else -> return null
                }
            }
            else {
                return null
            }
        }
    }
}
