/*
 * Checks MyActivity2, the law chooser, by the results it returns. abrir builds the activity and
 * idles the main looper so that posted callbacks, such as the first spinner selection, run before
 * a test reads any state. The main test tries every entry after the header in six spinners. It
 * builds a fresh activity for each entry, because choosing one finishes the activity, and it
 * collects the returned "site" extras. Other tests cover the search button's encoded address, and
 * the PRO notice, Teste, the options menu and Voltar.
 */
package com.galbevo.digimecum.digimecummobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyActivity2Test {
    static MyActivity2 abrir() {
        MyActivity2 activity = Robolectric.buildActivity(MyActivity2.class).setup().get();
        // Runs the posted main-thread work; the first test expects this initial selection callback
        // to leave the activity open and without a result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void cadaEntradaDosMenusDevolveSuaLeiEOCabecalhoNada() {
        MyActivity2 aberta = abrir();
        // A freshly opened chooser is expected to be still running with no result set.
        assertFalse(aberta.isFinishing());
        assertNull(shadowOf(aberta).getResultIntent());

        Set<String> sites = new HashSet<>();
        int[] menus = {R.id.spinner2, R.id.spinner3, R.id.spinner41, R.id.spinner42, R.id.spinner5, R.id.spinner6};
        for (int menu : menus) {
            int entradas = ((Spinner) aberta.findViewById(menu)).getCount();
            // Position 0 is the header, so only positions 1 to count-1 are tried.
            for (int posicao = 1; posicao < entradas; posicao++) {
                MyActivity2 activity = abrir();
                Spinner spinner = (Spinner) activity.findViewById(menu);
                spinner.setSelection(posicao);
                shadowOf(Looper.getMainLooper()).idle();

                String entrada = (String) spinner.getSelectedItem();
                assertTrue(entrada, activity.isFinishing());
                assertEquals(entrada, Activity.RESULT_OK, shadowOf(activity).getResultCode());
                Intent resultado = shadowOf(activity).getResultIntent();
                assertTrue(entrada, resultado.getStringExtra("site").startsWith("http"));
                // Set.add returns false on a repeat, so two entries that share a site fail the
                // test, with the entry's text as the message.
                assertTrue(entrada, sites.add(resultado.getStringExtra("site")));
                assertFalse(entrada, resultado.getStringExtra("abanome").isEmpty());
            }
        }
        // 82 is the total of distinct sites over the six spinners; adding or removing a law entry
        // changes it.
        assertEquals(82, sites.size());

        Spinner spinner7 = (Spinner) aberta.findViewById(R.id.spinner7);
        // spinner7 is not among the six menus above; choosing its last entry is expected to leave
        // the activity open.
        spinner7.setSelection(spinner7.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(aberta.isFinishing());
    }

    @Test
    public void pesquisarDevolveOEnderecoDaBuscaCodificado() {
        MyActivity2 activity = abrir();
        ((EditText) activity.findViewById(R.id.editText1)).setText("lei 8.666 & #1");
        Telas.clicar(activity, "Pesquisar");

        Intent resultado = shadowOf(activity).getResultIntent();
        // Spaces become %20, '&' becomes %26 and '#' becomes %23, so the typed text stays inside
        // the q parameter; the whole address must match exactly.
        assertEquals("https://www.google.com.br/search?btnI=42&q=lei%208.666%20%26%20%231&sitesearch=www.planalto.gov.br",
                resultado.getStringExtra("site"));
        assertEquals("lei 8.666 & #1", resultado.getStringExtra("abanome"));
        assertTrue(activity.isFinishing());
        // The doubled single quotes are literal characters around the raw query.
        assertEquals("Aguarde, pesquisando a lei ''lei 8.666 & #1''...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proTesteVoltarEMenu() {
        MyActivity2 activity = abrir();
        Telas.clicar(activity, "PRO");
        assertEquals("Esta função é exclusiva da versão PRO. Adquira agora mesmo!", ShadowToast.getTextOfLatestToast());

        TextView textView1 = (TextView) activity.findViewById(R.id.textView1);
        CharSequence antes = textView1.getText();
        Telas.clicar(activity, "Teste");
        // Teste is expected to leave textView1 unchanged.
        assertEquals(antes, textView1.getText());

        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        Telas.clicar(activity, "Voltar");
        assertTrue(activity.isFinishing());
        // Voltar finishes with RESULT_CANCELED, so the caller receives no law.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
