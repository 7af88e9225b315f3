/*
 * Exercises MyActivity, the main reading screen, with ShadowWebViewPagina installed so that page
 * finds are recorded and the page has a height. iniciar can first create the downloaded
 * Constitution file, and that file decides how startup goes. With no file, the activity opens
 * AboutActivity and queues one download into DigiMecum. With the file, it only loads the page.
 * webView and texto are lookups shared with EscolherNormaOfflineTest. The other tests cover search
 * in the page, the article jump, the panels and the back key, choosing a law, text size,
 * scrolling, the notices page and the menus.
 */
package com.galbevo.digimecum.digimecummobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWebViewPagina.class)
public class MyActivityTest {
    /**
     * Address every startup is expected to load, whether or not the offline copy exists; the
     * article jump appends a fragment to it.
     */
    static final String CF = "http://www.planalto.gov.br/ccivil_03/constituicao/constituicaocompilado.htm";

    /** Starts the app; with baixada, the Constitution was downloaded by an earlier run. */
    static MyActivity iniciar(boolean baixada) throws Exception {
        // The file is created empty; these tests only need it to exist.
        if (baixada) {
            File pasta = new File(Environment.getExternalStorageDirectory(), "DigiMecum");
            pasta.mkdirs();
            new File(pasta, "Constituição Federal").createNewFile();
        }
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    static WebView webView(MyActivity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    static String texto(MyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void primeiraExecucaoAbreSobreEBaixaAConstituicao() throws Exception {
        MyActivity activity = iniciar(false);

        // The online page loads even on the first run; the download only fills the offline copy.
        assertEquals(CF, shadowOf(webView(activity)).getLastLoadedUrl());
        assertTrue(shadowOf(webView(activity)).getWebChromeClient() instanceof MyCustomChromeClient);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is expected, for the uncompiled page, saved as "Constituição
        // Federal" in DigiMecum, the same name the offline picker later lists.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest pedido = shadowOf(downloads.getRequest(0));
        assertEquals("http://www.planalto.gov.br/ccivil_03/constituicao/constituicao.htm", pedido.getUri().toString());
        File destino = new File(Environment.getExternalStorageDirectory(), "DigiMecum/Constituição Federal");
        assertEquals(Uri.fromFile(destino), pedido.getDestination());
        // The folder must exist by the time the download is queued.
        assertTrue(destino.getParentFile().isDirectory());
    }

    @Test
    public void execucaoSeguinteSoAbreAConstituicao() throws Exception {
        MyActivity activity = iniciar(true);

        assertEquals(CF, shadowOf(webView(activity)).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void pastaQueNaoSeCriaMostraErro() throws Exception {
        // Points external storage at a directory that is not there; the app is expected to report
        // that it cannot create DigiMecum, open no other activity and still load the page.
        ShadowEnvironment.setExternalStorageDirectory(new File(Environment.getExternalStorageDirectory(), "nao/existe").toPath());
        MyActivity activity = iniciar(false);

        // The doubled single quotes are literal characters in the toast.
        assertEquals("Erro ao criar pasta ''DigiMecum''", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(CF, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void pesquisaNaPagina() throws Exception {
        MyActivity activity = iniciar(true);
        // Shadow.extract returns the ShadowWebViewPagina installed by @Config, giving access to
        // its recorded finds.
        ShadowWebViewPagina pagina = Shadow.extract(webView(activity));

        ((EditText) activity.findViewById(R.id.editText1)).setText("lei");
        Telas.clicar(activity, "Pesquisar");
        Telas.clicar(activity, ">");
        Telas.clicar(activity, "<");
        // The expected order is two full searches for "lei", then one step forward and one back; a
        // click that adds or drops a find call breaks this list.
        assertEquals(Arrays.asList("todas:lei", "todas:lei", "proxima", "anterior"), pagina.buscas);

        webView(activity).scrollTo(0, 300);
        Telas.clicar(activity, "Topo");
        assertEquals("", texto(activity, R.id.editText1));
        // Topo clears the search text and scrolls back to 0 after the scroll to 300.
        assertEquals(0, webView(activity).getScrollY());
    }

    @Test
    public void irParaArtigoTrocaOFragmento() throws Exception {
        MyActivity activity = iniciar(true);
        EditText artigo = (EditText) activity.findViewById(R.id.editTextArt);
        // Opens the search popup and fills it so the test can check that Ir closes the popup and
        // clears both fields.
        Telas.clicar(activity, "Buscar");
        ((EditText) activity.findViewById(R.id.editText1)).setText("lei");

        artigo.setText("5");
        Telas.clicar(activity, "Ir");
        // The article number becomes the fragment "#art" plus the digits: "5" gives CF#art5.
        assertEquals(CF + "#art5", shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.PesquisaPopup).getVisibility());
        assertEquals("", artigo.getText().toString());
        assertEquals("", texto(activity, R.id.editText1));

        artigo.setText("37");
        Telas.clicar(activity, "Ir");
        // A second jump replaces the fragment instead of stacking it: "37" gives CF#art37, not
        // CF#art5#art37.
        assertEquals(CF + "#art37", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void paineisAbremUmDeCadaVezEVoltarOsFecha() throws Exception {
        MyActivity activity = iniciar(true);
        View popup = activity.findViewById(R.id.PesquisaPopup);
        View menu = activity.findViewById(R.id.Layout_Menu);
        View menuOff = activity.findViewById(R.id.newmenuoffline);

        // Opening one panel hides the panel opened before it, and tapping Offline a second time
        // closes its own panel.
        Telas.clicar(activity, "Buscar");
        assertEquals(View.VISIBLE, popup.getVisibility());
        Telas.clicar(activity, "Menu");
        assertEquals(View.INVISIBLE, popup.getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
        Telas.clicar(activity, "Offline");
        assertEquals(View.INVISIBLE, menu.getVisibility());
        assertEquals(View.VISIBLE, menuOff.getVisibility());
        Telas.clicar(activity, "Offline");
        assertEquals(View.INVISIBLE, menuOff.getVisibility());

        // The hardware menu key toggles the menu panel on and off.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(View.INVISIBLE, menu.getVisibility());

        // Voltar fecha a pesquisa, o menu e o menu offline, depois volta a página, depois sai
        popup.setVisibility(View.VISIBLE);
        menu.setVisibility(View.VISIBLE);
        menuOff.setVisibility(View.VISIBLE);

        // Each back press closes one panel, in the order popup, menu, offline menu. With no panel
        // open, a press goes back in the WebView if it has history, and only without history does
        // the activity finish.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, popup.getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, menu.getVisibility());
        assertEquals(View.VISIBLE, menuOff.getVisibility());
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, menuOff.getVisibility());

        shadowOf(webView(activity)).setCanGoBack(true);
        activity.onBackPressed();
        // The shadow counts goBack calls, which shows that the press went to the page and did not
        // finish the activity.
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView(activity)).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void escolherLeiAbreAEscolhida() throws Exception {
        MyActivity activity = iniciar(true);
        Telas.clicar(activity, "Escolher lei");
        ShadowActivity.IntentForResult pedido = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is for the law chooser; the offline picker uses 2.
        assertEquals(1, pedido.requestCode);

        // Choosing entry 1 of spinner41 and idling makes the chooser finish with its result, which
        // is then handed back by hand; the expected tab name is "CC".
        MyActivity2 escolha = Robolectric.buildActivity(MyActivity2.class, pedido.intent).setup().get();
        ((Spinner) escolha.findViewById(R.id.spinner41)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(pedido.intent, shadowOf(escolha).getResultCode(), shadowOf(escolha).getResultIntent());

        String site = "http://www.planalto.gov.br/ccivil_03/leis/2002/l10406.htm";
        assertEquals(site, shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("CC", texto(activity, R.id.textView1));
        assertEquals(site, texto(activity, R.id.urlaba1));
    }

    @Test
    public void sobreEConfiguracoesAbremSuasTelas() throws Exception {
        MyActivity activity = iniciar(true);
        Telas.clicar(activity, "Sobre");
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Telas.clicar(activity, "Configurações");
        assertEquals(CFGactivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proAvisaEMostraOsAvisos() throws Exception {
        MyActivity activity = iniciar(true);
        Telas.clicar(activity, "PRO");
        assertEquals("Esta função é exclusiva da versão PRO. Adquira agora mesmo!", ShadowToast.getTextOfLatestToast());

        Telas.clicar(activity, "Avisos");
        // Avisos loads the notices page and makes imageView5 visible.
        assertEquals("http://www.notices.example/avisos/android/130.html", shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView5).getVisibility());
    }

    @Test
    public void tamanhoDoTextoSoMudaComAPaginaVisivel() throws Exception {
        MyActivity activity = iniciar(true);
        int inicial = webView(activity).getSettings().getTextZoom();

        Telas.clicar(activity, "A+");
        // Each A+ or A- moves textZoom by 10: one step up and two down end 10 below the start.
        assertEquals(inicial + 10, webView(activity).getSettings().getTextZoom());
        Telas.clicar(activity, "A-");
        Telas.clicar(activity, "A-");
        assertEquals(inicial - 10, webView(activity).getSettings().getTextZoom());

        // With the WebView hidden, A+ is expected to leave the zoom where it was.
        webView(activity).setVisibility(View.GONE);
        Telas.clicar(activity, "A+");
        assertEquals(inicial - 10, webView(activity).getSettings().getTextZoom());
    }

    @Test
    public void fimDaPaginaEVoltaAConstituicao() throws Exception {
        MyActivity activity = iniciar(true);
        Telas.clicar(activity, "Fim");
        // The shadow's content height of 2000 times its scale of 1.5 gives a 3000-pixel page, so
        // Fim scrolls to 3000 minus the view height, the last screenful.
        assertEquals(3000 - webView(activity).getHeight(), webView(activity).getScrollY());

        Telas.clicar(activity, "Avisos");
        Telas.clicar(activity, "CF");
        assertEquals(CF, shadowOf(webView(activity)).getLastLoadedUrl());
        // After the notices page, CF reloads the Constitution and shows the toast "CF " with a
        // trailing space.
        assertEquals("CF ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuDeOpcoes() throws Exception {
        MyActivity activity = iniciar(true);
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The first options item is action_settings, and clicking it must report that the click
        // was handled.
        assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
    }
}
