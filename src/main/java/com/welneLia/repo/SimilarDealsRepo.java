/*
 * Fetches one page of deals similar to a vendor's through the Retrofit RxJava client. The call
 * runs on the io scheduler and the result comes back on the Android main thread to the caller's
 * callback, which receives null on any error.
 */
package com.welneLia.repo;

import com.welneLia.RetrofitApiClient.ApiClient;
import com.welneLia.RetrofitApiClient.ApiInterface;
import com.welneLia.entity.DealDetailsPage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SimilarDealsRepo {

    public static void getSimilarDeals(String vendorId, String zone, String authToken, boolean isEN, String current_lang, SimilarDealsCallback callback) {

        ApiInterface apiInterface = ApiClient.getRxClient().create(ApiInterface.class);

        // Query parameters are all strings: page "0" with limit "6" asks for the first six deals,
        // and "to_locale" is added only when isEN is false, so English requests carry no locale.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "0");
        map.put("limit", "6");
        map.put("vendor_id", vendorId);
        map.put("zone", zone);
        if (!isEN)
            map.put("to_locale", current_lang);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(
                apiInterface.fetchSimilarDeals(authToken, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableSingleObserver<DealDetailsPage>() {
                                    @Override
                                    public void onSuccess(DealDetailsPage response) {
                                        callback.response(response);
                                    }

                                    // The error itself is dropped; the caller learns of the
                                    // failure only through the null.
                                    @Override
                                    public void onError(Throwable e) {

                                        callback.response(null);
                                    }

                                }));
    }

    /**
     * Receives the page on success or null after an error, so implementers must check for null.
     */
    public interface SimilarDealsCallback{
        void response(DealDetailsPage response);
    }
}
