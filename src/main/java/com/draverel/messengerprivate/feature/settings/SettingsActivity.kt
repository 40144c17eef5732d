/*
 * Hosts the settings screen in a Conductor router and can show a full-screen interstitial ad on a
 * back press. onCreate attaches the router to the container layout and sets SettingsController as
 * root only when no restored state already supplied one. onBackPressed checks connectivity and two
 * SessionManager values: when online, keySaveADS is not "1" and keySaveSetting is empty, it shows
 * an ad and sets keySaveSetting to "1", so the next back press calls removeSetting and navigates
 * normally. showInterstitialAd opens a progress dialog that every ad callback dismisses, and all
 * callbacks except onAdLoaded finish the activity.
 */
package com.draverel.messengerprivate.feature.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.draverel.messengerprivate.R
import com.draverel.messengerprivate.SessionManager
import com.draverel.messengerprivate.call.ConnectionUtil
import com.draverel.messengerprivate.common.base.QkThemedActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import dagger.android.AndroidInjection

class   SettingsActivity : QkThemedActivity() {

    private lateinit var router: Router
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Readable from outside but only assigned in showInterstitialAd; onDestroy dismisses it so no
     * dialog outlives the activity.
     */
    var pd: ProgressDialog?=null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base class
        // uses them.
        AndroidInjection.inject(this)
        overridePendingTransitionEnter()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)

        router = Conductor.attachRouter(this, findViewById<ChangeHandlerFrameLayout>(R.id.container), savedInstanceState)
        // After a configuration change the restored router already has its backstack, so a second
        // root is not pushed.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SettingsController()))
        }
    }

    override fun onBackPressed() {
        if (ConnectionUtil.isConnected(this)){
            if (SessionManager.getInstance().keySaveADS != "1"){
                if (SessionManager.getInstance().keySaveSetting.equals("")) {
                    //show ADS
                    Log.d("TAG", "vvvvvvv1111 ")
                    if (SessionManager.getInstance().keySaveADS != "1") {
                        showInterstitialAd()
                    } else {
                        if (!router.handleBack()) {
                            super.onBackPressed()
                        }
                    }

                    // Set after the ad request starts, so the next back press takes the
                    // keySaveSetting "1" branch.
                    SessionManager.getInstance().keySaveSetting = "1"
                } else if (SessionManager.getInstance().keySaveSetting.equals("1")) {
                    //next back
                    Log.d("TAG", "vvvvvvv111122222 ")
                    SessionManager.getInstance().removeSetting()
                    if (!router.handleBack()) {
                        super.onBackPressed()
                    }
                }

            }else {
                // handleBack returns false when the router has nothing left to pop, and the
                // default back handling then closes the activity.
                if (!router.handleBack()){
                    super.onBackPressed()
                }
            }

        }else {
            if (!router.handleBack()){
                super.onBackPressed()
            }
        }

    }

    override fun onDestroy() {
        pd?.dismiss()
        super.onDestroy()
    }

    fun showInterstitialAd() {
        pd = ProgressDialog(this)
        pd!!.setMessage("Loading ads...")

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000")

        pd!!.show()
        mInterstitialAd = InterstitialAd(this);
        mInterstitialAd!!.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        // Each callback except onAdLoaded ends the activity, so the pending back navigation is
        // completed by finish() rather than by the router.
        mInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                pd?.dismiss();
                if (mInterstitialAd!!.isLoaded) {
                    mInterstitialAd!!.show()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                pd?.dismiss();
                finish()
            }

            override fun onAdOpened() {
                pd?.dismiss();
                finish()
            }

            override fun onAdClicked() {
                pd?.dismiss();
                finish()
            }

            override fun onAdLeftApplication() {
                pd?.dismiss();
                finish()
            }

            override fun onAdClosed() {
                pd?.dismiss();
                finish()
            }
        }

        val adRequest = AdRequest.Builder().build()
        mInterstitialAd!!.loadAd(adRequest)

        // loadAd returns before the ad arrives, so showing normally happens in onAdLoaded; this
        // covers an ad already loaded.
        if (mInterstitialAd!!.isLoaded)
            mInterstitialAd!!.show()
    }
}
