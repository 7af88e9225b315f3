/*
 * Runs the main screen, a WebView that shows legal texts loaded either from the web or from local
 * files in a folder on external storage. On first start it creates that folder and queues a
 * download of the constitution page with DownloadManager. Button handlers toggle three overlays:
 * the main menu, the offline menu and the search popup. Back closes them in a fixed order before
 * going back in page history. Two child screens return a chosen page through onActivityResult.
 * Every handler looks its views up by id. The state the methods share is the overlays' visibility,
 * the page text typed into editText1, and the WebView's own find, zoom and history state.
 */
package com.galbevo.digimecum.digimecummobile;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Method;

public class MyActivity extends Activity {


    final Context context = this;



      /**
       * Queues a background download of url to the app folder under the name arquivo_final. For
       * example, passing "Constituição Federal" saves to <external storage>/DigiMecum/Constituição
       * Federal, the exact path onCreate checks to decide whether to download.
       */
      public void file_download(String url, String arquivo_final) {

        File direct = new File(Environment.getExternalStorageDirectory()
            + "/DigiMecum");


        // mkdirs also creates any missing parent directories, so DownloadManager has an existing
        // directory to write into.
        if (!direct.exists()) {
            direct.mkdirs();
        }

        DownloadManager mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        Uri downloadUri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(
            downloadUri);
        // Wi-Fi or mobile data are both allowed, but the download waits while the device is
        // roaming.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle("DigiMecum")
                .setDescription("Fazendo o download de normas jurídicas Offline padrões do aplicativo.")
                .setDestinationUri(Uri.fromFile(new File(direct, arquivo_final)));
        mgr.enqueue(request);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

               setContentView(R.layout.activity_my);

           EditText editTextArt = (EditText) findViewById(R.id.editTextArt);
           // Stops the keyboard from opening its full-screen extract editor in landscape, so the
           // article field stays inside the layout.
           editTextArt.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

          getWindow().getDecorView().setBackgroundColor(Color.WHITE);


          File folder = new File(Environment.getExternalStorageDirectory()
            + "/DigiMecum");

          boolean success = true;
          // mkdir makes only the last directory, and it returns false if creation fails. In that
          // case the toast below is shown and no download starts, but the WebView is still set up.
          if (!folder.exists()) {
            success = folder.mkdir();
          }
          if (success == true) {
            // Tudo ok, segue a execução do aplicativo
              File filename_download = new File(Environment.getExternalStorageDirectory()
                      + "/DigiMecum/Constituição Federal");



              // The presence of the downloaded file marks that this is not a first start. When it
              // is missing, the about screen is shown and the download is queued on every start
              // until the file exists.
              if (filename_download.exists() == false) {
                  Intent in = new Intent(getApplicationContext(), AboutActivity.class);
                  startActivity(in);


                  file_download ("http://www.planalto.gov.br/ccivil_03/constituicao/constituicao.htm", "Constituição Federal");
              }
          } else {
            Toast.makeText(getApplicationContext(),
                "Erro ao criar pasta ''DigiMecum''", Toast.LENGTH_SHORT).show();
          }


        WebView webview1;
        webview1 = (WebView) findViewById(R.id.webView1);
        webview1.setWebChromeClient(new MyCustomChromeClient(this));
        WebSettings webSettings = webview1.getSettings();
        // The second call overrides the first, so UTF-8 is the encoding in effect.
        webSettings.setDefaultTextEncodingName("utf-1");
        webSettings.setDefaultTextEncodingName("utf-8");
        webview1.getSettings().setDomStorageEnabled(true);

        webview1.getSettings().setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadWithOverviewMode(true);
        // With wide view port off and overview mode on, the page is laid out to the device width
        // rather than a desktop width.
        webSettings.setUseWideViewPort(false);


        // Configura os controles de zoom
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        // Loads before the search watcher is attached, so the first page shown is always the
        // compiled constitution from the web.
        webview1.loadUrl("http://www.planalto.gov.br/ccivil_03/" +
                "constituicao/constituicaocompilado.htm");

         // This call comes after the earlier true setting, so it is the one that stays in effect.
         webview1.getSettings().setBuiltInZoomControls(false);

        // Raises the text zoom by 50 percentage points over the current value. For example, 100
        // becomes 150. textSmaller and textBigger later step from this value.
        webSettings.setTextZoom(webSettings.getTextZoom() + 50);

        EditText editText1 = (EditText) findViewById(R.id.editText1);
        editText1.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Runs on every edit, including when other handlers clear the field. Each keystroke
            // re-searches the whole page for the full current text.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                WebView webview1 = (WebView) findViewById(R.id.webView1);

                EditText editText1 = (EditText) findViewById(R.id.editText1);
                webview1.findAll(editText1.getText().toString() );
                try {
                    // setFindIsUp is looked up by reflection because it is not public WebView API.
                    // Any exception from the lookup or the call is swallowed, so the findAll above
                    // still applies.
                    Method m = WebView.class.getMethod(
                        "setFindIsUp", Boolean.TYPE);
                    m.invoke(webview1, true);
                } catch (Exception ignored) {

                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // The menu key toggles the main menu and reports the key as handled, so the system does
        // not also process it. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);

            if (layout_menu.getVisibility() == View.VISIBLE) {
                layout_menu.setVisibility(View.INVISIBLE);
            } else {
                layout_menu.setVisibility(View.VISIBLE);
            }

            consumed = true;

        } else
            consumed = super.onKeyDown(keyCode, event);

        return consumed;

    }

