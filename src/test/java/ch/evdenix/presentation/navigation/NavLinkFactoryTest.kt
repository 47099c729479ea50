/*
 * Feeds mapLink a table of incoming app links and expects one of three results: an internal
 * schemeEvdenix link, the bare external URL, or null. The host list is set with setTrustedUrls
 * first, so every url case depends on it. The blog target is read from string resources, and a
 * null context or a null link gives null.
 */
package ch.evdenix.presentation.navigation

import ch.evdenix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavLinkFactoryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun mapLinkMapsEachPageAndOpensOnlyTrustedUrls() {
        val context = RuntimeEnvironment.getApplication()
        val blogUrl = context.getString(R.string.more_blog_url)
        // The entry example.org/wine allows only that path, so the beer path and another subdomain
        // of example.org both map to null.
        NavLinkFactory.setTrustedUrls(listOf("trusted.example.org", "example.org/wine"))
        val good = "https://trusted.example.org/page"
        // Each pair maps a link to its expected result, and the link is the assertion message, so
        // a failing case names itself. promotions-details without a categoryid maps to null.
        // external-browser returns the URL itself rather than an internal link, and an ftp URL
        // there gives null. Unknown pages and other schemes give null.
        mapOf(
            "dennermobile://?page=promotions" to "schemeEvdenix://discounts",
            "dennermobile://?page=promotions&categoryid=7" to "schemeEvdenix://discounts/7",
            "dennermobile://?page=promotions-details&categoryid=7" to "schemeEvdenix://discountDetails/7",
            "dennermobile://?page=promotions-details" to null,
            "dennermobile://?page=discount-product&categoryid=8" to "schemeEvdenix://discountDetails/8",
            "dennermobile://?page=wine-info&url=$good" to "schemeEvdenix://wine#$good",
            "dennermobile://?page=wineinfo" to "schemeEvdenix://wine",
            "dennermobile://?page=blog" to "schemeEvdenix://web?mode=blog&behaviorHeader=recipes#$blogUrl",
            "dennermobile://?page=booklet" to "schemeEvdenix://booklets",
            "dennermobile://?page=external&url=$good" to "schemeEvdenix://web#$good",
            "dennermobile://?page=external&url=https://example.org/wine" to "schemeEvdenix://web#https://example.org/wine",
            "dennermobile://?page=external&url=https://example.org/beer" to null,
            "dennermobile://?page=external&url=https://other.example.org/page" to null,
            "dennermobile://?page=external-browser&url=$good" to good,
            "dennermobile://?page=external-browser&url=ftp://trusted.example.org/page" to null,
            "dennermobile://?page=world-cup-2022&url=$good" to "schemeEvdenix://web?mode=euro_game#$good",
            "dennermobile://?page=dashboard&section=wine" to "schemeEvdenix://dashboard?mode=wine",
            "dennermobile://?page=unknown" to null,
            "https://?page=promotions" to null,
        ).forEach { (link, expected) -> assertEquals(link, expected, NavLinkFactory.mapLink(link, context)) }
        // Without a context the blog URL can't be read from resources, so the link maps to null.
        assertEquals(null, NavLinkFactory.mapLink("dennermobile://?page=blog", null))
        assertEquals(null, NavLinkFactory.mapLink(null, context))
    }
}
