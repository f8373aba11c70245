/*
 * Binds one row per ResourceItem in a BaseQuickAdapter list: each row shows its 1-based order
 * number, the resource's image when it has a path or a default placeholder icon when it does not,
 * and a remove button that only appears for filled rows. Clicks on the remove button reach the
 * adapter's item-child click listener.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ai.marki.imageloader.ImageLoaders;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 选择图片
 */
class ChoosePicAdapter extends BaseQuickAdapter<ResourceItem, BaseViewHolder> {

    /**
     * The activity scopes image loading in convert and converts dp sizes in the constructor.
     */
    public Activity activity;
    /**
     * Left padding of the first row only, 12dp converted to pixels once in the constructor.
     */
    public int firstItemPadding;
    public int itemPadding;

    public ChoosePicAdapter(Activity activity) {
        super(R.layout.rs_item_choose_pic);
        this.activity = activity;
        firstItemPadding = AutoSizeUtils.dp2px(activity, 12);
        itemPadding = AutoSizeUtils.dp2px(this.activity, 3);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResourceItem item) {
        // Position 0 gets the wider 12dp inset and every later row gets 3dp, so the first row sits
        // farther from the start edge.
        int padding = helper.getAdapterPosition() == 0 ? firstItemPadding : itemPadding;
        helper.itemView.setPadding(padding, 0, 0, 0);
        // The order label is the adapter position plus one, so the third row reads "3".
        helper.setText(R.id.picOrderIv, String.valueOf(helper.getAdapterPosition() + 1));
        // A row counts as filled only when both the resource and its path are non-null; otherwise
        // the default icon is shown and the remove button is hidden.
        if (item.resource != null && item.resource.path != null) {
            // 展示图片
            ImageView imageView = helper.getView(R.id.choosePicIv);
            ImageLoaders.forActivity(activity).load(imageView, item.resource.path, R.drawable.common_image_place_holder);
            helper.setVisible(R.id.remove_pic_iv, true);
        } else {
            helper.setImageResource(R.id.choosePicIv, R.drawable.rs_ic_choose_default);
            helper.setVisible(R.id.remove_pic_iv, false);
        }
        // Registering the remove button lets the adapter's item-child click listener receive its
        // clicks.
        helper.addOnClickListener(R.id.remove_pic_iv);
    }
}
