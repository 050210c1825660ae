/*
 * Turns Play Billing's callback API into suspend functions for selling coin packages. Coin
 * packages come from the server and are joined with store product details, then sorted for
 * display. Receipts are posted to the server, and verified purchases are consumed and reported
 * once per product. launchPurchaseFlow only opens the store sheet; its outcome arrives through the
 * PurchasesUpdatedListener given to the constructor.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import crashlytics.ClusterCrashlytics
import mu.cluster.api.models.GoogleReceiptPayload
import mu.cluster.app.bridge.proto.CoinItem
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.Result
import mu.cluster.app.model.successOrThrow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * retry runs each time billing setup reports OK. trackPurchase runs once for each product that
 * consume has finished consuming.
 */
class InAppPurchaseClient(
  context: Context,
  private val apiClientWrapper: ApiClientWrapper,
  libraryInfoCallback: PurchasesUpdatedListener,
  private val crashlytics: ClusterCrashlytics,
  private val retry: () -> Unit,
  private val trackPurchase: suspend (offer: ConsumedOnetimePurchaseOfferDetails) -> Unit
) {
  /**
   * One product's one-time offer inside a purchase that has already been consumed, as handed to
   * trackPurchase.
   */
  class ConsumedOnetimePurchaseOfferDetails(
    val purchase: Purchase,
    val productIndex: Int,
    val details: ProductDetails.OneTimePurchaseOfferDetails
  ) {
    /**
     * Prices come in micros, so 1990000 micros gives 1.99.
     */
    val priceAmount = details.priceAmountMicros / 1000_000.0
    val currencyCode: String = details.priceCurrencyCode
    /**
     * Joins the order ID and the product's position, e.g. order "A" and index 1 give "A-1", so
     * products in one order get distinct IDs.
     */
    val uniqueId = purchase.orderId.toString() + "-" + productIndex

    /**
     * Compares only the three constructor values; the other properties are derived from them.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConsumedOnetimePurchaseOfferDetails) return false

      if (purchase != other.purchase) return false
      if (productIndex != other.productIndex) return false
      if (details != other.details) return false

      return true
    }

    /**
     * Uses the same fields as equals, mixed with the usual 31 multiplier, so equal objects hash
     * the same.
     */
    override fun hashCode(): Int {
      var result = purchase.hashCode()
      result = 31 * result + productIndex
      result = 31 * result + details.hashCode()
      return result
    }

    override fun toString(): String {
      return "ConsumedOnetimePurchaseOfferDetails(purchase=$purchase, productIndex=$productIndex, details=$details)"
    }
  }

  /**
   * Connects as soon as the instance is built. Calls made before setup finishes reach a client
   * that is not yet ready, which is why retry is offered once setup succeeds.
   */
  val billingClient = BillingClient.newBuilder(context)
    .setListener(libraryInfoCallback)
    .enablePendingPurchases()
    .build().also {
      it.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
          if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            retry()
          }
        }

        override fun onBillingServiceDisconnected() {

        }

      })
    }

  /**
   * Looks up the purchase's products first, so the offer details needed for tracking exist before
   * the purchase token is spent.
   */
  suspend fun consume(purchase: Purchase) {
    val productIds = purchase.products

    val queryProductList = productIds.map {
      QueryProductDetailsParams.Product.newBuilder()
        .setProductId(it)
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    }

    val queryProductDetailsResult = queryProductDetails(queryProductList)

    // If the lookup fails or returns nothing, the purchase is left unconsumed and nothing is
    // tracked.
    if (queryProductDetailsResult.first.responseCode != BillingClient.BillingResponseCode.OK || queryProductDetailsResult.second.isEmpty()) {
      return
    }

    val consumeParams = ConsumeParams.newBuilder()
      .setPurchaseToken(purchase.purchaseToken)
      .build()

    // The deferred bridges consumeAsync's callback into this coroutine; await below suspends until
    // the callback completes it.
    val result = CompletableDeferred<ConsumeResult>()
    billingClient.consumeAsync(consumeParams) { it: BillingResult, token: String ->
      result.complete(
        ConsumeResult(
          it,
          token
        )
      )
    }

    val consumeResult = result.await()

    if (consumeResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
      return
    }

    // The index counts positions in the returned details list. A product without a one-time offer
    // is skipped but still uses up an index.
    for ((index, productDetails) in queryProductDetailsResult.second.withIndex()) {
      val details = productDetails.oneTimePurchaseOfferDetails ?: continue

      trackPurchase.invoke(
        ConsumedOnetimePurchaseOfferDetails(
          purchase = purchase,
          productIndex = index,
          details = details
        )
      )
    }
  }

  /**
   * @return 0 = no verified purchase
   * @return 1 = purchased
   * @return 2 = pending
   */
  suspend fun handlePurchases(apiKey: String, purchases: List<Purchase>?): Int {
    // A null list yields NONE. Receipts whose post fails leave the result unchanged.
    purchases?.let {
      var isResult = NONE
      it.forEach {
        val result = apiClientWrapper.postReceipt(
          GoogleReceiptPayload(it.originalJson),
          apiKey
        )
        if (result is Result.Success) {
          // A pending purchase is recorded but not consumed, since it has not been paid yet.
          if (it.purchaseState != Purchase.PurchaseState.PENDING) {
            consume(it)
          }
          // Once any accepted purchase is pending, the result stays 2. For example, purchased,
          // then pending, then purchased gives 1, 2, 2. Purchased receipts alone give 1.
          if (isResult != 2) {
            isResult =
              if (it.purchaseState == Purchase.PurchaseState.PENDING) {
                2
              } else {
                1
              }
          }
        }
      }
      return isResult
    }

    return NONE
  }

  /**
   * Throws if the server call fails. A store query that fails or returns nothing gives an empty
   * list, and the cause is recorded to crashlytics.
   */
  suspend fun getCoinItems(type: String): List<CoinItem> {
    val coinsResponse = apiClientWrapper.getCCAll(type).successOrThrow()
    // Packages without a store product ID cannot be queried in the store, so they are dropped
    // here.
    val coinsDetailsProduct = coinsResponse.coins.filter { it.storeProductId != null }
      .map {
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(requireNotNull(it.storeProductId))
          .setProductType(BillingClient.ProductType.INAPP)
          .build()
      }

    val queryProductDetailsResult = queryProductDetails(coinsDetailsProduct)
    if (queryProductDetailsResult.first.responseCode != BillingClient.BillingResponseCode.OK) {
      crashlytics.recordException(Throwable("getProducts error responseCode = ${queryProductDetailsResult.first.responseCode} ${queryProductDetailsResult.first.debugMessage}"))
      return emptyList()
    }

    if (queryProductDetailsResult.second.isEmpty()) {
      crashlytics.recordException(Throwable("getProducts error skuDetailsList is empty"))
      return emptyList()
    }
    // Each store product is matched back to its server package by product ID. No match gives an
    // empty package ID and an amount of NONE (0).
    return queryProductDetailsResult.second.map {
      CoinItem
        .newBuilder()
        .setStoreProductId(it.productId)
        .setCoinPackageId(coinsResponse.coins.find { cp -> cp.storeProductId == it.productId }?.id.orEmpty())
        .setLocalizedPriceString(it.oneTimePurchaseOfferDetails?.formattedPrice)
        .setLocalizedDescription(it.description)
        .setAmount(coinsResponse.coins.find { cp -> cp.storeProductId == it.productId }?.amount?.totalAmount?.toInt()
          ?: NONE)
        .build()
    }.sortedWith(AmountComparator())
  }

  /**
   * Shows a toast with the response code and debug message if the product lookup fails or the
   * billing sheet cannot be launched.
   */
  suspend fun launchPurchaseFlow(activity: Activity, productId: String) {
    val productQuery = QueryProductDetailsParams.Product.newBuilder()
      .setProductId(productId)
      .setProductType(BillingClient.ProductType.INAPP)
      .build()

    val productQueryList = listOf(productQuery)
    val (billingResult, productDetailsList) = queryProductDetails(productQueryList)

    if (productDetailsList.isNotEmpty() && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
      val launchResult = startPurchaseFlow(activity, productDetailsList)
      if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
        Toast.makeText(activity, "${launchResult.responseCode}:${launchResult.debugMessage}", Toast.LENGTH_LONG).show()
      }
    } else {
      Toast.makeText(activity, "${billingResult.responseCode}:${billingResult.debugMessage}", Toast.LENGTH_LONG).show()
    }
  }

  /**
   * suspendCoroutine resumes once, when the product details callback fires. Results are paired as
   * (status, details list).
   */
  private suspend fun queryProductDetails(productList: List<QueryProductDetailsParams.Product>): Pair<BillingResult, List<ProductDetails>> {
    val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
    return withContext(Dispatchers.IO) {
      suspendCoroutine { cont ->
        billingClient.queryProductDetailsAsync(params.build()) { billingResult, oneTimeProducts ->
          cont.resume(Pair(billingResult, oneTimeProducts))
        }
      }
    }
  }

  /**
   * Bills only the first element, so callers must pass a non-empty list; launchPurchaseFlow checks
   * this first.
   */
  private fun startPurchaseFlow(
    activity: Activity,
    productDetailsList: List<ProductDetails>
  ): BillingResult {
    return billingClient.launchBillingFlow(
      activity,
      BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(
          listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
              .setProductDetails(productDetailsList[0])
              .build()
          )
        )
        .build()
    )
  }

  /**
   * Orders coin items by ascending amount.
   */
  class AmountComparator : Comparator<CoinItem> {
    /**
     * compareValues sorts in ascending order of amount, so smaller packages come first.
     */
    override fun compare(o1: CoinItem, o2: CoinItem): Int {
      return compareValues(o1.amount, o2.amount)
    }

  }

  companion object {
    /**
     * NONE (0) means "no verified purchase" in handlePurchases and is the fallback amount in
     * getCoinItems.
     */
    private const val NONE = 0
  }

}
