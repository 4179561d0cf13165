package app.drarilin.model

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.arthandroidog.projects.precise.R
import app.binding.layout.LayoutRes
import app.ui.click.ClickCounter
import lib.base.util.AppUtils
import lib.common.utils.callback.Action1 as ClickCallback
import android.view.ViewGroup
import app.ui.binding.AppInfoBinding
import app.common.model.ActionBarView as TitleBar

/**
 * 关于我们
 */
@LayoutRes(R.layout.appl_xaacv)
class AboutActivity : BaseActivity<ViewDataBinding?>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        view_ActionBar.setStyle(TitleBar.Style.LIGHT)
        view_ActionBar.setTitle("关于我们")
        view_ActionBar.setLeftButton(com.third.party.tts.R.drawable.ic_back_black, object : ClickCallback<View> {
            override fun call(view: View) {
                finish()
            }
        })

        view_AppName.text = AppUtils.getAppName()
        // A version name of 1.2 shows as v1.2.
        view_Version.text = "v" + AppUtils.getVersionName()
        view_Company.text = "版权所有@2022 示例软件工作室"

        view_Version.setOnClickListener(ClickCounter())
    }
}

private val AboutActivity.binding: AppInfoBinding
    get() = AppInfoBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
private val AboutActivity.view_ActionBar get() = binding.actionBar
private val AboutActivity.view_AppName get() = binding.appName
private val AboutActivity.view_Version get() = binding.version
private val AboutActivity.view_Company get() = binding.company
