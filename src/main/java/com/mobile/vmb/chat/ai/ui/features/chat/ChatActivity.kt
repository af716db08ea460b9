/*
 * Runs a chat screen where the user types prompts, sees AI replies as rows in one RecyclerView,
 * and spends a limited message count that rewarded ads or a purchase can refill. initView picks or
 * creates the ChatTree and builds the adapters, initData streams node updates from ChatViewModel
 * into ChatNodeAdapter, and prepareChatRequest turns the typed text into a new ChatNode attached
 * under the active leaf. The isAiTyping flag, set by the view model's loading LiveData, gates
 * sending, back navigation and the send icon colour. A local broadcast keyed on
 * PaymentController's class name, and the session's state changes, keep the VIP buttons and
 * message counter current.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityChatBinding
import com.mobile.vmb.chat.ai.ui.components.dialog.ConfirmDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessAppDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessLimitDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessWatchAdsDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MorePopup
import com.mobile.vmb.chat.ai.ui.components.dialog.PremiumDialog
import com.mobile.vmb.chat.ai.ui.viewmodel.ChatViewModel
import com.mobile.vmb.chat.ai.utils.showMessage
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import com.uniapi.gptgo.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File
import unnamed.AnalyticsLogger
import unnamed.BannerAdListener
import unnamed.ChatNodeFooterAdapter
import unnamed.ExportDialog
import com.mobile.vmb.chat.ai.utils.KeyboardUtils
import unnamed.NetworkUtils
import unnamed.PremiumManager
import unnamed.RewardedAdManager
import unnamed.SystemMessageAdapter
import unnamed.TopSpacerAdapter
import unnamed.setDebouncedClickListener
import unnamed.shareFile

class ChatActivity : BaseActivity<ActivityChatBinding, ChatViewModel>(), ChatNodeAdapter.NodeListener {

    /**
     * Built lazily on first use, starting from an empty list, with this activity as the listener
     * that receives onNodeSelected.
     */
    private val chatNodeAdapter: ChatNodeAdapter by lazy {
        ChatNodeAdapter(ArrayList(), this)
    }
    /**
     * Set in initView; code that may run before that must check isInitialized, as the collector in
     * initData does.
     */
    lateinit var chatTree: ChatTree
    /**
     * Mirrors the view model's isProcessLoading value; while true, new prompts are ignored, back
     * navigation is refused and the send icon stays grey.
     */
    private var isAiTyping = false
    private lateinit var chatNodeFooterAdapter: ChatNodeFooterAdapter
    private var hasPendingSelection = false
    /**
     * Returned by getRequestLifecycleOwner; starts as this activity and can be swapped through
     * setActiveRequestLifecycleOwner.
     */
    private lateinit var activeRequestLifecycleOwner: LifecycleOwner
    private var soundPool: SoundPool? = null
    /**
     * Any broadcast it is registered for only re-runs updateAds; the intent's contents are not
     * read.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateAds()
        }
    }

    override fun initData() {
        // repeatOnLifecycle cancels the block when the activity stops and runs it again on each
        // start, so the chatTree check below is repeated each time and collection stops while the
        // screen is not visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // When chatTree is not yet set or has no root node, nothing is collected for
                    // this start.
                    if (::chatTree.isInitialized && chatTree.rootChatNodeId != null) {
                        // Only non-null updates whose first node belongs to this tree get through,
                        // so updates for other trees are dropped.
                        viewModel.nodeUpdates
                            .filterNotNull()
                            .filter { it.first.chatTreeId == chatTree.id }
                            .collect { (aiNode, children) ->
                                val isAtEnd = chatNodeAdapter.isAtEnd()
                                // A node arriving without children is applied only while the list
                                // is scrolled to its end; one with children is always applied. For
                                // example, a partial reply with children null is skipped while the
                                // user reads older rows higher up.
                                if (isAtEnd || children != null) {
                                    val updates = chatNodeAdapter.getNodeTimestamps()
                                    // The node's createdAt time is recorded once; a node already
                                    // in the map keeps its first value.
                                    if (!updates.containsKey(aiNode)) {
                                        updates[aiNode] = aiNode.createdAt.time
                                    }
                                    if (children == null) {
                                        chatNodeAdapter.addSingleNode(aiNode)
                                    } else {
                                        chatNodeAdapter.addNodeWithChildren(aiNode, children)
                                    }
                                    // A node with no parent that arrives while the list is not at
                                    // its end also scrolls the list down to the adapter's item
                                    // count.
                                    if (aiNode.parentNodeId == null && !isAtEnd) {
                                        binding.rcvChat.scrollToPosition(chatNodeAdapter.itemCount)
                                    }
                                }
                            }
                    }
                }
            }
        }
        // Every session state change refreshes the counter, and one call runs straight away so the
        // text is set before the first change arrives.
        observe(SessionManager.getInstance().stateChange) {
            updateCount()
        }
        updateCount()
    }

    override fun initListener() {
        // Debounced handlers here, unlike the plain listeners on gift and getVip below.
        binding.back.setDebouncedClickListener {
            onBackPressed()
        }
        binding.ivSend.setDebouncedClickListener {
            prepareChatRequest()
        }

        // Each edit recolours the send icon, so its state follows the trimmed text without waiting
        // for focus changes.
        binding.promptInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSendIcon()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The keyboard is hidden before the popup opens, so the popup is not shown over the soft
        // keyboard.
        binding.push.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(this)
            showMore()
        }
        binding.gift.setOnClickListener {
            AnalyticsLogger.getInstance().logEvent("click_gift_box")
            showPopupVipWatchAds()
        }
        binding.getVip.setOnClickListener {
            // The premium dialog hands back a 1-based plan number, so choice 1 buys
            // paymentList[0]; with no stored payment list nothing is bought, and a completed
            // purchase opens the VIP dialog.
            PremiumDialog(this).show {
                val paymentList = StorageManage.getInstance().paymentList
                paymentList?.let { it1 ->
                    PaymentController.getInstance().purchase(this, it1[it - 1]) {
                        showVipDialog()
                    }
                }
            }
        }
    }

    override fun initView() {
        // Ensure the chat tree exists before everything else
        val mTree = SessionManager.getInstance().activeChatTree ?: ChatTree("New Chat #${System.currentTimeMillis()}").apply {
            viewModel.saveChatTree(this)
        }
        // The tree's children and active branch load before chatTree is assigned and before the
        // adapters are built below.
        viewModel.loadChatTreeChildrenAndActiveBranch(mTree)
        this.chatTree = mTree
        activeRequestLifecycleOwner = this
        // Besides recolouring the send icon, loading swaps the title for the typing indicator and
        // shows the progress bar; when it ends the title returns and the indicator is removed from
        // layout.
        observe(viewModel.isProcessLoading) { isTyping ->
            isAiTyping = isTyping
            updateSendIcon()
            binding.progressIndicator.visibility = if (isTyping) View.VISIBLE else View.INVISIBLE
            if (isTyping) {
                binding.aiTyping.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.aiTyping.visibility = View.GONE
            }
        }
        initAdapter()

    }

    /**
     * Stacks a top spacer, an optional system-message header, the chat rows and a footer into one
     * ConcatAdapter.
     */
    private fun initAdapter() {
        val savedSystemMessage = chatTree.gptSettings.systemMessage
        // Editing the system message writes it into the tree's saved settings and then hides the
        // keyboard; header scroll events go to setupRecyclerHeaderScroll.
        val chatNodeHeaderAdapter = SystemMessageAdapter(savedSystemMessage, onSystemMessageChanged = { newMessage ->
            viewModel.saveGptSettings(
                chatTree.gptSettings.apply { systemMessage = newMessage },
            )
            KeyboardUtils.hideKeyboard(this)
        }, onHeaderScroll = ::setupRecyclerHeaderScroll)
        val topSpacerAdapter = TopSpacerAdapter()
        chatNodeFooterAdapter = ChatNodeFooterAdapter()
        // Sub-adapters share one stable id space
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        // The system-message header is included only while the session reports isNew; otherwise
        // the chat rows follow the spacer directly.
        val concatAdapter = if (SessionManager.getInstance().isNew) {
            ConcatAdapter(config, topSpacerAdapter,chatNodeHeaderAdapter, chatNodeAdapter, chatNodeFooterAdapter)
        } else {
            ConcatAdapter(config, topSpacerAdapter, chatNodeAdapter, chatNodeFooterAdapter)
        }
        binding.rcvChat.apply {
            layoutManager = LinearLayoutManager(context).apply {
                stackFromEnd = true // Keeps view at the bottom when messages are added
                reverseLayout = false
            }
            adapter = concatAdapter
            recycledViewPool.setMaxRecycledViews(69, 0) // Don't keep recycled views of type 69
            // With no item animator, row inserts and changes are drawn in place with no animation.
            itemAnimator = null
        }
        chatNodeAdapter.attachLayoutManager(binding.rcvChat.layoutManager as LinearLayoutManager)
    }

    /**
     * Does nothing when the session has sound turned off.
     */
    private fun playSound() {
        if (SessionManager.getInstance().isSound) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // Each call builds a fresh pool and loads the raw sound into it; the listener plays it
            // once loading completes, at full left and right volume, priority 0, no loop and
            // normal rate.
            val soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .build()
            // Only the newest pool is kept: the previous one is released here, the last at destroy.
            this.soundPool?.release()
            this.soundPool = soundPool
            soundPool.setOnLoadCompleteListener( object : SoundPool.OnLoadCompleteListener {
                override fun onLoadComplete(
                    pool: SoundPool,
                    sampleId: Int,
                    status: Int
                ) {
                    // sampleId is the ID of the newly loaded sound
                    pool.play(sampleId, 1f, 1f, 0, 0, 1f)
                }
            })
            soundPool.load(this, com.uniapi.gptgo.R.raw.sound, 1)        }
    }

    /**
     * Steps run in order: network check, remaining-message check, typing check, then a non-empty
     * trimmed prompt. Without a connection a dialog offers Wi-Fi settings; with no messages left
     * the limit popup opens instead.
     */
    private fun prepareChatRequest() {
        if (NetworkUtils.isConnected(this)) {
            binding.aiIsTyping.text = getString(com.uniapi.gptgo.R.string.ai_is_typing)
            viewModel.isAvailableCount {
                if (it) {
                    if (!isAiTyping) {
                        val text = binding.promptInputEditText.text?.trim()
                        if (!text.isNullOrEmpty()) {
                            AnalyticsLogger.getInstance().logEvent("send_message")
                            // The new node takes id 0, hangs under the active leaf of the tree's
                            // root, and keeps the untrimmed prompt text; trimming only decides
                            // whether anything is sent.
                            val chatNode = viewModel.chatRepository.getActiveLeaf(chatTree.rootNode).let {
                                return@let ChatNode(
                                    id = 0L,
                                    chatTreeId = chatTree.id,
                                    parentNodeId = it.id,
                                    prompt = binding.promptInputEditText.text.toString(),
                                ).apply {
                                    parent = it
                                }
                            }
                            // The input and the tree's saved draft are cleared and the tree saved
                            // before the row is added, so the sent text is no longer kept as a
                            // draft.
                            binding.promptInputEditText.setText("")
                            chatTree.tempPrompt = ""
                            viewModel.saveChatTree(chatTree)
                            // The row is added and the list scrolled to the end before the request
                            // starts, so the prompt is already on screen when the reply begins
                            // streaming.
                            chatNodeAdapter.addNodeAfter(chatNode.parent, chatNode)
                            binding.rcvChat.scrollToPosition(chatNodeAdapter.itemCount)
                            viewModel.makeChatCompletionRequest(chatTree, chatNode)
                            playSound()
                            // After sending, the adapter's timestamp map is pruned and its rows
                            // refreshed, then the remaining count is reloaded.
                            updateNodes(chatNodeAdapter.getNodeTimestamps())
                            viewModel.updateCount()
                        }
                    }
                } else {
                    showPopupVip(this.getString(com.uniapi.gptgo.R.string.you_have_run_out))
                }
            }

        } else {
            MessAppDialog(this).showDialog {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * Selecting a node starts a new completion request for that node in this tree and plays the
     * send sound.
     */
    override fun onNodeSelected(chatNode: ChatNode) {
        hasPendingSelection = true
        viewModel.makeChatCompletionRequest(chatTree, chatNode)
        playSound()
    }

    /**
     * Keeps at most one node per recorded timestamp, then redraws the survivors. For example,
     * {A:5, B:5, C:7} gives the set {5, 7}; the first of A or B met in the map's iteration order
     * keeps 5 and removes it from the set, the other is dropped, and C keeps 7.
     */
    private fun updateNodes(nodeToOldUpdatedAtMap: HashMap<ChatNode, Long>?) {
        if (nodeToOldUpdatedAtMap.isNullOrEmpty()) {
            return
        }
        // 1. Convert values to a HashSet for O(1) lookups
        // This avoids the O(n^2) cost of Collection.contains()
        val latestTimestamps = HashSet(nodeToOldUpdatedAtMap.values)

        // 2. Create a new map to hold "successful" mappings
        val successfulMap = HashMap<ChatNode, Long>()

        for ((chatNode, oldTimestamp) in nodeToOldUpdatedAtMap) {
            // Check if this timestamp is still unused in the set
            if (latestTimestamps.contains(oldTimestamp)) {
                successfulMap[chatNode] = oldTimestamp

                // Remove from set to prevent matching duplicate timestamps
                // to different nodes (ensures each timestamp is used only once)
                latestTimestamps.remove(oldTimestamp)
            }
        }

        // 3. Update the original map with only the survivors
        nodeToOldUpdatedAtMap.clear()
        // The adapter's own map object is cleared and refilled, so the adapter sees the pruned
        // entries through the same reference.
        nodeToOldUpdatedAtMap.putAll(successfulMap)

        // 4. Notify adapter of each surviving node's own row
        val shown = chatNodeAdapter.getNodesForExport()
        // Positions come from the adapter's node list; nodes no longer in that list give -1 and
        // are skipped.
        nodeToOldUpdatedAtMap.keys.map { shown.indexOf(it) }.filter { it >= 0 }.forEach { idx ->
            chatNodeAdapter.notifyItemChanged(idx, null)
        }
    }

    override fun getRequestLifecycleOwner(): LifecycleOwner = activeRequestLifecycleOwner
    /**
     * Each call hands back a fresh LiveData holding false.
     */
    override fun getRequestState(): LiveData<Boolean> = MutableLiveData(false)

    fun setActiveRequestLifecycleOwner(owner: LifecycleOwner) {
        activeRequestLifecycleOwner = owner
    }

    /**
     * Pins the list to its top when the header fits on screen but the visible rows overflow the
     * list. For example, with a header size of 300, a list 1000 pixels high and visible rows
     * totalling 1400, stackFromEnd is turned off, and 200 ms later it is turned back on and
     * position 0 is scrolled into view.
     */
    private fun setupRecyclerHeaderScroll(headerListSize:Int) {
        val layoutManager = binding.rcvChat.layoutManager as LinearLayoutManager
        val listViews = ArrayList<View>()
        // Collect all currently visible views
        for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            // Positions whose view is not laid out are skipped, so the total only counts rows that
            // exist on screen.
            layoutManager.findViewByPosition(i)?.let {listViews.add(it) }
        }
        val totalHeight = listViews.sumOf { it.height }
        val listHeight = binding.rcvChat.height
        // Skipped while the RecyclerView is computing layout, where changing the layout manager's
        // settings is not allowed.
        if ((headerListSize+1) <= listHeight && listHeight< totalHeight && !binding.rcvChat.isComputingLayout) {
            layoutManager.stackFromEnd = false
            lifecycleScope.launch {
                delay(200)
                layoutManager.stackFromEnd = true
                binding.rcvChat.scrollToPosition(0)// Scroll to the top
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // isLoading is set before super.onCreate runs; the VIP buttons are then set from the
        // stored ad state once creation has returned.
        isLoading = true
        super.onCreate(savedInstanceState)
        updateAds()
    }
    override fun onStart() {
        // The receiver listens for broadcasts whose action is the payment controller's class name,
        // refreshing the ad and VIP buttons after a purchase state change. An earlier start's
        // registration is dropped first, and the last one at destroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter(
            PaymentController::class.java.name))
        super.onStart()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        soundPool?.release()
        super.onDestroy()
    }

    /**
     * The VIP and gift buttons are shown together while ads are still on and both removed from
     * layout once ads are removed.
     */
    private fun updateAds(){
        if (!StorageManage.getInstance().isRemoveAds) {
            binding.getVip.visibility = View.VISIBLE
            binding.gift.visibility = View.VISIBLE
        } else {
            binding.getVip.visibility = View.GONE
            binding.gift.visibility = View.GONE
        }
    }

    /**
     * VIP users see an unlimited label. Otherwise, when the session's count file exists in the
     * cache directory the view model supplies the count, and a negative value leaves the text
     * unchanged; with no file the configured starting count is shown.
     */
    private fun updateCount(){
        val sessionManager = SessionManager.getInstance()
        if (sessionManager.isVip) {
            binding.messCount.text = this.getString(com.uniapi.gptgo.R.string.unlimited)
        } else {
            val file =File(this.cacheDir, sessionManager.fileName)
            if (file.exists()){
                viewModel.getCount {
                    if (it >= 0) {
                        binding.messCount.text = this.getString(com.uniapi.gptgo.R.string.free_messages_left, it.toString())
                    }
                }
            } else {
                binding.messCount.text = this.getString(com.uniapi.gptgo.R.string.free_messages_left, sessionManager.config.numberMessCreate.toString())
            }
        }
    }

    /**
     * Format 1 exports the current rows as txt and 2 as pdf, each shared once the file is written;
     * 3 only shows a message and logs the doc event; any other id does nothing.
     */
    private fun showExport(){
        val exportDialog = ExportDialog()
        exportDialog.setOnFormatSelected { formatId ->
            binding.aiIsTyping.text = "Export data"
            when (formatId) {
                1 -> {
                    viewModel.exportStringListToFile(chatNodeAdapter.getNodesForExport(), "txt") {
                        AnalyticsLogger.getInstance().logEvent("click_export_history_success", "txt")
                        shareFile(it)
                    }
                }
                2 -> {
                    viewModel.exportStringListToFilePdf(chatNodeAdapter.getNodesForExport(), "pdf") {
                        AnalyticsLogger.getInstance().logEvent("click_export_history_success", "pdf")
                        shareFile(it)
                    }
                }
                3 -> {
                    this.showMessage(this.getString(com.uniapi.gptgo.R.string.feature_develop))
                    AnalyticsLogger.getInstance().logEvent("click_export_history_success", "doc")
                }
            }
        }
        exportDialog.show(supportFragmentManager, "")
    }

    /**
     * Choice 1 from the limit dialog goes to a rewarded ad; any other choice opens the premium
     * dialog.
     */
    private fun showPopupVip(mess: String){
        KeyboardUtils.hideKeyboard(this)
        MessLimitDialog(this, mess).showDialog {
            when(it){
                1->{
                    // When no rewarded ad can be had a notice dialog is shown instead; the ad is
                    // requested only on the other branch.
                    if (RewardedAdManager.getInstance().isAdUnavailable()) {
                        showNoticeDialog()
                    } else {
                        AnalyticsLogger.getInstance().logEvent("show_video_ads_bonus_message")
                        RewardedAdManager.getInstance().showRewardedAd(object : BannerAdListener {
                            override fun onRewardEarned() {
                                super.onRewardEarned()
                                this@ChatActivity.showMessage(this@ChatActivity.getString(R.string.mess_happy))
                                AnalyticsLogger.getInstance().logEvent("show_video_ads_bonus_message_success")
                                // Here it is still the dialog choice, so the view model is asked
                                // to credit type 1 after the reward is earned.
                                viewModel.updateCountByType(it)
                            }
                            override fun onAdFailed() {

                            }
                            override fun onAdClosed(wasShown: Boolean) {

                            }
                        })
                    }
                }else->{
                // As in initListener, the 1-based plan number picks the entry at index it - 1.
                PremiumDialog(this).show {
                    val paymentList = StorageManage.getInstance().paymentList
                    paymentList?.let { it1 ->
                        PaymentController.getInstance().purchase(this, it1[it - 1]) {
                            showVipDialog()
                        }
                    }

                }
            }
            }
        }
    }

    /**
     * Same flow as showPopupVip, reached from the gift button and using the watch-ads dialog
     * without a message.
     */
    private fun showPopupVipWatchAds(){
        KeyboardUtils.hideKeyboard(this)
        MessWatchAdsDialog(this).showDialog {
            when(it){
                1->{
                    if (RewardedAdManager.getInstance().isAdUnavailable()) {
                        showNoticeDialog()
                    } else {
                        AnalyticsLogger.getInstance().logEvent("show_video_ads_bonus_message")
                        RewardedAdManager.getInstance().showRewardedAd(object : BannerAdListener {

                            override fun onRewardEarned() {
                                super.onRewardEarned()
                                this@ChatActivity.showMessage(this@ChatActivity.getString(R.string.mess_happy))
                                AnalyticsLogger.getInstance().logEvent("show_video_ads_bonus_message_success")
                                viewModel.updateCountByType(it)
                            }
                            override fun onAdFailed() {

                            }
                            override fun onAdClosed(wasShown: Boolean) {

                            }
                        })
                    }
                }else->{
                PremiumDialog(this).show {
                    val paymentList = StorageManage.getInstance().paymentList
                    paymentList?.let { it1 ->
                        PaymentController.getInstance().purchase(this, it1[it - 1]) {
                            showVipDialog()
                        }
                    }
                }
                }
            }
        }
    }

    /**
     * While a reply is still being typed, back only shows a notice; otherwise an interstitial is
     * requested and the activity finishes in its callback.
     */
    override fun onBackPressed() {
        if (isAiTyping) {
            this.showMessage(this.getString(R.string.mess_back))
        } else {
            PremiumManager.getInstance().requestInterstitial {
                finish()
            }
        }
    }
    /**
     * After confirmation, every node in the adapter's current list is deleted through the view
     * model.
     */
    private fun showClear(){
        ConfirmDialog(this).showDialog {
            viewModel.deleteNodes(chatNodeAdapter.getNodesForExport())
            AnalyticsLogger.getInstance().logEvent("click_clear_history_success")
        }
    }

    /**
     * Choice 1 clears the history; any other choice opens the export dialog.
     */
    private fun showMore() {
        val morePopup = MorePopup(this@ChatActivity)
        morePopup.show(binding.push){
            if (it==1){
                showClear()
            }else{
                showExport()
            }
        }
    }
    /**
     * Grey while a reply is in progress or the trimmed input is empty; turquoise only when there
     * is text and no reply running.
     */
    private fun updateSendIcon() {
        if (isAiTyping) {
            binding.ivSend.setColorFilter(ContextCompat.getColor(this, R.color.grayA01))
        } else {
            val text = binding.promptInputEditText.text?.trim()
            if (text.isNullOrEmpty() ) {
                binding.ivSend.setColorFilter(ContextCompat.getColor(this, R.color.grayA01))
            } else {
                binding.ivSend.setColorFilter(ContextCompat.getColor(this, R.color.Medium_Turquoise))
            }
        }
    }
}
