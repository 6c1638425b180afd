/*
 * Butter Knife debounced click listener that forwards the click to RechangeActivity.onClick along
 * with the clicked view, so onClick can tell which view fired. DebouncingOnClickListener drops
 * taps that arrive before the previous one has been handled.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechangeSecondClickListener extends DebouncingOnClickListener {
    private final RechangeActivity$$ViewBinder.RechangeClickBinding binder;
    private final RechangeActivity activity;

    RechangeSecondClickListener(RechangeActivity$$ViewBinder.RechangeClickBinding binder, RechangeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
