/*
 * Lets the user search meals by name and build a list of selected meals to track for one meal
 * slot. Intent extras seed the selected list, which is shown through one adapter. Typing three or
 * more characters swaps the RecyclerView to a paged search-results adapter fed by getData, and
 * clearing the text swaps it back. Meal edits from other screens arrive through the FoodItemChange
 * listener and set changeHappen, which onBackPressed uses to offer tracking before exit.
 * searchCaller ties each network reply to the latest request, while startPageIndex, pageLoading
 * and isLastPage coordinate load-more requests with the shared data list.
 */
package com.welneLia.accare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.animation.ValueAnimator
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.nutritionHome.data.shared.NutritionDataStream
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.model.NutritionConst
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityNutritionSearchScreenBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Owns two adapters that share one RecyclerView, binding.rlFoodItems; switchAdapter decides which
 * one is attached, and most handlers check the attached adapter's type before acting.
 */
class NutritionSearchScreenActivity : AppBaseActivity() {
    lateinit var binding: ActivityNutritionSearchScreenBinding
    /**
     * Set from each successful reply; it becomes true once total_entries fits within
     * startPageIndex pages of PAGE_SIZE, after which load-more only drops the trailing row.
     */
    private var isLastPage = false
    /**
     * True from the moment a request is sent until its reply or error is handled, so the load-more
     * listener does not send a second request for the same page; the no-network return in getData
     * leaves it unchanged.
     */
    private var pageLoading = false
    var progressDialog: ProgressDialog? = null
    /**
     * Rows per page, used both for the last-page check and to decide whether another page may
     * exist.
     */
    val PAGE_SIZE = 20
    /**
     * Next page to request; reset to 1 for a new search and increased by one each time a reply
     * leaves room for more.
     */
    var startPageIndex = 1
    private lateinit var adapter: NutritionListItemAdapter
    private lateinit var currentSelectedMealsAdapter: NutritionSelectedMealListAdapter
    /**
     * Query of the current search, reused by load-more so later pages match the first one.
     */
    var searchKey: String = ""
    /**
     * Job of the search started from the text watcher; it is cancelled before each new one is
     * launched.
     */
    private var searchJob: Job? = null
    // The newest search request; an answer to any earlier one is dropped.
    private var searchCaller: SearchMealsCaller? = null
    /**
     * Meals chosen so far; each change to this list is followed by a matching notify call on
     * currentSelectedMealsAdapter.
     */
    var currentSelectedMeals = arrayListOf<MealItem>()
    /**
     * Set by any add, update or delete; onBackPressed asks before leaving only when this is true.
     */
    private var changeHappen = false
    var currentMealParentType: String = ""
    /**
     * Read from the intent; a value of 0 lets onBackPressed and the delete dialog treat an empty
     * list as nothing to track.
     */
    private var statusCode: Int = -1
    /**
     * Main-thread scope with a SupervisorJob, so a failed search job does not cancel later ones.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * All search results loaded so far for the current query, across pages; cleared whenever page
     * 1 is requested.
     */
    private val data = ArrayList<MealItem>()


