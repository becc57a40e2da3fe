// Stand-in for the maker's library com.txf.ui_mvplibrary, which no registry serves.
package com.txf.ui_mvplibrary.utils;

import android.view.View;

public class ImageShowUtils {

    /** Shows the drawable that a "res:///<resource id>" url names as the view's background. */
    public static void setGifImgUrl(View view, String url) {
        view.setBackgroundResource(Integer.parseInt(url.substring("res:///".length())));
    }
}
