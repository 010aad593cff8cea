/*
 * Pairs a drawable icon and a label with a MagicFilterType, so a list can show the filters and
 * apply the chosen type. getVideoModel supplies the fixed set.
 */
package com.zenreria.zdzq.entity;

import com.marvhong.videoeffect.helper.MagicFilterType;
import com.zenreria.zdzq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the filter list: icon, title and the filter type it applies.
 */
public class FilterModel {
    /**
     * The icon is a mipmap resource id, such as R.mipmap.ic_filter_gray.
     */
    private final int icon;
    private final String title;
    private final MagicFilterType type;

    public FilterModel(int icon, String title, MagicFilterType type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    /**
     * The video filters; item 0 is "no filter".
     */
    public static List<FilterModel> getVideoModel() {
        // A new list is built on each call, so a caller may reorder or change it without affecting
        // the next caller. Positions 0 to 7 run from none through gray, sepia, invert, warm, cool
        // and bright to blur, so a list index maps straight to this order.
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel(R.mipmap.ic_filter_none, "原图", MagicFilterType.NONE));
        list.add(new FilterModel(R.mipmap.ic_filter_gray, "黑白", MagicFilterType.GRAY));
        list.add(new FilterModel(R.mipmap.ic_filter_sepia, "怀旧", MagicFilterType.SEPIA));
        list.add(new FilterModel(R.mipmap.ic_filter_invert, "反色", MagicFilterType.INVERT));
        list.add(new FilterModel(R.mipmap.ic_filter_warm, "暖色", MagicFilterType.WARM));
        list.add(new FilterModel(R.mipmap.ic_filter_cool, "冷色", MagicFilterType.COOL));
        list.add(new FilterModel(R.mipmap.ic_filter_bright, "明亮", MagicFilterType.BRIGHT));
        list.add(new FilterModel(R.mipmap.ic_filter_blur, "模糊", MagicFilterType.BLUR));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public MagicFilterType getType() {
        return type;
    }
}
