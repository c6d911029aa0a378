package com.brabenia.associationassistant.country;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp (in this package) from it.
 */
@GlideModule
public final class AppGlideModuleImpl extends AppGlideModule {

    /**
     * No manifest-declared Glide modules to read.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
