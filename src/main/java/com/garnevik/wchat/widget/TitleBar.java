/*
 * Builds a fixed title bar entirely in code, reading no attributes: a FrameLayout stacks the back
 * button at the start, the title in the centre, a horizontal group at the end and a bottom rule.
 * The right group holds, left to right, the image-with-text, the text and the image button; both
 * image parts start hidden and appear once they are given an image. Each setter changes one child,
 * and setTitleBarOnClickListener wires all five tappable children to one listener.
 */
package com.garnevik.wchat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The simple title bar of the base screens, built in code: a back button on the left, a title in
 * the middle, and on the right a text, an image button and an image-with-text, each with its own
 * click, plus a bottom line.
 */
public class TitleBar extends FrameLayout {

    private final ImageView leftButton;
    private final TextView centerTitle;
    private final TextView rightText;
    private final ImageView rightButton;
    private final LinearLayout rightImageAndText;
    private final ImageView rightImage;
    private final View bottomLine;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * attrs only reaches the FrameLayout constructor; every child and size is set in code.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44 dp sets the bar's minimum height, the square size of the back and right buttons, and
        // the height of the right group.
        int height = dp(44);
        leftButton = new ImageView(context);
        // A platform icon is the default back image until setLeftBtnIcon replaces it.
        leftButton.setImageResource(android.R.drawable.ic_menu_revert);
        leftButton.setPadding(dp(12), dp(10), dp(12), dp(10));
        addView(leftButton, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        centerTitle = new TextView(context);
        centerTitle.setTextSize(17);
        centerTitle.setTextColor(Color.BLACK);
        centerTitle.setSingleLine();
        // Centred on the whole bar, not between the side views, so the title keeps to the middle
        // whatever the sides hold.
        addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        rightImageAndText = new LinearLayout(context);
        // Hidden until setRightImage_ or setRightImageAndTextVisibility(true).
        rightImageAndText.setVisibility(GONE);
        rightImage = new ImageView(context);
        rightImageAndText.addView(rightImage);
        right.addView(rightImageAndText);
        // Always visible; with no text it still takes its 24 dp of side padding in the right
        // group.
        rightText = new TextView(context);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        rightText.setGravity(Gravity.CENTER);
        right.addView(rightText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
        rightButton = new ImageView(context);
        // Hidden until setRightBtnIcon gives it an image.
        rightButton.setVisibility(GONE);
        rightButton.setPadding(dp(10), dp(10), dp(10), dp(10));
        right.addView(rightButton, new LinearLayout.LayoutParams(height, height));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0xFFEEEEEE);
        // One pixel high, not one dp, so it stays a hairline on every density.
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(height);
    }

    /**
     * The int cast truncates, e.g. 10 dp at density 1.33 gives 13.3 and then 13 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getCenterTitle() {
        return centerTitle;
    }

    /**
     * Gives an empty string, not null, when no text was set.
     */
    public String getRightText() {
        return rightText.getText().toString();
    }

    /**
     * Also makes the title visible again after setCenterTitleGone.
     */
    public void setCenterText(String text) {
        centerTitle.setVisibility(VISIBLE);
        centerTitle.setText(text);
    }

    public void setCenterTitleGone() {
        centerTitle.setVisibility(GONE);
    }

    /**
     * Pass null for a side without a drawable; each drawable is sized to its own intrinsic bounds.
     */
    public void setCenterTvDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        centerTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setLeftBtnIcon(int resId) {
        leftButton.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant; INVISIBLE keeps the button's space, GONE frees it.
     */
    public void setBarLeftVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightBg(int resId) {
        rightText.setBackgroundResource(resId);
    }

    public void setRightBtnIcon(int resId) {
        rightButton.setImageResource(resId);
        rightButton.setVisibility(VISIBLE);
    }

    /** The image of the right image-with-text, which it also shows. */
    public void setRightImage_(int resId) {
        rightImage.setImageResource(resId);
        rightImageAndText.setVisibility(VISIBLE);
    }

    /**
     * Changes only visibility; the image set earlier is kept.
     */
    public void setRightImageAndTextVisibility(boolean visible) {
        rightImageAndText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBottomLineGone() {
        bottomLine.setVisibility(GONE);
    }

    public void setTitleBarColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * The listener must not be null: each method reference binds to it at once, so null throws
     * here. It also makes all five views clickable.
     */
    public void setTitleBarOnClickListener(TitleBarClickListener listener) {
        leftButton.setOnClickListener(listener::onBackClick);
        centerTitle.setOnClickListener(listener::onCenterTextClick);
        rightButton.setOnClickListener(listener::onRightBtnClick);
        rightText.setOnClickListener(listener::onRightClick);
        rightImageAndText.setOnClickListener(listener::onRightImageAndTextViewClick);
    }

    /**
     * Every callback gets the view that was tapped.
     */
    public interface TitleBarClickListener {
        void onBackClick(View view);

        void onCenterTextClick(View view);

        void onRightBtnClick(View view);

        void onRightClick(View view);

        void onRightImageAndTextViewClick(View view);
    }
}
