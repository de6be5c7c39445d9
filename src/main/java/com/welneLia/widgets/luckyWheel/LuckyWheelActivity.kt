package com.welneLia.widgets.luckyWheel

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.kotlin.prizes.PrizeActivity
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.widgets.luckyWheel.api.ApiGetWheelData
import com.welneLia.widgets.luckyWheel.api.ApiSendClaimed
import com.welneLia.widgets.luckyWheel.api.WheelData
import com.welneLia.widgets.luckyWheel.model.LuckyItem

import java.util.TimeZone

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

class LuckyWheelActivity : AppBaseActivity() {
    private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private var index= 0
    private var data= ArrayList<LuckyItem>()
    private var countDownTimer: CountDownTimer? = null

    lateinit var tvDays: TextView
    lateinit var tvHours: TextView
    lateinit var tvMinutes: TextView
    lateinit var tvSeconds: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var luckyWheelView: LuckyWheelView
    lateinit var spinButton: Button
    private lateinit var cvTimer: View
    lateinit var prizeButton: Button
    private var bottomSheetFragment: LuckyWheelBottomSheetFragment?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_wheel)
        setToolbar(this, findViewById(R.id.toolbar), "Spin The Wheel")

        cvTimer = findViewById<View>(R.id.cv_time)
        progressBar = findViewById(R.id.progress_bar_spinwheel)
        progressBar.visibility = View.VISIBLE
        tvDays = findViewById(R.id.tv_days)
        tvHours = findViewById(R.id.tv_hours)
        tvMinutes = findViewById(R.id.tv_minutes)
        tvSeconds = findViewById(R.id.tv_seconds)
        spinButton = findViewById(R.id.play)
        prizeButton = findViewById(R.id.my_prizes)
        luckyWheelView = findViewById(R.id.luckyWheel)
        luckyWheelView.setTouchEnabled(false)

        prizeButton.run {
            setOnClickListener {
                val intent = Intent(this@LuckyWheelActivity, PrizeActivity::class.java)
                startActivity(intent)
            }
        }
        getWheelData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun getWheelData() {
        val apiGetWheelData= ApiGetWheelData()
        val headers = HashMap<String, String>().apply {
            prefs.getString("authentication_token", "")?.let {
                put("token", it)
            }
        }
        Net.getInstance(this@LuckyWheelActivity)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiGetWheelData, headers, object : SingleApiTaskDelegate {

                override fun onTaskCompleted(response: String?) {
                    if (response == null) return
                    try {
                        val wheelData = WheelData.parseResponse(JSONObject(response))
                        val preselected= wheelData.predictionHash.selectedId
                        var preselectedWheelId= -1
                        var preselectedItem = LuckyItem()

                        for(spoke in wheelData.spokes) {
                            val item = LuckyItem()
                            item.secondaryText= spoke.brandName
                            item.secondaryTextBottom= spoke.brandOffers
                            item.color= Color.parseColor(spoke.bgColor)
                            if(preselected==spoke.id) {
                                index= spoke.position-1
                                preselectedWheelId= spoke.wheelId
                                preselectedItem= item
                            }
                            data.add(item)
                        }

                        if(wheelData.predictionHash.isClaimed==true) {
                            // Already claimed: show the won spoke first and count down to the next spin
                            data.remove(preselectedItem)
                            data.add(0, preselectedItem)
                            spinButton.setBackgroundResource(R.drawable.dark_button_rounded_gray)
                            spinButton.isEnabled = false
                            Log.d("#TIME" , "Current time from  wheel data api:" +wheelData.currentTime + " & next spin time:" + wheelData.predictionHash.nextApproverSpin)
                            if(runTimer(wheelData.currentTime, wheelData.predictionHash.nextApproverSpin) ) {
                                cvTimer.visibility = View.VISIBLE
                            }
                        } else {
                            spinButton.isEnabled = true
                            spinButton.setOnClickListener {
                                spinButton.isEnabled = false
                                luckyWheelView.startLuckyWheelWithTargetIndex(index)
                                sendClaimed(preselected, preselectedWheelId,luckyWheelView, wheelData)
                            }
                        }

                        spinButton.visibility = View.VISIBLE
                        prizeButton.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        luckyWheelView.visibility = View.VISIBLE
                        luckyWheelView.setData(data)
                        luckyWheelView.setRound(6)
                        luckyWheelView.setBorderColor(Color.WHITE)
                        luckyWheelView.setLuckyWheelTextColor(Color.WHITE)

                    } catch (e: Exception) {
                        val builder = AlertDialog.Builder(this@LuckyWheelActivity)
                        builder.setTitle("Something went wrong")
                        builder.setMessage("Try Again Later")
                        builder.setPositiveButton("OK") {dialog, which ->
                            finish()
                        }
                        builder.setOnDismissListener {
                            finish()
                        }
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    }
                }

                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog("Something went wrong", "Try Again Later")
                }
            })

    }

    private fun runTimer(currentTime: String, eventExipry: String): Boolean {
        var isTimerSet= false
        Log.d("#TIME","Current time: $currentTime & Next approval time: $eventExipry")
        val sdf = SimpleDateFormat(DATE_FORMAT)
        sdf.timeZone= TimeZone.getTimeZone("GMT")
        val eventDate: Date = sdf.parse(eventExipry)!!
        val currentDate: Date = sdf.parse(currentTime)!!
        val duration = eventDate.time - currentDate.time
        if(duration>=0) {
            isTimerSet= true
            countDownTimer = object : CountDownTimer(duration, 1000) {
                override fun onTick(l: Long) {
                    val seconds = l / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24

                    tvDays.text = min2Digit(days)
                    tvHours.text = min2Digit(hours % 24)
                    tvMinutes.text = min2Digit(minutes % 60)
                    tvSeconds.text = min2Digit(seconds % 60)
                }

                override fun onFinish() {
                    Log.d("#data","called onfinish")
                    recreate()
                }
            }.start()
        }
        Log.d("#TIME", "" +eventDate.time + " && " + currentDate.time)
        return isTimerSet
    }

    private fun min2Digit(value: Long): String {
        return if (value < 10) "0${value}" else "$value"
    }

    override fun onDestroy() {
        super.onDestroy()
        if(countDownTimer!=null) {
            countDownTimer!!.cancel()
        }
    }

    fun sendClaimed(selectedId: Int, wheelId: Int, luckyWheelView: LuckyWheelView, wheelData: WheelData) {
        val apiSendClaimed= ApiSendClaimed().setSelectedId(selectedId).setWheelId(wheelId)
        Log.d("#data",apiSendClaimed.params.toString())
        val headers = HashMap<String, String>().apply {
            prefs.getString("authentication_token", "")?.let {
                put("token", it)
            }
        }
        Net.getInstance(this@LuckyWheelActivity)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiSendClaimed, headers, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response == null) return
                    val jsonResponse= try { JSONObject(response) } catch (e: Exception) {
                        spinButton.isEnabled = true
                        Toast.makeText(this@LuckyWheelActivity, "Sorry, some error occured\nPlease try again later", Toast.LENGTH_SHORT).show()
                        return
                    }
                    if(jsonResponse.optBoolean("success")) {
                        if(jsonResponse.optString("info")=="Claimed") {
                            luckyWheelView.setLuckyRoundItemSelectedListener {
                                bottomSheetFragment= LuckyWheelBottomSheetFragment.getInstance(object : CopyData {
                                    override fun showTimer() {
                                        Log.d("#TIME","Current time from  wheel data api:" +jsonResponse.optString("current_time") + " & next spin time:" + wheelData.predictionHash.nextApproverSpin)
                                        Log.d("#TIME","Current time from api:" +jsonResponse.optString("current_time") + "& next spin time:" + jsonResponse.optString("next_approver_spin"))
                                        if(runTimer(jsonResponse.optString("current_time"), jsonResponse.optString("next_approver_spin")))
                                            cvTimer.visibility = View.VISIBLE
                                    }

                                    override fun prizeCode(): String? {
                                        return wheelData.predictionHash.coupon
                                    }

                                    override fun prizeImg(): String? {
                                        return wheelData.predictionHash.logo
                                    }

                                    override fun prizeText(): String? {
                                        return wheelData.predictionHash.text
                                    }
                                })
                                bottomSheetFragment?.show(supportFragmentManager, "ModalBottomSheet")
                                spinButton.isEnabled = false
                                spinButton.setBackgroundResource(R.drawable.dark_button_rounded_gray)
                            }
                        } else {
                            Toast.makeText(this@LuckyWheelActivity, "Sorry, coupon already claimed\nPlease try again later", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        spinButton.isEnabled = true
                        Toast.makeText(this@LuckyWheelActivity, "Sorry, some error occured\nPlease try again later", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onErrorOccured(error: java.lang.Exception) {
                    spinButton.isEnabled = true
                    Toast.makeText(this@LuckyWheelActivity, "Sorry, some error occured\nPlease try again later", Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun showAlertDialog(title: String, msg: String) {
        val builder = AlertDialog.Builder(this@LuckyWheelActivity)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton("OK") {dialog, which ->
            finish()
        }
        builder.setOnDismissListener {
            finish()
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
