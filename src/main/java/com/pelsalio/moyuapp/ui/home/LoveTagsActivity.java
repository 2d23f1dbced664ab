/*
 * Picks the "love_tags" tags under the title 喜欢的TA, with all the choosing and saving done by
 * ChooseTagsActivity.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

/**
 * 喜欢的TA: chooses the "love_tags" tags; selected are the ids chosen so far (null: read from the server).
 */
public class LoveTagsActivity extends ChooseTagsActivity {

    public static void toActivity(Context context, int[] selected) {
        Intent intent = new Intent(context, LoveTagsActivity.class);
        intent.putExtra("selected", selected);
        context.startActivity(intent);
    }

    @Override
    protected String getType() {
        // This key is sent both as the tag list type and as the parameter name on save.
        return "love_tags";
    }

    @Override
    protected String getTitleText() {
        return "喜欢的TA";
    }
}