    /**
     * init runs first because it fills currentSelectedMeals, which setupCurrentMealsAdapter hands
     * to its adapter; setUpAdapter sets the layout manager before either adapter is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNutritionSearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.toolbar, "")
        init()
        setUpAdapter()
        setupCurrentMealsAdapter()
        observePostResponse()
    }

    private fun init() {
        // On API 33 and later the typed getParcelableArrayList overload is used, and older
        // versions use the untyped one; a missing extra or a missing extras bundle gives an empty
        // list.
        currentSelectedMeals =
            (if (Build.VERSION.SDK_INT >= 33) intent.extras?.getParcelableArrayList(
                "meal_items", MealItem::class.java
            ) else intent.extras?.getParcelableArrayList("meal_items")) ?: ArrayList()
        // Bundle.getInt returns 0 for an absent key, so -1 appears only when there are no extras
        // at all.
        statusCode = intent.extras?.getInt("statusCode") ?: -1
        currentMealParentType = intent.extras?.getString("type") ?: ""
        binding.btnTrack.text = "Track for ${intent.extras?.getString("title") ?: ""}"
        // With meals already selected, the screen opens on the added-meals list with the track
        // button; otherwise the title and button are hidden.
        if (!currentSelectedMeals.isNullOrEmpty()) {
            binding.tvTitle.text = getString(R.string.added_meals)
            binding.btnTrack.visibility = View.VISIBLE
        } else {
            binding.llAddMealManually.visibility = View.GONE
            binding.tvTitle.text = ""
            binding.btnTrack.visibility = View.GONE
        }
        // Single progress dialog used by showLoader; it is not cancelable, so it stays until it is
        // dismissed in code.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)

        // Posted so that focus is requested after the view is attached and laid out.
        binding.edtSearch.post {
            binding.edtSearch.requestFocus()
        }
        // Receives meal changes from other screens. Each branch finds the meal by id through
        // findAndReplace: ADD replaces an existing entry or appends a new one, UPDATE only
        // replaces, and DELETE replaces then removes at that index. All three set changeHappen,
        // and the layout is then reset to the selected list.
        FoodItemChange.setFoodItemChangeListener { mealItem, option ->
            if (option == NutritionConst.FoodModifyOption.ADD) {
                val i = findAndReplace(currentSelectedMeals, { it.id == mealItem.id }, mealItem)
                if (i != -1) {
                    currentSelectedMealsAdapter.notifyItemChanged(i)
                } else {
                    currentSelectedMeals.add(mealItem)
                    currentSelectedMealsAdapter.notifyItemInserted(currentSelectedMeals.size - 1)
                }
                changeHappen = true
            } else if (option == NutritionConst.FoodModifyOption.UPDATE) {
                val i = findAndReplace(currentSelectedMeals, { it.id == mealItem.id }, mealItem)
                if (i != -1) {
                    currentSelectedMealsAdapter.notifyItemChanged(i)
                }
                changeHappen = true
            } else if (option == NutritionConst.FoodModifyOption.DELETE) {
                // findAndReplace writes the item in before it is removed; only the index it
                // returns is used here.
                val i = findAndReplace(currentSelectedMeals, { it.id == mealItem.id }, mealItem)
                if (i != -1) {
                    currentSelectedMeals.removeAt(i)
                    currentSelectedMealsAdapter.notifyItemRemoved(i)
                }
                changeHappen = true
            }
            setUpCurrentMealLayout()
        }


        // On the keyboard's search key the query restarts at page 1 whatever its length, unlike
        // the text watcher's three-character rule. Returning false leaves the event unconsumed, so
        // default editor action handling continues.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startPageIndex = 1
                searchKey = binding.edtSearch.text.toString()
                getData(binding.edtSearch.text.toString(), startPageIndex)
                binding.edtSearch.hideKeyboard()
            }
            binding.edtSearch.hideKeyboard()
            false
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The first edit collapses the toolbar over 100 ms; collapse then shows tvCancel,
                // which expands the toolbar again.
                if (binding.toolbar.toolbar.visibility == View.VISIBLE) {
                    collapse(binding.toolbar.toolbar, 100)
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only trailing whitespace is ignored: "egg" starts a search, "eg " trims to
                // length 2 and does not, while " eg" keeps length 3 and does.
                if (binding.edtSearch.text.trimEnd().isNotEmpty()) {
                    binding.imgCross.visibility = View.VISIBLE
                    if (binding.edtSearch.text.trimEnd().length >= 3) {
                        searchJob?.cancel() // Cancel the previous job
                        // launch on the Main scope returns at once, and getData then runs on the
                        // main thread inside the new coroutine.
                        searchJob = coroutineScope.launch {
                            startPageIndex = 1
                            searchKey = binding.edtSearch.text.toString()
                            getData(searchKey, startPageIndex)
                        }
                    }
                } else {
                    // Empty text brings back the selected-meals view by the same steps as
                    // setUpCurrentMealLayout, without clearing the text again.
                    binding.imgCross.visibility = View.GONE
                    binding.noSearch.visibility = View.GONE
                    binding.rlFoodItems.visibility = View.VISIBLE
                    if(binding.rlFoodItems.adapter is NutritionListItemAdapter)
                        switchAdapter(currentSelectedMealsAdapter)
                    if (!currentSelectedMeals.isNullOrEmpty()) {
                        binding.tvTitle.text = getString(R.string.added_meals)
                        binding.btnTrack.visibility = View.VISIBLE
                    } else {
                        binding.llAddMealManually.visibility = View.GONE
                        binding.tvTitle.text = ""
                        binding.btnTrack.visibility = View.GONE
                    }
                }
            }

        })
        // setUpCurrentMealLayout clears the text, which also runs the empty branch of the text
        // watcher.
        binding.imgCross.setSafeOnClickListener {
            setUpCurrentMealLayout()
        }

        binding.tvCancel.setSafeOnClickListener {
            if (binding.toolbar.toolbar.visibility != View.VISIBLE)
                expand(binding.toolbar.toolbar, 100)
        }
        binding.btnTrack.setSafeOnClickListener {
            // Runs the task in the lifecycle scope of the owner found for the button; if no owner
            // is found, the null-safe calls mean nothing runs.
            ViewTreeLifecycleOwner.get(binding.btnTrack)?.lifecycleScope?.launch {
                EmitUpdateTask(this@NutritionSearchScreenActivity).run()
            }
        }

        // Both entries open ManualMealAddActivity with no extras.
        binding.llAddMealManually.setSafeOnClickListener {
            startActivity(Intent(this, ManualMealAddActivity::class.java))
        }
        binding.llAddMealManuallyNoSearch.setSafeOnClickListener {
            startActivity(Intent(this, ManualMealAddActivity::class.java))
        }
    }

    private fun observePostResponse() {
        // Collection lasts until lifecycleScope is cancelled when the activity is destroyed; each
        // update goes to PostResponseCollector.
        lifecycleScope.launch {
            NutritionDataStream.nutritionUpdates.collect(PostResponseCollector(this@NutritionSearchScreenActivity))
        }
    }


    /**
     * Every menu item, including the toolbar's up button, is handled as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // With unsaved changes, a non-cancelable dialog asks whether to track first, but
        // statusCode 0 with an empty list exits directly. Without changes, back behaves normally.
        if (changeHappen) {
            if (statusCode == 0) {
                if (currentSelectedMeals.isNullOrEmpty()) {
                    super.onBackPressed()
                    return
                }
            }
            val builder = AlertDialog.Builder(this)
            builder.apply {
                this.setTitle("Your meal has not been tracked yet")
                this.setMessage("Do you want to track your meal now?")
                    .setPositiveButton("Track & Exit") { di, i ->
                        di?.dismiss()
                        lifecycleScope.launch {
                            // The activity is not finished here; the button only dismisses the
                            // dialog and starts the task.
                            BackPressedUpdateTask(this@NutritionSearchScreenActivity).run()
                        }
                    }
                this.setNegativeButton(
                    "Exit"
                ) { di, i ->
                    di?.dismiss()
                    // Calls the activity's own super.onBackPressed, which skips the changeHappen
                    // check so the dialog does not reopen.
                    super.onBackPressed()
                }
            }
            val dialog = builder.create()
            val window = dialog.window!!
            window.attributes.windowAnimations = R.style.dialog_animation
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // The dialog is not shown when the activity is already finishing.
            if (!isFinishing) {
                dialog.show()
            }
        } else
            super.onBackPressed()
    }

    /**
     * Animates the view's layout height from its measured height down to 0, then hides the view
     * and shows tvCancel. The height stays at 0 in layoutParams, so expand has to measure again.
     */
    fun collapse(view: View, duration: Long) {
        val valueAnimator = ValueAnimator.ofInt(view.measuredHeight, 0)
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                binding.tvCancel.visibility = View.VISIBLE
            }
        })
        valueAnimator.duration = duration
        valueAnimator.start()
    }


    /**
     * Measures the view at the parent's exact width with unspecified height to get its natural
     * height, because collapse left layoutParams.height at 0. It then starts the view at height 0,
     * makes it visible, hides tvCancel at once and animates up to that height.
     */
    private fun expand(view: View, duration: Long) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.GONE
        val valueAnimator = ValueAnimator.ofInt(0, targetHeight)
        valueAnimator.addUpdateListener { animation ->
            val layoutParams = view.layoutParams
            layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }
        valueAnimator.duration = duration
        valueAnimator.start()

    }


    /**
     * Returns to the selected-meals view. It switches the adapter back only if search results are
     * shown, clears the query (which fires the text watcher's empty branch), hides the keyboard,
     * and sets the title and track button from whether any meal is selected.
     */
    private fun setUpCurrentMealLayout() {
        binding.noSearch.visibility = View.GONE
        binding.rlFoodItems.visibility = View.VISIBLE
        if(binding.rlFoodItems.adapter is NutritionListItemAdapter)
            switchAdapter(currentSelectedMealsAdapter)
        binding.edtSearch.setText("")
        binding.edtSearch.hideKeyboard()
        if (!currentSelectedMeals.isNullOrEmpty()) {
            binding.tvTitle.text = getString(R.string.added_meals)
            binding.btnTrack.visibility = View.VISIBLE
        } else {
            binding.llAddMealManually.visibility = View.GONE
            binding.tvTitle.text = ""
            binding.btnTrack.visibility = View.GONE
        }
    }

    private fun setupCurrentMealsAdapter() {
        currentSelectedMealsAdapter =
            NutritionSelectedMealListAdapter(this, {
                val intent = Intent(this, MealDetailActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putInt("food_id", it.id ?: 0)
                    putParcelable("action", NutritionConst.FoodModifyOption.UPDATE)
                    putParcelable("meal_item", it)
                    putInt("from", 11)
                })
                startActivity(intent)
            }, {
                // The second callback passes a position, which showMealDeleteOption uses as the
                // index into currentSelectedMeals.
                showMealDeleteOption("Alert", "Are you sure you want to delete this meal.", it)
            })
        currentSelectedMealsAdapter.setData(currentSelectedMeals)
        // The selected list is attached first, so the screen opens on it.
        switchAdapter(currentSelectedMealsAdapter)
    }

    private fun setUpAdapter() {
        binding.rlFoodItems.layoutManager = LinearLayoutManager(this)
        // A tapped search result passes only a food id, which opens MealDetailActivity with action
        // ADD and no meal object.
        adapter = NutritionListItemAdapter(this, binding.rlFoodItems) {
            val intent = Intent(this, MealDetailActivity::class.java)
            intent.putExtras(Bundle().apply {
                putInt("food_id", it)
                putParcelable("action", NutritionConst.FoodModifyOption.ADD)
                putInt("from", 11)
            })
            startActivity(intent)
        }
        // Load-more only acts after a reply has left room for more, meaning startPageIndex is
        // above 1. On the last page it drops the trailing extra row. Otherwise it requests
        // startPageIndex, unless a request is already in flight or the selected list is attached.
        adapter.setOnLoadMoreListener {
            if (startPageIndex > 1) {
                if (isLastPage) adapter.deleteLastData()
                else if (!pageLoading) {
                    if (binding.rlFoodItems.adapter is NutritionListItemAdapter) {
                        getData(searchKey, startPageIndex)
                    }
                }
            }
        }
    }

    /**
     * Defined inside the activity, so it is usable only here; it clears focus, then hides the soft
     * keyboard for the field's window.
     */
    fun EditText.hideKeyboard() {
        clearFocus()
        (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            windowToken,
            0
        )
    }

    /**
     * Requests one page of results for searchKey. Page 1 resets the adapter and data and shows the
     * shimmer, while later pages append. Each reply is ignored unless its caller is still
     * searchCaller, so a slow answer to an older query cannot overwrite a newer one.
     */
    fun getData(searchKey: String, page: Int) {
        if(binding.rlFoodItems.adapter is NutritionSelectedMealListAdapter)
        switchAdapter(adapter)
        if (page == 1) {
            binding.mainLayout.visibility = View.GONE
            binding.noSearch.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.VISIBLE
            adapter.reset()
            data.clear()
        }
        // Without a network, the shimmer is replaced by the main layout and nothing is sent.
        if (!CheckNetwork.isNetworkAvailable(this@NutritionSearchScreenActivity)) {
            binding.mainLayout.visibility = View.VISIBLE
            binding.shimmerViewContainer.visibility = View.GONE
            Toast.makeText(
                this@NutritionSearchScreenActivity,
                "No Internet Connection ",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        pageLoading = true

        val getDataCaller = SearchMealsCaller(searchKey, page, this)
        searchCaller = getDataCaller
        val token_list = HashMap<String, String>()
        // Sends the stored token, or an empty string when none is saved.
        token_list["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this@NutritionSearchScreenActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            getDataCaller,
            token_list,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(s: String?) {
                    if (getDataCaller !== searchCaller) return
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.llAddMealManually.visibility = View.VISIBLE
                    binding.shimmerViewContainer.visibility = View.GONE
                    pageLoading = false
                    if (s != null) {
                        try {
                            val jsonObject = JSONObject(s)
                            if (jsonObject.optBoolean("success")) {
                                binding.noSearch.visibility = View.GONE
                                // Example: total_entries 45 with startPageIndex 2 gives count 40,
                                // so more pages remain; at startPageIndex 3 the count is 60 and
                                // isLastPage becomes true.
                                val totalCount = jsonObject.optInt("total_entries")
                                val count = startPageIndex * PAGE_SIZE
                                isLastPage = totalCount <= count
                                // Remembered so that later pages pass only the newly added rows to
                                // the adapter.
                                val previousSize = data.size
                                val dataArray = jsonObject.optJSONArray("food_items")
                                if (dataArray != null) {
                                    binding.rlFoodItems.visibility = View.VISIBLE
                                    // TypeToken keeps the generic element type, so Gson builds
                                    // MealItem objects rather than maps.
                                    val type = object : TypeToken<ArrayList<MealItem>>() {}.type
                                    val mealItems: ArrayList<MealItem> =
                                        Gson().fromJson(dataArray.toString(), type)
                                    data.addAll(mealItems)
                                }
                                if (!data.isNullOrEmpty()) {
                                    // Page 1 replaces the adapter contents with a copy of data and
                                    // switches the title to search results.
                                    if (page == 1) {
                                        adapter.setData(ArrayList<Any>(data))
                                        binding.tvTitle.text = getString(R.string.search_meals)
                                        binding.btnTrack.visibility = View.GONE
                                        // data holds every page loaded so far, so after a full
                                        // first page of 20 it reaches PAGE_SIZE. An extra String
                                        // row is then appended after the meals, and startPageIndex
                                        // advances to 2.
                                        if (data.size >= PAGE_SIZE) {
                                            val arrayList = ArrayList<Any>()
                                            arrayList.add("abc")
                                            adapter.addNewData(arrayList)
                                            startPageIndex += 1
                                        }
                                    } else {
                                        // The trailing extra row from the previous page is removed
                                        // first, then only rows from previousSize onward are
                                        // added; with 20 earlier rows and 20 new ones that is
                                        // subList(20, 40).
                                        adapter.deleteLastData()
                                        adapter.addNewData(ArrayList<Any>(data.subList(previousSize, data.size)))
                                        if (data.size >= PAGE_SIZE) {
                                            val arrayList = ArrayList<Any>()
                                            arrayList.add("abc")
                                            adapter.addNewData(arrayList)
                                            startPageIndex += 1
                                        }
                                    }
                                } else {
                                    // An empty first page shows the no-results view; an empty
                                    // later page changes nothing on screen.
                                    if (page == 1) {
                                        binding.noSearch.visibility = View.VISIBLE
                                        binding.llAddMealManually.visibility = View.GONE
                                        binding.rlFoodItems.visibility = View.GONE
                                        binding.tvTitle.text = ""
                                        binding.btnTrack.visibility = View.GONE
                                        adapter.clearData()
                                    }
                                }
                            } else {
                                // When success is false, the view switches to no results and the
                                // server's info text is shown in an alert.
                                binding.noSearch.visibility = View.VISIBLE
                                binding.llAddMealManually.visibility = View.GONE
                                binding.rlFoodItems.visibility = View.GONE
                                binding.tvTitle.text = ""
                                adapter.clearData()
                                showAlertDialog(
                                    this@NutritionSearchScreenActivity,
                                    "Alert",
                                    jsonObject.optString("info"),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            // Malformed JSON or a Gson failure falls back to the no-results view.
                            binding.noSearch.visibility = View.VISIBLE
                            binding.llAddMealManually.visibility = View.GONE
                            binding.rlFoodItems.visibility = View.GONE
                            binding.tvTitle.text = ""
                            adapter.clearData()
                            e.printStackTrace()
                        }
                    } else {
                        // A null body is handled the same way as no results.
                        binding.noSearch.visibility = View.VISIBLE
                        binding.llAddMealManually.visibility = View.GONE
                        binding.rlFoodItems.visibility = View.GONE
                        binding.tvTitle.text = ""
                        adapter.clearData()
                    }
                }

                override fun onErrorOccured(e: java.lang.Exception?) {
                    // Errors for an outdated request are ignored as well; otherwise pageLoading is
                    // released and the no-results view is shown.
                    if (getDataCaller !== searchCaller) return
                    pageLoading = false
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.noSearch.visibility = View.VISIBLE
                    binding.llAddMealManually.visibility = View.GONE
                    binding.rlFoodItems.visibility = View.GONE
                    binding.tvTitle.text = ""
                    adapter.clearData()
                }
            })
    }

    /**
     * Sends the selected meals with the given status as one POST. A missing network shows a toast
     * and returns before the loader appears. The reply goes to PostDataDelegate together with the
     * caller.
     */
    private fun postData(statusCode: Int, currentSelectedMeal: ArrayList<MealItem>) {

        if (!CheckNetwork.isNetworkAvailable(this)) {
            Toast.makeText(this@NutritionSearchScreenActivity, "No Internet Connection ", Toast.LENGTH_SHORT)
                .show()
            return
        }
        showLoader(true)

        val postDataCaller = PostDataCaller(statusCode, currentSelectedMeal)
        val tokenList = HashMap<String, String?>()
        tokenList["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            postDataCaller,
            tokenList,
            PostDataDelegate(postDataCaller, this))
    }

    /**
     * pos is the position from the selected-meals adapter and is removed only after the user
     * confirms; the dialog is not cancelable, so one of its buttons must be pressed.
     */
    private fun showMealDeleteOption(title: String = "", msg: String, pos: Int) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg).setPositiveButton(
            "Yes",
        ) { di, i ->
            if (!currentSelectedMeals.isNullOrEmpty()) {
                currentSelectedMeals.removeAt(pos)
                currentSelectedMealsAdapter.notifyItemRemoved(pos)
                changeHappen = true
            }
            // With statusCode 0, an emptied list also hides the track button, the manual-add entry
            // and the title.
            if (statusCode == 0) {
            if (currentSelectedMeals.isNullOrEmpty()) {
                binding.btnTrack.visibility = View.GONE
                binding.llAddMealManually.visibility = View.GONE
                binding.tvTitle.text = ""
            }
            }
            di?.dismiss()
        }
            .setNegativeButton(
                "Cancel"
            ) { di, i -> di?.dismiss() }
        val dialog = builder.create()
        val window = dialog.window!!
        window.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        if (!isFinishing)
            dialog.show()
    }


    /**
     * Does nothing while progressDialog is null; init creates it.
     */
    fun showLoader(show: Boolean) {
        if (show)
            progressDialog?.show()
        else
            progressDialog?.dismiss()
    }

    /**
     * Replaces the first element that matches condition with newItem and returns its index, or
     * returns -1 and leaves the list unchanged. Example: ids [5, 7, 9] with condition id == 7
     * replace index 1 and return 1.
     */
    private fun <T> findAndReplace(list: ArrayList<T>, condition: (T) -> Boolean, newItem: T): Int {
        var index = -1
        for (i in list.indices) {
            if (condition(list[i])) {
                index = i
                break
            }
        }

        if (index != -1) {
            list[index] = newItem
        }

        return index
    }

    /**
     * Detaches the current adapter, then gives the RecyclerView a fresh empty pool, so no cached
     * view holder from the other adapter is reused with the new one.
     */
    private fun switchAdapter(newAdapter: RecyclerView.Adapter<*>) {
        binding.rlFoodItems.apply {
            adapter = null
            setRecycledViewPool(RecyclerView.RecycledViewPool()) // Clear the recycled views
            adapter = newAdapter
        }
    }}
