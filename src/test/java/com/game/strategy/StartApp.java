/*
 * Runs the whole start path as one test. The servers start first, the splash is polled until it
 * finishes, and the intent it started builds the main activity. That activity's view tree is then
 * printed and drawn. The finally block stops both servers whether or not a step fails.
 */
package com.game.strategy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import server.ChatServer;
import server.GameServer;

/**
 * The start command (see README): starts the game server stand-in, registers the billing stand-in
 * as the Play Store's billing service, launches the launcher activity
 * under Robolectric, follows it to the main screen, prints what that screen shows and saves a
 * screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Every media source reports a 1000 ms track that prepares at once, as in the tests.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        GameServer server = GameServer.start();
        System.out.println("Game server stand-in at " + server.baseUrl());
        PlayStore.register();
        System.out.println("Chat server stand-in at " + ChatServer.start().baseUrl());
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // Reuses the test's polling helper, since the splash finishes only after server
            // threads answer.
            SplashActivityTest.runUntil(() -> splash.get().isFinishing());
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();

            View root = main.get().getWindow().getDecorView();
            System.out.println("Screen: " + main.get().getClass().getName());
            printTexts(root);

            // The decor view is measured exactly to 1080 by 1920 and laid out to match the bitmap,
            // so the drawn picture fills it.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode on the class makes this canvas paint real pixels into the
            // bitmap.
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory; the target folder must
            // already exist or the stream cannot be opened.
            File file = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            GameServer.stop();
            ChatServer.stop();
        }
    }

    /**
     * Walks the tree depth first and prints each shown TextView's text, or its hint in brackets
     * when the text is empty. A view that is not shown, itself or through an ancestor, is skipped
     * together with all its children.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
