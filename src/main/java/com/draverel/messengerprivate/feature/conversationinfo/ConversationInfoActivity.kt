/*
 * Hosts the conversation info screen in a Conductor router and, depending on a flag kept by
 * SessionManager, may load an interstitial ad behind a progress dialog. onCreate attaches the
 * router, sets the root controller, then checks the flag. showInterstitialAd creates the dialog
 * and starts the load, and its listener shows the ad once it is ready. The dialog in pd is shared
 * by the listener callbacks and onDestroy, and each of them dismisses it.
 */
package com.draverel.messengerprivate.feature.conversationinfo

import android.app.ProgressDialog
import android.os.Bundle
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.draverel.messengerprivate.R
import com.draverel.messengerprivate.SessionManager
import com.draverel.messengerprivate.common.base.QkThemedActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import dagger.android.AndroidInjection

class ConversationInfoActivity : QkThemedActivity() {

    private lateinit var router: Router
    private var interstitialAd: InterstitialAd? = null
    var pd: ProgressDialog? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base class
        // uses them.
        AndroidInjection.inject(this)
        overridePendingTransitionEnter()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)

        // Passing savedInstanceState lets the router restore its controller stack after
        // recreation, so the root check below then skips creating a second root.
        router = Conductor.attachRouter(this, findViewById<ChangeHandlerFrameLayout>(R.id.container),
            savedInstanceState)
        if (!router.hasRootController()) {
            // Missing extras give 0L, which is then passed to the controller as the thread id.
            val threadId = intent.extras?.getLong("threadId") ?: 0L
            router.setRoot(RouterTransaction.with(ConversationInfoController(threadId)))
        }
        // The interstitial is shown on every other opening, tracked by the saved detail flag
        if (SessionManager.getInstance().getKeySaveDetail() == "") {

            showInterstitialAd()
            SessionManager.getInstance().setKeySaveDetail("1")
        } else {
            if (SessionManager.getInstance().getKeySaveDetail() == "1") {
                SessionManager.getInstance().removeDetail()
            }
        }
    }

    override fun onBackPressed() {
        // The router pops its own controllers first, and the activity handles back only when
        // nothing is left to pop.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // pd stays null when no ad was requested, so this check prevents a null dereference.
        if (pd != null) {
            pd!!.dismiss()
        }
        super.onDestroy()
    }

    fun showInterstitialAd() {
        // pd is reassigned on each call, so onDestroy only dismisses the latest dialog.
        pd = ProgressDialog(this)
        pd!!.setMessage("Loading ads...")
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        pd!!.show()
        interstitialAd = InterstitialAd(this)
        interstitialAd!!.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd!!.loadAd(AdRequest.Builder().build())
        interstitialAd!!.setAdListener(object : AdListener() {
            // The progress dialog stays up here and is dismissed only once the ad opens, loading
            // fails or the screen is destroyed.
            override fun onAdLoaded() {
                // Showing is guarded by isLoaded, so show is only called on a ready ad.
                if (interstitialAd!!.isLoaded()) {
                    interstitialAd!!.show()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                if (pd != null) {
                    pd!!.dismiss()
                }
            }

            override fun onAdOpened() {
                if (pd != null) {
                    pd!!.dismiss()
                }
            }

            override fun onAdClicked() {
                if (pd != null) {
                    pd!!.dismiss()
                }
            }

            override fun onAdLeftApplication() {
                if (pd != null) {
                    pd!!.dismiss()
                }
            }

            override fun onAdClosed() {
                if (pd != null) {
                    pd!!.dismiss()
                }
            }
        })
        // This covers an ad already loaded at this point; otherwise onAdLoaded shows it.
        if (interstitialAd!!.isLoaded()) {
            interstitialAd!!.show()
        }
    }
}
