/*
 * Shows a screen with three handlers. One closes it. The other two each fire an ACTION_VIEW intent
 * for an https store page, so the system hands the link to whichever installed app handles it. One
 * page is the listing of a separate package, and the other is this app's own listing, where the
 * user can rate it.
 */
package com.galbevo.digimecum.digimecummobile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class CFGactivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cfgactivity);
    }

    public void fechar (View v)
    {
        finish();
    }

    public void comprar (View v2)
    {
        // The hl query parameter asks for the page in Brazilian Portuguese.
        String url = "https://play.google.com/store/apps/details?id=com.galbevo.digimecum.dgpro&hl=pt_BR";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void avaliar (View v)
    {
        String url = "https://play.google.com/store/apps/details?id=com.galbevo.digimecum.digimecummobile&hl=pt_BR";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void launchMarketAvaliar() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Avaliação com problemas de acesso neste momento.", Toast.LENGTH_LONG).show();
        }
    }
}
