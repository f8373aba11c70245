/*
 * Lets the user fill the image slots that the input bean's multi-path list defines, and shows the
 * picks in a horizontal strip that can be reordered by dragging. Picker, crop and replace results
 * come back through onActivityResult, and presets come through onResumed as a fake result. Each
 * path rebuilds two shared lists. imageList is what the adapter shows, and it may end with an add
 * entry. resultList is the same pictures without that entry, padded by fillToCount to the slot
 * count. After each change, executeTaskQuietly runs.
 */
package com.ai.marki.videoeditor.component;

import com.ai.marki.common.util.ToastUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.common.widget.ShadowLayout;
import com.ai.marki.common.widget.XuanCornerImageView;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.InputMultiBean;
import com.ai.marki.videoeditor.entity.MediaCropOption;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.entity.UriResource;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.widget.ImagePopWindow;
import com.ai.marki.videoeditor.widget.ItemTouchHelperAdapter;
import com.ai.marki.videoeditor.widget.OnMultiImgItemTouchListener;
import com.ai.marki.videoeditor.widget.SimpleItemTouchHelperCallback;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralavo.imageselector.CropOption;
import com.dralavo.imageselector.ResourceImageCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.util.android.tools.DensityUtil;
import base.util.android.tools.SharedPrefUtil;

public class InputMultiImageComponent extends BaseInputComponent{

    /**
     * Output file of the last crop, set when the user taps crop; the crop result branch of
     * onActivityResult reads it.
     */
    public String tempPath;
    public View rootView;
    public TextView titleView;
    public ImageView addImageView;
    public RecyclerView recyclerView;
    /**
     * Pictures handed out by getResultList and getSelectedList. They are never the add entry, and
     * they repeat cyclically up to the slot count, so 2 pictures for 4 slots give A,B,A,B.
     */
    public List<UriResource> resultList;
    /**
     * Backing list of the adapter. When there are fewer pictures than slots, refreshViews appends
     * a trailing entry of item type 2 that opens the picker.
     */
    public List<UriResource> imageList;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Width of one strip item in pixels; refreshViews multiplies it by the item count to scroll
     * toward the end.
     */
    public final int itemSize = DensityUtil.dp2pxSize(64f);
    /**
     * Strip position chosen by the last tap; crop and replace results overwrite this index, and
     * while it is -1 they are ignored.
     */
    public int editIndex = -1;
    public MultiImageAdapter adapter;
    public ImagePopWindow popWindow;
    /**
     * Preset paths held by applyPreset until the next onResumed turns them into pictures.
     */
    public PresetInputData presetData;
    public View tipsView;// 长按拖动提示

