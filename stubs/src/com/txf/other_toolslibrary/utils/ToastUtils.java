// Stand-in for the maker's library com.txf.other_toolslibrary, which no registry serves.
package com.txf.other_toolslibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /** The application's context, handed over by BaseActivity. */
    public static Context context;

    public static void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
