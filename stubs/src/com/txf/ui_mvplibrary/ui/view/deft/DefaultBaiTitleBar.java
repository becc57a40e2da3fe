// Stand-in for the maker's library com.txf.ui_mvplibrary, which no registry serves.
package com.txf.ui_mvplibrary.ui.view.deft;

import android.content.Context;
import android.graphics.Color;

/** A title bar with a white title, for a dark bar. */
public class DefaultBaiTitleBar extends DefaultTitleBar {

    public DefaultBaiTitleBar(Context context) {
        super(context);
        setTextColor(Color.WHITE);
    }
}
