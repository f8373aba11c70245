/*
 * Lets the user browse local media by folder, select items in single-select, multi-select or
 * fixed-slot mode, optionally crop an image, and hand the chosen list to the hosting activity
 * through RSCallback. newInstance stores the config in the arguments. onViewCreated builds the
 * views and adapters, and a presenter created after storage permission is granted delivers folders
 * to showData. Taps go to onResourceSelected, which branches on the config's mode, and the confirm
 * buttons or a finished single selection end in returnResult. cropFile and cropResource carry
 * state from starting a crop (request code 88) to onActivityResult.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.imageselector.adapter.OnItemClickListener;
import com.dralavo.imageselector.adapter.ResourceAdapter;
import com.dralavo.imageselector.adapter.ResourceFolderAdapter;
import com.dralavo.imageselector.filter.SelectableFilter;
import com.dralavo.imageselector.loader.LocalResourceFolder;
import com.dralavo.imageselector.mvp.IResourceSelectorView;
import com.dralavo.imageselector.mvp.ResourceSelectorPresenter;
import com.dralavo.imageselector.widget.GridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.ai.marki.imageloader.ImageLoaders;
import com.ai.marki.common.util.ToastUtil;

public class ResourceSelectorFragment extends RSBaseFragment implements IResourceSelectorView {

    public Toolbar toolbar;
    public TextView confirmText;
    public TextView bottomConfirmText1;
    public TextView bottomConfirmText2;
    public TextView selectNumTipsText;

    public View bottomConfirmBtnLayout1;
    public View bottomConfirmBtnLayout2;

    public TextView currFolderText;
    public ImageView triangleView;
    public View bottomFolderToggleLayout;
    public View folderBgView;       // 文件夹列表展开后的背景
    public FrameLayout folderLayout; // 文件夹列表父控件
    public RecyclerView resRecyclerView;
    public RecyclerView folderRecyclerView;
    public TextView resEmptyView;    // 图片列表数据为空时显示的控件
    public View loadingView;
    public View maskView;
    /**
     * Read from the arguments in onViewCreated; almost every method dereferences it, so none of
     * them may run if it stayed null.
     */
    public ResourceConfig resourceConfig;
    public ResourceAdapter resourceAdapter;
    public ResourceFolderAdapter folderAdapter;
    public List<SelectableFilter> selectableFilters;
    public File cropFile;               //裁剪的文件
    public LocalResource cropResource;  //裁剪的源资源

    /**
     * Stays null until onStoragePermissionGranted runs, and onDestroy sets it back to null, so
     * callers check it first.
     */
    public ResourceSelectorPresenter presenter;

    public RecyclerView chooseRecyclerView;
    public ChoosePicAdapter selectedAdapter;
    /**
     * In slot mode (multi-select with confirm button type 2) this holds exactly getMaxNumber()
     * items, and an empty slot has a null resource; in every other mode it stays empty, so
     * countSelectedSlots returns 0 there.
     */
    public List<ResourceItem> selectedSlots = new ArrayList<>();

    /**
     * True only until the first updateConfirmButton call, which does the one-time visibility and
     * styling work; later calls only refresh text and enabled state.
     */
    public boolean confirmBtnInit = true;

    /**
     * Method to construct the object of the ResourceSelectorFragment
     */
    public static ResourceSelectorFragment newInstance(ResourceConfig config) {
        Bundle bundle = new Bundle();
        // The config travels as a Serializable under "CONFIG", the key onViewCreated reads it back
        // from.
        bundle.putSerializable("CONFIG", config);

        ResourceSelectorFragment selectorFragment = new ResourceSelectorFragment();
        selectorFragment.setArguments(bundle);
        return selectorFragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rs_fragment_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = getArguments();

        // With missing arguments or a missing config, the user gets a toast and the views are left
        // unbound, because nothing below can work without a config.
        resourceConfig = bundle == null ? null : (ResourceConfig) bundle.getSerializable("CONFIG");
        if (resourceConfig == null) {
            ToastUtil.show("ResourceConfig " + getString(R.string.rs_select_param_error));
            return;
        }

        // initViews must come first, since bindListeners attaches to the views and adapters it
        // creates.
        initViews(view);
        bindListeners(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onViewCreated, so the views and adapter that
        // updateConfirmButton reads already exist here.
        updateConfirmButton();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop target saved in onSaveInstanceState, so a crop result arriving after
        // the fragment is recreated can still find its file; a blank path is ignored.
        if (savedInstanceState != null) {
            final String cropPath = savedInstanceState.getString("CROP_FILE");
            if (cropPath != null && cropPath.trim().length() > 0) {
                cropFile = new File(cropPath);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; onCreate turns it back into a File.
        if (cropFile != null) {
            outState.putString("CROP_FILE", cropFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached and the reference dropped, so reloadData does nothing after
        // destruction.
        if (presenter != null) {
            presenter.clearView();
            presenter.startLoader();
            presenter = null;
        }
    }

    @Override
    public void showData(final List<LocalResourceFolder> resourceFolders) {
        // 拼装一个item ，代表配置的目录的信息
        final LocalResourceFolder defaultFolder = new LocalResourceFolder();

        // The configured folder becomes an extra entry: for "/sdcard/DCIM/Camera" the last
        // separator is at index 12, so the name becomes "Camera" and the path stays the full
        // string.
        final String defaultFolderPath = resourceConfig.getSelectedFolderPath();
        if (defaultFolderPath != null) {
            final File defaultFolderFile = new File(defaultFolderPath);
            if (defaultFolderFile.exists()) {
                final int rightSplitIndex = defaultFolderPath.lastIndexOf(File.separator);
                // For a path ending in the separator, such as "/a/b/", lastIndexOf gives 4 and 4 +
                // 1 equals the length, so the folder is left without a name or path.
                if ((rightSplitIndex + 1) < defaultFolderPath.length()) {
                    defaultFolder.setName(defaultFolderPath.substring(rightSplitIndex + 1));
                    defaultFolder.setPath(defaultFolderPath);
                }
            }
        }

        // The folder adapter decides which folder counts as selected; if it picks none, the first
        // loaded folder is shown instead.
        folderAdapter.setFolders(resourceFolders, defaultFolder);
        LocalResourceFolder defaultShowFolder = folderAdapter.getSelectedFolder();
        if (defaultShowFolder == null && resourceFolders != null && resourceFolders.size() > 0) {
            defaultShowFolder = resourceFolders.get(0);
        }

        // With no folders at all, the grid is cleared and the folder label set to "", which may
        // show the empty view.
        if (defaultShowFolder == null) {
            updateResources("", new ArrayList<LocalResource>());
        } else {
            updateResources(defaultShowFolder.getName(), defaultShowFolder.getResourceList());
        }
    }

    public final void initViews(final View rootView) {
        toolbar = rootView.findViewById(R.id.actoinbar_layout);

        confirmText = rootView.findViewById(R.id.confirm_tv);
        bottomConfirmText1 = rootView.findViewById(R.id.bottom_confirm_tv1);
        bottomConfirmText2 = rootView.findViewById(R.id.bottom_confirm_tv2);

        selectNumTipsText = rootView.findViewById(R.id.select_num_tips_tv);
        currFolderText = rootView.findViewById(R.id.curr_folder_tv);
        triangleView = rootView.findViewById(R.id.triangle);
        folderBgView = rootView.findViewById(R.id.folder_bg_view);
        folderLayout = rootView.findViewById(R.id.folder_layout);
        bottomFolderToggleLayout = rootView.findViewById(R.id.bottom_folder_toggle_layout);

        bottomConfirmBtnLayout1 = rootView.findViewById(R.id.bottom_confirm_btn_layout1);
        bottomConfirmBtnLayout2 = rootView.findViewById(R.id.bottom_confirm_btn_layout2);

        loadingView = rootView.findViewById(R.id.loading_pb);
        folderRecyclerView = rootView.findViewById(R.id.folder_recycler_view);
        resRecyclerView = rootView.findViewById(R.id.res_recycler_view);
        resEmptyView = rootView.findViewById(R.id.res_empty_view);

        //根据配置，隐藏控件
        applyVisibilityConfig();

        // The loader is created from the name in the config, and a null result stops setup with an
        // exception that lists what the name must satisfy.
        final ImageLoader folderImageLoader = ImageLoaders.create(resourceConfig.getImageLoader());
        if (folderImageLoader == null) {
            throw new RuntimeException("Unable to instantiate ImageLoader " + resourceConfig.getImageLoader() + ": make sure class name exists, is public, and has an empty constructor that is public");
        }
        selectableFilters = resourceConfig.getSelectableFilters();
        // Converts dp to pixels: at density 2.75 the grid gap is (int)(3 × 2.75 + 0.5) = (int)8.75
        // = 8 px.
        final float scale = getResources().getDisplayMetrics().density;

        resourceAdapter = new ResourceAdapter(rootView.getContext(), folderImageLoader, selectableFilters, resourceConfig);
        resourceAdapter.attachRecyclerView(resRecyclerView);
        resRecyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), resourceConfig.getSpanCount()));
        resRecyclerView.addItemDecoration(new GridItemDecoration((int) (3 * scale + 0.5), 0));
        resRecyclerView.setAdapter(resourceAdapter);

        folderAdapter = new ResourceFolderAdapter(rootView.getContext(), folderImageLoader);
        folderRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false));
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL);
        final Drawable divider = ContextCompat.getDrawable(rootView.getContext(), R.drawable.mp_folder_item_divider);
        if (divider != null) {
            // The divider is drawn 1 px high across the full screen width.
            divider.setBounds(0, 0, getResources().getDisplayMetrics().widthPixels, 1);
            dividerItemDecoration.setDrawable(divider);
        }
        folderRecyclerView.addItemDecoration(dividerItemDecoration);
        folderRecyclerView.setAdapter(folderAdapter);

        chooseRecyclerView = rootView.findViewById(R.id.choose_rv);
        chooseRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new ChoosePicAdapter(requireActivity());
        selectedAdapter.setEnableLoadMore(false);
        chooseRecyclerView.setAdapter(selectedAdapter);

        // Slot mode prefills one slot per allowed item, pairing the config's preselected resource
        // and crop option at the same index, either of which may be null.
        if (resourceConfig.isMultiSelect() && (resourceConfig.getConfirmBtnType() == 2)) {
            selectedSlots.clear();
            for (int i = 0; i < resourceConfig.getMaxNumber(); i++) {
                // 填满列表
                ResourceItem resourceItem = new ResourceItem();
                resourceItem.resource = getSelectedResource(i);
                resourceItem.cropOption = getCropOption(i);
                selectedSlots.add(resourceItem);
            }
            selectedAdapter.setNewData(selectedSlots);
        }

        maskView = rootView.findViewById(R.id.mask_view);
    }

    public final CropOption getCropOption(int position) {
        // Returns null when the config has no crop options or the index is past their end, so a
        // config shorter than getMaxNumber() leaves the trailing slots without a crop option.
        return resourceConfig.getCropOptions() == null || position >= resourceConfig.getCropOptions().size()
                ? null : resourceConfig.getCropOptions().get(position);
    }

    public final LocalResource getSelectedResource(int position) {
        return resourceConfig.getSelectedList() == null || position >= resourceConfig.getSelectedList().size()
                ? null : resourceConfig.getSelectedList().get(position);
    }

    public final void applyVisibilityConfig() {
        // Only hiding is done here; the layout's default visibility applies when the flags are
        // true.
        if (!resourceConfig.isShowTitleBar()) {
            toolbar.setVisibility(View.GONE);
        }
        if (!resourceConfig.isShowBottomFolderToggleBar()) {
            bottomFolderToggleLayout.setVisibility(View.GONE);
        }
    }

    public final void bindListeners(View rootView) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedResources();
            }
        });

        bottomConfirmText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedResources();
            }
        });

        bottomFolderToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFolderShowing()) {
                    hideFolderPanel();
                } else {
                    showFolderPanel();
                }
            }
        });

        folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFolderPanel();
            }
        });

        resourceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Drops clicks whose position no longer fits the adapter, for example a tap that
                // lands while the list is being replaced.
                if (position < 0 || position >= resourceAdapter.getItemCount()) {
                    return;
                }
                final LocalResource resource = resourceAdapter.getResource(position);
                onResourceSelected(resource, position);
            }
        });

        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < 0 || position >= folderAdapter.getItemCount()) {
                    return;
                }
                final LocalResourceFolder folder = folderAdapter.getFolder(position);
                folderAdapter.setSelectedFolder(folder);
                // Switching folders replaces the grid contents directly, without going through
                // updateResources, so the empty view is not re-evaluated here.
                resourceAdapter.setResources(folder.getResourceList());
                currFolderText.setText(folder.getName());
                hideFolderPanel();
            }
        });

        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a slot opens the cropper, and startCrop does nothing unless the slot has
            // both a resource and a crop option.
            startCrop(selectedAdapter.getItem(position));
        });
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int viewId = view.getId();
            // Only the remove icon clears a slot, and it keeps the slot in place with a null
            // resource, so the slot count stays at getMaxNumber() and later picks refill the first
            // gap.
            if (viewId == R.id.remove_pic_iv) {
                final ResourceItem item = selectedAdapter.getItem(position);
                if (item != null && item.resource != null) {
                    item.resource = null;
                    selectedAdapter.notifyDataSetChanged();
                    updateConfirmButton();
                }
            }
        });

        selectedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Once every slot is filled, for example 3 of 3, the mask covers the grid so no
                // further picks can be made; removing one hides it again.
                final int flag = countSelectedSlots() >= resourceConfig.getMaxNumber() ? View.VISIBLE : View.GONE;
                if (flag != maskView.getVisibility()) {
                    maskView.setVisibility(flag);
                }
            }
        });

        // 拦截点击，屏蔽下层列表
        maskView.setOnClickListener(v -> {

        });

        // In slot mode the result comes from the slots, not from the grid adapter's selection.
        bottomConfirmText2.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        returnResult(getSelectedResources());
    }

    public final ArrayList<LocalResource> getSelectedResources() {
        // Keeps slot order and skips empty slots: slots [A, null, B] give [A, B].
        final ArrayList<LocalResource> selectedResources = new ArrayList<>(selectedSlots.size());
        for (ResourceItem resource : selectedSlots) {
            if (resource.resource != null) {
                selectedResources.add(resource.resource);
            }
        }
        return selectedResources;
    }

    public final int countSelectedSlots() {
        int count = 0;
        for (ResourceItem resource : selectedSlots) {
            if (resource.resource != null) {
                count++;
            }
        }
        return count;
    }

    public final void startCrop(ResourceItem item) {
        if (item.resource != null && item.cropOption != null) {
            // The output file and format come from the config, while the aspect and size come from
            // the slot's own crop option, copied into a fresh object.
            cropFile = CropHelper.createCropFile(requireContext(), CropHelper.getOutputFormat(resourceConfig.getCropOutputFormat()));
            CropOption cropOption1 = item.cropOption;
            // Remembered so onActivityResult can point this resource at the cropped file.
            cropResource = item.resource;
            CropOption cropOption = new CropOption();
            cropOption.aspectX = cropOption1.aspectX;
            cropOption.aspectY = cropOption1.aspectY;
            cropOption.outputX = cropOption1.outputX;
            cropOption.outputY = cropOption1.outputY;
            cropOption.outputFormat = CropHelper.getOutputFormat(resourceConfig.getCropOutputFormat());
            // Request code 88 is shared with startCropForResource; onActivityResult tells the two
            // apart by the multi-select flag only.
            ResourceImageCropActivity.start(this, Uri.fromFile(new File(item.resource.path)), Uri.fromFile(cropFile), cropOption, 88);
        }
    }

    public final void updateResources(String currFolderName, List<LocalResource> resources) {
        if (currFolderName == null) {
            currFolderName = "";
        }
        currFolderText.setText(currFolderName);

        resourceAdapter.setResources(resources);
        // The empty view appears only when the list is non-null and empty and the config supplies
        // a positive text resource id; otherwise the grid is shown.
        if (resources == null || !resources.isEmpty() || resourceConfig.getResourceEmptyView() <= 0) {
            resEmptyView.setVisibility(View.GONE);
            resRecyclerView.setVisibility(View.VISIBLE);
        } else {
            resEmptyView.setText(resourceConfig.getResourceEmptyView());
            resEmptyView.setVisibility(View.VISIBLE);
            resRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void onResourceSelected(@NonNull LocalResource resource, int position) {
        //多选处理
        if (resourceConfig.isMultiSelect()) {
            if (resourceConfig.getConfirmBtnType() == 2) {
                // Each filter sees the resources already in the slots, and any one of them can
                // veto the new pick.
                if (selectableFilters != null && selectableFilters.size() > 0) {
                    for (SelectableFilter filter : selectableFilters) {
                        if (!filter.selectable(requireContext(), getSelectedResources(), resource)) {
                            // 校验失败, 直接返回
                            return;
                        }
                    }
                }
                // The tap goes into the first empty slot; when every slot is full nothing changes,
                // though the mask normally blocks the tap before it gets here.
                int idx = -1;
                boolean found = false;
                for (int i = 0, size = selectedSlots.size(); i < size; i++) {
                    ResourceItem item = selectedSlots.get(i);
                    if (item.resource == null) {
                        idx = i;
                        found = true;
                        item.resource = resource;
                        break;
                    }
                }
                if (found) {
                    selectedAdapter.setNewData(selectedSlots);
                    // Scrolls the strip so the newly filled slot comes into view.
                    chooseRecyclerView.smoothScrollToPosition(idx);
                }
            } else {
                //当前数是否已经被选择
                if (resourceAdapter.isPositionSelected(position)) {
                    // Deselecting skips both the filters and the limit, so an item can always be
                    // removed.
                    resourceAdapter.toggleSelection(resource);
                } else {
                    if (selectableFilters != null && selectableFilters.size() > 0) {
                        for (SelectableFilter filter : selectableFilters) {
                            if (!filter.selectable(requireContext(), resourceAdapter.getSelectedList(), resource)) {
                                // 校验失败, 直接返回
                                return;
                            }
                        }
                    }
                    //是否已经超出选择的最大数
                    if (resourceAdapter.getSelectedList().size() >= resourceConfig.getMaxNumber()) {
                        // The limit toast is shown at most once per 1.5 seconds, while the tap is
                        // still rejected every time.
                        if (!isRapidClick()) {
                            showToast(getString(R.string.rs_select_max_select_num, resourceConfig.getMaxNumber()));
                        }
                        return;
                    }
                    resourceAdapter.toggleSelection(resource);
                }
            }

            // Runs after every multi-select branch, including the slot path, so the counts and
            // enabled state follow the change.
            updateConfirmButton();
        } else {
            // 单选
            if (selectableFilters != null && selectableFilters.size() > 0) {
                for (SelectableFilter filter : selectableFilters) {
                    if (!filter.selectable(requireContext(), resourceAdapter.getSelectedList(), resource)) {
                        // 校验失败, 直接返回
                        return;
                    }
                }
            }
            // The tapped item is selected only when no crop is needed, so returnSelectedResources
            // sees it. After a crop, onActivityResult returns only the cropped file.
            if (!needsCrop(resource)) resourceAdapter.toggleSelection(resource);
            //是否需要裁剪
            if (needsCrop(resource)) {
                // For a crop, the selection is delivered later from onActivityResult, not here.
                startCropForResource(resource);
            } else {
                returnSelectedResources();
            }
        }
    }

    public void reloadData() {
        if (presenter != null) {
            presenter.stopLoader();
        }
    }

    public final void returnSelectedResources() {
        // Hands over the grid adapter's selection, which is what single-select and the non-slot
        // confirm buttons use.
        returnResult(resourceAdapter.getSelectedList());
    }

    public final void returnResult(@NonNull ArrayList<LocalResource> resources) {
        final FragmentActivity activity = getActivity();
        // A detached fragment drops the result silently.
        if (activity == null) {
            return;
        }
        // The host activity must implement RSCallback; any other host is a programming error and
        // throws.
        if (!(activity instanceof RSCallback)) {
            throw new RuntimeException(activity.toString() + " must implements " + RSCallback.class.toString());
        }

        ((RSCallback) activity).onReturnResult(resources);
        // Clears the adapter's selection after delivery, so the list passed to the callback may be
        // emptied if the host keeps that same reference.
        resourceAdapter.getSelectedList().clear();
    }

    public final void showFolderPanel() {
        // The panel becomes visible at once, before the animations run, so isFolderShowing reports
        // true immediately.
        folderLayout.setVisibility(View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_alpha_in);
        folderBgView.startAnimation(anim);
        anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_slide_in_from_bottom);
        folderRecyclerView.startAnimation(anim);

        triangleView.setImageResource(R.drawable.rs_ic_folder_handle_triangle_close);
    }

    public final void hideFolderPanel() {
        // The same listener is attached to both exit animations, so the panel is hidden when
        // either one finishes; until then isFolderShowing still reports true.
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                folderLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_alpha_out);
        anim.setAnimationListener(animationListener);
        folderBgView.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_slide_out_to_bottom);
        anim.setAnimationListener(animationListener);
        folderRecyclerView.startAnimation(anim);

        triangleView.setImageResource(R.drawable.rs_ic_folder_handle_triangle_open);
    }

    /**
     * 设置控件的显示名称
     */
    public final void updateConfirmButton() {
        // Types 1 and 2 select the first and second bottom button layouts, and any other value
        // uses the toolbar confirm text.
        int confirmBtnType = resourceConfig.getConfirmBtnType();

        if (confirmBtnInit) {
            confirmBtnInit = false;
            // Every confirm control starts hidden, and only the one for the current type is shown
            // again.
            confirmText.setVisibility(View.GONE);
            bottomConfirmBtnLayout1.setVisibility(View.GONE);
            bottomConfirmBtnLayout2.setVisibility(View.GONE);
            // 多选模式才显示确认按钮相关控件
            if (resourceConfig.isMultiSelect()) {
                TextView textView = confirmText;
                View view = textView;

                switch (confirmBtnType) {
                    case 1:
                        textView = bottomConfirmText1;
                        view = bottomConfirmBtnLayout1;
                        break;
                    case 2:
                        textView = bottomConfirmText2;
                        view = bottomConfirmBtnLayout2;
                        selectNumTipsText.setText(getString(R.string.rs_select_select_num_tips, resourceConfig.getMaxNumber()));
                        break;
                    default:
                        break;
                }

                // A config value of 0 means "not set" and falls back to the library's own
                // background and text color.
                int bgRes = resourceConfig.getConfirmBtnBgRes() == 0 ? R.drawable.resource_confirm_btn_bg_selector : resourceConfig.getConfirmBtnBgRes();
                textView.setBackgroundResource(bgRes);

                int textColorRes = resourceConfig.getConfirmBtnTxtColorRes() == 0 ? R.color.rs_text_262626 : resourceConfig.getConfirmBtnTxtColorRes();
                textView.setTextColor(getResources().getColorStateList(textColorRes));
                view.setVisibility(View.VISIBLE);
            }
        }

        // Single-select has no confirm button, so it only needed the hiding done above.
        if (!resourceConfig.isMultiSelect()) return;

        int selectCount = resourceAdapter.getSelectedList().size();
        switch (confirmBtnType) {
            case 2:
                final int fillSlotCount = countSelectedSlots();
                bottomConfirmText2.setText(getString(R.string.rs_select_next));
                // Slot mode enables "next" as soon as one slot is filled, whatever getMaxNumber()
                // is.
                bottomConfirmText2.setEnabled(fillSlotCount > 0);
                break;
            case 1:
                // Shows selected and maximum counts, such as 2 and 9, and stays disabled at 0.
                bottomConfirmText1.setText(getString(R.string.rs_select_confirm_num, selectCount, resourceConfig.getMaxNumber()));
                bottomConfirmText1.setEnabled(selectCount > 0);
                break;
            default:
                confirmText.setText(getString(R.string.rs_select_confirm_num, selectCount, resourceConfig.getMaxNumber()));
                confirmText.setEnabled(selectCount > 0);
                break;
        }

    }

    public final boolean isFolderShowing() {
        return folderLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否需要裁剪
     *
     * @param resource 待查询的资源
     * @return 需要则为true，否则为false
     */
    public final boolean needsCrop(LocalResource resource) {
        // Only resources whose type equals 1 can be cropped, and then only when the config asks
        // for it.
        if (resource.type != 1) {
            return false;
        }

        return resourceConfig.needCrop();
    }

    public final void startCropForResource(@NonNull LocalResource resource) {
        CropOption cropOption = new CropOption();
        // The aspect values are copied only when auto aspect is off and either aspect value is
        // positive.
        if (!resourceConfig.isAutoAspect() && (resourceConfig.getCropAspectX() > 0 || resourceConfig.getCropAspectY() > 0)) {
            cropOption.aspectX = resourceConfig.getCropAspectX();
            cropOption.aspectY = resourceConfig.getCropAspectY();
        }
        // Output size is copied whether or not the aspect values were.
        cropOption.outputX = resourceConfig.getCropOutputX();
        cropOption.outputY = resourceConfig.getCropOutputY();
        cropOption.outputFormat = CropHelper.getOutputFormat(resourceConfig.getCropOutputFormat());

        // 裁剪后要保存为文件，因此需要知道格式
        cropFile = CropHelper.createCropFile(requireContext(), cropOption.outputFormat);

        // The original file is never overwritten; the cropper writes to cropFile, which
        // onActivityResult then wraps as the result.
        ResourceImageCropActivity.start(this, Uri.fromFile(new File(resource.path)), Uri.fromFile(cropFile), cropOption, 88);
    }

    public void showToast(String text) {
        // Skips the toast once the fragment has no activity.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ToastUtil.show(text);
    }

    @Override
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isDestroy() {
        return isDetached();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper's request code is handled, and a cancelled crop leaves the selection
        // unchanged.
        if (requestCode == 88) {
            if (resultCode == Activity.RESULT_OK) {
                if (resourceConfig.isMultiSelect()) {
                    // do update ui
                    if (cropFile != null && cropFile.exists() && cropResource != null) {
                        // In multi-select the slot's resource is pointed at the cropped file in
                        // place, and the strip is redrawn to show it.
                        cropResource.path = cropFile.getAbsolutePath();
                        selectedAdapter.notifyDataSetChanged();
                    } else {
                        Log.e("ResourceSelect", "cropTempFile no exists");
                    }
                } else {
                    ArrayList<LocalResource> croppedResources = new ArrayList<>();
                    // In single-select the result is just the cropped file, wrapped as a new image
                    // resource, not the original selection.
                    croppedResources.add(LocalResource.createImageTypeLocalResource(cropFile));
                    returnResult(croppedResources);
                }
            }
        }
    }

    public final boolean isRapidClick() {
        // Returns false and records the time when more than 1500 ms have passed: with
        // lastClickTime 0 the first call returns false, a call 800 ms later returns true without
        // updating, and a call 1600 ms after the recorded one returns false again.
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > 1500) {
            lastClickTime = currentClickTime;
            return false;
        }
        return true;
    }

    public long lastClickTime = 0;

    @Override
    public void onStoragePermissionGranted() {
        // Loading starts only here; the presenter is given this fragment as its view and begins
        // loading folders.
        presenter = new ResourceSelectorPresenter(getContext(), getLoaderManager(), CropHelper.getLoaderType(resourceConfig.getType()), resourceConfig.getDisplayFilters());
        presenter.setView(this);
        presenter.loadFolders();
    }

    public boolean onBackPressed() {
        // Returns true when back only closed the folder panel, and false to let the caller handle
        // it normally.
        if (isFolderShowing()) {
            hideFolderPanel();
            return true;
        }
        return false;
    }

}
