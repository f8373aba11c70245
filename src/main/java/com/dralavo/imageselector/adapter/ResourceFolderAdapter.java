/*
 * Lists resource folders with name, item count and cover image, and marks the one at
 * selectedIndex. setFolders and setSelectedFolder find the selected folder by equals and store its
 * index. When the folder is null, not found, or the list is empty, the index falls back to 0.
 * getSelectedFolder returns null only when that index is out of range, such as on an empty list.
 * Clicks report the bound position to the OnItemClickListener.
 */
package com.dralavo.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.imageselector.ImageLoader;
import com.dralavo.imageselector.R;
import com.dralavo.imageselector.loader.LocalResourceFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * FolderViewHolder is a non-static inner class because its constructor uses the adapter's
 * imageLoader.
 */
public class ResourceFolderAdapter extends RecyclerView.Adapter<ResourceFolderAdapter.FolderViewHolder>
        implements View.OnClickListener {

    public List<LocalResourceFolder> folders = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;
    public ImageLoader imageLoader;
    public OnItemClickListener clickListener;//列表项点击监听
    /**
     * This is the index of the marked folder in folders. It starts at 0, so the first folder is
     * marked until another is chosen.
     */
    public int selectedIndex = 0;

    public ResourceFolderAdapter(Context context, ImageLoader imageLoader) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rs_item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        holder.itemView.setTag(R.id.base_view_holder_position, position);
        holder.itemView.setOnClickListener(this);
        LocalResourceFolder folder = getFolder(position);
        holder.folderNameTv.setText(folder.getName());
        // The count is the size of the folder's resource list, formatted with the default locale.
        holder.imageCountTv.setText(String.format(Locale.getDefault(), "%d", folder.resourceList.size()));
        imageLoader.displayImage(context, folder.getCoverPath(), holder.coverView);
        if (selectedIndex == position) {
            holder.selectedTag.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows keep the same layout
            // whether or not they are selected.
            holder.selectedTag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Each item id is its position.
        return position;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public LocalResourceFolder getFolder(int position) {
        return folders.get(position);
    }

    /**
     * The folders are replaced first and the selection is resolved afterwards, because
     * indexOfFolder searches the new list.
     */
    public void setFolders(List<LocalResourceFolder> folders, LocalResourceFolder selectedFolder) {
        this.folders.clear();
        if (folders != null && folders.size() > 0) {
            this.folders.addAll(folders);
        }
        selectedIndex = indexOfFolder(selectedFolder);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag(R.id.base_view_holder_position);
        if (position != null && clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setSelectedFolder(LocalResourceFolder folder) {
        selectedIndex = indexOfFolder(folder);
        notifyDataSetChanged();
    }

    @Nullable
    public LocalResourceFolder getSelectedFolder() {
        // On an empty list the default index 0 fails the size check, so null is returned.
        if (selectedIndex >= 0 && selectedIndex < getItemCount()) {
            return getFolder(selectedIndex);
        }
        return null;
    }

    /**
     * Returns the first index whose folder equals the given one, or 0 when the folder is null, the
     * list is empty or no folder matches. For example, with a folder missing from three entries
     * the result is 0, so the first folder is marked.
     */
    public final int indexOfFolder(LocalResourceFolder selectedFolder) {
        int size = getItemCount();
        if (selectedFolder == null || size <= 0) {
            return 0;
        }
        for (int i = 0; i < size; i++) {
            LocalResourceFolder folder = folders.get(i);
            if (selectedFolder.equals(folder)) {
                return i;
            }
        }
        return 0;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public TextView folderNameTv;
        public TextView imageCountTv;
        public ImageView selectedTag;
        public View coverView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            folderNameTv = itemView.findViewById(R.id.folder_name_tv);
            imageCountTv = itemView.findViewById(R.id.image_num_tv);
            selectedTag = itemView.findViewById(R.id.selected_tag);
            ViewGroup layout = itemView.findViewById(R.id.folder_cover_layout);
            coverView = imageLoader.createImageView(itemView.getContext(), layout);
            // A cover view that already has a parent is rejected before it is added to fill the
            // cover layout.
            if (coverView.getParent() != null) {
                throw new RuntimeException("ImageLoader.createImageView()返回的ImageView的parent应为空");
            }
            layout.addView(coverView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The holder is stored as the row's plain tag, separate from the keyed position tag
            // set in onBindViewHolder.
            itemView.setTag(this);

        }

    }

}
