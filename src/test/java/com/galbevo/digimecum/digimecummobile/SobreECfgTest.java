/*
 * Checks the two small screens on their own. AboutActivity's "Comprar PRO" button opens
 * CFGactivity, and its "Fechar" button finishes it. CFGactivity's buttons start ACTION_VIEW
 * intents for the store pages of the PRO app and of this app, and its "Fechar" button finishes it.
 * Only the intents are inspected, not the screens they would open.
 */
package com.galbevo.digimecum.digimecummobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SobreECfgTest {
    @Test
    public void sobreAbreCompraEFecha() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Telas.clicar(activity, "Comprar PRO");
        assertEquals(CFGactivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Telas.clicar(activity, "Fechar");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cfgAbreAsPaginasDaLojaEFecha() {
        CFGactivity activity = Robolectric.buildActivity(CFGactivity.class).setup().get();
        Telas.clicar(activity, "Comprar PRO");
        Intent compra = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, compra.getAction());
        // The store page travels as the intent's data string and is compared in full, so the
        // package id and the language parameter are both fixed.
        assertEquals("https://play.google.com/store/apps/details?id=com.galbevo.digimecum.dgpro&hl=pt_BR", compra.getDataString());
        Telas.clicar(activity, "Avaliar");
        assertEquals("https://play.google.com/store/apps/details?id=com.galbevo.digimecum.digimecummobile&hl=pt_BR",
                shadowOf(activity).getNextStartedActivity().getDataString());
        Telas.clicar(activity, "Fechar");
        assertTrue(activity.isFinishing());
    }
}
