/*
 * Resets translation, alpha and scale on every page, so pages scroll flat even if another
 * transformer altered them before.
 */
package help.wutuo.smart.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 默认的翻页效果：页面不做任何变换
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(1);
        page.setScaleX(1);
        page.setScaleY(1);
    }
}
