/*
 * Launch screen that hands control to SplashController and registers itself as its listener. If
 * the user proceeds, the main weather activity opens; if the user exits, the splash simply closes.
 */
package app.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.layout.LayoutRes;
import app.drarilin.model.BaseActivity;
import app.drarilin.model.WeatherMainActivity;

import com.arthandroidog.projects.precise.R;

/**
 * 启动页：同意协议后进入首页，拒绝则退出
 */
@LayoutRes(R.layout.appl_xaadr)
public class SplashActivity extends BaseActivity<ViewDataBinding> implements SplashController.SplashListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashController().setListener(this).show(this);
    }

    @Override
    public void onProceed() {
        // Finishing after starting the main screen keeps the splash out of the back stack.
        startActivity(new Intent(this, WeatherMainActivity.class));
        finish();
    }

    @Override
    public void onExit() {
        finish();
    }
}
