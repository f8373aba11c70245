/*
 * Asks a local resource loader for folders and pushes the result to the attached view, showing a
 * loading view before the load and hiding it when the listener fires. The view is attached with
 * setView and detached with clearView; every view call is guarded by a null check, so loading may
 * run with no view attached.
 */
package com.dralavo.imageselector.mvp;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import com.dralavo.imageselector.filter.DisplayFilter;
import com.dralavo.imageselector.loader.LocalResourceFolder;
import com.dralavo.imageselector.loader.LocalResourceLoader;

import java.util.ArrayList;
import java.util.List;

public class ResourceSelectorPresenter {

	public IResourceSelectorView view;

	public LocalResourceLoader loader;

	public ResourceSelectorPresenter(Context context, LoaderManager loadManager, int loaderId, ArrayList<DisplayFilter> filters) {
		loader = new LocalResourceLoader(context, loadManager, loaderId, filters);
	}


	public void loadFolders() {

		if(view != null) {
			view.showLoadingView();
		}
		loader.load(new LocalResourceLoader.LocalMediaLoadListener() {
			@Override
			public void loadComplete(List<LocalResourceFolder> folders) {
				// The callback can arrive after clearView or after the view is destroyed, so both
				// are checked; a null folder list is shown as an empty list rather than passed on.
				if (view != null && !view.isDestroy()) {
					view.hideLoadingView();
					view.showData(folders == null ? new ArrayList<>() : folders);
				}
			}
		});
	}


	public void setView(IResourceSelectorView view) {
		this.view = view;
	}

	public void clearView() {
		view = null;
	}


	public void startLoader() {
		loader.release();
	}

	public void stopLoader() {
		loader.reload();
	}
}
