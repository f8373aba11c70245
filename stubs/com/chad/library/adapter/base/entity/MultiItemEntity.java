// A stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (com.chad.library), not served by the registries here.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