    public InputMultiImageComponent(@NonNull Context context, @NonNull ViewGroup parent, int index) {
        super(context, parent, index);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onResumed() {
        // The preset is consumed once. Its paths become file URIs, it is fed through the 1230
        // branch of onActivityResult, and then it is cleared so later resumes do not reapply it.
        super.onResumed();
        // 图片素材预制项处理
        if (presetData != null && presetData.dataList != null && presetData.dataList.size() > 0) {
            imageList = new ArrayList<>();
            for (int i = 0; i < presetData.dataList.size(); i++) {
                UriResource res = new UriResource(Uri.fromFile(new File(presetData.dataList.get(i))), 10000L, 1);
                imageList.add(res);
            }
            onActivityResult(1230, Activity.RESULT_OK, null);
            presetData = null;// 使用后置空
        }
    }

    public final void launchImagePicker() {
        // More than one slot opens a multi-select picker that receives the current paths, with the
        // add entry skipped. It also gets one crop option per slot, whose aspect ratio and output
        // size both equal that slot's width and height, plus a mask path when the slot names one.
        if (getInputBean().getMultiPath() != null && getInputBean().getMultiPath().size() > 1) {// 1个的时候走替换图片的逻辑
            // multi-image selector
            ArrayList<String> imgPathList = new ArrayList<>();
            for (UriResource uri : imageList) {
                if (uri.getMultiImgItemType() == 2) {// 添加item
                    continue;
                }
                imgPathList.add(uri.getUri().getPath());
            }
            ArrayList<MediaCropOption> mediaCropOptions = new ArrayList<>();
            for (InputMultiBean inputMultiBean : getInputBean().getMultiPath()) {
                MediaCropOption mediaCropOption = new MediaCropOption();
                mediaCropOption.aspectX = inputMultiBean.width;
                mediaCropOption.aspectY = inputMultiBean.height;
                mediaCropOption.outputX = inputMultiBean.width;
                mediaCropOption.outputY = inputMultiBean.height;
                if (inputMultiBean.mask != null && !inputMultiBean.mask.isEmpty()) {
                    mediaCropOption.maskFilePath = VideoEditOptions.getResAbsolutePath(getMaterialId(), inputMultiBean.mask);
                }
                mediaCropOptions.add(mediaCropOption);
            }
            // The slot count is passed as the maximum number of selectable pictures.
            getMediaPicker().startImagePickerForResult(getFragment(), getFirstId(), true, getInputBean().getMultiPath().size(), imgPathList, mediaCropOptions);
        } else {// 单图
            getMediaPicker().startImagePickerForResult(getFragment(),
                    getFirstId(), false, 1, null, null);
        }
    }

    public List<UriResource> getResultList() {
        return resultList;
    }

    /**
     * Returns the same padded list as getResultList.
     */
    public List<UriResource> getSelectedList() {
        return resultList;
    }

    @Override
    public void initView(@NonNull Context context, @NonNull ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.video_editor_input_multi_img, parent, false);
        titleView = rootView.findViewById(R.id.title_tv);
        addImageView = rootView.findViewById(R.id.choose_tv);
        recyclerView = rootView.findViewById(R.id.choose_gridview);
        tipsView = rootView.findViewById(R.id.long_press_tips);
        // Needs recyclerView to be found first, because initRecyclerView attaches the adapter and
        // touch listener to it.
        initRecyclerView();
    }

