/*
 * Launches the app's launcher activity under Robolectric, with a server started on the default
 * port, and walks through the screens it opens on its own, saving a PNG of each window and of
 * every dialog shown over it. open builds an activity, lets it run, shoots it and calls follow,
 * which opens the last activity started, so the two recurse until a screen starts nothing; current
 * always holds the screen being handled. settle drives the main looper in real time, so answers
 * from background threads arrive while the screens run.
 */
package com.pelvotix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.server.StandInServer;

/**
 * The start (README): starts the stand-in server, launches the manifest's launcher activity through
 * MyApplication, runs the looper and writes a PNG of each screen reached to target/screens/. Like a
 * user on first run it accepts the agreement; with -Dstart.mobile=<11 digits> it also logs in with
 * the code the server sent and shows the home drawer. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Resolved against the working directory of the test run.
     */
    private final File dir = new File("target/screens");
    /**
     * Numbered prefix for every file written, so the files sort in the order they were shot.
     */
    private int shots;
    private Activity current;

    @Test
    public void start() throws IOException {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        dir.mkdirs();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first MAIN/LAUNCHER activity in the package; at least one must exist, or
        // get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        open(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));

        Dialog agreement = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is answered; otherwise the flow goes on without it.
        if (agreement != null && agreement.isShowing()) {
            tap(agreement.getWindow().getDecorView(), "同意");
            follow();
        }
        String mobile = System.getProperty("start.mobile");
        // Without the property the run ends after the first screens and never logs in.
        if (mobile == null || mobile.isEmpty()) {
            return;
        }
        View login = current.getWindow().getDecorView();
        type(login, "请输入手机号", mobile);
        tap(login, "获取验证码");
        // The code is read from the server's record of sent codes, so the wait lasts until the
        // code request has reached the server.
        StandInEnv.waitUntil(() -> server.users.smsCodes.get(mobile) != null);
        type(login, "请输入验证码", server.users.smsCodes.get(mobile));
        login.findViewById(R.id.iv_check).performClick();
        tap(login, "登录");
        follow();
        DrawerLayout drawer = find(current.getWindow().getDecorView(), DrawerLayout.class);
        if (drawer != null) {
            // Opened without animation, so a short settle is enough for the shot to show the
            // drawer fully open.
            drawer.openDrawer(GravityCompat.START, false);
            settle(500);
            shoot(current.getClass().getSimpleName() + "-drawer");
        }
    }

    /** Starts the activity, lets it run and writes its screens; then follows what it started. */
    private void open(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            // A component naming a class that does not load stops the run instead of skipping that
            // screen.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        current = Robolectric.buildActivity(type, intent).setup().get();
        // Three seconds of settle lets posted work and answers from other threads arrive before
        // the first shot.
        settle(3000);
        shoot(type.getSimpleName());
        follow();
    }

    /** Opens the activity that the current one started last, if any. */
    private void follow() throws IOException {
        settle(2500);
        Intent next = null;
        // Drains every intent the current activity started and keeps only the last one, the screen
        // it moved on to.
        for (Intent i; (i = shadowOf(current).getNextStartedActivity()) != null; ) {
            next = i;
        }
        if (next == null) {
            // Starts made through the application context are queued on the application, so they
            // are checked when the activity started none.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Intents without a component, such as implicit ones, are not followed.
        if (next != null && next.getComponent() != null) {
            open(next);
        }
    }

    /** Runs the main looper for about the given time while answers arrive on other threads. */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock forward 50 ms but sleeps only 20 ms, so delayed
            // messages come due faster than real time; a 3000 ms settle runs about 150 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Writes the activity window, and each dialog shown over it, as PNG files. */
    private void shoot(String name) throws IOException {
        View window = current.getWindow().getDecorView();
        Bitmap screen = draw(window, window.getWidth(), window.getHeight());
        write(name, screen);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            // Each dialog gets its own copy of the screen, so two dialogs never end up drawn on
            // the same image.
            Bitmap over = screen.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(over);
            // An alpha of 0x99 darkens the screen by about 60 percent behind the dialog.
            canvas.drawColor(0x99000000);
            View decor = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            // Only the vertical gravity is used: bottom places the dialog flush with the screen's
            // bottom, top places it at 0, and anything else centres it; a 400 px dialog on a 1280
            // px screen gets top 440. Horizontally it is always centred.
            int top = gravity == Gravity.BOTTOM ? over.getHeight() - decor.getHeight()
                    : gravity == Gravity.TOP ? 0 : (over.getHeight() - decor.getHeight()) / 2;
            canvas.drawBitmap(draw(decor, decor.getWidth(), decor.getHeight()), (over.getWidth() - decor.getWidth()) / 2f, top, null);
            write(name + "-dialog", over);
        }
    }

    private static Bitmap draw(View view, int width, int height) {
        // A view not yet laid out has zero size, which createBitmap rejects, so each side is at
        // least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A root without a background is drawn on white so the PNG does not come out transparent;
        // other views keep a transparent ground.
        canvas.drawColor(view.getRootView() == view && view.getBackground() == null ? Color.WHITE : Color.TRANSPARENT);
        view.draw(canvas);
        return bitmap;
    }

    private void write(String name, Bitmap bitmap) throws IOException {
        // Names come out like 03-Name.png, with one counter shared by every screen and dialog of
        // the run.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + file.getPath());
    }

    /** Taps the view that shows the given text, as a user would. */
    private static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new IllegalStateException("nothing shows \"" + text + "\"");
        }
        view.performClick();
        // A short settle after each tap lets the work the click posted run before the next step.
        settle(300);
    }

    /** Types into the field whose hint is the given text. */
    private static void type(View root, String hint, String text) {
        // withText also matches hints, so an empty field is found by the text it shows while
        // empty.
        View view = withText(root, hint);
        if (view == null) {
            throw new IllegalStateException("no field \"" + hint + "\"");
        }
        ((TextView) view).setText(text);
    }

    /**
     * Searches depth first and returns the first match; only shown TextViews count, and the text
     * or the hint must equal the string exactly.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches depth first, the root included, and returns the first view of the given type, or
     * null when there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
