/*
 * Runs a membership subscription purchase through the app's own server and Google Play billing.
 * Combos are fetched from the server and matched against Google product details. Buying a combo
 * creates a server order, saves a local replenishment record keyed by the user's uid, and launches
 * the billing flow; the returned purchase token is then submitted to the server before
 * GooglePayUtils handles the purchase. A successful handling clears the record, while a leftover
 * record lets an interrupted purchase be resumed later. getUserInformation must run first, since
 * every record function does nothing while mUserBean is null.
 */
package com.ellarix.me.ui.memberpurchase

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.listener.OnConsumptionStatusListener
import com.ellarix.common.listener.OnGoogleQueryProductDetailsListener
import com.ellarix.common.listener.OnGoogleQueryProductPendingistener
import com.ellarix.common.listener.OnInitiatePaymentListener
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.PayRepository
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.pay.Combo
import com.ellarix.common.network.bean.pay.CommodityComboListBean
import com.ellarix.common.network.bean.pay.MemberSupplementInformationBean
import com.ellarix.common.network.bean.pay.OrderPurchaseBean
import com.ellarix.common.utils.GooglePayUtils
import com.ellarix.common.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository defaults to the one InjectorUtil supplies, so callers only pass one to replace
 * it.
 */
class MemberPurchaseViewModel(private var payRepository: PayRepository = InjectorUtil.getPayNetWork()) : BaseViewModel() {

    /**
     * Besides feeding the UI, its current value is the combo list that handlingActiveSubscriptions
     * matches product details against.
     */
    val commodityComboListBean = MutableLiveData<CommodityComboListBean>()

    /**
     * Holds only combos that have a matching Google product, with the Google price and micros
     * filled in.
     */
    val activeSubscriptionList = MutableLiveData<MutableList<Combo>>()

    /**
     * Keeps the last created order so that cancelPayment knows which orderNo to cancel.
     */
    val orderPurchaseBean = MutableLiveData<OrderPurchaseBean>()

    /**
     * Receives each product detail matched in handlingActiveSubscriptions; createOrder looks up
     * the product for a combo's outComboId here.
     */
    var mProductDetailsList = arrayListOf<ProductDetails>()

    /**
     * Its uid keys the locally saved replenishment record.
     */
    var mUserBean: UserBean? = null

    var mSubscription: UserSubscriptionBean? = null

    /**
     * Posted true only after GooglePayUtils reports that a purchase was handled successfully.
     */
    var mMemberPurchaseSucceeded = MutableLiveData<Boolean>()

