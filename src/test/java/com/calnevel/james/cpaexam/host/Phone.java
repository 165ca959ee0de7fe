/*
 * Gives tests one object to drive the app. A stack of ActivityControllers mirrors the app's
 * activities. Each input runs app code and then settles, letting simulated time pass until no
 * activity starts or finishes and no app thread is running. Targets are named by a view's id name
 * or its shown text, and are looked up first in the shown dialog's buttons and window, then in the
 * top window, with list rows found through their adapters. Construction empties the app's static
 * stores and resets the exam service. prepareHost must run before any activity starts, which
 * launch does. screen() renders the same lookups as text for assertions.
 */
package com.calnevel.james.cpaexam.host;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.app.LogoActivity;

import examservice.ExamService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's side: runs the app under Robolectric as a phone would. It starts the launcher
 * activity, follows every activity the app starts, lets time pass for animations, delayed messages
 * and background threads, and reads and works the screen as text.
 */
public final class Phone {
    /**
     * Holds the activity controllers in start order. The last one is the top, and pass() removes
     * any that have finished.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (browser, market). */
    public final List<String> outside = new ArrayList<>();
    /**
     * Set when the app calls System.exit. Once it is true, pass, back and screen stop acting on
     * activities.
     */
    public boolean exited;
    /**
     * The toast count that screen() has already printed, so each toast is printed only once.
     */
    private int toasts;
    /**
     * The index in outside of the first intent that screen() has not printed yet.
     */
    private int outsidePrinted;
    /** The exam service stand-in, started once in this JVM and reset for each new phone. */
    public final ExamService service;

