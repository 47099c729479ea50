/*
 * Checks that MultiDiffSyncAdapter picks each item's view type and binder through the binders'
 * isValidModel. It also checks that setData reports to data observers only the positions that
 * changed, judged by each item's areItemsTheSame and areContentsTheSame.
 */
package ch.evdenix.presentation.widget.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiDiffSyncAdapterTest {

    /**
     * Items count as the same by id alone, but their contents match only when id, text and header
     * flag are all equal. A new text under the same id is therefore a change, not a replacement.
     */
    private data class Item(val id: Int, val text: String, val header: Boolean = false) : DiffEntity {
        override fun areItemsTheSame(entity: DiffEntity) = entity is Item && entity.id == id
        override fun areContentsTheSame(entity: DiffEntity) = this == entity
    }

    private class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    private class TextBinder(private val header: Boolean) : MultiTypeViewBinder<Holder, Item> {
        override fun isValidModel(model: Any) = model is Item && model.header == header
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(TextView(parent.context))
        override fun onBindViewHolder(holder: Holder, model: Item) {
            holder.view.text = if (header) "# ${model.text}" else model.text
        }
    }

    private class Adapter : MultiDiffSyncAdapter() {
        init {
            // getItemViewType returns these keys: 3 for the header item, 5 for plain items.
            addBinder(3, TextBinder(header = true))
            addBinder(5, TextBinder(header = false))
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun bindsEachItemWithItsBinderAndHandsOnOnlyTheChanges() {
        val adapter = Adapter()
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The three-argument form is overridden because RecyclerView routes item-range-changed
            // notifications through it, whether or not they carry a payload.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes += "changed $positionStart $itemCount"
            }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                changes += "inserted $positionStart $itemCount"
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                changes += "removed $positionStart $itemCount"
            }
        })

        adapter.setData(listOf(Item(1, "Fruit", header = true), Item(2, "Apple"), Item(3, "Pear")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Holders are created and bound through the adapter's public createViewHolder and
        // bindViewHolder, so no RecyclerView or layout pass is needed.
        val texts = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder as Holder).view.text.toString()
        }
        assertEquals(listOf(3, 5, 5), (0 until adapter.itemCount).map(adapter::getItemViewType))
        assertEquals(listOf("# Fruit", "Apple", "Pear"), texts)

        changes.clear()
        adapter.setData(listOf(Item(1, "Fruit", header = true), Item(2, "Apples"), Item(4, "Plum")))
        // Going from [1 Fruit, 2 Apple, 3 Pear] to [1 Fruit, 2 Apples, 4 Plum], id 3 leaves and id
        // 4 arrives at position 2. Id 2 keeps its place with new text, so position 1 is changed,
        // and item 1 is not reported at all.
        assertEquals(listOf("removed 2 1", "inserted 2 1", "changed 1 1"), changes)
    }
}
