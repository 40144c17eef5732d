/*
 * Runs a four-digit PIN pad that either checks a PIN for a conversation that already has a lock or
 * sets a new lock on one, depending on the "locked" extra. Each keypad tap changes
 * mInputPINNumbers and then calls addListener, which redraws the four digit slots and, once four
 * digits are in, verifies or saves the PIN. When verifying, a match opens ComposeActivity for the
 * thread and a mismatch shows a toast, shakes the digits and vibrates. When setting, it sends a
 * broadcast, stores a Lock through LocksDBHelper and closes. The num1..num4 fields remember
 * entered digits so the right arrow can re-add digits that the left arrow removed.
 */
package com.draverel.messengerprivate.feature.lock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import com.draverel.messengerprivate.R
import com.draverel.messengerprivate.common.base.QkActivity
import com.draverel.messengerprivate.common.util.extensions.setTint
import com.draverel.messengerprivate.feature.compose.ComposeActivity
import kotlinx.android.synthetic.main.activity_lock_message.*

open class LockMessageActivity: QkActivity() {
    private val mInputPINNumbers = ArrayList<Char>()
    // Set from the input list once four digits are reached.
    private var mCurrentPINNumbers = ArrayList<Char>()
    // Slot order matches entry order, and both arrays are indexed by the count of entered digits,
    // so they must hold MAX_PIN_NUMBERS entries.
    private val mPassIds = arrayOf(R.id.pass_1,R.id.pass_2,R.id.pass_3,R.id.pass_4)
    private val mPassHintIds = arrayOf(R.id.pass_hint_1,R.id.pass_hint_2,R.id.pass_hint_3,R.id.pass_hint_4)
    private var locked = false
    private var threadId: Long = 0
    private var position: Int = 0
    private var title = ""
    private var password = ""
    // Only assigned when "locked" is true, and only read on that same branch.
    lateinit var lockData: Lock
    lateinit var lockDB: LocksDBHelper
    // Becomes true the first time four digits are entered and stays true until the PIN is cleared;
    // it gates the right arrow.
    private var isCheck = false
    // Saved digits by position, with a space meaning none saved; onRemoveNumberRight restores from
    // them.
    private var num1 = ' '
    private var num2 = ' '
    private var num3 = ' '
    private var num4 = ' '
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransitionEnter()
        super.onCreate(savedInstanceState)
        setTheme(getActivityThemeRes(false))
        setContentView(R.layout.activity_lock_message)
        // With no extra, the thread id defaults to 0.
        threadId = intent.getLongExtra("threadId", 0)
        title = intent.getStringExtra("title")
        position = intent.getIntExtra("position",0)
        locked = intent.getBooleanExtra("locked",false)
        if (locked){
            lockData = intent.getSerializableExtra("lock") as Lock
        }
        lockDB = LocksDBHelper(this)
        lockDB.allLocks
        // Must run after setContentView, because it styles the inflated views.
        setViewStateLock()
        addListener()
    }

    // Only the verify flow gets the lock colours; the set-a-lock flow keeps the layout defaults.
    private fun setViewStateLock(){
        if (locked){
            title_toolbar.text = "OTP Verified"
            image_lock.setImageResource(R.drawable.ic_vector_unlock)
            bg_password.setBackgroundColor(Color.parseColor("#faf5ff"))
            bg_keyboard.setBackgroundColor(resources.getColor(R.color.bg_color_lock))
            arrow_left.setTint(resources.getColor(R.color.bg_color_lock))
            arrow_right.setTint(resources.getColor(R.color.bg_color_lock))
            pass_hint_1.setTint(resources.getColor(R.color.bg_color_lock))
            pass_hint_2.setTint(resources.getColor(R.color.bg_color_lock))
            pass_hint_3.setTint(resources.getColor(R.color.bg_color_lock))
            pass_hint_4.setTint(resources.getColor(R.color.bg_color_lock))
            pass_1.setTextColor(resources.getColor(R.color.bg_color_lock))
            pass_2.setTextColor(resources.getColor(R.color.bg_color_lock))
            pass_3.setTextColor(resources.getColor(R.color.bg_color_lock))
            pass_4.setTextColor(resources.getColor(R.color.bg_color_lock))

        }
    }
    // Called from onCreate with no digits, which only wires the back button and disables the right
    // arrow, and again after every digit change to redraw the slots and test for a full PIN.
    private fun addListener() {
        back.setOnClickListener { onBackPressed() }
        val size = mInputPINNumbers.size
        // Only shows slots for entered digits; hiding slots for removed digits is left to
        // onRemoveNumberLeft and onClearPassWord.
        for (i in 0 until size) {
            findViewById<View>(mPassIds[i]).visibility = View.VISIBLE
            findViewById<TextView>(mPassIds[i]).text =""+mInputPINNumbers[i]
            findViewById<View>(mPassHintIds[i]).visibility = View.GONE
        }
        // Restoring the fourth digit with the right arrow also lands here, so the PIN is checked
        // or saved again.
        if (mInputPINNumbers.size == MAX_PIN_NUMBERS) {
            isCheck = true
            mCurrentPINNumbers = mInputPINNumbers
            num1 = mInputPINNumbers[0]
            num2 = mInputPINNumbers[1]
            num3 = mInputPINNumbers[2]
            num4 = mInputPINNumbers[3]
            // Join the digits into one string without separators or spaces
            password = mInputPINNumbers.joinToString()
                    .replace(',', ' ')
            // For digits 1,2,3,4, joinToString gives "1, 2, 3, 4", the comma swap gives "1  2  3
            // 4", and removing whitespace leaves "1234".
            password = password.replace("\\s".toRegex(), "")
            if (locked){
                if (lockData.password == password){
                    showConversation(threadId)
                }else{
                    Toast.makeText(this,"Password Error.", Toast.LENGTH_LONG).show()
                    onShakeImage()
                    shakeItBaby()
                }
            }else{
                // Finishes straight after saving, so a new PIN is taken on first entry, with no
                // confirmation step.
                sendLockedBroadcast()
                addLocks()
                finish()
            }

        }else if (mInputPINNumbers.size == 3){
            num1 = mInputPINNumbers[0]
            num2 = mInputPINNumbers[1]
            num3 = mInputPINNumbers[2]
        }else if (mInputPINNumbers.size == 2){
            num1 = mInputPINNumbers[0]
            num2 = mInputPINNumbers[1]
        }else if (mInputPINNumbers.size == 1){
            num1 = mInputPINNumbers[0]
        }
        // Stays disabled until a full PIN has been entered once.
        ln_arrow_right.isEnabled = isCheck
    }

    private fun sendLockedBroadcast() {
        sendBroadcast(Intent("messages.private.sms.locked"))
    }

    fun showConversation(threadId: Long, query: String? = null) {
        val composeIntent = Intent(this, ComposeActivity::class.java).putExtra("threadId", threadId).putExtra("query",query)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(composeIntent)
        // Closes the PIN screen so back does not return to it.
        finish()
    }

    private fun addLocks() {
        val lock =
            Lock()
        lock.threadId = threadId
        lock.title = title
        lock.password = password
        lockDB.addLocks(lock)
    }

    fun shakeItBaby() {
        // API 26 and later take a VibrationEffect; older versions use the milliseconds overload.
        // Both vibrate for 300 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            (this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(300)
        }
    }

    fun onShakeImage() {
        // One loaded animation is started on all four digit views.
        val shake = AnimationUtils.loadAnimation(this.applicationContext,
            R.anim.shake
        )
        pass_1.startAnimation(shake)
        pass_2.startAnimation(shake)
        pass_3.startAnimation(shake)
        pass_4.startAnimation(shake)
    }

    fun onClickNumber(view: View) {
        // Taps after the fourth digit are ignored, so the list never grows past MAX_PIN_NUMBERS.
        if (mInputPINNumbers.size < MAX_PIN_NUMBERS) {
            when (view.id) {
                R.id.button_0 -> mInputPINNumbers.add('0')
                R.id.button_1 -> mInputPINNumbers.add('1')
                R.id.button_2 -> mInputPINNumbers.add('2')
                R.id.button_3 -> mInputPINNumbers.add('3')
                R.id.button_4 -> mInputPINNumbers.add('4')
                R.id.button_5 -> mInputPINNumbers.add('5')
                R.id.button_6 -> mInputPINNumbers.add('6')
                R.id.button_7 -> mInputPINNumbers.add('7')
                R.id.button_8 -> mInputPINNumbers.add('8')
                R.id.button_9 -> mInputPINNumbers.add('9')
            }
            addListener()
        }
    }

    fun onRemoveNumberLeft(view: View) {
        // Saves digits into num1..num3 before the last one is dropped, so the right arrow can
        // bring them back.
        if (mInputPINNumbers.size == 3){
           num1 = mInputPINNumbers[0]
            num2 = mInputPINNumbers[1]
            num3 = mInputPINNumbers[2]
        }else if (mInputPINNumbers.size == 2){
            num1 = mInputPINNumbers[0]
            num2 = mInputPINNumbers[1]
        }else if (mInputPINNumbers.size == 1){
            num1 = mInputPINNumbers[0]
        }

        // After removal the size equals the removed slot's index. For example, 3 digits become 2,
        // so pass_3 is hidden and its hint shown.
        if (mInputPINNumbers.size > 0) mInputPINNumbers.removeAt(mInputPINNumbers.size - 1)
        findViewById<View>(mPassIds[mInputPINNumbers.size]).visibility = View.GONE
        findViewById<View>(mPassHintIds[mInputPINNumbers.size]).visibility = View.VISIBLE

    }

    // Re-adds the saved digit for the next free position, for example num3 when two digits remain.
    // It only acts after a full PIN has been entered once.
    fun onRemoveNumberRight(view: View) {
    if (isCheck){
            if (mInputPINNumbers.size < MAX_PIN_NUMBERS) {
            if (mInputPINNumbers.size == 3){
                mInputPINNumbers.add(num4 )
            }else if (mInputPINNumbers.size == 2){
                mInputPINNumbers.add(num3 )
            }else if (mInputPINNumbers.size == 1){
                mInputPINNumbers.add(num2 )
            }else if (mInputPINNumbers.size == 0){
                mInputPINNumbers.add(num1 )
            }
            addListener()
        }
        }
    }
    fun onClearPassWord(view: View) {
        // isCheck and the saved digits are only reset if something was entered, while the slots
        // are always reset to hints.
        if (mInputPINNumbers.size > 0) {
            isCheck = false
            mInputPINNumbers.clear()
            num1 = ' '
            num2 = ' '
            num3 = ' '
            num4 = ' '
        }
        pass_hint_1.visibility = View.VISIBLE
        pass_hint_2.visibility = View.VISIBLE
        pass_hint_3.visibility = View.VISIBLE
        pass_hint_4.visibility = View.VISIBLE
        pass_1.visibility = View.GONE
        pass_2.visibility = View.GONE
        pass_3.visibility = View.GONE
        pass_4.visibility = View.GONE
    }

    // Open so that a subclass can choose the theme; onCreate asks for the non-black one.
    open fun getActivityThemeRes(black: Boolean): Int {
        return if (black) R.style.AppTheme_Black else R.style.AppTheme
    }

    companion object{
        /**
         * Sets both the digit limit and the length that triggers verification or saving.
         */
        private var MAX_PIN_NUMBERS = 4
    }

}
