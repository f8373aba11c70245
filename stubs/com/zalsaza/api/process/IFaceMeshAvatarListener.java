// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): told when a face-mesh avatar starts rendering.
package com.zalsaza.api.process;

public interface IFaceMeshAvatarListener {
    void onRenderStart();
}
