/*
 * Shows the premium offer screen and runs the purchase from it. initView first fills the bottom
 * title with placeholder zeros. If the session config already has infoIapVipStart, it calls
 * loadPrice at once; otherwise it fetches remote config into the view model and waits for
 * configAppLiveData before calling loadPrice. loadPrice queries the store product, fills the
 * shared payment field and rewrites the title. The VIP button later sends that same payment to
 * PaymentController.
 */
package com.mobile.vmb.chat.ai.ui.features.premium

import android.text.Html
import android.view.View

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.base.utils.openLink
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.model.InfoIapVip
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityPremiumBinding
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.PremiumViewModel
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.model.Product
import com.melnovio.mod.payment.PaymentController
import com.uniapi.gptgo.R

import unnamed.ObjectFormatter
import unnamed.RemoteConfigHelper

class PremiumActivity : BaseActivity<ActivityPremiumBinding, PremiumViewModel>() {
    /**
     * Written by loadPrice and read by the VIP button click, so it holds whatever plan and price
     * loadPrice last filled in.
     */
    var payment: PaymentModel = PaymentModel()

    public override fun bindListeners() {
        binding.btnBasic.setOnClickListener(View.OnClickListener { view: View? ->
            openActivity(
                MainActivity::class.java,
                true
            )
        })

        // Xử lý nút mua
        binding.btnVip.setOnClickListener(View.OnClickListener { view: View? ->
            payment?.let { pay ->
                PaymentController.getInstance().purchase(this, pay) {
                    // The purchase callback switches to the UI thread before it saves the premium
                    // flag and starts MainActivity with the purchased payment as extras.
                    runOnUiThread {
                        SessionManager.getInstance().savePremiumFirst(true)
                        openActivity(MainActivity::class.java, true, createPaymentExtras(pay))
                    }
                }
            }
        })

        // Link Terms/Privacy
        binding.btnTermsOfUse.setOnClickListener(View.OnClickListener { view: View? ->
            openLink(
                this,
                "https://legal.example/terms-of-use"
            )
        })
        binding.btnPrivacy.setOnClickListener(View.OnClickListener { view: View? ->
            openLink(
                this,
                "https://legal.example/privacy-policy"
            )
        })
        // Html.fromHtml renders markup inside the string resources, so the buttons show formatted
        // text instead of raw tags.
        binding.btnTermsOfUse.text =
            Html.fromHtml(getString(R.string.terms_of_use), Html.FROM_HTML_MODE_COMPACT)
        binding.btnPrivacy.text =
            Html.fromHtml(getString(R.string.privacy_policy), Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The zeros keep the title's format arguments filled until loadPrice replaces them with real
     * values.
     */
    public override fun initView() {
        // 1. Set text mặc định (loading...)
        binding.titleBottom.text = String.format(
            getString(R.string.text_free_3_day_trial),
            "0", "0", "0"
        )

        // 2. Check xem Config đã có trong SessionManager chưa
        val config = SessionManager.getInstance().config
        System.out.println("PremiumActivity" + config)

        // The session's config is never null; the splash's holds no trial offer.
        if (config.infoIapVipStart != null) {
            // Nếu đã có config, lấy giá ngay
            loadPrice()
        } else {
            // 3. Nếu chưa có, mới gọi Remote Config
            RemoteConfigHelper.getInstance().fetchConfig { remoteConfig: FirebaseRemoteConfig? ->
                if (remoteConfig != null) {
                    // requestConfig is called only when the fetch returns a config. If it returns
                    // null, nothing here calls loadPrice, and the placeholder title stays.
                    viewModel.requestConfig(remoteConfig)
                }
            }

            // 4. Observer: Đợi ViewModel báo hiệu config đã về
            observe(viewModel.configAppLiveData, { _: ConfigApp -> loadPrice() })
        }
    }

    fun loadPrice() {
        val config = SessionManager.getInstance().config
        System.out.println("PremiumActivity" + ObjectFormatter.format(config))
        if (config != null) {
            // The plan's id, type, numberDay and time feed both the product query and the title.
            val vip: InfoIapVip = config.infoIapVip()

            // 'product' nhận dữ liệu trả về, có thể null
            PaymentController.getInstance().queryProduct(vip.id) { product: Product? ->
                runOnUiThread {
                    // Resetting to "0" means a missing store product leaves the title with "0" as
                    // its price, and payment still gets this plan's id and type.
                    payment.originalPrice = "0"
                    payment.id = vip.id
                    payment.type = vip.type
                    val numberDay: Int? = vip.numberDay
                    // The fallback is the bare day count, for example numberDay 3 gives "3". When
                    // the product is found, this is replaced by product.getBillingPeriod(3). If
                    // numberDay is null, it stays null in both cases.
                    var localizedPrice: String? = numberDay?.toString()

                    // Chỉ lấy giá từ Store nếu tìm thấy Product
                    if (product != null) {
                        payment.originalPrice = product.price
                        localizedPrice =
                            vip.numberDay?.let { product.getBillingPeriod(it) }
                    }

                    // The arguments are price, vip.time, then localizedPrice. With no product and
                    // numberDay 3, the format gets ("0", vip.time, "3").
                    val title = String.format(
                        getString(R.string.text_free_3_day_trial),
                        payment.originalPrice,
                        vip.time,
                        localizedPrice
                    )
                    binding.titleBottom.text = title
                }
            }
        }
    }

    override fun initComponents() {
    }
}
