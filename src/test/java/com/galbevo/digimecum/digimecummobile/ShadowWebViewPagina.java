package com.galbevo.digimecum.digimecummobile;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Test shadow: Robolectric's WebView renders no page, so this one records the finds and gives the page a height. */
@Implements(WebView.class)
public class ShadowWebViewPagina extends ShadowWebView {
    public final List<String> buscas = new ArrayList<>();

    @Implementation
    protected void findAll(String texto) {
        buscas.add("todas:" + texto);
    }

    @Implementation
    protected void findNext(boolean adiante) {
        buscas.add(adiante ? "proxima" : "anterior");
    }

    @Implementation
    protected int getContentHeight() {
        return 2000;
    }

    @Implementation
    protected float getScale() {
        return 1.5f;
    }
}
