/*
 * Wraps a single shared Play Billing client that callers must first set up with initBillingClient,
 * since every other method reaches the client through a null-safe call and silently does nothing
 * while it is absent. Product and subscription queries hand their results either straight into a
 * billing flow or to a caller's listener. Purchase outcomes do not come back from the launch
 * calls; they arrive asynchronously in purchasesUpdatedListener, which publishes them through the
 * purchaseResult and userCancel LiveData fields. Observers then pass each Purchase to
 * handlePurchase, which either acknowledges or consumes it. The remaining helpers re-query owned
 * subscriptions and history, and turn ProductDetails into a display price or a micros amount.
 */
package com.ellarix.common.utils

import android.app.Activity
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.listener.OnConsumptionStatusListener
import com.ellarix.common.listener.OnGoogleQueryProductDetailsListener
import com.ellarix.common.listener.OnGoogleQueryProductPendingistener
import com.ellarix.common.listener.OnInitiatePaymentListener
import java.util.Currency

/**
 * Google Pay 支付管理器
 *
 * 提供 Google Pay 支付的初始化、查询、支付、确认等功能
 *
 *  功能特性：
 *  - 初始化 Google Pay 客户端
 *  - 查询商品详情（支持消耗品和订阅）
 *  - 处理支付流程
 *  - 处理支付结果（成功、取消、其他状态码）
 *  - 处理订单确认和消耗
 *  - 查询未消耗的订阅类商品进行补单
 *  - 获取商品价格信息
 *
 *  注意事项：
 *  - 访问该工具类请先调用 initBillingClient() 方法初始化 Google Pay 客户端
 */
object GooglePayUtils {
    // 日志标识
    var TAG = "谷歌支付"

    // BillingClient 实例，用于与 Google Play Store 进行通信
    private var mBillingClient:BillingClient? = null

    // 是否已经连接到 Google Play 服务
    var connectedToGoogle = false

    // 购买结果 LiveData，用于观察购买结果的变化
    val purchaseResult = MutableLiveData<List<Purchase>?>()

    // 用户取消购买的 LiveData，用于标识用户是否取消了购买
    val userCancel = MutableLiveData<Boolean?>()

    /**
     * 初始化 Google Pay 客户端
     *
     * @param context Activity 上下文，用于创建 BillingClient 并连接到 Google Play
     * @see BillingClient 用于与 Google Play 进行通信
     * @see PurchasesUpdatedListener 用于接收购买结果
     */
    fun initBillingClient(context: Activity) {
        // 记录初始化开始日志
        LogUtils.v("$TAG  -->  初始化计费客户端  --> 开始")

        // 检查并创建 BillingClient 实例
        if (mBillingClient == null) {
            // The client is built only once, bound to the first Activity passed in, and later
            // calls reuse it while still calling startConnection again. purchasesUpdatedListener
            // is declared further down but is set when the object is initialised, so it is already
            // non-null here.
            mBillingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener) // 设置购买监听器
                .enablePendingPurchases() // 启用待处理的交易
                .build()
        }

        // 连接到 BillingClient
        mBillingClient?.startConnection(object : BillingClientStateListener {
            /**
             * 当 Google Play 服务成功连接或连接失败时调用此方法。
             * @param billingResult 包含响应代码和调试消息
             */
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any code other than OK leaves connectedToGoogle unchanged, so after a failed
                // first setup it stays false.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 连接成功
                    LogUtils.v("$TAG  -->  初始化计费客户端  --> 连接成功")
                    // Nothing in this object reads this flag before making calls; it is only
                    // exposed for callers to check.
                    connectedToGoogle = true
                } else {
                    // 连接失败，具体错误码可用于调试
                    LogUtils.v("$TAG  -->  初始化计费客户端  --> 失败异常code : ${billingResult.responseCode}")
                }
            }

