/*
 * A WebChromeClient with default behaviour whose constructor ignores the activity it is passed.
 */
package com.galbevo.digimecum.digimecummobile;

import android.webkit.WebChromeClient;

class MyCustomChromeClient extends WebChromeClient {
    public MyCustomChromeClient(MyActivity myActivity) {
        super();
    }
}
