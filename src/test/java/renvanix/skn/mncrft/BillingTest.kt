/*
 * Robolectric tests of the subscription flow against StandInStore, whose owned purchases and
 * products each test fills. startWithTheStore registers the store's billing service on the device
 * and reruns the application's onCreate. After that the app either sets SkinsApp.billingHelper and
 * opens onomastic, or opens MainActivity when a purchase is owned. waitFor drives the looper until
 * the asynchronous connection has answered. started drains the queue of launched activities, so
 * each test sees only the launches it causes.
 */
package renvanix.skn.mncrft

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.ProxyBillingActivity
import h.a.a.a.StandInStore
import h.a.a.a.h_2
import h.a.a.a.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renvanix.skn.mncrft.ui.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Cast to SkinsApp so that startWithTheStore can run its onCreate a second time.
     */
    private val app = RuntimeEnvironment.getApplication() as SkinsApp
    private val helpUrl = "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid&hl=en_US"
    /**
     * "$1" stays literal because a Kotlin template needs a name after $, so the price reads $1.99.
     */
    private val product = """{"productId":"index_of_purchase","type":"subs","price":"$1.99"}"""

    @Before
    fun unpaidStoreWithNothingKnown() {
        StandInStore.owned.clear()
        StandInStore.products.clear()
        SkinsApp.billingHelper = null
    }

    /** The device gets the store's billing service, then the app starts again and connects to it. */
    private fun startWithTheStore() {
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        // The service needs both its entry and an intent filter for the BIND action before a bind
        // intent resolves to it.
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        // Runs the application's start again now that the service exists, so the store connection
        // is attempted from here.
        app.onCreate()
    }

    /**
     * Reads nextStartedActivity until it gives null, which also empties the queue.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Builds onomastic directly, with the same "key" extra that the first test expects the app's
     * own launch to carry.
     */
    private fun paywall(): onomastic =
        Robolectric.buildActivity(onomastic::class.java, Intent(app, onomastic::class.java).putExtra("key", "0x")).setup().get()

    @Test
    fun unpaidUserGetsThePaywallWithTheProductDetails() {
        StandInStore.products.add(j_2(product))
        startWithTheStore()
        // Waiting for the helper lets the asynchronous store connection finish before the launches
        // are read.
        waitFor { SkinsApp.billingHelper != null }
        // single() also checks that exactly one activity was started.
        val paywall = started().single()
        assertEquals(onomastic::class.java.name, paywall.component!!.className)
        assertEquals("0x", paywall.getStringExtra("key"))
        assertEquals("$1.99", SkinsApp.billingHelper.a())
    }

    @Test
    fun ownedSubscriptionOpensTheHostScreen() {
        // An owned purchase for this app's package, with purchase token t1.
        StandInStore.owned.add(h_2("""{"packageName":"${app.packageName}","purchaseToken":"t1"}""", "signature"))
        startWithTheStore()
        // Checks only that MainActivity appears among the launches; other launches are not ruled
        // out.
        waitFor { started().any { it.component!!.className == MainActivity::class.java.name } }
    }

    /**
     * Checks the paywall spans. One RelativeSizeSpan runs from the start of string f to the end of
     * string s1. One ClickableSpan covers exactly the help link text, and clicking it starts an
     * activity whose data is that link.
     */
    private fun assertPaywallSpans(paywall: onomastic) {
        val all = paywall.findViewById<TextView>(R.id.all)
        val text = all.text as Spanned
        val size = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        assertEquals(text.indexOf(paywall.getString(R.string.f)), text.getSpanStart(size))
        // The end is where s1 starts plus its length, so the size span covers s1 completely.
        assertEquals(text.indexOf(paywall.getString(R.string.s1)) + paywall.getString(R.string.s1).length, text.getSpanEnd(size))
        val help = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(helpUrl, text.substring(text.getSpanStart(help), text.getSpanEnd(help)))
        help.onClick(all)
        assertEquals(helpUrl, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun paywallTextWithoutProductDetailsKeepsTheLayoutText() {
        val paywall = paywall()
        assertEquals(paywall.getString(R.string.all), paywall.findViewById<TextView>(R.id.all).text.toString())
        assertPaywallSpans(paywall)
    }

    @Test
    fun paywallTextWithProductDetailsNamesThePrice() {
        SkinsApp.billingHelper = j_2(product)
        val paywall = paywall()
        // Splitting on the price gives one more piece than there are matches, so size - 1 == 3
        // means the price appears three times.
        assertEquals(3, paywall.findViewById<TextView>(R.id.all).text.split("$1.99").size - 1)
        assertPaywallSpans(paywall)
    }

    @Test
    fun completedPurchaseIsAcknowledgedAndOpensTheHostScreen() {
        StandInStore.products.add(j_2(product))
        startWithTheStore()
        waitFor { SkinsApp.billingHelper != null }
        // Empties the queue so the paywall launched at start is not mistaken for the purchase
        // launch.
        started()
        paywall().findViewById<Button>(R.id.get_it).performClick()
        val buy = started().single { it.component?.className == ProxyBillingActivity::class.java.name }
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, buy).setup().get()
        // Drops the launches made while the proxy was being set up.
        started()
        val bought = """{"packageName":"${app.packageName}","productId":"index_of_purchase","purchaseToken":"t2"}"""
        // Request code 100 is the one ProxyBillingActivity starts with and accepts; any other code
        // is ignored there.
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK,
            Intent().putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(bought)))
        waitFor { started().any { it.component!!.className == MainActivity::class.java.name } }
    }

    @Test
    fun getItWithoutProductDetailsShowsError() {
        // With no store started and no helper set, the button only shows the toast "Error".
        paywall().findViewById<Button>(R.id.get_it).performClick()
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun buyIntentErrorCodeOpensNothing() {
        startWithTheStore()
        // The click below must happen only after this condition on SkinsApp.billingClient holds.
        waitFor { SkinsApp.billingClient.let { it is h.a.a.a.d && it.a() } }
        started()
        // StandInStore.products stays empty in this test, while the helper set by hand names the
        // product.
        SkinsApp.billingHelper = j_2(product)
        paywall().findViewById<Button>(R.id.get_it).performClick()
        // Drains the main looper so any answer to the click has been handled before checking that
        // nothing was started or toasted.
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
