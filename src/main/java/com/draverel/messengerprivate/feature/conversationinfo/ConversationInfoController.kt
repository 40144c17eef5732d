/*
 * A Conductor controller that shows one conversation's title line: its view is a single inflated
 * TextView that reads the thread id from the arguments.
 */
package com.draverel.messengerprivate.feature.conversationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.draverel.messengerprivate.R

/**
 * Keeps its thread id in its arguments, so that the router can restore it.
 */
class ConversationInfoController(args: Bundle) : Controller(args) {

    /**
     * Builds the arguments Bundle under the key threadId, which onCreateView reads back.
     */
    constructor(threadId: Long) : this(Bundle().apply { putLong("threadId", threadId) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // The layout's root must be a TextView, or this cast throws.
        val view = inflater.inflate(R.layout.conversation_info_controller, container, false) as TextView
        view.text = view.context.getString(R.string.conversation_info_title, args.getLong("threadId"))
        return view
    }
}
