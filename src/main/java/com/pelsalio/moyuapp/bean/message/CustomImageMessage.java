/*
 * Shows a picture message in a chat row. The constructor takes the picture payload from the
 * wrapped IM message. showMessage clears the row and stops if the message was revoked or the
 * payload has no ext info. Otherwise it adds a tappable 120 by 160 picture to the bubble and shows
 * the send status. The source is the uploaded address when set, else the local path.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row of a picture: the picture (the local file until it is uploaded); a tap opens it. */
public class CustomImageMessage extends Message {
    private final CustomImageBean mMyCustomBean;

    public CustomImageMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast assumes the content is a CustomImageBean; any other content type throws
        // ClassCastException here.
        mMyCustomBean = (CustomImageBean) message.getContent();
    }

    public CustomImageBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        CustomImageBean.ExtInfoBean info = mMyCustomBean.getExt_info();
        if (checkRevoke(viewHolder) || info == null) return;
        String source = TextUtils.isEmpty(info.getImage()) ? info.getLocal_path() : info.getImage();
        ImageView image = ChatRows.image(context, source, 120, 160);
        image.setOnClickListener(v -> {
            if (TextUtils.isEmpty(source)) return;
            // A source starting with "http" opens as is. A local path becomes a content URI under
            // the package name plus ".fileprovider" authority, and the read-grant flag lets the
            // viewer open it.
            Uri uri = source.startsWith("http") ? Uri.parse(source)
                    : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new java.io.File(source));
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Starting only when some activity resolves avoids ActivityNotFoundException on
            // devices with no image viewer.
            if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        });
        getBubbleView(viewHolder, 2).addView(image);
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }
}
