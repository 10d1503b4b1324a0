/*
 * Shows the arc vision view fixed at 4.8; it has no listeners and loads no data.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.NormalViewModel;
import com.veldador.yjrs4android.databinding.ActivityTestArcBinding;

public class TestArcActivity extends BaseActivity<NormalViewModel, ActivityTestArcBinding> {
    @Override
    protected void initData(Bundle savedInstanceState) {
        // invalidate forces a redraw so the view shows the value just set.
        binding.arcVision.setVision(4.8f);
        binding.arcVision.invalidate();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected ActivityTestArcBinding getViewBinding() {
        return ActivityTestArcBinding.inflate(getLayoutInflater());
    }
}
