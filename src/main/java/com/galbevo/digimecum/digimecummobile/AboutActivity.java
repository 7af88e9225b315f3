/*
 * Shows a static screen from its layout. One handler closes it, returning to whatever screen
 * started it, and another opens CFGactivity on top of it.
 */
package com.galbevo.digimecum.digimecummobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbevo.digimecum.digimecummobile.util.SystemUiHider;

public class AboutActivity extends Activity {
    private static final boolean AUTO_HIDE = true;

    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    private static final int HIDER_FLAGS = 6;

    private static final boolean TOGGLE_ON_CLICK = true;

    /**
     * The instance of the {@link SystemUiHider} for this activity.
     */
    private SystemUiHider mSystemUiHider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    public void fechar(View v) {
        finish();
    }

    public void comprar (View v)
    {
        Intent in = new Intent(getApplicationContext(), CFGactivity.class);
        startActivity(in);
    }
}
