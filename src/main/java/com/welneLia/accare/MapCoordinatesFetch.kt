/*
 * Shows a feed's recorded route on a Google map. onCreate reads feedId and asks the map fragment
 * for its map; only when onMapReady stores the map does getInitialData request coordinates, so
 * mMap is set before drawing. The data.path_coordinates.routes array is parsed with Gson into
 * lists of Route, each drawn as one polyline with the camera fitted around all points. An
 * unsuccessful response shows the server's info text; a null, unparsable or failed response shows
 * a generic error dialog.
 */
package com.welneLia.accare

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.accare.healthDataModels.Route
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityMapCoordinatesFetcBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject

class MapCoordinatesFetch : AppBaseActivity(), OnMapReadyCallback ,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener{
    private var feedId: Int? = null
    private var mMap: GoogleMap? = null
    private lateinit var binding: ActivityMapCoordinatesFetcBinding
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        binding = ActivityMapCoordinatesFetcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.root, "")
        val extras = this.intent.extras
        // Without extras feedId is -1; with extras but no feedId key, getInt gives 0.
        feedId = if (extras != null)
            extras.getInt("feedId")
        else
            -1
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map_fragment) as SupportMapFragment
        // The fetch starts from onMapReady, not here, because drawing needs the map.
        mapFragment.getMapAsync(this)
    }

    private fun getInitialData(feedId: Int) {
        val caller = MapCoordinatesCaller(feedId)
        val reqParams = HashMap<String, Any>()

        // The stored authentication token travels in reqParams under token; feed_id comes from
        // MapCoordinatesCaller.
        reqParams["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            reqParams,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(resp: String?) {
                    resp?.let {
                        Log.i(caller.javaClass.name, it)
                    }
                    if (resp != null) {
                        try {
                            val mainObject = JSONObject(resp)
                            // optBoolean gives false when success is missing, so such a response
                            // takes the info dialog path, with an empty message if info is missing
                            // too.
                            if (mainObject.optBoolean("success")) {
                                Log.d("Map", "onTaskCompleted: $resp")
                                // Starts empty, so a response lacking data, path_coordinates or
                                // routes still reaches updatePolyline, which then only clears the
                                // map.
                                var routeList = ArrayList<List<Route>>()
                                val dataObj = mainObject.optJSONObject("data")
                                dataObj?.let {
                                    val pathCoordinates = dataObj.optJSONObject("path_coordinates")
                                    pathCoordinates?.let {
                                        val routesArray = pathCoordinates.optJSONArray("routes")
                                        routesArray?.let {
                                            // RouteListTypeToken carries the nested
                                            // List<List<Route>> type Gson needs at runtime.
                                            routeList =
                                                Gson().fromJson(
                                                    routesArray.toString(),
                                                    RouteListTypeToken().type
                                                )
                                        }
                                    }
                                }
                                updatePolyline(routeList)
                            } else {
                                showAlertDialog(
                                    this@MapCoordinatesFetch,
                                    "",
                                    mainObject.optString("info"),
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            // Catches malformed JSON and Gson mapping errors.
                            e.printStackTrace()
                            showAlertDialog(this@MapCoordinatesFetch, "", getString(R.string.some_error_occured), true)
                        }
                    } else {
                        showAlertDialog(this@MapCoordinatesFetch, "", getString(R.string.some_error_occured), true)
                    }
                }

                override fun onErrorOccured(e: Exception) {
                    showAlertDialog(this@MapCoordinatesFetch, "", getString(R.string.some_error_occured), true)
                }

            })

    }

    private fun updatePolyline(routesArray: List<List<Route>>) {
        try {
            // Removes earlier polylines; the !! relies on onMapReady having stored the map first.
            mMap!!.clear()

            convertRouteToLatLngArray2(routesArray) { pointsPath, builder ->
                for (points in pointsPath) {
                    val lineOptions = PolylineOptions()
                    lineOptions.addAll(points).width(5f)
                        .color(
                            ContextCompat.getColor(this, R.color.app_login_color)
                        )
                    mMap!!.addPolyline(lineOptions)

                    // The builder already holds every route's points, so each pass animates to the
                    // same box around all routes with 100 px padding; build() runs only when a
                    // path exists, so the builder has at least one point.
                    val bounds = builder.build()
                    val padding = 100
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    mMap?.animateCamera(cu)
                }
            }
        } catch (e: Exception) {
            // A failure while drawing surfaces here, so nothing is drawn and no dialog is shown.
            e.printStackTrace()
        }
    }

    // Turns each non-empty route into a list of points and collects all points into the bounds builder
    private fun convertRouteToLatLngArray2(
        routesArray: List<List<Route>>, callback: (List<List<LatLng>>, LatLngBounds.Builder) -> Unit
    ) {
        val pointsPath = mutableListOf<List<LatLng>>()
        val builder = LatLngBounds.Builder()

        for (routeList in routesArray) {
            if (routeList.isNotEmpty()) {
                // Points missing latitude or longitude are dropped and kept out of the bounds,
                // e.g. [(1.0, 2.0), (null, 3.0)] yields one point.
                val points = routeList.mapNotNull { route ->
                    val latitude = route.latitude ?: return@mapNotNull null
                    val longitude = route.longitude ?: return@mapNotNull null
                    val point = LatLng(latitude, longitude)
                    builder.include(point)
                    point
                }
                // Paths left empty are skipped, so every list given to the callback has at least
                // one point.
                if (points.isNotEmpty()) pointsPath.add(points)
            }
        }
        callback(pointsPath, builder)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, the toolbar's up arrow included, acts as back.
        onBackPressed()
        return true
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // onCreate sets feedId before the map can be ready, so it is never null here.
        getInitialData(feedId!!)
    }

    override fun onConnected(p0: Bundle?) {
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

}
