/*
 * Builds one guide fragment per string in the guide_pages array. getItem packs the string and a
 * last-page flag into the fragment's arguments, and GuidePage builds its layout in code from them.
 * Only the last page adds a button that starts MainActivity.
 */
package help.wutuo.smart.ViewPageAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.MainActivity;

/**
 * The guide's pages (StartViewsActivity): one page per entry of the string array guide_pages. The
 * last page carries a button that opens the main screen.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final String[] pages;

    public ViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        // Read once here. The count and every page's text come from this array.
        pages = context.getResources().getStringArray(R.array.guide_pages);
    }

    @Override
    public Fragment getItem(int position) {
        GuidePage page = new GuidePage();
        Bundle args = new Bundle();
        // Data goes in the arguments rather than in fields, because the fragment manager
        // re-creates fragments with their saved arguments.
        args.putString("text", pages[position]);
        // With 3 strings, only position 2 satisfies 2 == 3 - 1, so only that page gets the button.
        args.putBoolean("last", position == pages.length - 1);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    /**
     * Public and static with the default constructor, as the fragment manager needs in order to
     * re-create it.
     */
    public static class GuidePage extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            TextView text = new TextView(getActivity());
            text.setText(getArguments().getString("text"));
            layout.addView(text);
            if (getArguments().getBoolean("last")) {
                Button enter = new Button(getActivity());
                enter.setId(R.id.guide_enter);
                enter.setText(R.string.guide_enter);
                enter.setOnClickListener(this);
                layout.addView(enter);
            }
            return layout;
        }

        /**
         * The guide finishes itself on stop, so opening the main screen leaves it for good.
         */
        @Override
        public void onClick(View view) {
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
    }
}