    @Override
    public void onBackPressed() {

        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);
        LinearLayout menuOff = (LinearLayout) findViewById(R.id.newmenuoffline);

        // Closes one layer per press, in priority order: search popup, then main menu, then
        // offline menu, then page history. Only when none of these applies does the default back
        // action finish the activity.
        if (pesquisapopup.getVisibility() == View.VISIBLE) {
            pesquisapopup.setVisibility(View.INVISIBLE);
        } else if (layout_menu.getVisibility() == View.VISIBLE) {
            layout_menu.setVisibility(View.INVISIBLE);
        } else if (menuOff.getVisibility() == View.VISIBLE) {
            menuOff.setVisibility(View.INVISIBLE);
        } else {
            WebView webview1 = (WebView) findViewById(R.id.webView1);

            if (webview1.canGoBack() == true) {
                webview1.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }



    /**
     * Hides the open overlays first, then starts MyActivity2 with request code 1. Its result is
     * handled in onActivityResult, which loads the returned site.
     */
    public void chama_actv2 (View v)
    {
        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);

        if (layout_menu.getVisibility() == View.VISIBLE)
        {
            layout_menu.setVisibility(View.INVISIBLE);
        }

        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);

        if (pesquisapopup.getVisibility() == View.VISIBLE)
        {
            pesquisapopup.setVisibility(View.INVISIBLE);
        }

