package com.draverel.messengerprivate.feature.compose

import android.os.Bundle
import android.widget.TextView
import com.draverel.messengerprivate.R
import com.draverel.messengerprivate.common.base.QkThemedActivity

/**
 * The conversation that an unlocked PIN opens, shown by its thread id.
 */
class ComposeActivity : QkThemedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compose_activity)
        findViewById<TextView>(R.id.title).text = getString(R.string.compose_title, intent.getLongExtra("threadId", 0))
    }
}
