/*
 * Logs and shows a long toast when the ViewModel is cleared, which happens once its owner is
 * finished for good rather than on a configuration change.
 */
package com.welneLia.application;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class OnClearViewModel extends AndroidViewModel {
    public OnClearViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        Log.e("MainViewModel", "OnCleared mainViewModel");
        Toast.makeText(getApplication(), "App Terminated ViewModel", Toast.LENGTH_LONG).show();
        super.onCleared();

    }
}
