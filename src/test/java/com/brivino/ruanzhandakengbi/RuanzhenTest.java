/*
 * Checks Ruanzhen.save under Robolectric and reads back what it did through Robolectric shadows:
 * the insert statements recorded by the content resolver, and the broadcasts recorded by the
 * application. One test saves a real PNG and expects a gallery insert under the given name. The
 * other gives a path that does not exist and expects no insert. Both expect exactly one media-scan
 * request for the path.
 */
package com.brivino.ruanzhandakengbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RuanzhenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The field is static and outlives a test, so each test reassigns it to the fresh Activity
        // whose shadows it later inspects.
        UnityPlayer.currentActivity = activity;
    }

    @Test
    public void saveInsertsImageIntoGalleryUnderNameAndAsksForScan() throws IOException {
        // A real 4x4 red PNG, so this test differs from the missing-file one only in whether the
        // path holds an image.
        File png = folder.newFile("shot.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Ruanzhen.save("shot", png.getPath());

        List<InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("shot", inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // The scan request is expected even when an insert happened.
        assertScanRequestedFor(png.getPath());
    }

    @Test
    public void saveOfMissingFileInsertsNothingAndStillAsksForScan() {
        String path = new File(folder.getRoot(), "missing.png").getPath();

        Ruanzhen.save("missing", path);

        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertScanRequestedFor(path);
    }

    private void assertScanRequestedFor(String path) {
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Exactly one broadcast; a second send of any kind fails here.
        assertEquals(1, broadcasts.size());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(0).getAction());
        assertEquals(Uri.parse("file://" + path), broadcasts.get(0).getData());
    }
}
