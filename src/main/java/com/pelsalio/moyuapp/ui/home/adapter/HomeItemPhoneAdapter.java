/*
 * Loads each photo URL into one grid cell. The cell's height is fixed once, when its holder is
 * created, so every recycled cell keeps the same square size. Registering iv_home_photo as a child
 * click view sends taps on it to the owner's child-click listener with that view id.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.ItemHomePhotoListBinding;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * Moment photos of a home-list row in a three-column grid: square rounded thumbnails, each a child
 * click target so the row can open the image viewer at it.
 */
public class HomeItemPhoneAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomePhotoListBinding>> {

    public HomeItemPhoneAdapter() {
        super(R.layout.item_home_photo_list);
        addChildClickViewIds(R.id.iv_home_photo);
    }

    /**
     * Example: a 1080 px screen with 100 dp at density 3 (300 px) gives (1080 - 300) / 3 = 260 px;
     * only the height is set here, and the width comes from the layout.
     */
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemHomePhotoListBinding> holder, int viewType) {
        // Three square thumbnails share the row width left beside the avatar column.
        holder.getView(R.id.iv_home_photo).getLayoutParams().height =
                (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 100)) / 3;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomePhotoListBinding> holder, String url) {
        ImageLoadeUtils.loadImage(getContext(), url, holder.getView(R.id.iv_home_photo));
    }
}
