/*
 * Lists nearby Bluetooth fitness devices that the user can add, and connects to the one tapped.
 * Scanning starts only after two independent events have both happened: the view model delivers
 * the user's device list, and the Bluetooth service reports that binding is complete. Whichever of
 * the two arrives second starts the scan. A scan polls binder.deviceList once a second for ten
 * seconds. Each poll filters the devices through AddEquipmentUtils into the grid adapter, while
 * updateSearchStatus switches between four panels. A tapped device either opens the cadence
 * binding screen or goes through viewModel.deviceConnect, whose result opens the equipment center
 * and finishes the activity.
 */
package com.ellarix.indoor.ui.addequipment

import android.os.Message
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.adapter.AddEquipmentAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.AddEquipmentUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.view.itemdecoration.AddEquipmentItemDecoration
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentAddEquipmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddEquipmentFragment : BaseBluetoothFragment<AddEquipmentViewModel, FragmentAddEquipmentBinding>() {
    /**
     * SEARCH (0), together with NO_EQUIPMENT (1), HAVE_EQUIPMENT (2) and DATA_LOADING_ERROR (3),
     * chooses which panel updateSearchStatus shows.
     */
    var SEARCH = 0
        private set
    /**
     * Set when an item is tapped, just before deviceConnect, and read by the deviceConnectResults
     * observer to open the equipment center for that same id.
     */
    var addDeviceId:Long=0L
    /**
     * This flag and deviceListLoaded form the two-sided gate; each callback sets its own flag and
     * starts the scan only if the other flag is already true.
     */
    var serviceBindingCompleted=false
    private var deviceListLoaded=false
    /**
     * Holds the latest polling coroutine so initiateScan can cancel a running poll before starting
     * over.
     */
    private var scanJob: Job?=null

    override fun openBroadcastCallback(): Boolean {
        return true;
    }
    override fun deviceBluetoothConnectionStatusChanges(connected: Boolean) {

    }

    var addEquipmentAdapter =AddEquipmentAdapter()
    val NO_EQUIPMENT = 1
    val HAVE_EQUIPMENT = 2
    var DATA_LOADING_ERROR=3
    /**
     * Milliseconds polled so far; with overtimeTime 10000 and scanInterval 1000 a scan makes ten
     * polls.
     */
    var timeScanned:Long=0L
    var overtimeTime=10*1000L
    var scanInterval=1*1000L

    companion object{
        fun newInstance(): AddEquipmentFragment {
            return AddEquipmentFragment()
        }
    }

    override fun viewModelClass(): Class<AddEquipmentViewModel> {
        return AddEquipmentViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_add_equipment
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        dataBinding.recyclerView.addItemDecoration(AddEquipmentItemDecoration())
        dataBinding.recyclerView.adapter=  addEquipmentAdapter
        // Items whose backgroundConfigurationDeviceBean is null do nothing when tapped.
        addEquipmentAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TreadmillInfoModel
            val backgroundConfigurationDeviceBean = bean.backgroundConfigurationDeviceBean
            if (backgroundConfigurationDeviceBean != null) {
                EquipmentBuriedPointUtils.addEqpSelectedEqpClick()
                // Cadence devices skip deviceConnect and go to their own binding list instead, so
                // addDeviceId is left unchanged.
                if (CadenceDeviceUtils.isItCadenceDevice(backgroundConfigurationDeviceBean.model)) {
                    RrouterIndoorModuleJump.jumpCadenceBindingListActivity(backgroundConfigurationDeviceBean.id)
                }else{
                    addDeviceId = backgroundConfigurationDeviceBean.id
                    viewModel.deviceConnect(addDeviceId)
                }
            }
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back,this)
        ClickUtils.expandClickArea(dataBinding.back,ConvertUtils.dp2px(10F))
        // Registered with this fragment as lifecycle owner, so while it is active the system back
        // press finishes the activity just like the back button.
        requireActivity().onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                back()
            }
        })
        dataBinding.doubt.setOnClickListener(this)
        dataBinding.reSearch.setOnClickListener(this)
        dataBinding.retrySearch.setOnClickListener(this)
        dataBinding.dataLoadingErrorAgainRetrySearch.setOnClickListener(this)
    }

    fun back() {
        requireActivity().finish()
    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.back.id->{
                back()
            }
            dataBinding.doubt.id->{
                EquipmentBuriedPointUtils.addEqpAssistanceClick()
                DialogUtils.showAssistanceDialog(requireActivity())
            }
            dataBinding.reSearch.id->{
                // reSearch and retrySearch both show the searching panel and restart the scan;
                // only retrySearch records a click event.
                launch {
                    updateSearchStatus(SEARCH)
                    initiateScan()
                }
            }
            dataBinding.retrySearch.id->{
                EquipmentBuriedPointUtils.addEqpRetrySearchClick()
                launch {
                    updateSearchStatus(SEARCH)
                    initiateScan()
                }
            }
            // After a load error this reloads the device list instead of scanning; the scan then
            // follows from the myDeviceBean observer if the service is already bound.
            dataBinding.dataLoadingErrorAgainRetrySearch.id->{
                updateSearchStatus(SEARCH)
                viewModel.getMyDeviceListV2()
            }
        }
    }

    override fun initData() {
        viewModel.getMyDeviceListV2()
    }

    override fun initDataListener() {
        // Starts the scan only when the service is already bound; otherwise
        // serviceBindingCompleted starts it later.
        viewModel.myDeviceBean.observe(viewLifecycleOwner){
            deviceListLoaded=true
            dataBinding.searchStatusCopy.text =StringUtils.getString( com.ellarix.common.R.string.equip_add_note_scan)
            if (serviceBindingCompleted){
                initiateScan()
            }
        }

        viewModel.myDeviceBean.state.observe(viewLifecycleOwner){
            // A failed device-list load switches to the error panel, and no scan is started.
            if (it==StateLiveData.State.Error){
                dataBinding.searchStatusCopy.text =StringUtils.getString( com.ellarix.common.R.string.equip_add_note_load);
                updateSearchStatus(DATA_LOADING_ERROR);
            }
        }

        viewModel.deviceConnectResults.observe(viewLifecycleOwner){
            // A true result posts a Message with what 19 and finishes the activity; false or null
            // only shows the bind-failure toast.
            if (it == true){
                RrouterMeModuleJump.EquipmentCenterActivity(id = addDeviceId)
                var message= Message.obtain();
                message.what=19;
                EventBus.getDefault().post(message)
                requireActivity().finish()
            }else{
                ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.equipment_cadence_bind_fail_toast))
            }
        }
    }

    /**
     * Any Message with what 19 on the bus finishes the host activity, including the one this
     * fragment posts after a successful connect.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        if (message.what==19){
            requireActivity().finish()
        }
    }

    override fun serviceBindingCompleted() {
        // Mirrors the myDeviceBean observer so the scan starts no matter which event arrives
        // first.
        serviceBindingCompleted=true
        if (deviceListLoaded){
            initiateScan()
        }
    }

    /**
     * Hides all four panels first so at most one is visible; a status outside 0 to 3 leaves them
     * all hidden.
     */
    fun updateSearchStatus(status:Int){
        dataBinding.searchCL.visibility=View.GONE
        dataBinding.retrySearchCL.visibility=View.GONE
        dataBinding.searchWithEquipmentCL.visibility=View.GONE
        dataBinding.dataLoadingErrorCL.visibility=View.GONE
        if (status==SEARCH){
            dataBinding.searchCL.visibility=View.VISIBLE
        }else if (status==NO_EQUIPMENT){
            dataBinding.retrySearchCL.visibility=View.VISIBLE
        }else if (status==HAVE_EQUIPMENT){
            dataBinding.searchWithEquipmentCL.visibility=View.VISIBLE
        }else if (status==DATA_LOADING_ERROR){
            dataBinding.dataLoadingErrorCL.visibility=View.VISIBLE
        }
    }

    fun initiateScan(){
        // Resets the counter so each restart gets the full ten seconds, and cancels the previous
        // poll so two loops never overlap.
        timeScanned=0
        scanJob?.cancel()
        launch {
            binder.scanLeDevice(true,isSupportDevice)
        }
        // Clears the grid before the first poll, so results from an earlier scan are not shown.
        addEquipmentAdapter.setList(null)
        updateScanResults()
    }

    private val deviceList:ArrayList<TreadmillInfoModel> = ArrayList()

    // Polls the scanned devices every scanInterval until overtimeTime has elapsed
    private fun updateScanResults() {
        // Each poll is a new coroutine that calls updateScanResults again, and scanJob is
        // reassigned each time so cancel always hits the newest poll.
        scanJob = launch {
            withContext(Dispatchers.IO){
                delay(scanInterval)
            }
            // deviceList is refilled from binder.deviceList on every poll rather than added to, so
            // it reflects only the current scan results.
            deviceList.clear()
            deviceList.addAll(binder.deviceList)
            if (deviceList.isNotEmpty()){
                var updateDeviceInformation =AddEquipmentUtils.updateDeviceInformation(deviceList)
                // If filtering returns nothing, the adapter and panel keep their previous state.
                if (updateDeviceInformation.isNotEmpty()){
                    addEquipmentAdapter.setList(updateDeviceInformation)
                    updateSearchStatus(HAVE_EQUIPMENT)
                }
            }
            // For example, on the tenth poll timeScanned becomes 10000, which is not less than
            // overtimeTime, so polling stops.
            timeScanned+=scanInterval
            if (timeScanned<overtimeTime){
                updateScanResults()
            }else{
                // NO_EQUIPMENT is shown only when the raw list is empty; if devices were found but
                // all were filtered out, the searching panel stays visible.
                if (deviceList.isEmpty()){
                    updateSearchStatus(NO_EQUIPMENT)
                }
            }
        }
    }
}
