// Stand-in for the maker's library com.txf.ui_mvplibrary, which no registry serves.
package com.txf.ui_mvplibrary.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.txf.ui_mvplibrary.interfaces.ITitleBar;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Title bar, layout 2, then the content in a refresh layout; request() runs at start and on each pull. */
public abstract class BaseRefreshActivity extends BaseActivity implements CoroutineScope {

    public SmartRefreshLayout mRefreshLayout;
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    protected abstract ITitleBar buildTitleBar();

    protected abstract int buildContentLayout();

    protected int buildContentLayout2() {
        return -1;
    }

    protected abstract void request();

    @Override
    protected int getLayoutId() {
        return buildContentLayout();
    }

    @Override
    protected void addContent(LinearLayout root) {
        root.addView((View) buildTitleBar());
        int layout2 = buildContentLayout2(), content = buildContentLayout();
        if (layout2 != -1) {
            getLayoutInflater().inflate(layout2, root);
        }
        mRefreshLayout = new SmartRefreshLayout(this);
        if (content != -1) {
            mRefreshLayout.setRefreshContent(getLayoutInflater().inflate(content, mRefreshLayout, false));
        }
        mRefreshLayout.setOnRefreshListener(refreshLayout -> request());
        root.addView(mRefreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request();
    }

    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return mainScope.getCoroutineContext();
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(mainScope, null);
        super.onDestroy();
    }
}
