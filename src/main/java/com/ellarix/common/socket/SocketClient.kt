/*
 * Keeps one shared socket.io connection that sends workout commands and receives live course
 * rankings over the same event. init either reuses the current socket or builds a new one through
 * newSocket, which sets the options, registers the listeners and then connects. The connect and
 * disconnect events update the link status and post it through socketMutableLiveData. A disconnect
 * tears the socket down and rebuilds it three seconds later with the stored token. Ranking events
 * are written into the shared socketData, and the isActivity flag set by initiateMovement and
 * endExercise decides which ranking field each type fills.
 */
package com.ellarix.common.socket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.interceptor.TokenIntercepter
import com.ellarix.common.socket.bean.CmdBean
import com.ellarix.common.socket.bean.SocketData
import com.ellarix.common.socket.bean.SocketRealTimeCoursesRanking
import com.ellarix.common.socket.bean.SocketUniversalReturn
import com.ellarix.common.utils.SpUtils
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Delegating to MainScope means every launch in the listeners runs on the main dispatcher until
 * the scope is cancelled.
 */
object SocketClient : CoroutineScope by MainScope() {

    @JvmStatic
    private var mSocket: Socket? = null

    /**
     * One instance is changed and posted again on every update, so its fields keep values from
     * earlier events.
     */
    private var socketData = SocketData()
    var socketMutableLiveData = MutableLiveData<SocketData>()

    private var mConnectListener: Emitter.Listener? = null
    private var mConnectErrorListener: Emitter.Listener? = null
    private var mDisConnectListener: Emitter.Listener? = null
    private var mReportCourseDataListener: Emitter.Listener? = null

    @JvmStatic
    private var mToken: String? = null

    @JvmStatic
    private var isLinked = false

    /**
     * Set to true by initiateMovement when an activityId is given and back to false by
     * endExercise; it selects how ranking types map to fields.
     */
    var isActivity = false

    /**
     * By default the token is a query string built from the stored token and the environment. A
     * socket is built when none exists or when the token differs from the one the current socket
     * was made with; an equal token keeps the existing socket.
     */
    fun init(
        context: Context,
        token: String =
            "APP_TOKEN=${SpUtils.geToken()}&APP_ENV=${TokenIntercepter.APP_ENV}"
    ) {
        LogUtils.v("长链接  -->  socket 初始化")
        if (mSocket != null) {
            if (mToken != token) {
                newSocket(context, token)
            } else {
                LogUtils.v("长链接  -->  socket 复用")
            }
        } else {
            newSocket(context, token)
        }
    }

    private fun newSocket(context: Context, token: String) {
        LogUtils.v("长链接  -->  socket 准备创建")
        // Stored before the socket is created so that the disconnect handler can rebuild the
        // socket with the same query.
        mToken = token
        // Reconnection waits 3 to 5 seconds between tries, and the token goes to the server as the
        // connection query string.
        val options = IO.Options().apply {
            forceNew = false
            reconnection = true
            reconnectionDelay = 3000
            reconnectionDelayMax = 5000
            timeout = -1
            this.query = token
        }

        try {
            // The address comes from a system property and falls back to a fixed default when that
            // property is unset.
            mSocket = IO.socket(System.getProperty("sunny.socketUrl") ?: "http://socket.example:9090/", options)

            // Listeners are registered before connect so that the first connect event is not
            // missed.
            initSocketListener(context)
            open()
            LogUtils.v("长链接  -->  socket 创建成功")
        } catch (e: Exception) {
            LogUtils.v("长链接  -->  socket 创建失败")
            e.printStackTrace()
        }
    }

    fun open() {
        mSocket?.connect()
    }

    /**
     * Disconnects first, then detaches the listeners, then drops the reference; it does nothing
     * when there is no socket.
     */
    fun releaseAll() {
        if (mSocket != null) {
            close()
            removeSocketListener()
            mSocket = null
            LogUtils.v("长链接  -->  socket 已释放 ")
        }
    }

    private fun close() {
        mSocket?.let {
            LogUtils.v("长链接  -->  socket 链接已关闭")
            it.disconnect()
        }

    }