        Intent in = new Intent(getApplicationContext(), MyActivity2.class);
        startActivityForResult(in, 1);

    }




    /**
     * When no view has focus, there is no window token to pass, so the keyboard is left as it is.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Jumps to an article anchor by replacing any existing fragment. For example, with the URL
     * page.htm#art5 and the input 12, the split gives page.htm and loads page.htm#art12. A URL
     * without # just gets #art12 appended.
     */
    public void irparaartigo (View v2)
    {
        WebView webview1 = (WebView) findViewById(R.id.webView1);
        TextView urlaba1 = (TextView) findViewById(R.id.urlaba1);


        EditText editTextArt = (EditText) findViewById(R.id.editTextArt);

        if (webview1.getUrl().contains("#"))
        {
            String[] urlSemArtigo = webview1.getUrl().split("\\#");
            webview1.loadUrl(urlSemArtigo[0]+"#art" + editTextArt.getText() );

        } else


        {
            webview1.loadUrl(webview1.getUrl()+"#art" + editTextArt.getText() );

        }



        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);
        pesquisapopup.setVisibility(View.INVISIBLE);
        hideKeyboard();
        // Both fields are cleared afterwards. Clearing editText1 fires its TextWatcher, which runs
        // findAll on the empty text.
        editTextArt.setText("");


        EditText editText1 = (EditText) findViewById(R.id.editText1);
        editText1.setText("");
    }




    public void sobre (View v)
    {
        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);

        if (layout_menu.getVisibility() == View.VISIBLE)
        {
            layout_menu.setVisibility(View.INVISIBLE);
        }

        Intent in = new Intent(getApplicationContext(), AboutActivity.class);
        startActivity(in);
    }


    /**
     * Opening the popup first hides both menus, so only one overlay shows at a time.
     */
    public void abrepesquisa (View v)
    {

        LinearLayout menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        menu.setVisibility(View.INVISIBLE);

        LinearLayout menuOff = (LinearLayout) findViewById(R.id.newmenuoffline);
        menuOff.setVisibility(View.INVISIBLE);

        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);

        // Only INVISIBLE counts as closed. Any other state, including GONE, takes the closing
        // branch.
        if (pesquisapopup.getVisibility() == View.INVISIBLE) {
            pesquisapopup.setVisibility(View.VISIBLE);
            EditText editText1 = (EditText) findViewById(R.id.editText1);

            EditText editTextArt = (EditText) findViewById(R.id.editTextArt);

            // Simulate a tap so the soft keyboard opens on the field
            editTextArt.requestFocus();
            editTextArt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            editTextArt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

        } else {
            pesquisapopup.setVisibility(View.INVISIBLE);
            EditText editText1 = (EditText) findViewById(R.id.editText1);
            // Clearing the search text also fires the TextWatcher, so the page is searched again
            // with an empty string.
            editText1.setText("");
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Hides the other two overlays and then toggles the main menu. A menu in any state other than
     * INVISIBLE is set to INVISIBLE.
     */
    public void abremenu (View v)
    {
        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);
        pesquisapopup.setVisibility(View.INVISIBLE);

        LinearLayout menuOff = (LinearLayout) findViewById(R.id.newmenuoffline);
        menuOff.setVisibility(View.INVISIBLE);

        LinearLayout menu = (LinearLayout) findViewById(R.id.Layout_Menu);

        if ( menu.getVisibility() == View.INVISIBLE) {
            menu.setVisibility(View.VISIBLE);
        }
        else
        {
            menu.setVisibility(View.INVISIBLE);
        }
    }


    public void abremenuOff (View v)
    {
        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);
        pesquisapopup.setVisibility(View.INVISIBLE);

        // Hides the keyboard here because the search popup it may have served is being closed.
        hideKeyboard();

        LinearLayout menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        menu.setVisibility(View.INVISIBLE);

        LinearLayout menuOff = (LinearLayout) findViewById(R.id.newmenuoffline);


        if ( menuOff.getVisibility() == View.INVISIBLE) {
            menuOff.setVisibility(View.VISIBLE);
        }
        else
        {
            menuOff.setVisibility(View.INVISIBLE);
        }

    }




    public void cfgmenu (View v)
    {
        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);

        if (layout_menu.getVisibility() == View.VISIBLE)
        {
            layout_menu.setVisibility(View.INVISIBLE);
        }

        Intent in = new Intent(getApplicationContext(), CFGactivity.class);
        startActivity(in);
    }

    /**
     * Request code 2 routes the chosen file name to the offline branch of onActivityResult.
     */
    public void veroffline (View v)
    {
        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        layout_menu.setVisibility(View.INVISIBLE);

        LinearLayout menuOff = (LinearLayout) findViewById(R.id.newmenuoffline);
        menuOff.setVisibility(View.INVISIBLE);


        Intent in = new Intent(getApplicationContext(), EscolherNormaOffline.class);
        startActivityForResult(in, 2);

    }

    /**
     * Does the same search as the TextWatcher. It is for an explicit button press, when the text
     * has not changed.
     */
    public void pesquisar (View v2)
    {
        WebView webview1 = (WebView) findViewById(R.id.webView1);
        EditText editText1 = (EditText) findViewById(R.id.editText1);

        webview1.findAll(editText1.getText().toString() );
        try {
            Method m = WebView.class.getMethod(
                    "setFindIsUp", Boolean.TYPE);
            m.invoke(webview1, true);
        } catch (Exception ignored) {

        }
    }


    /**
     * findNext moves from the match of the last findAll: true goes forward and false goes
     * backward. editText1 is looked up but not read here.
     */
    public void pesq_proxima(View v2)
    {
        WebView webview1 = (WebView) findViewById(R.id.webView1);
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        try {
            webview1.findNext(true);
        } catch (Exception ignored) {

        }
    }

    /**
     * Clearing the field goes through the TextWatcher before the view scrolls back to the top
     * left.
     */
    public void pesq_topo(View v2)
    {
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        editText1.setText("");

        WebView webview1 = (WebView) findViewById(R.id.webView1);
        webview1.scrollTo(0,0);
    }

    public void pesq_anterior(View v2)
    {
        WebView webview1 = (WebView) findViewById(R.id.webView1);
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        try {
            webview1.findNext(false);
        } catch (Exception ignored) {

        }
    }



    public void gopro (View v2)
    {
        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        layout_menu.setVisibility(View.INVISIBLE);

        Toast.makeText(getApplicationContext(), "Esta função é exclusiva da versão PRO. Adquira agora mesmo!",
            Toast.LENGTH_SHORT).show();
    }


    public void goprostatus (View v2)
    {
        LinearLayout layout_menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        layout_menu.setVisibility(View.INVISIBLE);

        WebView webview1;
        webview1 = (WebView) findViewById(R.id.webView1);
        // A plain WebViewClient makes links open inside this WebView rather than in an external
        // browser.
        webview1.setWebViewClient(new WebViewClient());
        webview1.loadUrl("http://www.notices.example/avisos/android/130.html");

        ImageView imageview5 = (ImageView) findViewById(R.id.imageView5);


        imageview5.setVisibility(View.VISIBLE);
        webview1.setVisibility(View.VISIBLE);

        RelativeLayout pesquisapopup = (RelativeLayout) findViewById(R.id.PesquisaPopup);
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        // The search text is cleared only if the popup was open, so a closed popup keeps its text.
        if (pesquisapopup.getVisibility() == View.VISIBLE) {
            pesquisapopup.setVisibility(View.INVISIBLE);
            editText1.setText("");
        }

    }

    /**
     * Content height is in CSS pixels, so it is multiplied by the scale to get screen pixels. The
     * view height is then subtracted so the last screenful shows. For example, 2000 × 1.5 = 3000,
     * and with a height of 800 the view scrolls to 2200.
     */
    public void scrolldown (View v)
    {
        WebView webview1 = (WebView) findViewById(R.id.webView1);

        int newY = (int) Math.floor(webview1.getContentHeight() * webview1.getScale());

        webview1.scrollTo(0, newY - webview1.getHeight());

    }




    public void clicanorma (View v2)
    {
        WebView webview1;
        webview1 = (WebView) findViewById(R.id.webView1);
        // Sets a fresh WebViewClient so this load and later link clicks stay inside the view.
        webview1.setWebViewClient(new WebViewClient());

        webview1.loadUrl("http://www.planalto.gov.br/ccivil_03/" +
                "constituicao/constituicaocompilado.htm");
        Toast.makeText(getApplicationContext(), "CF ", Toast.LENGTH_SHORT).show();
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The settings item is consumed and does nothing. Other items go to the default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void textSmaller (View v)
    {
        LinearLayout menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        menu.setVisibility(View.INVISIBLE);


        WebView webview1 = (WebView) findViewById(R.id.webView1);

        WebSettings webSettings = webview1.getSettings();

        // Zoom changes only while the WebView is visible. Each tap steps 10 percentage points, for
        // example 150 becomes 140, with no lower limit set here.
        if (webview1.getVisibility() == View.VISIBLE)
        {
            webSettings.setTextZoom(webSettings.getTextZoom() - 10);
        }


    }


    public void textBigger (View v)
    {
        LinearLayout menu = (LinearLayout) findViewById(R.id.Layout_Menu);
        menu.setVisibility(View.INVISIBLE);

        WebView webview1 = (WebView) findViewById(R.id.webView1);

        WebSettings webSettings = webview1.getSettings();

        if (webview1.getVisibility() == View.VISIBLE)
        {
            // The same step of 10 points upward, for example 150 becomes 160, with no upper limit
            // set here.
            webSettings.setTextZoom(webSettings.getTextZoom() + 10);
        }

    }

    // Recebe o resultado de MyActivity2 (1) e de EscolherNormaOffline (2)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == 1) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                // The extras site and abanome must be set by MyActivity2 under exactly these keys.
                // A missing key gives null.
                String siterecebido = data
                    .getStringExtra("site");

                String abanomerecebida = data
                    .getStringExtra("abanome");

                WebView webview1;
                webview1 = (WebView) findViewById(R.id.webView1);
                webview1.setWebViewClient(new WebViewClient());
                webview1.loadUrl(siterecebido);

                TextView textview1 = (TextView) findViewById(R.id.textView1);
                // textView1 shows the tab name and urlaba1 shows the source address, so both
                // reflect the page now loaded.
                textview1.setText(abanomerecebida);

                TextView urlaba1 = (TextView) findViewById(R.id.urlaba1);
                urlaba1.setText(siterecebido);
            }
        }

        if (requestCode == 2) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                // normaoff is a file name relative to the app folder, for example "Constituição
                // Federal", the file that file_download saves.
                String normaoffrecebida = data
                    .getStringExtra("normaoff");

                WebView webview1;
                webview1 = (WebView) findViewById(R.id.webView1);

                File lFile = new File(Environment.getExternalStorageDirectory() + "/DigiMecum/" + normaoffrecebida);

                // Loads the local copy from external storage instead of the web, and records that
                // same file URL in urlaba1.
                webview1.loadUrl("file:///" + lFile.getAbsolutePath());

                TextView textview1 = (TextView) findViewById(R.id.textView1);
                textview1.setText(normaoffrecebida);

                TextView urlaba1 = (TextView) findViewById(R.id.urlaba1);
                urlaba1.setText("file:///" + lFile.getAbsolutePath());
            }
        }
        // Called after both branches so the superclass still sees every result, including
        // cancelled ones and other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
