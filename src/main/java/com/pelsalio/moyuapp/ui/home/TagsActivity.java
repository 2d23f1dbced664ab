/*
 * Opens the shared tag chooser for the "tags" category under the title 我的标签. toActivity passes the
 * chosen ids in the "selected" extra, and the two overrides give the parent class its category and
 * title.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

/**
 * 我的标签: chooses the "tags" tags; selected are the ids chosen so far (null: read from the server).
 */
public class TagsActivity extends ChooseTagsActivity {

    public static void toActivity(Context context, int[] selected) {
        Intent intent = new Intent(context, TagsActivity.class);
        intent.putExtra("selected", selected);
        context.startActivity(intent);
    }

    @Override
    protected String getType() {
        return "tags";
    }

    @Override
    protected String getTitleText() {
        return "我的标签";
    }
}
