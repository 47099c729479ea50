/*
 * Checks three presentation helpers with plain Android objects under Robolectric. MeasureUtils
 * turns a parent MeasureSpec and a content size into an EXACTLY spec. setDescriptionFun sets a
 * view's contentDescription from a function on Context. LocaleHelper switches the resource
 * language only when a language is given.
 */
package ch.evdenix.presentation.utils

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PresentationUtilsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun mapMeasureTakesExactSizeCapsContentAtMostAndKeepsContentWhenUnspecified() {
        val exact = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        val atMost = MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // fixSize is true only for the EXACTLY spec of these two.
        assertTrue(MeasureUtils.fixSize(exact))
        assertFalse(MeasureUtils.fixSize(atMost))
        assertEquals(exact, MeasureUtils.mapMeasure(exact, 40))
        // EXACTLY keeps the spec it gets. AT_MOST takes the smaller of content and limit, 40 from
        // 40 and 100, and 100 from 140 and 100. UNSPECIFIED takes the content size of 140. All
        // results are EXACTLY.
        assertEquals(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureUtils.mapMeasure(atMost, 40))
        assertEquals(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureUtils.mapMeasure(atMost, 140))
        assertEquals(MeasureSpec.makeMeasureSpec(140, MeasureSpec.EXACTLY), MeasureUtils.mapMeasure(unspecified, 140))
    }

    @Test
    fun descriptionFromTheContextFormIsSet() {
        val view = View(RuntimeEnvironment.getApplication())
        // The function runs with the view's context as its receiver, so packageName is the test
        // application's.
        view.setDescriptionFun(fun Context.(): CharSequence? = packageName)
        assertEquals("ch.evdenix", view.contentDescription)
    }

    @Test
    fun updateLocaleSwitchesTheResourcesLanguageOnlyWhenOneIsGiven() {
        val context = RuntimeEnvironment.getApplication()
        val system = LocaleHelper.getLocale(context.resources.configuration)
        // updateLocale returns a context whose resources are French, and a null language leaves
        // the system locale unchanged.
        assertEquals("fr", LocaleHelper.getLocale(LocaleHelper.updateLocale(context, "fr").resources.configuration).language)
        assertEquals(system, LocaleHelper.getLocale(LocaleHelper.updateLocale(context, null).resources.configuration))
    }
}
