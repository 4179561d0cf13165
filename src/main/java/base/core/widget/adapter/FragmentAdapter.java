/*
 * Pager adapter that keeps only the current fragment resumed and counts pages by calling getItem
 * from 0 until it returns null.
 */
package base.core.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment页面适配器：页面为从0开始getItem不为空的各个位置
 */
public abstract class FragmentAdapter extends FragmentPagerAdapter {

    private int count = -1;

    public FragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public abstract Fragment getItem(int position);

    @Override
    public int getCount() {
        // Counted once and cached, so pages added later are not included.
        if (count < 0) {
            count = 0;
            while (getItem(count) != null) {
                count++;
            }
        }
        return count;
    }
}
