/*
 * Inserts the image at InPath into the gallery under the title InFilename via the current Unity
 * activity, then asks the media scanner to index that path.
 */
package com.brivino.ruanzhandakengbi;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import java.io.FileNotFoundException;

public class Ruanzhen
{
    public static void save(String InFilename, String InPath)
    {
        try
        {
            // 将要保存的图片插入到图库中
            MediaStore.Images.Media.insertImage(UnityPlayer.currentActivity.getContentResolver(), InPath, InFilename, null);
        }
        catch (FileNotFoundException e)
        {
            // A missing file is only logged; the scan broadcast still runs.
            e.printStackTrace();
        }
        // 通知图库更新
        UnityPlayer.currentActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + InPath)));
    }
}
