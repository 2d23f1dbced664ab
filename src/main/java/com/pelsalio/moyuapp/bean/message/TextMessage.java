/*
 * Renders plain-text chat messages from the chat library inside a chat bubble. showMessage
 * inflates the text layout, styles it by sender, and sets a badge on received messages from the
 * message expansion map or the content's extra JSON. It then runs the text through emoji
 * replacement and link interception, adds it to bubble slot 0 and shows the send status.
 * CustomUrlSpan opens tapped http links in the in-app web page.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.vanniktech.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import log.LogUtil;

public class TextMessage extends Message {
    /**
     * When null, showMessage leaves the text view's long-press behaviour as the layout defines it.
     */
    private View.OnLongClickListener onLongClickListener;

    public TextMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public void save() {

    }

    @Override
    public String getSummary() {
        // The summary is the raw text body, so the content must be a library TextMessage or the
        // cast throws.
        return ((io.rong.message.TextMessage) message.getContent()).getContent();
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if(checkRevoke(viewHolder)){
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_text, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        textView.setPadding(PUtil.dip2px(8f), PUtil.dip2px(8f), PUtil.dip2px(8f), PUtil.dip2px(8f));
        // Caps the bubble at 65% of the screen width, e.g. a 1080 px screen gives (int) 702.0 =
        // 702 px.
        textView.setMaxWidth((int) (PUtil.getScreenW(context) * 0.65));
        // Link colour matches the text colour set below: white on own messages, dark for others.
        if (isSelf()) {
            textView.setLinkTextColor(Color.WHITE);
        } else {
            //链接字体颜色黑色
            textView.setLinkTextColor(Color.BLACK);
        }
        //免费接收
        showFreeView(view, isSelf());

        textView.setClickable(true);
        textView.setTextColor(Color.parseColor(isSelf() ? "#FFFFFF" : "#212121"));
        textView.setText(((io.rong.message.TextMessage) message.getContent()).getContent());
        if (onLongClickListener != null) {
            textView.setOnLongClickListener(onLongClickListener);
        }
        // parse runs first and replaces the text with an emoji-spanned copy; interceptHyperLink
        // then reads its spans from that result.
        parse(context, textView);
        interceptHyperLink(textView);
        getBubbleView(viewHolder, 0).addView(view);
        showStatus(viewHolder);
    }

    /**
     * The badge logic applies only to received messages; own messages, a missing badge view or a
     * null message return early and leave the badge as inflated.
     */
    public void showFreeView(View view, boolean isSelf) {
        if (view == null){
            return;
        }
        if (isSelf){
            return;
        }

        TextView tvIsFreeMsg = view.findViewById(R.id.tv_is_free_msg);
        if (tvIsFreeMsg == null){
            return;
        }
        if (message == null){
            return;
        }
        // A non-empty expansion map decides on its own: the red "新人专享" badge shows only when the
        // current user's gender is 0 and MSG_EXTRA_FREE is exactly "1", otherwise the badge is
        // hidden. A null or empty map falls back to the extra JSON.
        if (message.getExpansion() != null) {
            Map<String, String> expansion = message.getExpansion();
            if (expansion != null && !expansion.isEmpty()) {
                if (Shareds.getInstance().getMyInfo() != null
                        && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    String msgType = expansion.get("MSG_EXTRA_FREE");
                    if (!TextUtils.isEmpty(msgType) && msgType.equals("1")) {
                        tvIsFreeMsg.setVisibility(View.VISIBLE);
                        tvIsFreeMsg.setBackgroundResource(R.drawable.shape_msg_free_red_bg);
                        tvIsFreeMsg.setText("新人专享");
                    } else {
                        tvIsFreeMsg.setVisibility(View.GONE);
                    }
                } else {
                    tvIsFreeMsg.setVisibility(View.GONE);
                }
            } else {
                showFateAngel(tvIsFreeMsg);
            }
        } else {
            showFateAngel(tvIsFreeMsg);
        }
    }

    /**
     * Shows the badge only when the extra JSON has is_tag equal to 1, using its msg text or a
     * default label when msg is empty. A missing extra, any other is_tag value, or a parse failure
     * hides it, including a missing is_tag or msg key, because getInt and getString throw.
     */
    private void showFateAngel(TextView tvIsFreeMsg) {
        if (message.getContent().getExtra() != null) {
            try {
                JSONObject jsonObject = new JSONObject(message.getContent().getExtra());
                int isShowFateAngel = jsonObject.getInt("is_tag");
                if (isShowFateAngel == 1) {
                    tvIsFreeMsg.setVisibility(View.VISIBLE);
                    tvIsFreeMsg.setBackgroundResource(R.drawable.shape_msg_fate_angel_bg);
                    String msg = jsonObject.getString("msg");
                    tvIsFreeMsg.setText(TextUtils.isEmpty(msg) ? "缘分天使" : msg);
                } else {
                    tvIsFreeMsg.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtil.e("message extra parse error");
                tvIsFreeMsg.setVisibility(View.GONE);
            }
        } else {
            tvIsFreeMsg.setVisibility(View.GONE);
        }
    }

    private void parse(Context context, TextView textView) {
        // toString and trim drop any spans the text had, so the rebuilt text carries only the
        // emoji image spans added next.
        String textContent = textView.getText().toString().trim();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textContent);
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();//获取字体度量对象
        // The line height (descent minus ascent) goes to the emoji library with a 20 dp size, so
        // emoji images sit in line with the text.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;//计算字符高度
        EmojiManager.getInstance().replaceWithImages(context, spannableStringBuilder, PUtil.dip2px(20f), textHeight);
        textView.setText(spannableStringBuilder);
    }

    private void interceptHyperLink(TextView textView) {
        // Clickable spans react to taps only with a LinkMovementMethod set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());//不加没反映
        CharSequence charSequence = textView.getText();
        // Only spanned text can hold URLSpans; plain text and text without URLSpans keep what
        // parse set.
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable spannableStringBuilder = (Spannable) textView.getText();
            URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            //循环遍历并拦截 所有http://开头的链接
            SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(charSequence);
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                if (url.indexOf("http://") == 0) {
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(textView.getContext(), url);
                    spannableStringBuilder1.setSpan(customUrlSpan, spannableStringBuilder.getSpanStart(urlSpan),
                            spannableStringBuilder.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            textView.setText(spannableStringBuilder1);
        }
    }

    /**
     * Counts the characters in the decimal form, e.g. 1234 gives 4 and -5 gives 2, because the
     * minus sign counts.
     */
    private static int getNumLength(int num) {
        String s = String.valueOf(num);
        return s.length();
    }

    /**
     * Orders image spans by their start offset in the editable; subtracting offsets cannot
     * overflow because offsets are non-negative text positions.
     */
    private List<ImageSpan> sortByIndex(Editable editable, ImageSpan[] spans) {
        List<ImageSpan> list = new ArrayList<>();
        for (ImageSpan span : spans) {
            list.add(span);
        }
        Collections.sort(list, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                return editable.getSpanStart(o1) - editable.getSpanStart(o2);
            }
        });
        return list;
    }

    /**
     * Clickable span that opens CommonWebViewActivity on tap, passing the link in the "url" extra.
     */
    public class CustomUrlSpan extends ClickableSpan {
        private String url;

        private Context context;

        public CustomUrlSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
