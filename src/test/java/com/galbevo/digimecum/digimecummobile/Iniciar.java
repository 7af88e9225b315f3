/*
 * Starts MyActivity as the launcher does and prints to standard output what startup produced: the
 * URL the page loaded, the tab title, the activity it opened if any, and every queued download. It
 * asserts nothing, so it passes whatever the app does.
 */
package com.galbevo.digimecum.digimecummobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/** Starts the app as its launcher does and prints what the first screen shows: mvn -B test -Dtest=Iniciar */
@RunWith(RobolectricTestRunner.class)
public class Iniciar {
    @Test
    public void iniciar() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        System.out.println("webView1: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
        System.out.println("aba: " + ((TextView) activity.findViewById(R.id.textView1)).getText());
        Intent aberta = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, which the "nenhuma" branch
        // covers.
        System.out.println("aberta: " + (aberta == null ? "nenhuma" : aberta.getComponent().getClassName()));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Download ids are read as 0 to count-1, the way MyActivityTest reads request 0.
        for (long id = 0; id < downloads.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
            System.out.println("download: " + request.getUri() + " -> " + request.getDestination());
        }
    }
}
