/*
 * Base activity with a helper that makes the next screen change fade in and out.
 */
package com.draverel.messengerprivate.common.base

import androidx.appcompat.app.AppCompatActivity

abstract class QkActivity : AppCompatActivity() {

    protected fun overridePendingTransitionEnter() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
