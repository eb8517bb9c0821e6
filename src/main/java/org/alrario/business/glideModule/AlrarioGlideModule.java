package org.alrario.business.glideModule;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, from which Glide's compiler generates GlideApp in this package.
 */
@GlideModule
public class AlrarioGlideModule extends AppGlideModule {
}
