package com.dralavo.imageselector.mvp;

import com.dralavo.imageselector.loader.LocalResourceFolder;

import java.util.List;

/** The selector screen as ResourceSelectorPresenter drives it. */
public interface IResourceSelectorView {
    void showLoadingView();

    void hideLoadingView();

    void showData(List<LocalResourceFolder> folders);

    boolean isDestroy();
}