    fun getUserInformation(){
        // If the stored JSON yields null, mUserBean keeps its previous value.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let {
            mUserBean = it
        }
    }

    /**
     * Posts the combos first, then queries Google on the IO dispatcher, so the combo list is
     * available to the matching step.
     */
    fun getCommodityComboList() {
        launchGo {
            val result = payRepository.getCommodityComboList()!!
            commodityComboListBean.postValue(result)
            withContext(Dispatchers.IO){
                getGoogleProductInformation(result)
            }
        }
    }

    /**
     * Builds the product id list from each combo's outComboId, in combo order. The query only runs
     * while GooglePayUtils reports a connection; otherwise it is just logged.
     */
    fun getGoogleProductInformation(commodityComboListBean: CommodityComboListBean){
        val comboList = mutableListOf<String>()

        if (commodityComboListBean.combos.isNotEmpty()){
            for (bean in commodityComboListBean.combos){
                comboList.add(bean.outComboId)
            }
        }

        if(GooglePayUtils.connectedToGoogle){
            GooglePayUtils.querySubscriptionDetail(comboList, googleQueryProductDetailsListener)
        }else{
            LogUtils.v("谷歌支付","未连接成功")
        }
    }

    /**
     * Only a non-empty result reaches handlingActiveSubscriptions. An empty result or a failure
     * posts nothing, so activeSubscriptionList keeps its old value.
     */
    var googleQueryProductDetailsListener = object : OnGoogleQueryProductDetailsListener{
        override fun success(productDetailsList: MutableList<ProductDetails>) {
            if (productDetailsList.isNotEmpty()){
                LogUtils.v("谷歌支付","查询订阅详情  --> 成功  商品列表长度为 ${productDetailsList.size}")
                handlingActiveSubscriptions(productDetailsList)
            }else{
                LogUtils.v("谷歌支付","查询订阅详情  --> 成功  商品列表长度为 0")
            }
        }

        override fun fail(responseCode: Int) {
        }
    }

    /**
     * For each product detail, keeps the combos whose outComboId equals its productId and copies
     * the Google price onto them. For example, details [A, B] and combos [A, C] give [A], and C is
     * dropped. The result follows product detail order. With no current combo value, an empty list
     * is posted.
     */
    fun handlingActiveSubscriptions(roductDetailsList: MutableList<ProductDetails>){

        val activeSubscriptionList = mutableListOf<Combo>()

        roductDetailsList.forEach { productDetails ->
            commodityComboListBean.value?.combos?.let {
                activeSubscriptionList.addAll(
                    it.filter {
                        val present = productDetails.productId == it.outComboId
                        if (present){
                            it.googlePrice = GooglePayUtils.getPric(productDetails)
                            it.priceAmountMicros = GooglePayUtils.getPriceAmountMicros(productDetails)
                            mProductDetailsList.add(productDetails)
                        }
                        present
                    }
                )
            }
        }

        this.activeSubscriptionList.postValue(activeSubscriptionList)
    }

    /**
     * The order is created on the server with type code 1002 before Google is involved. The
     * combo's price micros are copied onto it so that submitGoogleTradingCredentials can send them
     * later.
     */
    fun createOrder(activity: Activity, combo: Combo) {
        launchGo {
            // Own Server
            val purchaseBean = payRepository.orderPurchase(combo.outComboId,1002)!!
            purchaseBean.priceAmountMicros = combo.priceAmountMicros
            orderPurchaseBean.postValue(purchaseBean)
            // The Google Server
            val filterProductDetails = mProductDetailsList.filter { it.productId == combo.outComboId}
            // Without a matching product detail, the server order still exists but no billing flow
            // starts.
            if (filterProductDetails.isNotEmpty()){
                withContext(Dispatchers.IO){
                    // The record is saved before billing launches, so an interrupted payment
                    // leaves something to resume from.
                    replenishmentSaveOrderInformation(purchaseBean)
                    GooglePayUtils.initiateSubscriptionPayment(activity,filterProductDetails[0],onInitiatePaymentListener)
                }
            }
        }
    }

    /**
     * Only logs the launch result. The purchase itself comes back through
     * submitGoogleTradingCredentials.
     */
    var onInitiatePaymentListener = object : OnInitiatePaymentListener{
        override fun success() {
            LogUtils.v("谷歌支付","启动支付成功")
        }

        override fun fail(responseCode: Int) {
            LogUtils.v("谷歌支付","启动支付失败")
        }
    }

    /**
     * Starts one coroutine per purchase, each submitting the stored order together with that
     * purchase's token. The price is sent as priceAmountMicros / 10000, so 4,990,000 becomes 499.
     */
    fun submitGoogleTradingCredentials(orderPurchaseBean: OrderPurchaseBean,lists: List<Purchase>){
        lists.forEach { purchase ->
            launchGo {
                withContext(Dispatchers.IO){
                    // The transaction is submitted to its own server
                    val subscription = payRepository.submitGoogleTradingCredentials(
                        purchase.packageName,
                        orderPurchaseBean.businessId,
                        orderPurchaseBean.orderNo,
                        orderPurchaseBean.orderType,
                        purchase.purchaseToken,
                        orderPurchaseBean.priceAmountMicros / 10000)!!

                    mSubscription = subscription

                    // The subscription is written into the record before the purchase is handled.
                    // If handling is interrupted, initiateReplenishmentProcess then only repeats
                    // the handling step.
                    replenishmentSaveGoogleTransactionCredentials(subscription)

                    withContext(Dispatchers.IO){
                        GooglePayUtils.handlePurchase(purchase, consumptionStatusListener)
                    }

                }
            }
        }
    }

    /**
     * Cancels the last created order and does nothing when none was posted.
     */
    fun cancelPayment(){
        launchGo {
            orderPurchaseBean.value?.let {
                payRepository.cancelPayment(it.orderNo)
            }
        }
    }

    /**
     * Overwrites the user's whole record with a new bean holding only this order, so a
     * subscription saved for an earlier order is dropped.
     */
    fun replenishmentSaveOrderInformation(orderPurchaseBean: OrderPurchaseBean){
        // Currently, only the most recently purchased one should be supplemented
        mUserBean?.let {
            SpUtils.saveMemberOrderInformation(it.uid, GsonUtils.toJson(MemberSupplementInformationBean(orderPurchaseBean = orderPurchaseBean)))
        }
    }

    /**
     * Adds the server's subscription to an existing record. Nothing happens when no record is
     * stored or it fails to parse.
     */
    fun replenishmentSaveGoogleTransactionCredentials(subscription: UserSubscriptionBean){
        mUserBean?.let {
            val memberOrderInformation = SpUtils.getMemberOrderInformation(it.uid)
            // Determine whether there is a supplementary order
            if (memberOrderInformation.isEmpty()){
                return
            }
            val memberSupplementInformationBean = GsonUtils.fromJson(memberOrderInformation, MemberSupplementInformationBean::class.java) ?: return
            memberSupplementInformationBean.subscription = subscription
            SpUtils.saveMemberOrderInformation(it.uid, GsonUtils.toJson(memberSupplementInformationBean))
        }
    }

    /**
     * Returns the stored record right away and also starts the Google query. The query's result
     * arrives later through pairedConsumableSubscription or noAllocationConsumptionSubscription.
     */
    fun orderToBeSupplement(): MemberSupplementInformationBean? {
        mUserBean?.let {
            val memberOrderInformation = SpUtils.getMemberOrderInformation(it.uid)
            // Determine whether there is a supplementary order
            if (memberOrderInformation.isEmpty())
                return null
            val memberSupplementInformationBean = GsonUtils.fromJson(memberOrderInformation, MemberSupplementInformationBean::class.java) ?: return null
            //Check if it needs to be supplemented
            googleQuerySubscriptionConsumed()
            // return the data
            return memberSupplementInformationBean
        }
        return null
    }

    /**
     * Carries the purchase that matched the stored order, ready for initiateReplenishmentProcess.
     */
    var pairedConsumableSubscription = MutableLiveData<Purchase>()

    /**
     * Posted true whenever the query finds nothing to resume.
     */
    var noAllocationConsumptionSubscription = MutableLiveData<Boolean>()

    /**
     * Asks GooglePayUtils for pending purchases and reports exactly one outcome when the query
     * succeeds. A failure only logs the code and shows a toast, so neither LiveData is posted.
     */
    fun googleQuerySubscriptionConsumed(){
        GooglePayUtils.makeUp(object : OnGoogleQueryProductPendingistener{
            override fun success(productList: List<Purchase>) {
                if (productList.isEmpty()){
                    LogUtils.v("谷歌支付","向谷歌查询待消耗订阅  --> 成功  商品列表长度为 0")

                    noAllocationConsumptionSubscription.postValue(true)
                }else{
                    LogUtils.v("谷歌支付","向谷歌查询待消耗订阅  --> 成功  商品列表长度为 ${productList.size}")

                    val memberSupplementInformationBean = mUserBean?.let { userBean ->
                        GsonUtils.fromJson(SpUtils.getMemberOrderInformation(userBean.uid),MemberSupplementInformationBean::class.java)
                    }
                    if (memberSupplementInformationBean == null){
                        noAllocationConsumptionSubscription.postValue(true)
                        return
                    }

                    LogUtils.v("谷歌支付","本地储存的信息  --> $memberSupplementInformationBean")

                    productList.forEach {  purchase ->
                        if (!purchase.isAcknowledged && purchase.products.toString().contains(memberSupplementInformationBean.orderPurchaseBean.businessId)){
                            LogUtils.v("谷歌支付","匹配到啦")
                            pairedConsumableSubscription.postValue(purchase)
                            return
                        }
                    }
                    noAllocationConsumptionSubscription.postValue(true)
                }
            }

            override fun fail(responseCode: Int) {
                LogUtils.v("谷歌支付","向谷歌查询待消耗订阅  --> 失败  code  : $responseCode")
                ToastUtils.showShort("Error: [${responseCode}]")
            }
        })
    }

    /**
     * Resumes from whichever step the record shows unfinished. Without a subscription, the token
     * is submitted to the server again; with one, only the Google handling is repeated.
     */
    fun initiateReplenishmentProcess(purchase: Purchase){
        mUserBean?.let {
            val memberOrderInformation = SpUtils.getMemberOrderInformation(it.uid)
            val memberSupplementInformationBean = GsonUtils.fromJson(
                memberOrderInformation,
                MemberSupplementInformationBean::class.java
            )?: return

            if (memberSupplementInformationBean.subscription == null){
                submitGoogleTradingCredentials(
                    memberSupplementInformationBean.orderPurchaseBean,
                    mutableListOf(purchase)
                )
            }else{
                GooglePayUtils.handlePurchase(purchase, consumptionStatusListener)
            }
        }
    }

    /**
     * On success the record is cleared before success is posted. A failure keeps the record so the
     * purchase can be resumed later.
     */
    var consumptionStatusListener = object : OnConsumptionStatusListener{
        override fun success() {
            clearLocalReplenishmentData()
            mMemberPurchaseSucceeded.postValue(true)
        }

        override fun fail(responseCode: Int) {
        }
    }

    fun clearLocalReplenishmentData(){
        mUserBean?.let {
            // An empty string is what orderToBeSupplement and
            // replenishmentSaveGoogleTransactionCredentials treat as no record.
            SpUtils.saveMemberOrderInformation(it.uid, "")
        }
    }

}
