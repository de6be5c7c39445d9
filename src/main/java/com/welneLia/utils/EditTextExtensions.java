package com.welneLia.utils;

import android.text.TextWatcher;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** EditText helpers. */
public class EditTextExtensions {

    /** Reaches the text watchers a TextView keeps privately. */
    public static class ReflectionTextWatcher {

        /** Removes every TextWatcher added to the view, whoever added it. */
        @SuppressWarnings("unchecked")
        public static void removeAll(TextView view) {
            try {
                Field field = TextView.class.getDeclaredField("mListeners");
                field.setAccessible(true);
                Object listeners = field.get(view);
                if (listeners instanceof ArrayList) {
                    for (TextWatcher watcher : new ArrayList<>((ArrayList<TextWatcher>) listeners)) {
                        view.removeTextChangedListener(watcher);
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // The platform keeps its watchers elsewhere: nothing is removed.
            }
        }
    }
}
