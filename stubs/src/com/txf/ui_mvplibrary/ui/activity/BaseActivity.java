// Stand-in for the maker's library com.txf.ui_mvplibrary, which no registry serves.
package com.txf.ui_mvplibrary.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.txf.other_toolslibrary.utils.ToastUtils;
import com.txf.ui_mvplibrary.ui.view.deft.DefaultTitleBar;

/** Shows a DefaultTitleBar above the layout that getLayoutId() gives. */
public abstract class BaseActivity extends FragmentActivity {

    public DefaultTitleBar mDefaultTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.context = getApplicationContext();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addContent(root);
        setContentView(root);
    }

    protected void addContent(LinearLayout root) {
        mDefaultTitleBar = new DefaultTitleBar(this);
        root.addView(mDefaultTitleBar);
        getLayoutInflater().inflate(getLayoutId(), root);
    }

    protected abstract int getLayoutId();

    public Context getContext() {
        return this;
    }
}
