// Replacement for MagicIndicator (not served): a horizontally scrolling row of the adapter's titles with its
// indicator drawn over them. The selected title is told onSelected, the others onDeselected, and the
// row scrolls so the selected title stays in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends HorizontalScrollView {
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selectedIndex = -1;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stores the adapter. The library's setAdapter rebuilds the titles when the navigator
        // is already built; here that happens only in build(), so the adapter must be set before
        // MagicIndicator.setNavigator.
        this.adapter = adapter;
    }

    /** Creates the titles and the indicator; called when the navigator is attached to a MagicIndicator. */
    public void build() {
        removeAllViews();
        titleViews.clear();
        selectedIndex = -1;
        if (adapter == null) {
            return;
        }
        FrameLayout holder = new FrameLayout(getContext());
        LinearLayout titles = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        holder.addView(titles, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            holder.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titles.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (indicator != null) {
                indicator.onPageScrolled(titleViews, scrollPosition, scrollOffset);
            }
        });
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        int count = titleViews.size();
        // Titles hear onLeave and onEnter only while the offset is above zero, always with
        // leftToRight true and the same offset for both. The library's navigator works out the
        // direction and gives the leaving and entering titles their own fractions.
        if (position < count && positionOffset > 0 && position + 1 < count) {
            ((IPagerTitleView) titleViews.get(position)).onLeave(position, count, positionOffset, true);
            ((IPagerTitleView) titleViews.get(position + 1)).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) {
            indicator.onPageScrolled(titleViews, position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count || position == selectedIndex) {
            return;
        }
        for (int i = 0; i < count; i++) {
            if (i == position) {
                ((IPagerTitleView) titleViews.get(i)).onSelected(i, count);
            } else if (selectedIndex == -1 || i == selectedIndex) {
                ((IPagerTitleView) titleViews.get(i)).onDeselected(i, count);
            }
        }
        selectedIndex = position;
        View selected = titleViews.get(position);
        smoothScrollTo(selected.getLeft() + selected.getWidth() / 2 - getWidth() / 2, 0);
        onPageScrolled(position, 0f);
    }
}
