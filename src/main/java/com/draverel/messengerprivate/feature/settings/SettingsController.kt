/*
 * A Conductor controller that only inflates the settings layout, leaving attachment to the
 * container to the router by passing false.
 */
package com.draverel.messengerprivate.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.draverel.messengerprivate.R

class SettingsController : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return inflater.inflate(R.layout.settings_controller, container, false)
    }
}
