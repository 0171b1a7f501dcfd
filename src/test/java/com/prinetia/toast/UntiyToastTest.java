/*
 * Checks that UntiyToast.Show shows a toast with the given text and duration once the main looper
 * has run the posted work.
 */
package com.prinetia.toast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UntiyToastTest {
    @Test
    public void showMakesToastWithTextAndDurationOnUiThread() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        UntiyToast.Show("Picture saved", Toast.LENGTH_LONG);
        // Runs the work queued on the main looper; without it the assertions below would find no
        // toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Picture saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
