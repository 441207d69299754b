// Stand-in for the maker's base library (com.viterbi.common): a BaseActivity whose layout includes
// view_toolbar; initToolBar titles it and makes its back arrow finish the screen.
package com.viterbi.common.base;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    public void initToolBar(String title) {
        Toolbar toolbar = getToolBar();
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public Toolbar getToolBar() {
        return findViewById(R.id.toolbar);
    }
}