    private fun initSocketListener(context: Context) {

        // Marks the link down, releases the socket, waits three seconds off the main thread, then
        // calls init with the saved token; because mSocket is now null, init always builds a fresh
        // socket.
        mDisConnectListener = Emitter.Listener {

            if (it.isNotEmpty()) {
                LogUtils.v("长链接  -->  socket 链接已断开  :   ${it[0]}")
            } else {
                LogUtils.v("长链接  -->  socket 链接已断开  :   $it")
            }
            setLinkStatus(false)
            releaseAll()
            launch {
                withContext(Dispatchers.IO) {
                    // 三秒后重连
                    delay(3000)
                }
                init(context, mToken!!)
            }

        }

        // The link status is set inside launch, so the change happens on the main scope rather
        // than the socket thread.
        mConnectListener = Emitter.Listener {
            launch { setLinkStatus(true) }
        }
        mConnectErrorListener = Emitter.Listener {
            if (it.isNotEmpty()) {
                LogUtils.v("长链接  -->  socket 连接发生错误 -> ${it[0]}")
            } else {
                LogUtils.v("长链接  -->  socket 连接发生错误 -> $it")
            }
            // Only the flag is cleared here; nothing is posted, so observers see the change only
            // at the next post.
            isLinked = false
        }
        // 监听课程排行榜数据
        mReportCourseDataListener = Emitter.Listener {
            // Null or empty payloads return early, so renewDataFrequency is not increased and
            // nothing is posted.
            if (it == null || it.isEmpty()) {
                LogUtils.v("长链接  -->  课程排行数据监听 -> 数据为空")
                return@Listener
            }

            LogUtils.v("长链接  -->  课程排行数据监听 -> 开始  --> 打印数据")
            // Reads at most the first two arguments; with three arguments, only indices 0 and 1
            // are parsed.
            for (i in 0 until it.size.coerceAtMost(2)) {
                LogUtils.v("长链接  -->  课程排行数据监听 -> 位置  --> $i")
                try {
                    val rankingReturn: SocketUniversalReturn<SocketRealTimeCoursesRanking> =
                        GsonUtils.fromJson(
                            it[i].toString(),
                            GsonUtils.getType(
                                SocketUniversalReturn::class.java,
                                SocketRealTimeCoursesRanking::class.java
                            )
                        )
                    // In an activity, type 1 goes to buddyRanking and type 3 to allRanking;
                    // otherwise type 1 goes to allRanking and type 2 to buddyRanking. Any other
                    // type is ignored.
                    if (isActivity) {
                        when (rankingReturn.body.type) {
                            1 -> {
                                socketData.buddyRanking = rankingReturn.body
                            }
                            3 -> {
                                socketData.allRanking = rankingReturn.body
                            }
                        }
                    } else {
                        when (rankingReturn.body.type) {
                            1 -> {
                                socketData.allRanking = rankingReturn.body
                            }
                            2 -> {
                                socketData.buddyRanking = rankingReturn.body
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.v("长链接  -->  课程排行数据监听 -> 数据解析错误  : ${e.message}")
                }
            }
            LogUtils.v("长链接  -->  课程排行数据监听 -> 结束  --> 打印数据")

            // Counts every non-empty event, even one where both parses failed, and then posts the
            // snapshot.
            socketData.renewDataFrequency++
            socketMutableLiveData.postValue(socketData)

        }

        // Listeners attach only to the socket currently held, so they must be registered again
        // after each newSocket.
        mSocket?.let {
            LogUtils.v("长链接  -->  socket 初始化监听器")
            it.on(Socket.EVENT_CONNECT, mConnectListener)
            it.on(Socket.EVENT_DISCONNECT, mDisConnectListener)
            it.on(Socket.EVENT_CONNECT_ERROR, mConnectErrorListener)
            it.on(SocketEvent.EVENT_REPORT_WORKOUT_DATA, mReportCourseDataListener)
        }
    }

    private fun removeSocketListener() {
        mSocket?.let {
            LogUtils.v("长链接  -->  socket 清空消息监听器")
            it.off(Socket.EVENT_CONNECT, mConnectListener)
            it.off(Socket.EVENT_DISCONNECT, mDisConnectListener)
            it.off(Socket.EVENT_CONNECT_ERROR, mConnectErrorListener)
            it.off(SocketEvent.EVENT_REPORT_WORKOUT_DATA, mReportCourseDataListener)
        }
    }

    /**
     * True only when a socket exists and the last connect event has not been followed by a
     * disconnect or an error.
     */
    fun checkSocketStatus() = mSocket != null && isLinked

    // 未连接时不重发，消息直接丢弃
    private fun reSend(sendFun: () -> Unit) {
    }

    internal fun setLinkStatus(linked: Boolean) {
        LogUtils.v("长链接  -->  socket 链接状态  $linked")
        isLinked = linked
        // Recomputed through checkSocketStatus, so the value is false whenever mSocket is null,
        // even if linked is true.
        socketData.linkStatus = checkSocketStatus()
        socketMutableLiveData.postValue(socketData)
    }

    private fun sendAck(
        context: Context,
        event: String,
        msg: String,
    ) {
        // When the link is down, the message is not sent and nothing is queued.
        if (checkSocketStatus()) {
            sendAckImpl(event, msg)
        }
    }

    private fun sendAckImpl(
        event: String,
        msg: String,
    ) {
        val socket = mSocket!!
        LogUtils.v("长链接  -->  socket 发送Ask：$msg")
        // msg must be a JSON object text, or the JSONObject constructor throws JSONException.
        socket.emit(event, JSONObject(msg))
    }

    private fun sendMsg(
        event: String, msg: String,
        msgId: String, resultProcessing: (result: String) -> Unit = {}
    ) {
        if (checkSocketStatus()) {
            sendMsgImpl(event, msg, msgId, resultProcessing)
        } else {
            reSend {
                sendMsgImpl(event, msg, msgId, resultProcessing)
            }
        }
    }

    private fun sendMsgImpl(
        event: String,
        msg: String,
        msgId: String,
        resultProcessing: (result: String) -> Unit = {}
    ) {
        // resultProcessing gets the first ack argument as a string only when that string is not
        // blank; a null or empty ack is ignored.
        mSocket?.let {
            LogUtils.v("长链接  -->  ack发送消息：$msg")
            it.emit(event, msg, Ack { result ->
                if (!result.isNullOrEmpty()) {
                    LogUtils.v("长链接  -->  ack结果:  ${result[0]}")
                    if (result[0].toString().isNotBlank()) {
                        resultProcessing.invoke(result[0].toString())
                    } else {
                        LogUtils.v("长链接  -->  ack发送结果为:  ${Arrays.toString(result)}")
                    }
                }
            })
        }
    }

    // 发起行动
    fun initiateMovement(courseId: Long, scene: Int, activityId: Long? = null) {
        // A null activityId leaves the flag as it was, so an earlier activity session still
        // affects the ranking mapping.
        if (activityId != null) {
            isActivity = true
        }
        // Command 101 starts a session, and each call gets a new random requestId.
        val cmdBean =
            CmdBean(
                101L,
                courseId,
                scene,
                activityId = activityId,
                requestId = UUID.randomUUID().toString()
            )
        val json = GsonUtils.toJson(cmdBean)
        sendMsg(SocketEvent.EVENT_REPORT_WORKOUT_DATA, json, SocketEvent.EVENT_REPORT_WORKOUT_DATA)
    }

    fun endExercise(courseId: Long, scene: Int, activityId: Long? = null) {
        // The flag is cleared before sending command 103, and the counter is reset afterwards
        // without a post.
        isActivity = false
        val cmdBean =
            CmdBean(
                103L,
                courseId,
                scene,
                activityId = activityId,
                requestId = UUID.randomUUID().toString()
            )
        val json = GsonUtils.toJson(cmdBean)
        sendMsg(SocketEvent.EVENT_REPORT_WORKOUT_DATA, json, SocketEvent.EVENT_REPORT_WORKOUT_DATA)
        socketData.renewDataFrequency = 0
    }

    fun reportSportsData(
        courseId: Long,
        scene: Int,
        score: Double,
        preScore: Double,
        initialScore: Double,
        activityId: Long? = null
    ) {

        // Command 102 carries the current, previous and initial scores with the same course, scene
        // and activity identifiers.
        val cmdBean =
            CmdBean(
                102L,
                courseId,
                scene,
                score = score,
                preScore = preScore,
                initialScore = initialScore,
                activityId = activityId,
                requestId = UUID.randomUUID().toString()
            )
        val json = GsonUtils.toJson(cmdBean)
        sendMsg(SocketEvent.EVENT_REPORT_WORKOUT_DATA, json, SocketEvent.EVENT_REPORT_WORKOUT_DATA)
    }

}
