/*
 * Tracks whether the device has an internet-capable network and exposes it as a LiveData<Boolean>
 * that starts false. The first call to getNetworkLiveData registers this object as a connectivity
 * callback and posts a snapshot taken across all current networks. After that, onAvailable and
 * onLost post true or false into the same LiveData, so every caller of one instance shares its
 * state.
 */
package com.welneLia.kotlin

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkConnectivityUtil : ConnectivityManager.NetworkCallback() {
    private val networkLiveData = MutableLiveData(false)
    private var isRegistered = false

    fun getNetworkLiveData(context: Context): LiveData<Boolean> {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The flag makes registration happen once per instance. On API 24 and later only the
        // default network is followed; below that, a request with builder defaults is used.
        if (!isRegistered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(this)
        } else if (!isRegistered) {
            val builder = NetworkRequest.Builder()
            connectivityManager.registerNetworkCallback(builder.build(), this)
        }
        isRegistered = true
        var isConnected = false
        // A single network with the internet capability is enough to make the snapshot true, and
        // with no networks it stays false.
        for (network in connectivityManager.allNetworks) {
            val networkCapability = connectivityManager.getNetworkCapabilities(network)
            if (networkCapability != null && networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isConnected = true
            }
        }
        networkLiveData.postValue(isConnected)

        return networkLiveData
    }

    override fun onAvailable(network: Network) {
        networkLiveData.postValue(true)
    }

    override fun onLost(network: Network) {
        networkLiveData.postValue(false)
    }
}
