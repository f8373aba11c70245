/*
 * Holds every option for launching the media selector as a serializable object with getters only.
 * Callers fill a Builder bound to an Activity or a Fragment through chained setters. start() then
 * copies the builder into a ResourceConfig through the private constructor and opens either the
 * tabbed or the single selector screen, depending on isMultiTab. The config carries loader classes
 * rather than instances and turns the filter varargs into lists. Cropping is decided by needCrop
 * from the auto-aspect flag, the aspect ratio and the output size.
 */
package com.dralavo.imageselector;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dralavo.imageselector.filter.DisplayFilter;
import com.dralavo.imageselector.filter.SelectableFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class ResourceConfig implements Serializable {

    /**
     * True if auto aspect is on, or both aspect values are positive, or both output sizes are
     * positive; the -1 defaults leave it false. setCropAspect(1,1) gives true, while
     * setCropOutput(500,0) alone gives false because Y is not positive.
     */
    public boolean needCrop() {
        return isAutoAspect() || (getCropAspectX() > 0 && getCropAspectY() > 0) || (getCropOutputX() > 0 && getCropOutputY() > 0);
    }

    /**
     * Mutable holder whose public fields keep their defaults until set. showTitleBar,
     * cropInputImagePath, resourceEmptyView, selectedFolderPath, isUniteMultiSelect,
     * isVideoMultiSelect and both close flags have no setter here and can only be assigned
     * directly.
     */
    public static class Builder {

        /**
         * Copied to the config as it is; it defaults to 0.
         */
        public int type;
        public int maxNumber = MAX_NUMBER;
        public boolean isMultiSelect = IS_MULTI_SELECT;
        public ArrayList<LocalResource> selectedList;
        public Class<? extends ImageLoader> imageLoader;
        public Class<? extends AdLoader> adLoader;
        public SelectableFilter[] selectableFilters;
        public DisplayFilter[] displayFilters;

        public int spanCount = DEFAULT_SPAN_COUNT;
        public boolean showTitleBar = true;
        public boolean showBottomFolderToggleBar = true;
        public int confirmBtnType = CONFIRM_BTN_TYPE_TOP;
        public boolean isAutoAspect = false;
        /**
         * -1 marks crop aspect and output size as unset; needCrop treats any value not above 0 as
         * unset.
         */
        public int cropAspectX = -1;
        public int cropAspectY = -1;
        public int cropOutputX = -1;
        public int cropOutputY = -1;
        public int cropOutputFormat = 1;
        public String cropInputImagePath;
        public int confirmBtnBgRes;
        public int confirmBtnTxtColorRes;
        public int checkBtnBgRes;
        public int uncheckBtnBgRes;
        public int checkBtnTxtColorRes;
        public int resourceEmptyView;
        /**
         * Passed through by reference; with no crop options set, the config returns null.
         */
        public ArrayList<CropOption> cropOptions;
        public String selectedFolderPath;
        public boolean isMultiTab;
        public boolean isUniteMultiSelect;
        public boolean isImageMultiSelect;
        public boolean isVideoMultiSelect;
        /**
         * The video close flag defaults to true and the image close flag to false; both are copied
         * into the config unchanged.
         */
        public boolean isNeedCloseVideoSelector = true;
        public boolean isNeedCloseImageSelector = false;

        /**
         * Passed unchanged to the selector screen's start method.
         */
        public int requestCode = 3889;
        /**
         * Each constructor sets only one of activity and fragment; start() prefers activity when
         * both are non-null and does nothing when both are null.
         */
        public Activity activity;
        public Fragment fragment;

        public SelectorReturnResultCallback selectorReturnResultCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Builds a fresh ResourceConfig on each call, so setter calls made afterwards do not reach
         * a config already started. The activity is tried first, then the fragment; in each case
         * isMultiTab picks the tab screen through its Companion object, and otherwise the single
         * selector.
         */
        public void start() {
            final ResourceConfig mMediaSelector = new ResourceConfig(this);
            if (activity != null) {
                if (mMediaSelector.isMultiTab()) {
                    ResourceTabSelectorActivity.Companion.start(activity, mMediaSelector, requestCode);
                }else {
                    ResourceSelectorActivity.start(activity, mMediaSelector, requestCode);
                }
            } else if (fragment != null) {
                if (mMediaSelector.isMultiTab()) {
                    ResourceTabSelectorActivity.Companion.startFromFragment(fragment, mMediaSelector, requestCode);
                }else {
                    ResourceSelectorActivity.startFromFragment(fragment, mMediaSelector, requestCode);
                }
            }
        }

        /**
         * Takes one of the CONFIRM_BTN_TYPE_* constants.
         */
        public Builder setConfirmBtnType(int confirmBtnType) {
            this.confirmBtnType = confirmBtnType;
            return this;
        }

        public Builder setAdLoader(Class<? extends AdLoader> adLoader) {
            this.adLoader = adLoader;
            return this;
        }

        /**
         * No lower bound is enforced; the value goes into the config as given.
         */
        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * The varargs array is kept by reference here and copied into a new ArrayList by the
         * constructor; a call with no arguments gives an empty array, not null.
         */
        public Builder setSelectableFilters(SelectableFilter... selectableFilters) {
            this.selectableFilters = selectableFilters;
            return this;
        }

        public Builder setDisplayFilters(DisplayFilter... displayFilters) {
            this.displayFilters = displayFilters;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setMaxNumber(int maxNumber) {
            this.maxNumber = maxNumber;
            return this;
        }

        public Builder setImageLoader(Class<? extends ImageLoader> imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /**
         * Replaces the default request code handed to the selector screen.
         */
        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setMultiSelect(boolean multiSelect) {
            this.isMultiSelect = multiSelect;
            return this;
        }

        public Builder setConfirmBtnRes(int confirmBtnBgRes, int confirmBtnTxtColorRes) {
            this.confirmBtnBgRes = confirmBtnBgRes;
            this.confirmBtnTxtColorRes = confirmBtnTxtColorRes;
            return this;
        }

        public Builder setCheckBtnRes(int checkBtnBgRes, int uncheckBtnBgRes, int checkBtnTxtColorRes) {
            this.checkBtnBgRes = checkBtnBgRes;
            this.uncheckBtnBgRes = uncheckBtnBgRes;
            this.checkBtnTxtColorRes = checkBtnTxtColorRes;
            return this;
        }

        /**
         * Setting an explicit aspect also turns off auto aspect; isAutoAspect has no setter, so it
         * stays false unless assigned directly.
         */
        public Builder setCropAspect(int cropAspectX, int cropAspectY) {
            this.cropAspectX = cropAspectX;
            this.cropAspectY = cropAspectY;
            this.isAutoAspect = false;
            return this;
        }

        /**
         * needCrop counts the output size only when both values are positive.
         */
        public Builder setCropOutput(int cropOutputX, int cropOutputY) {
            this.cropOutputX = cropOutputX;
            this.cropOutputY = cropOutputY;
            return this;
        }

        public Builder setCropOutputFormat(int cropOutputFormat) {
            this.cropOutputFormat = cropOutputFormat;
            return this;
        }

        public Builder setShowBottomFolderToggleBar(boolean showBottomFolderToggleBar) {
            this.showBottomFolderToggleBar = showBottomFolderToggleBar;
            return this;
        }

        /** This selector has no camera entry; kept for callers that turn it off. */
        public Builder showCamera(boolean showCamera) {
            // The argument is discarded and the builder is returned unchanged, so chained calls
            // keep working.
            return this;
        }

        /** This selector shows its own empty view; kept for callers that name an empty text. */
        public Builder emptyTextRes(int emptyTextRes) {
            return this;
        }

        /** Cropping here follows the crop options, aspect and output size that are set. */
        public Builder crop(boolean crop) {
            return this;
        }

        /** Each crop option is one crop here. */
        public Builder maxCropCount(int maxCropCount) {
            return this;
        }

        /** This selector has one crop kind. */
        public Builder cropType(int cropType) {
            return this;
        }

        /**
         * Stored by reference, not copied, so the caller and the config share this list.
         */
        public Builder setSelectedList(ArrayList<LocalResource> selectedList) {
            this.selectedList = selectedList;
            return this;
        }

        public Builder setCropOptions(ArrayList<CropOption> cropOptions) {
            this.cropOptions = cropOptions;
            return this;
        }

        /**
         * Turning on multi-tab switches start() to the tabbed selector screen.
         */
        public Builder setMultiTab(boolean multiTab) {
            isMultiTab = multiTab;
            return this;
        }

        public Builder setImageMultiSelect(boolean imageMultiSelect) {
            isImageMultiSelect = imageMultiSelect;
            return this;
        }

        public Builder setSelectorReturnResultCallback(SelectorReturnResultCallback selectorReturnResultCallback) {
            this.selectorReturnResultCallback = selectorReturnResultCallback;
            return this;
        }
    }


    /**
     * Default grid column count for the builder's spanCount.
     */
    public static final int DEFAULT_SPAN_COUNT = 3;
    private int type;
    private int spanCount;
    private int maxNumber;
    private boolean isMultiSelect;
    private ArrayList<LocalResource> selectedList;
    private Class<? extends ImageLoader> imageLoader;
    private Class<? extends AdLoader> adLoader;
    private ArrayList<SelectableFilter> selectableFilters;
    private ArrayList<DisplayFilter> displayFilters;
    private boolean showTitleBar;
    private boolean showBottomFolderToggleBar;

    /**
     * Holds one of the CONFIRM_BTN_TYPE_* values below, with CONFIRM_BTN_TYPE_TOP as the builder
     * default; nothing here checks the value.
     */
    private int confirmBtnType;

    public static final int CONFIRM_BTN_TYPE_TOP = 0;
    public static final int CONFIRM_BTN_TYPE_BOTTOM = 1;
    public static final int CONFIRM_BTN_TYPE_BOTTOM_RICH = 2;
    private int cropOutputFormat;


    /**
     * Default maximum selection count used by the builder.
     */
    public static final int MAX_NUMBER = 9;
    public static final int MIN_NUMBER = 1;
    /**
     * Default for the builder's isMultiSelect, which is single selection.
     */
    public static final boolean IS_MULTI_SELECT = false;
    private int confirmBtnBgRes;
    private int confirmBtnTxtColorRes;
    private int uncheckBtnBgRes;
    private int checkBtnBgRes;
    private int checkBtnTxtColorRes;
    private int resourceEmptyView;
    private ArrayList<CropOption> cropOptions;
    private boolean isUniteMultiSelect;
    private boolean isMultiTab;
    private boolean isImageMultiSelect;
    private boolean isVideoMultiSelect;
    private int cropOutputX;
    private int cropOutputY;
    private String cropInputImagePath;
    private String selectedFolderPath;
    private boolean isNeedCloseVideoSelector;
    private boolean isNeedCloseImageSelector;
    private int cropAspectX;
    private int cropAspectY;
    private boolean isAutoAspect;

    public SelectorReturnResultCallback getSelectorReturnResultCallback() {
        return selectorReturnResultCallback;
    }

    private SelectorReturnResultCallback selectorReturnResultCallback;

    /**
     * Copies each builder field. Loader classes, the callback, the crop options and the selected
     * list are taken by reference. Filter arrays become new ArrayLists, and a null array stays
     * null.
     */
    private ResourceConfig(Builder builder) {
        this.type = builder.type;
        this.maxNumber = builder.maxNumber;
        this.isMultiSelect = builder.isMultiSelect;
        this.selectedList = builder.selectedList;
        this.imageLoader = builder.imageLoader;
        this.adLoader = builder.adLoader;
        // Arrays.asList wraps the array and new ArrayList copies it, so the config's filter list
        // is detached from the builder's array.
        this.selectableFilters = builder.selectableFilters == null ? null : new ArrayList<>(Arrays.asList(builder.selectableFilters));
        this.displayFilters = builder.displayFilters == null ? null : new ArrayList<>(Arrays.asList(builder.displayFilters));
        this.spanCount = builder.spanCount;
        this.showTitleBar = builder.showTitleBar;
        this.showBottomFolderToggleBar = builder.showBottomFolderToggleBar;
        this.confirmBtnType = builder.confirmBtnType;

        this.isAutoAspect = builder.isAutoAspect;
        this.cropAspectX = builder.cropAspectX;
        this.cropAspectY = builder.cropAspectY;
        this.cropOutputX = builder.cropOutputX;
        this.cropOutputY = builder.cropOutputY;
        this.cropOutputFormat = builder.cropOutputFormat;
        this.cropInputImagePath = builder.cropInputImagePath;

        this.confirmBtnBgRes = builder.confirmBtnBgRes;
        this.confirmBtnTxtColorRes = builder.confirmBtnTxtColorRes;
        this.checkBtnBgRes = builder.checkBtnBgRes;
        this.uncheckBtnBgRes = builder.uncheckBtnBgRes;
        this.checkBtnTxtColorRes = builder.checkBtnTxtColorRes;
        this.resourceEmptyView = builder.resourceEmptyView;
        this.cropOptions = builder.cropOptions;
        this.selectedFolderPath = builder.selectedFolderPath;
        this.isMultiTab = builder.isMultiTab;
        this.isUniteMultiSelect = builder.isUniteMultiSelect;
        this.isImageMultiSelect = builder.isImageMultiSelect;
        this.isVideoMultiSelect = builder.isVideoMultiSelect;
        this.selectorReturnResultCallback = builder.selectorReturnResultCallback;
        this.isNeedCloseImageSelector = builder.isNeedCloseImageSelector;
        this.isNeedCloseVideoSelector = builder.isNeedCloseVideoSelector;
    }

    public boolean isNeedCloseVideoSelector() {
        return isNeedCloseVideoSelector;
    }

    public boolean isNeedCloseImageSelector() {
        return isNeedCloseImageSelector;
    }

    public String getSelectedFolderPath() {
        return selectedFolderPath;
    }

    public boolean isImageMultiSelect() {
        return isImageMultiSelect;
    }

    public boolean isVideoMultiSelect() {
        return isVideoMultiSelect;
    }

    public String getCropInputImagePath() {
        return cropInputImagePath;
    }

    public int getCropOutputX() {
        return cropOutputX;
    }

    public int getCropOutputY() {
        return cropOutputY;
    }

    public boolean isMultiTab() {
        return isMultiTab;
    }

    public boolean isUniteMultiSelect() {
        return isUniteMultiSelect;
    }

    public ArrayList<CropOption> getCropOptions() {
        return cropOptions;
    }

    public int getResourceEmptyView() {
        return resourceEmptyView;
    }

    public int getUncheckBtnBgRes() {
        return uncheckBtnBgRes;
    }

    public int getCheckBtnTxtColorRes() {
        return checkBtnTxtColorRes;
    }

    public int getCheckBtnBgRes() {
        return checkBtnBgRes;
    }

    public int getConfirmBtnTxtColorRes() {
        return confirmBtnTxtColorRes;
    }

    public int getConfirmBtnBgRes() {
        return confirmBtnBgRes;
    }

    public int getCropOutputFormat() {
        return cropOutputFormat;
    }


    public int getCropAspectX() {
        return cropAspectX;
    }

    public int getCropAspectY() {
        return cropAspectY;
    }

    public boolean isAutoAspect() {
        return isAutoAspect;
    }

    public int getConfirmBtnType() {
        return confirmBtnType;
    }

    public boolean isShowBottomFolderToggleBar() {
        return showBottomFolderToggleBar;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getType() {
        return type;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public Class<? extends ImageLoader> getImageLoader() {
        return imageLoader;
    }

    public Class<? extends AdLoader> getAdLoader() {
        return adLoader;
    }

    /**
     * Returns null when no filters were set, not an empty list.
     */
    public ArrayList<SelectableFilter> getSelectableFilters() {
        return selectableFilters;
    }

    public ArrayList<DisplayFilter> getDisplayFilters() {
        return displayFilters;
    }

    /**
     * Returns the same list the builder was given, or null.
     */
    public ArrayList<LocalResource> getSelectedList() {
        return selectedList;
    }
}
