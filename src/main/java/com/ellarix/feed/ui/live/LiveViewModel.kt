/*
 * Drives a live-stream screen in two halves: REST calls through three lazily obtained
 * repositories, and one socket.io chat-room connection. Each REST method runs inside launchGo and
 * publishes its result to a matching LiveData for the UI to observe. The streamId field, which the
 * caller sets beforehand, supplies the room for most calls. The socket is built by newSocket,
 * which registers listeners before connecting. A connect event then triggers the REST joinLive, a
 * disconnect tears the socket down and rebuilds it after three seconds, and incoming chat, notify
 * and metrics events are parsed from JSON and routed to separate LiveData fields by type.
 */
package com.ellarix.feed.ui.live

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.bean.live.LiveShareBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.LiveNetWork
import com.ellarix.common.network.LiveRepository
import com.ellarix.common.network.ShortLinkNetWork
import com.ellarix.common.network.ShortLinkRepository
import com.ellarix.common.network.interceptor.TokenIntercepter
import com.ellarix.common.socket.bean.EventChatUserBean
import com.ellarix.common.socket.bean.MetricsBean
import com.ellarix.common.socket.bean.SocketChatRoomTextBean
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.feed.bean.InviteFriendsShortLinkBean
import com.kunminx.architecture.domain.message.MutableResult
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LiveViewModel : BaseViewModel() {
    /**
     * Each repository is obtained on first use, so a view model that never calls a given API never
     * calls that repository's getInstance.
     */
    private val liveRepository by lazy { LiveRepository.getInstance(LiveNetWork.getInstance()) }
    private val friendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }
    private val shortLinkRepository by lazy { ShortLinkRepository.getInstance(ShortLinkNetWork.getInstance()) }

    val liveInfoLiveData = MutableLiveData<LiveDetailsInfoBean>()
    val followChangeEvent = MutableResult<FollowChangeEvent>()
    val subscribeLiveData = MutableLiveData<Boolean>()
    val likeLiveLiveData = MutableLiveData<Int>()
    val joinLiveLiveData = MutableLiveData<Boolean>()
    val liveShareLiveData = MutableLiveData<LiveShareBean>()
    val shortLinkBean = MutableLiveData<InviteFriendsShortLinkBean>()
    val likeClickLiveData = MutableLiveData<Int>()
    val likePostLiveData = MutableLiveData<Int>()

    /**
     * Room id read by getLiveInfo, subscribeLive, likeLive, setLinkStatus and every socket emit;
     * it stays 0 until the caller assigns it, so it must be set before those calls.
     */
    var streamId: Long = 0
    /**
     * Count of 100 ms ticks since the last like batch; it runs from 1 to 10 and then wraps to 0
     * inside starCountDown.
     */
    internal var countDownCount = 0
    private var isLinked = false

    /**
     * isShowing is forwarded as launchGo's dialog flag; unlike the other calls here, no error
     * callback is passed.
     */
    fun getLiveInfo(isShowing: Boolean =true) {
        launchGo({
            val data = liveRepository.getLiveInfo(streamId)
            liveInfoLiveData.postValue(data)
            LogUtils.v("LiveInfo请求成功")
        },isShowDialog =isShowing)
    }

    /**
     * follow and cancelFollow post to the same followChangeEvent, so an observer can tell them
     * apart only by the FollowChangeEvent content.
     */
    fun follow(userId: Long) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.rightFollow(userId))
            LogUtils.v("rightFollow请求成功")
        }, { errorToast(it) }, isShowDialog = true)
    }

    fun cancelFollow(userId: Long) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
            LogUtils.v("rightFollow请求成功")
        }, { errorToast(it) }, isShowDialog = true)
    }


    fun subscribeLive() {
        launchGo({
            liveRepository.subscribeLive(streamId)
            // Mutates the cached bean in place without reposting it, so liveInfoLiveData observers
            // are not notified; subscribeLiveData carries the change signal instead.
            liveInfoLiveData.value?.isUpcoming = true
            subscribeLiveData.postValue(true)
        }, { errorToast(it) }, isShowDialog = true)
    }

    fun likeLive(count: Int) {
        launchGo({
            liveRepository.likeLive(streamId, count)
            // Posts the count that was sent, not a server-side total.
            likeLiveLiveData.postValue(count)
        }, { errorToast(it) },isShowDialog = false)
    }

    /**
     * Takes its own id parameter instead of reading the streamId field; setLinkStatus passes the
     * field on each socket connect, so this runs again after every reconnect.
     */
    fun joinLive(streamId: Long) {
        launchGo({
            liveRepository.joinLive(streamId)
            joinLiveLiveData.postValue(true)
        }, { errorToast(it) },isShowDialog = false)
    }

    fun liveShare(streamId: Long, status: Int) {
        launchGo({
            val liveShareBean = liveRepository.liveShare(streamId, status)
            liveShareLiveData.postValue(liveShareBean)
        }, { errorToast(it) }, isShowDialog = true)
    }

    /**
     * viewId is echoed back in the posted bean so the observer knows which view asked for the
     * link.
     */
    fun getShortLink(viewId: Int, type: Int, url: String) {
        launchGo({
            val shortUrl = shortLinkRepository.getShortLink(type = type, url = url)

            val inviteFriendsShortLinkBean = InviteFriendsShortLinkBean()
            KLogUtils.e("InviteFriendsViewModel", "shortUrl:$shortUrl")
            inviteFriendsShortLinkBean.shortLink = shortUrl
            inviteFriendsShortLinkBean.viewId = viewId
            shortLinkBean.postValue(inviteFriendsShortLinkBean)
            LogUtils.v("getShortLink请求成功")
        }, {
            // On failure the bean is still posted with viewId but without shortLink being set, so
            // the requesting view gets an answer either way.
            val inviteFriendsShortLinkBean = InviteFriendsShortLinkBean()
            inviteFriendsShortLinkBean.viewId = viewId
            shortLinkBean.postValue(inviteFriendsShortLinkBean)
        }, isShowDialog = false)
    }

    private var countDownJob: Job? = null

    fun starCountDown() {
        // Cancelling the previous job first keeps only one ticker running; countDownCount is not
        // reset, so a restart continues from the current tick.
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    delay(100)
                    countDownCount++
                    likeClickLiveData.postValue(countDownCount)
                    // Every tenth tick, about one second, emits a batch signal. Example: ticks 1
                    // to 9 post only to likeClickLiveData, tick 10 posts 10 to both fields and
                    // resets, and the next tick posts 1 again. The loop ends only when the job is
                    // cancelled or viewModelScope is cleared.
                    if (countDownCount == 10) {
                        likePostLiveData.postValue(countDownCount)
                        countDownCount = 0
                    }
                }
            }
        }
    }

    /**
     * 直播间
     */
    private var mLiveSocket: Socket? = null

    var chatTextMutableLiveData = MutableLiveData<List<SocketChatRoomTextBean>>()
    var eventChatUserLiveData = MutableLiveData<EventChatUserBean>()
    var eventChatUserBlockLiveData = MutableLiveData<EventChatUserBean>()
    var metricsViewerLiveData = MutableLiveData<MetricsBean>()
    var metricsLikeLiveData = MutableLiveData<MetricsBean>()

    /**
     * restConnect and the disconnect listener both run releaseAll before calling this, so the
     * previous socket's listeners are removed before mLiveSocket is overwritten.
     */
    fun newSocket(context: Context) {
        val mOptions = IO.Options().apply {
            this.forceNew = false //true: 每次新建一个socket链接，false: 复用同一个
            this.reconnection = true //重连机制
            this.reconnectionDelay = 3000
            this.reconnectionDelayMax = 5000
            this.timeout = -1 //连接超时
            // The token and environment travel in the handshake query string, so a token change
            // only takes effect on the next newSocket.
            val query = "APP_TOKEN=${SpUtils.geToken()}&APP_ENV=${TokenIntercepter.APP_ENV}"
            LogUtils.v("聊天室  -->  socket 准备创建")
            this.query = query
        }
        try {
            // The address comes from the sunny.chatUrl system property, with a built-in fallback
            // when that property is unset.
            mLiveSocket = IO.socket(System.getProperty("sunny.chatUrl") ?: "http://chat.example:9090/live", mOptions)
            // Listeners are registered before open() so the connect event cannot fire before
            // mConnectListener is attached; initSocketListener also needs mLiveSocket to be
            // assigned already.
            initSocketListener(context)
            open()
            LogUtils.v("聊天室  -->  socket 创建成功")
        } catch (e: Exception) {
            // Creation failures are only logged; no retry is scheduled from this path.
            LogUtils.v("聊天室  -->  socket 创建失败")
            e.printStackTrace()
        }
    }

    /*检测链接状态  链接一次*/
    fun restConnect(context: Context) {
        // Only a socket that reports connected() is kept; a null or disconnected one is fully
        // released and recreated.
        if (mLiveSocket?.connected() == true) {
            return
        } else {
            releaseAll()
            newSocket(context)
        }
    }

    /*是否链接  开启*/
    private fun open() {
        mLiveSocket?.connect()
    }

    /*是否链接  关闭*/
    fun releaseAll() {
        // Order matters: disconnect, then remove listeners while mLiveSocket is still set, then
        // drop the reference; a second call finds null and does nothing.
        if (mLiveSocket != null) {
            close()
            removeSocketListener()
            mLiveSocket = null
            LogUtils.v("聊天室  -->  socket 已释放 ")
        }
    }

    /*是否链接  关闭*/
    private fun close() {
        mLiveSocket?.let {
            LogUtils.v("聊天室  -->  socket 链接已关闭")
            it.disconnect()
        }
    }


    /*删除监听器*/
    private fun removeSocketListener() {
        mLiveSocket?.let {
            LogUtils.v("聊天室  -->  socket 清空消息监听器")
            // Each off() passes the same listener instance that initSocketListener registered, so
            // only these handlers are detached.
            it.off(Socket.EVENT_CONNECT, mConnectListener)            //连接成功
            it.off(Socket.EVENT_DISCONNECT, mDisConnectListener)         //断开连接
            it.off(Socket.EVENT_CONNECT_ERROR, mConnectErrorListener)       //连接发生错误

            it.off("chatroom_message", mEventChatRoomMessageListener) //聊天室接收用户发送消息
            it.off("notify", mChatRoomNotifyMessageListener)      // 聊天服务器通知
            it.off("metrics", mChatRoomMetricsListener)        // 聊天服务器指标
        }
    }

    /**
     * Called with true from the connect listener and with false from the disconnect listener; only
     * true triggers the REST joinLive for the current streamId.
     */
    internal fun setLinkStatus(status: Boolean) {
        LogUtils.v("聊天室  -->  socket 链接状态  $status")
        isLinked = status
        if (status) {
            joinLive(streamId)
        }
    }

    //监听
    private var mConnectListener: Emitter.Listener? = null      //连接成功
    private var mDisConnectListener: Emitter.Listener? = null    //断开连接
    private var mConnectErrorListener: Emitter.Listener? = null      //连接发生错误

    private var mEventChatRoomMessageListener: Emitter.Listener? =
        null   //聊天室接收用户发送消息

    private var mChatRoomNotifyMessageListener: Emitter.Listener? =
        null     // 聊天服务器通知

    private var mChatRoomMetricsListener: Emitter.Listener? = null       // 聊天服务器指标

    private fun initSocketListener(context: Context) {
        mConnectListener = Emitter.Listener {
            // Moves onto viewModelScope so that joinLive's launchGo starts from the view model's
            // scope rather than from the socket's callback thread.
            viewModelScope.launch {
                setLinkStatus(true)
            }
        }
        mDisConnectListener = Emitter.Listener {
            LogUtils.v("聊天室  -->  socket 链接已断开  :   ${if (it.isNotEmpty()) it[0].toString() else it.toString()}")
            // Recovery path: mark the socket unlinked, release it, wait 3 s on the IO dispatcher,
            // then build a fresh socket with the same context. The wait runs in viewModelScope, so
            // clearing the view model cancels the rebuild.
            setLinkStatus(false)
            releaseAll()
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    delay(3000)
                }
                newSocket(context)
            }
        }
        /*连接发生错误*/
        mConnectErrorListener = Emitter.Listener {
            LogUtils.v("聊天室  -->  socket 连接发生错误 -> ${if (it.isNotEmpty()) it[0].toString() else it.toString()}")
            // Only clears the flag; any reconnection after a connect error comes from the socket's
            // own reconnection option set in newSocket.
            isLinked = false
        }
        /*聊天室接收用户发送消息*/
        mEventChatRoomMessageListener = Emitter.Listener {
            if (it != null && it.isNotEmpty()) {
                // Each event argument is parsed on its own; a bad one is logged and the loop moves
                // on to the next.
                for (index in 0 until it.size) {
                    try {
                        if (it == null || it.size == 0) return@Listener
                        LogUtils.v("聊天室  -->  聊天室接收用户发送消息 -> 位置  --> ${it[index]}")
                        // Each argument is expected to be a JSON array of chat items and is posted
                        // as one list. postValue from the socket thread keeps only the latest list
                        // if several arrive before the main thread runs.
                        val beanList = GsonUtils.fromJson<List<SocketChatRoomTextBean>>(
                            it[index].toString(),
                            GsonUtils.getListType(SocketChatRoomTextBean::class.java)
                        )

                        chatTextMutableLiveData.postValue(beanList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.v("聊天室  -->  聊天室接收用户发送消息 -> 数据解析错误  : ${e.message}")
                    }
                }
            } else {
                LogUtils.v("聊天室  -->  聊天室接收用户发送消息 -> 数据为空")
            }
        }
        /*聊天服务器通知  -> 进出直播间消息*/
        mChatRoomNotifyMessageListener = Emitter.Listener {
            if (it != null && it.isNotEmpty()) {
                for (index in 0 until it.size) {
                    try {
                        if (it == null || it.size == 0) return@Listener
                        LogUtils.v("聊天室  --> 聊天室通知 -> 位置  --> ${it[index]}")

                        val eventChatUserBean =
                            GsonUtils.fromJson(it[index].toString(), EventChatUserBean::class.java)
                        // Join and leave go to eventChatUserLiveData, block and unblock go to
                        // eventChatUserBlockLiveData, and any other type is parsed and then
                        // dropped.
                        if (eventChatUserBean.type == "LEAVE_CHATROOM" || eventChatUserBean.type == "JOIN_CHATROOM"
                        ) {
                            eventChatUserLiveData.postValue(eventChatUserBean)
                        }
                        if (eventChatUserBean.type == "BLOCKED" || eventChatUserBean.type == "UNBLOCKED"
                        ) {
                            eventChatUserBlockLiveData.postValue(eventChatUserBean)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.v("聊天室  --> 聊天室通知 -> 数据解析错误  : ${e.message}")
                    }
                }
            } else {
                LogUtils.v("聊天室  -->  聊天室通知 -> 数据为空")
            }
        }
        /*聊天服务器指标 -->  停留人数/点赞数*/
        mChatRoomMetricsListener = Emitter.Listener {
            if (it != null && it.isNotEmpty()) {
                for (index in 0 until it.size) {
                    try {
                        if (it == null || it.size == 0) return@Listener
                        LogUtils.v("聊天室  --> 聊天室指标 -> 位置  --> ${it[index]}")
                        val metricsBean =
                            GsonUtils.fromJson(it[index].toString(), MetricsBean::class.java)
                        // VIEWER and LIKED are routed to separate fields; other metric names are
                        // ignored.
                        if (metricsBean.metrics == "VIEWER") {
                            metricsViewerLiveData.postValue(metricsBean)
                        } else if (metricsBean.metrics == "LIKED") {
                            metricsLikeLiveData.postValue(metricsBean)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.v("聊天室  --> 聊天室指标 -> 数据解析错误  : ${e.message}")
                    }
                }
            } else {
                LogUtils.v("聊天室  -->  聊天室指标 -> 数据为空")
            }
        }
        //注册各个监听器
        mLiveSocket?.let {
            LogUtils.v("聊天室  -->  socket 初始化监听器")
            it.on(Socket.EVENT_CONNECT, mConnectListener)
            it.on(Socket.EVENT_DISCONNECT, mDisConnectListener)
            it.on(Socket.EVENT_CONNECT_ERROR, mConnectErrorListener)

            it.on("chatroom_message", mEventChatRoomMessageListener)
            it.on("notify", mChatRoomNotifyMessageListener)
            it.on("metrics", mChatRoomMetricsListener)
        }
    }

    /**
     * Emits the JOIN action with streamId on the chatroom event, and the ack is only logged;
     * nothing is sent while mLiveSocket is null.
     */
    fun joinRoom() {
        mLiveSocket?.emit(
            "chatroom",
            "JOIN",
            streamId,
            Ack {
                if (it.isNullOrEmpty()) return@Ack
                LogUtils.v("聊天室  -->  ack结果:  ${it[0]}")
            })
    }

    fun leaveRoom() {
        mLiveSocket?.emit(
            "chatroom",
            "LEAVE",
            streamId,
            Ack {
                if (it.isNullOrEmpty()) return@Ack
                LogUtils.v("聊天室  -->  ack结果:  ${it[0]}")
            })
    }

    /**
     * Uses the same chatroom event as join and leave, with an extra JSON payload such as {"liked":
     * 10} for a ten-tap batch.
     */
    fun likeRoom(likeNum: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("liked", likeNum)
        mLiveSocket?.emit("chatroom",
            "LIKE",
            streamId,
            jsonObject,
            Ack {
                if (it.isNullOrEmpty()) return@Ack
                LogUtils.v("聊天室  -->  ack结果:  ${it[0]}")
            })
    }

    /**
     * resultProcessing runs on the socket's ack thread, and only when the first ack value is
     * non-blank; with no socket or an empty ack it is never called.
     */
    fun reportTextData(
        content: String,
        resultProcessing: (String) -> Unit = {},
    ) {
        val jsonObject = JSONObject().apply {
            this.put("content", content)
            this.put("type", "TEXT")
            // time is in epoch milliseconds from the device clock.
            this.put("time", System.currentTimeMillis())
            this.put("liveId", streamId)
        }
        mLiveSocket?.emit(
            "chatroom_message",
            jsonObject,
            Ack {
                when {
                    it == null || it.isEmpty() -> LogUtils.v("聊天室  TEXT -->  ack结果:  空")

                    else -> {
                        LogUtils.v("聊天室  TEXT -->  ack结果:  ${it[0]}")
                        if (it[0].toString().isBlank()) {
                            LogUtils.v("聊天室  TEXT -->  ack发送结果为:  ${Arrays.toString(it)}")
                        } else {
                            resultProcessing(it[0].toString())
                        }
                    }
                }
            })
    }

}
