// Stand-in for the Facebook SDK login/share (com.facebook.android:facebook-login/-share, a sign-in service): sign-in and sharing are not available here; only the members the app calls.
package com.facebook.share;

public interface Sharer {
    class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
