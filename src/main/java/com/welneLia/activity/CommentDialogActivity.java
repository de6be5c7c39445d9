/*
 * Opens a comment dialog from a deep link, after first routing users who are not logged in to the
 * login screen. For one hard-coded corporate id, the user is logged out and sent to the app
 * opening screen instead. Otherwise the link's path segments pick the fragment. A first segment of
 * newsfeeds shows the news feed comment dialog for the second segment. Any other first segment,
 * when there are at least three segments, shows the session comment fragment for the third.
 */
package com.welneLia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import com.welneLia.R;
import com.welneLia.accare.healthFragments.SessionBuzzFeedCommentFragment;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.fragments.CommentsActivityDialog;
import com.welneLia.utils.Logout;

import java.util.List;

public class CommentDialogActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);

        SharedPreferences wmprefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean login = wmprefs.getBoolean("login", false);
        if(!login) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            // finish removes this screen so that back from login does not return to it.
            finish();
        } else {
            String corporateIdStr = wmprefs.getString("font_corporate_id", "");
            if (corporateIdStr.equals("450")) {
                // The user is logged out before the opening screen starts, so that screen sees a
                // logged-out state.
                Logout.userLogout(CommentDialogActivity.this, wmprefs, (ACApplication) getApplication());
                Intent i = new Intent(this, AppOpening.class);
                startActivity(i);
                finish();
            } else {
                Uri data = getIntent().getData();

                // Without link data, nothing is shown beyond the layout.
                if (data != null) {
                    List<String> params = data.getPathSegments();
                    for (String s : params) {
                        Log.e("params", s);
                    }
                    if (params.size() >= 2) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        // Example: a path /newsfeeds/123 gives ["newsfeeds","123"], and the dialog
                        // receives "123". A path /session/7/42 takes the other branch and receives
                        // "42". A two-segment path not starting with newsfeeds shows nothing.
                        if (params.get(0).equals("newsfeeds")) {
                            CommentsActivityDialog commentsActivityDialog = CommentsActivityDialog.newInstance(params.get(1), isCurrentLanguageEnglish(), currentLang);
                            commentsActivityDialog.show(ft, "comment_frag");
                        } else if (params.size() >= 3) {
                            SessionBuzzFeedCommentFragment commentsActivityDialog = SessionBuzzFeedCommentFragment.Companion.newInstance(params.get(2), false);
                            commentsActivityDialog.show(ft, "health_comment_frag");
                        }
                    }
                }
            }
        }
    }
}
