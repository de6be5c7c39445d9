/*
 * Shows one food item so the user can choose a portion, see calories and macros recomputed as the
 * choice changes, and then add, update or delete the item. onCreate reads the intent extras to
 * choose which action buttons appear and which id to load. getData fetches the food record, parses
 * it with Gson and passes it to setView, which wires the spinners, the text field and the buttons
 * around that record. setCaloriesView turns a net weight into the shown calories and hands that
 * weight to the macro adapter. preparePayloadMealItem builds the MealItem that the add and update
 * buttons send. When the from extra is 10, updates and deletes go through NutritionDataStream and
 * the screen waits for setupObserver to see the result before it closes; when it is 11, they go
 * through FoodItemChange and the screen finishes at once.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.NutritionMacroAdapter
import com.welneLia.accare.healthDataModels.FoodInformation.Data
import com.welneLia.accare.nutritionHome.data.shared.NutritionDataStream
import com.welneLia.accare.nutritionHome.data.shared.NutritionUpdateState
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.model.NutritionConst
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityMealDetailBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.utility.extensions.showYesNoAlertDialog
import com.welneLia.kotlin.utility.DecimalInputFilter
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.otp.otptextview.Utils
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DotsIndicatorDecoration
import com.welneLia.utils.ImageScrollAdapter
import com.welneLia.utils.TwoDecimal
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.HashMap

class MealDetailActivity : AppBaseActivity() {
    lateinit var binding: ActivityMealDetailBinding
    /**
     * Net weight of one serving from the record's calorie breakdown; a portion count is multiplied
     * by it to get the weight passed to setCaloriesView.
     */
    var oneServingSizeInGm: Double = 0.0
    /**
     * Calories per unit of weight; setCaloriesView multiplies it by the chosen weight.
     */
    private var caloriePerGm = 0.0
    private var caloriePerServing = 0.0
    private var currentSelectedMeals: MealItem? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Divides the computed calories and multiplies a stored serving size when a saved meal is
     * restored; the default of 1.0 leaves values unchanged when the response has no factor.
     */
    private var conversionFactor: Double = 1.0
    private var measureUnit = "g"
    /**
     * 10 routes updates and deletes through NutritionDataStream and 11 through FoodItemChange;
     * with any other value the update and delete buttons do nothing after validation.
     */
    var fromWhichScreen = 10
    var mealType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setToolbar(this, binding.toolbar.root, "")
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        // Get id from the intent
        var id = 2
        // When extras exist, the food_id read below replaces this value, falling back to 2.
        val bundle = intent.extras
        if (bundle != null) {
            id = bundle.getInt("meal_id", 1)
        }
        val bundle2 = intent.extras
        if (bundle2 != null) {
            id = bundle2.getInt("food_id", 2)
        }
        val bundle3 = intent.extras
        if (bundle3 != null) {
            fromWhichScreen = bundle3.getInt("from", 10)
        }
        // The action is read with the API-specific getParcelable overload, and a missing extra
        // means UPDATE.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(
                "action",
                NutritionConst.FoodModifyOption::class.java
            ) ?: NutritionConst.FoodModifyOption.UPDATE

        } else {
            intent.extras?.getParcelable("action")
                ?: NutritionConst.FoodModifyOption.UPDATE

        }
        // ADD shows only the add button; UPDATE and DELETE show update and delete and also load
        // the saved meal_item, using an empty MealItem when it is absent.
        if (action == NutritionConst.FoodModifyOption.ADD) {
            binding.tvAddCta.visibility = View.VISIBLE
            binding.ivDeleteCta.visibility = View.GONE
            binding.tvUpdateCta.visibility = View.GONE
        } else if (action == NutritionConst.FoodModifyOption.UPDATE || action == NutritionConst.FoodModifyOption.DELETE) {
            binding.tvAddCta.visibility = View.GONE
            binding.ivDeleteCta.visibility = View.VISIBLE
            binding.tvUpdateCta.visibility = View.VISIBLE
            currentSelectedMeals = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.extras?.getParcelable("meal_item", MealItem::class.java)
                    ?: MealItem() else
                intent.extras?.getParcelable("meal_item")
                    ?: MealItem()
        }
        // On the data-stream path, the meal type is taken from "type" and the id comes from the
        // saved meal. After ADD, currentSelectedMeals is still null, so the id becomes -1. The
        // observer starts before the fetch so later update and delete results are collected.
        if (fromWhichScreen == 10) {
            intent.extras?.getString("type", "").run {
                mealType = this.orEmpty()
            }
            id = currentSelectedMeals?.id ?: -1
            setupObserver()
        }
        getData(id);
    }

    /**
     * Rebuilds the horizontal image pager and can run again on the same RecyclerView. Old
     * decorations are removed first so dots are not drawn twice. The fling listener is cleared
     * because PagerSnapHelper.attachToRecyclerView throws when one is already set.
     */
    private fun setImageAdapter(images: List<String>) {
        this.binding.rvMealImages.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )

        // Dot radius is 4dp and the indicator strip is 20dp tall, converted to pixels for this
        // device.
        val radius = GetData._instance.convertDpToPixel(this, 4.0f).toInt()
        val dotsHeight = GetData._instance.convertDpToPixel(this, 20.0f).toInt()

        val itemDecoration: RecyclerView.ItemDecoration = DotsIndicatorDecoration(
            radius,
            radius * 2,
            dotsHeight,
            ContextCompat.getColor(this, R.color.original_black),
            ContextCompat.getColor(
                this,
                R.color.desc_text
            )
        )
        this.binding.rvMealImages.setHasFixedSize(true)
        this.binding.rvMealImages.invalidateItemDecorations()
        while (this.binding.rvMealImages.itemDecorationCount != 0) {
            this.binding.rvMealImages.removeItemDecorationAt(0)
        }
        this.binding.rvMealImages.onFlingListener = null
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this.binding.rvMealImages)
        val adapter = ImageScrollAdapter(this, images)
        // Dots appear only when there is more than one image to page through.
        if (images.size > 1)
            binding.rvMealImages.addItemDecoration(itemDecoration)
        binding.rvMealImages.adapter = adapter
    }

    /**
     * Runs inside getData's try block, so any exception here, including the !! checks below, shows
     * the "Some error occurred" dialog and closes the screen.
     */
    private fun setView(data: Data) {
        caloriePerServing =
            data.macroInfo?.calorieBreakdown?.amount ?: 0.0
        oneServingSizeInGm =
            data.macroInfo?.calorieBreakdown?.netWeight ?: 0.0
        caloriePerGm =
            data.macroInfo?.calorieBreakdown?.caloriePerGm ?: 0.0
        conversionFactor = data.conversionFactor ?: 1.0

        val measureList = mutableListOf<String>()
        // Each measure name gets its first letter in upper case for display, and null entries are
        // skipped.
        data.portionMeasurement?.measure?.forEach { measurement ->
            measurement?.replaceFirstChar { it.uppercase() }?.let { measureList.add(it) }
        }
        val measureAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, measureList)
        measureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.measureSpinner.adapter = measureAdapter
        val portionAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            ArrayList(data.portionMeasurement?.portion ?: ArrayList())
        )
        portionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.portionSpinner.adapter = portionAdapter
        // Typed amounts are limited to the range from defaultQuantity to maxQuantity, with at most
        // 2 decimal places.
        binding.etPortion.filters = arrayOf<InputFilter>(
            DecimalInputFilter(
                minValue = data.portionMeasurement?.defaultQuantity!!.toDouble(),
                maxValue = data.portionMeasurement!!.maxQuantity!!.toDouble(),
                decimalPlaces = 2
            )
        )
        binding.measureSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The decision uses the record's measure list at the selected position, not the
                // capitalized display text. A "Quantity" entry switches to the portion spinner,
                // and weight is the count times one serving: for example, 2 × 150 g passes
                // "300.0".
                val isQuantity = data.portionMeasurement?.measure?.get(p2)
                if (isQuantity.equals("Quantity", ignoreCase = true)) {
                    binding.portionSpinner.visibility = View.VISIBLE
                    binding.etPortion.visibility = View.GONE
                    setCaloriesView(
                        (oneServingSizeInGm * data.portionMeasurement?.portion?.get(
                            binding.portionSpinner.selectedItemPosition
                        )!!).toString()
                    )
                } else {
                    // The spinner becomes INVISIBLE, not VISIBLE, and preparePayloadMealItem reads
                    // that visibility to store the item as "measure" rather than "quantity".
                    binding.portionSpinner.visibility = View.INVISIBLE
                    binding.etPortion.visibility = View.VISIBLE
                    binding.etPortion.requestFocus()

                    setCaloriesView(binding.etPortion.text.toString())
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // show calories on change in spinner of portion
        binding.portionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Recomputes from the newly picked count, using the same serving-times-count weight as
            // the measure listener.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                setCaloriesView(
                    (oneServingSizeInGm * data.portionMeasurement?.portion?.get(
                        p2
                    )!!).toString()
                )
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // show calories on change in et
        binding.etPortion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit, including partial input; setCaloriesView treats blank text or
            // text ending in "." as 0.
            override fun afterTextChanged(p0: Editable?) {
                setCaloriesView(p0.toString())
            }

        })

        binding.tvMealName.text = data.portionMeasurement?.dishName.orEmpty()
        binding.tvPortionText.text = data.portionMeasurement?.portionTitle.orEmpty()
        binding.tvMeasureText.text = data.portionMeasurement?.measurementTitle.orEmpty()
        binding.tvMacronutrientsHeading.text = data.macroInfo?.title.orEmpty()
        binding.tvCaloriesTxt.text = data.macroInfo?.calorieBreakdown?.title.toString()
        // "gram" becomes "g" and "ml" stays "ml"; any other value is shown as its raw string.
        measureUnit = if (data.measureType == "gram") {
            "g"
        } else if (data.measureType == "ml") {
            "ml"
        } else data.measureType.toString()
        // Shows the record's own net weight until the first call to setCaloriesView replaces it.
        binding.tvWeight.text =
            "Net wt: ${data.macroInfo?.calorieBreakdown?.netWeight.toString() ?: ""} $measureUnit"
        setImageAdapter(data.banner ?: ArrayList());
        binding.rvMacro.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // setCaloriesView casts this adapter, so it must be set before the spinner or text
        // listeners fire; those fire on layout or text change, after this point.
        binding.rvMacro.adapter = NutritionMacroAdapter(
            this,
            data.macroInfo?.nutritionalBreakdown?.filterNotNull() ?: ArrayList(),
            conversionFactor,
            data.macroInfo?.calorieBreakdown?.netWeight!!
        )
        // An empty typed amount is rejected only while the text field is the visible input.
        // Otherwise the payload goes to FoodItemChange as ADD and the screen closes.
        binding.tvAddCta.setSafeOnClickListener {
            if (binding.etPortion.visibility == View.VISIBLE &&
                (binding.etPortion.text == null || binding.etPortion.text.isEmpty())
            ) {
                Toast.makeText(
                    this,
                    "Dish Portion cannot be empty",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            val mealItem = preparePayloadMealItem(data)
            FoodItemChange.executeFoodItemChangeListener(mealItem, NutritionConst.FoodModifyOption.ADD)
            finish()
        }
        binding.tvUpdateCta.setSafeOnClickListener {
            if (binding.etPortion.visibility == View.VISIBLE &&
                (binding.etPortion.text == null || binding.etPortion.text.isEmpty())
            ) {
                Toast.makeText(
                    this,
                    "Portion can't be empty",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            val mealItem = preparePayloadMealItem(data)
            // On path 10, the loader stays up and the screen stays open until setupObserver
            // receives ItemUpdated. On path 11, the listener is told directly and the screen
            // finishes.
            when (fromWhichScreen) {
                10 -> {
                    showLoader(true)
                    lifecycleScope.launch {
                        NutritionDataStream.emitUpdateToDataManager(
                            mealType,
                            arrayListOf(mealItem),
                            true
                        )
                    }
                }

                11 -> {
                    FoodItemChange.executeFoodItemChangeListener(
                        mealItem,
                        NutritionConst.FoodModifyOption.UPDATE
                    )
                    finish()
                }
            }

        }
        binding.ivDeleteCta.setSafeOnClickListener {
            // Nothing is deleted until the user confirms the dialog.
            this.showYesNoAlertDialog(
                "",
                getString(R.string.food_delete_confirmation)
            ) {
                when (fromWhichScreen) {
                    10 -> {
                        showLoader(true)
                        lifecycleScope.launch {
                            // A food id that is missing is sent as -1.
                            NutritionDataStream.emitDeleteToDataManager(
                                mealType,
                                data.foodId?.toInt() ?: -1
                            )
                        }
                    }

                    11 -> {
                        // The delete item carries only the id, name and selected measure; its
                        // calorie value is 0.0 and its text fields are empty.
                        FoodItemChange.executeFoodItemChangeListener(
                            MealItem(
                                data.foodId?.toInt(),
                                data.portionMeasurement?.dishName,
                                "",
                                0.0,
                                "",
                                data.portionMeasurement?.measure?.get(binding.measureSpinner.selectedItemPosition)
                            ), NutritionConst.FoodModifyOption.DELETE
                        )
                        finish()
                    }
                }

            }
        }
        // Restores the saved portion when an existing meal is being edited.
        if (currentSelectedMeals != null) {
            // A non-quantity item selects the last measure entry and fills the field with
            // servingSize × conversionFactor (for example, "50" with factor 2 gives "100.0").
            // Setting the text fires the watcher, which refreshes the calories.
            if (!currentSelectedMeals?.storageType.equals("quantity", ignoreCase = true)) {
                binding.measureSpinner.setSelection(data.portionMeasurement!!.measure!!.lastIndex)
                binding.etPortion.setText(
                    (currentSelectedMeals?.servingSize?.toDouble()
                        ?.times(conversionFactor)).toString()
                )
            } else {
                // setSelection(index, false) selects the quantity measure without animation.
                data.portionMeasurement?.measure?.forEachIndexed { index, item ->
                    if (item.equals("quantity", ignoreCase = true)) {
                        binding.measureSpinner.setSelection(index, false)
                    }
                }
                // The stored weight is turned back into a truncated count. For example, 300 / 150
                // selects portion 2, and 250 / 150 also gives 1, so only an exact match in the
                // portion list is selected.
                val itemCount =
                    (currentSelectedMeals?.servingSize?.toDouble()
                        ?.times(conversionFactor)!! / oneServingSizeInGm).toInt()
                data.portionMeasurement?.portion?.forEachIndexed { indexInner, itemInner ->
                    if (itemInner == itemCount) {
                        binding.portionSpinner.setSelection(indexInner)
                    }
                }
            }
        }
    }

    /**
     * The input is a net weight in the shown unit. Calories are weight × caloriePerGm /
     * conversionFactor: for example, 100 × 1.5 / 1 shows 150.
     */
    private fun setCaloriesView(finalCal: String) {
        val finalNetWeight = if (finalCal.trim().isNotEmpty() && !finalCal.endsWith(".")) {
            finalCal.toDouble()
        } else {
            0.0
        }
        binding.tvCaloriesValue.text =
            TwoDecimal.convert((finalNetWeight * caloriePerGm) / conversionFactor)
        binding.tvWeight.text = "Net wt: ${
            TwoDecimal.convert(
                finalNetWeight
            )
        } $measureUnit"
        val adapter = binding.rvMacro.adapter as NutritionMacroAdapter
        adapter.setNetWeight(newWeight = finalNetWeight)
    }

    /**
     * The value named calorie is really a base weight. It is the portion count × netWeight, or the
     * typed amount, divided by conversionFactor; for example, 2 × 150 / 1 = 300, and total
     * calories are caloriePerGm × 300. Callers check for an empty field first, because parsing
     * empty text would throw.
     */
    private fun preparePayloadMealItem(data: Data): MealItem {
        val isQuantity =
            (data.portionMeasurement?.measure?.get(binding.measureSpinner.selectedItemPosition)).equals(
                "Quantity",
                ignoreCase = true
            )
        val calorie =
            (if (isQuantity) ((data.portionMeasurement?.portion?.get(binding.portionSpinner.selectedItemPosition))?.toDouble()
                ?.times(data.macroInfo?.calorieBreakdown?.netWeight!!)) else binding.etPortion.text.toString().toDouble())?.div(
                conversionFactor
            )!!
        val totalCalorie = data.macroInfo?.calorieBreakdown?.caloriePerGm?.times(calorie)
        // The storage type follows which input is visible, and onCreate's restore step reads this
        // value back.
        val storageTypeFinal =
            if (binding.portionSpinner.visibility == View.VISIBLE) "quantity" else "measure"

        // Each macro takes the per-gram amount of the last breakdown entry with a matching name,
        // or 0.0 if none matches.
        val fatAmount =
            data.macroInfo?.nutritionalBreakdown?.findLast { it?.name == "Fats" }?.amountPerGm?.toDouble()
                ?: 0.0

        val carbohydrateAmount =
            data.macroInfo?.nutritionalBreakdown?.findLast { it?.name == "Carbs" }?.amountPerGm?.toDouble()
                ?: 0.0

        val proteinAmount =
            data.macroInfo?.nutritionalBreakdown?.findLast { it?.name == "Protein" }?.amountPerGm?.toDouble()
                ?: 0.0

        // Calories and serving size are rounded to 4 places, and the display string uses two
        // decimals followed by " cal".
        val mealItem = MealItem(
            data.foodId?.toInt(),
            data.portionMeasurement?.dishName,
            "${TwoDecimal.convert(totalCalorie)} cal",
            totalCalorie?.let { Utils.round(it, 4) },
            Utils.round(calorie, 4).toString(),
            data.portionMeasurement?.measure?.get(binding.measureSpinner.selectedItemPosition),
            storageTypeFinal, proteinAmount, carbohydrateAmount, fatAmount
        )

        return mealItem
    }

    /**
     * Collects for as long as lifecycleScope lives and reacts only to ItemUpdated. The loader is
     * hidden first. A failure shows the message and keeps the screen open (isFinish is false
     * there), while success closes it.
     */
    private fun setupObserver() {
        lifecycleScope.launch {
            NutritionDataStream.nutritionUpdates.collect {
                when (val api = it) {
                    is NutritionUpdateState.ItemUpdated -> {
                        showLoader(false)
                        if (api.updateFailure) {
                            showAlertDialog(
                                context = this@MealDetailActivity,
                                title = "",
                                msg = api.message,
                                isFinish = !api.updateFailure
                            )
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * Nothing is shown or dismissed once the activity is finishing, so the dialog never touches a
     * closing window.
     */
    internal fun showLoader(show: Boolean) {
        if (isFinishing) return
        if (show)
            progressDialog?.show()
        else
            progressDialog?.dismiss()
    }

    /**
     * The shimmer stays up and the content and bottom bar stay hidden until a successful response
     * makes them visible.
     */
    private fun getData(id: Int) {
        binding.shimmer.visibility = View.VISIBLE
        binding.nsv.visibility = View.GONE
        binding.bottomView.visibility = View.GONE
        // Without a network, the screen shows a dialog and closes without making the request.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(
                context = this,
                title = getString(R.string.no_internet_connection),
                msg = getString(R.string.check_your_internet_connection_try_again),
                isFinish = true
            )
            return
        }
        val apiCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().NUTRITION_FOOD_INFORMATION
            }

            // The single GET parameter is food_id, and the auth token from prefs goes in a "token"
            // header.
            override fun getParams(): HashMap<String, Any> {
                val params: HashMap<String, Any> = HashMap()
                params["food_id"] = id
                return params
            }
        }
        val headers: HashMap<String, Any> = HashMap()
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCaller, headers, object :
                SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    binding.shimmer.visibility = View.GONE
                    if (result != null) {
                        try {
                            val jsonObject = JSONObject(result)
                            // If the response has success but no data object, the handler returns
                            // with the shimmer already hidden and the content still hidden.
                            if (jsonObject.optBoolean("success")) {
                                val mObject: JSONObject =
                                    jsonObject.optJSONObject("data") ?: return
                                val gson = Gson()
                                val responseData: Data = gson.fromJson(
                                    mObject.toString(),
                                    object : TypeToken<Data?>() {}.type
                                )
                                setView(responseData)
                                binding.nsv.visibility = View.VISIBLE
                                binding.bottomView.visibility = View.VISIBLE
                            } else {
                                showAlertDialog(
                                    context = this@MealDetailActivity,
                                    title = "Error",
                                    msg = jsonObject.optString("info"),
                                    isFinish = true
                                )
                            }
                        } catch (e: Exception) {
                            // Parse failures and any exception thrown inside setView both end
                            // here, and the screen closes.
                            showAlertDialog(
                                context = this@MealDetailActivity,
                                title = "Error",
                                msg = "Some error occurred",
                                isFinish = true
                            )
                            Log.e("Exception", e.localizedMessage ?: "")
                        }
                    } else {
                        showAlertDialog(
                            context = this@MealDetailActivity,
                            title = "Error",
                            msg = "Some error occurred",
                            isFinish = true
                        )
                    }
                }

                // Network errors show the same closing dialog and log the exception message under
                // the caller's class name.
                override fun onErrorOccured(e: java.lang.Exception?) {
                    showAlertDialog(
                        context = this@MealDetailActivity,
                        title = "Error",
                        msg = "Some error occurred",
                        isFinish = true
                    )
                    binding.shimmer.visibility = View.GONE
                    e?.message?.let { it1 -> Log.e(apiCaller.javaClass.name, it1) }
                }
            })
    }

    /**
     * Every menu item, including the toolbar's back arrow, is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
