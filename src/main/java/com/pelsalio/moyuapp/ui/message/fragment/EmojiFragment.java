/*
 * Builds an emoji picker in code, without a layout file. onCreateView collects the non-duplicate
 * emoji of the Google emoji provider in category order and shows them in an eight-column grid of
 * ImageViews. A tap on a cell writes that emoji's Unicode into the EditText given through
 * setEditText, replacing any selection. setEditText may be called before or after the view exists,
 * because the field is only read on tap; with none set, taps do nothing.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.utils.PUtil;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import java.util.ArrayList;
import java.util.List;

/** Emoji panel of the chat: a grid of every emoji; a tap inserts it at the cursor of the chat's input. */
public class EmojiFragment extends Fragment {
    /**
     * Eight cells per row; each cell is 44dp tall with 6dp of padding on every side.
     */
    private static final int COLUMNS = 8;
    private EditText editText;

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<Emoji> emojis = new ArrayList<>();
        for (EmojiCategory category : new GoogleEmojiProvider().getCategories()) {
            for (Emoji emoji : category.getEmojis()) {
                // Entries flagged as duplicates are skipped so that each emoji appears once in the
                // grid.
                if (!emoji.isDuplicate()) emojis.add(emoji);
            }
        }
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                int padding = PUtil.dip2px(6);
                image.setPadding(padding, padding, padding, padding);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(44)));
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Emoji emoji = emojis.get(position);
                ImageView image = (ImageView) holder.itemView;
                image.setImageDrawable(emoji.getDrawable(image.getContext()));
                // The listener is replaced on each bind, so a recycled cell inserts the emoji it
                // now shows.
                image.setOnClickListener(v -> insert(emoji.getUnicode()));
            }

            @Override
            public int getItemCount() {
                return emojis.size();
            }
        });
        return grid;
    }

    private void insert(String unicode) {
        if (editText == null) return;
        // With no cursor the selection is -1, and clamping it to 0 inserts at the start. min and
        // max order the range because a backwards selection has end before start: start 5, end 2
        // replaces characters 2 to 5.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), unicode);
    }
}
