package com.blizzard.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stand-in for com.blizzard.tool's AbstractActivity: shows the view binding that createBinding makes,
 * injects the ARouter extras, then calls initView and initData.
 */
public abstract class AbstractActivity<B> extends FragmentActivity {
    private B binding;

    public B getBinding() {
        return binding;
    }

    public abstract B createBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        try {
            // a view binding's root, as getRoot() gives it
            setContentView((View) binding.getClass().getMethod("getRoot").invoke(binding));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }
}
