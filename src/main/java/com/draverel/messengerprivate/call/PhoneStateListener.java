/*
 * Receives phone-state broadcasts and, one second after each, opens CallsActivity with the
 * incoming number when the state is idle, unless the stored ADS flag equals "1". The number is
 * kept in a field for the delayed task to read.
 */
package com.draverel.messengerprivate.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.draverel.messengerprivate.SessionManager;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneStateListener extends BroadcastReceiver {
    private String incomingNumber;


    @Override
    public void onReceive(final Context context, final Intent intent) {
        incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // A new Timer for each broadcast; its task runs on the timer's own thread after the 1000
        // ms delay given to schedule.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs once: cancelling here lets the timer's thread end after it.
                t.cancel();
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    // Relies on SessionManager.init having run earlier in the process.
                    if (!SessionManager.getInstance().getKeySaveADS().equals("1")) {
                        Intent callsIntent = new Intent(context, CallsActivity.class);
                        callsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // NEW_TASK is needed to start an activity from a non-activity context such
                        // as this receiver.
                        callsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        callsIntent.putExtra("phone", incomingNumber);
                        context.startActivity(callsIntent);
                    }

                } else if (intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {


                }
            }
        }, 1000);

    }
}
