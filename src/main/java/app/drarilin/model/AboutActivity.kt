package app.drarilin.model

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.arthandroidog.projects.precise.R
import app.binding.layout.LayoutRes
import app.ui.click.ClickCounter
import lib.base.util.AppUtils
import lib.common.utils.callback.Action1 as ClickCallback
import kotlinx.android.synthetic.main.appl_xaacv.*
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
        view_Version.text = "v" + AppUtils.getVersionName()
        view_Company.text = "版权所有@2022 示例软件工作室"

        view_Version.setOnClickListener(ClickCounter())
    }
}
