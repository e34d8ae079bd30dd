/*
 * Lets the user invite friends, either by SMS to a contact from the device address book or through
 * the system share sheet, using a referral link built from the stored user info. initData asks the
 * view model for a short link, and the observer in initDataListener stores the reply; a contact
 * tapped before a link arrived asks again with isClick true so the observer opens the SMS
 * composer. The contacts permission decides which panel shows: the permission callback and
 * onResume go through changeViewStatus, which reloads the contact list filtered by the search
 * text. The type argument picks the link kind and message text, and type 1 also awards invite
 * points.
 */
package com.ellarix.feed.ui.invite

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.InviteContactsItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ContactsBean
import com.ellarix.common.enum_.ShortLinkType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.InviteContactsItemDecoration
import com.ellarix.feed.databinding.FeedFragmentInviteFriendsBinding
import kotlinx.coroutines.launch

class InviteFriendsFragment :
    BaseFragment<InviteFriendsViewModel, FeedFragmentInviteFriendsBinding>() {

    /**
     * Read from the "type" argument, defaulting to 1 when it is absent; 5 selects the challenge
     * link, 10 the live-invite message text, and only 1 awards points.
     */
    var type = 0
    var activityId = ""//挑战赛的活动id
    var teamId = ""//挑战赛的队伍id
    var originLink = ""//链接分享
    var shortLink = ""//短链接

    /**
     * getAllContacts clears and refills this same instance and then only notifies the adapter,
     * which received it through setNewInstance in initView.
     */
    var listContacts = ArrayList<ContactsBean>()
    var adapterContacts =
        InviteContactsItemAdapter(R.layout.layout_invite_friends_item_view)
    var clickPosition = 0
    /**
     * Kept so the short-link observer can address the SMS when the link arrives after the tap.
     */
    private var clickNumber: String? = ""//点击时联系人的号码
    var isDeniedForever = false//是否点击了永远拒绝
    /**
     * The first onResume is skipped because the permission request started in initView already
     * updates the panels through its callback.
     */
    var isLoaded = false//是否已执行过首次onResume
    /**
     * Set after any successful short-link reply; from then on a contact tap uses shortLink
     * directly instead of making a request.
     */
    var isTranslateSuccess = false//是否短链转换成功

    companion object {
        @JvmStatic //此注解表示该方法是静态的
        fun newInstance(bundle: Bundle): InviteFriendsFragment {
            val fragment = InviteFriendsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return com.ellarix.feed.R.layout.feed_fragment_invite_friends
    }

    override fun viewModelClass(): Class<InviteFriendsViewModel> {
        return InviteFriendsViewModel::class.java
    }

    override fun initView() {
        arguments?.let {
            type = it.getInt("type", 1)
            activityId = it.getString("activityId", "")
            teamId = it.getString("teamId", "")
        }

        // Asks for READ_CONTACTS as the view is set up; the callback shows either the search list
        // or the prompt panel.
        initPermission()

        //recyclerview
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        dataBinding.recyclerView.adapter = adapterContacts
        dataBinding.recyclerView.addItemDecoration(InviteContactsItemDecoration(requireContext()))
        adapterContacts.setNewInstance(listContacts)
        // A tap either opens the SMS composer right away or, with no short link yet, requests one
        // with isClick true and lets the observer open the composer.
        adapterContacts.setOnItemClickListener { adapter, view, position ->
            clickPosition = position
            clickNumber = listContacts[position].number
            if (isTranslateSuccess) {//已经请求过短链
                val mmsIntent =
                    Intent("android.intent.action.SENDTO", Uri.parse("smsto:${listContacts[position].number}"))
                if (type == 10) {
                    mmsIntent.putExtra(
                        "sms_body",
                        "${getString(R.string.live_invite_contact)} $shortLink"
                    )
                } else {
                    mmsIntent.putExtra(
                        "sms_body",
                        "${getString(R.string.invite_description2)} $shortLink"
                    )
                }
                startActivity(mmsIntent)// 启动短信应用
            } else {//第一次点击，请求短连接，返回成功则重新打开分享短信框
                getShortLink(true)
            }
            // Points and tracking are recorded on every tap, even when the composer has to wait
            // for the short link.
            getInviteFriendsPoints()
            HomeBuriedPointUtils.homeInviteDone("Contact List")
        }

    }

    override fun initViewListener() {
        dataBinding.tvAllow.setOnClickListener(this)
        dataBinding.ivCancel.setOnClickListener(this)
        // Only the share button is debounced, so quick repeated taps do not open several choosers.
        ClickUtils.applySingleDebouncing(dataBinding.tvMore, this)

        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change reruns the full contacts query with the trimmed text as a LIKE
                // filter; typing "an" matches names containing "an".
                getAllContacts(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.tvAllow.id -> {
                // Once the permission is denied forever the system shows no dialog, so the user is
                // sent to the app settings; coming back triggers onResume, which checks again.
                if (isDeniedForever) {
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    initPermission()
                }
            }
            dataBinding.ivCancel.id -> {
                requireActivity().finish()
            }
            dataBinding.tvMore.id -> {//发送链接
                // Falls back to the long originLink, which getShortLink sets before its request,
                // when no short link has arrived.
                var link = originLink
                if (shortLink.isNotEmpty()) {
                    link = shortLink
                }
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.invite_description1)} $link"
                )
                if (type == 10) {
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.live_invite_contact)} $link"
                    )
                } else {
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.invite_description1)} $link"
                    )
                }
                val shareIntentChooser = Intent.createChooser(
                    shareIntent,
                    getString(R.string.invite_description3)
                )
                requireContext().startActivity(shareIntentChooser)
                getInviteFriendsPoints()
                HomeBuriedPointUtils.homeInviteDone("Other")
            }
        }
    }

    override fun initData() {
        getShortLink(false)
    }

    //邀请好友获得积分
    private fun getInviteFriendsPoints() {
        // Only type 1 earns invite points; the other types just share.
        if (type == 1) {
            viewModel.inviteFriends()
        }
    }

    //获取短链接
    private fun getShortLink(isClick: Boolean) {
        // User info is parsed from the stored JSON on every call, and its referralCode feeds every
        // link branch.
        val userBean = GsonUtils.fromJson(
            SpUtils.getUserInfo(),
            UserBean::class.java
        )
        // Type 5 builds a challenge link from activityId and teamId, type 10 passes the type
        // itself as the short-link type, and any other type uses the plain invite link type.
        when (type) {
            5 -> {
                originLink = ShareUrlUtils.shareInviteChallengesLink(
                    userBean.referralCode,
                    activityId,
                    teamId
                )
                viewModel.getShortLink(
                    isClick,
                    ShortLinkType.INVITE_FRIENDS_CHALLENGES.typeValue,
                    ShareUrlUtils.shareInviteChallengesLink(
                        userBean.referralCode,
                        activityId,
                        teamId
                    )
                )
            }
            10 -> {
                originLink = ShareUrlUtils.shareInvitationLink(userBean.referralCode)
                viewModel.getShortLink(
                    isClick,
                    type,
                    ShareUrlUtils.shareInvitationLink(userBean.referralCode)
                )
            }
            else -> {
                originLink = ShareUrlUtils.shareInvitationLink(userBean.referralCode)
                viewModel.getShortLink(
                    isClick,
                    ShortLinkType.INVITE_FRIENDS.typeValue,
                    ShareUrlUtils.shareInvitationLink(userBean.referralCode)
                )
            }
        }
    }

    override fun initDataListener() {
        // isClick separates a reply to a contact tap from the background conversion started in
        // initData.
        viewModel.shortLinkBean.observe(viewLifecycleOwner) { bean ->
            if (bean.isClick) {//第一次点击，请求短连接，返回成功则重新打开分享短信框
                // A failed reply after a tap opens nothing and leaves isTranslateSuccess false, so
                // the next tap requests again.
                if (bean.isSuccess) {
                    isTranslateSuccess = true
                    shortLink = bean.shortLink
                    val mmsIntent =
                        Intent(
                            "android.intent.action.SENDTO",
                            Uri.parse("smsto:$clickNumber")
                        )
                    if (type == 10) {
                        mmsIntent.putExtra(
                            "sms_body",
                            "${getString(R.string.live_invite_contact)} $shortLink"
                        )
                    } else {
                        mmsIntent.putExtra(
                            "sms_body",
                            "${getString(R.string.invite_description2)} $shortLink"
                        )
                    }

                    startActivity(mmsIntent)// 启动短信应用
                }
            } else {//每次进入页面都会重新转短链
                // The background conversion only stores the link for later taps and the share
                // button.
                if (bean.isSuccess) {
                    isTranslateSuccess = true
                    shortLink = bean.shortLink
                }
            }
        }
    }

    //动态权限申请
    private fun initPermission() {
        // The callback sets the panels from isAllGranted and remembers a permanent denial for the
        // allow button.
        PermissionUtils.permission(Manifest.permission.READ_CONTACTS)
            .callback { isAllGranted, granted, deniedForever, denied ->
                changeViewStatus(isAllGranted)
                isDeniedForever = deniedForever.contains(Manifest.permission.READ_CONTACTS)
            }.request()
    }


    //获取联系人信息
    private fun getAllContacts(name: String = "") {
        // Without the permission this returns early, so typing in the search box does not touch
        // the contacts provider.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            //没有获取到权限
            return
        }
        launch {
            listContacts.clear()
            // The filter goes in as a bound LIKE argument; an empty search gives "%%", which
            // matches every contact whose display name is not null.
            val cursor = requireContext().contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, null,
                ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?", arrayOf("%$name%"), null
            )
            while (cursor!!.moveToNext()) {
                val contact = ContactsBean()
                val contactId =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val imageUri =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))
                if (imageUri != null) {
                    contact.photoUri = imageUri
                }
                contact.name = name
                contact.userId = contactId
                // One phone query runs per contact, keyed by that contact's id.
                val phonesCursor = requireContext().contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null,
                    null
                )
                if (phonesCursor != null) {
                    try {
                        // Each phone row overwrites the number, so a contact keeps its last
                        // number; dashes and spaces are removed, turning "555-123 4567" into
                        // "5551234567".
                        while (phonesCursor.moveToNext()) {
                            val number =
                                phonesCursor.getString(phonesCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                ))
                            contact.number = number.replace("-", "").replace(" ", "")
                        }
                    } catch (e: Exception) {
                        contact.number = ""
                    }
                }
                listContacts.add(contact)
                // The phone cursor is closed for each contact before the next row of the outer
                // cursor.
                phonesCursor?.close()
            }
            cursor.close()
            // The adapter is notified once, after every contact has been added.
            adapterContacts.notifyDataSetChanged()
        }
    }

    //回到此页面时再检查一次是否有权限
    override fun onResume() {
        super.onResume()
        // Skips only the first resume, which follows initView's own permission request.
        if (!isLoaded) {
            isLoaded = true
            return
        }

        // Rechecks the permission on every later return, such as coming back from the app settings
        // screen.
        changeViewStatus(PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS))
    }

    //改变界面
    private fun changeViewStatus(isAllGranted: Boolean) {
        if (isAllGranted) {
            dataBinding.llSearch.visibility = View.VISIBLE
            dataBinding.llNoAllow.visibility = View.GONE
            // Reloads the contacts with whatever search text is already typed.
            getAllContacts(dataBinding.editText.text.toString().trim())
        } else {
            dataBinding.llSearch.visibility = View.GONE
            dataBinding.llNoAllow.visibility = View.VISIBLE
        }
    }
}
