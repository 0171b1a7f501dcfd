/*
 * Runs both plug-ins once from -D system properties and prints what Robolectric recorded: the
 * toast shown, the gallery inserts and the broadcasts. The toast comes first and must be flushed
 * from the main looper before it can be read. The save's effects are read straight from the
 * shadows afterwards.
 */
package com.quabenex.chicken;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.brivino.ruanzhandakengbi.Ruanzhen;
import com.prinetia.toast.UntiyToast;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Plays Unity's part for both plug-ins, under Robolectric: a plain Activity stands for Unity's
 * player activity, and the calls are the ones the game's C# scripts make. Not a test (surefire's
 * default includes leave it out); run it with, for instance:
 * mvn -q test -Dtest=UnityHostExample -Dtext=Hello -Dduration=1 -Dname=shot -Dimage=/path/to/picture.png
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;

        // Integer.getInteger gives LENGTH_SHORT when -Dduration is unset or not a number. A
        // missing -Dtext throws before any toast is made.
        UntiyToast.Show(required("text"), Integer.getInteger("duration", Toast.LENGTH_SHORT));
        // Toasts are posted to the UI thread, so the queue must run before ShadowToast can report
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\", duration "
                + ShadowToast.getLatestToast().getDuration());

        // Arguments are read left to right, so a missing -Dname is reported before a missing
        // -Dimage, and either stops the run before save is called.
        Ruanzhen.save(required("name"), required("image"));
        List<InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // A path with no file gives no insert, as RuanzhenTest shows, so this branch is the
        // expected output for a bad -Dimage.
        if (inserts.isEmpty()) {
            System.out.println("gallery: nothing inserted");
        }
        for (InsertStatement insert : inserts) {
            ContentValues values = insert.getContentValues();
            System.out.println("gallery insert: " + insert.getUri()
                    + ", name " + values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
                    + ", type " + values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        }
        // Lists every broadcast the application sent, the scan request included, not just the
        // first.
        for (Intent broadcast : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            System.out.println("broadcast: " + broadcast.getAction() + ", data " + broadcast.getData());
        }
    }

    /**
     * Only an unset property fails; an empty value such as -Dname= passes through as an empty
     * string.
     */
    private static String required(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("give -D" + key + "=...");
        }
        return value;
    }
}
