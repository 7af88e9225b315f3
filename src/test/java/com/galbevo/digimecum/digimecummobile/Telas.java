/*
 * Clicks a button by its visible text: clicar starts from the window's decor view, and achar
 * searches it depth-first for the first Button whose whole text equals the word.
 */
package com.galbevo.digimecum.digimecummobile;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** Test helper: clicks the button that shows a word, as a user would. */
final class Telas {
    static void clicar(Activity activity, String texto) {
        Button botao = achar(activity.getWindow().getDecorView(), texto);
        // Failing here names the missing label instead of hitting a null later.
        if (botao == null) {
            throw new AssertionError("no button " + texto);
        }
        botao.performClick();
    }

    private static Button achar(View view, String texto) {
        // contentEquals compares the whole text, so "A" does not match "A+"; with duplicate
        // labels, the first one in tree order wins.
        if (view instanceof Button && texto.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                Button botao = achar(grupo.getChildAt(i), texto);
                if (botao != null) {
                    return botao;
                }
            }
        }
        return null;
    }
}
