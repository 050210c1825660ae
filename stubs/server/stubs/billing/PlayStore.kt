package stubs.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the Play Store's billing service, the one Play Billing binds
 * (com.android.vending.billing.InAppBillingService.BIND). It sells [products] (product id to price in yen).
 * Nothing is ever paid here: a purchase flow is declined ("Payment declined"), and the store owns a
 * purchase only after a test's own call to [pay]. [install] makes it the device's billing service.
 */
class PlayStore(private val products: Map<String, Long>) : Binder() {
    private val owned = mutableListOf<JSONObject>()
    /** Purchase tokens the app consumed. */
    val consumed = mutableListOf<String>()

    /** The test's own call: the store now holds a paid purchase of [productId] (as if the user paid). */
    fun pay(productId: String) = synchronized(owned) {
        owned += JSONObject().put("orderId", "GPA.${owned.size + 1}").put("packageName", "mu.cluster.app").put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", "token-$productId-${owned.size + 1}")
            .put("quantity", 1).put("acknowledged", false)
    }

    fun install(context: Context): PlayStore = apply {
        val intent = Intent(ACTION).setPackage(PACKAGE)
        val service = ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService")
        shadowOf(context.packageManager).apply { addServiceIfNotPresent(service); addIntentFilterForService(service, IntentFilter(ACTION)) }
        shadowOf(context.applicationContext as android.app.Application)
            .setComponentNameAndServiceForBindServiceForIntent(Intent(intent).setComponent(service), service, this)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) { reply?.writeString(DESCRIPTOR); return true }
        data.enforceInterface(DESCRIPTOR)
        data.readInt() // API version
        data.readString() // package
        reply!!.writeNoException()
        when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA -> reply.writeInt(OK)
            GET_SKU_DETAILS_EXTRA -> {
                data.readString() // type
                val ids = data.readBundleArg()?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                reply.writeAnswer(answer(OK).apply {
                    putStringArrayList("DETAILS_LIST", ArrayList(ids.filter { it in products }.map { details(it, products.getValue(it)) }))
                })
            }
            GET_PURCHASES_EXTRA -> {
                val list = synchronized(owned) { owned.filter { it.getString("purchaseToken") !in consumed } }
                reply.writeAnswer(answer(OK).apply {
                    putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(list.map { it.getString("productId") }))
                    putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(list.map { it.toString() }))
                    // Every signature is empty here, while the real Play Store signs each
                    // purchase's data, so code that checks signatures gets nothing to verify.
                    putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(list.map { "" }))
                })
            }
            // Any token counts as consumed here, even one never bought or already consumed; the
            // real service answers those with an error code.
            CONSUME_EXTRA -> { consumed += data.readString()!!; reply.writeAnswer(answer(OK)) }
            GET_BUY_INTENT_EXTRA -> reply.writeAnswer(answer(ERROR).apply { putString("DEBUG_MESSAGE", "Payment declined") })
            else -> if (code < 1000) reply.writeAnswer(answer(BILLING_UNAVAILABLE)) // the store offers nothing else
        }
        return true
    }

    private fun Parcel.readBundleArg(): Bundle? = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else null
    private fun Parcel.writeAnswer(b: Bundle) { writeInt(1); b.writeToParcel(this, 0) }
    private fun answer(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }
    private fun details(id: String, yen: Long) = JSONObject().put("productId", id).put("type", "inapp").put("title", id).put("name", id)
        .put("description", id).put("skuDetailsToken", "details-$id")
        .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", yen * 1_000_000).put("priceCurrencyCode", "JPY")
            .put("formattedPrice", "¥$yen")).toString()

    private companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val PACKAGE = "com.android.vending"
        const val IS_BILLING_SUPPORTED = 1
        const val GET_BUY_INTENT_EXTRA = 8
        const val IS_BILLING_SUPPORTED_EXTRA = 10
        const val GET_PURCHASES_EXTRA = 11
        const val CONSUME_EXTRA = 12
        const val GET_SKU_DETAILS_EXTRA = 901
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ERROR = 6
    }
}