    /** A new phone: a fresh process of the app (its static memory emptied) and a fresh service. */
    public Phone() {
        // The app's static maps outlive a test in this JVM, so clearing them makes each Phone
        // behave like a fresh process.
        App.dataStore.clear();
        App.answerMap.clear();
        App.tempMap.clear();
        try {
            // The service is started for every Phone, and reset then gives this phone the
            // service's starting data.
            service = ExamService.start();
            service.reset();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Host gap: LocalActivityManager needs this sandbox flag off under SDK 35. */
    public static void prepareHost() {
        // The current flags are wrapped in a fake so that this one flag can be set to false.
        FeatureFlags current = ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS");
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(current);
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
        // The app leaves with System.exit: the host turns that into a flag.
        System.setSecurityManager(new SecurityManager() {
            // All other permission checks are allowed, so installing this manager blocks nothing
            // else.
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) {
                // Only an exit whose call stack passes through the app package is turned into
                // AppExit. An exit from test or tool code goes ahead.
                for (StackTraceElement f : new Throwable().getStackTrace()) {
                    if (f.getClassName().startsWith("com.calnevel.james.cpaexam.app.")) {
                        throw new AppExit();
                    }
                }
            }
        });
    }

    /**
     * Thrown from checkExit and caught by run(), either directly or wrapped by up to two
     * RuntimeExceptions.
     */
    static final class AppExit extends SecurityException { }

    public Phone launch() {
        return launch(LogoActivity.class.getName());
    }

    /** Starts an activity from the launcher: the app's, or another (the support library's example). */
    public Phone launch(String activity) {
        prepareHost();
        // The intent is built like the one a launcher sends, so the activity sees ACTION_MAIN with
        // the launcher category.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), activity);
        run(() -> open(launcher));
        return this;
    }

    public Activity top() {
        // Returns null once every activity has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The activity that receives input: a tab's page inside an ActivityGroup. */
    public Activity page() {
        Activity top = top();
        if (top instanceof ActivityGroup) {
            Activity child = ((ActivityGroup) top).getLocalActivityManager().getCurrentActivity();
            if (child != null) {
                return child;
            }
        }
        return top;
    }

    private void open(Intent intent) {
        // An intent without a component is meant for another app, so it is recorded as its action
        // and data rather than opened.
        if (intent.getComponent() == null) {
            outside.add(intent.getAction() + " " + intent.getData());
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The current top is paused before the new activity is set up, just as happens when
            // one activity starts another.
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            // setup() takes the new activity through create, start and resume.
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            // A component whose class cannot be loaded is recorded as an outside intent.
            outside.add(intent.toString());
        }
    }

    public Phone settle() {
        return pass(0);
    }

    /**
     * Lets at least ms of the app's time pass, then more until the app is still: no app code runs on
     * another thread and no activity starts or finishes. Started activities are opened, finished
     * ones closed.
     */
    public Phone pass(long ms) {
        int still = 0;
        // Runs in 50 ms steps. The first ms/50 steps always run, and after that the loop continues
        // until five steps in a row pass without change. The loop is capped at ms/50 + 600 steps,
        // and it stops early if the app exits. For example, pass(3000) runs at least 60 steps and
        // at most 660.
        for (int step = 0; !exited && step < ms / 50 + 600 && (step < ms / 50 || still < 5); step++) {
            run(() -> advance(50));
            boolean moved = false;
            Intent next;
            // Activities the app started during the step are opened in order, and each one becomes
            // the new top.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Intent started = next;
                run(() -> open(started));
                moved = true;
            }
            // Walking from the top down means that remove(i) leaves the lower indexes in place.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    // After the removal, i equals the new size only if the finished activity was
                    // the top.
                    boolean wasTop = i == stack.size();
                    run(() -> c.pause().stop().destroy());
                    if (wasTop && !stack.isEmpty()) {
                        // The activity uncovered by a finished top is restarted and resumed.
                        run(() -> stack.get(stack.size() - 1).restart().resume());
                    }
                    moved = true;
                }
            }
            // A step counts as still only when nothing opened or closed and no app thread is
            // running. Any change resets the count to zero.
            still = moved || appBusy() ? 0 : still + 1;
            try {
                // The short real sleep gives the app's own threads time to run between steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return this;
    }

    /**
     * Runs the main looper's tasks due within the next ms, one by one, then moves the clock on.
     * (The looper's own idleFor lets a running view animation carry the clock past its end.)
     */
    private static void advance(long ms) {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // end is measured on the looper's clock, which runOneTask may move forward.
        long end = SystemClock.uptimeMillis() + ms;
        // A zero time means no task is queued. Tasks due at or before end run one at a time, in
        // order.
        for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end;
                next = looper.getNextScheduledTaskTime()) {
            looper.runOneTask();
        }
        // The clock is moved to end only if the tasks did not already carry it that far.
        if (SystemClock.uptimeMillis() < end) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /** True while app code runs on a thread of its own (a download, a task). */
    private static boolean appBusy() {
        // Scans the stack of every other thread for a frame in the app's package outside the host
        // package, or in the second package prefix checked below.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement f : e.getValue()) {
                if (f.getClassName().startsWith("com.calnevel.james.cpaexam.") && !f.getClassName().contains(".host.")
                        || f.getClassName().startsWith("com.dratalix.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs app code; an exit of the app ends the session instead of the JVM. */
    private boolean run(Runnable r) {
        try {
            r.run();
        } catch (AppExit e) {
            exited = true;
        } catch (RuntimeException e) {
            // A RuntimeException whose cause, or whose cause's cause, is AppExit also counts as an
            // exit. Any other exception is rethrown and fails the test.
            if (e.getCause() instanceof AppExit || e.getCause() != null && e.getCause().getCause() instanceof AppExit) {
                exited = true;
            } else {
                throw e;
            }
        }
        return true;
    }

    public Dialog dialog() {
        // Returns the first shown dialog that is still showing, is not a ProgressDialog, and does
        // not belong to a finishing or destroyed activity. Returns null when no dialog qualifies.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = d.getContext();
            // A dialog's context may be a wrapper such as a themed context, so the chain of base
            // contexts is followed back to the owning activity.
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            boolean gone = owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed());
            if (d.isShowing() && !(d instanceof android.app.ProgressDialog) && !gone) {
                return d;
            }
        }
        return null;
    }

    /** Starts the app and logs in as amy, who has the given courses at the service. */
    public Phone logIn(String... courses) {
        // The user and their courses are placed at the service before logging in, so the login
        // reply carries them.
        service.users.put("amy", "pw");
        service.myCourses.put("amy", new java.util.LinkedHashSet<>(java.util.Arrays.asList(courses)));
        // The login form is reached from the settings tab through its login hint.
        launch().pass(3000).tap("设置").tap("login_hint");
        return type("login_account", "amy").type("login_password", "pw").tap("submit_button");
    }

    /** Closes the app and starts it again as a new process would: same files, fresh memory. */
    public Phone restart() {
        // Activities are destroyed from the top down and taken off the stack before the app is
        // created again.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            run(() -> c.pause().stop().destroy());
        }
        App.dataStore.clear();
        App.userName = "";
        // onCreate runs again on the same application, over the files already written.
        RuntimeEnvironment.getApplication().onCreate();
        return launch().pass(3000);
    }

    /** The text of a shown view, by id name or text, in the open dialog or the screen. */
    public String text(String target) {
        Dialog d = dialog();
        // The dialog's window is searched when a dialog is shown, otherwise the top window. The
        // result is null when no shown view matches.
        View v = find((d != null ? d.getWindow() : top().getWindow()).getDecorView(), target);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- input

    public Phone tap(String target) {
        Dialog d = dialog();
        // On an AlertDialog, a target may name a shown button by its text, or as "positive" or
        // "negative". Pressing a button settles straight away.
        if (d instanceof AlertDialog) {
            for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
                android.widget.Button b = ((AlertDialog) d).getButton(which);
                String name = which == DialogInterface.BUTTON_POSITIVE ? "positive" : "negative";
                if (b != null && b.isShown() && (target.equals(name) || target.contentEquals(b.getText()))) {
                    press(b);
                    return settle();
                }
            }
        }
        View root = d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
        View v = find(root, target);
        // List rows are searched only when no plain view matches, because find skips the children
        // of adapter views.
        Object[] row = v == null ? row(root, target) : null;
        if (v != null) {
            // A tap on a label goes to the row or button that holds it.
            View holder = v;
            // Climbs through the parents until one has a click listener. If none has one, the
            // label itself is pressed.
            while (!holder.hasOnClickListeners() && holder.getParent() instanceof View) {
                holder = (View) holder.getParent();
            }
            press(holder.hasOnClickListeners() ? holder : v);
        } else if (row == null) {
            throw new IllegalArgumentException("nothing shown as " + target);
        } else if (row[3] != null) {
            press((View) row[3]);
        } else {
            AdapterView<?> list = (AdapterView<?>) row[0];
            int position = (Integer) row[1];
            // Otherwise the list's item click runs, with the row built from the adapter.
            run(() -> list.performItemClick((View) row[2], position, list.getItemIdAtPosition(position)));
        }
        return settle();
    }

    /** A finger put down on the view and lifted. */
    private void press(View v) {
        // A view that is not attached to a window gets no touch events, so its click is performed
        // directly.
        if (!v.isAttachedToWindow()) {
            run(v::performClick); // a list row the screen has not laid out takes no touch
            return;
        }
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
            // DOWN and UP are sent with the same time at point (1,1), so the view sees a tap
            // rather than a long press or a move.
            MotionEvent e = MotionEvent.obtain(t, t, action, 1, 1, 0);
            run(() -> v.dispatchTouchEvent(e));
        }
    }