            /**
             * 当与 Google Play 服务的连接断开时调用。
             */
            override fun onBillingServiceDisconnected() {
                // 服务断开，标记为未连接
                LogUtils.v("$TAG  -->  初始化计费客户端  --> 服务已断开")
                // No reconnect is attempted here; the flag only goes back to true if
                // initBillingClient is called again and setup succeeds.
                connectedToGoogle = false
            }
        })
    }


    /**
     * 查询商品详情，查询成功后对第一个商品发起支付
     *
     * @param context Activity 上下文，用于调用查询商品详情接口
     * @see QueryProductDetailsParams 用于构建查询商品详情的参数
     * @see ProductDetails 用于获取商品详情信息
     */
    fun queryProductDetail(context: Activity) {
        // 记录查询商品详情开始日志
        LogUtils.v("$TAG  -->  查询产品详情  --> 开始")

        // 构建查询商品详情的参数
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("scott_commodity_id")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            ).build()

        // 调用查询商品详情接口
        mBillingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetails ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK result with an empty list is only logged, so no payment is launched and
                // the caller gets no signal.
                LogUtils.v("$TAG  -->  查询产品详情  --> 商品长度 : ${productDetails.size}")
                if (productDetails.isNotEmpty()) {
                    // Only the first returned product is bought; the query asks for exactly one
                    // hard-coded in-app product ID.
                    val productDetail = productDetails[0]
                    // 启动支付流程
                    initiateProductPayment(context, productDetail)
                }
            } else {
                // 查询失败，记录错误码
                LogUtils.v("$TAG  -->  查询产品详情  --> 失败异常code : ${result.responseCode}")
            }
        }
    }

    /**
     * 发起支付流程
     *
     * @param activity Activity 上下文，用于调用支付流程
     * @param productDetails ProductDetails 包含商品详情信息
     * @see BillingFlowParams 用于构建支付流程的参数
     * @see BillingClient.launchBillingFlow 用于启动支付流程
     */
    fun initiateProductPayment(activity: Activity, productDetails: ProductDetails) {
        // 检查并发起支付
        try {
            // 记录商品支付日志
            LogUtils.v(
                TAG,
                "发起商品支付",
                "查询第一个产品详情 : ${productDetails.name}   ${productDetails.description}"
            )

            // In-app products have no subscriptionOfferDetails, so the safe call yields null and
            // the elvis falls back to "". A present but empty offer list makes get(0) throw, which
            // the catch below handles.
            val offerToken =
                productDetails.subscriptionOfferDetails?.get(0)?.offerToken.takeIf { it != null }
                    ?: ""
            LogUtils.v(TAG, "发起商品支付", "第一个优惠令牌  --> $offerToken")
            // 构建支付流程的参数
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails) // 需要购买的商品详情
                    .setOfferToken(offerToken) // 第一个优惠令牌
                    .build()
            )

            // 构建支付流程
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()

            // 调用支付流程
            mBillingClient?.let { billingClient ->
                LogUtils.v(TAG, "发起商品支付", "启动计费流程")
                // OK here only means the purchase screen was shown; the actual outcome is
                // delivered later to purchasesUpdatedListener.
                val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

                // 检查 BillingResult 状态码 发起支付状态码
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtils.v(TAG, "发起商品支付", "启动成功")
                } else {
                    // 记录支付失败日志
                    LogUtils.v(TAG, "发起商品支付", "启动失败  : ${billingResult.responseCode}")
                }
            }
        } catch (e: Exception) {
            // Any exception while building the parameters or launching is only logged; nothing is
            // reported to the caller.
            e.printStackTrace()
            // 记录支付异常日志
            LogUtils.e(TAG, "发起商品支付", "发起商品启动失败  : ${e.message}")
        }
    }

    /**
     * 查询订阅详情
     *
     * @param productIdList List<String> 包含要查询的商品 ID 列表
     * @param listener OnGoogleQueryProductDetailsListener 包含查询成功和失败回调方法
     * @see QueryProductDetailsParams 用于构建查询商品详情的参数
     * @see ProductDetails 用于获取商品详情信息
     */
    fun querySubscriptionDetail(
        productIdList: List<String>,
        listener: OnGoogleQueryProductDetailsListener
    ) {
        // 记录查询订阅详情开始日志
        LogUtils.v(TAG, "查询订阅详情  --> 开始")

        // 构建查询商品详情的参数列表
        val queryProductDetailsParamsList = productIdList.map { productId ->
            LogUtils.v(TAG, "查询订阅详情  --> 查询ID : $productId")
            // Every ID is queried as a subscription (SUBS). An in-app product ID in this list
            // would not be returned under this type.
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId) // 需要购买的商品 productId
                .setProductType(BillingClient.ProductType.SUBS)    // 订阅
                .build()
        }

        // 构建查询商品详情的参数
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(queryProductDetailsParamsList)
                .build()

        // 调用查询商品详情接口
        mBillingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetails ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtils.v(TAG, "查询订阅详情  --> 成功")
                // The list may be empty on success, for example when none of the IDs match;
                // callers must handle that themselves.
                listener.success(productDetails)
            } else {
                val resultCode = result.responseCode
                // 查询失败，记录错误码
                LogUtils.v(TAG, "查询订阅详情  --> 失败", "失败异常code : $resultCode")
                // The listener receives the raw billing response code, so callers can tell
                // network, service and developer errors apart.
                listener.fail(resultCode)
            }
        }
    }

    /**
     * 发起订阅支付流程
     *
     * @param activity Activity 上下文，用于调用支付流程
     * @param productDetails ProductDetails 包含商品详情信息
     * @param listener OnInitiatePaymentListener 包含支付结果的回调方法
     * @see BillingFlowParams 用于构建支付流程的参数
     * @see BillingClient.launchBillingFlow 用于启动支付流程
     */
    fun initiateSubscriptionPayment(
        activity: Activity,
        productDetails: ProductDetails,
        listener: OnInitiatePaymentListener
    ) {
        // 检查并发起订阅支付
        try {
            LogUtils.v(TAG, "发起订阅支付  --> 开始")

            // The first offer's token is always used, so which base plan or offer gets bought
            // depends on the order in which Play returns the offers.
            val offerToken =
                productDetails.subscriptionOfferDetails?.get(0)?.offerToken.takeIf { it != null }
                    ?: ""

            LogUtils.v(TAG, "发起订阅支付  --> 开始", "优惠令牌 :  $offerToken")

            // 构建支付流程的参数
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails) // 需要购买的商品详情
                    .setOfferToken(offerToken) // 第一个优惠令牌
                    .build()
            )

            // 构建支付流程
            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()

            // 调用支付流程
            mBillingClient?.let { billingClient ->
                LogUtils.v(TAG, "发起订阅支付  --> 启动计费流程")
                val result = billingClient.launchBillingFlow(activity, billingFlowParams)

                // 检查 BillingResult 状态码 发起支付状态码
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtils.v(TAG, "发起订阅支付  --> 启动成功")
                    // Success means only that the flow started; whether the user paid is reported
                    // through purchaseResult or userCancel.
                    listener.success()
                } else {
                    // 记录支付失败日志
                    LogUtils.v(TAG, "发起订阅支付  --> 启动失败", "异常code :  ${result.responseCode}")
                    // A non-OK launch is reported to the listener with its response code, for
                    // example when the item is already owned.
                    listener.fail(result.responseCode)
                }
            }
        } catch (e: Exception) {
            // If an exception is thrown, neither success nor fail is called, so a caller waiting
            // on the listener gets no callback.
            e.printStackTrace()
            // 记录支付异常日志
            LogUtils.v(TAG, "发起订阅支付  --> 抛异常了", e.message.toString())
        }
    }

    /**
     * 购买结果监听器
     *
     * 购买成功时发布购买列表，用户取消时发布取消标识，其他状态码仅记录日志
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        // 检查并处理购买结果
        val responseCode = billingResult.responseCode
        // OK with a null list falls through to the final branch and is only logged.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // 处理购买成功
            LogUtils.v("$TAG  -->  支付成功  --> 列表长度 : ${purchases.size}")
            // postValue is safe to call from a background billing thread. If several posts happen
            // before the main thread dispatches them, observers see only the last list.
            purchaseResult.postValue(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // 处理用户取消购买
            LogUtils.v("$TAG  -->  用户取消  --> $responseCode")
            // Only true is ever posted, so an observer that needs to react to each cancel must
            // reset or consume the value itself.
            userCancel.postValue(true)
        } else {
            // 处理购买错误
            LogUtils.v("$TAG  -->  支付结果状态码  --> $responseCode")
        }
    }

    /**
     * 处理购买结果
     *
     * @param purchase 包含购买信息的 Purchase 对象
     * @param listener OnConsumptionStatusListener 包含消耗状态的回调方法
     * @see Purchase 用于获取购买信息
     * @see OnConsumptionStatusListener 用于处理消耗状态的回调方法
     */
    fun handlePurchase(purchase: Purchase, listener: OnConsumptionStatusListener) {
        // This is the entry point for each purchase received from purchaseResult or makeUp. The
        // branch taken depends on purchaseState and isAcknowledged, not on the product type.
        LogUtils.v("$TAG  -->  处理购买结果 ", "原始Json :  ${purchase.originalJson}")
        try {
            val acknowledged = purchase.isAcknowledged
            val state = purchase.purchaseState
            // PENDING and UNSPECIFIED_STATE purchases go to the else branch and are only logged,
            // so they are neither acknowledged nor consumed until they are seen again as
            // PURCHASED.
            if (state == Purchase.PurchaseState.PURCHASED) {
                // An unacknowledged purchase is acknowledged and the listener is told the result.
                // An already acknowledged one is consumed instead, and in that path the listener
                // is never called.
                if (!acknowledged) {
                    // 如果未确认，则进行确认处理
                    subscriptionConfirmationConsumption(purchase, listener)
                } else {
                    // 如果已确认，则进行消耗处理
                    commodityConfirmationConsumption(purchase)
                }
            } else {
                LogUtils.v("$TAG  -->  处理购买结果 ", "购买状态 : ${purchase.purchaseState}", "是否已确认 :  ${purchase.isAcknowledged}", "购买Token :  ${purchase.purchaseToken}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("$TAG  -->  处理购买结果  --> 抛异常了", e.message.toString())
        }
    }

    /**
     * 订阅处理（确认购买）
     *
     * @param purchase 包含购买信息的 Purchase 对象
     * @param listener OnConsumptionStatusListener 包含确认状态的回调方法
     * @see AcknowledgePurchaseParams 用于构建确认购买的参数
     * @see AcknowledgePurchaseResponseListener 用于处理确认购买的回调方法
     */
    fun subscriptionConfirmationConsumption(
        purchase: Purchase,
        listener: OnConsumptionStatusListener
    ) {
        LogUtils.v(
            "$TAG  -->  处理购买结果 ",
            "是否已确认 :  ${purchase.isAcknowledged}",
            "购买Token :  ${purchase.purchaseToken}"
        )
        // 构建确认参数
        val consumeParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        // If the client was never built, this call is skipped and the listener receives neither
        // success nor fail.
        mBillingClient?.acknowledgePurchase(consumeParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtils.v("$TAG  -->  订阅结果,消耗成功  --> ${purchase.purchaseToken} ")
                // Success is reported only after Play confirms the acknowledgement, so callers can
                // grant the entitlement at that point.
                listener.success()
            } else {
                // The listener gets the response code before the failure is logged; a retry is
                // left to the caller.
                listener.fail(billingResult.responseCode)
                LogUtils.v("$TAG  -->  订阅结果,失败  --> ${billingResult.responseCode} ")
            }
        }
    }

    /**
     * 商品处理（消耗购买）
     *
     * @param purchase 包含购买信息的 Purchase 对象
     * @see ConsumeParams 用于构建消耗购买的参数
     * @see ConsumeResponseListener 用于处理消耗购买的回调方法
     */
    fun commodityConfirmationConsumption(purchase: Purchase) {
        // Consuming removes ownership, so the same in-app product can be bought again. The result
        // is only logged and is not reported to any caller.
        LogUtils.v("$TAG  -->  处理购买结果  --> ${purchase.purchaseToken}")

        // 构建消耗参数
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        // 消耗结果回调
        val listener = ConsumeResponseListener { billingResult, purchaseToken ->
            // 检查消耗购买的结果
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                // 商品交付用户
                LogUtils.v("$TAG  -->  处理购买结果  --> ${purchase.purchaseToken}   消耗成功，发货")

            } else {
                // 消耗失败，记录日志
                LogUtils.v("$TAG  -->  处理购买结果失败  --> ${billingResult.responseCode} ")
            }
        }

        // 消耗购买
        mBillingClient?.let {
            LogUtils.v("$TAG  -->  处理购买结果  --> 准备开始消耗")
            // The callback checks only the response code; the purchaseToken it also receives is
            // not compared with the token sent.
            it.consumeAsync(consumeParams, listener)
        }
    }

    /**
     * 补单查询未消耗的商品
     *
     * @param listener OnGoogleQueryProductPendingistener 包含查询未消耗商品的回调方法
     * @see QueryPurchasesParams 用于构建查询未消耗商品的参数
     * @see PurchasesResponseListener 用于处理查询结果的回调方法
     */
    fun makeUp(listener: OnGoogleQueryProductPendingistener) { // 查询未消耗的产品进行补单
        // Only subscriptions are queried, so consumable in-app purchases that were never consumed
        // are not returned for re-delivery here.
        mBillingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS) // 订阅类商品
                .build()
        ) { responseCode, purchases ->
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtils.v("$TAG  -->  补单成功   列表长度 : ${purchases.size}")
                // The list holds every currently owned subscription, acknowledged or not; callers
                // can pass each one to handlePurchase.
                listener.success(purchases)
            } else {
                listener.fail(responseCode.responseCode)
                LogUtils.v("$TAG  -->  补单  --> ${responseCode.responseCode}")
            }
        }
    }

    /**
     * 异步查询购买历史记录
     *
     * @see QueryPurchaseHistoryParams 用于构建查询购买历史记录的参数
     * @see PurchaseHistoryResponseListener 用于处理查询结果的回调方法
     */
    fun queryPurchaseHistoryAsync() {
        // The history records are only logged; nothing is returned or published to callers.
        mBillingClient?.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder() // 订阅类商品
                .setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtils.v("$TAG  -->  提取交易记录 成功")
                // The null and empty checks guard the loop, so an OK result with no records just
                // logs success.
                if (purchaseHistoryRecordList != null && purchaseHistoryRecordList.isNotEmpty()) {
                    for (purchase in purchaseHistoryRecordList) {
                        LogUtils.v("$TAG  -->  交易记录", purchase.originalJson.toString())
                    }
                }
            } else {
                LogUtils.v("$TAG  -->  提取交易记录 失败  --> ${billingResult.responseCode}")
            }
        }
    }

    /**
     * 获取商品的价格（订阅取第一个优惠的第一个价格阶段）
     *
     * @param productDetail ProductDetails 包含商品详情信息
     * @return String 返回商品的格式化价格
     * @see ProductDetails 用于获取商品详情
     */
    fun getPric(productDetail: ProductDetails): String {
        // 获取货币代码和符号
        val currencySymbolMap = ArrayMap<String, String>()
        // The map goes from ISO currency code to Currency.symbol, which depends on the default
        // locale. It is rebuilt on every call.
        val currencies = Currency.getAvailableCurrencies()
        for (currency in currencies) {
            currencySymbolMap[currency.currencyCode] = currency.symbol
        }

        // 获取商品价格
        var pric: String = ""
        // Products that are neither INAPP nor SUBS, or that lack offer details, keep the initial
        // empty string.
        if (BillingClient.ProductType.INAPP == productDetail.productType &&
            productDetail.oneTimePurchaseOfferDetails != null) {
            val offerPric = productDetail.oneTimePurchaseOfferDetails!!.formattedPrice
            val currencyCode = productDetail.oneTimePurchaseOfferDetails!!.priceCurrencyCode
            val currencySymbol = currencySymbolMap[currencyCode] ?: currencyCode
            pric = replaceCurrencySymbol(offerPric, currencyCode, currencySymbol)

        } else if (BillingClient.ProductType.SUBS == productDetail.productType && productDetail.subscriptionOfferDetails != null) {
            // The price comes from the first pricing phase of the first offer, which may be a free
            // trial or intro price rather than the recurring one. An empty offer or phase list
            // throws here, and nothing in this method catches it.
            val offerPric = productDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
            val currencyCode = productDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode
            // If no currency has this code, the code itself is used as the symbol, which
            // replaceCurrencySymbol handles separately.
            val currencySymbol = currencySymbolMap[currencyCode] ?: currencyCode
            pric = replaceCurrencySymbol(offerPric, currencyCode, currencySymbol)
        }
        LogUtils.v("谷歌支付", "查询订阅详情  --> 商品价格   $pric")
        return pric
    }

    /**
     * 替换货币符号
     *
     * @param priceStr 包含货币符号的字符串
     * @param currencyCode 货币代码
     * @param currencySymbol 货币符号
     * @return String 返回替换后的字符串
     */
    fun replaceCurrencySymbol(
        priceStr: String,
        currencyCode: String,
        currencySymbol: String,
    ): String {
        // Only prices that begin with "$" are rewritten; any other formatted price from Play is
        // returned as is.
        return if (priceStr.startsWith("$")) {
            when {
                // This case is reached when no symbol was found. Worked example: "$4.99" with code
                // ABC and symbol ABC becomes "ABC$4.99", keeping the dollar sign.
                currencySymbol == currencyCode -> {
                    currencySymbol + priceStr
                }
                // A locale whose symbol for this code is "$" lands here, and "$4.99" is returned
                // unchanged.
                priceStr.startsWith(currencySymbol) -> {
                    priceStr
                }
                else -> {
                    // replace changes every "$" in the string, not only the first. For example,
                    // with symbol A$, "$4.99" becomes "A$4.99".
                    priceStr.replace("$", currencySymbol)
                }
            }
        } else {
            priceStr
        }
    }

    /**
     * 获取商品的价格（AmountMicros）
     *
     * @param productDetail ProductDetails 包含商品详情信息
     * @return Long 返回商品的价格（AmountMicros），无法获取时返回 0
     * @see ProductDetails 用于获取商品详情
     */
    fun getPriceAmountMicros(productDetail: ProductDetails): Long { // 获取货币代码和符号
        val currencySymbolMap = ArrayMap<String, String>()
        val currencies = Currency.getAvailableCurrencies()
        for (currency in currencies) {
            currencySymbolMap[currency.currencyCode] = currency.symbol
        } // 获取商品价格
        return if (BillingClient.ProductType.INAPP == productDetail.productType &&
            productDetail.oneTimePurchaseOfferDetails != null) {
            // Micros are millionths of the currency unit, so a price of 4.99 comes back as
            // 4990000.
            productDetail.oneTimePurchaseOfferDetails!!.priceAmountMicros
        } else if (BillingClient.ProductType.SUBS == productDetail.productType &&
            productDetail.subscriptionOfferDetails != null) {
            // As in getPric, this reads the first phase of the first offer and throws if either
            // list is empty.
            productDetail.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros
        } else {
            // Zero is returned both for unsupported product types and for missing offer details,
            // so callers cannot tell a missing price from a free one.
            0
        }
    }
}
