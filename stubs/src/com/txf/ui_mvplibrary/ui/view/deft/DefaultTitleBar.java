// Stand-in for the maker's library com.txf.ui_mvplibrary, which no registry serves.
package com.txf.ui_mvplibrary.ui.view.deft;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.txf.ui_mvplibrary.interfaces.ITitleBar;

/** A title bar: its title centred in a bar 48dp high. */
public class DefaultTitleBar extends TextView implements ITitleBar {

    public DefaultTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(18);
        setTextColor(Color.BLACK);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public String getTitleText() {
        return getText().toString();
    }

    public void setTitleText(String title) {
        setText(title);
    }
}