    public Phone longTap(String target) {
        // A long tap looks only among the list rows of the top window, never in a dialog.
        Object[] row = row(top().getWindow().getDecorView(), target);
        if (row == null) {
            throw new IllegalArgumentException("no list row shown as " + target);
        }
        AdapterView<?> list = (AdapterView<?>) row[0];
        int position = (Integer) row[1];
        // The list's long-click listener is called directly with the row built from the adapter.
        run(() -> list.getOnItemLongClickListener().onItemLongClick(list, (View) row[2], position, list.getItemIdAtPosition(position)));
        return settle();
    }

    public Phone type(String id, String text) {
        View v = find(top().getWindow().getDecorView(), id);
        // type does not settle, so any work the text change queues runs at the next tap's settle.
        run(() -> ((TextView) v).setText(text));
        return this;
    }

    /** Drags a pull-to-refresh list down past its header and lets go. */
    public Phone pull(String id) {
        View v = find(top().getWindow().getDecorView(), id);
        long t = SystemClock.uptimeMillis();
        // Sends down at y 0, a small move, a long drag to y 2000, and a release there, each 1 ms
        // apart, straight to the view's onTouchEvent.
        int[] ys = { 0, 10, 2000, 2000 };
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i, actions[i], 10, ys[i], 0);
            run(() -> v.onTouchEvent(e));
        }
        return settle();
    }

    /** Swipes across a view (or the whole screen): to the next page, or back to the previous one. */
    public Phone swipe(String id, boolean next) {
        View decor = top().getWindow().getDecorView();
        View v = id.equals("screen") ? decor : find(decor, id);
        long t = SystemClock.uptimeMillis();
        // Forward swipes run right to left from x 300 to x 50, and backward swipes run left to
        // right from x 50 to x 300, all at y 100.
        float[] xs = next ? new float[] { 300, 200, 50, 50 } : new float[] { 50, 150, 300, 300 };
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < xs.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i, actions[i], xs[i], 100, 0);
            run(() -> v.dispatchTouchEvent(e));
        }
        return settle();
    }

    public Phone back() {
        // Back does nothing once the app has closed.
        if (exited || top() == null) {
            return this;
        }
        Dialog d = dialog();
        if (d != null) {
            // A shown dialog takes the back press before any activity does.
            run(d::onBackPressed);
            return settle();
        }
        // The key goes to the tab page first. If the page does not handle it and is not itself the
        // top, the tab host gets it.
        Activity target = page();
        for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
            KeyEvent e = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            run(() -> {
                if (!target.dispatchKeyEvent(e) && target != top()) {
                    top().dispatchKeyEvent(e);
                }
            });
        }
        return settle();
    }

    // ---- reading the screen

    /** A shown view outside lists, by id name or text; NAME#N is the Nth of them. */
    public View find(View root, String target) {
        List<View> found = new ArrayList<>();
        // For "answer_icon#2", every shown answer_icon is collected in tree order and the second
        // is returned, or null if there are fewer than two. A '#' at index 0 does not count as a
        // separator.
        int hash = target.lastIndexOf('#');
        collect(root, hash > 0 ? target.substring(0, hash) : target, found);
        int n = hash > 0 ? Integer.parseInt(target.substring(hash + 1)) : 1;
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private static void collect(View root, String target, List<View> found) {
        // An invisible or gone view hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (target.equals(idName(root)) || root instanceof TextView && target.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        // Children of adapter views are skipped here, and row() searches list rows instead.
        if (root instanceof ViewGroup && !(root instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), target, found);
            }
        }
    }

    /** A list row showing the text: {list, position, row view, clickable view inside the row or null}. */
    private Object[] row(View root, String target) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) root;
            // The search starts after the header views, so i is the list position passed to
            // performItemClick.
            int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
            for (int i = headers; i < list.getCount(); i++) {
                // Each row is built from the adapter with no view to reuse, so rows that are not
                // laid out on screen are searched too.
                View row = list.getAdapter().getView(i, null, list);
                View hit = find(row, target);
                if (hit != null) {
                    return new Object[] { list, i, row, hit.hasOnClickListeners() ? hit : null };
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Object[] found = row(((ViewGroup) root).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view's id name; an image without an id is called image. */
    public static String idName(View v) {
        // Both NO_ID (-1) and 0 count as having no id.
        if (v.getId() == View.NO_ID || v.getId() == 0) {
            return v instanceof ImageView ? "image" : null;
        }
        try {
            // An id with no resource entry throws here, and is then treated as having no name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The screen as text: the activity, each shown view with text, list rows, dialog and toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (exited || top() == null) {
            out.append("== the app has closed\n");
        } else {
            shown(out);
        }
        // Outside intents are printed once each, in the order they were recorded.
        for (; outsidePrinted < outside.size(); outsidePrinted++) {
            out.append("-- other app: ").append(outside.get(outsidePrinted)).append('\n');
        }
        return out.toString();
    }

    private void shown(StringBuilder out) {
        out.append("== ").append(top().getClass().getSimpleName());
        // When a tab host is on top, its current page follows a '>'.
        if (page() != top()) {
            out.append(" > ").append(page().getClass().getSimpleName());
        }
        out.append('\n');
        describe(top().getWindow().getDecorView(), out, "");
        Dialog d = dialog();
        if (d != null) {
            out.append("-- dialog");
            if (d instanceof AlertDialog) {
                CharSequence message = shadowOf((AlertDialog) d).getMessage();
                // The message and any shown buttons go on one line, which tests match as "--
                // dialog: message [button] [button]".
                out.append(": ").append(message == null ? "" : message);
                for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
                    android.widget.Button b = ((AlertDialog) d).getButton(which);
                    if (b != null && b.isShown()) {
                        out.append(" [").append(b.getText()).append(']');
                    }
                }
                out.append('\n');
            } else {
                out.append('\n');
                describe(d.getWindow().getDecorView(), out, "  ");
            }
        }
        // Only a toast newer than the last screen() is printed, so a toast appears in at most one
        // screen text.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
    }

    private void describe(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        if (v instanceof WebView) {
            // A web view is shown as the last URL it loaded.
            out.append(indent).append('[').append(id).append("] ").append(shadowOf((WebView) v).getLastLoadedUrl()).append('\n');
        } else if (v instanceof TextView && (id != null || ((TextView) v).getText().length() > 0)) {
            out.append(indent).append('[').append(id == null ? "" : id).append("] ").append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            android.graphics.drawable.Drawable d = ((ImageView) v).getDrawable();
            // An image made from a resource shows the resource's entry name. A bitmap without a
            // resource shows its size and the colour of its centre pixel, masked to RGB.
            int image = shadowOf(d).getCreatedFromResId();
            out.append(indent).append('[').append(id).append("] image:");
            if (image > 0) {
                out.append(v.getResources().getResourceEntryName(image));
            } else if (d instanceof android.graphics.drawable.BitmapDrawable) {
                android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
                out.append(String.format("bitmap %dx%d #%06X", b.getWidth(), b.getHeight(), b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xFFFFFF));
            }
            out.append('\n');
        } else if (v instanceof AdapterView && ((AdapterView) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
            // Row counts and row numbers leave out the header views, so "row 0" is the first item
            // after the headers.
            out.append(indent).append('[').append(id).append("] ").append(list.getCount() - headers).append(" rows\n");
            for (int i = headers; i < list.getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                StringBuilder texts = new StringBuilder();
                rowText(row, texts);
                out.append(indent).append("  row ").append(i - headers).append(':').append(texts).append('\n');
            }
            // A list's rows are written only through rowText, so describe does not descend into
            // them.
            return;
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                describe(((ViewGroup) v).getChildAt(i), out, indent);
            }
        }
    }

    private static void rowText(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(' ').append(((TextView) v).getText());
            // A text whose background comes from a resource also shows that resource's name, as in
            // "8 (exam_choice_item_checked_bg)".
            int background = v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
            if (background > 0) {
                out.append(" (").append(v.getResources().getResourceEntryName(background)).append(')');
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rowText(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
