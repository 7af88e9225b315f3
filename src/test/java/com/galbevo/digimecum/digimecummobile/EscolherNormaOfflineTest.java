/*
 * Tests the offline-norm picker through the activity that opens it. abrirNormasOffline taps
 * "Offline" and then "Normas offline" on MyActivity, takes the pending start-for-result request
 * and checks that its request code is 2. Each test builds EscolherNormaOffline from that request's
 * intent. One test creates two files, taps a row and hands the picker's result back to MyActivity.
 * The other creates no files and expects an empty list.
 */
package com.galbevo.digimecum.digimecummobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EscolherNormaOfflineTest {
    static ShadowActivity.IntentForResult abrirNormasOffline(MyActivity activity) {
        Telas.clicar(activity, "Offline");
        Telas.clicar(activity, "Normas offline");
        ShadowActivity.IntentForResult pedido = shadowOf(activity).getNextStartedActivityForResult();
        // Keeping this code lets receiveResult later deliver the picker's result under the same
        // code the activity asked with.
        assertEquals(2, pedido.requestCode);
        return pedido;
    }

    @Test
    public void abreANormaTocada() throws Exception {
        File pasta = new File(Environment.getExternalStorageDirectory(), "DigiMecum");
        pasta.mkdirs();
        new File(pasta, "Constituição Federal").createNewFile();
        new File(pasta, "CLT").createNewFile();
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        ShadowActivity.IntentForResult pedido = abrirNormasOffline(activity);

        EscolherNormaOffline escolha = Robolectric.buildActivity(EscolherNormaOffline.class, pedido.intent).setup().get();
        ListView lista = (ListView) escolha.findViewById(R.id.listView1);
        // Both created files appear as rows; after sorting, "CLT" is row 0 and "Constituição
        // Federal" is row 1.
        assertEquals(2, lista.getChildCount());
        FHolder linha = (FHolder) lista.getChildAt(1).getTag();
        assertEquals("Constituição Federal", linha.fNameView.getText().toString());
        shadowOf(lista).performItemClick(1);
        assertTrue(escolha.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are fed back by hand, as Android does after finish.
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(escolha).getResultCode(), shadowOf(escolha).getResultIntent());

        String arquivo = "file:///" + new File(pasta, "Constituição Federal").getAbsolutePath();
        assertEquals(arquivo, shadowOf(MyActivityTest.webView(activity)).getLastLoadedUrl());
        // The tab title is the bare file name, while the URL label shows the full file URL that
        // was loaded.
        assertEquals("Constituição Federal", MyActivityTest.texto(activity, R.id.textView1));
        assertEquals(arquivo, MyActivityTest.texto(activity, R.id.urlaba1));
    }

    @Test
    public void pastaVaziaMostraListaVazia() throws Exception {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        // This test creates no files, so zero entries are expected; getCount reads the adapter,
        // not the laid-out child views.
        EscolherNormaOffline escolha = Robolectric.buildActivity(EscolherNormaOffline.class, abrirNormasOffline(activity).intent).setup().get();
        assertEquals(0, ((ListView) escolha.findViewById(R.id.listView1)).getCount());
    }
}
