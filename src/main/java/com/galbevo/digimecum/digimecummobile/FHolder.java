/*
 * Holds the one TextView of a list row, so it can be reused.
 */
package com.galbevo.digimecum.digimecummobile;

import android.widget.TextView;

class FHolder {
    public TextView fNameView;
}
