/*
 * Drives a RecyclerView of local resources. Type-1 items use the photo layout and every other type
 * uses the video layout, which also shows file size and duration. The adapter shares selectedList
 * with its caller: toggleSelection edits it, and each check badge shows the item's 1-based place
 * in that list. Filters decide which items get a disabled mask. Item clicks are forwarded as
 * positions to the OnItemClickListener through a view tag. attachRecyclerView lets a selection
 * change refresh only the visible badges; when that refresh cannot run, the adapter falls back to
 * notifyDataSetChanged.
 */
package com.dralavo.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.imageselector.ImageLoader;
import com.dralavo.imageselector.LocalResource;
import com.dralavo.imageselector.R;
import com.dralavo.imageselector.ResourceConfig;
import com.dralavo.imageselector.filter.SelectableFilter;

import java.util.ArrayList;
import java.util.List;

import com.ai.marki.common.util.RecyclerViewUtils;
import com.ai.marki.common.util.TimeFormatUtils;

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ResourceViewHolder> implements View.OnClickListener {
    /**
     * The selection keeps its order, and that order gives the badge numbers. getSelectedList
     * returns this same list, not a copy.
     */
    public ArrayList<LocalResource> selectedList = new ArrayList<>();
    public List<LocalResource> resourceList = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    /**
     * Badges are shown only in multi-select mode when the confirm button type is not 2.
     */
    public boolean showCheckBox;
    public OnItemClickListener itemClickListener;//列表项点击监听
    /**
     * This stays null until attachRecyclerView is called, and updateVisibleChecks needs it.
     */
    public RecyclerView recyclerView;
    public ResourceConfig config;
    /**
     * A null or empty filter list lets every item pass.
     */
    public List<SelectableFilter> filters;

    public static class VideoViewHolder extends ResourceViewHolder {
        public final View maskView;
        public final View thumbnailView;
        public final TextView checkView;
        public final TextView lengthTv;
        public final TextView durationTv;


        public VideoViewHolder(View view, ImageLoader imageLoader) {
            super(view);

            maskView = view.findViewById(R.id.disable_mask);
            checkView = view.findViewById(R.id.photo_check);
            lengthTv = view.findViewById(R.id.resource_length_tv);
            durationTv = view.findViewById(R.id.resource_duration_tv);
            ViewGroup layout = view.findViewById(R.id.video_thumbnail_layout);
            thumbnailView = imageLoader.createImageView(view.getContext(), layout);
            // createImageView must return a view with no parent, because the view is added to the
            // thumbnail layout here and a view can have only one parent.
            if (thumbnailView.getParent() != null) {
                throw new RuntimeException("ImageLoader.createImageView()返回的ImageView的parent应为空");
            }
            layout.addView(thumbnailView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static class PhotoViewHolder extends ResourceViewHolder {
        public final View maskView; //遮罩layout
        public final View thumbnailView;
        public final TextView checkView;//选中状态框


        public PhotoViewHolder(View view, ImageLoader imageLoader) {
            super(view);

            maskView = view.findViewById(R.id.photo_mask);
            checkView = view.findViewById(R.id.photo_check);
            ViewGroup layout = view.findViewById(R.id.thumbnail_img_layout);
            thumbnailView = imageLoader.createImageView(view.getContext(), layout);
            // As with the video holder, a parented image view is rejected before it is added to
            // the thumbnail layout, where it fills the whole area.
            if (thumbnailView.getParent() != null) {
                throw new RuntimeException("ImageLoader.createImageView()返回的ImageView的parent应为空");
            }
            layout.addView(thumbnailView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static abstract class ResourceViewHolder extends RecyclerView.ViewHolder {

        public ResourceViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ResourceAdapter(@NonNull Context context, @NonNull ImageLoader imageLoader,
                           @Nullable List<SelectableFilter> filters, @NonNull ResourceConfig config) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.filters = filters;
        this.config = config;
        // For example, multi-select with confirm type 1 shows badges, while confirm type 2 hides
        // them.
        this.showCheckBox = config.isMultiSelect() && this.config.getConfirmBtnType() != 2;
        List<LocalResource> selectedList = this.config.getSelectedList();
        // Preselected items from the config are copied in, so the caller starts with those badges
        // already numbered.
        if (selectedList != null && selectedList.size() > 0) {
            this.selectedList.addAll(selectedList);
        }
    }

    /**
     * A resource passes only when every filter accepts it, and the first rejection ends the check.
     * When it fails, onBindViewHolder shows the mask.
     */
    public final boolean passesFilters(LocalResource resource) {
        if (filters != null && filters.size() > 0) {
            for (SelectableFilter filter : filters) {
                if (!filter.isEnable(resource)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Selection is matched by path string here, while indexOfSelected and toggleSelection depend
     * on LocalResource equality. Positions out of range, null resources and null paths all count
     * as not selected.
     */
    public boolean isPositionSelected(int position) {
        if (position < 0 || position >= getItemCount()) {
            return false;
        }
        if (getResource(position) == null) {
            return false;
        }
        String path = getResource(position).path;
        if (path == null) {
            return false;
        }
        for (LocalResource localResource : selectedList) {
            if (path.equals(localResource.path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceViewHolder holder, int position) {
        LocalResource resource = getResource(position);
        // The position is stored in a view tag so that the single shared onClick can read it back.
        holder.itemView.setTag(R.id.base_view_holder_position, position);
        holder.itemView.setOnClickListener(this);
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            if (showCheckBox) {
                photoViewHolder.checkView.setVisibility(View.VISIBLE);
                updateCheckView(position, photoViewHolder.checkView);
            } else {
                photoViewHolder.checkView.setVisibility(View.GONE);
            }
            photoViewHolder.maskView.setVisibility(passesFilters(resource) ? View.GONE : View.VISIBLE);
            if (imageLoader != null) {
                imageLoader.displayImage(context, resource.path, photoViewHolder.thumbnailView);
            }
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            if (showCheckBox) {
                videoViewHolder.checkView.setVisibility(View.VISIBLE);
                updateCheckView(position, videoViewHolder.checkView);
            } else {
                videoViewHolder.checkView.setVisibility(View.GONE);
            }
            videoViewHolder.lengthTv.setText(android.text.format.Formatter.formatFileSize(context, resource.fileLength));
            // durationMs is divided by 1000 before formatting, so 65400 ms becomes 65 seconds.
            videoViewHolder.durationTv.setText(TimeFormatUtils.formatDuration(resource.durationMs / 1000));
            videoViewHolder.maskView.setVisibility(passesFilters(resource) ? View.GONE : View.VISIBLE);
            if (imageLoader != null) {
                imageLoader.displayImage(context, resource.path, videoViewHolder.thumbnailView);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The resource type is used directly as the view type that onCreateViewHolder switches on.
        return getResource(position).type;
    }

    @NonNull
    @Override
    public ResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 1 gets the video layout.
        if (viewType != 1) {
            view = inflater.inflate(R.layout.rs_item_video, parent, false);
            return new VideoViewHolder(view, imageLoader);
        }
        view = inflater.inflate(R.layout.rs_item_pic, parent, false);
        return new PhotoViewHolder(view, imageLoader);
    }

    public void setResources(List<LocalResource> resourceList) {
        // The internal list is cleared and refilled rather than replaced, so a null or empty input
        // gives an empty grid.
        this.resourceList.clear();
        if (resourceList != null && resourceList.size() > 0) {
            this.resourceList.addAll(resourceList);
        }
        notifyDataSetChanged();
    }

    /**
     * Adding an item appends it, so it gets the next number. Removing an item shifts every later
     * number down: with [A, B, C], removing B turns C's badge from 3 into 2. This is why every
     * visible badge is refreshed and not just the toggled one.
     */
    public void toggleSelection(LocalResource resource) {
        if (selectedList.contains(resource)) {
            selectedList.remove(resource);
        } else {
            selectedList.add(resource);
        }

        // When the in-place refresh returns false, the whole list is rebound instead.
        if (!updateVisibleChecks()) {
            notifyDataSetChanged();
        }
    }

    public int indexOfSelected(LocalResource resource) {
        return selectedList.indexOf(resource);
    }

    @Override
    public int getItemCount() {
        return resourceList == null ? 0 : resourceList.size();
    }

    public LocalResource getResource(int position) {
        return resourceList.get(position);
    }

    /** 已选中的资源列表 */
    public ArrayList<LocalResource> getSelectedList() {
        return selectedList;
    }

    /**
     * The badge text is the selection index plus one, so the third item selected shows "3";
     * unselected items get empty text. A config resource of 0 means the built-in color or drawable
     * is used.
     */
    public final void updateCheckView(int position, TextView txtView) {
        LocalResource resource = getResource(position);
        int checkIndex = indexOfSelected(resource);
        // 文字颜色
        txtView.setTextColor(context.getResources().getColorStateList(config.getCheckBtnTxtColorRes() == 0 ? R.color.rs_text_262626 : config.getCheckBtnTxtColorRes()));
        if (checkIndex >= 0) {
            // 选中
            txtView.setText(String.valueOf(checkIndex + 1));
            txtView.setBackgroundResource(config.getCheckBtnBgRes() == 0 ? R.drawable.rs_ic_sel_tag_checked : config.getCheckBtnBgRes());
        } else {
            txtView.setBackgroundResource(config.getUncheckBtnBgRes() == 0 ? R.drawable.rs_ic_sel_tag_normal : config.getUncheckBtnBgRes());
            txtView.setText("");
        }
    }

    /**
     * Rebinds only the badges of the visible rows and returns true when it did so. It returns
     * false when the visible range is invalid, the layout manager is missing or any exception is
     * thrown, and the caller then rebinds everything.
     */
    public final boolean updateVisibleChecks() {
        try {
            int firstVisibleItem = RecyclerViewUtils.findFirstVisiblePosition(recyclerView);
            int lastVisibleItem = RecyclerViewUtils.findLastVisiblePosition(recyclerView);
            if (firstVisibleItem < 0 || lastVisibleItem < 0 || firstVisibleItem > lastVisibleItem) {
                return false;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return false;
            }
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View view = layoutManager.findViewByPosition(i);
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof PhotoViewHolder) {
                    updateCheckView(i, ((PhotoViewHolder) holder).checkView);
                } else if (holder instanceof VideoViewHolder) {
                    updateCheckView(i, ((VideoViewHolder) holder).checkView);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position set in onBindViewHolder. Nothing is reported when the tag or
        // the listener is missing.
        Integer position = (Integer) v.getTag(R.id.base_view_holder_position);
        if (position != null && itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
