package com.welneLia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubbackend.StubBackend;

/**
 * Drives the app as its host would under Robolectric: starts the launcher, follows each activity
 * the app starts, idles the main looper while the stand-in server answers, and reads what a screen
 * shows.
 */
public final class Screens {

    private Screens() {
    }

    /** The activity the manifest names as launcher, started as the system starts it, on line. */
    public static Activity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        online(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launcher);
    }

    /** The host's network: connected, with internet access (Robolectric's default lacks it). */
    public static void online(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The session a signed-in user's start leaves: the default prefs' editor with the token and user id put. */
    public static SharedPreferences.Editor signedIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("authentication_token", "tok-asha-101").putInt("user_id", 101);
    }

    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (idling the main looper) until the app starts another activity, and starts it. */
    public static Activity next() {
        Application app = ApplicationProvider.getApplicationContext();
        final Intent[] started = new Intent[1];
        idleUntil("an activity to start", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /**
     * After a click that sends a request behind a progress dialog: idles until the dialog closes.
     * True when the app then started another activity, false when it stayed (an error shown).
     */
    public static boolean awaitAnswer(Activity activity) {
        Dialog progress = ShadowDialog.getLatestDialog();
        Application app = activity.getApplication();
        idleUntil("the server's answer", () -> shadowOf(app).peekNextStartedActivity() != null
                || progress == null || !progress.isShowing());
        idle();
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done, for at most 20 s of the server's answers. */
    public static void idleUntil(String what, BooleanSupplier done) {
        idleUntil(what, 20_000, done);
    }

    /** Idles the main looper until done, for at most the given milliseconds of the server's answers. */
    public static void idleUntil(String what, long millis, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited for " + what + "; the app sent " + StubBackend.shared().requests());
            }
            idle();
            Thread.yield();
        }
    }

    /** The texts a screen shows: its visible views, then its open dialog, then the latest toast. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), texts);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) texts.add("toast: " + toast);
        return texts;
    }

    /** The texts one part of a screen shows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) shown = "[" + text.getHint() + "]";
            if (!shown.isEmpty()) texts.add(shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        for (String text : texts(activity)) out.append("   ").append(text.replace('\n', ' ')).append('\n');
        return out.toString();
    }

    /** Taps the view with this id as a finger does (see tap(View)). */
    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view that shows text as a finger does (the touch reaches the nearest ancestor that listens). */
    public static void clickText(Activity activity, String text) {
        tap(activity, text);
    }

    /** Taps the middle of the view that shows text, as a finger does: the touch goes to whatever stands there. */
    public static void tap(Activity activity, String text) {
        View view = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing() && dialog.getWindow() != null) view = seek(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) view = seek(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + describe(activity));
        tap(view);
    }

    /** Taps the middle of the view that shows text within one part of a screen (where the text stands elsewhere too). */
    public static void tap(View part, String text) {
        View view = seek(part, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(part));
        tap(view);
    }

    /**
     * Taps the middle of a view (a banner showing no text), as a finger does: first swipes what scrolls until the
     * view's middle stands within the window (failing when it can't), then touches there; the touch goes to
     * whatever stands there.
     */
    public static void tap(View view) {
        reveal(view);
        Point middle = middle(view);
        if (middle == null) {
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + " (" + view.getWidth() + "x" + view.getHeight() + ") is not within the window");
        }
        long now = SystemClock.uptimeMillis();
        touch(view.getRootView(), now, now, MotionEvent.ACTION_DOWN, middle.x, middle.y);
        touch(view.getRootView(), now, now, MotionEvent.ACTION_UP, middle.x, middle.y);
        idle();
    }

    /** The view's middle in its window, when the view shows it there (not clipped by what holds it), else null. */
    private static Point middle(View view) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) return null;
        Point middle = centre(view);
        return shown.contains(middle.x, middle.y) ? middle : null;
    }

    /**
     * The view's middle in its window, shown or not (the offset getGlobalVisibleRect gives stops at the first holder
     * that clips the view, and counts the view's own scroll, which doesn't move it).
     */
    private static Point centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Point(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** Swipes the view's scrolling holders, as a finger does, until its middle stands within the window. */
    private static void reveal(View view) {
        for (int swipe = 0; swipe < 60 && view.isShown() && middle(view) == null; swipe++) {
            Rect box = new Rect();
            int x = centre(view).x;
            int y = centre(view).y;
            View scroller = null;
            int towardsX = 0;
            int towardsY = 0;
            for (ViewParent parent = view.getParent(); scroller == null && parent instanceof View; parent = parent.getParent()) {
                View holder = (View) parent;
                if (!holder.getGlobalVisibleRect(box)) continue;
                if (holder instanceof ViewGroup && ((ViewGroup) holder).getClipToPadding()) { // its children show within its padding
                    box.set(box.left + holder.getPaddingLeft(), box.top + holder.getPaddingTop(), box.right - holder.getPaddingRight(), box.bottom - holder.getPaddingBottom());
                }
                towardsY = y < box.top ? -1 : y >= box.bottom ? 1 : 0;
                towardsX = x < box.left ? -1 : x >= box.right ? 1 : 0;
                if (towardsY != 0 && holder.canScrollVertically(towardsY) || towardsX != 0 && holder.canScrollHorizontally(towardsX)) {
                    scroller = holder;
                    if (!holder.canScrollVertically(towardsY)) towardsY = 0;
                    if (!holder.canScrollHorizontally(towardsX)) towardsX = 0;
                }
            }
            if (scroller == null) return;
            swipe(scroller, towardsX * Math.min(Math.abs(x - box.centerX()), box.width() / 3),
                    towardsY * Math.min(Math.abs(y - box.centerY()), box.height() / 3));
        }
    }

    /**
     * The view that shows text within root; where none is laid out yet, swipes the lists that can scroll on (down,
     * then sideways), as a finger does, until one shows it. Null when none does.
     */
    public static View seek(View root, String text) {
        View view = find(root, shows(text));
        for (int swipe = 0; view == null && swipe < 60; swipe++) {
            View list = scroller(root, true);
            if (list == null) list = scroller(root, false);
            if (list == null) return null;
            Rect box = new Rect();
            list.getGlobalVisibleRect(box);
            boolean down = list.canScrollVertically(1);
            swipe(list, down ? 0 : box.width() / 3, down ? box.height() / 3 : 0);
            view = find(root, shows(text));
        }
        return view;
    }

    /**
     * The outermost shown view within the window that can scroll on, down or sideways (not a text, which may scroll its
     * own line: a swipe on a dialog's button would press it).
     */
    private static View scroller(View view, boolean down) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()) || view instanceof TextView) return null;
        if (down ? view.canScrollVertically(1) : view.canScrollHorizontally(1)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scroller(group.getChildAt(i), down);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger's drag from the middle of what shows of the view, moving its content by (dx, dy) (the finger goes the
     * other way), held still before it lifts, so nothing flings on.
     */
    private static void swipe(View view, int dx, int dy) {
        Rect box = new Rect();
        view.getGlobalVisibleRect(box);
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 1;
        float toX = -(dx + Integer.signum(dx) * slop);
        float toY = -(dy + Integer.signum(dy) * slop);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, down, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        for (int step = 1; step <= 10; step++) {
            touch(root, down, down + step * 10, MotionEvent.ACTION_MOVE, box.centerX() + toX * step / 10, box.centerY() + toY * step / 10);
        }
        touch(root, down, down + 500, MotionEvent.ACTION_MOVE, box.centerX() + toX, box.centerY() + toY);
        touch(root, down, down + 500, MotionEvent.ACTION_UP, box.centerX() + toX, box.centerY() + toY);
        idle();
    }

    private static void touch(View root, long down, long at, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Predicate<View> shows(String text) {
        return view -> view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    /** The first visible view (the holder before what it holds) that matches. */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first visible field (or its TextInputLayout) within root that its hint names; null when none. */
    public static View hinted(View root, String hint) {
        return find(root, view -> view instanceof TextInputLayout
                ? hint.equals(String.valueOf(((TextInputLayout) view).getHint()))
                : view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint())));
    }

    /** Taps the field its hint (or its TextInputLayout's) names, as a finger does (see tap(View)), and types text into it. */
    public static void type(Activity activity, String hint, String text) {
        type(activity.getWindow().getDecorView(), hint, text);
    }

    /** As type(activity, hint, text), within one part of a screen (a dialog's view). */
    public static void type(View part, String hint, String text) {
        View found = hinted(part, hint);
        if (found == null) throw new AssertionError("no field \"" + hint + "\" in " + texts(part));
        EditText field = found instanceof TextInputLayout ? ((TextInputLayout) found).getEditText() : (EditText) found;
        tap(field);
        field.setText(text);
    }
}