    public final void initRecyclerView() {
        // Both lists start empty, so hasAddItem is false and the adapter shows nothing until a
        // result arrives.
        resultList = new ArrayList<>();
        imageList = new ArrayList<>();
        adapter = new MultiImageAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnMultiImgItemTouchListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                final int position = vh.getAdapterPosition();
                // A tap on the trailing add entry opens the picker instead of the edit menu.
                if (hasAddItem() && position == imageList.size() - 1) {
                    launchImagePicker();
                } else {// 绑定点击事件，弹出裁剪页和替换页的选择
                    if (tipsView.getVisibility() == View.VISIBLE) {
                        // 点击后把长按提示取消掉
                        tipsView.setVisibility(View.GONE);
                    }
                    // A position equal to the list size is past the last item; while slots remain
                    // free, that also opens the picker.
                    if (position == imageList.size() && imageList.size() < getInputBean().getMultiPath().size()) {
                        launchImagePicker();
                        return;
                    }
                    // The position is stored so the later crop or replace result knows which
                    // picture to overwrite. The listeners below also capture it directly.
                    editIndex = position;
                    // The popup is created once and reused. It is dismissed before it is shown
                    // again, so only one menu is open at a time.
                    if (popWindow == null) {
                        popWindow = new ImagePopWindow(getFragment().getContext());
                    }
                    popWindow.dismiss();
                    popWindow.setClickListener(new ImagePopWindow.OnImgPopWindowClickListener() {
                        @Override
                        public void onCropClick() {
                            InputMultiBean cropPathModel = getInputBean().getMultiPath().get(position);
                            Uri uri = imageList.get(position).getUri();
                            // The temp name combines the URI hash and the position, so different
                            // pictures and slots crop into different files under the material's
                            // resources.
                            tempPath = VideoEditOptions.getResAbsolutePath(getMaterialId(), "/tmp_img_abc_ttt_" + uri.hashCode() + "_" + position + ".png");
                            // The mask branch is taken only when hasMaskFile finds a readable mask
                            // file; otherwise a plain crop with the slot's size is used.
                            if (hasMaskFile(cropPathModel)) {// 有遮罩的裁剪
                                cropWithMask(cropPathModel.mask, cropPathModel.width, cropPathModel.height, uri, tempPath);
                            } else {// 正常裁剪
                                cropImage(cropPathModel.width, cropPathModel.height, uri, tempPath);
                            }

                        }
                        @Override
                        public void onReplaceClick() {
                            replaceImage();
                        }
                    });
                    popWindow.show(vh.itemView);
                }
            }
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // A long press on the trailing add entry does nothing, so the add entry is never
                // dragged.
                if (imageList.get(imageList.size() - 1).getMultiImgItemType() == 2
                        && vh.getAdapterPosition() == imageList.size() - 1) {// 添加item不可拖动
                } else {
                    // itemTouchHelper exists only after onInputBeanChanged has seen more than one
                    // slot, so in single-slot mode a long press does not start a drag.
                    if (itemTouchHelper != null) {
                        itemTouchHelper.startDrag(vh);
                    }
                }
            }
        });
    }


    @Override
    public void initialize(@NonNull Context context) {
        // A tap anywhere on the row hides the reorder hint and opens the picker.
        rootView.setOnClickListener(v -> {
            if (tipsView.getVisibility() == View.VISIBLE) {
                // 点击后把长按提示取消掉
                tipsView.setVisibility(View.GONE);
            }
            launchImagePicker();
        });
    }

    @Override
    public void onInputBeanChanged(@NonNull InputBean inputBean) {
        // A title containing %d gets the slot count filled in: "Pick %d" with 3 slots becomes
        // "Pick 3".
        if (inputBean.title.contains("%d")) {
            titleView.setText(String.format(inputBean.title, inputBean.getMultiPath().size()));
        } else {
            titleView.setText(inputBean.title);
        }
        // With one slot the strip is moved to the parent's end and sized to its content, and no
        // drag helper is attached.
        if (inputBean.getMultiPath().size() == 1) {// 实际是替换素材，UI还是要显示1个（不能显示add_item）
            // 设置recyclerview的一些属性
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = -DensityUtil.dp2px(12f);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {// 多张图功能
            // In multi-slot mode the adapter is wrapped in a callback, so drag and swipe events
            // reach onItemMove, onItemMoveEnded, onItemSelected and onItemDismiss.
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    public class MultiImageAdapter extends RecyclerView.Adapter<MultiImageViewHolder> implements ItemTouchHelperAdapter{

        /**
         * Start and end index of the current drag. dragFrom keeps the first move's source and
         * dragTo the latest target, and both reset to -1 when the drag ends.
         */
        public int dragFrom = -1;
        public int dragTo = -1;
        /**
         * Index of the trailing add entry, or -1 when there is none. It is refreshed on each bind
         * and reported through fixedPosition.
         */
        public int fixedIndex = -1;

        @NonNull
        @Override
        public MultiImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.video_editor_simple_img_item, parent, false);
            return new MultiImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MultiImageViewHolder holder, int position) {
            // The edit tag is hidden only on the add entry; every picture shows it.
            if (hasAddItem()) {
                fixedIndex = imageList.size() - 1;
                // 处理item尾部添加“编辑”标签
                if (position == imageList.size() - 1) {
                    // 最后一个隐藏编辑标签
                    holder.mImgEditTip.setVisibility(View.GONE);
                } else {// 其他item显示编辑标签
                    holder.mImgEditTip.setVisibility(View.VISIBLE);
                }
            } else {
                fixedIndex = -1;
                // 没有添加item的情况，所有item都显示编辑标签
                holder.mImgEditTip.setVisibility(View.VISIBLE);
            }

            XuanCornerImageView imgView = holder.mImageView;
            // While the URI loads, or for the add entry whose URI is null, the add drawable shows
            // as a placeholder.
            Glide.with(imgView)
                    .load(imageList.get(position).getUri())
                    .placeholder(R.drawable.video_editor_choose_img_add)
                    .centerCrop()
                    .into(imgView);
        }

        @Override
        public int fixedPosition() {
            return fixedIndex;
        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }

        @Override
        public void onItemDismiss(int index) {
            // After removal, resultList is rebuilt from the remaining pictures without the add
            // entry and padded back to the slot count.
            imageList.remove(index);
            List<UriResource> temp = new ArrayList<>(imageList);
            if (hasAddItem()) {
                temp.remove(temp.size() - 1);
            }
            resultList = fillToCount(temp, getInputBean().getMultiPath().size());
            notifyItemRemoved(index);
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // When slots remain free, a target at or past the list size is pulled back by one.
            // With 4 slots and 3 entries, target 3 becomes 2.
            if (imageList.size() < getInputBean().getMultiPath().size() && toPosition >= imageList.size()) {
                // 有加号的限制加号的移动，不允许加号item传入
                toPosition--;
            }
            // Only the first move of a drag sets dragFrom, so onItemMoveEnded compares the drag's
            // overall start with its final target.
            if (dragFrom == -1) {
                dragFrom = fromPosition;
            }
            dragTo = toPosition;
            // Adjacent swaps shift the item one step at a time. Moving from 1 to 3 swaps (1,2)
            // then (2,3), so the item lands at 3 and the items between move left by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(imageList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(imageList, i, i - 1);
                }
            }
            // resultList is recomputed on every step, so it follows the on-screen order during the
            // drag.
            List<UriResource> temp = new ArrayList<>(imageList);
            if (hasAddItem()) {
                temp.remove(temp.size() - 1);
            }
            resultList = fillToCount(temp, getInputBean().getMultiPath().size());
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemMoveEnded(int position, View itemView) {
            if (tipsView.getVisibility() == View.VISIBLE) {
                // 开始拖动后把长按提示取消掉
                tipsView.setVisibility(View.GONE);
            }
            //这里取变化前后如果不相同，则说明拖动过，有变化
            ShadowLayout shadowLayout = itemView.findViewById(R.id.shadow_view);
            // Clears the lift shadow that onItemSelected applied.
            shadowLayout.setDy(0);
            shadowLayout.setCornerRadius(0);
            shadowLayout.setShadowRadius(0);
            shadowLayout.setShadowColor(0);
            shadowLayout.setInvalidateShadowOnSizeChanged(true);
            shadowLayout.invalidateShadow();
            // The full refresh and task run happen only when the final target differs from the
            // start. A drag that returns to its starting slot triggers neither, because the swaps
            // leave the order unchanged.
            if (dragFrom != dragTo) {
                this.notifyDataSetChanged();// 为了使添加item走notifyDataListChanged
                executeTaskQuietly();
            }
            dragFrom = dragTo = -1;
        }

        @Override
        public void onItemSelected(int position, View itemView) {
            // 高亮-阴影
            ShadowLayout shadowLayout = itemView.findViewById(R.id.shadow_view);
            // Lifts the picked-up item with a 4 dp downward, 6 dp radius shadow in
            // half-transparent black.
            shadowLayout.setDy(DensityUtil.dp2px(4f));
            shadowLayout.setCornerRadius(DensityUtil.dp2px(6f));
            shadowLayout.setShadowRadius(DensityUtil.dp2px(6f));
            shadowLayout.setShadowColor(0x80000000);
            shadowLayout.setInvalidateShadowOnSizeChanged(true);
            shadowLayout.invalidateShadow();
        }
    }

    public final void replaceImage() {// 替换图片素材
        // Uses the fixed request code 1001, which onActivityResult routes to the replace branch;
        // only one picture may be chosen.
        getMediaPicker().startImagePickerForResult(getFragment(), 1001, false, 1, null, null);
    }

    public final boolean hasAddItem() {
        // True only when the list is non-empty and its last entry has item type 2.
        return imageList != null && !imageList.isEmpty() && imageList.get(imageList.size() - 1).getMultiImgItemType() == 2;
    }

    public class MultiImageViewHolder extends BaseViewHolder {
        public ShadowLayout mShadowView;
        public XuanCornerImageView mImageView;
        public ImageView mImgEditTip;

        public MultiImageViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img);
            mShadowView = itemView.findViewById(R.id.shadow_view);
            // 编辑标签
            mImgEditTip = itemView.findViewById(R.id.image_edit_tip_iv);
        }
    }

    @Override
    public boolean isValid(boolean isCheckLogin) {
        // An empty or missing resultList fails unless the bean sets ignoreValid. The tip toast
        // appears only when isCheckLogin is true.
        if ((resultList == null || resultList.size() == 0) && !getInputBean().ignoreValid) {
            if (getInputBean() != null && isCheckLogin) {
                ToastUtil.show(getInputBean().tips);
            }
            return false;
        }
        return true;
    }

    @Override
    public void applyPreset(PresetInputData presetData) {
        this.presetData = presetData;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only for a handled result. A cancelled result, an empty preset, a missing
        // parse result or an unknown code returns false.
        if (resultCode != Activity.RESULT_OK) {
            return false;
        } else if (requestCode == 1230) {// 图片素材预制项处理
            // The preset branch needs the pictures that onResumed put into imageList.
            if (imageList == null || imageList.isEmpty()) {
                return false;
            }
            // 添加add_item
            refreshViews();
            executeTaskQuietly();
        } else if (requestCode == getFirstId()) {
            List<UriResource> selectImageList = getMediaPicker().parseImageResults(requestCode, resultCode, data);
            if (selectImageList == null) {
                return false;
            }
            // A picker result whose list hash equals the current list's hash counts as no change
            // and is dropped.
            if (imageList.hashCode() == selectImageList.hashCode()) {// 没有选择
                return false;
            }
            // The picker's list replaces imageList wholesale, and refreshViews then appends the
            // add entry if slots remain.
            imageList = selectImageList;
            if (imageList.size() > 0) {
                ((ViewGroup.MarginLayoutParams) addImageView.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(-9f));
                addImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.video_editor_ic_input_right_arrow));
                recyclerView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
                rootParams.bottomMargin = -DensityUtil.dp2px(10f);
                rootView.setLayoutParams(rootParams);
            } else {
                ((ViewGroup.MarginLayoutParams) addImageView.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(0f));
                addImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.video_editor_add_image_bg));
                recyclerView.setVisibility(View.GONE);
            }
            if (getInputBean().getMultiPath().size() > 1) {
                titleView.setText(R.string.video_editor_multi_image_title);
            }
            // 添加add_item
            refreshViews();
            executeTaskQuietly();
        } else if (requestCode == getSecondId()) {// 裁剪完成以后回调
            // The crop branch needs the temp path set when crop was tapped and a chosen index. The
            // cropped file then replaces the picture at editIndex.
            if (TextUtils.isEmpty(tempPath)) {
                return false;
            }
            Uri imageUri = Uri.fromFile(new File(tempPath));
            if (imageUri == null || editIndex < 0 || imageList.size() <= 0) {
                return false;
            }
            imageList.set(editIndex, new UriResource(imageUri, 10000L));
            // This rebuild, like those in the replace branch and the adapter, drops the trailing
            // add entry before padding, so resultList never contains it.
            List<UriResource> temp = new ArrayList<>(imageList);
            if (hasAddItem()) {
                temp.remove(temp.size() - 1);
            }
            resultList = fillToCount(temp, getInputBean().getMultiPath().size());
            adapter.notifyDataSetChanged();
            executeTaskQuietly();
        } else if (requestCode == 1001) {// 替换图片结果
            List<UriResource> selectImageList = getMediaPicker().parseImageResults(requestCode, resultCode, data);
            if (selectImageList == null || editIndex < 0 || imageList.size() <= 0) {
                return false;
            }
            // Only the first picked picture is used for the slot being replaced.
            imageList.set(editIndex, selectImageList.get(0));
            List<UriResource> temp = new ArrayList<>(imageList);
            if (hasAddItem()) {
                temp.remove(temp.size() - 1);
            }
            resultList = fillToCount(temp, getInputBean().getMultiPath().size());
            adapter.notifyDataSetChanged();
            executeTaskQuietly();
        } else {
            return false;
        }
        return true;
    }

    public final void cropWithMask(String mask,int w,int h,Uri uri,String outputPath) {
    }

    public final boolean hasMaskFile(InputMultiBean cropPathModel) {
        // True only when the slot names a mask and that file exists under the material's resources
        // and can be read.
        if (cropPathModel.mask != null && cropPathModel.mask.length() > 0) {
            File file = new File(VideoEditOptions.getResAbsolutePath(getMaterialId(), cropPathModel.mask));
            if (file.exists() && file.canRead()) {
                return true;
            }
        }
        return false;
    }

    public final void refreshViews() {
        // The decision is made before anything is appended, while imageList holds only pictures.
        // With 2 pictures and 4 slots, an add entry will follow.
        boolean hasAddItem = imageList.size() < getInputBean().getMultiPath().size();
        // Padding also happens before the add entry is appended, so resultList holds only
        // pictures: A,B,A,B for the example above.
        resultList = fillToCount(imageList, getInputBean().getMultiPath().size());
        if (imageList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) addImageView.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(-9f));
            addImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.video_editor_ic_input_right_arrow));
        } else {
            recyclerView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) addImageView.getLayoutParams()).setMarginEnd(DensityUtil.dp2px(0f));
            addImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.video_editor_add_image_bg));
        }
        if (getInputBean().getMultiPath().size() > 1) {
            titleView.setText(R.string.video_editor_multi_image_title);
        }
        // 显示长按提示
        boolean hasShowedLongPressTips = SharedPrefUtil.getBoolean("SHAREDPREF_SHOWED_REORDER_TIPS", false);
        if (!hasShowedLongPressTips && getInputBean().getMultiPath().size() != 1 && imageList.size() > 1) {
            tipsView.setVisibility(View.VISIBLE);
            SharedPrefUtil.putBoolean("SHAREDPREF_SHOWED_REORDER_TIPS", true);
        }
        if (hasAddItem) {
            UriResource addUR = new UriResource(null, 10000L, 1, 2);
            imageList.add(addUR);
        }

        // After rebinding, the strip scrolls toward its end by the item count times the item
        // width, so the add entry comes into view. The 200 ms delay lets the rebound items lay out
        // first.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (hasAddItem()) {
                recyclerView.postDelayed(() -> recyclerView.scrollBy(imageList.size() * itemSize, 0), 200L);
            }
        }
    }

    /**
     * 循环重复已有元素填充到 allCount 个，例如 [1,2,3] 填充到 5 个得到 1,2,3,1,2
     */
    public final <E> List<E> fillToCount(List<E> originList, int allCount) {
        int originSize = originList.size();
        // The original list object itself is returned, not a copy, when it is already long enough
        // or empty; an empty input therefore stays empty.
        if (originSize >= allCount || originSize == 0) {
            return originList;
        }
        int iCount = originSize;
        int iProcess = allCount;
        List<E> newList = new ArrayList<>();
        newList.addAll(originList);
        int pointer = 0;
        // pointer wraps with the modulo after each use. For 2 items padded to 5, the added items
        // are taken from indices 0, 1, 0.
        for (int i = 0, len = iProcess - iCount; i < len; i++) {
            E e = originList.get(pointer++);
            newList.add(e);
            pointer = pointer % originSize;
        }
        return newList;
    }

    public final void cropImage(int width, int height, Uri imageUri, String outputPath) {
        CropOption option = new CropOption();
        // The crop's aspect ratio and output size both equal the slot's width and height. The
        // result is delivered under getSecondId, which onActivityResult treats as a finished crop.
        option.aspectX = width;
        option.aspectY = height;
        option.outputX = option.aspectX;
        option.outputY = option.aspectY;
        option.outputFormat = 1;
        ResourceImageCropActivity.start(getFragment(), imageUri, Uri.fromFile(new File(outputPath)), option, getSecondId());
    }
}
